package st;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.hardware.SensorEventListener;

import com.vivo.sdkplugin.R;
import com.wt.bajiedx.MyKeyListener;
import java.util.Vector;

import wt.GameElement;
import wt.ImageName;
import wt.MyButton;
import wt.Role;

/**
 * Main play state: opening load screens, menu, ready countdown, side-scrolling run with boss
 * missions, and the bun-eating scene. Most fields are static, so their values carry over when this
 * state is entered again.
 */
public class STPlay extends State implements MyKeyListener,SensorEventListener {
	public static Huoji huoji;
	public static Role enemyRole;																	// 敌人
	public static float screenMoveSpeedX;															// 屏幕移动速度
	public static int playMod;
	public static int xijinCanUseTimer = 46;														// 洗金boss战数值
	public static int xijinCanUseTime = 45;															// 洗金boss战数值
	public static float screenMoveX_level0;															// x轴成绩 
	public static final float MISSION_LONG = scaleSzieX(35000);										// 关卡长度
	public static int missionIndex;																	// 关卡选择
	public static int missionNum = 1;																// 解锁关卡数
	public static int addGoldRate_level = 0;														// 获得金币的几率
	private static boolean[] isTouchUp = new boolean[2];											// 屏幕上下触控状态
	private static boolean[] isTouchDown = new boolean[2];
	private static byte state;																		// 界面状态
	public static int gameFrame;																	
	private float readyX;																			// 准备x坐标
	private int readyWaitTime;																		// 准备延时时间
	private int selectMissionAddYunTimer;															// 飘过云朵时间
	private int winGold;																			// 获得的金币
	private int logoWaitTimer;																		// logo的转场时间
	private float gameStartRate;																	// 游戏开始的时候，张开收口的动画进度
	private float[][] baoziPoint;																	// 包子点
	private int nextGameTipeFrame;																	// 下一步提示的帧
	private int[] nextGameTipeImg;																	// 下一步提示的图片
	private int gameNameRate;																		// 游戏名字呈现的帧数
	private int readyIndex;																			// 准备阶段序号
	public static int isJiaoyu = 0;
	private boolean isShowPay;
	
	private Bitmap[] gameNameImg;
	private Paint paint;
	private int buyGameFrame;
	private int[] buyGameImg;
	
	public static int firstMission1;	//第1关引导标记
	public static int firstMission4;	//第4关引导标记
	public static int firstEat;	//吃包子引导标记
	private int firstEatPage;
	
	private int[] wukongEatImg;
	private int[] bajieEatImg;
	private int[] heshangEatImg;
	private int[] fastTouchImg;
	private float mapIndex;
	
	private boolean isOneSecond;
	private long oneSecondTime;
	
	private static Vector<Effect> vecEffects = new Vector<>();
	private static Vector<MyAdornment> vecAdornments = new Vector<>();
	private static Vector<GameElement> vectorElements = new Vector<>();
	private static int playerInfoTimer;
	private static Role roleHelpBoss;
	private MyButton button_menuAbout;
	private MyButton button_menuHelp;
	private boolean isEatPause;
	private boolean isJiaoxuePause;
	private int bajieBaoziNum;
	private int shifuBaoziNum;
	private int wukongBaoziNum;
	
	private void runStartLoad0() {
		getMyImage(ImageName.IMG_GAMEBG);
		getMyImage(ImageName.IMG_GAMEABOUT);
		getMyImage(ImageName.IMG_GAMEHELP);
		getMyImage(ImageName.IMG_GAMENAME);
		getMyImage(ImageName.IMG_GAMESOUND0);
		getMyImage(ImageName.IMG_GAMESOUND1);
		getMyImage(ImageName.IMG_GAMESTART0);
		getMyImage(ImageName.IMG_GAMESTART1);
		// Preloads one batch of images per frame; after 31 frames it moves on to state -3.
		if (++logoWaitTimer > 30) {
			setState((byte) -3);
			logoWaitTimer = 0;
		}
	}
	
	private void runStartLoad1() {
		getMyImage(ImageName.IMG_GAMENAME);
		for (int i = 0; i < gameNameImg.length; i++) {
			// Builds a ladder of shrinking title frames. With 11 slots the scales run 0.90, 0.91 …
			// 1.00, and the last slot is then replaced by the unscaled image.
			gameNameImg[i] = zoomBitmap(getMyImage(ImageName.IMG_GAMENAME), 0.9f + i*0.01f, 0.9f + i*0.01f);
		}
		gameNameImg[gameNameImg.length-1] = getMyImage(ImageName.IMG_GAMENAME);
		getMyImage(ImageName.IMG_SELECTMAP_BG);
		getMyImage(ImageName.IMG_SELECTMAP_BAIYUN);
		getMyImage(ImageName.IMG_SELECTMAP_HEIYUN);
		getMyImage(ImageName.IMG_SELECTMAP_QIZI);
		getMyImage(ImageName.IMG_SELECTMAP_RETURN);
		getMyImage(ImageName.IMG_ABOUT_BG);
		// Runs every frame until the timer passes 10, so the title ladder is rebuilt on each of
		// those 11 frames.
		if (++logoWaitTimer > 10) {
			logoWaitTimer = 0;
			enterMenu();
			loadPause();
		}
	}
	private void enterMenu() {
		vecEffects.removeAllElements();
		selectMissionAddYunTimer = 240;
		gameStartRate = 0.1f;
		button_menuAbout   = new MyButton(ImageName.IMG_GAMEABOUT,scaleSzieX(669),scaleSzieY(392),3,3);
		button_menuHelp   = new MyButton(ImageName.IMG_GAMEHELP,scaleSzieX(482),scaleSzieY(392),3,3);
		music_play(R.string.vivo_system_account_network_error, true);
		setState((byte) 0);
		gameNameRate = 1;
	}
	private static void unLockMission() {
		// Unlocks a mission only when the newest unlocked one is cleared, up to 20. With
		// missionNum 3, clearing index 2 gives 4; replaying index 0 changes nothing.
		if (missionIndex + 1 == missionNum && missionNum < 20) {
			missionNum++;
		}
	}
	private int shifuEatFrame;
	private int wukongEatFrame;
	private int bajieEatFrame;
	private boolean isCanMove;
	private int eatWinState;
	private int otherAdoIndex;
	private int fastTouchFrame;
	private void runReady() {
		// The banner slides left 140 scaled units per frame, stops at the centre, then slides off
		// past -150 and comes back from the right for the next step.
		if (readyWaitTime == 0) {
			readyX -= scaleSzieX(140);
			if (!isCanMove) {
				if (readyX < SCREEN_WIDTH_H) {
					readyX = SCREEN_WIDTH_H;
					// It is set to 7 and decremented in the same frame, so the banner holds at the
					// centre for 7 frames in total.
					readyWaitTime  = 7;
					isCanMove = true;
				}
			} else {
				if (readyX < -scaleSzieX(150)) {
					readyIndex++;
					System.out.println("readyIndex:"+readyIndex);
					if (readyIndex == 4) {
						playerInfoTimer = 150;
					}
					readyX = SCREEN_WIDTH+scaleSzieX(150);
					isCanMove = false;
				}
			}
		}
		if (readyWaitTime > 0) {
			readyWaitTime--;
		}
	}
	
	private void runMissionComplet() {
	}
	//进入挑战
	private void enterTiaozhanMod() {
	}

	private void jiaoxueOver() {
		isJiaoyu = 0;
		save_PlayerData();
	}

	private void runPlay() {
		// Order matters: the guide screens and the slow timer each skip the whole frame, and boss
		// death is checked only after everything has moved.
		if (runPlayFirst()) {
			return;
		}
		if (huoji.slowTimer > 0) {
			huoji.slowTimer--;
			return;
		}
		if (isJiaoxuePause) {
			return;
		}
		runEffect();
		huoji.run();
		enemyRole.run(screenMoveSpeedX);
		if (roleHelpBoss != null) {
			roleHelpBoss.run(screenMoveSpeedX);
		}
		runAdornment();
		runHuojiSkill();
		runUI();
		runControl();
		autoScreen();
		if (enemyRole.bossDie()) {
			enterBossDie();
		}
	}
	
	// 第1关和第4关的引导未完成时暂停游戏逻辑
	private boolean runPlayFirst() {
		// Missions 1 and 4 stay frozen until their guide flag becomes non-zero.
		switch (missionIndex) {
		case 4:
			if (firstMission4 == 0) {
				return true;
			}
			break;
		case 1:
			if (firstMission1 == 0) {
				return true;
			}
			break;
		default:
			break;
		}
		return false;

	}
	private void runUI() {
		// Maps progress onto a 220-unit bar. Both values are scaled, so halfway (17500 of 35000)
		// gives 110 scaled units.
		mapIndex = scaleSzieX(220) * (screenMoveX_level0 / MISSION_LONG);
	}
	private void runHuojiSkill() {
		if (huoji.runXijin()) {
			for (int i = 0; i < vecAdornments.size(); i++) {
				MyAdornment oAdornment = vecAdornments.elementAt(i);
				// While xijin is active, gold (type 9) within one screen width of huoji is pulled
				// in.
				if (oAdornment.type == 9 && Math.abs(oAdornment.x - huoji.x) < SCREEN_WIDTH) {
					oAdornment.setGoldMove();
				}
			}
		}
		// The xijin counter gains 1 per second of wall-clock time, not per frame, until it reaches
		// xijinCanUseTime.
		if (xijinCanUseTimer < xijinCanUseTime) {
			if (isOneSecond) {
				oneSecondTime = System.currentTimeMillis();
				isOneSecond = false;
			}
			if (System.currentTimeMillis()-oneSecondTime > 1000) {
				xijinCanUseTimer++;
				isOneSecond = true;
			}
		}
	}
	private void runControl() {
		if (state == 5) {
			return;
		}
		// While duyaoTimer runs, the up and down controls are swapped.
		if(huoji.duyaoTimer > 0) {
			// Either of the two touch slots counts as pressed.
			if (isTouchUp[0] || isTouchUp[1]) {
				huoji.controlMoveDown();
			}
			if (isTouchDown[0] || isTouchDown[1]) {
				huoji.controlMoveUP();
			}
		} else {
			if (isTouchUp[0] || isTouchUp[1]) {
				huoji.controlMoveUP();
			}
			if (isTouchDown[0] || isTouchDown[1]) {
				huoji.controlMoveDown();
			}
		}
	}
	/*******************************************背景和物件*****************************/
	private int addAdornmentIndex;
	private void runAdornment() {
		addAdornmentGroup();
		for (int i = 0; i < vecAdornments.size(); i++) {
			MyAdornment oAdornment = vecAdornments.elementAt(i);
			if (oAdornment.canRemove()) {	
				vecAdornments.removeElementAt(i);
			}
		}
		// This runs after removal, so removed adornments are not moved this frame.
		for (int i = 0; i < vecAdornments.size(); i++) {
			MyAdornment oAdornment = vecAdornments.elementAt(i);
			oAdornment.run(screenMoveSpeedX);
		}
	}
	private void addAdornmentGroup() {
		// A new group is due each time the scroll passes another 3 screen widths. With
		// SCREEN_WIDTH 800 and scroll 5000, 5000/2400 gives 2. The boss missions never update
		// addAdornmentIndex, so they are called every frame and throttle themselves with
		// otherAdoIndex.
		if ((int)(screenMoveX_level0/(SCREEN_WIDTH*3)) > addAdornmentIndex) {
			switch (missionIndex) {
			case 0:
				mission0_ado();
				break;
				
			case 4:
				mission4_ado();
				break;
			case 9:
				mission9_ado();
				break;
			case 14:
				mission14_ado();
				break;
			case 19:
				mission19_ado();
				break;
			default:
				addAdornmentIndex = (int)(screenMoveX_level0/(SCREEN_WIDTH*3));
				int tempSelect = nextInt(3);
				System.out.println("地图背景选择："+tempSelect);
				for (int i = 0; i < Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect].length; i++) {
					addAdornment((int)Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect][i][2], 
							Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect][i][0] + SCREEN_WIDTH, 
							Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect][i][1]);
				}
				
				System.out.println("missionIndex:"+missionIndex);
				// The same index picks from MAP_DATA_ITEM below, so for each mission the item
				// table needs at least as many groups as MAP_DATA_ADO.
				tempSelect = nextInt(Data.MAP_DATA_ADO[missionIndex].length);
				System.out.println("碰撞装饰物选择："+tempSelect);
				for (int i = 0; i < Data.MAP_DATA_ADO[missionIndex][tempSelect].length; i++) {
					addAdornment((int)Data.MAP_DATA_ADO[missionIndex][tempSelect][i][2], 
							Data.MAP_DATA_ADO[missionIndex][tempSelect][i][0] + SCREEN_WIDTH, 
							Data.MAP_DATA_ADO[missionIndex][tempSelect][i][1]);
				}
				System.out.println("地上物品选择："+tempSelect);
				for (int i = 0; i < Data.MAP_DATA_ITEM[missionIndex][tempSelect].length; i++) {
					if ((int)Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][2] == 9 || 
							(int)Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][2] == 10) {
						// Items of type 9 and 10 appear with a 50 + 10×level percent chance: 70%
						// at level 2, and every time from level 5.
						if (nextInt(100) < 50 + addGoldRate_level*10) {
							addAdornment((int)Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][2], 
									Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][0] + SCREEN_WIDTH, 
									Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][1],0);
						}
					} else {
						addAdornment((int)Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][2], 
								Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][0] + SCREEN_WIDTH, 
								Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][1],0);
					}
				}
				sortAdornment();
				break;
			}
		}
	}
	private void mission14_ado() {
		if (playMod == 1) {
			// Below half HP the spawn switches to type 86 every 2.5 screens, at a random y from
			// 295 to 479. Both phases share otherAdoIndex. After switching at 10 screens (index 5
			// from /2), /2.5 has to go past 5 before the next spawn, which happens at 15 screens.
			if (enemyRole.hp <= enemyRole.maxHp/2f){
				if ((int)(screenMoveX_level0/(SCREEN_WIDTH*2.5f)) > otherAdoIndex) {
					otherAdoIndex = (int)(screenMoveX_level0/(SCREEN_WIDTH*2.5f));
					addAdornment(86,SCREEN_WIDTH,295+nextInt(185));
				}
			} else {
				if ((int)(screenMoveX_level0/(SCREEN_WIDTH*2)) > otherAdoIndex) {
					otherAdoIndex = (int)(screenMoveX_level0/(SCREEN_WIDTH*2));
					addAdornment(89);
				}
			}
		}
	}
	private void mission0_ado() {
		addAdornmentIndex = (int)(screenMoveX_level0/(SCREEN_WIDTH*3));
		int tempSelect = nextInt(3);
		System.out.println("地图背景选择："+tempSelect);
		for (int i = 0; i < Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect].length; i++) {
			addAdornment((int)Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect][i][2], 
					Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect][i][0] + SCREEN_WIDTH, 
					Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect][i][1]);
		}
		sortAdornment();
	}
	private void mission19_ado() {
		if (playMod == 1) {
			// Three HP bands, each with its own spawn type and interval, sharing one counter.
			if (enemyRole.hp <= enemyRole.maxHp*0.33f){
				if ((int)(screenMoveX_level0/(SCREEN_WIDTH*2.5f)) > otherAdoIndex) {
					otherAdoIndex = (int)(screenMoveX_level0/(SCREEN_WIDTH*2.5f));
					addAdornment(86,SCREEN_WIDTH,295+nextInt(185));
				}
			} else if (enemyRole.hp <= enemyRole.maxHp*0.66f){
				if ((int)(screenMoveX_level0/(SCREEN_WIDTH*2)) > otherAdoIndex) {
					otherAdoIndex = (int)(screenMoveX_level0/(SCREEN_WIDTH*2));
					addAdornment(89);
				}
			} else {
				if ((int)(screenMoveX_level0/(SCREEN_WIDTH*2.5f)) > otherAdoIndex) {
					otherAdoIndex = (int)(screenMoveX_level0/(SCREEN_WIDTH*2.5f));
					addAdornment(88,SCREEN_WIDTH,460);
				}
			}
		}
	}
	private void mission9_ado() {
		if (playMod == 1) {
			if ((int)(screenMoveX_level0/(SCREEN_WIDTH*2)) > otherAdoIndex) {
				otherAdoIndex = (int)(screenMoveX_level0/(SCREEN_WIDTH*2));
				addAdornment(89);
			}
		}
	}
	private void mission4_ado() {
		if (playMod == 1) {
			if ((int)(screenMoveX_level0/(SCREEN_WIDTH*3)) > otherAdoIndex) {
				otherAdoIndex = (int)(screenMoveX_level0/(SCREEN_WIDTH*3));
				addAdornment(87,SCREEN_WIDTH,295);
			}
		}
	}
	private void sortAdornment() {
	}
	private void addAdornment(int type) {
		MyAdornment oAdornment = new MyAdornment(type, huoji);
		vecAdornments.add(oAdornment);
		// Every adornment is kept in both lists. vecAdornments is the one updated and pruned here.
		vectorElements.add(oAdornment);
	}
	private void addAdornment(int type,float x,float y) {
		float fLocalX = scaleSzieX(x);
		float fLocalY = scaleSzieY(y);
		MyAdornment oAdornment = new MyAdornment(type, huoji);
		oAdornment.setXY(fLocalX, fLocalY);
		vecAdornments.add(oAdornment);
		vectorElements.add(oAdornment);
	}
	private void addAdornment(int type,float x,float y,int onType) {
		float fLocalX = scaleSzieX(x);
		float fLocalY = scaleSzieY(y);
		MyAdornment oAdornment = new MyAdornment(type, huoji);
		// Type 9 is shifted 50 left and 15 down in scaled units. An onType of -1 leaves the
		// default.
		if (type == 9) {
			oAdornment.setXY(fLocalX - scaleSzieX(50),fLocalY + scaleSzieY(15));
		} else {
			oAdornment.setXY(fLocalX, fLocalY);
		}
		if (onType != -1) {
			oAdornment.setOnType(onType);
		}
		vecAdornments.add(oAdornment);
		vectorElements.add(oAdornment);
	}
	/**
	 * Unlike addAdornment, x and y are used as given, without scaling.
	 */
	public static void scriptAddAdornment(int type,float x,float y) {
		MyAdornment oAdornment = new MyAdornment(type, huoji);
		oAdornment.setXY(x, y);
		vecAdornments.add(oAdornment);
		vectorElements.add(oAdornment);
	}
	
	//=============Draw=================//
	private void drawEatBaozi() {
		drawMyImage(ImageName.IMG_CHI_BG0, 0, 0, 20, 0);
		drawMyImage(ImageName.IMG_CHI_ZHUOZI, 0, getMyImage(ImageName.IMG_CHI_BG0).getHeight(), 20, 0);
		int i = 0;
		// Type 21 effects are drawn behind the characters and type 22 effects over the plates, so
		// keep this drawing order.
		for(; i < vecEffects.size(); i++) {
			Effect oEffect = vecEffects.elementAt(i);
			if (21 == oEffect.getType()) {
				oEffect.drawEffect(paint);
			}
		}
		drawMyImage(wukongEatImg[wukongEatFrame], scaleSzieX(221), scaleSzieY(348), 33,0);
		drawMyImage(bajieEatImg[bajieEatFrame], scaleSzieX(424), scaleSzieY(348), 33,0);
		drawMyImage(heshangEatImg[shifuEatFrame], scaleSzieX(615), scaleSzieY(348), 33,0);
		
		drawMyImage(ImageName.IMG_CHI_PANZI, scaleSzieX(212), scaleSzieY(390), 33,0);
		drawWukongBaozi();
		drawMyImage(ImageName.IMG_CHI_PANZI, scaleSzieX(420), scaleSzieY(390), 33,0);
		drawBajieBaozi();
		drawMyImage(ImageName.IMG_CHI_PANZI, scaleSzieX(626), scaleSzieY(390), 33,0);
		drawShifuBaozi();
		
		for(i = 0; i < vecEffects.size(); i++) {
			Effect oEffect = vecEffects.elementAt(i);
			if (22 == oEffect.getType()) {
				oEffect.drawEffect(paint);
			}
		}
		
		if (isEatPause) {
			canvas.drawColor(0x90000000);
			switch (eatWinState) {
			case 0:
			case 1:
				drawMyImage(ImageName.IMG_EAT_LOSS, SCREEN_WIDTH_H,SCREEN_HEIGHT_H-scaleSzieY(20), 3,0);
				break;
			case 2:
				drawMyImage(ImageName.IMG_EAT_WIN, SCREEN_WIDTH_H,SCREEN_HEIGHT_H-scaleSzieY(80), 3,0);
				drawMyImage(ImageName.IMG_EAT_GOLD, SCREEN_WIDTH_H,SCREEN_HEIGHT_H+scaleSzieY(30)-scaleSzieY(70), 17,0);
				drawString(winGold + "", SCREEN_WIDTH_H, scaleSzieY(310)-scaleSzieY(60), -256, scaleSzieX(25), 17);
				break;
			}
			drawMyImage(ImageName.IMG_EAT_RESUME, SCREEN_WIDTH_H,scaleSzieY(390), 17,0);
		} else {
			drawMyImage(fastTouchImg[fastTouchFrame], SCREEN_WIDTH_H,scaleSzieY(5), 17,0);
		}
		// The animation frame advances on every second draw.
		if (gameFrame % 2 == 0) {
			fastTouchFrame++;
			fastTouchFrame %= fastTouchImg.length;
		}
		if (playerInfoTimer > 0) {
			// This is counted down in draw, so its length is in drawn frames. The image blinks by
			// drawing only on even frames.
			playerInfoTimer--;
			if (gameFrame % 2 == 0) {
				drawMyImage(ImageName.IMG_PLAYER, SCREEN_WIDTH_H,scaleSzieY(50), 17,0);
			}
		}
		// Drawn last so the guide and pay overlays cover the whole scene.
		drawFirstEat();
	}
	
	private void drawFirstEat() {
		if (firstEat == 0) {
			canvas.drawColor(0x99000000);
			drawMyImage(ImageName.IMG_JIAOXUE_ROLE,SCREEN_WIDTH_H,SCREEN_HEIGHT,33,0);
			switch(firstEatPage) {
			case 0:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ11,SCREEN_WIDTH_H,SCREEN_HEIGHT-scaleSzieY(60),33,0);
				break;
			case 1:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ12,SCREEN_WIDTH_H,SCREEN_HEIGHT-scaleSzieY(60),33,0);
				break;
			}
			drawMyImage(nextGameTipeImg[nextGameTipeFrame],scaleSzieX(700),SCREEN_HEIGHT,40,0);
		}
		if (isShowPay) {
			drawMyImage(ImageName.IMG_PAYBG,0,0,20,0);
			drawMyImage(buyGameImg[buyGameFrame],SCREEN_WIDTH_H,SCREEN_HEIGHT_H,3,0);
			if (gameFrame % 3 == 0) {
				buyGameFrame++;
				buyGameFrame %= buyGameImg.length;
			}
		}
	}

	private void drawShifuBaozi() {
		for (int i = 0; i < baoziPoint.length; i++) {
			// Draws at most baoziPoint.length buns. The plates differ only by x offsets of 0, 210
			// and 410 scaled units.
			if (shifuBaoziNum > i) {
				drawMyImage(ImageName.IMG_CHI_BAOZI, baoziPoint[i][0]+scaleSzieX(410), baoziPoint[i][1], 3,0);
			}
		}
	}
	private void drawBajieBaozi() {
		for (int i = 0; i < baoziPoint.length; i++) {
			if (bajieBaoziNum > i) {
				drawMyImage(ImageName.IMG_CHI_BAOZI, baoziPoint[i][0]+scaleSzieX(210), baoziPoint[i][1], 3,0);
			}
		}
	}
	private void drawWukongBaozi() {
		for (int i = 0; i < baoziPoint.length; i++) {
			if (wukongBaoziNum > i) {
				drawMyImage(ImageName.IMG_CHI_BAOZI, baoziPoint[i][0], baoziPoint[i][1], 3,0);
			}
		}
	}
}
