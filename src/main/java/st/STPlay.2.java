package st;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.hardware.SensorEventListener;

import com.vivo.sdkplugin.R;
import com.wt.bajiedx.MyKeyListener;
import java.util.Vector;
import wt.ImageName;
import wt.Role;

public class STPlay extends State implements MyKeyListener, SensorEventListener {

	//***************运行游戏的地图背景***************//
	private Bitmap buffImg;
	private Bitmap buffImg1;
	private Bitmap buffImg2;
	public static Huoji huoji;
	public static Role enemyRole;
	private static Vector<Effect> vecEffects = new Vector<Effect>();
	
	/**
	 * Level length, scaled along x from 35000. The floor layer passing it ends the level.
	 */
	public static final float MISSION_LONG = scaleSzieX(35000);
	
	private int bg0DibanIndex; 
	private int bg0ZhongjingIndex;
	private int bg0YuanjingIndex;
	private int bigMissionBianIndex;
	private Paint paint;
	private boolean isRebuff;
	//***固定独立界面***//
	private int shopState;
	private int shopPage;
	private int[] shop_roleup_img;
	private int roleupFrame;
	private float roleUpY;
	private int[] ui_numImg;
	private boolean isTouchShopReturn;
	//***死后记分界面***//
	private static int gameOverState;
	private static float jiX;
	private static float jiY;
	//***通关**//
	private int []cunzhangRunImg;
	private int []cunZhangRunImg;
	private int []cunMinRunImg;
	private int []shifuRunImg;
	private int []wukongRunImg;
	private int[] pigRunImg;
	private int cunZhangRunFrame;
	private int cunMinFrame;
	private int shifuRunFrame;
	private int wukongRunFrame;
	private int pigRunFrame;
	private float gamePassTextY;
	
	private int[] guankaNum;
				
	private int screenIndex;
	private int[]zhenqiImg;
	private int zhenqiFrame;
	
	public static int gameFrame = 0;
	private static boolean isPause;


	//***********************用于存储和大关卡屏幕位置相关的变量**********************//				
	public static float screenMoveX_level0;
	public static float screenMoveX_level1;
	public static float screenMoveX_level2;
	private static int myScore_get;
	private static int myScore_add;
	public static int myGold = 0;

	public static int playMod;

	public static int missionIndex;

	public static int bigMissionState;

	private void runBg2() {
		// The index only moves forward and jumps straight to the current screen. If the floor
		// scrolls past two screen widths in one frame, addDebuffOrnBossmod still runs only once.
		if ((int) (screenMoveX_level0 / SCREEN_WIDTH) > bg0DibanIndex) {
			bg0DibanIndex = (int) (screenMoveX_level0 / SCREEN_WIDTH);
			addDebuffOrnBossmod();
		}
		if ((int) (screenMoveX_level1 / SCREEN_WIDTH) > bg0ZhongjingIndex)
			bg0ZhongjingIndex = (int) (screenMoveX_level1 / SCREEN_WIDTH);

		// ********判断当前关卡是否通关(judge whether the mission is won)
		if (missionIndex != 19 && screenMoveX_level0 > MISSION_LONG) {
			setGameWin();
		}
	}

	private void runBg1() {

		if ((int) (screenMoveX_level0 / SCREEN_WIDTH) > bg0DibanIndex) {
			bg0DibanIndex = (int) (screenMoveX_level0 / SCREEN_WIDTH);
			addDebuffOrnBossmod();
		}

		if ((int) (screenMoveX_level1 / SCREEN_WIDTH) > bg0ZhongjingIndex)
			bg0ZhongjingIndex = (int) (screenMoveX_level1 / SCREEN_WIDTH);

		// ********判断当前关卡是否通关(judge whether the mission is won)
		if (missionIndex != 9 && screenMoveX_level0 > MISSION_LONG) {
			setGameWin();
		}
	}

	private void runBg0() {

		if ((int) (screenMoveX_level0 / SCREEN_WIDTH) > bg0DibanIndex) {
			bg0DibanIndex = (int) (screenMoveX_level0 / SCREEN_WIDTH);
			addDebuffOrnBossmod();
		}

		if ((int) (screenMoveX_level1 / SCREEN_WIDTH) > bg0ZhongjingIndex)
			bg0ZhongjingIndex = (int) (screenMoveX_level1 / SCREEN_WIDTH);

		if ((int) (screenMoveX_level2 / SCREEN_WIDTH) > bg0YuanjingIndex)
			bg0YuanjingIndex = (int) (screenMoveX_level2 / SCREEN_WIDTH);

		// ********判断当前关卡是否通关(judge whether the mission is won)
		if (missionIndex != 4 && screenMoveX_level0 > MISSION_LONG) {
			setGameWin();
		}

	}

	/**
	 * In state 5 the play scene keeps being drawn with the win screen over it.
	 */
	private void setGameWin() {
		setState((byte) 5);
		huoji.setWin();
		enemyRole.setWin();
	}

	public static void addEffect(byte type, float x, float y, float vx, float vy) {
		Effect effect = new Effect(type, x, y, vx, vy);
		vecEffects.add(effect);
	}

	/*
	 * 添加一个特效， 参数说明：type：特效类型，对应Effect里的特效 x:横坐标 y:纵坐标；模式由missionIndex决定
	 */
	public static void addEffect(byte type, float x, float y) {
		// Only missions 2 and 4 give mode 1; missions 1, 3 and every other mission keep the
		// default 0.
		int tempMod = 0;
		switch (missionIndex) {
		case 4:
		case 2:
			tempMod = 1;
			break;
		case 3:
		case 1:
			tempMod = 0;
			break;
		}

		Effect effect = new Effect(type, x, y, tempMod);
		vecEffects.add(effect);
	}

	/**
	 * In play mode 1, every third screen crossed spawns a column of five items at x =
	 * SCREEN_WIDTH, the right screen edge. Before scaling their y values are 295, 335, 375, 415
	 * and 455.
	 */
	private void addDebuffOrnBossmod() {
		if (playMod == 1) {
			screenIndex++;
			if (screenIndex % 3 == 0) {
				for (int i = 0; i < 5; i++) {
					addRanDebuffOrn(SCREEN_WIDTH, scaleSzieY(295) + i
							* scaleSzieY(40));
				}
			}

		}
	}

	/** 图片的重生 **/
	private void reBuff_bg0() {
		buffImg2 = Bitmap.createBitmap(SCREEN_WIDTH,
				getMyImage(ImageName.IMG_BG0_TIANKONG).getHeight(), Bitmap.Config.RGB_565);

		canvas.setBitmap(buffImg2);
		canvas.drawBitmap(getMyImage(ImageName.IMG_BG0_TIANKONG), 0, 0, paint);

		// buffImg2 and buffImg use RGB_565, which has no alpha channel. buffImg1 is ARGB_8888 so
		// the transparent parts of its image survive.
		buffImg = Bitmap.createBitmap(SCREEN_WIDTH,
				getMyImage(ImageName.IMG_BG0_DIBANG).getHeight(), Bitmap.Config.RGB_565);
		// The canvas is shared, so each buffer must be bound with setBitmap before its draws.
		// Anything drawn before the switch lands in the previous buffer.
		canvas.setBitmap(buffImg);
		canvas.drawBitmap(getMyImage(ImageName.IMG_BG0_DIBANG), 0, 0, paint);
		// The second copy starts at half the screen width, so the buffer is filled only if the
		// image is at least that wide.
		canvas.drawBitmap(getMyImage(ImageName.IMG_BG0_DIBANG), SCREEN_WIDTH_H, 0, paint);

		buffImg1 = Bitmap.createBitmap(SCREEN_WIDTH,
				getMyImage(ImageName.IMG_BG0_HULAN).getHeight(), Bitmap.Config.ARGB_8888);
		canvas.setBitmap(buffImg1);
		// Ten copies are drawn side by side; the buffer is covered only if ten image widths reach
		// SCREEN_WIDTH.
		for (int i = 0; i < 10; i++)
			canvas.drawBitmap(getMyImage(ImageName.IMG_BG0_HULAN),
					i * getMyImage(ImageName.IMG_BG0_HULAN).getWidth(), 0, paint);

	}

	private void mission19_autoScreen() {
		// States 0 to 2 all fall through to the same update, and no state here advances
		// bigMissionBianIndex.
		switch (bigMissionState) {
		case 0:
		case 1:
		case 2:
			if ((int) (screenMoveX_level0 / SCREEN_WIDTH) > bg0DibanIndex) {
				bg0DibanIndex = (int) (screenMoveX_level0 / SCREEN_WIDTH);
			}

		}

		if (screenMoveX_level0 > MISSION_LONG) {
			setGameWin();
		}

	}

	private void mission14_autoScreen() {
		// State 0 advances bg0DibanIndex; state 1 tracks bigMissionBianIndex instead and leaves
		// bg0DibanIndex where it stopped. Other states update neither, but the win check below
		// still runs.
		switch (bigMissionState) {
		case 0:
			if ((int) (screenMoveX_level0 / SCREEN_WIDTH) > bg0DibanIndex) {
				bg0DibanIndex = (int) (screenMoveX_level0 / SCREEN_WIDTH);
			}
			break;

		case 1:
			if ((int) (screenMoveX_level0 / SCREEN_WIDTH) > bigMissionBianIndex) {
				bigMissionBianIndex = (int) (screenMoveX_level0 / SCREEN_WIDTH);
			}
			break;
		}

		if (screenMoveX_level0 > MISSION_LONG) {
			setGameWin();
		}
	}

	private void mission4_autoScreen() {
		// Same split as mission14_autoScreen: state 0 moves bg0DibanIndex, state 1 moves
		// bigMissionBianIndex.
		switch (bigMissionState) {

		case 0:
			if ((int) (screenMoveX_level0 / SCREEN_WIDTH) > bg0DibanIndex) {
				bg0DibanIndex = (int) (screenMoveX_level0 / SCREEN_WIDTH);
			}
			break;

		case 1:
			if ((int) (screenMoveX_level0 / SCREEN_WIDTH) > bigMissionBianIndex) {
				bigMissionBianIndex = (int) (screenMoveX_level0 / SCREEN_WIDTH);
			}
			break;
		}

		if (screenMoveX_level0 > MISSION_LONG) {
			setGameWin();
		}
	}

	private static boolean isShengyinOpen;
	
	/**
	 * One flag switches both sound effects and music.
	 */
	private static void setShengyin(boolean is) {
		isShengyinOpen = is;
		sound_open(isShengyinOpen);
		music_open(isShengyinOpen);
	}

	private void initImg() {
	}

	private void initSound() {
		sound_load(R.string.vivo_permission_deny_cancel);
		sound_load(com.wt.bajiedx.vivo.R.raw.jump);
		sound_load(com.wt.bajiedx.vivo.R.raw.jumpdown);
		sound_load(com.wt.bajiedx.vivo.R.raw.usefast);
		sound_load(com.wt.bajiedx.vivo.R.raw.jibehit);
		sound_load(R.string.vivo_loading_handle_message);
		sound_load(com.wt.bajiedx.vivo.R.raw.useice);
		sound_load(com.wt.bajiedx.vivo.R.raw.usewudi);
		sound_load(com.wt.bajiedx.vivo.R.raw.shoot);
		sound_load(com.wt.bajiedx.vivo.R.raw.gamewin);
		sound_load(com.wt.bajiedx.vivo.R.raw.kan);
		sound_load(R.string.vivo_apk_install_dlg_cancel_btn);
		sound_load(R.string.vivo_apk_download_title);
		sound_load(com.wt.bajiedx.vivo.R.raw.laohujistart);
		sound_load(R.string.vivo_app_name);
		sound_load(R.string.vivo_apk_download_cancel);
		sound_load(com.wt.bajiedx.vivo.R.raw.yabian);
		sound_load(R.string.vivo_apk_install_failed);
		sound_load(R.string.vivo_apk_install_update_ok);
		sound_load(com.wt.bajiedx.vivo.R.raw.usexijin);
		sound_load(com.wt.bajiedx.vivo.R.raw.shanbi);
		sound_load(R.string.vivo_apk_install_msg);
		sound_load(R.string.vivo_apk_download_now);
		sound_load(R.string.vivo_apk_install_dlg_cancel_force);
		sound_load(R.string.vivo_load_failed);
		sound_load(R.string.vivo_permission_deny_ok);
		sound_load(R.string.vivo_permission_deny_content);
		sound_load(R.string.vivo_initing_message);
		sound_load(R.string.vivo_apk_download_msg);
		sound_load(com.wt.bajiedx.vivo.R.raw.touchbutton);
		sound_load(com.wt.bajiedx.vivo.R.raw.touchlevelup);
		sound_load(com.wt.bajiedx.vivo.R.raw.wukongskill);
		sound_load(R.string.vivo_permission_read_phone_state);
		sound_load(R.string.vivo_apk_install_version);
		sound_load(com.wt.bajiedx.vivo.R.raw.shifubehit);
		sound_load(com.wt.bajiedx.vivo.R.raw.wukongbehit);
		sound_load(R.string.vivo_apk_install_ok);
		sound_load(R.string.vivo_permission_deny_title);
		sound_load(R.string.vivo_logining_message);
		sound_load(com.wt.bajiedx.vivo.R.raw.hitado);
		sound_load(com.wt.bajiedx.vivo.R.raw.say_shifu);
		sound_load(com.wt.bajiedx.vivo.R.raw.say_tiaopi);
		sound_load(com.wt.bajiedx.vivo.R.raw.say_wukongjiuwo);
		sound_load(com.wt.bajiedx.vivo.R.raw.shuaidao);
		sound_load(com.wt.bajiedx.vivo.R.raw.hitwoman);
	}
	
	private static byte state;

	@Override
	public void draw() {
		// The overlay states (1 while paused, 5, 21 and 28) draw the play scene first so the
		// overlay lands on top.
		switch (state) {
		case -100:
			drawTest();
			break;

		case -1:
			drawCG();
			break;

		case 0:
			drawMainMenu();
			break;
			
		case 3:
			drawStart();
			break;

		case 1:
			drawPlay();

			if (isPause)
				drawPause();
			break;
		case 2:
		case 17:
		case 25:
		case 26:
			draw_play_load();
			break;

		case 4:
			// Game-over state 1 adds the zhenqi image over the same table; any other value draws
			// nothing.
			switch (gameOverState) {
			case 0:
				drawGameOver();
				break;
			case 1:
				drawGameOver();
				drawZhenqi();
				break;
			}
			break;

		case 5:
			drawPlay();
			drawGameWin();
			break;

		case 9:
			drawHighScore();
			break;

		case 16:
			drawShop();
			break;

		case 7:
		case 10:
			this.drawHelp();
			break;

		case 6:
			this.drawAbout();
			break;

		case 14:
			drawSelectMission();
			break;

		case 15:
			drawSelectMod();
			break;
		case 11:
			drawMissionComplet();
			break;
		case 21:
			drawPlay();
			drawWinOver();
			break;
		case 28:
			drawPlay();
			drawJiaoxue();
			break;
		case 18:
		case 19:
			draw_play_load();
			break;
		case 27:
			drawGamePass();
			break;
		case 29:
			drawEatBaozi();
			break;
		case 30:
			drawBossDie();
			break;
		case -3:
			canvas.drawColor(0xff000000);
			drawImage(R.drawable.vivo_common_dlg_positive_btn_bg_n,SCREEN_WIDTH_H,SCREEN_HEIGHT_H,3,0);
			break;
		case -4:
			canvas.drawColor(0xff000000);
			drawImage(R.drawable.vivo_common_dlg_neutral_btn_bg_p,SCREEN_WIDTH_H,SCREEN_HEIGHT_H,3,0);
			break;
		case -2:
			canvas.drawColor(0xff000000);
			drawImage(R.drawable.vivo_common_dlg_positive_btn_bg_n,SCREEN_WIDTH_H,SCREEN_HEIGHT_H,3,0);
			break;
		default:
			break;
		}
		
	}

	private void drawJiaoxue() {
		
	}

	private void drawGamePass() {
		// The call that rebuilds the background draws nothing else; the scene starts on the next
		// call.
		if(isRebuff){
			reBuffBg();
			isRebuff = false;
		}else {
			// Each sprite advances one frame per draw call, so animation speed follows the draw
			// rate.
			canvas.drawColor(0xff000000);
			drawMyImage(cunZhangRunImg[cunZhangRunFrame],SCREEN_WIDTH_H-
					scaleSzieX(90),scaleSzieY(430),33,0);
			cunZhangRunFrame++;
			cunZhangRunFrame %= cunzhangRunImg.length;

			drawMyImage(cunMinRunImg[cunMinFrame],SCREEN_WIDTH_H-
					scaleSzieX(130),scaleSzieY(430),33,0);
			cunMinFrame++;
			cunMinFrame %= cunMinRunImg.length;
			
			drawMyImage(shifuRunImg[shifuRunFrame],SCREEN_WIDTH_H-
					scaleSzieX(180),scaleSzieY(430),33,0);
			shifuRunFrame++;
			shifuRunFrame %= shifuRunImg.length;

			drawMyImage(wukongRunImg[wukongRunFrame],SCREEN_WIDTH_H-
					scaleSzieX(230),scaleSzieY(430),33,0);
			wukongRunFrame++;
			wukongRunFrame %= wukongRunImg.length;
			
			drawMyImage(pigRunImg[pigRunFrame],SCREEN_WIDTH_H+
				scaleSzieX(120),scaleSzieY(430),33,0);
			pigRunFrame++;
			pigRunFrame %= pigRunImg.length;
			drawGamePassText();

		}
		
	}

	private void drawGamePassText() {
		float textX = scaleSzieX(140);
		// The y is reset on every call, so the text does not move. Lines are 35 apart before
		// scaling, and the closing line is pushed right by half the screen width.
		gamePassTextY = scaleSzieY(50);
		this.drawString("经过了千辛万苦，八戒终于背着媳妇摆脱了众人", textX, gamePassTextY, 0xffffffff, scaleSzieX(25), 
				20);
		this.drawString("的追赶，从此过上了幸福快乐的生活......吗？", textX, gamePassTextY+scaleSzieY(35), 0xffffffff, scaleSzieX(25), 
				20);
		this.drawString("故事还远没有结束，想知道他们之后又发生了哪", textX, gamePassTextY+scaleSzieY(70), 0xffffffff, scaleSzieX(25), 
				20);
		this.drawString("些荒诞搞笑的故事呢？尽请期待爆笑八戒系列第", textX, gamePassTextY+scaleSzieY(105), 0xffffffff, scaleSzieX(25), 
				20);
		this.drawString("二部。", textX, gamePassTextY+scaleSzieY(140), 0xffffffff, scaleSzieX(25), 
				20);
		
		this.drawString("（未完待续）", textX+SCREEN_WIDTH_H, gamePassTextY+scaleSzieY(175), 0xffffffff, scaleSzieX(25), 
				20);
		
	}

	private void drawZhenqi() {
		drawMyImage(zhenqiImg[zhenqiFrame],SCREEN_WIDTH_H,SCREEN_HEIGHT_H-scaleSzieY(200),3,0);
	}

	private void drawGameOver() {
		drawMyImage(ImageName.IMG_GAMEOVER_TABLE, 0, 0, 20, 0);
		drawMyImage(ImageName.IMG_GAMEOVER_JI, jiX, jiY, 3, 0);
	}

	private void drawWinOver() {
		// The colour has alpha 0x90, so the play scene drawn just before stays visible under the
		// dim layer.
		canvas.drawColor(0x90000000);
		drawMyImage(ImageName.IMG_UI_GAMEWIN, SCREEN_WIDTH_H, SCREEN_HEIGHT_H, 3, 0);
		// The mission is shown as two numbers with five missions per group, so missionIndex 7
		// shows as 2-3.
		draw_numToImg(guankaNum, missionIndex / 5 + 1, scaleSzieX(374), scaleSzieY(130));
		drawMyImage(ImageName.IMG_GUANKANUM_GANG, scaleSzieX(410), scaleSzieY(135), 20, 0);
		draw_numToImg(guankaNum, missionIndex % 5 + 1, scaleSzieX(450), scaleSzieY(130));
		draw_numToImg(ui_numImg, myScore_add, scaleSzieX(400), scaleSzieY(290));
		draw_numToImg(ui_numImg, myScore_get, scaleSzieX(400), scaleSzieY(222));
	}

	private void drawHelp() {
		drawFullScreeImg(getMyImage(ImageName.IMG_HELP_0));
	}

	private void drawAbout() {
		canvas.drawColor(0xff7a4a26);
		float aboutX = scaleSzieX(140);
		float aboutY = scaleSzieY(50);
		float scaleSize_about = scaleSzieX(20);
		float scaleY_about = scaleSzieY(25);
		this.drawString("关于：", aboutX, aboutY, 0xffffffff, scaleSize_about,
				20);
		this.drawString("程序：跳弹西游", aboutX, aboutY + 1 * scaleY_about,
				0xffffffff, scaleSize_about, 20);
		this.drawString("版本号：V1.0.0", aboutX, aboutY + 2 * scaleY_about,
				0xffffffff, scaleSize_about, 20);
	}

	private void drawTest() {
		

	}




	private void drawShop() {
		drawFullScreeImg(getMyImage(ImageName.IMG_SHOP_BG));
		drawMyImage(ImageName.IMG_SHOP_GOLDLEFT, scaleSzieX(360), scaleSzieY(3), 20, 0);
		this.drawString(myGold + "", scaleSzieX(490), scaleSzieY(8), 0xffffffff, scaleSzieX(25), 20);
		shopState = 1;
		switch (shopState) {
		case 1:
			drawShop_buyItem();
			break;
		case 2:
			drawShop_buyGift();
			break;
		case 3:
			drawShop_buyGold();
			break;
		}
		drawMyImage(shop_roleup_img[roleupFrame], scaleSzieX(770), scaleSzieY(123) + roleUpY, 33, 0);
		// The sprite flips between frames 0 and 1 every fourth gameFrame, so shop_roleup_img needs
		// at least two entries.
		if(gameFrame % 4 == 0){
			roleupFrame ++; 
			roleupFrame %= 2;
		}
		switch(shopPage){
		case 0:
			this.drawRoleUp_page0();
			break;
		case 1:
			this.drawRoleUp_page1();
			break;
		}
		
		if (!isTouchShopReturn) {
			drawMyImage(ImageName.IMG_SHOP_RETURN0, scaleSzieX(732), scaleSzieY(452), 3, 0);
		} else {
			drawMyImage(ImageName.IMG_SHOP_RETURN1, scaleSzieX(732), scaleSzieY(452), 3, 0);
		}
		
	}

	private void drawRoleUp_page1() {
		// Every y adds roleUpY, so the whole panel moves as one.
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_BG, SCREEN_WIDTH_H, -scaleSzieY(17) + roleUpY,  33, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_PAGE1, scaleSzieX(282), -scaleSzieY(368) + roleUpY ,  33, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_BG1, SCREEN_WIDTH_H, -scaleSzieY(52)+ roleUpY, 33, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_PAGE2, scaleSzieX(567), -scaleSzieY(368)+ roleUpY ,  33, 0);
		drawRoleup_page1_line0();
		drawRoleup_page1_line1();
		drawRoleup_page1_line2();
	}

	private static void setState(byte _state) {
		state = _state;
		// Only loading states 17, 19 and 25 call setLoadRun here; states 2, 18 and 26 show the
		// loading screen without it. State 27 starts its music on entry.
		switch(state){
		case 17:
			setLoadRun();
			break;
		case 19:
			setLoadRun();
			break;
		case 25:
			setLoadRun();
			break;
		case 27:
			music_play(R.string.vivo_permission_write_external_storage, true);
			break;
		}
	}

}
