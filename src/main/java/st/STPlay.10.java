package st;
import android.hardware.SensorEventListener;
import android.widget.Toast;

import com.wt.bajiedx.MyActivity;
import com.wt.bajiedx.MyKeyListener;
import wt.ImageName;

public class STPlay extends State implements MyKeyListener,
		SensorEventListener {
	private static byte state; // 当前的状态
	private byte lastState;

	// 玩家私有数据定义
	private static int playerInfoTimer;// 动画定时器
	public static int missionIndex; // 任务索引
	public static int buyGameIndex;
	public static int feeMoney;
	public static int firstEat;
	public static int myGold = 0;
	public static int maxHp_level = 0;
	public static int hp = 2;
	public static int shanbi_level = 0;
	public static int addGoldRate_level = 0;
	public static int doubleGoldRate_level = 0;
	public static int xijin_level = 0;
	public static int lixi_level = 0;
	public static int iceNum = 2;
	public static int lajiaoNum = 2;
	public static int wudiNum = 2;
	public static int buyGame = 0;

	// 游戏过程内容-------------------战斗过程相关内容
	private boolean isShowPay;
	private boolean isTouchPoint0;
	private boolean isTouchPoint1;
	private int bajieEatFrame;
	private int bajieEatIndex;
	private boolean isEatPause;

	// 暂停状态
	private static boolean isPause; // 是否暂停

	// 重写父类方法 onTouch----------------------------
	@Override
	public void onTouch(int type, float x, float y, long downTime,
			long eventTime, int pointCount, int touchIndex) {
		switch (state) {
		case -100:
			touchTest(type, x, y, pointCount, touchIndex);
			break;
		case -1:
			touchCG(type, x, y);
			break;
		case 0:
			touchMenu(type, x, y);
			break;
		case 3:
			touchStart(type, x, y);
			break;
		case 4:
			touchGameOver(type, x, y);
			break;
		case 5:
			touchGameWin(type, x, y);
			break;
		case 7:
			touchHelp(type, x, y);
			break;
		case 9:
			touchHighScore(type, x, y);
			break;
		case 10:
			touchStartHelp(type, x, y);
			break;
		case 14:// 选择任务界面
			touchSelectMission(type, x, y);
			break;
		case 16:
			touchShop(type, x, y);
			break;
		
		case 21:
			touchWinOver(type, x, y);
			break;
		
		case 28:
			touchJiaoxue(type, x, y);
			break;
		case 29:
			touchFastEat(type, x, y);
			break;
		case 1:
			// -------------- Playing
			if (!isPause) {
				touchPlay(type, x, y, pointCount, touchIndex);
			} else {
				touchPause(type, x, y);
			}
			break;
		}
	}

	private void touchFastEat(int type, float x, float y) {
		switch(type){
		case 0:
			touchEat(x,y);
			break;
		
		}
	}

	private void touchJiaoxue(int type, float x, float y) {
		
	}

	private void touchWinOver(int type, float x, float y) {
		switch (type) {
		case 0:
			if (x > scaleSzieX(278) && x < scaleSzieX(387)
					&& y > scaleSzieY(386) && y < scaleSzieY(424)) {
				setGameMessage(1);
			} else if (x > scaleSzieX(486) && x < scaleSzieX(579)
					&& y > scaleSzieY(390) && y < scaleSzieY(428)) {
				// 如果未完成所有任务，则跳转去吃瓜界面
				if (missionIndex < 19) {
					clearAll();
					initEat();
					setState((byte) 29);
				} else {
					clearAll();
					setState((byte) 27);
				}
			} else if (x > scaleSzieX(374) && x < scaleSzieX(492)
					&& y > scaleSzieY(318) && y < scaleSzieY(387)) {
				lastState = 1;
				setState((byte) 31);
			}
			break;

		}
	}

	public static void buyGame() {
		switch (buyGameIndex) {
		default:
			myGold+=1000;
			buyGame = 1;
			feeMoney += 5;
			save_PlayerData();

		}
	}

	public static void notBuy() {
		switch (buyGameIndex) {
		case 0:
			setState((byte) 25);
			break;

		}
	}

	private void nextMission() {
		hp = maxHp_level + 2;
		missionIndex++;
		switch (missionIndex) {
		case 0:
			loadMission0();
			break;
		case 1:
			loadMission1();
			break;
		case 2:
			loadMission2();
			break;
		case 3:
			loadMission3();
			break;
		case 4:
			loadMission4();
			break;
		case 5:

		case 7:
			loadMission5();
			break;
		case 6:
			loadMission6();
			break;
		case 8:
			loadMission8();
			break;
		case 9:
			loadMission9();
			break;
		case 10:
			loadMission10();
			break;
		case 11:
			loadMission11();
			break;
		case 12:
			loadMission12();
			break;
		case 13:
			loadMission13();
			break;
		case 14:
			loadMission14();
			break;
		case 15:
			loadMission15();
			break;
		case 16:
			loadMission16();
			break;
		case 17:
			loadMission17();
			break;
		case 18:
			loadMission18();
			break;
		case 19:
			loadMission19();
			break;

		default:

			break;
		}
	}

	private float[] x;
	private float[] y;
	

	private void touchTest(int type, float x, float y, int pointCount,
			int touchIndex) {
		switch (type) {
		case 0:
			isTouchPoint0 = true;
			isTouchPoint1 = true;
			this.x[touchIndex] = x;
			this.y[touchIndex] = y;
			touchEat(x, y);
			
			break;
		case 2:
			this.x[touchIndex] = x;
			this.y[touchIndex] = y;

			break;
		case 1:
			isTouchPoint0 = false;
			isTouchPoint1 = false;

			break;
		}
	}

	
	private int firstEatPage;
	private void touchEat(float x, float y) {
		if(isShowPay){
			if(Math.hypot(x-SCREEN_WIDTH_H, y-SCREEN_HEIGHT_H)<scaleSzieX(50)){
				isShowPay = false;
				setGameMessage(101);
				
			}
		}else{
		if (firstEat == 0) {
			if (Math.hypot(x - scaleSzieX(668), y - scaleSzieY(455)) < scaleSzieX(40)) {
				firstEatPage++;
				if (firstEatPage > 1) {
					firstEat = 1;
					// 保存第一阶段教程已经完成
					save_PlayerData();
				}
			}
		} else {
			if (bajieEatFrame == 0 && bajieEatIndex == 0) {
				if (buyGame == 0) {
				}

				playerInfoTimer = 80;
			}

			eat_bajieEat();
			addEffect((byte) 22, x, y);
			if (isEatPause) {
				if (x > scaleSzieX(314) && y > scaleSzieY(392) && x < scaleSzieX(490)) {
					nextMission();
				}
			}
		}
		}
	}
	
	private void popPay_bugGame() {
		isShowPay=true;
	}

	// ---------------------------------------------------
	private void clearShopImg() {
		cleanImage(ImageName.IMG_SHOP_BG);
		cleanImage(ImageName.IMG_SHOP_BUY0);
		cleanImage(ImageName.IMG_SHOP_BUY1);
		cleanImage(ImageName.IMG_SHOP_BUYGOD0);
		cleanImage(ImageName.IMG_SHOP_BUYGOD1);
		cleanImage(ImageName.IMG_SHOP_GIFT0);
		cleanImage(ImageName.IMG_SHOP_GIFT1);
		cleanImage(ImageName.IMG_SHOP_GIFT10);
		cleanImage(ImageName.IMG_SHOP_GIFT20);
		cleanImage(ImageName.IMG_SHOP_GIFT30);
		cleanImage(ImageName.IMG_SHOP_GOLDLEFT);
		cleanImage(ImageName.IMG_SHOP_ITEM0);
		cleanImage(ImageName.IMG_SHOP_ITEM1);
		cleanImage(ImageName.IMG_SHOP_ITEM_BIAN);
		cleanImage(ImageName.IMG_SHOP_ITEM_DINPA);
		cleanImage(ImageName.IMG_SHOP_ITEM_INFO);
		cleanImage(ImageName.IMG_SHOP_ITEM_SHENG);
		cleanImage(ImageName.IMG_SHOP_ITEM_YUN);
		cleanImage(ImageName.IMG_SHOP_JIANTOU0);
		cleanImage(ImageName.IMG_SHOP_JIANTOU1);
		cleanImage(ImageName.IMG_SHOP_JIHUO);
		cleanImage(ImageName.IMG_SHOP_YILINGQU);
		cleanImage(ImageName.IMG_SHOP_ROLEUP_XI1);
		cleanImage(ImageName.IMG_SHOP_ROLEUP_XI0);
		cleanImage(ImageName.IMG_SHOP_ROLEUP_BG);

	}

	// ------商店状态
	private boolean isShop_showgift0;
	private boolean isShop_showgift1;
	private boolean isShop_showgift2;
	private boolean isShop_showgift3;
	private boolean isTouchRoleUp;// 是否触摸了弹出界面板
	private boolean isRoleup_down; // 弹出的界面是否归位
	private float roleUpY;
	private float roleupTouchY;
	private int shopPage; // 升级界面版面状态，页数，0为第一页，1为第二页
	private int shopState;

	private void touchShop(int type, float x, float y) {
		switch (type) {
		case 0:
			// 商店 礼包0:
			if (Math.hypot(x - scaleSzieX(141), y - scaleSzieY(201)) < scaleSzieX(60)) {

			} else if (Math.hypot(x - scaleSzieX(141), y - scaleSzieY(311)) < scaleSzieX(60)) {
				shopState = 1;

			} else if (Math.hypot(x - scaleSzieX(141), y - scaleSzieY(421)) < scaleSzieX(60)) {

			}

			// 升级左右切换按钮
			if (Math.hypot(x - scaleSzieX(809), y - scaleSzieY(370)) < scaleSzieX(30) && shopState == 2) {
				if (shopPage == 0) {
					shopPage = 1;
				} else {
					shopPage = 0;
				}
			}

			// 商店关闭按钮
			if (Math.hypot(x - scaleSzieX(730), y - scaleSzieY(450)) < scaleSzieX(45)) {
				switch (shopState) {
				case 0:
					isRoleup_down = false;

					break;

				default:
					releaseKey();
					setState((byte) 32);
					break;
				}
			}

			// 升级界面被触摸
			if (Math.hypot(x - scaleSzieX(770), y - scaleSzieY(64)) < scaleSzieX(50)) {
				isTouchRoleUp = true;
				roleupTouchY = y;

			}

			if (Math.hypot(x - scaleSzieX(405), y - scaleSzieY(228)) < scaleSzieX(50)) {
				if (shopPage == 0) {
					isShop_showgift0 = isShop_showgift0 ? false : true;
				} else {
					isShop_showgift3 = isShop_showgift3 ? false : true;
				}

			} else if (Math.hypot(x - scaleSzieX(550), y - scaleSzieY(228)) < scaleSzieX(50)) {
				isShop_showgift1 = isShop_showgift1 ? false : true;
			} else if (Math.hypot(x - scaleSzieX(720), y - scaleSzieY(228)) < scaleSzieX(50)) {
				isShop_showgift2 = isShop_showgift2 ? false : true;
			}

			if (shopState != 0) {
				touchShopDown(x, y);
			} else {
				touchShop_roleUp(x, y);
			}

			break;
		case 2:
			if (isTouchRoleUp) {
				roleUpY = y - roleupTouchY;
			}
			break;
		case 1:
			if (isTouchRoleUp) {
				isRoleup_down = true;
				isTouchRoleUp = false;
			}

			break;
		}

	}

	// 商店升级内容
	private void touchShop_roleUp(float x, float y) {
		// 左侧切换
		if (Math.hypot(x - scaleSzieX(285), y - scaleSzieY(85)) < scaleSzieX(40)) {
			shopPage = 0;
		} else if (Math.hypot(x - scaleSzieX(570), y - scaleSzieY(85)) < scaleSzieX(40)) {
			shopPage = 1;
		}
		if (shopPage == 0) {
			touchShop_roleUp_page0(x, y);
		} else {
			touchShop_roleUp_page1(x, y);
		}

	}

	private void touchShop_roleUp_page1(float x, float y) {
		// 第一行
		touchShop_roleup_page1_line0(x, y);
		// 第二行
		touchShop_roleup_page1_line1(x, y);
		// 第三行
		touchShop_roleup_page1_line2(x, y);
	}

	private void touchShop_roleup_page1_line2(float x, float y) {
		if (Math.hypot(x - scaleSzieX(314), y - scaleSzieY(359)) < scaleSzieX(30)) {
			if (xijin_level == 0) {
				buyXijin();
			}
		} else if (Math.hypot(x - scaleSzieX(410), y - scaleSzieY(320)) < scaleSzieX(30)) {
			if (xijin_level == 1) {
				buyXijin();
			}
		} else if (Math.hypot(x - scaleSzieX(512), y - scaleSzieY(359)) < scaleSzieX(30)) {
			if (xijin_level == 2) {
				buyXijin();
			}
		} else if (Math.hypot(x - scaleSzieX(611), y - scaleSzieY(320)) < scaleSzieX(30)) {
			if (xijin_level == 3) {
				buyXijin();
			}
		} else if (Math.hypot(x - scaleSzieX(718), y - scaleSzieY(359)) < scaleSzieX(30)) {
			if (xijin_level == 4) {
				buyXijin();
			}
		}

	}

	private void touchShop_roleup_page1_line1(float x, float y) {
		if (Math.hypot(x - scaleSzieX(314), y - scaleSzieY(271)) < scaleSzieX(30)) {
			if (lixi_level == 0) {
				buyLixi();
			}
		} else if (Math.hypot(x - scaleSzieX(410), y - scaleSzieY(232)) < scaleSzieX(30)) {
			if (lixi_level == 1) {
				buyLixi();
			}
		} else if (Math.hypot(x - scaleSzieX(512), y - scaleSzieY(271)) < scaleSzieX(30)) {
			if (lixi_level == 2) {
				buyLixi();
			}
		} else if (Math.hypot(x - scaleSzieX(611), y - scaleSzieY(232)) < scaleSzieX(30)) {
			if (lixi_level == 3) {
				buyLixi();
			}
		} else if (Math.hypot(x - scaleSzieX(718), y - scaleSzieY(271)) < scaleSzieX(30)) {
			if (lixi_level == 4) {
				buyLixi();
			}
		}

	}

	private void touchShop_roleup_page1_line0(float x, float y) {
		if (Math.hypot(x - scaleSzieX(314), y - scaleSzieY(182)) < scaleSzieX(30)) {
			if (doubleGoldRate_level == 0) {
				buyDoubleGold();
			}
		} else if (Math.hypot(x - scaleSzieX(410), y - scaleSzieY(143)) < scaleSzieX(30)) {
			if (doubleGoldRate_level == 1) {
				buyDoubleGold();
			}
		} else if (Math.hypot(x - scaleSzieX(512), y - scaleSzieY(182)) < scaleSzieX(30)) {
			if (doubleGoldRate_level == 2) {
				buyDoubleGold();
			}
		} else if (Math.hypot(x - scaleSzieX(611), y - scaleSzieY(143)) < scaleSzieX(30)) {
			if (doubleGoldRate_level == 3) {
				buyDoubleGold();
			}
		} else if (Math.hypot(x - scaleSzieX(718), y - scaleSzieY(182)) < scaleSzieX(30)) {
			if (doubleGoldRate_level == 4) {
				buyDoubleGold();
			}
		}

	}

	private void touchShop_roleUp_page0(float x, float y) {
		// 第一行
		touchShop_roleup_page0_line0(x, y);
		// 第二行
		touchShop_roleup_page0_line1(x, y);
		// 第三行
		touchShop_roleup_page0_line2(x, y);

	}

	private void touchShop_roleup_page0_line2(float x, float y) {
		if (Math.hypot(x - scaleSzieX(314), y - scaleSzieY(359)) < scaleSzieX(30)) {
			if (addGoldRate_level == 0) {
				buyAddGoldRate();
			}
		} else if (Math.hypot(x - scaleSzieX(410), y - scaleSzieY(320)) < scaleSzieX(30)) {
			if (addGoldRate_level == 1) {
				buyAddGoldRate();
			}
		} else if (Math.hypot(x - scaleSzieX(512), y - scaleSzieY(359)) < scaleSzieX(30)) {
			if (addGoldRate_level == 2) {
				buyAddGoldRate();
			}
		} else if (Math.hypot(x - scaleSzieX(611), y - scaleSzieY(320)) < scaleSzieX(30)) {
			if (addGoldRate_level == 3) {
				buyAddGoldRate();
			}
		} else if (Math.hypot(x - scaleSzieX(718), y - scaleSzieY(359)) < scaleSzieX(30)) {
			if (addGoldRate_level == 4) {
				buyAddGoldRate();
			}
		}

	}

	private void touchShop_roleup_page0_line1(float x, float y) {
		if (Math.hypot(x - scaleSzieX(314), y - scaleSzieY(271)) < scaleSzieX(30)) {
			if (shanbi_level == 0) {
				buyShanbi();
			}
		} else if (Math.hypot(x - scaleSzieX(410), y - scaleSzieY(232)) < scaleSzieX(30)) {
			if (shanbi_level == 1) {
				buyShanbi();
			}
		} else if (Math.hypot(x - scaleSzieX(512), y - scaleSzieY(271)) < scaleSzieX(30)) {
			if (shanbi_level == 2) {
				buyShanbi();
			}
		} else if (Math.hypot(x - scaleSzieX(611), y - scaleSzieY(232)) < scaleSzieX(30)) {
			if (shanbi_level == 3) {
				buyShanbi();
			}
		} else if (Math.hypot(x - scaleSzieX(718), y - scaleSzieY(271)) < scaleSzieX(30)) {
			if (shanbi_level == 4) {
				buyShanbi();
			}
		}

	}

	private void touchShop_roleup_page0_line0(float x, float y) {
		if (Math.hypot(x - scaleSzieX(314), y - scaleSzieY(182)) < scaleSzieX(30)) {
			if (maxHp_level == 0) {
				buyAddMaxHp();
			}
		} else if (Math.hypot(x - scaleSzieX(410), y - scaleSzieY(143)) < scaleSzieX(30)) {
			if (maxHp_level == 1) {
				buyAddMaxHp();
			}
		} else if (Math.hypot(x - scaleSzieX(512), y - scaleSzieY(182)) < scaleSzieX(30)) {
			if (maxHp_level == 2) {
				buyAddMaxHp();
			}
		} else if (Math.hypot(x - scaleSzieX(611), y - scaleSzieY(143)) < scaleSzieX(30)) {
			if (maxHp_level == 3) {
				buyAddMaxHp();
			}
		} else if (Math.hypot(x - scaleSzieX(718), y - scaleSzieY(182)) < scaleSzieX(30)) {
			if (maxHp_level == 4) {
				buyAddMaxHp();
			}
		}

	}

	private void touchShopDown(float x, float y) {
		if (Math.hypot(x - scaleSzieX(405), y - scaleSzieY(345)) < scaleSzieX(30)) {
			switch (shopState) {
			case 1:
				if (myGold >= 2000) {
					myGold -= 2000;
					lajiaoNum++;
					save_PlayerData();
				} else {
					MyActivity.context.runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(MyActivity.context, "金币不足",
									Toast.LENGTH_SHORT).show();
						}
					});
				}
				sound_play(com.wt.bajiedx.vivo.R.raw.touchlevelup);
				break;
			case 2:
				if (shopPage == 0) {
					touchGift0();
				} else {
					touchGift3();
				}
				sound_play(com.wt.bajiedx.vivo.R.raw.touchlevelup);
				break;
			case 3:
				myGold += 2000;

				
				feeMoney += 2;
				save_PlayerData();
				sound_play(com.wt.bajiedx.vivo.R.raw.touchlevelup);
				break;
			}
		} else if (Math.hypot(x - scaleSzieX(560), y - scaleSzieY(345)) < scaleSzieX(30)) {
			switch (shopState) {
			case 1:
				if (myGold >= 2000) {
					myGold -= 2000;
					wudiNum++;
					save_PlayerData();
				} else {
					MyActivity.context.runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(MyActivity.context, "金币不足",
									Toast.LENGTH_SHORT).show();
						}
					});
				}
				sound_play(com.wt.bajiedx.vivo.R.raw.touchlevelup);
				break;
			case 2:
				touchGift1();
				sound_play(com.wt.bajiedx.vivo.R.raw.touchlevelup);
				break;
			case 3:
				myGold += 6000;
				
				feeMoney += 5;
				save_PlayerData();
				sound_play(com.wt.bajiedx.vivo.R.raw.touchlevelup);
				break;
			}
		} else if (Math.hypot(x - scaleSzieX(715), y - scaleSzieY(345)) < scaleSzieX(30)) {
			switch (shopState) {
			case 1:
				if (myGold >= 2000) {
					myGold -= 2000;
					iceNum++;
					save_PlayerData();
				} else {
					MyActivity.context.runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(MyActivity.context, "金币不足",
									Toast.LENGTH_SHORT).show();
						}
					});
				}
				sound_play(com.wt.bajiedx.vivo.R.raw.touchlevelup);
				break;
			case 2:
				touchGift2();
				sound_play(com.wt.bajiedx.vivo.R.raw.touchlevelup);
				break;
			case 3:
				myGold += 10000;
				
				feeMoney += 8;
				save_PlayerData();
				sound_play(com.wt.bajiedx.vivo.R.raw.touchlevelup);
				break;
			}
		}

	}
	
	
}
