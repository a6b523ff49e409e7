package st;
import android.hardware.SensorEventListener;

import com.wt.bajiedx.MyKeyListener;
import java.util.Vector;

import wt.GameElement;
import wt.ImageName;
import wt.MyButton;
import wt.Role;

/**
 * 游戏状态
 */

public class STPlay extends State implements MyKeyListener, SensorEventListener {

	public static int bigMissionState;
	public static Role enemyRole;
	public static int gameFrame;
	public static Huoji huoji;
	private static boolean isCanCtrl;
	public static boolean isCanTouchBian;
	public static boolean isCanTouchDing;
	public static boolean isCanTouchDinpa;
	public static boolean isCanTouchDown;
	public static boolean isCanTouchJump;
	public static boolean isCanTouchUp;
	public static boolean isCanTouchXi;
	private static boolean isScriptPause;
	public static boolean isScriptTouchBian;
	public static boolean isScriptTouchDing;
	public static boolean isScriptTouchDinpa;
	public static boolean isScriptTouchDown;
	public static boolean isScriptTouchJump;
	public static boolean isScriptTouchUp;
	public static boolean isScriptTouchXi;
	private static boolean isShowGameTipe;
	private static boolean isTipeTouch;
	public static int missionIndex;
	private static int myScore_big;
	private static int myScore_small;
	public static int playMod;
	private static Role roleHelpBoss;
	public static float screenMoveSpeedX;
	public static float screenMoveX_level0;
	public static int xijinCanUseTimer = 46;
	public static int xijinCanUseTime = 45;
	public static int maxHp_level = 0;
	public static int hp = 2;
	private static Vector<Effect> vecEffects = new Vector<>();
	private static Vector<MyAdornment> vecAdornments = new Vector<>();
	private static Vector<MyButton> vecButtons = new Vector<>();
	private static Vector<GameElement> vectorElements = new Vector<>();
	private static int bossMod_button0_type = -1;
	private static int bossMod_button1_type = -1;
	private int addOtherAdo;
	private int bg0DibanIndex;
	private int bg0QiangbiIndex;
	private int bigMissionBianIndex;
	private int gameNameRate;
	private GameScript gameScript;
	private int gameStartFrame;
	private float gameStartRate;
	private boolean isGameNameBig;
	private boolean isRebuff;
	private float mapIndex;
	private int otherAdoIndex;
	private int readyWaitTime;
	private float readyX;
	private int screenIndex;
	private int selectBgIndex;
	private int readyIndex;
	private int addAdornmentIndex;

	// 在屏幕右侧随机添加一个装饰物
	public static void addRanAdornment0() {
		int type = 0;
		switch (nextInt(2)) {
		case 0:
			type = 4;
			break;
		case 1:
			type = 7;
			break;
		case 2:
			type = 8;
			break;
		default:
			break;
		}
		float ornY = 0.0F;
		switch (nextInt(3)) {
		case 0:
			ornY = -scaleSzieY(150.0F) - scaleSzieY(23.0F);
			// The three rows sit 23, 86 and 180 scaled units beyond -150. The same three offsets
			// are used in all three spawners.
			break;
		case 1:
			ornY = -scaleSzieY(150.0F) - scaleSzieY(86.0F);
			break;
		case 2:
			ornY = -scaleSzieY(150.0F) - scaleSzieY(180.0F);
			break;
		default:
			break;
		}
		MyAdornment adornment = new MyAdornment(type, huoji);
		adornment.setState(2);
		// X starts at 570 scaled units plus an unscaled random 0..99, so spawns are staggered just
		// past that line.
		adornment.setXY(nextInt(100) + scaleSzieX(570.0F), ornY);
		vecAdornments.add(adornment);
		vectorElements.add(adornment);
	}

	// 在屏幕右侧随机添加两个装饰物
	public static void addRanAdornment1() {
		int[] type = new int[2];
		int i;
		for (i = 0; i < type.length; i++) {
			switch (nextInt(2)) {
			case 0:
				type[i] = 4;
				break;
			case 1:
				type[i] = 7;
				break;
			case 2:
				type[i] = 8;
				break;
			default:
				break;
			}
		}
		float[] ornY = new float[2];
		switch (nextInt(3)) {
		case 0:
			ornY[0] = -scaleSzieY(150.0F) - scaleSzieY(23.0F);
			ornY[1] = -scaleSzieY(150.0F) - scaleSzieY(86.0F);
			break;
		case 1:
			// The first adornment always takes the 23 row; only the second row varies.
			ornY[0] = -scaleSzieY(150.0F) - scaleSzieY(23.0F);
			ornY[1] = -scaleSzieY(150.0F) - scaleSzieY(180.0F);
			break;
		case 2:
			ornY[0] = -scaleSzieY(150.0F) - scaleSzieY(23.0F);
			ornY[1] = -scaleSzieY(150.0F) - scaleSzieY(180.0F);
			break;
		default:
			break;
		}
		for (i = 0; i < ornY.length; i++) {
			MyAdornment adornment = new MyAdornment(type[i], huoji);
			adornment.setState(2);
			adornment.setXY(nextInt(100) + scaleSzieX(570.0F), ornY[i]);
			vecAdornments.add(adornment);
			vectorElements.add(adornment);
		}
	}

	// 在屏幕右侧三层各添加一个装饰物
	public static void addRanAdornment2() {
		int[] type = new int[3];
		int i;
		for (i = 0; i < type.length; i++) {
			switch (nextInt(2)) {
			case 0:
				type[i] = 4;
				break;
			case 1:
				type[i] = 7;
				break;
			case 2:
				type[i] = 8;
				break;
			default:
				break;
			}
		}
		float[] ornY = {-scaleSzieY(150.0F) - scaleSzieY(23.0F), -scaleSzieY(150.0F) - scaleSzieY(86.0F),
				-scaleSzieY(150.0F) - scaleSzieY(180.0F)};
		for (i = 0; i < ornY.length; i++) {
			MyAdornment adornment = new MyAdornment(type[i], huoji);
			adornment.setState(2);
			// All three rows get one adornment at the same x, 100 scaled units inside the right
			// edge.
			adornment.setXY(SCREEN_WIDTH - scaleSzieX(100.0F), ornY[i]);
			vecAdornments.add(adornment);
			vectorElements.add(adornment);
		}
	}

	private void runEffect() {
		int i;
		for (i = 0; i < vecEffects.size(); i++) {
			Effect effect = vecEffects.elementAt(i);
			if (effect.canRemove()) {
				vecEffects.removeElementAt(i);
			}
		}
		for (i = 0; i < vecEffects.size(); i++) {
			Effect effect = vecEffects.elementAt(i);
			// Each effect moves with the current scroll speed before its hit test, so collisions
			// use this frame's position.
			effect.run(screenMoveSpeedX, huoji);
			// 检测效果与角色的碰撞
			switch (effect.getType()) {
			case 0:
			case 23:
			case 24:
			case 26:
				// These effect types hit once: the effect is marked for removal at the same moment
				// huoji takes the hit.
				if (effect.isAdoHit(huoji.hitX, huoji.hitY, huoji.hitW, huoji.hitH)) {
					effect.setRemove();
					huoji.hitCaidao();
				}
				break;
			case 2:
				// Type 2 is not removed on contact, so it can hit huoji and enemyRole in the same
				// frame and again on later frames. enemyRole must be non-null while such an effect
				// exists.
				if (effect.isAdoHit(huoji.hitX, huoji.hitY, huoji.hitW, huoji.hitH)) {
					huoji.hitGuntong();
				}
				if (effect.isAdoHit(enemyRole.hitX, enemyRole.hitY, enemyRole.hitW, enemyRole.hitH)) {
					enemyRole.beHitAdo();
				}
				break;
			default:
				break;
			}
		}
	}

	private void runCG() {//

	}

	private void runPlay_load() {
		// Starting lives come from the upgrade level plus two, so maxHp_level 0 gives 2 and
		// maxHp_level 3 gives 5. This is reset on every load, not carried over from the previous
		// run.
		hp = maxHp_level + 2;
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
		// Missions 5 and 7 share one loader.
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
		// loadPause runs for every missionIndex, including values outside 0..19 that load nothing
		// else.
		loadPause();
	}

	private void loadMission19() {
		clearAll();
		initUI();
		enterPlayer();

	}

	/**
	 * Like loadMission5, 18 and 19, this skips initRoleNormalImg, so role images are not
	 * initialised here.
	 */
	private void loadMission16() {
		clearAll();
		initUI();
		enterPlayer();

	}

	private void loadMission9() {
		clearAll();
		initUI();
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission18() {
		clearAll();
		initUI();
		enterPlayer();

	}

	private void loadMission17() {
		clearAll();
		initUI();
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission15() {
		clearAll();
		initUI();
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission14() {
		clearAll();
		initUI();
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission13() {
		clearAll();
		initUI();
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission12() {
		clearAll();
		initUI();
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission11() {
		clearAll();
		initUI();
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission10() {
		clearAll();
		initUI();
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission8() {
		clearAll();
		initUI();
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission6() {
		clearAll();
		initUI();
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission5() {
		clearAll();
		initUI();
		enterPlayer();

	}

	private void loadMission4() {
		clearAll();
		initUI();
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission3() {
		clearAll();
		initUI();
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission2() {
		clearAll();
		initUI();
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission1() {
		clearAll();
		initUI();
		enterPlayer();
		initRoleNormalImg();
	}

	private void loadMission0() {
		clearAll();
		initUI();
		getMyImage(ImageName.IMG_BG_WOODBOX1);
		getMyImage(ImageName.IMG_BG_WOODBOX2);
		getMyImage(ImageName.IMG_BG_WOODBOX3);

		enterPlayer();
		initRoleNormalImg();
	}

	/**
	 * Must run after enterPlayer, because initDate creates new huoji, enemyRole and roleHelpBoss
	 * objects. Before that it would reach the previous run's roles.
	 */
	private void initRoleNormalImg() {
		huoji.initImage();
		enemyRole.initImage();
		// Only missions 3, 8, 13 and 18 create a helper role; initDate nulls it for all others.
		if (roleHelpBoss != null) {
			roleHelpBoss.initImage();
		}
	}

	private static void clearAll() {
		System.out.println("\u6e05\u7406\u5168\u90e8");
		// clearAll has to come before initUI and the per-mission getMyImage calls. Otherwise
		// cleanImageAll would run after the new images were requested.
		cleanImageAll();
		vecAdornments.removeAllElements();
		vecEffects.removeAllElements();
		vecButtons.removeAllElements();
		vectorElements.removeAllElements();
	}

	/**
	 * The lists are emptied again here because initDate appends huoji and the roles to
	 * vectorElements. Skipping this would leave duplicate entries. vecButtons is not cleared here.
	 */
	private void enterPlayer() {
		releaseKey();
		vecAdornments.removeAllElements();
		vecEffects.removeAllElements();
		vectorElements.removeAllElements();
		initDate();
		setState((byte) 1);
		// 按关卡分组播放背景音乐
		switch (missionIndex) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
			music_play(com.wt.bajiedx.vivo.R.raw.music_gamebg0, true);
			break;
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
			music_play(com.wt.bajiedx.vivo.R.raw.music_gamebg1, true);
			break;
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
			music_play(com.wt.bajiedx.vivo.R.raw.music_gamebg2, true);
			break;
		case 15:
		case 16:
		case 17:
		case 18:
		case 19:
			music_play(com.wt.bajiedx.vivo.R.raw.music_gamebg3, true);
			break;
		default:
			break;
		}
	}

	private void initDate() {
		// Helper is cleared first, since only some missions recreate it below.
		roleHelpBoss = null;
		otherAdoIndex = 0;
		mapIndex = 0.0F;
		readyIndex = 0;
		readyWaitTime = 15;
		readyX = SCREEN_WIDTH_H;
		isTipeTouch = false;
		isShowGameTipe = false;
		// huoji must exist before GameScript and every role, because each of them is built around
		// it.
		huoji = new Huoji(vecAdornments);
		gameScript = new GameScript(huoji);
		// huoji is always the first entry in vectorElements; a helper role, when present, is added
		// before enemyRole.
		vectorElements.add(huoji);
		isScriptTouchUp = false;
		isScriptTouchDown = false;
		isScriptTouchJump = false;
		isScriptTouchDing = false;
		isScriptTouchDinpa = false;
		isScriptTouchXi = false;
		isScriptTouchBian = false;
		isCanTouchJump = false;
		isCanTouchDing = false;
		isCanTouchDinpa = false;
		isCanTouchXi = false;
		isCanTouchBian = false;
		isCanTouchUp = true;
		isCanTouchDown = true;
		// 每组关卡的最后一关使用另一种玩法
		switch (missionIndex) {
		case 4:
		case 9:
		case 14:
		case 19:
			playMod = 1;
			break;
		default:
			playMod = 0;
			break;
		}
		screenIndex = 0;
		bossMod_button0_type = -1;
		bossMod_button1_type = -1;
		setCanCtrl(true);
		gameFrame = 0;
		isScriptPause = false;
		isCanCtrl = true;
		// The script is added before huoji.init and before the roles below are created.
		gameScript.addScript();
		huoji.init();
		addOtherAdo = 0;
		bigMissionState = 0;
		myScore_small = 0;
		myScore_big = 0;
		screenMoveX_level0 = 0.0F;
		bg0DibanIndex = 0;
		bg0QiangbiIndex = 0;
		addAdornmentIndex = -1;
		screenMoveSpeedX = 0.0F;
		bigMissionBianIndex = 0;
		// Starts the timer at its full value, 45 frames or ticks, rather than the field's initial
		// 46.
		xijinCanUseTimer = xijinCanUseTime;
		huoji.setXY(scaleSzieX(50.0F), SCREEN_HEIGHT - scaleSzieY(60.0F));
		// 按关卡创建追赶的角色和辅助角色
		switch (missionIndex) {
		case 0: {
			enemyRole = new Shifu(vecAdornments, huoji);
			enemyRole.setXY(-scaleSzieX(200.0F), SCREEN_HEIGHT - scaleSzieY(60.0F));
			vectorElements.add(enemyRole);
			break;
		}
		case 1:
		case 2: {
			enemyRole = new Wukong(vecAdornments, huoji);
			enemyRole.setXY(-scaleSzieX(200.0F), SCREEN_HEIGHT - scaleSzieY(60.0F));
			vectorElements.add(enemyRole);
			break;
		}
		case 3: {
			roleHelpBoss = new Shifu(vecAdornments, huoji);
			roleHelpBoss.setXY(-scaleSzieX(200.0F), SCREEN_HEIGHT - scaleSzieY(60.0F));
			vectorElements.add(roleHelpBoss);
			enemyRole = new Wukong(vecAdornments, huoji);
			enemyRole.setXY(-scaleSzieX(200.0F), SCREEN_HEIGHT - scaleSzieY(60.0F));
			vectorElements.add(enemyRole);
			break;
		}
		case 4: {
			enemyRole = new Wukong(vecAdornments, huoji);
			enemyRole.setXY(-scaleSzieX(200.0F), SCREEN_HEIGHT - scaleSzieY(60.0F));
			vectorElements.add(enemyRole);
			break;
		}
		case 5:
		case 6:
		case 7:
		case 9: {
			enemyRole = new Shifu(vecAdornments, huoji);
			enemyRole.setXY(-scaleSzieX(150.0F), SCREEN_HEIGHT - scaleSzieY(60.0F));
			vectorElements.add(enemyRole);
			break;
		}
		case 8: {
			roleHelpBoss = new Wukong(vecAdornments, huoji);
			roleHelpBoss.setXY(-scaleSzieX(200.0F), SCREEN_HEIGHT - scaleSzieY(60.0F));
			vectorElements.add(roleHelpBoss);
			enemyRole = new Shifu(vecAdornments, huoji);
			enemyRole.setXY(-scaleSzieX(150.0F), SCREEN_HEIGHT - scaleSzieY(60.0F));
			vectorElements.add(enemyRole);
			break;
		}
		case 10:
		case 11:
		case 12:
		case 14: {
			enemyRole = new Chushi(vecAdornments, huoji);
			enemyRole.setXY(-scaleSzieX(150.0F), SCREEN_HEIGHT - scaleSzieY(60.0F));
			vectorElements.add(enemyRole);
			break;
		}
		case 13: {
			roleHelpBoss = new CunZhang(vecAdornments, huoji);
			roleHelpBoss.setXY(-scaleSzieX(200.0F), SCREEN_HEIGHT - scaleSzieY(60.0F));
			vectorElements.add(roleHelpBoss);
			enemyRole = new Chushi(vecAdornments, huoji);
			enemyRole.setXY(-scaleSzieX(150.0F), SCREEN_HEIGHT - scaleSzieY(60.0F));
			vectorElements.add(enemyRole);
			break;
		}
		case 15:
		case 16:
		case 17:
		case 19: {
			enemyRole = new CunZhang(vecAdornments, huoji);
			enemyRole.setXY(-scaleSzieX(150.0F), SCREEN_HEIGHT - scaleSzieY(60.0F));
			vectorElements.add(enemyRole);
			break;
		}
		case 18: {
			roleHelpBoss = new Chushi(vecAdornments, huoji);
			roleHelpBoss.setXY(-scaleSzieX(200.0F), SCREEN_HEIGHT - scaleSzieY(60.0F));
			vectorElements.add(roleHelpBoss);
			enemyRole = new CunZhang(vecAdornments, huoji);
			enemyRole.setXY(-scaleSzieX(150.0F), SCREEN_HEIGHT - scaleSzieY(60.0F));
			vectorElements.add(enemyRole);
			break;
		}
		default:
			break;
		}
		isRebuff = true;
	}

	private void initUI() {
		getMyImage(ImageName.IMG_UI_PAUSE);
		getMyImage(ImageName.IMG_UI_BUTTON_DING0);
		getMyImage(ImageName.IMG_UI_BUTTON_DING1);
		getMyImage(ImageName.IMG_UI_BUTTON_BIAN0);
		getMyImage(ImageName.IMG_UI_BUTTON_BIAN1);
		getMyImage(ImageName.IMG_UI_BUTTON_DIN0);
		getMyImage(ImageName.IMG_UI_BUTTON_DIN1);
		getMyImage(ImageName.IMG_UI_BUTTON_UP0);
		getMyImage(ImageName.IMG_UI_BUTTON_UP1);
		getMyImage(ImageName.IMG_UI_BUTTON_DOWN0);
		getMyImage(ImageName.IMG_UI_BUTTON_DOWN1);
		getMyImage(ImageName.IMG_UI_NUM0);
		getMyImage(ImageName.IMG_UI_NUM1);
		getMyImage(ImageName.IMG_UI_NUM2);
		getMyImage(ImageName.IMG_UI_NUM3);
		getMyImage(ImageName.IMG_UI_NUM4);
		getMyImage(ImageName.IMG_UI_NUM5);
		getMyImage(ImageName.IMG_UI_NUM6);
		getMyImage(ImageName.IMG_UI_NUM7);
		getMyImage(ImageName.IMG_UI_NUM8);
		getMyImage(ImageName.IMG_UI_NUM9);
		getMyImage(ImageName.IMG_UI_RESUME);
		getMyImage(ImageName.IMG_UI_HARDICON);
		getMyImage(ImageName.IMG_GOLD0);
		getMyImage(ImageName.IMG_GOLD1);
		getMyImage(ImageName.IMG_GOLD2);
		getMyImage(ImageName.IMG_GOLD3);
		getMyImage(ImageName.IMG_GOLD4);
		getMyImage(ImageName.IMG_EFFECT_XIAOSHI0);
		getMyImage(ImageName.IMG_EFFECT_XIAOSHI1);
		getMyImage(ImageName.IMG_EFFECT_XIAOSHI2);
		getMyImage(ImageName.IMG_EFFECT_XIAOSHI3);
		getMyImage(ImageName.IMG_SUBMENU_BG);
		getMyImage(ImageName.IMG_SUBMENU_RETURNGAME0);
		getMyImage(ImageName.IMG_SUBMENU_RETURNGAME1);
		getMyImage(ImageName.IMG_SUBMENU_RETURNMAP0);
		getMyImage(ImageName.IMG_SUBMENU_RETURNMAP1);
		getMyImage(ImageName.IMG_SUBMENU_SHOP0);
		getMyImage(ImageName.IMG_SUBMENU_SHOP1);
		getMyImage(ImageName.IMG_LUNTAI_YAN0);
		getMyImage(ImageName.IMG_LUNTAI_YAN1);
		getMyImage(ImageName.IMG_LUNTAI_YAN2);
		getMyImage(ImageName.IMG_LUNTAI_YAN3);
		getMyImage(ImageName.IMG_EFFECT_XIJIN0);
		getMyImage(ImageName.IMG_EFFECT_XIJIN1);
		getMyImage(ImageName.IMG_EFFECT_XIJIN2);
	}

	private void gameOver() {

	}

	// 降序排序
	private void sort(int[] sort) {
		// Sorts the caller's array in place, because tempSort aliases it. The strict less-than
		// keeps equal values where they are. Empty or single-element arrays are left unchanged.
		int[] tempSort = sort;
		for (int i = 0; i < tempSort.length; i++) {
			for (int j = i + 1; j < tempSort.length; j++) {
				if (tempSort[i] < tempSort[j]) {
					int temp = tempSort[i];
					tempSort[i] = tempSort[j];
					tempSort[j] = temp;
				}
			}
		}
	}

	private void runMenu() {//
		if (gameFrame % 2 == 0) {
			// Fades in by 0.02 every second frame, about 50 steps or 100 frames from 0. It is then
			// clamped to exactly 1, so the float comparison with 1 below can succeed.
			if (gameStartRate < 0.99) {
				gameStartRate += 0.02;
			} else {
				gameStartRate = 1;
			}
		}
		if (gameStartRate != 1) {
			if (gameFrame % 2 == 0) {
				// While fading, the start frame toggles between 0 and 1 every two frames.
				gameStartFrame++;
				gameStartFrame %= 2;
			}
		} else {
			if (gameFrame % 4 == 0) {
				// Once fully shown, the title scale pulses between 0 and 9, one step every four
				// frames. A full up-and-down cycle is 18 steps, or 72 frames.
				if (isGameNameBig) {
					gameNameRate++;
					if (gameNameRate >= 9) {
						isGameNameBig = false;
					}
				} else {
					gameNameRate--;
					if (gameNameRate < 1) {
						isGameNameBig = true;
					}
				}
			}
		}

		runMenu_addHuaban();

		runEffect();
	}

	// 每10帧从屏幕上方或右侧随机添加花瓣效果
	private void runMenu_addHuaban() {//
		if (gameFrame % 10 == 0) {
			switch (nextInt(2)) {
			case 0:
				// Petals enter either just above the top edge at a random x, or at the right edge
				// at a random y.
				addEffect((byte) 16, nextInt(SCREEN_WIDTH), -scaleSzieY(20.0F));
				break;
			case 1:
				addEffect((byte) 16, SCREEN_WIDTH, nextInt(SCREEN_HEIGHT));
				break;
			default:
				break;
			}

		}
	}

	private void enterSelectMod() {
		setState((byte) 15);
	}

	private void enterSelectBg() {//
		setState((byte) 13);
		selectBgIndex = -1;
	}

	private void runStart() {

	}

}
