package st;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.vivo.sdkplugin.R;
import com.wt.bajiedx.MyActivity;
import com.wt.bajiedx.MyKeyListener;
import java.util.Vector;
import wt.MyButton;
import wt.Role;

public class STPlay extends State implements MyKeyListener,
		SensorEventListener {
	private static byte state;
	private static Handler handler;
	public static int missionIndex;
	private static boolean isPause;

	// ----------------虚拟手柄与按键---------//
	private static boolean[] isTouchUp = new boolean[2];
	private static boolean[] isTouchDown = new boolean[2];

	private static boolean[] isTouchJump = new boolean[2];
	private static boolean[] isTouchIce = new boolean[2];
	private static boolean[] isTouchLajiao = new boolean[2];
	private static boolean[] isTouchWudi = new boolean[2];
	private static boolean[] isTouchXijin = new boolean[2];

	private static boolean isShengyinOpen;// 是否开启声音

	/**
	 * Both slots of every touch flag are cleared, so no virtual key stays held after this call.
	 */
	public static void releaseKey() {
		isTouchUp[0] = false;
		isTouchDown[0] = false;
		isTouchJump[0] = false;
		isTouchIce[0] = false;
		isTouchLajiao[0] = false;
		isTouchWudi[0] = false;
		isTouchXijin[0] = false;

		isTouchUp[1] = false;
		isTouchDown[1] = false;
		isTouchJump[1] = false;
		isTouchIce[1] = false;
		isTouchLajiao[1] = false;
		isTouchWudi[1] = false;
		isTouchXijin[1] = false;
	}

	// ----------------菜单UI按钮-------------//
	private MyButton button_menuAbout;
	private MyButton button_menuHelp;
	// ----------------------------------------//
	private void useIce(boolean islongPress) {
		if (missionIndex == 0) {
			enemyRole.beHit();
			sound_play(com.wt.bajiedx.vivo.R.raw.useice);
		} else {
			if (!enemyRole.isIce()) {
				if (iceNum > 0) {
					iceNum--;
					enemyRole.beHit();
					sound_play(com.wt.bajiedx.vivo.R.raw.useice);
				} else {
					if (myGold >= 2000) {
						myGold -= 2000;
						enemyRole.beHit();
						sound_play(com.wt.bajiedx.vivo.R.raw.useice);
						addEffect((byte) 14, 0, 0);
						save_PlayerData();
					} else {
						setGameMessage(103);
						setGamePause();
					}
				}
			}
		}
	}
	/**
	 * Freezes the enemy with no cost and no isIce check, unlike useIce.
	 */
	public static void eatShengzi() {
		
		enemyRole.beHit();
		sound_play(com.wt.bajiedx.vivo.R.raw.useice);
	}

	/**
	 * Cooldown gate. xijinCanUseTimer starts at 46, above xijinCanUseTime (45), so the first use
	 * is allowed at once; each use resets it to 0.
	 */
	private void useXijin() {
		if (xijinCanUseTimer >= xijinCanUseTime) {
			xijinCanUseTimer = 0;
			huoji.setXijin();
			sound_play(com.wt.bajiedx.vivo.R.raw.usexijin);
		}
	}

	private int eatBaoziSoundIndex;

	public static Huoji huoji;
	public static Role enemyRole;

	private static Vector<Effect> vecEffects = new Vector<Effect>();

	public static int useYueyeMoto;
	public static int haveYueyeMoto;

	/**
	 * Kept above xijinCanUseTime so xijin is ready at start.
	 */
	public static int xijinCanUseTimer = 46;
	public static int xijinCanUseTime = 45;
	public static int myGold = 0;
	public static int maxHp_level = 0;
	public static int shanbi_level = 0;
	public static int addGoldRate_level = 0;
	public static int doubleGoldRate_level = 0;
	public static int xijin_level = 0;
	public static int lixi_level = 0;
	public static int iceNum = 2;
	public static int wudiNum = 2;

	/**
	 * Hit tests use design coordinates passed through scaleSzieX/scaleSzieY. The circle radii are
	 * scaled on X only.
	 */
	private void touchMenu(int action, float x, float y) {
		switch (action) {
		case MotionEvent.ACTION_DOWN:// 按下
			if (button_menuAbout.isTouch(x, y)) {
				button_menuAbout.touchDownButton();
			} else if (button_menuHelp.isTouch(x, y)) {
				button_menuHelp.touchDownButton();
			}
			if (Math.hypot(x - scaleSzieX(585), y - scaleSzieY(280)) < scaleSzieX(40)) {
				// Effects are cleared before entering state 14. The back key in state 14 clears
				// them too on the way out.
				vecEffects
						.removeAllElements();
						setState((byte) 14);
						sound_play(com.wt.bajiedx.vivo.R.raw.touchbutton);
			}
			// Each press flips the sound setting, so a tap toggles it once on ACTION_DOWN.
			if (Math.hypot(x - scaleSzieX(797), y
					- scaleSzieY(446)) < scaleSzieX(30)) {
				isShengyinOpen = !isShengyinOpen;
				setShengyin(isShengyinOpen);
			}
			if (Math.hypot(x - scaleSzieX(300), y
					- scaleSzieY(387)) < scaleSzieX(40)) {
			}
			break;
		// A menu button fires only if it was pressed on ACTION_DOWN and the finger is still inside
		// it. Both buttons are released on every ACTION_UP, whatever was hit.
		case MotionEvent.ACTION_UP:// 抬起
			if (button_menuAbout.isTouch()) {
				if (button_menuAbout.isTouch(x, y)) {
					setState((byte) 6);
					sound_play(com.wt.bajiedx.vivo.R.raw.touchbutton);
				}
			}
			if (button_menuHelp.isTouch()) {
				if (button_menuHelp.isTouch(x, y)) {
					setState((byte) 7);
					sound_play(com.wt.bajiedx.vivo.R.raw.touchbutton);
				}
			}
			button_menuAbout.releaseButton();
			button_menuHelp.releaseButton();
			break;
		}
	}

	private int bajieEatIndex;
	private int bajieEatFrame;
	private int[] bajieEatImg;
	private int bajieBaoziNum;
	private boolean isEatPause;

	/**
	 * While not paused, each call flips bajieEatIndex between 0 and 1 and advances one frame. Past
	 * the last frame it wraps to frame 2, not 0, so frames 0 and 1 play only once. Each wrap uses
	 * up one baozi, and the wrap after the last one calls calcEatWin.
	 */
	private void eat_bajieEat() {
		if (!isEatPause) {
			bajieEatIndex++;
			if (bajieEatIndex > 1) {
				bajieEatIndex = 0;
			}
			bajieEatFrame++;
			eatBaoziSoundIndex++;
			if (eatBaoziSoundIndex % 2 == 0) {
				sound_play(R.string.vivo_load_network_error);
			} else {
				sound_play(R.string.vivo_load_network_error);
			}
			if (bajieEatFrame > bajieEatImg.length - 1) {
				bajieEatFrame = 2;
				if (bajieBaoziNum > 0) {
					bajieBaoziNum--;
					sound_play(R.string.vivo_load_failed);
				} else {
					calcEatWin();
				}
			}
		}
	}

	/**
	 * Resets every start-sequence counter before the start music plays, so a replay begins from
	 * the first screen.
	 */
	private void initStartDate() {
		jizouFrame = 0;
		kailongframe = 0;
		startState = 0;
		xiekanFrame = 0;
		yeleiFrame = 0;
		dahuFrame = 0;
		xiakanFrame = 0;
		yeleiTimer = 0;
		oneScreenWaitTimer = 0;
		dahuIndex = 0;
		music_play(com.wt.bajiedx.vivo.R.raw.music_cg, true);
	}

	private int xiekanFrame;
	private int kailongframe;
	private int jizouFrame;
	private int xiakanFrame;
	private int dahuFrame;
	private int yeleiFrame;
	private int oneScreenWaitTimer;
	private int yeleiTimer;
	private int startState;
	private static String errorMessage;
	private int dahuIndex;

	private void touchStart(int action, float x, float y) {
		switch (action) {
		case MotionEvent.ACTION_DOWN:// 按下
			// Only a tap in the lower-right area beyond design point (720, 430) skips to state 17
			// and starts the game music.
			if (x > scaleSzieX(720) && y > scaleSzieY(430)) {
				setState((byte) 17);
				music_play(com.wt.bajiedx.vivo.R.raw.music_gamebg0, true);
			}
			break;
		case MotionEvent.ACTION_UP:// 抬起

			break;
		}
	}

	private int shopState;
	private boolean isRoleup_down;

	// ---------------键盘按键-------------//
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (state) {
		case -100:
			if (keyCode == KeyEvent.KEYCODE_BACK) {// 返回键
				MyActivity.context.exit();
			}
			break;
		case -1:
		case 3:
		case 12:
			if (keyCode == KeyEvent.KEYCODE_BACK) {// 返回键
				exit();
			}
			break;
		case 0:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				exit();
			}
			break;
		case 6:
		case 9:
		case 15:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				setState((byte) 0);
			}
			break;
		// Any key, not just back, returns from state 7 to state 0.
		case 7:
			setState((byte) 0);
			break;
		case 1:
			// Back toggles pause in state 1.
			if (isPause) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					isPause = false;
				}
			} else {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					isPause = true;
				}
			}
			break;
		case 5:
			// Pause and input lock are set before the dialog. Cancel leaves both in place, and
			// only confirm clears isPause.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				isPause = true;
				setCanCtrl(false);
				reTurnMenu();
			}
			break;
		case 21:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				reTurnMenu();
			}
			break;
		case 4:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				setState((byte) 19);
			}
			break;
		// Ignores keyCode; any key clears isRoleup_down while shopState is 0.
		case 16:
			if (shopState == 0) {
				isRoleup_down = false;
			}
			break;
		case 13:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				setState((byte) 15);
			}
			break;
		case 14:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				vecEffects.removeAllElements();
				setState((byte) 0);
			}
			break;
		case 27:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				reTurnMenu();
			}
			break;
		}

		return false;
	}

	// ---------------触摸屏点击事件----------//
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (state) {
		case 1:
			if (isPause) {
				switch (event.getAction()) {
				default:
					break;
				}
			}
			break;
		}
		return false;
	}

	/**
	 * The state changes only when the user confirms. Cancel just dismisses the dialog.
	 */
	private void reTurnMenu() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("是否返回主菜单?")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// 返回主菜单
								setState((byte) 19);
								isPause = false;
							}
						}).setNegativeButton("取消", null).show();
	}

	/**
	 * Stores the text for errorReport, then posts what = 10 to handler. handler must be assigned
	 * before this is called.
	 */
	public static void setErrorMessage(String message) {
		errorMessage = message;
		Message mes = new Message();
		mes.what = 10;
		handler.sendMessage(mes);
	}

	/**
	 * Shows the last text stored by setErrorMessage. OK only dismisses the dialog.
	 */
	private void errorReport() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("游戏出现错误，错误代码块：" + errorMessage)
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
							}
						}).show();
	}

	private int buyNeedGold;

	private void z_message_noMoney() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("金币不足,需要" + buyNeedGold + "金币!")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
							}
						}).show();
	}

	private void z_message_gameerr() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("非法操作，游戏将自动关闭！")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
							}
						}).show();
	}

	@Override
	public void callPause() {
	}

	@Override
	public void callResume() {
	}

	/**
	 * Gold is deducted only when the user presses confirm. Cancel changes nothing.
	 */
	private void z_message_buyHuojian() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("购买火箭需要" + buyNeedGold + "金币，是否确定购买？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// Deducts, grants, then saves, so the saved data includes the new
								// item.
								myGold -= buyNeedGold;
								addHuojian();
								save_PlayerData();
							}
						}).setNegativeButton("取消", null).show();
	}
	
	private void z_message_buyAddGoldRate() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("提高出现金币几率的等级需要" + buyNeedGold + "金币，是否确定购买？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								myGold -= buyNeedGold;
								addGoldRate_level++;
								save_PlayerData();
							}
						}).setNegativeButton("取消", null).show();
	}

	private void z_message_buyDianlvMoto() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("购买电瓶车需要" + buyNeedGold + "金币，是否确定购买？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// This confirm handler does not call save_PlayerData itself.
								myGold -= buyNeedGold;
								addDianlvMoto();
							}
						}).setNegativeButton("取消", null).show();
	}

	private void z_message_buyDoubleGold() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("提高双倍金币几率的等级需要" + buyNeedGold + "金币，是否确定购买？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// The level is raised before calcPlayerData(0) recomputes the
								// derived stats, and the result is saved after.
								myGold -= buyNeedGold;
								doubleGoldRate_level++;
								calcPlayerData(0);
								save_PlayerData();
							}
						}).setNegativeButton("取消", null).show();
	}

	private void z_message_buyHaleMoto() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("购买哈雷摩托需要" + buyNeedGold + "金币，是否确定购买？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								myGold -= buyNeedGold;
								addHaleiMoto();
							}
						}).setNegativeButton("取消", null).show();
	}

	private void z_message_buyIce() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("购买冰冻需要" + buyNeedGold + "金币，是否确定购买？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								myGold -= buyNeedGold;
								addIce();
								save_PlayerData();
							}
						}).setNegativeButton("取消", null).show();
	}

	private void z_message_buyLajiao() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("购买辣椒需要" + buyNeedGold + "金币，是否确定购买？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								myGold -= buyNeedGold;
								addLajiao();
								save_PlayerData();
							}
						}).setNegativeButton("取消", null).show();
	}

	private void z_message_buyLixi() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("提高过关额外金币奖励等级需要" + buyNeedGold + "金币，是否确定购买？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								myGold -= buyNeedGold;
								lixi_level++;
								save_PlayerData();
							}
						}).setNegativeButton("取消", null).show();
	}

	private void z_message_buyMaxHp() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("提高最大生命等级需要" + buyNeedGold + "金币，是否确定购买？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// Same order as the other upgrades: raise the level, recompute
								// with index 1, then save.
								myGold -= buyNeedGold;
								maxHp_level++;
								calcPlayerData(1);
								save_PlayerData();
							}
						}).setNegativeButton("取消", null).show();
	}

	private void z_message_buyNormalMoto() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("购买摩托需要" + buyNeedGold + "金币，是否确定购买？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								myGold -= buyNeedGold;
								addNormalMoto();
							}
						}).setNegativeButton("取消", null).show();
	}

	private void z_message_buyShanbi() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("提高闪避等级需要" + buyNeedGold + "金币，是否确定购买？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// Recomputes with index 2 after the level is raised.
								myGold -= buyNeedGold;
								shanbi_level++;
								calcPlayerData(2);
								save_PlayerData();
							}
						}).setNegativeButton("取消", null).show();
	}

	private void z_message_buyShatanMoto() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("购买沙滩摩托需要" + buyNeedGold + "金币，是否确定购买？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								myGold -= buyNeedGold;
								addShatanMoto();
							}
						}).setNegativeButton("取消", null).show();
	}

	private void addWudi() {
		wudiNum++;
	}

	private void z_message_buyWudi() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("购买铁公鸡需要" + buyNeedGold + "金币，是否确定购买？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								myGold -= buyNeedGold;
								addWudi();
								save_PlayerData();
							}
						}).setNegativeButton("取消", null).show();
	}

	private void z_message_buyXijin() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("提高吸金等级需要" + buyNeedGold + "金币，是否确定购买？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								myGold -= buyNeedGold;
								// Recomputes with index 3 after the level is raised.
								xijin_level++;
								calcPlayerData(3);
								save_PlayerData();
							}
						}).setNegativeButton("取消", null).show();
	}

	private void z_message_buyYueyeMoto() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("购买越野摩托需要" + buyNeedGold + "金币，是否确定购买？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								myGold -= buyNeedGold;
								addYueyeMoto();
							}
						}).setNegativeButton("取消", null).show();
	}

	/**
	 * Marks the moto as owned before useYueyeMoto selects it.
	 */
	private void addYueyeMoto() {
		haveYueyeMoto = 1;
		useYueyeMoto();
	}
}
