package st;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.hardware.SensorEventListener;

import com.vivo.sdkplugin.R;
import com.wt.bajiedx.MyKeyListener;
import java.util.Vector;
import wt.ImageName;
import wt.MyButton;
import wt.Role;

public class STPlay extends State implements MyKeyListener, SensorEventListener {
	
	static private boolean isPause 	= 	false;
	public static int gameFrame = 0;
	

	static private byte state = 0;			//程序状态 
	public static int missionIndex;
	
	private byte lastState;
	private int gameStartFrame;
	private float gameStartRate;
	private Paint paint;
	private static boolean isScriptPause = false;
	public static int xijinCanUseTimer = 45+1;
	public static int xijinCanUseTime = 45;
	
	//数据
	public static int myGold = 0;
	public static int firstMission1;
	public static int firstMission4;
	public static int hp = 2;
	public static int iceNum = 2;
	public static int lajiaoNum = 2;
	public static int wudiNum = 2;
	public static Huoji huoji;
	public static Role enemyRole;
	
	private static Vector<Effect> vecEffects = new Vector<Effect>();
	private static Vector<MyButton> vecButtons = new Vector<MyButton>();

	private float[] bossMod_button0XY;
	private float[] bossMod_button1XY;
	private static int bossMod_button0_type = -1;
	private static int bossMod_button1_type = -1;
	private float[] button_jump_xy;
	private float[] button_ice_xy;
	private float[] button_lajiao_xy;
	private float[] button_wudi_xy;
	private float[] button_xijin_xy;
	private static boolean[] isTouchUp = new boolean[2];
	private static boolean[] isTouchDown = new boolean[2];
	private static boolean[] isTouchJump = new boolean[2];
	private static boolean[] isTouchIce = new boolean[2];
	private static boolean[] isTouchLajiao = new boolean[2];
	private static boolean[] isTouchWudi= new boolean[2];
	private static boolean[] isTouchXijin= new boolean[2];

	private int readyIndex;
	private float readyX;
	private float roleX;
	private float roleY;
	private MyButton button_menuHelp;
	private static boolean isShengyinOpen;
	private GameScript gameScript;
	private int sayState;
	private int[] gameStartImg;
	private int gameNameRate;
	private Bitmap[] gameNameImg;
	private int[] nextGameTipeImg;
	private int nextGameTipeFrame;
	private MyButton button_menuAbout;
	private static boolean isShowfirstBossModEat = false;
	private float mapIndex;
	public static int playMod;
	private int[] ui_numImg;
	private int bossDieAniFrame;
	private int bossDieStandTimer;
	private int bossState;
	private int wukongDieSayTimer;

	private void drawReady() {
		if (readyIndex < 4) {
			switch (readyIndex) {
			case 0:

				if (bossMod() && missionIndex != 0) {
					drawMyImage(ImageName.IMG_READY_4_0, readyX, SCREEN_HEIGHT_H, 3, 0);
				}else {
					drawMyImage(ImageName.IMG_READY_4_1, readyX, SCREEN_HEIGHT_H, 3, 0);
				}
				break;
			case 1:
				drawMyImage(ImageName.IMG_READY3, readyX, SCREEN_HEIGHT_H, 3, 0);
				break;
			case 2:
				drawMyImage(ImageName.IMG_READY2, readyX, SCREEN_HEIGHT_H, 3, 0);
				break;
			case 3:
				drawMyImage(ImageName.IMG_READY1, readyX, SCREEN_HEIGHT_H, 3, 0);
				break;
			case 4:
				drawMyImage(ImageName.IMG_READY_GO, readyX, SCREEN_HEIGHT_H, 3, 0);
				break;
			}
		}else {
			switch (missionIndex) {
			case -1:
				break;
			case 0:
				break;
			case 1:
				if (firstMission1 == 0) {
					drawMyImage(ImageName.IMG_JIAOXUE_ROLE, SCREEN_WIDTH_H, SCREEN_HEIGHT, 33, 0);
					drawMyImage(ImageName.IMG_JIAOXUE_WZ13, SCREEN_WIDTH_H, SCREEN_HEIGHT-scaleSzieY(60), 33, 0);
					drawMyImage(nextGameTipeImg[nextGameTipeFrame], scaleSzieX(700), SCREEN_HEIGHT, 40, 0);
					if (gameFrame%3 == 0) {
						nextGameTipeFrame++;
						nextGameTipeFrame%=2;
					}
				}
				break;
			case 2:
				break;
			case 3:
				break;
			case 4:
				if (firstMission4 == 0) {
					drawMyImage(ImageName.IMG_JIAOXUE_ROLE, SCREEN_WIDTH_H, SCREEN_HEIGHT, 33, 0);
					drawMyImage(ImageName.IMG_JIAOXUE_WZ15, SCREEN_WIDTH_H, SCREEN_HEIGHT-scaleSzieY(30), 33, 0);
					drawMyImage(nextGameTipeImg[nextGameTipeFrame], scaleSzieX(700), SCREEN_HEIGHT, 40, 0);
					if (gameFrame%3 == 0) {
						nextGameTipeFrame++;
						nextGameTipeFrame%=2;
					}
				}
				break;
			case 5:
				break;
			case 6:
				break;
			case 7:
				break;
			case 8:
				break;
			case 9:
				break;
			}
		}
	}


	public static boolean bossMod() {
		boolean ret = false;
		switch (missionIndex) {
		case -1:
			break;
		case 0:
			ret = true;
			break;
		case 1:
			break;
		case 2:
			break;
		case 3:
			break;
		case 4:
			ret = true;
			break;
		case 5:
			break;
		case 6:
			break;
		case 7:
			break;
		case 8:
			break;
		case 9:
			ret = true;
			break;
		case 10:
			break;
		case 11:
			break;
		case 12:
			break;
		case 13:
			break;
		case 14:
			ret = true;
			break;
		case 15:
			break;
		case 16:
			break;
		case 17:
			break;
		case 18:
			break;
		case 19:
			ret = true;
			break;
		default:
			break;
		}

		return ret;
	}

	private void drawUI() {
		//按钮UI控件
		drawUI_controleButton();
		
		drawMyImage(ImageName.IMG_UI_PAUSE, scaleSzieX(411), scaleSzieY(448), 3, 0);
		drawMyImage(ImageName.IMG_UI_HARDICON, scaleSzieX(67), scaleSzieY(52), 3, 0);
		draw_numToImg(ui_numImg, myGold, scaleSzieX(145), scaleSzieY(65));
	
		for (int i = 0; i < hp; i++) {
			
			drawMyImage(ImageName.IMG_UI_HP, scaleSzieX(138)+i*(scaleSzieX(52)), scaleSzieY(11), 20, 0);
		}
		
		if (!bossMod() || missionIndex == 0) {
			drawMyImage(ImageName.IMG_UI_MAP, scaleSzieX(585), scaleSzieY(28), 20, 0);	
			drawMyImage(ImageName.IMG_UI_MAPRATE_ROLE, scaleSzieX(590)+mapIndex, scaleSzieY(11), 20, 0);	
		}
		
		drawPlay_bossMod();
		
		drawPlay_BossHP();
	}
	
	private void drawPlay_BossHP() {
		switch (missionIndex) {
		case -1:
			break;
		case 0:
			break;
		case 1:
			break;
		case 2:
			break;
		case 3:
			break;
		case 4:
			drawRectHP(scaleSzieX(213), scaleSzieY(127), scaleSzieX(453));
			break;
		case 5:
			break;
		case 6:
			break;
		case 7:
			break;
		case 8:
			break;
		case 9:
			drawRectHP(scaleSzieX(213), scaleSzieY(127), scaleSzieX(453));
			break;
		case 10:
			break;
		case 11:
			break;
		case 12:
			break;
		case 13:
			break;
		case 14:
			drawRectHP(scaleSzieX(213), scaleSzieY(127), scaleSzieX(453));
			break;
		case 15:
			break;
		case 16:
			break;
		case 17:
			break;
		case 18:
			break;
		case 19:
			drawRectHP(scaleSzieX(213), scaleSzieY(127), scaleSzieX(453));
			break;
		default:
			break;
		}
	}

	private void drawRectHP(float x,float y,float w) {
		fillRect(x, y, w, scaleSzieY(20), 0xff000000, 20);
		drawRect(x+scaleSzieX(1), y+scaleSzieY(1), w-scaleSzieX(3), scaleSzieY(17), 0xffffffff, 20);
		float hpW = enemyRole.hp/enemyRole.maxHp*w;
		fillRect(x+scaleSzieX(2), y+scaleSzieY(2), hpW-scaleSzieX(5), scaleSzieY(15), 0xffff0000, 20);
		fillRect(x+scaleSzieX(2), y, hpW-scaleSzieX(4), scaleSzieY(5), 0xa0ffffff, 20);
	}

	private void drawPlay_bossMod() {
		if (playMod == 1) {
			drawMyImage(ImageName.IMG_UI_ITEMBOX, bossMod_button0XY[0], bossMod_button0XY[1], 3, 0);
			drawItem_button0Item();
			
			drawMyImage(ImageName.IMG_UI_ITEMBOX, bossMod_button1XY[0], bossMod_button1XY[1], 3, 0);
			drawItem_button1Item();
		}
	}

	public static void addBossModItem(int type) {
		switch (type) {
		case 75:
			if (bossMod_button0_type == -1) {
				bossMod_button0_type = 2;
			}else {
				bossMod_button1_type = 2;
			}
			break;
		case 76:
			if (bossMod_button0_type == -1) {
				bossMod_button0_type = 1;
			}else {
				bossMod_button1_type = 1;
			}

			break;
		case 72:
			if (bossMod_button0_type == -1) {
				bossMod_button0_type = 0;
			}else {
				bossMod_button1_type = 0;
			}

			break;
		case 73:
			if (bossMod_button0_type == -1) {
				bossMod_button0_type = 3;
			}else {
				bossMod_button1_type = 3;
			}
			break;
		}

	}



	private void drawItem_button1Item() {
		switch (bossMod_button1_type) {
		case 0:
			drawMyImage(ImageName.IMG_ITEM_DUYAO1, bossMod_button1XY[0], bossMod_button1XY[1], 3, 0);
			break;
		case 1:
			drawMyImage(ImageName.IMG_ITEM_XUANYUN1, bossMod_button1XY[0], bossMod_button1XY[1], 3, 0);
			break;
		case 2:
			drawMyImage(ImageName.IMG_ITEM_XIGUAPI1, bossMod_button1XY[0], bossMod_button1XY[1], 3, 0);
			break;
		case 3:
			drawMyImage(ImageName.IMG_ITEM_JIANSU1, bossMod_button1XY[0], bossMod_button1XY[1], 3, 0);
			break;
		default:
			break;
		}
	}

	private void drawItem_button0Item() {
		switch (bossMod_button0_type) {
		case 0:
			drawMyImage(ImageName.IMG_ITEM_DUYAO1, bossMod_button0XY[0], bossMod_button0XY[1], 3, 0);
			break;
		case 1:
			drawMyImage(ImageName.IMG_ITEM_XUANYUN1, bossMod_button0XY[0], bossMod_button0XY[1], 3, 0);
			break;
		case 2:
			drawMyImage(ImageName.IMG_ITEM_XIGUAPI1, bossMod_button0XY[0], bossMod_button0XY[1], 3, 0);
			break;
		case 3:
			drawMyImage(ImageName.IMG_ITEM_JIANSU1, bossMod_button0XY[0], bossMod_button0XY[1], 3, 0);
			break;
		default:
			break;
		}
	}

	private void drawUI_controleButton() {
		if (!isTouchUp[0] && !isTouchUp[1]) {
			drawMyImage(ImageName.IMG_UI_BUTTON_UP0, scaleSzieX(85), SCREEN_HEIGHT_H+scaleSzieY(100), 33, 0);
			drawMyImage(ImageName.IMG_UI_UPDOWN_TOUCH0, scaleSzieX(85), scaleSzieY(340), 3, 0);
		}else {
			drawMyImage(ImageName.IMG_UI_BUTTON_UP1, scaleSzieX(85), SCREEN_HEIGHT_H+scaleSzieY(100), 33, 0);
			drawMyImage(ImageName.IMG_UI_UPDOWN_TOUCH1, scaleSzieX(85), scaleSzieY(340), 3, 0);
		}
		
		if (!isTouchDown[0] && !isTouchDown[1]) {
			drawMyImage(ImageName.IMG_UI_BUTTON_DOWN0, scaleSzieX(85), SCREEN_HEIGHT_H+scaleSzieY(100), 17, 0);
			drawMyImage(ImageName.IMG_UI_UPDOWN_TOUCH0, scaleSzieX(85), scaleSzieY(340), 3, 0);
		}else {
			drawMyImage(ImageName.IMG_UI_BUTTON_DOWN1, scaleSzieX(85), SCREEN_HEIGHT_H+scaleSzieY(100), 17, 0);
			drawMyImage(ImageName.IMG_UI_UPDOWN_TOUCH1, scaleSzieX(85), scaleSzieY(340), 3, 0);
		}
		
		
		if (!isTouchJump[0] && !isTouchJump[1]) {
			 drawMyImage(ImageName.IMG_UI_BUTTON_JUMP1, button_jump_xy[0], button_jump_xy[1], 3, 0);
		}else {
			drawMyImage(ImageName.IMG_UI_BUTTON_JUMP0, button_jump_xy[0], button_jump_xy[1], 3, 0);
		}
		
		if (!isTouchIce[0] && !isTouchIce[1]) {
			drawMyImage(ImageName.IMG_UI_BUTTON_DING1, button_ice_xy[0], button_ice_xy[1], 3, 0);
		}else {
			drawMyImage(ImageName.IMG_UI_BUTTON_DING0, button_ice_xy[0], button_ice_xy[1], 3, 0);
		}
		
		if (!isTouchLajiao[0] && !isTouchLajiao[1]) {
			drawMyImage(ImageName.IMG_UI_BUTTON_BIAN1, button_lajiao_xy[0], button_lajiao_xy[1], 3, 0);
		}else {
			drawMyImage(ImageName.IMG_UI_BUTTON_BIAN0, button_lajiao_xy[0], button_lajiao_xy[1], 3, 0);
		}
		
		if (!isTouchWudi[0] && !isTouchWudi[1]) {
			drawMyImage(ImageName.IMG_UI_BUTTON_DIN1, button_wudi_xy[0], button_wudi_xy[1], 3, 0);
		}else {
			drawMyImage(ImageName.IMG_UI_BUTTON_DIN0, button_wudi_xy[0], button_wudi_xy[1], 3, 0);
		}
		
		if (!isTouchXijin[0] && !isTouchXijin[1]) {
			drawMyImage(ImageName.IMG_UI_BUTTON_XI1, button_xijin_xy[0], button_xijin_xy[1], 3, 0);
		}else {
			drawMyImage(ImageName.IMG_UI_BUTTON_XI0, button_xijin_xy[0], button_xijin_xy[1], 3, 0);
		}
		
		drawString(""+wudiNum, scaleSzieX(676), scaleSzieY(390), 0xffffffff, scaleSzieX(15), 3);
		drawString(""+lajiaoNum, scaleSzieX(743), scaleSzieY(366), 0xffffffff, scaleSzieX(15), 3);
		drawString(""+iceNum, scaleSzieX(814), scaleSzieY(350), 0xffffffff, scaleSzieX(15), 3);
		
		if (xijinCanUseTimer >= xijinCanUseTime) {
			drawString("1", scaleSzieX(676), scaleSzieY(461), 0xffffffff, scaleSzieX(15), 3);
		}else {
			drawString("0", scaleSzieX(676), scaleSzieY(461), 0xffffffff, scaleSzieX(15), 3);
		}
	}

	private void drawEffect() {
		for (int i = 0; i < vecEffects.size(); i++) {
			Effect element = vecEffects.elementAt(i);
			element.drawEffect(paint);
		}
	}

	private void drawStart() {

	}

	private void drawOntherButtons() {
		for (int i = 0; i < vecButtons.size(); i++) {
			MyButton element = vecButtons.elementAt(i);
			element.drawButton();
		}
	}

	private void runInit() {
		setState((byte) -2);
	}

	private void drawMainMenu() {
		drawFullScreeImg(getMyImage(ImageName.IMG_GAMEBG));

		drawEffect();

		if (gameStartRate != 1) {
			drawMyImage(ImageName.IMG_GAMENAME, scaleSzieX(563), scaleSzieY(140), 3, 0);
		}else {
			drawImage(gameNameImg[gameNameRate], scaleSzieX(563), scaleSzieY(140), 3, 0);
		}
		
		if (gameStartRate != 1) {
			Bitmap zoomBitmap = zoomBitmap(getMyImage(gameStartImg[gameStartFrame]), gameStartRate, gameStartRate);
			drawImage(zoomBitmap, scaleSzieX(579), scaleSzieY(297), 3, 0);
		}else {
			drawMyImage(ImageName.IMG_GAMESTART1, scaleSzieX(579), scaleSzieY(297), 3, 0);
		}
		
		if (!isShengyinOpen) {
			drawMyImage(ImageName.IMG_GAMESOUND0, scaleSzieX(797), scaleSzieY(446), 3, 0);
		}else {
			drawMyImage(ImageName.IMG_GAMESOUND1, scaleSzieX(797), scaleSzieY(446), 3, 0);
		}
		
		button_menuAbout.drawButton();
		button_menuHelp.drawButton();
		
	}

	@Override
	public void process() {
		runShock();
		
		repaint();

		
		switch (state) {
		case 31:
			cleanImageAll();
			setState((byte) 16);
			break;
		case 32:
			cleanImageAll();
			setState(lastState);
			break;
		default:
			break;
		}

		if (!isPause) {
			gameFrame++;
			if (isShowfirstBossModEat) {
				return;
			}
			switch (state) {
			case -100:
				runTest();
				break;
			case -1:
				runCG();
				break;
			case -4:
				runInit();
				break;
			case -3:
				runStartLoad1();
				break;
			case -2:
				runStartLoad0();
				break;
			case 0:
				runMenu();
				break;
				case 1:
				    gameScript.run();
				    if (!isScriptPause) {
				    	if (readyIndex>3) {
				    		runPlay();		    		
				    	}else {
					    	runReady();
						}
					    if (huoji.isDied()) {
							setGameOver();
						}
					}

					break;
				case 2:
					runPlay_load();
					break;
				case 3:
					runStart();
					break;
				case 4:
					runGameOver();
					break;
				case 5:
					runGameWin();
					break;
				case 18:
					runReturnMenu();
					break;
				case 19:
					clearAll();
					setState((byte) 18);
					break;
				case 11:
					runMissionComplet();
					break;
				case 14:
					runSelectMission();
					break;
				case 16:
					runShop();
					break;
				case 17:
					setState((byte) 2);
					break;
				case 25:
					runReturnSelectMissionReady();
					break;
				case 26:
					runReturnSelectMission();
					break;
				case 27:
					runGamePass();
					break;
				case 29:
					runEatBaozi();
					break;
				case 30:
					runBossDie();
					break;
				default:
					break;
				}
			}
	}

	private void enterBossDie() {
		setState((byte) 30);
		enemyRole.removeImg();
		setBossDieState(-1);
		bossDieAniFrame = 0;
		bossDieStandTimer = 0;
		huoji.setWin();
		switch (missionIndex) {
		case 4:
			roleX = -scaleSzieX(250);
			break;
		case 9:
			roleX = -scaleSzieX(100);
			break;
		case 14:
			roleX = -scaleSzieX(100);
			break;
		}
		roleY = scaleSzieY(400);
		wukongDieSayTimer = 50;
	}
	
	private void setBossDieState(int state) {
		bossState = state;
		bossDieAniFrame = 0;
	}

	private void runBossDie() {
		if (huoji.x < SCREEN_WIDTH) {
			huoji.x += Huoji.SPEED;
		}
		System.out.println("bossState:" + bossState);
		switch (bossState) {
		case -1:
			if (missionIndex == 19) {
				setBossDieState(0);
				break;
			}
			if (enemyRole.x < SCREEN_WIDTH_H) {
				enemyRole.x+=scaleSzieX(15);
			}else {
				if (missionIndex == 4) {
					sound_play(com.wt.bajiedx.vivo.R.raw.say_shifu);
				}
				setBossDieState(0);
			}
			break;
		case 0:
	        runRoleEnter();
	        break;
		case 1:
			if (missionIndex == 19) {
				setBossDieState(2);
				break;
			}
			if (++bossDieStandTimer>40) {
				bossDieStandTimer = 0;
				sayState = 0;
				setBossDieState(2);
				if (missionIndex == 4) {
					sound_play(com.wt.bajiedx.vivo.R.raw.say_tiaopi);
				}
			}
			break;
		case 2:
			runRoleSay();
			break;
		case 3:
			if (missionIndex == 19) {
				music_pause();
				sound_play(com.wt.bajiedx.vivo.R.raw.gamewin);
				clearAll();
				calcSocre();
				unLockMission();
				setState((byte) 21);
				clearAll();
				save_PlayerData();
				break;
			}
			roleX+=scaleSzieX(20);
			if (roleX > SCREEN_WIDTH) {
				unLockMission();
				music_pause();
				sound_play(com.wt.bajiedx.vivo.R.raw.gamewin);
				clearAll();
				calcSocre();
				setState((byte) 21);
				clearAll();
				save_PlayerData();
			}
			break;
		case 4:
			break;
		default:
			break;
		}
	}

	private void runRoleSay() {
		switch (missionIndex) {
		case 4:
			if (++bossDieStandTimer>40) {
				bossDieStandTimer = 0;
				setBossDieState(3);
			}
			break;
		case 9:
			runCunminSay();
			break;
		case 14:
			if (++bossDieStandTimer>20) {
				bossDieStandTimer = 0;
				setBossDieState(3);
			}
			break;
		case 19:
			setBossDieState(3);
			break;
		default:
			break;
		}
	}

	private void runCunminSay() {
		switch (sayState) {
		case 0:
			if (++bossDieStandTimer>60) {
				bossDieStandTimer = 0;
				sayState++;
			}
			break;
		case 1:
			if (++bossDieStandTimer>60) {
				bossDieStandTimer = 0;
				sayState++;
			}
			break;
		case 2:
			if (++bossDieStandTimer>60) {
				bossDieStandTimer = 0;
				sayState++;
			}
			break;
		case 3:
			if (++bossDieStandTimer>60) {
				bossDieStandTimer = 0;
				setBossDieState(3);
			}
			break;
		}
	}



}
