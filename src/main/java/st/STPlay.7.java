package st;
import android.hardware.SensorEventListener;

import com.vivo.sdkplugin.R;
import com.wt.bajiedx.MyKeyListener;
import java.util.Vector;
import wt.ImageName;
import wt.Role;

public class STPlay extends State  implements MyKeyListener ,SensorEventListener{
	
	public static Role enemyRole;
	/**
	 * 吃包子获胜奖励的金币
	 */
	private int winGold;
	/**
	 * 玩家金币
	 */
	public static int myGold = 0;
	/**
	 * 存档.利息等级
	 */
	public static int lixi_level = 0;
	
	public static Huoji huoji;
	private static Vector<MyAdornment> vecAdornments=new Vector<MyAdornment>();
	
	public static int gameFrame = 0;
	private int zhenqiImg[];
	private int zhenqiFrame;
	private float roleUpY;
	private boolean isRoleup_down;//控制商店界面上下移动

	/**
	 * 背景图运动
	 */
	public static float screenMoveX_level0,screenMoveX_level1;
	
	private float bg0X,bg1X,bg2X;
	//动画播放到的帧数
	private int bossDieAniFrame;
	private int bossState;
	public static int missionIndex;
	//人物x坐标，人物y坐标
	private float roleX, roleY;
	
	private static int myScore_small;//1个动物得1分
	private static int myScore_big;//1个果冻得10分
	private static int myScore_get;//玩家从上一格地图得到的分
	private static int myScore_add;//利息加成的分
	private int selectMissionAddYunTimer;
	
	private static int gameOverState;
	private static float jiX;
	private static float jiY;
	private boolean isTouchPoint0;
	private boolean isTouchPoint1;
	private float[] x;
	private float[] y;
	/**
	 * 吃包子小游戏
	 */
	private int wukongEatImg[];
	private int wukongEatFrame;
	private int wukongBaoziNum;
	private int[] bajieEatImg;
	private int bajieEatFrame;
	private int bajieBaoziNum;
	private int[] heshangEatImg;
	private int shifuEatFrame;
	private int shifuBaoziNum;
	private boolean isEatPause;
	private int eatWinState;
	private int whoEatFast;
	private int sayState;
	private int shopState;
	private int wukongDieSayTimer;
	private int bg0DibanIndex;
	private int bg0ZhongjingIndex;
	private int cunzhangStandImg[];
	private int cunminStandImg[];
	private int shifuRunImg[];
	private int shifuStandImg[];
	private int cunzhangRunImg[];
	private int cunminRunImg[];
	
	private void runRoleEnter() {
		if (missionIndex == 4) {
			if(gameFrame%2==0){
				bossDieAniFrame++;
				bossDieAniFrame %= shifuRunImg.length;
			}
		}else
		if (missionIndex == 9) {
			if(gameFrame%2==0){
				bossDieAniFrame++;
				bossDieAniFrame %= cunminRunImg.length;
			}
		}else if (missionIndex == 14) {
			if(gameFrame%2==0){
				bossDieAniFrame++;
				bossDieAniFrame %= cunzhangRunImg.length;
			}
		}else if (missionIndex == 19) {
			setBossDieState(1);
			return;
		}
		// The role walks 5 scaled units per frame until it is within 50 of the screen centre, then
		// stands.
		if(roleX<SCREEN_WIDTH_H-scaleSzieX(50)){
			roleX+=scaleSzieX(5);
		}else{
			setBossDieState(1);
		}
	}
	private void drawBossDie() {
		drawPlay();
		if (missionIndex == 4) {
			// The timer counts down once per draw, so the bubble shows for that many frames.
			if(wukongDieSayTimer>0){
				wukongDieSayTimer--;
				drawSayShifu();
			}
		}
		if (missionIndex == 14) {
			if(wukongDieSayTimer>0){
				wukongDieSayTimer--;
				drawSayHelp();
			}
		}
		
		switch(bossState){
		case 0:
			drawRoleEnter();
			break;
		case 1:
			drawRoleStand();
			break;
		case 2://说话
			drawRoleStand();
			drawRoleSay();
			break;
		case 3://出
			drawRoleOut();
			break;
		}
	}
	private void drawSayHelp() {
		drawMyImage(ImageName.IMG_NPCSAY,SCREEN_WIDTH_H,scaleSzieY(40),17,0);
		drawString("土地老头快来帮我！",SCREEN_WIDTH_H,scaleSzieY(70),0xff000000,scaleSzieX(23),17);
	}
	/**
	 * idle走出状态
	 */
	private void drawRoleOut() {
		if (missionIndex == 4) {
			
			drawShifuOut();
		}else
		if (missionIndex == 9) {
			drawCunminOut();
		}else if (missionIndex == 14) {
			drawCunzhangOut();
		}
		
	}
	private void drawCunzhangOut() {
		drawMyImage(cunzhangRunImg[bossDieAniFrame],roleX,roleY,36, 0);
			if(gameFrame%2==0){
				bossDieAniFrame++;
				bossDieAniFrame %= cunzhangRunImg.length;
			}
	}
	private void drawCunminOut() {
		drawMyImage(cunminRunImg[bossDieAniFrame],roleX,roleY,36, 0);
			if(gameFrame%2==0){
				bossDieAniFrame++;
				bossDieAniFrame %= cunminRunImg.length;
			}
	}
	private void drawShifuOut() {
		drawMyImage(shifuRunImg[bossDieAniFrame],roleX,roleY,36, 0);
		if(gameFrame%2==0){
			bossDieAniFrame++;
			bossDieAniFrame %= shifuRunImg.length;
		}
	}
	private void drawRoleSay() {
		if (missionIndex == 4) {
			
			drawShifuSay();
		}else
		if (missionIndex == 9) {
			drawCunminSay();
		}else if (missionIndex == 14) {
			drawCunzhangSay();
		}
	}
	private void drawCunzhangSay() {
		drawMyImage(ImageName.IMG_NPCSAY,SCREEN_WIDTH_H-scaleSzieX(70),scaleSzieY(40),17,0);
		drawString("小神来也！",SCREEN_WIDTH_H-scaleSzieX(70),scaleSzieY(60),0xff000000,scaleSzieX(25),17);
	}
	private void drawCunminSay() {
		switch(sayState){
		case 0://村民
			drawMyImage(ImageName.IMG_NPCSAY,SCREEN_WIDTH_H+scaleSzieX(50),scaleSzieY(40),17,0);
			drawString("你是谁，你想干嘛？",SCREEN_WIDTH_H+scaleSzieX(50),scaleSzieY(60),0xff000000,scaleSzieX(25),17);
			break;
		case 1://八戒
			
			drawMyImage(ImageName.IMG_NPCSAY,SCREEN_WIDTH_H-scaleSzieX(50),scaleSzieY(40),17,0);
			drawString("我是菩提老祖，",SCREEN_WIDTH_H-scaleSzieX(50),scaleSzieY(60),0xff000000,scaleSzieX(25),17);
			drawString("在帮你挖坑。",SCREEN_WIDTH_H-scaleSzieX(50),scaleSzieY(85),0xff000000,scaleSzieX(25),17);
			break;
		case 2://村民
			
			drawMyImage(ImageName.IMG_NPCSAY,SCREEN_WIDTH_H+scaleSzieX(50),scaleSzieY(40),17,0);
			drawString("挖你妹！我还没死",SCREEN_WIDTH_H+scaleSzieX(60),scaleSzieY(50),0xff000000,scaleSzieX(20),17);
			drawString("呢，快去帮我教训",SCREEN_WIDTH_H+scaleSzieX(60),scaleSzieY(70),0xff000000,scaleSzieX(20),17);
			drawString("教训那头猪！",SCREEN_WIDTH_H+scaleSzieX(60),scaleSzieY(90),0xff000000,scaleSzieX(20),17);
			break;
		case 3://八戒
			
			drawMyImage(ImageName.IMG_NPCSAY,SCREEN_WIDTH_H-scaleSzieX(50),scaleSzieY(40),17,0);
			drawString("收到！",SCREEN_WIDTH_H-scaleSzieX(50),scaleSzieY(60),0xff000000,scaleSzieX(25),17);
			break;
		}
	}
	private void drawShifuSay() {
		switch(sayState){
		case 0://师父
			drawMyImage(ImageName.IMG_NPCSAY,SCREEN_WIDTH_H-scaleSzieX(40),scaleSzieY(40),17,0);
			drawString("八戒，你又调皮了！",SCREEN_WIDTH_H-scaleSzieX(40),scaleSzieY(60),0xff000000,scaleSzieX(25),17);
			break;
		}
	}
	/**
	 * idle站立状态
	 */
	private void drawRoleStand() {
		// bossDieAniFrame carries over from the run animation, so it must also be a valid index
		// into the stand arrays.
		if (missionIndex == 4) {
			
			drawMyImage(shifuStandImg[bossDieAniFrame],roleX,roleY,36, 0);
			if(gameFrame%2==0){
				bossDieAniFrame++;
				bossDieAniFrame %= shifuStandImg.length;
			}
			
		}else
		if (missionIndex == 9) {
			drawCunminStand();
		}else if (missionIndex == 14) {
			drawCunzhangStand();
		}
	}
	private void drawCunzhangStand() {

		drawMyImage(cunzhangStandImg[bossDieAniFrame],roleX,roleY,36, 0);
			if(gameFrame%2==0){
				bossDieAniFrame++;
				bossDieAniFrame %= cunzhangStandImg.length;
			}
	}
	private void drawCunminStand() {
		drawMyImage(cunminStandImg[bossDieAniFrame],roleX,roleY,36, 0);
			if(gameFrame%2==0){
				bossDieAniFrame++;
				bossDieAniFrame %= cunminStandImg.length;
			}
	}
	private void drawRoleEnter() {
		if (missionIndex == 4) {
			drawMyImage(shifuRunImg[bossDieAniFrame],roleX,roleY,36, 0);
		}else
		if (missionIndex == 9) {
			drawCunminEnter();
		}else if (missionIndex == 14) {
			drawCunzhangEnter();
		}
	}
	private void drawCunzhangEnter() {
		drawMyImage(cunzhangRunImg[bossDieAniFrame],roleX,roleY,36, 0);
	}
	private void drawCunminEnter() {
		drawMyImage(cunminRunImg[bossDieAniFrame],roleX,roleY,36, 0);
	}
	private void drawSayShifu() {
		drawMyImage(ImageName.IMG_NPCSAY,SCREEN_WIDTH_H,scaleSzieY(40),17,0);
		drawString("师傅",SCREEN_WIDTH_H,scaleSzieY(60),0xff000000,scaleSzieX(25),17);
	}
	private void runShop() {
		switch (shopState) {
		// State 0 slides the panel up 35 per frame until it reaches 0 and opens state 1.
		case 0:
			if (!isRoleup_down) {
				roleUpY -= scaleSzieY(35);
				if (roleUpY < 0) {
					roleUpY = 0;
					shopState = 1;
				}
			}
			break;
		case 1:
		case 2:
		case 3:
			// In states 1 to 3 the panel slides down until past SCREEN_HEIGHT and returns to state
			// 0; otherwise it stays pulled up at 0.
			if (isRoleup_down) {
				roleUpY += scaleSzieY(35);
				if (roleUpY > SCREEN_HEIGHT) {
					roleUpY = SCREEN_HEIGHT;
					shopState = 0;
				}
			} else {
				roleUpY -= scaleSzieY(15);
				if (roleUpY < 0) {
					roleUpY = 0;
				}
			}
			break;
		}
	}
	private void runSelectMission() {
		// 定时随机添加一到两个特效
		if (++selectMissionAddYunTimer > 240) {
			selectMissionAddYunTimer = 0;
			switch (nextInt(2)) {
			case 0:
				addEffect((byte) 17, 0, nextInt((int) (SCREEN_HEIGHT - scaleSzieY(150))));
				break;
			case 1:
				addEffect((byte) 17, 0, nextInt((int) (SCREEN_HEIGHT - scaleSzieY(150))));
				addEffect((byte) 17, 0, nextInt((int) (SCREEN_HEIGHT - scaleSzieY(150))));
				break;
			}
		}
		runEffect();
	}
	private void runGamePass() {
		// The index is the number of whole screen widths scrolled, e.g. width 800 and scroll 1650
		// give 2. It calls addDebuffOrnBossmod once each time the index grows, so a jump of two
		// widths in one frame still calls it only once.
		if ((int) (screenMoveX_level0 / SCREEN_WIDTH) > bg0DibanIndex) {
			bg0DibanIndex = (int) (screenMoveX_level0 / SCREEN_WIDTH);
			addDebuffOrnBossmod();
		}
		if ((int) (screenMoveX_level1 / SCREEN_WIDTH) > bg0ZhongjingIndex) {
			bg0ZhongjingIndex = (int) (screenMoveX_level1 / SCREEN_WIDTH);
		}
	}
	private void runReturnSelectMission() {
		// clearAll runs before the images for the mission select screen are loaded.
		clearAll();
		getMyImage(ImageName.IMG_UI_START_YUN0);
		getMyImage(ImageName.IMG_UI_START_YUN1);
		getMyImage(ImageName.IMG_UI_MAP);
		// huoji is built first because Chushi takes it in its constructor.
		huoji = new Huoji(vecAdornments);
		huoji.setXY(SCREEN_WIDTH_H + scaleSzieX(220), SCREEN_HEIGHT - scaleSzieY(60));
		huoji.initImage();
		enemyRole = new Chushi(vecAdornments, huoji);
		enemyRole.setXY(SCREEN_WIDTH_H - scaleSzieX(350), SCREEN_HEIGHT - scaleSzieY(60));
		enemyRole.initImage();
		bg0X = SCREEN_WIDTH_H;
		bg1X = SCREEN_WIDTH * 2;
		bg2X = SCREEN_WIDTH * 4;
		music_play(R.string.vivo_system_account_network_error, true);
		setState((byte) 14);
		loadPause();
	}
	private void runReturnSelectMissionReady() {
		setState((byte) 26);
	}
	public static void setGameOver() {
		System.out.println("游戏结束.0.................");
		clearAll();
		setState((byte) 4);
		// enemyRole is static and must already be set when this is called.
		enemyRole.setNull();
		gameOverState = 0;
		jiX = SCREEN_WIDTH + scaleSzieX(350);
		jiY = SCREEN_HEIGHT_H;
		music_play(R.string.vivo_permission_sms, false);
	}
	private void runGameOver() {
		switch (gameOverState) {
		case 0://移入画面
			jiX -= scaleSzieX(20);
			// The sprite slides in from the right by 20 per frame, stops at the centre, and saves
			// only once, on arrival.
			if (jiX < SCREEN_WIDTH_H) {
				jiX = SCREEN_WIDTH_H;
				gameOverState = 1;
				save_PlayerData();
			}
			break;
		case 1://真气动画
			if (gameFrame % 3 == 0) {
				zhenqiFrame++;
				zhenqiFrame %= zhenqiImg.length;
			}
			break;
		}
	}
	private void runGameWin() {
		runPlay();
		// Scoring, unlocking and saving happen only once huoji reports moving right.
		if (huoji.isMoveRight()) {
			System.out.println("??????胜利？？???????");
			music_pause();
			sound_play(com.wt.bajiedx.vivo.R.raw.gamewin);
			clearAll();
			calcSocre();
			unLockMission();
			setState((byte) 21);
			clearAll();
			save_PlayerData();
		}
	}
	private static void calcSocre() {
		myScore_get = myScore_small + myScore_big * 10;
		// The result is truncated to int, e.g. small 30 and big 5 give 80, and lixi_level 2 adds
		// 80 * 0.1 = 8.
		myScore_add = (int) (myScore_get * (lixi_level * 0.05));
	}
	private void runReturnMenu() {
		System.out.println("清空..");
		getMyImage(ImageName.IMG_UI_ABOUT);
		getMyImage(ImageName.IMG_UI_EXIT);
		getMyImage(ImageName.IMG_UI_HELP);
		getMyImage(ImageName.IMG_UI_MOREGAME);
		getMyImage(ImageName.IMG_UI_START_YUN0);
		getMyImage(ImageName.IMG_UI_START_YUN1);
		enterMenu();
		loadPause();
	}
	private void runTest() {
		if(isTouchPoint0){
			System.out.println("x0:"+x[0]);
			System.out.println("y0:"+y[0]);
		}
		if(isTouchPoint1){
			System.out.println("x1:"+x[1]);
			System.out.println("y1:"+y[1]);
		}
		runEatBaozi();
	}
	/**
	 * All three eaters start with 6 baozi; whoEatFast picks 0 or 1 at random.
	 */
	private void initEat() {
		bajieEatFrame = 0;
		wukongEatFrame = 0;
		shifuEatFrame = 0;
		bajieBaoziNum = 6;
		wukongBaoziNum = 6;
		shifuBaoziNum = 6;
		isEatPause = false;
		whoEatFast = nextInt(2);
		music_play(R.string.vivo_permission_get_accounts, true);
	}
	private void runEatBaozi() {
		if (isEatPause) {
			// 分出胜负后只播放获胜者的动画
			switch (eatWinState) {
			case 0:
				if (gameFrame % 3 == 0) {
					shifuEatFrame++;
					if (shifuEatFrame > heshangEatImg.length - 1) {
						shifuEatFrame = heshangEatImg.length - 2;
					}
				}
				break;
			case 1:
				if (gameFrame % 3 == 0) {
					wukongEatFrame++;
					if (wukongEatFrame > wukongEatImg.length - 1) {
						wukongEatFrame = wukongEatImg.length - 2;
					}
				}
				break;
			case 2:
				if (gameFrame % 3 == 0) {
					bajieEatFrame++;
					if (bajieEatFrame > bajieEatImg.length - 1) {
						bajieEatFrame = bajieEatImg.length - 2;
					}
				}
				break;
			}
		} else if (bajieEatFrame != 0) {
			addEffect((byte) 21, 0, 0);
			// whoEatFast决定悟空和师傅谁吃得更快
			if (gameFrame % (whoEatFast == 0 ? 3 : 4) == 0) {
				wukongEatFrame++;
				if (wukongEatFrame > wukongEatImg.length - 1) {
					// Restarting at frame 2 keeps frames 0 and 1 for the start only. One baozi
					// goes per full cycle, and the win is checked on the cycle after the count
					// reaches 0, so 6 baozi take 7 cycles.
					wukongEatFrame = 2;
					if (wukongBaoziNum > 0) {
						wukongBaoziNum--;
					} else {
						calcEatWin();
					}
				}
			}
			if (gameFrame % (whoEatFast == 1 ? 3 : 4) == 0) {
				shifuEatFrame++;
				if (shifuEatFrame > heshangEatImg.length - 1) {
					shifuEatFrame = 2;
					if (shifuBaoziNum > 0) {
						shifuBaoziNum--;
					} else {
						calcEatWin();
					}
				}
			}
		}
		runEffect();
	}
	/**
	 * Later checks overwrite earlier ones, so if several counts are 0 at once the winner is the
	 * last match: Bajie over Wukong over Shifu.
	 */
	private void calcEatWin() {
		isEatPause = true;
		if (shifuBaoziNum == 0) {
			System.out.println("师傅胜利");
			eatWinState = 0;
			wukongEatFrame = 6;
			bajieEatFrame = 6;
			sound_load(R.string.vivo_permission_deny_content);
		}
		if (wukongBaoziNum == 0) {
			System.out.println("悟空胜利");
			eatWinState = 1;
			shifuEatFrame = 1;
			bajieEatFrame = 6;
			sound_load(R.string.vivo_permission_deny_content);
		}
		if (bajieBaoziNum == 0) {
			System.out.println("八戒胜利");
			eatWinState = 2;
			shifuEatFrame = 1;
			wukongEatFrame = 6;
			sound_load(R.string.vivo_permission_deny_ok);
			// 其余两人剩下的包子每个奖励50金币
			int temp = shifuBaoziNum + wukongBaoziNum;
			winGold = temp * 50;
			myGold += temp * 50;
		}
	}
}
