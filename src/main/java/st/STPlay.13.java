package st;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wt.bajiedx.MyActivity;
import com.wt.bajiedx.MyKeyListener;
import java.util.Vector;
import wt.ImageName;
import wt.Role;

public class STPlay extends State implements MyKeyListener, SensorEventListener {
	public static int myGold = 0;
	
	private static int myScore_small;
	
	private static int myScore_big;
	
	public static int iceNum = 2;
	
	public static int lajiaoNum = 2;
	
	public static int wudiNum = 2;
	
	public static int feeMoney;
	
	private static byte state;
	
	public static int playMod;
	
	private static boolean isPause;
	
	public static Huoji huoji;
	
	public static int missionIndex;
	
	public static int roleRunFrame;
	
	private static boolean isCanTouchNextTipe;
	
	private static boolean isScriptTouchNextTipe;
	
	public static boolean isCanTouchUp;
	
	public static boolean isScriptTouchUp;
	
	public static boolean isCanTouchDown;
	
	public static boolean isScriptTouchDown;
	
	public static boolean isCanTouchJump;
	
	public static boolean isScriptTouchJump;
	
	public static boolean isCanTouchDing;
	
	public static boolean isScriptTouchDing;
	
	public static boolean isCanTouchDinpa;
	
	public static boolean isScriptTouchDinpa;
	
	public static boolean isCanTouchXi;
	
	public static boolean isScriptTouchXi;
	
	public static boolean isCanTouchBian;
	
	public static boolean isScriptTouchBian;
	
	private static Vector<MyAdornment> vecAdornments = new Vector<MyAdornment>();
	
	public static int useNormalMoto;
	
	public static int useDianlvMoto;
	
	public static int useHaleiMoto;
	
	public static int useShatanMoto;
	
	public static int useYueyeMoto;
	
	public static int haveNormalMoto;
	
	public static int haveDianlvMoto;
	
	public static int haveHaleiMoto;
	
	public static int haveShatanMoto;
	
	public static int haveHuojian;
	
	public static int useHuojian;
	
	public static int doubleGoldRate;
	
	public static int shanbiRate;
	
	private static boolean isScriptPause;
	
	public static float shockX;
	
	public static float shockY;
	
	private static int ShockSmall_LR_Timer;
	
	private static int ShockSmall_lrud_timer;
	
	private static int Shock_lrud_timer;
	
	private static int shock_singleUD_timer;
	
	private static float Shock_lrud_power;
	
	public static Role enemyRole;
	
	private static boolean isShowGameTipe;
	
	private static boolean isShowNpcSay;
	
	private static int showGameTipe_anchor;
	
	private static int showGameTipeTextID;
	
	private static float scriptTouchX;
	
	private static float scriptTouchY;
	
	private static boolean isTipeTouch;
	
	private static boolean[] isTouchUp = new boolean[2];
	
	private static float tipeTouchX;
	
	private static float tipeTouchY;
	
	private static int playerInfoTimer;
	
	private static String toastStr;
	
	private static boolean[] isTouchDown = new boolean[2];
	
	private static boolean isCanCtrl;
	
	public static int[] loadImg = { ImageName.IMG_ROLE_RUN0, ImageName.IMG_ROLE_RUN1, ImageName.IMG_ROLE_RUN2,
			ImageName.IMG_ROLE_RUN3, ImageName.IMG_ROLE_RUN4, ImageName.IMG_ROLE_RUN5 };
	
	private boolean isShockMoveDown;
	
	private boolean isShockMoveRight;
	
	private static boolean isShengyinOpen;
	
	// ///////////使用越野moto//////////////////
	private void useYueyeMoto() {
		// The check must come before initMoto, because initMoto zeroes every use flag and useMoto
		// would then always be false. The plain running frames are released only when no vehicle
		// was already in use.
		if (!useMoto()) {
			clearHuojiNormalImg();
		}
		initMoto();
		useYueyeMoto = 1;
		huoji.initFrame();
		System.out.println("使用越野moto");
		save_PlayerData();
	}
	
	// ///////////增加shatanmoto///////////////
	private void addShatanMoto() {
		haveShatanMoto = 1;
		useShatanMoto();
	}
	
	private void useShatanMoto() {
		if (!useMoto()) {
			clearHuojiNormalImg();
		}
		initMoto();
		useShatanMoto = 1;
		huoji.initFrame();
		System.out.println("使用shatanmoto");
		save_PlayerData();
		
	}
	
	// ////////使用普通moto////////////////
	private void addNormalMoto() {
		haveNormalMoto = 1;
		useNormalMoto();
	}
	
	private void useNormalMoto() {
		
		if (!useMoto()) {
			clearHuojiNormalImg();
		}
		initMoto();
		useNormalMoto = 1;
		huoji.initFrame();
		System.out.println("使用moto");
		save_PlayerData();
		
	}
	
	// //////////增加辣椒///////////////
	private void addLajiao() {
		lajiaoNum++;
	}
	
	private void addHaleiMoto() {
		haveHaleiMoto = 1;
		useHaleiMoto();
	}
	
	private void useHaleiMoto() {
		if (!useMoto()) {
			clearHuojiNormalImg();
		}
		initMoto();
		useHaleiMoto = 1;
		huoji.initFrame();
		System.out.println("使用哈雷moto");
		save_PlayerData();
	}
	
	private void addDianlvMoto() {
		haveDianlvMoto = 1;
		useDianlvMoto();
	}
	
	private void useDianlvMoto() {
		
		if (!useMoto()) {
			clearHuojiNormalImg();
		}
		initMoto();
		useDianlvMoto = 1;
		huoji.initFrame();
		System.out.println("使用电驴moto");
		save_PlayerData();
		
	}
	
	private void clearHuojiNormalImg() {
		System.out.println("清除火鸡图片。。。");
		cleanImage(ImageName.IMG_ROLE_RUN0);
		cleanImage(ImageName.IMG_ROLE_RUN1);
		cleanImage(ImageName.IMG_ROLE_RUN2);
		cleanImage(ImageName.IMG_ROLE_RUN3);
		cleanImage(ImageName.IMG_ROLE_RUN4);
		cleanImage(ImageName.IMG_ROLE_RUN5);
		cleanImage(ImageName.IMG_ROLE_JUMP0);
		cleanImage(ImageName.IMG_ROLE_JUMP1);
		cleanImage(ImageName.IMG_ROLE_JUMP2);
		cleanImage(ImageName.IMG_ROLE_FLY);
		cleanImage(ImageName.IMG_ROLE_FLYDOWN);
		cleanImage(ImageName.IMG_ROLE_PIGJUMP0);
		cleanImage(ImageName.IMG_ROLE_PIGJUMP1);
		cleanImage(ImageName.IMG_ROLE_PIGJUMP2);
		cleanImage(ImageName.IMG_ROLE_PIGJUMP3);
		cleanImage(ImageName.IMG_ROLE_PIGJUMP4);
		cleanImage(ImageName.IMG_ROLE_PIGRUN0);
		cleanImage(ImageName.IMG_ROLE_PIGRUN1);
		cleanImage(ImageName.IMG_ROLE_PIGRUN2);
		cleanImage(ImageName.IMG_ROLE_PIGRUN3);
		cleanImage(ImageName.IMG_YAN_JUMPUP0);
		cleanImage(ImageName.IMG_YAN_JUMPUP1);
		cleanImage(ImageName.IMG_YAN_JUMPUP2);
		cleanImage(ImageName.IMG_YAN_JUMPUP3);
		cleanImage(ImageName.IMG_YAN_JUMPDOWN0);
		cleanImage(ImageName.IMG_YAN_JUMPDOWN1);
		cleanImage(ImageName.IMG_YAN_JUMPDOWN2);
		cleanImage(ImageName.IMG_YAN_JUMPDOWN3);
		cleanImage(ImageName.IMG_ROLE_FALL0);
		cleanImage(ImageName.IMG_ROLE_FALL1);
		cleanImage(ImageName.IMG_ROLE_FALL2);
		cleanImage(ImageName.IMG_ROLE_FALL3);
		cleanImage(ImageName.IMG_ROLE_FALL4);
		cleanImage(ImageName.IMG_ROLE_FALL5);
		cleanImage(ImageName.IMG_ROLE_FALL6);
	}
	
	private void addHuojian() {
		haveHuojian = 1;
		useHuojian();
	}
	
	/**
	 * Clears all six use flags, so after a use method sets its own flag, at most one vehicle or
	 * the rocket is active.
	 */
	private void initMoto() {
		useNormalMoto = 0;
		useDianlvMoto = 0;
		useHaleiMoto = 0;
		useShatanMoto = 0;
		useYueyeMoto = 0;
		useHuojian = 0;
	}
	
	private void useHuojian() {
		if (!useMoto()) {
			clearHuojiNormalImg();
		}
		initMoto();
		useHuojian = 1;
		huoji.initFrame();
		System.out.println("使用火箭moto");
		
	}
	
	// //////////增加冰///////////////
	private void addIce() {
		iceNum++;
	}
	
	public static void gamePause() {
		sound_open(false);
		music_open(false);
		// 只在游戏进行中的状态下暂停
		if (state == 1)
			isPause = true;
	}
	
	/**
	 * Restores only the sound setting. isPause stays set until play is resumed elsewhere.
	 */
	public static void gameResume() {
		setShengyin(isShengyinOpen);
	}
	
	@Override
	public void onAccuracyChanged(Sensor arg0, int arg1) {
		
	}
	
	@Override
	public void onSensorChanged(SensorEvent e) {
		
		zx = e.values[0];
		zy = e.values[1];
		zz = e.values[2];
		canCtrl();
	}
	
	private boolean canCtrl() {
		return isCanCtrl;
	}
	
	/**
	 * Up and down are left out; controlUpDown and the script touch methods manage them separately.
	 */
	public static void setCanCtrl(boolean b) {
		isCanTouchBian = b;
		isCanTouchDing = b;
		isCanTouchDinpa = b;
		isCanTouchJump = b;
		isCanTouchXi = b;
		isCanCtrl = b;
	}
	
	// ////////重力方向//////
	private float zx, zy, zz;
	
	private static Handler handler;
	
	/**
	 * handler must be assigned before any message is sent; a null handler throws here.
	 */
	public static void setGameMessage(int message) {
		Message mes = new Message();
		mes.what = message;
		handler.sendMessage(mes);
	}
	
	public static void addScore(int num) {
	}
	
	public static void addSmallGold() {
		// doubleGoldRate is compared with nextInt(100). If that returns 0–99, a rate of 25 doubles
		// a quarter of pickups, 0 never doubles and 100 always does.
		if (nextInt(100) < doubleGoldRate) {
			myGold += 2;
			myScore_small += 2;
		} else {
			myGold += 1;
			myScore_small += 1;
		}
		
	}
	
	public static void addBigGold() {
		myGold += 10;
		// Counts pickups, not value: each big gold adds 10 gold but only 1 here.
		myScore_big += 1;
	}
	
	public static boolean useMoto() {
		if (useDianlvMoto == 1 || useHaleiMoto == 1 || useHuojian == 1
				|| useNormalMoto == 1 || useShatanMoto == 1 || useYueyeMoto == 1) {
			return true;
		} else {
			return false;
		}
	}
	
	public static void addGold(int num) {
		// Saves on every call, so buySpawn stores player data twice.
		myGold += num;
		save_PlayerData();
	}
	
	// ///////购买复活////////
	public static void buySpawn() {
		// dieIndex 0 and 1 pick the revive path. Any other value skips it but still grants the
		// rewards below.
		switch (Huoji.dieIndex) {
		case 0:
			calcHp();
			playerInfoTimer = 100;
			break;
		case 1:
			calcHp();
			huoji.hitKengFuhuo();
			break;
		}
		
		feeMoney += 2;
		addGold(1000);
		wudiNum++;
		huoji.useWudi(false);
		save_PlayerData();
		// -1 marks that no death is waiting for a revive decision, so the same death is not
		// handled twice.
		Huoji.dieIndex = -1;
		System.out.println("购买复活成功");
	}
	
	public static void notBuySpawn() {
		System.out.println("购买复活失败");
		initRoleLevel();
		isPause = false;
		setGameOver();
		Huoji.dieIndex = -1;
		save_PlayerData();
	}
	
	public static void drawMyLoading() {
		// roleRunFrame must stay within 0–5, the indexes of loadImg.
		drawImage(getMyImage(loadImg[roleRunFrame]), SCREEN_WIDTH_H,
				SCREEN_HEIGHT - scaleSzieY(10), 33, 0);
	}
	
	public static float getLoadMoveSpeed() {
		return scaleSzieX(5);
	}
	
	private void loadPause() {
		
		Loading.isLoading = false;
	}
	
	public static int getShanbi() {
		// Mission 0 forces the value: 100 in mode 1 and 0 in any other mode. Other missions use
		// shanbiRate.
		if (missionIndex == 0 && playMod == 1) {
			return 100;
		} else if (missionIndex == 0 && playMod != 1) {
			return 0;
		} else {
			return shanbiRate;
		}
	}
	
	public static void setGamePause() {
		isPause = true;
		
	}
	
	public static void setShock_small_lr() {
		ShockSmall_LR_Timer = 6;
	}
	
	/**
	 * Runs once per frame and adds up to three shakes into shockX/shockY. A timer hitting zero
	 * resets the offset, but that frame's step still runs, so the offset ends one step from zero.
	 */
	private void runShock() {
		// Moves down on tick 2 and back up by the same amount on tick 1, so over two frames the
		// net change is zero.
		if (shock_singleUD_timer > 0) {
			if (shock_singleUD_timer == 2) {
				shockY += scaleSzieY(Shock_lrud_power);
			} else if (shock_singleUD_timer == 1) {
				shockY -= scaleSzieY(Shock_lrud_power);
			}
			shock_singleUD_timer--;
		}
		if (ShockSmall_LR_Timer > 0) {
			ShockSmall_LR_Timer--;
			if (ShockSmall_LR_Timer == 0) {
				shockX = 0;
				shockY = 0;
			}
			// Ping-pong with step 2: starting at 0 it goes -2, then -4, which is past -2 and turns
			// it, then -2, 0, 2, 4, which turns it back. The swing is about two steps each way.
			if (!isShockMoveRight) {
				shockX -= scaleSzieX(2);
				if (shockX < -scaleSzieX(2)) {
					isShockMoveRight = true;
				}
			} else {
				shockX += scaleSzieX(2);
				if (shockX > scaleSzieX(2)) {
					isShockMoveRight = false;
				}
			}
		}
		if (ShockSmall_lrud_timer > 0) {
			ShockSmall_lrud_timer--;
			if (ShockSmall_lrud_timer == 0) {
				shockX = 0;
				shockY = 0;
			}
			
			if (!isShockMoveRight) {
				shockX -= scaleSzieX(2);
				if (shockX < -scaleSzieX(2)) {
					isShockMoveRight = true;
				}
			} else {
				shockX += scaleSzieX(2);
				if (shockX > scaleSzieX(2)) {
					isShockMoveRight = false;
				}
			}
			if (!isShockMoveDown) {
				shockY -= scaleSzieY(2);
				if (shockY < -scaleSzieY(2)) {
					isShockMoveDown = true;
				}
			} else {
				shockY += scaleSzieY(2);
				if (shockY > scaleSzieY(2)) {
					isShockMoveDown = false;
				}
			}
		}
		if (Shock_lrud_timer > 0) {
			Shock_lrud_timer--;
			if (Shock_lrud_timer == 0) {
				shockX = 0;
				shockY = 0;
			}
			if (!isShockMoveRight) {
				shockX -= scaleSzieX(Shock_lrud_power);
				if (shockX < -scaleSzieX(Shock_lrud_power)) {
					isShockMoveRight = true;
				}
			} else {
				shockX += scaleSzieX(Shock_lrud_power);
				if (shockX > scaleSzieX(Shock_lrud_power)) {
					isShockMoveRight = false;
				}
			}
			if (!isShockMoveDown) {
				shockY -= scaleSzieY(Shock_lrud_power);
				if (shockY < -scaleSzieY(Shock_lrud_power)) {
					isShockMoveDown = true;
				}
			} else {
				shockY += scaleSzieY(Shock_lrud_power);
				if (shockY > scaleSzieY(Shock_lrud_power)) {
					isShockMoveDown = false;
				}
			}
		}
	}
	
	public static void setShock_small_lrud() {
		ShockSmall_lrud_timer = 6;
	}
	
	/**
	 * Shock_lrud_power is shared with setShock_singleUD, so either call changes the other's
	 * amplitude.
	 */
	public static void setShock(int time, int power) {
		Shock_lrud_timer = time;
		Shock_lrud_power = power;
	}
	
	public static void setShock_singleUD(int power) {
		Shock_lrud_power = power;
		shock_singleUD_timer = 2;
	}
	
	// /////////////游戏的继续与开始///////
	public static void scriptPause() {
		isScriptPause = true;
	}
	
	public static boolean scriptResume() {
		isScriptPause = false;
		return true;
	}
	
	public static void showGametipe(int textId, int anchor) {
		showGameTipe_anchor = anchor;
		isShowGameTipe = true;
		showGameTipeTextID = textId;
		// Both next-tip flags are reset here, so a touch made on the previous tip cannot close
		// this one.
		isScriptTouchNextTipe = false;
		isCanTouchNextTipe = false;
	}
	
	// ///////画出tipe//////////////////////
	private void drawTipe(String str, float y, float w) {
		float drawX = SCREEN_WIDTH_H - w / 2 + scaleSzieX(15);
		float strW = pp.measureText(str);
		float ziW = pp.measureText("紫");
		int i = (int) (w / ziW);
		float f = strW / w;
		// 短文本一行居中，长文本分两行
		if (str.length() < 14) {
			drawString(str, SCREEN_WIDTH_H, y, 0xffff0000,
					scaleSzieX(20), 17);
		} else {
			drawSubString(str, 0, 12, drawX, y, 0xffff0000,
					20);
			drawSubString(str, 12, str.length(), drawX, y + scaleSzieY(25),
					0xffff0000, 20);
		}
		
	}
	
	// ///判断脚本点击是否在点附近////
	public static boolean isTouchPoint(float x, float y, float w) {
		// The radius averages the X and Y scale factors to give one distance on screens scaled
		// unevenly. A point exactly on the radius does not count.
		float touchW = (scaleSzieX(w) + scaleSzieY(w)) / 2;
		if (Math.hypot(x - scriptTouchX, y - scriptTouchY) < touchW) {
			return true;
		} else
			return false;
	}
	
	public static void closeGameTipe() {
		isShowGameTipe = false;
		isShowNpcSay = false;
	}
	
	// //////人物开枪//////////////
	public static boolean enemyShootAtk() {
		enemyRole.roleAttack0();
		return true;
	}
	
	// /////激光//////////////////////
	public static boolean enemyCaseJiguang() {
		enemyRole.castJiguang();
		return true;
	}
	
	// //////使某个东西AI暂停//////////
	public static boolean enemyAiStop() {
		enemyRole.aiStop();
		return true;
	}
	
	// ///////使某东西动起来/////////////
	public static boolean enemyPowerJump() {
		enemyRole.powerJump();
		return true;
	}
	
	// //////使火鸡取消加速/////////
	public static boolean roleFastrunCancel() {
		huoji.cancelFast();
		return true;
	}
	
	// /////////切换npc的脚本AI/////////
	public static boolean enemyScriptAI_change1() {
		enemyRole.scriptAi_change1();
		return true;
	}
	
	public static boolean setRoleOnscreenX(float x) {
		huoji.setOnscreenX(x);
		return true;
	}
	
	/**
	 * Polled by scripts: each call enables the matching control and returns whether the player has
	 * done it yet.
	 */
	public static boolean scriptTouchUp() {
		isCanTouchUp = true;
		return isScriptTouchUp;
		
	}
	
	public static boolean scriptTouchDown() {
		isCanTouchDown = true;
		return isScriptTouchDown;
	}
	
	public static boolean scriptTouchJump() {
		isCanTouchJump = true;
		return isScriptTouchJump;
	}
	
	public static boolean scriptTouchDing() {
		isCanTouchDing = true;
		return isScriptTouchDing;
	}
	
	public static boolean scriptTouchDinpa() {
		isCanTouchDinpa = true;
		return isScriptTouchDinpa;
	}
	
	public static boolean touchNextTipe() {
		isCanTouchNextTipe = true;
		return isScriptTouchNextTipe;
	}
	
	public static boolean scriptTouchXi() {
		isCanTouchXi = true;
		return isScriptTouchXi;
	}
	
	public static boolean scriptTouchBian() {
		isCanTouchBian = true;
		return isScriptTouchBian;
	}
	
	public static boolean scriptTouchUpDown() {
		isCanTouchUp = true;
		isCanTouchDown = true;
		return true;
	}
	
	// ////////////恢复敌人的AI//////////////
	public static boolean enemyAiResume() {
		enemyRole.aiResume();
		return true;
	}
	
	public static boolean mission0ChangeNpc() {
		// The old enemy is released before it is replaced. The new one starts 150 scaled units
		// left of the screen edge.
		enemyRole.reseleAll();
		enemyRole = new Wukong(vecAdornments, huoji);
		enemyRole.setXY(-scaleSzieX(150), SCREEN_HEIGHT - scaleSzieY(60));
		return true;
	}
	
	// /////控制上下滑动/////////////////////
	public static boolean controlUpDown(boolean b) {
		isCanTouchUp = b;
		isCanTouchDown = b;
		// Disabling also clears both slots of the touch arrays, so a swipe held during the disable
		// is not applied once control returns.
		if (!b) {
			isTouchUp[0] = false;
			isTouchUp[1] = false;
			isTouchDown[0] = false;
			isTouchDown[1] = false;
		}
		return true;
	}
	
	public static boolean changeGameModToBoss() {
		playMod = 1;
		return true;
	}
	
	public static boolean addRanDebuffOrn(float x, float y) {
		
		int selectType = 0;
		// If nextInt(4) returns 0–3, each of the four types is equally likely. Any other value
		// leaves selectType at 0.
		switch (nextInt(4)) {
		case 0:
			selectType = 72;
			break;
		case 1:
			selectType = 76;
			break;
		case 2:
			selectType = 75;
			break;
		case 3:
			selectType = 73;
			break;
		}
		scriptAddAdornment(selectType, x, y);
		return true;
	}
	
	// ///////////点击点//////////////////
	public static boolean addTipeTouchXY(float x,
			float y) {
		isTipeTouch = true;
		tipeTouchX = x;
		tipeTouchY = y;
		return true;
	}
	
	public static boolean closeTipeTouch() {
		isTipeTouch = false;
		return true;
	}
	
	// ///////////增加npc的话
	private static String npcSayStr;
	
	public static void showNpcSay(String tempStr) {
		npcSayStr = tempStr;
		isShowNpcSay = true;
		sound_play(com.wt.bajiedx.vivo.R.raw.say_wukongjiuwo);
	}
	
	public static boolean roleBehitZhu() {
		huoji.hitJiansu();
		return true;
	}
	
	public static int firstBossMod;
	
	private static boolean isShowfirstBossModEat;
	
	public static void bossMod_firstEat() {
		// Fires only the first time, and never in mission 0. firstBossMod is saved so the notice
		// stays shown once across sessions.
		if (firstBossMod == 0 && missionIndex != 0) {
			firstBossMod = 1;
			isShowfirstBossModEat = true;
			save_PlayerData();
		}
	}
	
	public static void setToastMessage(String message) {
		// Toast must be created on the UI thread, so the text is stored and a message is posted. A
		// second call before the handler runs overwrites the stored text.
		toastStr = message;
		Message mes = new Message();
		mes.what = 28;
		handler.sendMessage(mes);
	}
	
	protected void sendToastMessage() {
		Toast.makeText(MyActivity.context, toastStr, Toast.LENGTH_SHORT).show();
	}
	
}
