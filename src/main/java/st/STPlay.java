/*
 * Runs the whole game as one state machine keyed on the static byte state: process() advances the
 * logic once per tick for the current state, draw() paints it, and onTouch and onKeyDown route
 * input by the same value. Picking a map point sets state 17, which process() turns into 2;
 * runPlay_load then calls a loadMission method whose enterPlayer and initDate build huoji, the
 * pursuing enemyRole and an optional roleHelpBoss, and switch to play (state 1). On each play tick
 * runPlay moves roles, adornments and effects and scrolls three parallax offsets until a distance
 * win (state 5), a boss defeat (state 30) or a death (state 4) takes over; wins end on the result
 * screen (state 21) and deaths on the game-over screen. Gold, upgrade levels, item stocks and the
 * shared adornment, effect and element vectors are static, so scripts and other classes reach them
 * through the public static methods. Purchases, dialogs and Toasts are posted as codes through
 * setGameMessage to the Handler built in initHandle.
 */
package st;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import com.vivo.sdkplugin.R;
import com.wt.bajiedx.MyActivity;
import com.wt.bajiedx.MyKeyListener;

import java.io.IOException;
import java.util.Vector;
import wt.GameElement;
import wt.ImageName;
import wt.MyButton;
import wt.Role;

public class STPlay extends State implements MyKeyListener,SensorEventListener {
	/**
	 * Created by initHandle, which the constructor calls. setGameMessage, setErrorMessage and
	 * setToastMessage all call sendMessage on it, so calling any of them before an STPlay has been
	 * constructed throws a NullPointerException.
	 */
	private static Handler handler;	//消息处理
	/**
	 * Replaced with a new instance by initDate at every mission load and by
	 * runReturnSelectMission. Many static helpers below (buySpawn, roleFastrunCancel,
	 * setRoleOnscreenX and the addRanAdornment methods) dereference it without a null check, so
	 * they must run only after one of those has built it.
	 */
	public static Huoji huoji;	//火鸡对象

	/**
	 * Parallax offsets. Level 0 moves at the full speed, level 1 at half and level 2 at an eighth.
	 * A speed of 8 per tick adds 8, 4 and 1.
	 * 背景图运动
	 */
	public static float screenMoveX_level0,screenMoveSpeedX;	//屏幕随火鸡的移动而移动
	public static float screenMoveX_level1;	//第二层屏幕移动较慢，感觉远景的效果
	public static float screenMoveX_level2;	//第三层屏幕移动稍慢，感觉比第二层要远的效果


	/** 代表选择的关卡 **/
	public static int missionIndex;	//当前关卡

	//------------------关卡设置---------------------------------------
	public static final float MISSION_LONG=scaleSizeX(35000);	//关卡长度

	//------------升级的数据------------------------
	public static int xijinCanUseTime=45;	//洗金时间，时间  时间为 45-N
	public static int maxHp_level=0;	//hp级别
	/**
	 * Current lives, reset to maxHp_level + 2 whenever a mission loads (runPlay_load, nextMission)
	 * and by calcHp, so level 0 gives 2 lives and level 5 gives 7. drawUI draws one heart per
	 * point, so the value also sets how many icons appear.
	 */
	public static int hp=2;	//当前血量
	public static int shanbi_level=0;	//闪避级别
	/**
	 * Equal to shanbi_level × 4, so it runs from 0 at level 0 to 20 at level 5. getShanbi hands it
	 * out everywhere except mission 0, which overrides it.
	 */
	public static int shanbiRate=0;	//闪避几率
	public static int addGoldRate_level=0;	//金币数量增加
	public static int doubleGoldRate_level=0;	//金币暴率级别
	/**
	 * Equal to doubleGoldRate_level × 5, so level 4 sets it to 20. addSmallGold compares
	 * nextInt(100) against it and pays 2 gold instead of 1 when the draw is below this value.
	 */
	public static int doubleGoldRate=0;	//初始0概率
	public static int xijin_level=0;	//洗金级别，每级减少洗金时间5秒
	/**
	 * 存档.利息等级
	 */
	public static int lixi_level=0;	//利息级别
	public static int maxScore;	// best score; saved and loaded with the player data (State)
	public static int haveWudi;	// saved and loaded with the player data (State)
	//-----------------------------------------
	private int bg0DibanIndex,bg0ZhongjingIndex,bg0YuanjingIndex;	//第一背景 地板层所在背景的索引
	/**
	 * Only the six stored levels are reset and saved; the derived values hp, shanbiRate,
	 * doubleGoldRate and xijinCanUseTime are left as they are until calcPlayerALLData,
	 * calcPlayerData or a mission load recomputes them. notBuySpawn calls this when the player
	 * declines to revive.
	 */
	public static void initRoleLevel(){
		maxHp_level=0 ;	//hp级别
		shanbi_level=0;	//闪避级别
		addGoldRate_level=0;	//金币数量增加
		doubleGoldRate_level=0;	//金币暴率级别
		xijin_level=0;	//洗金级别，每级减少洗金时间5秒
		lixi_level=0;	//利息级别

		save_PlayerData();
	}

	/**
	 * 计算玩家数据
	 */
	private void calcPlayerALLData(){
		// Worked example with every level at 3: hp becomes 5, shanbiRate 12, doubleGoldRate 15 and
		// xijinCanUseTime 45 - 15 = 30 seconds. The constructor runs this once after loading the
		// save, so all four derived values match the stored levels from the start.
		hp=maxHp_level+2;	//当前血量
		shanbiRate=shanbi_level*4;	//闪避几率
		doubleGoldRate=doubleGoldRate_level*5;	//初始0概率
		xijinCanUseTime=45-xijin_level*5;	//洗金时间，时间  时间为 45-N
	}


	/**
	 * Refills lives to the maximum for the current maxHp_level without touching any other stat;
	 * buySpawn uses it to revive the runner with full lives.
	 */
	public static void calcHp(){
		hp=maxHp_level+2;	//当前血量
	}

	/**
	 * 计算玩家数据
	 */
	private void calcPlayerData(int buyType){

		// Recomputes only the stat tied to the upgrade just bought, with the same formulas as
		// calcPlayerALLData. BUY_MAXHP also refills hp, so buying a life level from the pause shop
		// restores every life. The add-gold and lixi upgrades have no case because their levels
		// are read directly where used, in addAdornmentGroup and calcSocre.
		switch (buyType) {
			case BUY_MAXHP:
				hp=maxHp_level+2;	//当前血量

				break;
			case BUY_SHANBI:
				shanbiRate=shanbi_level*4;	//闪避几率

				break;
			case BUY_DOUBLEGOLD:
				doubleGoldRate=doubleGoldRate_level*5;	//初始0概率
				break;
			case BUY_XIJIN:
				xijinCanUseTime=45-xijin_level*5;	//洗金时间，时间  时间为 45-N
				break;
			default:
				break;
		}
	}

	/**
	 * Codes passed to calcPlayerData by the confirm handlers of the upgrade dialogs. They are a
	 * separate numbering from the Handler message codes in initHandle, so changing one set does
	 * not affect the other.
	 */
	private final int BUY_DOUBLEGOLD=0;	//暴率购买
	private final int BUY_MAXHP=1;	//血量购买
	private final int BUY_SHANBI=2;	//闪避购买
	private final int BUY_XIJIN=3;	//洗金购买


	/**
	 * Six run frames cycled one step per draw in drawGamePass; the wrap uses pigRunImg.length, so
	 * frames can be added or removed here without touching the loop.
	 */
	private int[] pigRunImg={ImageName.IMG_ROLE_RUN0,ImageName.IMG_ROLE_RUN1,	//跑动动画
			ImageName.IMG_ROLE_RUN2,ImageName.IMG_ROLE_RUN3,ImageName.IMG_ROLE_RUN4,ImageName.IMG_ROLE_RUN5};

	/**
	 * Drawn in drawGamePass. cunminRunImg further down holds the same eight images and is the one
	 * the boss-defeat scenes index, so the two arrays must change together if the animation
	 * changes.
	 */
	private int[] cunMinRunImg={//村民跑动动画
			ImageName.IMG_ROLE_CUNMIN_RUN0,ImageName.IMG_ROLE_CUNMIN_RUN1,
			ImageName.IMG_ROLE_CUNMIN_RUN2,ImageName.IMG_ROLE_CUNMIN_RUN3,ImageName.IMG_ROLE_CUNMIN_RUN4
			,ImageName.IMG_ROLE_CUNMIN_RUN5,ImageName.IMG_ROLE_CUNMIN_RUN6,ImageName.IMG_ROLE_CUNMIN_RUN7
	};
	private int[] wukongRunImg={//悟空跑动动画
			ImageName.IMG_ROLE_WUKONG_RUN0,ImageName.IMG_ROLE_WUKONG_RUN1,
			ImageName.IMG_ROLE_WUKONG_RUN2,ImageName.IMG_ROLE_WUKONG_RUN3,ImageName.IMG_ROLE_WUKONG_RUN4
			,ImageName.IMG_ROLE_WUKONG_RUN5,ImageName.IMG_ROLE_WUKONG_RUN6,ImageName.IMG_ROLE_WUKONG_RUN7
	};

	/**
	 * Indexed in drawGamePass, whose wrap uses cunzhangRunImg.length rather than this array's
	 * length. Both hold the same seven images, which is what keeps cunZhangRunFrame in range; keep
	 * their lengths equal.
	 */
	private int[] cunZhangRunImg={//村长跑动动画
			ImageName.IMG_CUNZ_RUN0,ImageName.IMG_CUNZ_RUN1,
			ImageName.IMG_CUNZ_RUN2,ImageName.IMG_CUNZ_RUN3,ImageName.IMG_CUNZ_RUN4
			,ImageName.IMG_CUNZ_RUN5,ImageName.IMG_CUNZ_RUN6
	};

	/**
	 * Four frames advanced every third tick by runGameOver once gameOverState reaches 1, and drawn
	 * by drawZhenqi over the game-over image.
	 */
	private int[] zhenqiImg={//真气帧图片
			ImageName.IMG_ZHENGQI0,ImageName.IMG_ZHENGQI1,
			ImageName.IMG_ZHENGQI2,ImageName.IMG_ZHENGQI3
	};

	//关卡显示图片
	private int[] guankaNum={ImageName.IMG_GUANKANUM1,ImageName.IMG_GUANKANUM1,ImageName.IMG_GUANKANUM2,ImageName.IMG_GUANKANUM3,ImageName.IMG_GUANKANUM4,ImageName.IMG_GUANKANUM5};


	//商店状态
	private final int SHOPSTATE_ROLEUP=0,
					  SHOPSTATE_BUYITEM=1,
					  SHOPSTATE_BUYGIFT=2,
					  SHOPSTATE_BUYGOLD=3;

	/**
	 * runShop switches it to SHOPSTATE_ROLEUP once the upgrade panel has slid fully down and back
	 * to SHOPSTATE_BUYITEM once it has slid up; touchShop uses it to choose between touchShopDown
	 * and touchShop_roleUp, and touchShopDown uses it to decide what a purchase button does.
	 */
	private int shopState=SHOPSTATE_BUYGOLD;	//商店状态

	//Shop界面按钮
	private int[] shop_roleup_img={ImageName.IMG_SHOP_ROLE_UP,ImageName.IMG_SHOP_ROLE_UP1};	//占星屋按钮
	private MyButton[] zbButtons=new MyButton[6];	//商店占星屋按钮
	//地图界面的按钮
	private float[][] mapSelectXY={{scaleSizeX(496),scaleSizeY(191)},{scaleSizeX(440),scaleSizeY(221)},//坐标点
			{scaleSizeX(469),scaleSizeY(260)},{scaleSizeX(545),scaleSizeY(258)},{scaleSizeX(618),scaleSizeY(255)},
			{scaleSizeX(679),scaleSizeY(226)},{scaleSizeX(745),scaleSizeY(250)},{scaleSizeX(779),scaleSizeY(314)},
			{scaleSizeX(702),scaleSizeY(369)},{scaleSizeX(608),scaleSizeY(403)},{scaleSizeX(338),scaleSizeY(446)},
			{scaleSizeX(230),scaleSizeY(411)},{scaleSizeX(111),scaleSizeY(400)},{scaleSizeX(76),scaleSizeY(320)},
			{scaleSizeX(189),scaleSizeY(271)},{scaleSizeX(182),scaleSizeY(190)},{scaleSizeX(129),scaleSizeY(119)},
			{scaleSizeX(232),scaleSizeY(78)},{scaleSizeX(339),scaleSizeY(55)},{scaleSizeX(457),scaleSizeY(60)}};

	/**
	 * Vertical offset added to every map point when drawSelectMission places the flags and the
	 * selection marker.
	 */
	private float mapPosY=scaleSizeY(10);
	/**
	 * Two frames of the hand hint. drawSelectMission, drawTipeTouch and drawGameTipe all draw it
	 * and all advance the one shared helpShouFrame, so when two of them run in the same frame the
	 * hand steps twice.
	 */
	private int[] helpShouImg={R.drawable.vivo_common_dlg_negative_btn_bg_n,R.drawable.vivo_common_dlg_negative_btn_bg_p};		//帮助提示按钮
	private int[] nextGameTipeImg={ImageName.IMG_JIAOXUE_NEXTTIPE0,ImageName.IMG_JIAOXUE_NEXTTIPE1};

	/**
	 * Countdown step from 0 to 4. runReady raises it each time the countdown image leaves the
	 * screen, process() switches from runReady to runPlay once it exceeds 3, and initDate sets it
	 * back to 0 for every mission.
	 */
	private int readyIndex=0;

	//------------boss模式的游戏元素坐标-------------------------------
	private float[] bossMod_button0XY={scaleSizeX(800),scaleSizeY(100)};	//boss模式的按钮的坐标
	private float[] bossMod_button1XY={scaleSizeX(800),scaleSizeY(170)};
	//-------关1的游戏元素的坐标-------------------------------
	/**按键的坐标**/
	private float[] button_jump_xy={scaleSizeX(777),scaleSizeY(424)};	//跳动
	private float[] button_ice_xy={scaleSizeX(814),scaleSizeY(331)};	//减速X=814,Y=331
	private float[] button_lajiao_xy={scaleSizeX(743),scaleSizeY(345)};	//拉脚X=743,Y=345
	private float[] button_wudi_xy={scaleSizeX(677),scaleSizeY(371)};	//无敌
	private float[] button_xijin_xy={scaleSizeX(677),scaleSizeY(441)};	//洗金


	/**
	 * Two frames alternated every other tick by runMenu while the start button is still zooming
	 * in; drawMainMenu scales the current one by gameStartRate.
	 */
	private int[] gameStartImg={ImageName.IMG_GAMESTART0,ImageName.IMG_GAMESTART1};	//游戏开始按钮
	//-----------------------------------------


	//角色动作状态
	private final int
			BOSSSTATE_ROLEDIE=-1,	//角色死亡
			BOSSSTATE_ROLEENTER=0,	//角色出场
			BOSSSTATE_ROLESTAND=1,	//角色站立
			BOSSSTATE_ROLESAY=2,	//角色嘲讽
			BOSSSTATE_ROLEOUT=3;		//角色撤离

	/**
	 * Stand loops indexed by bossDieAniFrame. setBossDieState resets that index to 0 on every
	 * state change, so moving from a longer run array to a shorter stand array cannot index past
	 * its end.
	 */
	private int[] cunzhangStandImg={ImageName.IMG_CUNZ_ZHAN0,ImageName.IMG_CUNZ_ZHAN1,ImageName.IMG_CUNZ_ZHAN2,ImageName.IMG_CUNZ_ZHAN3};	//村长站立图片
	private int[] cunminStandImg={ImageName.IMG_ROLE_CUNMIN_KAN2,ImageName.IMG_ROLE_CUNMIN_KAN3,ImageName.IMG_ROLE_CUNMIN_KAN1};	//村民待机
	private int[] shifuRunImg={ImageName.IMG_ROLE_SHIFU_PAO0,ImageName.IMG_ROLE_SHIFU_PAO1,//师傅奔跑动画帧
			ImageName.IMG_ROLE_SHIFU_PAO2,ImageName.IMG_ROLE_SHIFU_PAO3,ImageName.IMG_ROLE_SHIFU_PAO4,ImageName.IMG_ROLE_SHIFU_PAO5};
	private int[] shifuStandImg={ImageName.IMG_ROLE_SHIFU_ZHAN0,ImageName.IMG_ROLE_SHIFU_ZHAN1,ImageName.IMG_ROLE_SHIFU_ZHAN2};	//师傅站立
	private int[] cunzhangRunImg={ImageName.IMG_CUNZ_RUN0,ImageName.IMG_CUNZ_RUN1,ImageName.IMG_CUNZ_RUN2,
			ImageName.IMG_CUNZ_RUN3,ImageName.IMG_CUNZ_RUN4,ImageName.IMG_CUNZ_RUN5,ImageName.IMG_CUNZ_RUN6};	//村长跑动画
	private int[] cunminRunImg={ImageName.IMG_ROLE_CUNMIN_RUN0,ImageName.IMG_ROLE_CUNMIN_RUN1,//村民跑动动画
			ImageName.IMG_ROLE_CUNMIN_RUN2,ImageName.IMG_ROLE_CUNMIN_RUN3,ImageName.IMG_ROLE_CUNMIN_RUN4
			,ImageName.IMG_ROLE_CUNMIN_RUN5,ImageName.IMG_ROLE_CUNMIN_RUN6,ImageName.IMG_ROLE_CUNMIN_RUN7
	};


	//----------吃的界面------------
	private float[] x=new float[2],y=new float[2];

	/**
	 * Seventeen entries. runEatBaozi and eat_bajieEat restart at index 2 after passing the last
	 * entry, so every bun after the first takes 15 steps (2 through 16); repeated images only hold
	 * a pose for several steps. heshangEatImg and wukongEatImg below follow the same layout and
	 * length.
	 */
	private int[] bajieEatImg={ImageName.IMG_CHI_BAJIE0,ImageName.IMG_CHI_BAJIE1,
			ImageName.IMG_CHI_BAJIE1,ImageName.IMG_CHI_BAJIE1,
			ImageName.IMG_CHI_BAJIE2,
			ImageName.IMG_CHI_BAJIE3,ImageName.IMG_CHI_BAJIE4,
			ImageName.IMG_CHI_BAJIE3,ImageName.IMG_CHI_BAJIE4,ImageName.IMG_CHI_BAJIE3,ImageName.IMG_CHI_BAJIE4,ImageName.IMG_CHI_BAJIE3,ImageName.IMG_CHI_BAJIE4
			,ImageName.IMG_CHI_BAJIE3,ImageName.IMG_CHI_BAJIE4,ImageName.IMG_CHI_BAJIE3,ImageName.IMG_CHI_BAJIE4
	};	//八戒开始吃输动画
	/**
	 * Same seventeen-entry layout as bajieEatImg; calcEatWin sets shifuEatFrame to 1 when shifu
	 * loses, which shows the second entry while the winner animates.
	 */
	private int[] heshangEatImg={ImageName.IMG_CHI_SHIFU0,ImageName.IMG_CHI_SHIFU1,
			ImageName.IMG_CHI_SHIFU1,ImageName.IMG_CHI_SHIFU1,
			ImageName.IMG_CHI_SHIFU2,
			ImageName.IMG_CHI_SHIFU3,ImageName.IMG_CHI_SHIFU4,
			ImageName.IMG_CHI_SHIFU3,ImageName.IMG_CHI_SHIFU4,ImageName.IMG_CHI_SHIFU3,ImageName.IMG_CHI_SHIFU4,ImageName.IMG_CHI_SHIFU3,ImageName.IMG_CHI_SHIFU4
			,ImageName.IMG_CHI_SHIFU3,ImageName.IMG_CHI_SHIFU4,ImageName.IMG_CHI_SHIFU3,ImageName.IMG_CHI_SHIFU4
	};	//和尚开始吃输动画
	/**
	 * Same length as the other two eat arrays, which runEatBaozi relies on when it bounces a
	 * winner between the last two entries.
	 */
	private int[] wukongEatImg={ImageName.IMG_CHI_WUKONG0,ImageName.IMG_CHI_WUKONG1,
			ImageName.IMG_CHI_WUKONG1,ImageName.IMG_CHI_WUKONG1,
			ImageName.IMG_CHI_WUKONG2,
			ImageName.IMG_CHI_WUKONG3,ImageName.IMG_CHI_WUKONG4,
			ImageName.IMG_CHI_WUKONG3,ImageName.IMG_CHI_WUKONG4,ImageName.IMG_CHI_WUKONG3,ImageName.IMG_CHI_WUKONG4,
			ImageName.IMG_CHI_WUKONG3,ImageName.IMG_CHI_WUKONG4,ImageName.IMG_CHI_WUKONG3,ImageName.IMG_CHI_WUKONG4,
			ImageName.IMG_CHI_WUKONG3,ImageName.IMG_CHI_WUKONG4
	};	//悟空开始吃输动画


	/**
	 * Toggled every second tick in drawEatBaozi and shown at the top of the screen while the
	 * contest is still running.
	 */
	private int[] fastTouchImg={ImageName.IMG_FASTEATTOUCH0,ImageName.IMG_FASTEATTOUCH1};	// 快速创建图片
	private int[] buyGameImg={ImageName.IMG_BUYGAME0,ImageName.IMG_BUYGAME1};	//购买游戏的按钮

	/**
	 * Tutorial page for the bun contest. touchEat advances it on each tap of the arrow at design
	 * (668, 455), and once it passes page 1 firstEat becomes 1 and is saved, so the tutorial shows
	 * only once.
	 */
	private int firstEatPage=0;	//第一页的选择


	private int[] eatButtonImg={ImageName.IMG_BUTTON_EAT0,ImageName.IMG_BUTTON_EAT1};	//下一个吃的按钮
	/**
	 * Bun positions on Wukong's plate; drawBajieBaozi and drawShifuBaozi shift every entry right
	 * by scaleSizeX(210) and scaleSizeX(410). A plate shows entry i only while its count is above
	 * i, so the six entries match the starting count of 6 set in initEat.
	 */
	private float[][] baoziPoint={{scaleSizeX(163),scaleSizeY(352)},{scaleSizeX(210),scaleSizeY(356)},{scaleSizeX(259),scaleSizeY(348)},
			{scaleSizeX(187),scaleSizeY(317)},{scaleSizeX(237),scaleSizeY(321)},{scaleSizeX(216),scaleSizeY(285)}};//包子点位置

	/**
	 * Eleven title images. runStartLoad1 fills slots 0 to 9 with copies scaled 0.90 up to 0.99 and
	 * puts the unscaled title in slot 10; once the start button has settled, runMenu pulses
	 * gameNameRate between 0 and 9, so the menu never scales a bitmap per frame for the title.
	 */
	private Bitmap[] gameNameImg=new Bitmap[11];	//游戏名字图片

	/**
	 * Latch for the one-second counter in runHuojiSkill: true means the next call records a start
	 * time, false means it is waiting for 1000 ms of wall-clock time to pass since that start.
	 */
	private boolean isOneSecond=true;
	/**
	 * Last three-screen block for which addAdornmentGroup spawned a group. Starting at -1 makes
	 * block 0 spawn on the very first play tick of a mission; initDate resets it to -1.
	 */
	private int addAdornmentIndex=-1;
	private final  int ADD_GOLD_RATE=50;	//加金币几率


	//---------------屏幕滑动操作-----------------------------------------------------------------
	private float[] touchX=new float[2],touchY=new float[2];//触点位置
	private int[] touchType=new int[2];
	//--------屏幕滑动的相关数据
	SlidingOperation so=SlidingOperation.getSo();	//滑动数据


	/**
	 * Digit images 0 to 9 by index, passed to draw_numToImg for the gold count and the scores on
	 * the result screen.
	 */
	private int[] ui_numImg={//数字图片
			ImageName.IMG_UI_NUM0,ImageName.IMG_UI_NUM1,
			ImageName.IMG_UI_NUM2,ImageName.IMG_UI_NUM3,ImageName.IMG_UI_NUM4
			,ImageName.IMG_UI_NUM5,ImageName.IMG_UI_NUM6,ImageName.IMG_UI_NUM7,ImageName.IMG_UI_NUM8
			,ImageName.IMG_UI_NUM9};

	private int demo_index;	//demo 负载index


	/**
	 * Single loader shared by every STPlay and started once in the constructor; setState calls
	 * setLoadRun for the loading states, and loadPause clears Loading.isLoading when a load has
	 * finished.
	 */
	private static Loading loading=new Loading();
	public static float loadMoveX;	// loading animation offset, advanced by Loading


	private String loadStr="加载中...";

	private SensorManager sensorMgr;
	private Sensor sensor;

	/**
	 * One Paint reused for every bitmap draw in this class and handed to the roles, adornments and
	 * effects when they draw themselves.
	 */
	private Paint paint;

	//-----------------------------------------------------------------


	public STPlay()
	{
		so.setMoveDistance(SCREEN_WIDTH);	//移动一个滑动距离
		so.setMoveIndexLen(3);	//移动最大3个距离


		//------------注册加速度传感器----------------------------------
		sensorMgr = (SensorManager) MyActivity.context.getSystemService(
				MyActivity.context.SENSOR_SERVICE);

		sensor = sensorMgr.getDefaultSensor(
				Sensor.TYPE_ACCELEROMETER);

		sensorMgr.registerListener(this, sensor,
				SensorManager.SENSOR_DELAY_GAME);

		paint=new Paint();

		//------------------------------------------------------

		initLoadImg();		//初始化load图片

		initSound();	//音乐播放

		//---------------------------------------
		try {
			// The save is loaded before the stats are derived, so calcPlayerALLData sees the saved
			// levels. If the load throws IOException the trace is printed, calcPlayerALLData is
			// skipped and the stats keep their field defaults (hp 2, xijinCanUseTime 45).
			load_PlayerData();
			calcPlayerALLData();	//计算玩家数据

		} catch (IOException e) {
			e.printStackTrace();
		}

		//-----------
		setState((byte) -4);	//设置为读取状态

		// State -4 was set just before, so the first process() call runs runInit, which moves to
		// -2, and the start-up loads follow from there.
		loading.start();	//启动加载线程

		//*************************第一次设置数据demo
		demo_index++;
		//*********************************************

		initHandle();

		// Sound effects and music are both switched on at start-up; the pause and menu toggles
		// change them later through the same setShengyin.
		setShengyin(true);

	}

	/**
	 * Preloads the six run frames that drawMyLoading cycles through via loadImg, so the loading
	 * screen can show them before anything else has loaded.
	 */
	private void initLoadImg(){

		getMyImage(ImageName.IMG_ROLE_RUN0);
		getMyImage(ImageName.IMG_ROLE_RUN1);
		getMyImage(ImageName.IMG_ROLE_RUN2);
		getMyImage(ImageName.IMG_ROLE_RUN3);
		getMyImage(ImageName.IMG_ROLE_RUN4);
		getMyImage(ImageName.IMG_ROLE_RUN5);

	}



	/**
	 * 初始化消息处理
	 */
	private void initHandle(){

		// Built with the no-argument constructor, so it is bound to the Looper of the thread that
		// runs initHandle, and every dialog and Toast below is created on that thread. Codes 11 to
		// 25 open purchase confirmations whose price the matching buy method stored in buyNeedGold
		// just before posting; 26 reports too little gold, 101 to 105 forward to the activity.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				switch (msg.what) {
					case 0:
						exit();
						break;
					case 1:
						reTurnMenu();	//返回菜单
						break;
					case 2:
						exitDemo();
						break;

					case 10:
						errorReport();
						break;
					case 11:
						z_message_buyMaxHp();
						break;
					case 12:
						z_message_buyShanbi();
						break;
					case 13:
						z_message_buyAddGoldRate();
						break;
					case 14:
						z_message_buyDoubleGold();
						break;
					case 15:
						z_message_buyXijin();
						break;
					case 16:
						z_message_buyLixi();
						break;
					case 17:
						z_message_buyIce();
						break;
					case 18:
						z_message_buyWudi();
						break;
					case 19:
						z_message_buyLajiao();
						break;
					case 20:
						z_message_buyNormalMoto();
						break;

					case 21:
						z_message_buyDianlvMoto();
						break;
					case 22:
						z_message_buyHaleMoto();
						break;
					case 23:
						z_message_buyShatanMoto();
						break;
					case 24:
						z_message_buyYueyeMoto();
						break;
					case 25:
						z_message_buyHuojian();
						break;
					case 26:
						z_message_noMoney();
						break;
					case 27:
						z_message_gameerr();
						break;
					case 28:
						sendToastMessage();
						break;


					case 101:
						MyActivity.context.dx_buyGame();
						break;
					case 102:
						MyActivity.context.dx_buySpawn();
						break;
					case 103:
						MyActivity.context.dx_money0();
						break;
					case 104:
						MyActivity.context.dx_money1();
						break;
					case 105:
						MyActivity.context.dx_money2();
						break;
					default:
						break;
				}

			}

		};

	}




	/**
	 * Advances the three scroll offsets by the runner's current speed, then lets the background
	 * group of the current mission update its tile indices and check for the distance win.
	 * Missions come in groups of five, and the last of each group (4, 9, 14, 19) is excluded from
	 * the distance win inside the run methods.
	 */
	private void autoScreen() {
		//火鸡的移动速度基于哪个元素呢？相机类，或者画布,先画画布这一个元素吧

		screenMoveSpeedX=huoji.getSpeed();	//屏幕移动速度
		screenMoveX_level0+=screenMoveSpeedX;
		screenMoveX_level1+=screenMoveSpeedX/2;
		screenMoveX_level2+=screenMoveSpeedX/8;

		//按关卡选择背景滚动

		switch (missionIndex) {
			// The group of five selects the run method: 0–4 runBg0, 5–9 runBg1, 10–14 runBg3 and
			// 15–19 runBg2, matching drawBG and reBuffBg. A missionIndex outside 0–19 still
			// scrolls but never updates tiles or wins by distance.
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
				runBg0();
				break;
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
				runBg1();
				break;
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
				runBg3();
				break;
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
				runBg2();
				break;
			default:
				break;
		}

	}

	/**
	 * A tile index rises only when its layer has scrolled into a new screen width; for example,
	 * with SCREEN_WIDTH 800 an offset of 2450 gives index 3. Each new floor tile also calls
	 * addDebuffOrnBossmod. Mission 14 is left out of the distance win below, so among runPlay's
	 * checks only enemyRole.bossDie() can end it with a win.
	 */
	private void runBg3(){
		//*******地板层
		if((int)(screenMoveX_level0/SCREEN_WIDTH)>bg0DibanIndex){
			bg0DibanIndex=(int)(screenMoveX_level0/SCREEN_WIDTH);
			addDebuffOrnBossmod();
		}

		//*********中景层
		if((int)(screenMoveX_level1/SCREEN_WIDTH)>bg0ZhongjingIndex){
			bg0ZhongjingIndex=(int)(screenMoveX_level1/SCREEN_WIDTH);
		}

		//***********远景层
		if((int)(screenMoveX_level2/SCREEN_WIDTH)>bg0YuanjingIndex){
			bg0YuanjingIndex=(int)(screenMoveX_level2/SCREEN_WIDTH);
		}
		//****任务是否完成
		if(missionIndex!=14&&screenMoveX_level0>MISSION_LONG){
			// Fires again on every later tick while the offset stays past MISSION_LONG; setGameWin
			// simply sets the same state and win flags again.
			setGameWin();
		}
	}


	//***************运行游戏的地图背景***************//
	private Bitmap buffImg;
	private Bitmap buffImg1;
	private Bitmap buffImg2;
	public static Role enemyRole;
	private static Vector<Effect> vecEffects = new Vector<Effect>();
	
	private int bigMissionBianIndex;
	private boolean isRebuff;
	//***固定独立界面***//
	private int shopPage;
	private int roleupFrame;
	private boolean isTouchShopReturn;
	//***死后记分界面***//
	private static int gameOverState;
	private static float jiX;
	private static float jiY;
	//***通关**//
	private int cunZhangRunFrame;
	private int cunMinFrame;
	private int shifuRunFrame;
	private int wukongRunFrame;
	private int pigRunFrame;
	private float gamePassTextY;
	
	private int screenIndex;
	private int zhenqiFrame;
	
	public static int gameFrame = 0;


	//***********************用于存储和大关卡屏幕位置相关的变量**********************//				
	private static int myScore_get;
	private static int myScore_add;
	/**
	 * 玩家金币
	 */
	public static int myGold = 0;

	public static int playMod;

	public static int bigMissionState;

	/**
	 * Same as runBg3 without a far layer, because drawBg2 paints only the middle and floor layers;
	 * bg0YuanjingIndex is left alone for missions 15 to 19, and mission 19 is excluded from the
	 * distance win.
	 */
	private void runBg2() {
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

	/**
	 * Used for missions 5 to 9, whose drawBg1 has a middle and a floor layer only. Mission 9 is
	 * excluded from the distance win.
	 */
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

	/**
	 * Used for missions 0 to 4; all three layers are tracked because drawBg0 paints the far layer
	 * and the floor. Mission 4 is excluded from the distance win.
	 */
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
	 * Enters state 5, in which process() keeps calling runPlay through runGameWin until huoji
	 * reports isMoveRight; runControl ignores the stick in state 5, and both roles are told the
	 * run is won.
	 */
	private void setGameWin() {
		setState((byte) 5);
		huoji.setWin();
		enemyRole.setWin();
	}

	/**
	 * Appends to the shared effect list; runEffect moves and prunes the entries and tests their
	 * collisions, and drawEffect or drawEatBaozi paint them.
	 */
	public static void addEffect(byte type, float x, float y, float vx, float vy) {
		Effect effect = new Effect(type, x, y, vx, vy);
		vecEffects.add(effect);
	}

	/*
	 * 添加一个特效， 参数说明：type：特效类型，对应Effect里的特效 x:横坐标 y:纵坐标；模式由missionIndex决定
	 */
	public static void addEffect(byte type, float x, float y) {
		// Only missions 2 and 4 pass mode 1 to the Effect; every other mission, including 1 and 3
		// and any mission above 4, passes 0.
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
	 * Called each time the floor layer enters a new screen width. In playMod 1 every third such
	 * screen spawns five random debuff items at the right edge, one per row at design y 295, 335,
	 * 375, 415 and 455; screenIndex counts those screens and initDate resets it.
	 */
	private void addDebuffOrnBossmod() {
		if (playMod == 1) {
			screenIndex++;
			if (screenIndex % 3 == 0) {
				for (int i = 0; i < 5; i++) {
					addRanDebuffOrn(SCREEN_WIDTH, scaleSizeY(295) + i
							* scaleSizeY(40));
				}
			}

		}
	}

	/** 图片的重生 **/
	private void reBuff_bg0() {
		// Builds the cached layer bitmaps for missions 0 to 4 by pointing the shared canvas at
		// each new bitmap in turn and drawing into it. The floor bitmap holds two copies of
		// IMG_BG0_DIBANG, the second starting at half the screen width; drawPlay and drawGamePass
		// call this in place of drawing for that frame.
		buffImg2 = Bitmap.createBitmap(SCREEN_WIDTH,
				getMyImage(ImageName.IMG_BG0_TIANKONG).getHeight(), Bitmap.Config.RGB_565);

		canvas.setBitmap(buffImg2);
		canvas.drawBitmap(getMyImage(ImageName.IMG_BG0_TIANKONG), 0, 0, paint);

		buffImg = Bitmap.createBitmap(SCREEN_WIDTH,
				getMyImage(ImageName.IMG_BG0_DIBANG).getHeight(), Bitmap.Config.RGB_565);
		canvas.setBitmap(buffImg);
		canvas.drawBitmap(getMyImage(ImageName.IMG_BG0_DIBANG), 0, 0, paint);
		canvas.drawBitmap(getMyImage(ImageName.IMG_BG0_DIBANG), SCREEN_WIDTH_H, 0, paint);

		// The rail layer uses ARGB_8888 because it is drawn over the floor and needs transparency,
		// which RGB_565 cannot store; it repeats IMG_BG0_HULAN ten times across.
		buffImg1 = Bitmap.createBitmap(SCREEN_WIDTH,
				getMyImage(ImageName.IMG_BG0_HULAN).getHeight(), Bitmap.Config.ARGB_8888);
		canvas.setBitmap(buffImg1);
		for (int i = 0; i < 10; i++)
			canvas.drawBitmap(getMyImage(ImageName.IMG_BG0_HULAN),
					i * getMyImage(ImageName.IMG_BG0_HULAN).getWidth(), 0, paint);

	}

	private void mission19_autoScreen() {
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

	/**是否开启音效**/
	private static boolean isShengyinOpen;
	
	/**
	 * Applies one flag to both sound effects and music. gamePause mutes both channels without
	 * changing isShengyinOpen, so gameResume can call this to restore the player's choice.
	 */
	private static void setShengyin(boolean open) {
		isShengyinOpen = open;
		sound_open(isShengyinOpen);
		music_open(isShengyinOpen);
	}

	private void initImg() {
	}

	/**
	 * Registers each sound by resource id through sound_load; sound_play elsewhere in this class
	 * is called with these same ids.
	 */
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
	
	/**
	 * Paints what the current state needs. Several states draw the running game under an overlay
	 * (5, 21, 28, and 30 through drawBossDie) so the run stays visible behind it; states -4, -3
	 * and -2 paint a black screen with one centred image while process() works through the
	 * start-up loads.
	 */
	@Override
	public void draw() {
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

	/**
	 * When isRebuff is set it only rebuilds the cached backgrounds and skips drawing for that
	 * frame. Otherwise five runners animate on black under the closing text, each frame counter
	 * wrapping at its own array length so the loops stay independent.
	 */
	private void drawGamePass() {
		if(isRebuff){
			reBuffBg();
			isRebuff = false;
		}else {
			canvas.drawColor(0xff000000);
			drawMyImage(cunZhangRunImg[cunZhangRunFrame],SCREEN_WIDTH_H-
					scaleSizeX(90),scaleSizeY(430),33,0);
			cunZhangRunFrame++;
			cunZhangRunFrame %= cunzhangRunImg.length;

			drawMyImage(cunMinRunImg[cunMinFrame],SCREEN_WIDTH_H-
					scaleSizeX(130),scaleSizeY(430),33,0);
			cunMinFrame++;
			cunMinFrame %= cunMinRunImg.length;
			
			drawMyImage(shifuRunImg[shifuRunFrame],SCREEN_WIDTH_H-
					scaleSizeX(180),scaleSizeY(430),33,0);
			shifuRunFrame++;
			shifuRunFrame %= shifuRunImg.length;

			drawMyImage(wukongRunImg[wukongRunFrame],SCREEN_WIDTH_H-
					scaleSizeX(230),scaleSizeY(430),33,0);
			wukongRunFrame++;
			wukongRunFrame %= wukongRunImg.length;
			
			drawMyImage(pigRunImg[pigRunFrame],SCREEN_WIDTH_H+
				scaleSizeX(120),scaleSizeY(430),33,0);
			pigRunFrame++;
			pigRunFrame %= pigRunImg.length;
			drawGamePassText();

		}
		
	}

	/**
	 * gamePassTextY is set again on every call, so the text does not scroll; lines are 35 units
	 * apart and the last line is shifted right by half the screen width.
	 */
	private void drawGamePassText() {
		float textX = scaleSizeX(140);
		gamePassTextY = scaleSizeY(50);
		this.drawString("经过了千辛万苦，八戒终于背着媳妇摆脱了众人", textX, gamePassTextY, 0xffffffff, scaleSizeX(25), 
				20);
		this.drawString("的追赶，从此过上了幸福快乐的生活......吗？", textX, gamePassTextY+scaleSizeY(35), 0xffffffff, scaleSizeX(25), 
				20);
		this.drawString("故事还远没有结束，想知道他们之后又发生了哪", textX, gamePassTextY+scaleSizeY(70), 0xffffffff, scaleSizeX(25), 
				20);
		this.drawString("些荒诞搞笑的故事呢？尽请期待爆笑八戒系列第", textX, gamePassTextY+scaleSizeY(105), 0xffffffff, scaleSizeX(25), 
				20);
		this.drawString("二部。", textX, gamePassTextY+scaleSizeY(140), 0xffffffff, scaleSizeX(25), 
				20);
		
		this.drawString("（未完待续）", textX+SCREEN_WIDTH_H, gamePassTextY+scaleSizeY(175), 0xffffffff, scaleSizeX(25), 
				20);
		
	}

	private void drawZhenqi() {
		drawMyImage(zhenqiImg[zhenqiFrame],SCREEN_WIDTH_H,SCREEN_HEIGHT_H-scaleSizeY(200),3,0);
	}

	/**
	 * jiX and jiY are animated by runGameOver, which slides this image in from 350 units right of
	 * the screen.
	 */
	private void drawGameOver() {
		drawMyImage(ImageName.IMG_GAMEOVER_TABLE, 0, 0, 20, 0);
		drawMyImage(ImageName.IMG_GAMEOVER_JI, jiX, jiY, 3, 0);
	}

	/**
	 * The mission is shown as group and step: missionIndex / 5 + 1 and missionIndex % 5 + 1, so
	 * mission 7 reads 2 and 3. myScore_get and myScore_add come from calcSocre, which runs before
	 * state 21 is entered.
	 */
	private void drawWinOver() {
		canvas.drawColor(0x90000000);
		drawMyImage(ImageName.IMG_UI_GAMEWIN, SCREEN_WIDTH_H, SCREEN_HEIGHT_H, 3, 0);
		draw_numToImg(guankaNum, missionIndex / 5 + 1, scaleSizeX(374), scaleSizeY(130));
		drawMyImage(ImageName.IMG_GUANKANUM_GANG, scaleSizeX(410), scaleSizeY(135), 20, 0);
		draw_numToImg(guankaNum, missionIndex % 5 + 1, scaleSizeX(450), scaleSizeY(130));
		draw_numToImg(ui_numImg, myScore_add, scaleSizeX(400), scaleSizeY(290));
		draw_numToImg(ui_numImg, myScore_get, scaleSizeX(400), scaleSizeY(222));
	}

	private void drawHelp() {
		drawFullScreenImg(getMyImage(ImageName.IMG_HELP_0));
	}

	private void drawAbout() {
		canvas.drawColor(0xff7a4a26);
		float aboutX = scaleSizeX(140);
		float aboutY = scaleSizeY(50);
		float scaleSize_about = scaleSizeX(20);
		float scaleY_about = scaleSizeY(25);
		this.drawString("关于：", aboutX, aboutY, 0xffffffff, scaleSize_about,
				20);
		this.drawString("程序：跳弹西游", aboutX, aboutY + 1 * scaleY_about,
				0xffffffff, scaleSize_about, 20);
		this.drawString("版本号：V1.0.0", aboutX, aboutY + 2 * scaleY_about,
				0xffffffff, scaleSize_about, 20);
	}

	private void drawTest() {
		

	}




	/**
	 * Draws the gold total, the current purchase panel, the upgrade tab and the return button. The
	 * upgrade panel is positioned by roleUpY, which runShop animates, and the tab image toggles
	 * every fourth game frame.
	 */
	private void drawShop() {
		drawFullScreenImg(getMyImage(ImageName.IMG_SHOP_BG));
		drawMyImage(ImageName.IMG_SHOP_GOLDLEFT, scaleSizeX(360), scaleSizeY(3), 20, 0);
		this.drawString(myGold + "", scaleSizeX(490), scaleSizeY(8), 0xffffffff, scaleSizeX(25), 20);
		shopState = SHOPSTATE_BUYITEM;
		switch (shopState) {
		case SHOPSTATE_BUYITEM:
			drawShop_buyItem();
			break;
		case SHOPSTATE_BUYGIFT:
			drawShop_buyGift();
			break;
		case SHOPSTATE_BUYGOLD:
			drawShop_buyGold();
			break;
		}
		drawMyImage(shop_roleup_img[roleupFrame], scaleSizeX(770), scaleSizeY(123) + roleUpY, 33, 0);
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
			drawMyImage(ImageName.IMG_SHOP_RETURN0, scaleSizeX(732), scaleSizeY(452), 3, 0);
		} else {
			drawMyImage(ImageName.IMG_SHOP_RETURN1, scaleSizeX(732), scaleSizeY(452), 3, 0);
		}
		
	}

	/**
	 * Every panel item sits at a negative y plus roleUpY, so it is above the screen while roleUpY
	 * is 0 and slides into view as runShop raises roleUpY toward SCREEN_HEIGHT.
	 */
	private void drawRoleUp_page1() {
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_BG, SCREEN_WIDTH_H, -scaleSizeY(17) + roleUpY,  33, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_PAGE1, scaleSizeX(282), -scaleSizeY(368) + roleUpY ,  33, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_BG1, SCREEN_WIDTH_H, -scaleSizeY(52)+ roleUpY, 33, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_PAGE2, scaleSizeX(567), -scaleSizeY(368)+ roleUpY ,  33, 0);
		drawRoleup_page1_line0();
		drawRoleup_page1_line1();
		drawRoleup_page1_line2();
	}

	/**
	 * Central state setter. States 17, 19 and 25 also restart the loader through setLoadRun, and
	 * 27 starts its looping music; every other transition only stores the value, so side effects
	 * for those states live with the callers.
	 */
	private static void setState(byte _state) {
		state = _state;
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



	private void drawRoleUp_page0() {
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_BG, SCREEN_WIDTH_H, -scaleSizeY(17.0F) + roleUpY, 33, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_PAGE1, scaleSizeX(567.0F), -scaleSizeY(368.0F) + roleUpY, 33, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_BG1, SCREEN_WIDTH_H, -scaleSizeY(52.0F) + roleUpY, 33, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_PAGE1, scaleSizeX(282.0F), -scaleSizeY(368.0F) + roleUpY, 33, 0);
		drawRoleup_page0_line0();
		drawRoleup_page0_line1();
		drawRoleup_page0_line2();
	}

	/**
	 * Draws five empty pips, then redraws the first addGoldRate_level of them as filled; the pips
	 * zigzag between design y offsets 121 and 160. A level outside 1 to 5 leaves every pip empty.
	 * The other line methods follow the same pattern for their own level.
	 */
	private void drawRoleup_page0_line2() {
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE, scaleSizeX(179.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE0, scaleSizeX(314.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE0, scaleSizeX(410.0F), -scaleSizeY(160.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE0, scaleSizeX(512.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE0, scaleSizeX(611.0F), -scaleSizeY(160.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE0, scaleSizeX(718.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
		switch (addGoldRate_level) {
		case 5:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSizeX(314.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSizeX(410.0F), -scaleSizeY(160.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSizeX(512.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSizeX(611.0F), -scaleSizeY(160.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSizeX(718.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
			break;
		case 4:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSizeX(314.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSizeX(410.0F), -scaleSizeY(160.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSizeX(512.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSizeX(611.0F), -scaleSizeY(160.0F) + roleUpY, 3, 0);
			break;
		case 3:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSizeX(314.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSizeX(410.0F), -scaleSizeY(160.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSizeX(512.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);

			break;
		case 2:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSizeX(314.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSizeX(410.0F), -scaleSizeY(160.0F) + roleUpY, 3, 0);
			break;
		case 1:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSizeX(314.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
			break;
		default:
			break;
		}

	}

	/**
	 * Pips for xijin_level; the hit points checked in touchShop_roleup_page1_line2 use the same x
	 * positions 314, 410, 512, 611 and 718.
	 */
	private void drawRoleup_page1_line2() {
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI, scaleSizeX(179.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI0, scaleSizeX(314.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI0, scaleSizeX(410.0F), -scaleSizeY(160.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI0, scaleSizeX(512.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI0, scaleSizeX(611.0F), -scaleSizeY(160.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI0, scaleSizeX(718.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
		switch (xijin_level) {
		case 5:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSizeX(314.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSizeX(410.0F), -scaleSizeY(160.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSizeX(512.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSizeX(611.0F), -scaleSizeY(160.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSizeX(718.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
			break;
		case 4:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSizeX(314.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSizeX(410.0F), -scaleSizeY(160.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSizeX(512.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSizeX(611.0F), -scaleSizeY(160.0F) + roleUpY, 3, 0);
			break;
		case 3:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSizeX(314.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSizeX(410.0F), -scaleSizeY(160.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSizeX(512.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);

			break;
		case 2:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSizeX(314.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSizeX(410.0F), -scaleSizeY(160.0F) + roleUpY, 3, 0);
			break;
		case 1:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSizeX(314.0F), -scaleSizeY(121.0F) + roleUpY, 3, 0);
			break;
		default:
			break;
		}
	}

	/**
	 * Pips for lixi_level, drawn in the middle row of page 1.
	 */
	private void drawRoleup_page1_line1() {
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLD, scaleSizeX(179.0F), -scaleSizeY(209.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE0, scaleSizeX(314.0F), -scaleSizeY(209.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE0, scaleSizeX(410.0F), -scaleSizeY(248.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE0, scaleSizeX(512.0F), -scaleSizeY(209.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE0, scaleSizeX(611.0F), -scaleSizeY(248.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE0, scaleSizeX(718.0F), -scaleSizeY(209.0F) + roleUpY, 3, 0);
		switch (lixi_level) {
		case 5:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSizeX(314.0F), -scaleSizeY(209.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSizeX(410.0F), -scaleSizeY(248.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSizeX(512.0F), -scaleSizeY(209.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSizeX(611.0F), -scaleSizeY(248.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSizeX(718.0F), -scaleSizeY(209.0F) + roleUpY, 3, 0);
			break;
		case 4:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSizeX(314.0F), -scaleSizeY(209.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSizeX(410.0F), -scaleSizeY(248.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSizeX(512.0F), -scaleSizeY(209.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSizeX(611.0F), -scaleSizeY(248.0F) + roleUpY, 3, 0);
			break;
		case 3:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSizeX(314.0F), -scaleSizeY(209.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSizeX(410.0F), -scaleSizeY(248.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSizeX(512.0F), -scaleSizeY(209.0F) + roleUpY, 3, 0);

			break;
		case 2:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSizeX(314.0F), -scaleSizeY(209.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSizeX(410.0F), -scaleSizeY(248.0F) + roleUpY, 3, 0);
			break;
		case 1:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSizeX(314.0F), -scaleSizeY(209.0F) + roleUpY, 3, 0);
			break;
		default:
			break;
		}

	}

	/**
	 * Pips for doubleGoldRate_level, drawn in the top row of page 1.
	 */
	private void drawRoleup_page1_line0() {
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD, scaleSizeX(179.0F), -scaleSizeY(297.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE0, scaleSizeX(314.0F), -scaleSizeY(298.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE0, scaleSizeX(410.0F), -scaleSizeY(337.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE0, scaleSizeX(512.0F), -scaleSizeY(298.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE0, scaleSizeX(611.0F), -scaleSizeY(337.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE0, scaleSizeX(718.0F), -scaleSizeY(298.0F) + roleUpY, 3, 0);
		switch (doubleGoldRate_level) {
		case 5:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSizeX(314.0F), -scaleSizeY(298.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSizeX(410.0F), -scaleSizeY(337.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSizeX(512.0F), -scaleSizeY(298.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSizeX(611.0F), -scaleSizeY(337.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSizeX(718.0F), -scaleSizeY(298.0F) + roleUpY, 3, 0);

			break;
		case 4:

			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSizeX(314.0F), -scaleSizeY(298.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSizeX(410.0F), -scaleSizeY(337.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSizeX(512.0F), -scaleSizeY(298.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSizeX(611.0F), -scaleSizeY(337.0F) + roleUpY, 3, 0);
			break;
		case 3:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSizeX(314.0F), -scaleSizeY(298.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSizeX(410.0F), -scaleSizeY(337.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSizeX(512.0F), -scaleSizeY(298.0F) + roleUpY, 3, 0);

			break;
		case 2:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSizeX(314.0F), -scaleSizeY(298.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSizeX(410.0F), -scaleSizeY(337.0F) + roleUpY, 3, 0);
			break;
		case 1:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSizeX(314.0F), -scaleSizeY(298.0F) + roleUpY, 3, 0);
			break;
		default:
			break;
		}

	}



	
	public static int getGift0 = 0;    //升级礼包，0可以领取，1领取完毕
	public static int getGift1 = 0;
	public static int getGift2 = 0;
	public static int getGift3 = 0;
	private boolean isShop_showgift0 = false;   //显示对应礼包内容
	private boolean isShop_showgift1 = false;
	private boolean isShop_showgift2 = false;
	private boolean isShop_showgift3 = false;
	/**
	 * Vertical slide of the upgrade panel: 0 when hidden, SCREEN_HEIGHT when fully down. runShop
	 * animates it, and touchShop sets it directly to follow the finger while the tab is being
	 * dragged.
	 */
	private float roleUpY = 0;
	private boolean isTouchShopBuy0 = false;
	private boolean isTouchShopBuy1 = false;
	private boolean isTouchShopBuy2 = false;

	
private void drawRoleup_page0_line1(){  //闪避提升
		
		// y is negative until roleUpY grows past scaleSizeY(209), so this row's offset depends on
		// roleUpY.
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHANBI, scaleSizeX(179), -scaleSizeY(209)+roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN0, scaleSizeX(314), -scaleSizeY(209)+roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN0, scaleSizeX(410), -scaleSizeY(248)+roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN0, scaleSizeX(512), -scaleSizeY(209)+roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN0, scaleSizeX(611), -scaleSizeY(248)+roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN0, scaleSizeX(718), -scaleSizeY(209)+roleUpY, 3, 0);
		
		switch (shanbi_level) {
		case 1:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSizeX(314), -scaleSizeY(209)+roleUpY, 3, 0);
			
			break;
		case 2:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSizeX(314), -scaleSizeY(209)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSizeX(410), -scaleSizeY(248)+roleUpY, 3, 0);
			break;
		case 3:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSizeX(314), -scaleSizeY(209)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSizeX(410), -scaleSizeY(248)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSizeX(512), -scaleSizeY(209)+roleUpY, 3, 0);
			break;
		case 4:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSizeX(314), -scaleSizeY(209)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSizeX(410), -scaleSizeY(248)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSizeX(512), -scaleSizeY(209)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSizeX(611), -scaleSizeY(248)+roleUpY, 3, 0);
			break;
		case 5:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSizeX(314), -scaleSizeY(209)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSizeX(410), -scaleSizeY(248)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSizeX(512), -scaleSizeY(209)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSizeX(611), -scaleSizeY(248)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSizeX(718), -scaleSizeY(209)+roleUpY, 3, 0);
			break;
	

		default:
			break;
		}
		
	}
	
	
	private void drawRoleup_page0_line0(){  //最大生命值提升
		
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP, scaleSizeX(179), -scaleSizeY(297)+roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP0, scaleSizeX(314), -scaleSizeY(298)+roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP0, scaleSizeX(410), -scaleSizeY(337)+roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP0, scaleSizeX(512), -scaleSizeY(298)+roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP0, scaleSizeX(611), -scaleSizeY(337)+roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP0, scaleSizeX(718), -scaleSizeY(298)+roleUpY, 3, 0);
		
		switch (maxHp_level) {
		case 1:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSizeX(314), -scaleSizeY(298)+roleUpY, 3, 0);
			
			break;
		case 2:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSizeX(314), -scaleSizeY(298)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSizeX(410), -scaleSizeY(337)+roleUpY, 3, 0);
			break;
		case 3:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSizeX(314), -scaleSizeY(298)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSizeX(410), -scaleSizeY(337)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSizeX(512), -scaleSizeY(298)+roleUpY, 3, 0);
			break;
		case 4:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSizeX(314), -scaleSizeY(298)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSizeX(410), -scaleSizeY(337)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSizeX(512), -scaleSizeY(298)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSizeX(611), -scaleSizeY(337)+roleUpY, 3, 0);
			break;
		case 5:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSizeX(314), -scaleSizeY(298)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSizeX(410), -scaleSizeY(337)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSizeX(512), -scaleSizeY(298)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSizeX(611), -scaleSizeY(337)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSizeX(718), -scaleSizeY(298)+roleUpY, 3, 0);
			break;
	

		default:
			break;
		}
		
	}
	
	/**
	 * Page 0 shows three gift boxes and page 1 the fourth. A tap on a box in touchShop toggles its
	 * isShop_showgift flag between the box image and the list of contents, and the claim button
	 * switches to the claimed image once the matching getGift flag is 1.
	 */
	private void drawShop_buyGift(){
		
		drawMyImage(ImageName.IMG_SHOP_ITEM0, scaleSizeX(141), scaleSizeY(311), 3, 0);
		
		if (shopPage == 0) {
			drawMyImage(ImageName.IMG_SHOP_KUANG, scaleSizeX(344), scaleSizeY(152), 20, 0);
			drawMyImage(ImageName.IMG_SHOP_KUANG, scaleSizeX(498), scaleSizeY(152), 20, 0);
			drawMyImage(ImageName.IMG_SHOP_KUANG, scaleSizeX(652), scaleSizeY(152), 20, 0);
			
			if (!isShop_showgift0) {
				drawMyImage(ImageName.IMG_SHOP_JIHUO, scaleSizeX(405), scaleSizeY(299), 33, 0);
			}
			else {
				drawString("幌金绳*1", scaleSizeX(360), scaleSizeY(165), 0xffCD9100, scaleSizeX(20), 20);
				drawString("变身卡*1", scaleSizeX(360), scaleSizeY(165)+scaleSizeY(30), 0xffCD9100, scaleSizeX(20), 20);
				// Lines step down by scaleSizeY(30), so the third line sits at scaleSizeY(165) + 2
				// × scaleSizeY(30), which is design y 225.
				drawString("钉耙*1", scaleSizeX(360), scaleSizeY(165)+scaleSizeY(30)*2, 0xffCD9100, scaleSizeX(20), 20);
				
			}
			
			if (getGift0 == 0) {
				drawMyImage(ImageName.IMG_SHOP_LINGQU0, scaleSizeX(405), scaleSizeY(324), 17, 0);
			}
			else {
				drawMyImage(ImageName.IMG_SHOP_QUXIAO2, scaleSizeX(405), scaleSizeY(324), 17, 0);
			}
			
			
			
			
			
			if (!isShop_showgift1) {
				drawMyImage(ImageName.IMG_SHOP_GIFT10, scaleSizeX(560), scaleSizeY(299), 33, 0);
			}
			else {
				drawString("幌金绳*5", scaleSizeX(510), scaleSizeY(165), 0xffCD9100, scaleSizeX(20), 20);
				drawString("变身卡*5", scaleSizeX(510), scaleSizeY(165)+scaleSizeY(30), 0xffCD9100, scaleSizeX(20), 20);
				drawString("钉耙*5", scaleSizeX(510), scaleSizeY(165)+scaleSizeY(30)*2, 0xffCD9100, scaleSizeX(20), 20);
				drawString("金币*3000", scaleSizeX(510), scaleSizeY(165)+scaleSizeY(30)*3, 0xffCD9100, scaleSizeX(20), 20);

			}
			
			if (getGift1 == 0) {
				drawMyImage(ImageName.IMG_SHOP_LINGQU0, scaleSizeX(560), scaleSizeY(324), 17, 0);
			}
			else {
				drawMyImage(ImageName.IMG_SHOP_QUXIAO2, scaleSizeX(560), scaleSizeY(324), 17, 0);
			}
			
			
			
			
			if (!isShop_showgift2) {
				drawMyImage(ImageName.IMG_SHOP_GIFT20, scaleSizeX(715), scaleSizeY(299), 33, 0);
			}
			else {
				
				drawString("幌金绳*10", scaleSizeX(670), scaleSizeY(165), 0xffCD9100, scaleSizeX(20), 20);
				drawString("变身卡*10", scaleSizeX(670), scaleSizeY(165)+scaleSizeY(30), 0xffCD9100, scaleSizeX(20), 20);
				drawString("钉耙*10", scaleSizeX(670), scaleSizeY(165)+scaleSizeY(30)*2, 0xffCD9100, scaleSizeX(20), 20);
				drawString("金币*5000", scaleSizeX(670), scaleSizeY(165)+scaleSizeY(30)*3, 0xffCD9100, scaleSizeX(20), 20);

			}
			
			if (getGift2 == 0) {
				drawMyImage(ImageName.IMG_SHOP_LINGQU0, scaleSizeX(715), scaleSizeY(324), 17, 0);
			}
			else {
				drawMyImage(ImageName.IMG_SHOP_QUXIAO2, scaleSizeX(715), scaleSizeY(324), 17, 0);
			}
			
			
			drawMyImage(ImageName.IMG_SHOP_JIANTOU0, scaleSizeX(809), scaleSizeY(370), 3, 0);
		}
		else {
			drawMyImage(ImageName.IMG_SHOP_KUANG, scaleSizeX(344), scaleSizeY(152), 20, 0);
			
			if (!isShop_showgift3) {
				drawMyImage(ImageName.IMG_SHOP_GIFT30, scaleSizeX(405), scaleSizeY(299), 33, 0);
			}
			else {
				drawString("幌金绳*20", scaleSizeX(356), scaleSizeY(165), 0xffCD9100, scaleSizeX(18), 20);
				drawString("变身卡*20", scaleSizeX(356), scaleSizeY(165)+scaleSizeY(30), 0xffCD9100, scaleSizeX(18), 20);
				drawString("钉耙*20", scaleSizeX(356), scaleSizeY(165)+scaleSizeY(30)*2, 0xffCD9100, scaleSizeX(18), 20);
				drawString("金币*10000", scaleSizeX(356), scaleSizeY(165)+scaleSizeY(30)*3, 0xffCD9100, scaleSizeX(18), 20);

			}
			
			if (getGift3 == 0) {
				drawMyImage(ImageName.IMG_SHOP_LINGQU0, scaleSizeX(405), scaleSizeY(324), 17, 0);
			}
			else {
				drawMyImage(ImageName.IMG_SHOP_QUXIAO2, scaleSizeX(405), scaleSizeY(324), 17, 0);
			}
			drawMyImage(ImageName.IMG_SHOP_JIANTOU0, scaleSizeX(809), scaleSizeY(370), 3, 2);
		}
	}
	

	/**
	 * Three consumables at 2000 gold each, the same price touchShopDown charges for them in this
	 * panel.
	 */
	private void drawShop_buyItem(){
		drawMyImage(ImageName.IMG_SHOP_ITEM1, scaleSizeX(141), scaleSizeY(311), 3, 0);
		
		drawMyImage(ImageName.IMG_SHOP_KUANG, scaleSizeX(344), scaleSizeY(152), 20, 0);
		drawMyImage(ImageName.IMG_SHOP_KUANG, scaleSizeX(498), scaleSizeY(152), 20, 0);
		drawMyImage(ImageName.IMG_SHOP_KUANG, scaleSizeX(652), scaleSizeY(152), 20, 0);


			drawMyImage(ImageName.IMG_SHOP_ITEM_BIAN, scaleSizeX(405), scaleSizeY(299), 33, 0);
			drawMyImage(ImageName.IMG_SHOP_NEEDMONEY, scaleSizeX(405), scaleSizeY(316), 33, 0);
			drawString("2000金币", scaleSizeX(405), scaleSizeY(314), 0xffffffff, scaleSizeX(23), 33);
			if (!isTouchShopBuy0) {
				drawMyImage(ImageName.IMG_SHOP_BUY0, scaleSizeX(405), scaleSizeY(327), 17, 0);
			}
			else {
				drawMyImage(ImageName.IMG_SHOP_BUY1, scaleSizeX(405), scaleSizeY(327), 17, 0);
			}
	
			drawMyImage(ImageName.IMG_SHOP_ITEM_DINPA, scaleSizeX(560), scaleSizeY(299), 33, 0);
			drawMyImage(ImageName.IMG_SHOP_NEEDMONEY, scaleSizeX(560), scaleSizeY(316), 33, 0);
			drawString("2000金币", scaleSizeX(560), scaleSizeY(314), 0xffffffff, scaleSizeX(23), 33);
			if (!isTouchShopBuy1) {
				drawMyImage(ImageName.IMG_SHOP_BUY0, scaleSizeX(560), scaleSizeY(327), 17, 0);
			}
			else {
				drawMyImage(ImageName.IMG_SHOP_BUY1, scaleSizeX(560), scaleSizeY(327), 17, 0);
			}
			
			drawMyImage(ImageName.IMG_SHOP_ITEM_SHENG, scaleSizeX(715), scaleSizeY(299), 33, 0);
			drawMyImage(ImageName.IMG_SHOP_NEEDMONEY, scaleSizeX(715), scaleSizeY(316), 33, 0);
			drawString("2000金币", scaleSizeX(715), scaleSizeY(314), 0xffffffff, scaleSizeX(23), 33);
			if (!isTouchShopBuy2) {
				drawMyImage(ImageName.IMG_SHOP_BUY0, scaleSizeX(715), scaleSizeY(327), 17, 0);
			}
			else {
				drawMyImage(ImageName.IMG_SHOP_BUY1, scaleSizeX(715), scaleSizeY(327), 17, 0);
			}
	}
	
	
	private void drawShop_buyGold(){
		
		drawMyImage(ImageName.IMG_SHOP_BUYGOD1, scaleSizeX(141), scaleSizeY(201), 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ITEM0, scaleSizeX(141), scaleSizeY(311), 3, 0);
		drawMyImage(ImageName.IMG_SHOP_GIFT0, scaleSizeX(141), scaleSizeY(421), 3, 0);
		drawMyImage(ImageName.IMG_SHOP_KUANG, scaleSizeX(344), scaleSizeY(152), 20, 0);
		drawMyImage(ImageName.IMG_SHOP_KUANG, scaleSizeX(498), scaleSizeY(152), 20, 0);
		drawMyImage(ImageName.IMG_SHOP_KUANG, scaleSizeX(652), scaleSizeY(152), 20, 0);
		
		
		drawMyImage(ImageName.IMG_SHOP_MONEY0, scaleSizeX(405), scaleSizeY(299), 33, 0);
		drawMyImage(ImageName.IMG_SHOP_NEEDMONEY, scaleSizeX(405), scaleSizeY(316), 33, 0);
		if (!isTouchShopBuy0) {
			drawMyImage(ImageName.IMG_SHOP_BUY0, scaleSizeX(405), scaleSizeY(327), 17, 0);
		}
		else {
			drawMyImage(ImageName.IMG_SHOP_BUY1, scaleSizeX(405), scaleSizeY(327), 17, 0);
		}
		
		
		

		drawMyImage(ImageName.IMG_SHOP_MONEY1, scaleSizeX(560), scaleSizeY(299), 33, 0);
		drawMyImage(ImageName.IMG_SHOP_NEEDMONEY, scaleSizeX(560), scaleSizeY(316), 33, 0);
		if (!isTouchShopBuy1) {
			drawMyImage(ImageName.IMG_SHOP_BUY0, scaleSizeX(560), scaleSizeY(327), 17, 0);
		}
		else {
			drawMyImage(ImageName.IMG_SHOP_BUY1, scaleSizeX(560), scaleSizeY(327), 17, 0);
		}
		
		drawMyImage(ImageName.IMG_SHOP_MONEY2, scaleSizeX(715), scaleSizeY(299), 33, 0);
		drawMyImage(ImageName.IMG_SHOP_NEEDMONEY, scaleSizeX(715), scaleSizeY(316), 33, 0);
		if (!isTouchShopBuy2) {
			drawMyImage(ImageName.IMG_SHOP_BUY0, scaleSizeX(715), scaleSizeY(327), 17, 0);
		}
		else {
			drawMyImage(ImageName.IMG_SHOP_BUY1, scaleSizeX(715), scaleSizeY(327), 17, 0);
		}

	}


	/**
	 * Number of unlocked missions, starting at 1. unLockMission raises it up to 20, and
	 * drawSelectMission and touchSelectMission allow only map indexes below it.
	 */
	public static int missionNum = 1;
	/**
	 * Highlighted map point. A tap on a different unlocked point moves the highlight; a tap on the
	 * highlighted point starts that mission.
	 */
	private int mapSelectIndex;

	private static Role roleHelpBoss;// boss第二阶段帮助你的对象

	private static Vector<MyAdornment> vecAdornments = new Vector<MyAdornment>();// 装饰物队列


	/**
	 * Screen-shake offsets produced by runShock and added to background and floor draw positions;
	 * the shake methods zero them when their timers run out.
	 */
	public static float shockX;
	public static float shockY;



	/**
	 * Offset of the tutorial hand in drawGameTipe_prompt case 2, bouncing between about 0 and
	 * scaleSizeY(100) with isHand0YDown as the direction.
	 */
	private float hand0Y;
	private boolean isHand0YDown;







	/**
	 * Set when a press lands on a pause-menu button and cleared on every release; touchPause runs
	 * the action only if the release also lands on that button, so sliding off cancels it.
	 */
	private boolean isTouchPauseResume;
	private boolean isTouchPauseReturn;
	private boolean isTouchPauseShop;



	private static int showGameTipe_anchor;//印刷的锚点
	private int nextGameTipeFrame;
	private static int showGameTipeTextID;//印刷文字的ID（同时关闭印刷触摸）
	/**
	 * Draws left to blink the IMG_PLAYER marker. It counts down on every draw but the image
	 * appears only on even frames, so 150 gives about 75 visible frames.
	 */
	private static int playerInfoTimer;
	private static boolean isTipeTouch;
	private static float tipeTouchX;
	private static float tipeTouchY;
	private int helpShouFrame;
	// ///////////增加npc的话
	private static String npcSayStr;
	private static boolean isShowNpcSay;
	private static boolean isShowGameTipe;

	/**设置读取界面**/
	private void draw_play_load() {
		canvas.drawColor(0xff000000);
		drawImage(R.drawable.vivo_common_dlg_neutral_btn_bg_n,SCREEN_WIDTH_H,SCREEN_HEIGHT_H,3,0);
		drawMyLoading();
	}

	private void drawCG() {

	}

	private void drawHighScore() {

	}


	private void drawLoading() {
		drawString("加载中...",SCREEN_WIDTH, SCREEN_HEIGHT-scaleSizeY(10), 0xffff0000,scaleSizeX(40), 40);
	}

	private void drawGameWin() {

	}

	/**绘制暂停菜单**/
	private void drawPause() {
		// Darkens the frame and draws the three menu buttons at design y 200, 295 and 367 plus the
		// sound toggle in the bottom-right corner; touchPause hit-tests the same positions, so
		// moving one means moving the other.
		canvas.drawColor(0x99000000);
		drawMyImage(ImageName.IMG_SUBMENU_BG, SCREEN_WIDTH_H, SCREEN_HEIGHT_H+scaleSizeY(25), 3, 0);
		if (!isTouchPauseShop) {
			drawMyImage(ImageName.IMG_SUBMENU_SHOP0, SCREEN_WIDTH_H, scaleSizeY(200), 3, 0);
		}else{
			drawMyImage(ImageName.IMG_SUBMENU_SHOP1, SCREEN_WIDTH_H, scaleSizeY(200), 3, 0);
		}
		if (!isTouchPauseResume) {
			drawMyImage(ImageName.IMG_SUBMENU_RETURNGAME0, SCREEN_WIDTH_H, scaleSizeY(295), 3, 0);
		}else{
			drawMyImage(ImageName.IMG_SUBMENU_RETURNGAME1, SCREEN_WIDTH_H, scaleSizeY(295), 3, 0);
		}
		if (!isTouchPauseReturn) {
			drawMyImage(ImageName.IMG_SUBMENU_RETURNMAP0, SCREEN_WIDTH_H, scaleSizeY(367), 3, 0);
		}else{
			drawMyImage(ImageName.IMG_SUBMENU_RETURNMAP1, SCREEN_WIDTH_H, scaleSizeY(367), 3, 0);
		}
		if (!isShengyinOpen) {
			drawMyImage(ImageName.IMG_GAMESOUND0, SCREEN_WIDTH-scaleSizeX(15), SCREEN_HEIGHT-scaleSizeY(15), 40, 0);
		}else{
			drawMyImage(ImageName.IMG_GAMESOUND1, SCREEN_WIDTH-scaleSizeX(15), SCREEN_HEIGHT-scaleSizeY(15), 40, 0);
		}
	}



	private void drawMissionComplet() {

	}

	private void drawStartLoad() {

	}


	/**
	 * Plants a flag on every unlocked map point (index below missionNum), then the selection
	 * marker; while only the first mission is open a hand hint points at it.
	 */
	private void drawSelectMission() {
		drawFullScreenImg(getMyImage(ImageName.IMG_SELECTMAP_BG));
		for (int i = 0; i <mapSelectXY.length; i++) {
			if (missionNum>i) {
				drawMyImage(ImageName.IMG_SELECTMAP_QIZI0, mapSelectXY[i][0], mapSelectXY[i][1]+mapPosY, 33, 0);
			}
		}
		drawMyImage(ImageName.IMG_SELECTMAP_QIZI, mapSelectXY[mapSelectIndex][0], mapSelectXY[mapSelectIndex][1]+mapPosY, 33, 0);

		if (missionNum==1) {
			drawImage(helpShouImg[helpShouFrame], scaleSizeX(466), scaleSizeY(137), 20, 0);
			// The hand animation advances every third frame and wraps at the array length. With 2
			// images, one cycle takes 6 frames. This counter is shared with drawTipeTouch and
			// drawGameTipe.
			if (gameFrame%3==0) {
				helpShouFrame++;
				helpShouFrame%=helpShouImg.length;
			}
		}

		drawEffect();
		drawMyImage(ImageName.IMG_MAPSHOP0, SCREEN_WIDTH-scaleSizeX(20), scaleSizeY(20), 24, 0);
	}

	private void drawSelectMod() {

	}


	/**
	 * Middle-layer bitmap for missions 5 to 9; the floor of this group is drawn straight from
	 * IMG_MISSION1_BG0 in drawBg1 without caching.
	 */
	private void reBuff_bg1() {
		buffImg1=Bitmap.createBitmap(SCREEN_WIDTH, getMyImage(ImageName.IMG_MISSION1_BG1).getHeight(), Bitmap.Config.RGB_565);
		canvas.setBitmap(buffImg1);
		canvas.drawBitmap(getMyImage(ImageName.IMG_MISSION1_BG1), 0, 0, paint);

	}

	private void rebuff_bg2() {
		buffImg1=Bitmap.createBitmap(SCREEN_WIDTH, getMyImage(ImageName.IMG_MISSION2_BG0).getHeight(), Bitmap.Config.RGB_565);
		canvas.setBitmap(buffImg1);
		canvas.drawBitmap(getMyImage(ImageName.IMG_MISSION2_BG0), 0, 0, paint);
	}

	private void reBuff_bg3() {
		buffImg=Bitmap.createBitmap(SCREEN_WIDTH, getMyImage(ImageName.IMG_MISSION0_DIBAN).getHeight(), Bitmap.Config.RGB_565);
		canvas.setBitmap(buffImg);
		canvas.drawBitmap(getMyImage(ImageName.IMG_MISSION0_DIBAN), 0.0f, 0.0f, paint);

		buffImg2=Bitmap.createBitmap(SCREEN_WIDTH, getMyImage(ImageName.IMG_MISSION0_YUANJING).getHeight(), Bitmap.Config.RGB_565);
		canvas.setBitmap(buffImg2);
		canvas.drawBitmap(getMyImage(ImageName.IMG_MISSION0_YUANJING), 0.0f, 0.0f, paint);

	}

	/**
	 * 绘制场景的方法（当前游戏的场景）
	 */
	private void drawBG() {
		// Uses the same grouping as autoScreen and reBuffBg. All three switches must stay in step,
		// because each group's draw method reads the bitmaps that its own reBuff method built.
		switch (missionIndex) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
			drawBg0();
			break;
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
			drawBg1();
			break;
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
			drawBg3();
			break;
		case 15:
		case 16:
		case 17:
		case 18:
		case 19:
			drawBg2();
			break;
		default:
			break;
		}
	}



	private void drawBg17() {

	}

	private void drawBg16() {

	}

	private void drawBg15() {

	}

	private void drawBg14() {

	}

	private void drawBg11() {

	}

	private void drawBg10() {

	}


	/**第0张场景**/
	private void drawBg0() {
		//绘制原景

		for (int i = bg0YuanjingIndex; i <bg0YuanjingIndex+2; i++) {
			// Two tiles per layer cover the screen: tile i starts at SCREEN_WIDTH × i minus the
			// layer offset. With SCREEN_WIDTH 800 and an offset of 1000, the index is 1 and the
			// tiles land at -200 and 600.
			float drawX=(SCREEN_WIDTH*i)-screenMoveX_level2;
			drawImage(buffImg2, drawX, 0.0f, 20, 0);
		}


		//绘制底板

		for (int i = bg0DibanIndex; i <bg0DibanIndex+2; i++) {
			// The floor and the rail add shockX and shockY, so they shake; the far layer above
			// does not.
			float drawX=(SCREEN_WIDTH*i)-screenMoveX_level0+shockX;
			addImage(buffImg, drawX, SCREEN_HEIGHT+shockY, 36, 0,0);
		}
		for (int i = bg0DibanIndex; i <bg0DibanIndex+2; i++) {
			float drawX=(SCREEN_WIDTH*i)-screenMoveX_level0+shockX;
			addImage(buffImg1, drawX, SCREEN_HEIGHT-getMyImage(ImageName.IMG_BG0_DIBANG).getHeight()+shockY, 36, 0,0);
		}
	}

	/**第一张场景**/
	private void drawBg1() {
		//绘制中景
		for (int i = bg0ZhongjingIndex; i <bg0ZhongjingIndex+2; i++) {
			float drawX=(SCREEN_WIDTH*i)-screenMoveX_level1;
			drawImage(buffImg1, drawX, 0,20, 0);
		}
		//绘制底板
		for (int i = bg0DibanIndex; i <bg0DibanIndex+2; i++) {
			float drawX=(SCREEN_WIDTH*i)-screenMoveX_level0+shockX;
			drawMyImage(ImageName.IMG_MISSION1_BG0, drawX, SCREEN_HEIGHT+shockY,36, 0);
		}
	}

	/**第二张场景**/

	private void drawBg2() {

		for (int i = bg0ZhongjingIndex; i <bg0ZhongjingIndex+2; i++) {
			float drawX=SCREEN_WIDTH*i-screenMoveX_level1;
			drawImage(buffImg1, drawX, shockY,20, 0);
		}
		//绘制底板
		for (int i = bg0DibanIndex; i <bg0DibanIndex+2; i++) {
			float drawX=SCREEN_WIDTH*i-screenMoveX_level0+shockX;
			drawMyImage(ImageName.IMG_MISSION2_BG1, drawX, SCREEN_HEIGHT+shockY,36, 0);
		}
	}

	/**第三张张场景**/

	private void drawBg3() {

		for (int i = bg0YuanjingIndex; i <bg0YuanjingIndex+2; i++) {
			 float drawX=SCREEN_WIDTH*i-screenMoveX_level2+shockX;
			drawImage(buffImg2, drawX, shockY,20, 0);
			 drawX=SCREEN_WIDTH*i-screenMoveX_level2;
			drawImage(buffImg2, drawX, shockY,20, 0);
		}


		for (int i = bg0ZhongjingIndex; i <bg0ZhongjingIndex+2; i++) {
			 float drawX=SCREEN_WIDTH*i-screenMoveX_level1;
				drawMyImage(ImageName.IMG_MISSION0_ZHONGJING, drawX, scaleSizeY(20)+shockY,20, 0);
		}



		for (int i = bg0DibanIndex; i <bg0DibanIndex+2; i++) {
			 float drawX=SCREEN_WIDTH*i-screenMoveX_level0+shockX;
			drawImage(buffImg, drawX, SCREEN_HEIGHT+shockY,36, 0);
		}
	}



	/**绘制元素（在角色层之下）**/
	private void drawAdornment()
	{
		// The enemy's layer is chosen from its my value relative to each adornment's sortY, and
		// the value left after the loop, set by the last adornment in the list, is the one used.
		// Stopped adornments are drawn here under the roles; moving ones are drawn later in
		// drawPlay.
		int enemyLayer=0;

		if (huoji.isTread) {
			huoji.drawElement(6, paint);
		}else{
			huoji.drawElement(2, paint);
		}

		for (int i = 0; i < vecAdornments.size(); i++) {
			MyAdornment madorn=vecAdornments.elementAt(i);
			if (huoji.my<madorn.sortY) {
				if (enemyRole.my<madorn.sortY) {
					enemyLayer=2;
				}else{
					enemyLayer=4;
				}
				if (madorn.isStop()) {
					vecAdornments.elementAt(i).drawMyAdornment(3, paint);
				}
			}else{
				if (enemyRole.my<madorn.sortY) {
					enemyLayer=1;
				}else{
					enemyLayer=2;
				}
				if (madorn.isStop()) {
					vecAdornments.elementAt(i).drawMyAdornment(1, paint);
				}
			}
		}

		enemyRole.drawElement(enemyLayer, paint);
		if (roleHelpBoss!=null) {
			roleHelpBoss.drawElement(1, paint);
		}

	}

	/**
	 * Draw order is background, roles with stopped adornments, the sorted element list, moving
	 * adornments, effects, then the UI layers, so later calls overlap earlier ones. When isRebuff
	 * is set the frame only rebuilds the cached backgrounds, which is why initDate sets it after
	 * each mission load.
	 */
	private void drawPlay() {
		// 绘制背景和元素

			if (!isRebuff) {
				drawBG();
			if (vecAdornments.size()>0) {
				drawAdornment();
			}else{
				if (huoji.isTread) {
					huoji.drawElement(5, paint);
				}else{
					huoji.drawElement(0, paint);
				}
				enemyRole.drawElement(1, paint);
				if (roleHelpBoss!=null) {
					roleHelpBoss.drawElement(1, paint);
				}
			}


			sort();
			drawAll();
			for (int i = 0; i < vecAdornments.size(); i++) {
				MyAdornment madorn=vecAdornments.elementAt(i);
				if (!madorn.isStop()) {
					madorn.drawMyAdornment(0, paint);
				}
			}
			drawEffect();
			drawUI();
			drawOntherButtons();
			drawGameTipe();
			drawTipeTouch();
			drawNpcSay();
			drawReady();
			if (playerInfoTimer>0) {
				playerInfoTimer--;
				if (gameFrame%2==0) {
					drawMyImage(ImageName.IMG_PLAYER, huoji.x+huoji.w/2.0f, huoji.y-huoji.h*1.5f, 33, 0);
				}
			}
			} else {
				reBuffBg();
				isRebuff=false;
			}

	}

	private void drawNpcSay() {
		if (isShowNpcSay) {
			drawMyImage(ImageName.IMG_NPCSAY, SCREEN_WIDTH_H,SCREEN_HEIGHT_H, 3, 0);
			drawString(npcSayStr, SCREEN_WIDTH_H, SCREEN_HEIGHT_H, 0xff000000, scaleSizeX(23), 3);
		}
	}

	private void drawTipeTouch() {
		if (isTipeTouch) {
			drawImage(helpShouImg[helpShouFrame], tipeTouchX, tipeTouchY, 20, 0);
			if (gameFrame%3==0) {
				helpShouFrame++;
				helpShouFrame%=helpShouImg.length;
			}
		}
	}

	/**
	 * Shown after a script calls showGametipe and until closeGameTipe; showGameTipe_anchor places
	 * the tutorial figure left, centre or right, and the next-arrow animation toggles every third
	 * frame.
	 */
	private void drawGameTipe() {
		if (isShowGameTipe) {
			drawGameTipe_prompt();
			 switch(showGameTipe_anchor){
		 	case 0:drawMyImage(ImageName.IMG_JIAOXUE_ROLE, 0, SCREEN_HEIGHT, 36, 0);break;
		 	case 1:drawMyImage(ImageName.IMG_JIAOXUE_ROLE, SCREEN_WIDTH_H, SCREEN_HEIGHT, 33, 0);break;
		 	case 2:drawMyImage(ImageName.IMG_JIAOXUE_ROLE, SCREEN_WIDTH, SCREEN_HEIGHT, 40, 0);break;
		 	}
			drawGameTipeText();
			if (gameFrame%3==0) {
				nextGameTipeFrame++;
				nextGameTipeFrame%=2;
			}
		}


		// The first boss-item hint is separate from the scripted tips; process() stops all game
		// logic while isShowfirstBossModEat is set, until touchPlay sees a tap on the item slot at
		// design (800, 98).
		if (isShowfirstBossModEat) {
			drawMyImage(ImageName.IMG_JIAOXUE_ROLE, 0, SCREEN_HEIGHT, 36, 0);
			drawMyImage(ImageName.IMG_JIAOXUE_WZ10, scaleSizeX(55),SCREEN_HEIGHT-scaleSizeY(60), 36, 0);
			drawImage(helpShouImg[helpShouFrame], scaleSizeX(782), scaleSizeY(81), 20, 0);
			if (gameFrame%3==0) {
				helpShouFrame++;
				helpShouFrame%=helpShouImg.length;
			}
		}
	}


	/**
	 * 绘制教学的提示和图片
	 */
	private void drawGameTipe_prompt() {

		// Each text id highlights the control it teaches over a darkened screen, drawn at the same
		// coordinates as the live buttons so the highlight lines up with them.
		switch (showGameTipeTextID) {
			case 2:
				canvas.drawColor(0x90000000);
				drawMyImage(ImageName.IMG_UI_BUTTON_UP0, scaleSizeX(85), SCREEN_HEIGHT_H+scaleSizeY(100), 33, 0);
				drawMyImage(ImageName.IMG_UI_BUTTON_DOWN0, scaleSizeX(85), SCREEN_HEIGHT_H+scaleSizeY(100), 17, 0);

				drawImage(R.drawable.vivo_common_dialog_delete_selector, scaleSizeX(60), scaleSizeY(213)+hand0Y, 20, 0);
				// 手势图标上下往返移动
				if (!isHand0YDown) {
					// The hand moves scaleSizeY(6) per frame and turns only after passing a bound,
					// so it can overshoot by up to one step. For example, it can reach -6 before
					// turning back down.
					hand0Y-=scaleSizeY(6);
					if (hand0Y<0) {
						isHand0YDown=true;
					}
				}else{
					hand0Y+=scaleSizeY(6);
					if (hand0Y>(scaleSizeY(100))) {
						isHand0YDown=false;
					}
				}
				break;
			case 3:
				canvas.drawColor(0x90000000);
				drawMyImage(ImageName.IMG_UI_BUTTON_JUMP0, button_jump_xy[0], button_jump_xy[1], 3, 0);
				break;
			case 4:
				canvas.drawColor(0x90000000);
				drawMyImage(ImageName.IMG_UI_BUTTON_XI0, button_xijin_xy[0], button_xijin_xy[1], 3, 0);
				break;
			case 5:
				canvas.drawColor(0x90000000);
				drawMyImage(ImageName.IMG_UI_BUTTON_DIN0, button_wudi_xy[0], button_wudi_xy[1], 3, 0);
				break;
			case 6:
				canvas.drawColor(0x90000000);
				drawMyImage(ImageName.IMG_UI_BUTTON_BIAN0, button_lajiao_xy[0], button_lajiao_xy[1], 3, 0);
				break;
			case 7:
				canvas.drawColor(0x90000000);
				drawMyImage(ImageName.IMG_UI_BUTTON_DING0, button_ice_xy[0], button_ice_xy[1], 3, 0);
				break;
			case 10:
				canvas.drawColor(0x90000000);
				drawMyImage(ImageName.IMG_UI_ITEMBOX, bossMod_button0XY[0], bossMod_button0XY[1], 3, 0);
				drawItem_button0Item();
				drawMyImage(ImageName.IMG_UI_ITEMBOX, bossMod_button1XY[0], bossMod_button1XY[1], 3, 0);
				drawItem_button1Item();
				break;
			case 16:
				canvas.drawColor(0x90000000);
				drawMyImage(ImageName.IMG_UI_BUTTON_BIAN0, button_lajiao_xy[0], button_lajiao_xy[1], 3, 0);
				break;
			default:
				break;
		}
	}

	/**
	 * 绘制教学的文字和下一步提示
	 */
	private void drawGameTipeText() {
		// Ids 0, 1, 8 and 9 also show the next-arrow; touchPlay accepts the arrow tap only when
		// showGameTipe_anchor is 1 and touchNextTipe has enabled it.
		switch (showGameTipeTextID) {
			case 0:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ0, SCREEN_WIDTH_H,SCREEN_HEIGHT-scaleSizeY(60), 33, 0);
				drawMyImage(nextGameTipeImg[nextGameTipeFrame],scaleSizeX(700), SCREEN_HEIGHT, 40, 0);
				break;
			case 1:

				drawMyImage(ImageName.IMG_JIAOXUE_WZ1, SCREEN_WIDTH_H,SCREEN_HEIGHT-scaleSizeY(60), 33, 0);
				drawMyImage(nextGameTipeImg[nextGameTipeFrame],scaleSizeX(700), SCREEN_HEIGHT, 40, 0);

				break;
			case 2:

				drawMyImage(ImageName.IMG_JIAOXUE_WZ2, SCREEN_WIDTH_H+scaleSizeX(133),SCREEN_HEIGHT-scaleSizeY(60), 33, 0);
				break;
			case 3:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ3, scaleSizeX(55),SCREEN_HEIGHT-scaleSizeY(100), 36, 0);
				break;
			case 4:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ4, scaleSizeX(55),SCREEN_HEIGHT-scaleSizeY(100), 36, 0);
				break;
			case 5:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ5, scaleSizeX(55),SCREEN_HEIGHT-scaleSizeY(60), 36, 0);
				break;
			case 6:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ6, scaleSizeX(55),SCREEN_HEIGHT-scaleSizeY(60), 36, 0);
				break;
			case 7:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ7, scaleSizeX(55),SCREEN_HEIGHT-scaleSizeY(60), 36, 0);
				break;
			case 8:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ8, SCREEN_WIDTH_H,SCREEN_HEIGHT-scaleSizeY(60), 33, 0);
				drawMyImage(nextGameTipeImg[nextGameTipeFrame],scaleSizeX(700), SCREEN_HEIGHT, 40, 0);
				break;
			case 9:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ9, SCREEN_WIDTH_H,SCREEN_HEIGHT-scaleSizeY(60), 33, 0);
				drawMyImage(nextGameTipeImg[nextGameTipeFrame],scaleSizeX(700), SCREEN_HEIGHT, 40, 0);
				break;
			case 10:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ10, SCREEN_WIDTH_H,SCREEN_HEIGHT-scaleSizeY(60), 33, 0);
				break;
			case 16:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ16, scaleSizeX(55),SCREEN_HEIGHT-scaleSizeY(40), 36, 0);
				break;
			default:
				break;
		}
	}

	/**重新绘制场景方法**/
	private void reBuffBg() {

		switch (missionIndex) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
			reBuff_bg0();
			break;
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
			reBuff_bg1();
			break;
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
			reBuff_bg3();
			break;
		case 15:
		case 16:
		case 17:
		case 18:
		case 19:
			rebuff_bg2();
			break;
		default:
			break;
		}
	}




	
	// 暂停状态
	static private boolean isPause 	= 	false;
	

	static private byte state = 0;			//程序状态 
	
	/**
	 * State to come back to after the shop; state 32 restores it through process() after freeing
	 * all images.
	 */
	private byte lastState;
	private int gameStartFrame;
	/**
	 * Zoom factor of the start button, raised from 0.1 toward 1 by runMenu. drawMainMenu and
	 * runMenu switch to the settled images only when it equals exactly 1, which runMenu guarantees
	 * by pinning it once it passes 0.99.
	 */
	private float gameStartRate;
	/**
	 * Set by scriptPause. While it is true, process() runs only gameScript.run() in state 1, so a
	 * script can hold the game until it calls scriptResume.
	 */
	private static boolean isScriptPause = false;
	/**
	 * Seconds since xijin was last used, compared against xijinCanUseTime. initDate sets it to the
	 * full time, so the skill is ready when a mission starts.
	 */
	public static int xijinCanUseTimer = 45+1;
	
	//数据
	public static int firstMission1;
	/**
	 * Tutorial flags for missions 1 and 4. While a flag is 0, runPlayFirst halts play and
	 * drawReady shows the tip, until touchPlay sees the arrow tap, sets it to 1 and saves.
	 */
	public static int firstMission4;
	/**
	 * Stocks of the three consumables, shown on the buttons by drawUI_controleButton; the shop,
	 * the gifts and buySpawn add to them, and useIce spends iceNum.
	 */
	public static int iceNum = 2;
	public static int lajiaoNum = 2;
	public static int wudiNum = 2;
	
	private static Vector<MyButton> vecButtons = new Vector<MyButton>();

	/**
	 * Item held in each boss-mode slot: -1 when empty, 0 to 3 otherwise. addBossModItem fills slot
	 * 0 first, and touchPlay turns a tapped item into a debuff through dropDebuffItem before
	 * emptying the slot.
	 */
	private static int bossMod_button0_type = -1;
	private static int bossMod_button1_type = -1;
	// ----------------虚拟手柄与按键---------//
	private static boolean[] isTouchUp = new boolean[2];
	/**
	 * These control arrays hold one flag per pointer, index 0 or 1, since touchPlay folds every
	 * higher pointer id into 1; a control counts as held while either entry is true.
	 */
	private static boolean[] isTouchDown = new boolean[2];
	private static boolean[] isTouchJump = new boolean[2];
	private static boolean[] isTouchIce = new boolean[2];
	private static boolean[] isTouchLajiao = new boolean[2];
	private static boolean[] isTouchWudi= new boolean[2];
	private static boolean[] isTouchXijin= new boolean[2];

	private float readyX;
	//人物x坐标，人物y坐标
	private float roleX;
	private float roleY;
	private MyButton button_menuHelp;
	private GameScript gameScript;
	private int sayState;
	private int gameNameRate;
	private MyButton button_menuAbout;
	private static boolean isShowfirstBossModEat = false;
	/**
	 * Offset of the progress marker on the map bar, recomputed by runUI every play tick.
	 */
	private float mapIndex;
	//动画播放到的帧数
	private int bossDieAniFrame;
	/**
	 * Tick counter for the waits in the boss-defeat scene; each use resets it to 0 when its wait
	 * ends.
	 */
	private int bossDieStandTimer;
	private int bossState;
	private int wukongDieSayTimer;

	/**
	 * During the countdown it draws the image for readyIndex 0 to 3, using a different first image
	 * for boss missions other than 0. After the countdown, missions 1 and 4 show a one-time tip
	 * while their firstMission flag is 0.
	 */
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
					drawMyImage(ImageName.IMG_JIAOXUE_WZ13, SCREEN_WIDTH_H, SCREEN_HEIGHT-scaleSizeY(60), 33, 0);
					drawMyImage(nextGameTipeImg[nextGameTipeFrame], scaleSizeX(700), SCREEN_HEIGHT, 40, 0);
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
					drawMyImage(ImageName.IMG_JIAOXUE_WZ15, SCREEN_WIDTH_H, SCREEN_HEIGHT-scaleSizeY(30), 33, 0);
					drawMyImage(nextGameTipeImg[nextGameTipeFrame], scaleSizeX(700), SCREEN_HEIGHT, 40, 0);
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


	/**
	 * True for missions 0, 4, 9, 14 and 19. initDate gives mission 0 playMod 0 although it is
	 * listed here, so drawUI and drawReady add their own missionIndex != 0 checks; a script can
	 * switch mission 0 to playMod 1 through changeGameModToBoss.
	 */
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

	/**
	 * Draws the controls, the pause icon, the gold count and the hearts, then the progress bar,
	 * the item slots and the boss health bar.
	 */
	private void drawUI() {
		//按钮UI控件
		drawUI_controleButton();
		
		drawMyImage(ImageName.IMG_UI_PAUSE, scaleSizeX(411), scaleSizeY(448), 3, 0);
		drawMyImage(ImageName.IMG_UI_HARDICON, scaleSizeX(67), scaleSizeY(52), 3, 0);
		draw_numToImg(ui_numImg, myGold, scaleSizeX(145), scaleSizeY(65));
	
		// Hearts are laid out 52 design units apart starting at x 138, one per life, so 7 lives
		// reach about x 450.
		for (int i = 0; i < hp; i++) {
			
			drawMyImage(ImageName.IMG_UI_HP, scaleSizeX(138)+i*(scaleSizeX(52)), scaleSizeY(11), 20, 0);
		}
		
		// The progress bar is shown for normal missions and for mission 0, and hidden in the other
		// boss missions, whose boss health bar is drawn instead.
		if (!bossMod() || missionIndex == 0) {
			drawMyImage(ImageName.IMG_UI_MAP, scaleSizeX(585), scaleSizeY(28), 20, 0);	
			drawMyImage(ImageName.IMG_UI_MAPRATE_ROLE, scaleSizeX(590)+mapIndex, scaleSizeY(11), 20, 0);	
		}
		
		drawPlay_bossMod();
		
		drawPlay_BossHP();
	}
	
	/**
	 * A boss health bar appears only in missions 4, 9, 14 and 19, always at the same place and
	 * width.
	 */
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
			drawRectHP(scaleSizeX(213), scaleSizeY(127), scaleSizeX(453));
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
			drawRectHP(scaleSizeX(213), scaleSizeY(127), scaleSizeX(453));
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
			drawRectHP(scaleSizeX(213), scaleSizeY(127), scaleSizeX(453));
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
			drawRectHP(scaleSizeX(213), scaleSizeY(127), scaleSizeX(453));
			break;
		default:
			break;
		}
	}

	/**
	 * Fills a black frame, draws a white outline, then a red bar whose width is w scaled by
	 * enemyRole.hp / enemyRole.maxHp, and a light strip along its top.
	 */
	private void drawRectHP(float x,float y,float w) {
		fillRect(x, y, w, scaleSizeY(20), 0xff000000, 20);
		drawRect(x+scaleSizeX(1), y+scaleSizeY(1), w-scaleSizeX(3), scaleSizeY(17), 0xffffffff, 20);
		float hpW = enemyRole.hp/enemyRole.maxHp*w;
		fillRect(x+scaleSizeX(2), y+scaleSizeY(2), hpW-scaleSizeX(5), scaleSizeY(15), 0xffff0000, 20);
		fillRect(x+scaleSizeX(2), y, hpW-scaleSizeX(4), scaleSizeY(5), 0xa0ffffff, 20);
	}

	private void drawPlay_bossMod() {
		if (playMod == 1) {
			drawMyImage(ImageName.IMG_UI_ITEMBOX, bossMod_button0XY[0], bossMod_button0XY[1], 3, 0);
			drawItem_button0Item();
			
			drawMyImage(ImageName.IMG_UI_ITEMBOX, bossMod_button1XY[0], bossMod_button1XY[1], 3, 0);
			drawItem_button1Item();
		}
	}

	/**
	 * Stores a picked-up item in slot 0 if it is empty and otherwise in slot 1, replacing whatever
	 * slot 1 held. The slot values map back to adornment types in dropDebuffItem: 0 to 72, 1 to
	 * 76, 2 to 75 and 3 to 73.
	 */
	public static void addBossModItem(int type) {
		switch (type) {
		case MyAdornment.TYPE_ITEM_XIGUAPI:
			if (bossMod_button0_type == -1) {
				bossMod_button0_type = 2;
			}else {
				bossMod_button1_type = 2;
			}
			break;
		case MyAdornment.TYPE_ITEM_XUANYUN:
			if (bossMod_button0_type == -1) {
				bossMod_button0_type = 1;
			}else {
				bossMod_button1_type = 1;
			}

			break;
		case MyAdornment.TYPE_ITEM_DUYAO:
			if (bossMod_button0_type == -1) {
				bossMod_button0_type = 0;
			}else {
				bossMod_button1_type = 0;
			}

			break;
		case MyAdornment.TYPE_ITEM_JIANSU:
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

	/**
	 * The up and down pair show image 0 when idle and 1 while held; the jump and skill buttons use
	 * the opposite order, image 1 when idle and 0 while held.
	 */
	private void drawUI_controleButton() {
		if (!isTouchUp[0] && !isTouchUp[1]) {
			drawMyImage(ImageName.IMG_UI_BUTTON_UP0, scaleSizeX(85), SCREEN_HEIGHT_H+scaleSizeY(100), 33, 0);
			drawMyImage(ImageName.IMG_UI_UPDOWN_TOUCH0, scaleSizeX(85), scaleSizeY(340), 3, 0);
		}else {
			drawMyImage(ImageName.IMG_UI_BUTTON_UP1, scaleSizeX(85), SCREEN_HEIGHT_H+scaleSizeY(100), 33, 0);
			drawMyImage(ImageName.IMG_UI_UPDOWN_TOUCH1, scaleSizeX(85), scaleSizeY(340), 3, 0);
		}
		
		if (!isTouchDown[0] && !isTouchDown[1]) {
			drawMyImage(ImageName.IMG_UI_BUTTON_DOWN0, scaleSizeX(85), SCREEN_HEIGHT_H+scaleSizeY(100), 17, 0);
			drawMyImage(ImageName.IMG_UI_UPDOWN_TOUCH0, scaleSizeX(85), scaleSizeY(340), 3, 0);
		}else {
			drawMyImage(ImageName.IMG_UI_BUTTON_DOWN1, scaleSizeX(85), SCREEN_HEIGHT_H+scaleSizeY(100), 17, 0);
			drawMyImage(ImageName.IMG_UI_UPDOWN_TOUCH1, scaleSizeX(85), scaleSizeY(340), 3, 0);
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
		
		drawString(""+wudiNum, scaleSizeX(676), scaleSizeY(390), 0xffffffff, scaleSizeX(15), 3);
		drawString(""+lajiaoNum, scaleSizeX(743), scaleSizeY(366), 0xffffffff, scaleSizeX(15), 3);
		drawString(""+iceNum, scaleSizeX(814), scaleSizeY(350), 0xffffffff, scaleSizeX(15), 3);
		
		// The xijin button shows 1 when its recharge is complete and 0 otherwise, instead of a
		// stock count like the other three buttons.
		if (xijinCanUseTimer >= xijinCanUseTime) {
			drawString("1", scaleSizeX(676), scaleSizeY(461), 0xffffffff, scaleSizeX(15), 3);
		}else {
			drawString("0", scaleSizeX(676), scaleSizeY(461), 0xffffffff, scaleSizeX(15), 3);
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

	/**
	 * First step after construction: state -4 moves to -2, whose runStartLoad0 loads the menu
	 * images.
	 */
	private void runInit() {
		setState((byte) -2);
	}

	/**
	 * While the start button zooms in it is rescaled each frame from its two-frame image by
	 * gameStartRate; once the rate is 1 the title pulses through gameNameImg and the start button
	 * is drawn unscaled.
	 */
	private void drawMainMenu() {
		drawFullScreenImg(getMyImage(ImageName.IMG_GAMEBG));

		drawEffect();

		// The title stays static until the start button has settled, because gameNameRate only
		// starts moving in runMenu once gameStartRate is 1.
		if (gameStartRate != 1) {
			drawMyImage(ImageName.IMG_GAMENAME, scaleSizeX(563), scaleSizeY(140), 3, 0);
		}else {
			drawImage(gameNameImg[gameNameRate], scaleSizeX(563), scaleSizeY(140), 3, 0);
		}
		
		if (gameStartRate != 1) {
			Bitmap zoomBitmap = zoomBitmap(getMyImage(gameStartImg[gameStartFrame]), gameStartRate, gameStartRate);
			drawImage(zoomBitmap, scaleSizeX(579), scaleSizeY(297), 3, 0);
		}else {
			drawMyImage(ImageName.IMG_GAMESTART1, scaleSizeX(579), scaleSizeY(297), 3, 0);
		}
		
		if (!isShengyinOpen) {
			drawMyImage(ImageName.IMG_GAMESOUND0, scaleSizeX(797), scaleSizeY(446), 3, 0);
		}else {
			drawMyImage(ImageName.IMG_GAMESOUND1, scaleSizeX(797), scaleSizeY(446), 3, 0);
		}
		
		button_menuAbout.drawButton();
		button_menuHelp.drawButton();
		
	}

	/**
	 * Per-tick driver. Shake and repaint run first in every state, even while paused. States 31
	 * and 32 free all cached images before entering the shop or going back to lastState, so the
	 * next screen reloads what it needs.
	 */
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

		// gameFrame counts only unpaused ticks, so every animation that tests gameFrame % n
		// freezes during a pause. While isShowfirstBossModEat is set the counter still advances
		// but no state logic runs.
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
				    // The script runs on every play tick, even while it has paused the game. Play
				    // waits for the countdown to finish (readyIndex above 3), and every unpaused
				    // tick ends with a death check that enters the game-over state.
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

	/**
	 * Starts the defeat scene: removes the boss images, begins bossState at BOSSSTATE_ROLEDIE and
	 * places the arriving character off the left edge (250 units for mission 4, 100 for 9 and 14)
	 * at design y 400. wukongDieSayTimer gives the speech bubble 50 draws.
	 */
	private void enterBossDie() {
		setState((byte) 30);
		enemyRole.removeImg();
		setBossDieState(BOSSSTATE_ROLEDIE);
		bossDieAniFrame = 0;
		bossDieStandTimer = 0;
		huoji.setWin();
		switch (missionIndex) {
		case 4:
			roleX = -scaleSizeX(250);
			break;
		case 9:
			roleX = -scaleSizeX(100);
			break;
		case 14:
			roleX = -scaleSizeX(100);
			break;
		}
		roleY = scaleSizeY(400);
		wukongDieSayTimer = 50;
	}
	
	private void setBossDieState(int newState) {
		bossState = newState;
		bossDieAniFrame = 0;
	}

	/**
	 * On each tick the runner slides right until it is off screen and the scene steps: the boss
	 * moves to mid-screen, the next character runs in, stands 40 ticks, talks, then runs off to
	 * the right. Mission 19 skips every wait. Leaving ends like a normal win: score, unlock, state
	 * 21 and a save.
	 */
	private void runBossDie() {
		if (huoji.x < SCREEN_WIDTH) {
			huoji.x += Huoji.SPEED;
		}
		System.out.println("bossState:" + bossState);
		switch (bossState) {
		case BOSSSTATE_ROLEDIE:
			if (missionIndex == 19) {
				setBossDieState(BOSSSTATE_ROLEENTER);
				break;
			}
			if (enemyRole.x < SCREEN_WIDTH_H) {
				enemyRole.x+=scaleSizeX(15);
			}else {
				if (missionIndex == 4) {
					sound_play(com.wt.bajiedx.vivo.R.raw.say_shifu);
				}
				setBossDieState(BOSSSTATE_ROLEENTER);
			}
			break;
		case BOSSSTATE_ROLEENTER:
	        runRoleEnter();
	        break;
		case BOSSSTATE_ROLESTAND:
			if (missionIndex == 19) {
				setBossDieState(BOSSSTATE_ROLESAY);
				break;
			}
			if (++bossDieStandTimer>40) {
				bossDieStandTimer = 0;
				sayState = 0;
				setBossDieState(BOSSSTATE_ROLESAY);
				if (missionIndex == 4) {
					sound_play(com.wt.bajiedx.vivo.R.raw.say_tiaopi);
				}
			}
			break;
		case BOSSSTATE_ROLESAY:
			runRoleSay();
			break;
		case BOSSSTATE_ROLEOUT:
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
			// The character leaves 20 units a tick; the results start once it has passed the right
			// edge.
			roleX+=scaleSizeX(20);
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

	/**
	 * How long the talk lasts depends on the mission: 40 ticks for mission 4, four 60-tick lines
	 * through runCunminSay for 9, 20 ticks for 14, and none for 19.
	 */
	private void runRoleSay() {
		switch (missionIndex) {
		case 4:
			if (++bossDieStandTimer>40) {
				bossDieStandTimer = 0;
				setBossDieState(BOSSSTATE_ROLEOUT);
			}
			break;
		case 9:
			runCunminSay();
			break;
		case 14:
			if (++bossDieStandTimer>20) {
				bossDieStandTimer = 0;
				setBossDieState(BOSSSTATE_ROLEOUT);
			}
			break;
		case 19:
			setBossDieState(BOSSSTATE_ROLEOUT);
			break;
		default:
			break;
		}
	}

	/**
	 * sayState picks the line that drawCunminSay shows. The counter must exceed 60 after its
	 * increment, so each line holds 61 ticks and the four lines take 244 ticks before the
	 * character leaves.
	 */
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
				setBossDieState(BOSSSTATE_ROLEOUT);
			}
			break;
		}
	}



	
	/**
	 * 吃包子获胜奖励的金币
	 */
	private int winGold;
	
	private boolean isRoleup_down;//控制商店界面上下移动

	private float bg0X,bg1X,bg2X;
	
	private static int myScore_small;//1个动物得1分
	private static int myScore_big;//1个果冻得10分
	/**
	 * Ticks spent on the map screen. enterMenu sets it to 240, so the first clouds appear on the
	 * very first map tick and then every 241 ticks.
	 */
	private int selectMissionAddYunTimer;
	
	private boolean isTouchPoint0;
	private boolean isTouchPoint1;
	/**
	 * 吃包子小游戏
	 */
	private int wukongEatFrame;
	/**
	 * Buns left on each plate, 6 when a contest starts; calcEatWin decides the winner when one of
	 * them wraps with none left.
	 */
	private int wukongBaoziNum;
	private int bajieEatFrame;
	private int bajieBaoziNum;
	private int shifuEatFrame;
	private int shifuBaoziNum;
	/**
	 * Set by calcEatWin once someone finishes. Eating stops, only the winner keeps animating and
	 * touchEat starts listening for the resume button.
	 */
	private boolean isEatPause;
	/**
	 * Winner code set by calcEatWin: 0 when shifuBaoziNum ran out, 1 for wukongBaoziNum, 2 for
	 * bajieBaoziNum. Only 2 pays out gold and shows the win image.
	 */
	private int eatWinState;
	/**
	 * 0 or 1, chosen in initEat; the rival it names steps every third tick and the other every
	 * fourth, so one of them is always the faster eater.
	 */
	private int whoEatFast;
	
	/**
	 * Advances the arriving character's run frame every second tick and moves it 5 units a tick
	 * until it is 50 units left of centre, then switches to standing. Mission 19 has no character
	 * and goes straight to BOSSSTATE_ROLESTAND.
	 */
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
			setBossDieState(BOSSSTATE_ROLESTAND);
			return;
		}
		if(roleX<SCREEN_WIDTH_H-scaleSizeX(50)){
			roleX+=scaleSizeX(5);
		}else{
			setBossDieState(BOSSSTATE_ROLESTAND);
		}
	}
	/**
	 * Draws the running game behind the scene, then the speech bubble while wukongDieSayTimer
	 * lasts (missions 4 and 14 only), then the character for the current bossState.
	 */
	private void drawBossDie() {
		drawPlay();
		if (missionIndex == 4) {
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
		case BOSSSTATE_ROLEENTER:
			drawRoleEnter();
			break;
		case BOSSSTATE_ROLESTAND:
			drawRoleStand();
			break;
		case BOSSSTATE_ROLESAY://说话
			drawRoleStand();
			drawRoleSay();
			break;
		case BOSSSTATE_ROLEOUT://出
			drawRoleOut();
			break;
		}
	}
	private void drawSayHelp() {
		drawMyImage(ImageName.IMG_NPCSAY,SCREEN_WIDTH_H,scaleSizeY(40),17,0);
		drawString("土地老头快来帮我！",SCREEN_WIDTH_H,scaleSizeY(70),0xff000000,scaleSizeX(23),17);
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
		drawMyImage(ImageName.IMG_NPCSAY,SCREEN_WIDTH_H-scaleSizeX(70),scaleSizeY(40),17,0);
		drawString("小神来也！",SCREEN_WIDTH_H-scaleSizeX(70),scaleSizeY(60),0xff000000,scaleSizeX(25),17);
	}
	private void drawCunminSay() {
		switch(sayState){
		case 0://村民
			drawMyImage(ImageName.IMG_NPCSAY,SCREEN_WIDTH_H+scaleSizeX(50),scaleSizeY(40),17,0);
			drawString("你是谁，你想干嘛？",SCREEN_WIDTH_H+scaleSizeX(50),scaleSizeY(60),0xff000000,scaleSizeX(25),17);
			break;
		case 1://八戒
			
			drawMyImage(ImageName.IMG_NPCSAY,SCREEN_WIDTH_H-scaleSizeX(50),scaleSizeY(40),17,0);
			drawString("我是菩提老祖，",SCREEN_WIDTH_H-scaleSizeX(50),scaleSizeY(60),0xff000000,scaleSizeX(25),17);
			drawString("在帮你挖坑。",SCREEN_WIDTH_H-scaleSizeX(50),scaleSizeY(85),0xff000000,scaleSizeX(25),17);
			break;
		case 2://村民
			
			drawMyImage(ImageName.IMG_NPCSAY,SCREEN_WIDTH_H+scaleSizeX(50),scaleSizeY(40),17,0);
			drawString("挖你妹！我还没死",SCREEN_WIDTH_H+scaleSizeX(60),scaleSizeY(50),0xff000000,scaleSizeX(20),17);
			drawString("呢，快去帮我教训",SCREEN_WIDTH_H+scaleSizeX(60),scaleSizeY(70),0xff000000,scaleSizeX(20),17);
			drawString("教训那头猪！",SCREEN_WIDTH_H+scaleSizeX(60),scaleSizeY(90),0xff000000,scaleSizeX(20),17);
			break;
		case 3://八戒
			
			drawMyImage(ImageName.IMG_NPCSAY,SCREEN_WIDTH_H-scaleSizeX(50),scaleSizeY(40),17,0);
			drawString("收到！",SCREEN_WIDTH_H-scaleSizeX(50),scaleSizeY(60),0xff000000,scaleSizeX(25),17);
			break;
		}
	}
	private void drawShifuSay() {
		switch(sayState){
		case 0://师父
			drawMyImage(ImageName.IMG_NPCSAY,SCREEN_WIDTH_H-scaleSizeX(40),scaleSizeY(40),17,0);
			drawString("八戒，你又调皮了！",SCREEN_WIDTH_H-scaleSizeX(40),scaleSizeY(60),0xff000000,scaleSizeX(25),17);
			break;
		}
	}
	/**
	 * idle站立状态
	 */
	private void drawRoleStand() {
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
		drawMyImage(ImageName.IMG_NPCSAY,SCREEN_WIDTH_H,scaleSizeY(40),17,0);
		drawString("师傅",SCREEN_WIDTH_H,scaleSizeY(60),0xff000000,scaleSizeX(25),17);
	}
	/**
	 * Animates roleUpY. Going down it moves 35 units a tick and, once past SCREEN_HEIGHT, clamps
	 * and enters SHOPSTATE_ROLEUP; going up it moves 35 a tick back to 0 and returns to
	 * SHOPSTATE_BUYITEM. Outside ROLEUP with isRoleup_down false it eases back at 15 a tick, which
	 * undoes a partial drag.
	 */
	private void runShop() {
		switch (shopState) {
		case SHOPSTATE_ROLEUP:
			if (!isRoleup_down) {
				roleUpY -= scaleSizeY(35);
				if (roleUpY < 0) {
					roleUpY = 0;
					shopState = SHOPSTATE_BUYITEM;
				}
			}
			break;
		case SHOPSTATE_BUYITEM:
		case SHOPSTATE_BUYGIFT:
		case SHOPSTATE_BUYGOLD:
			if (isRoleup_down) {
				roleUpY += scaleSizeY(35);
				if (roleUpY > SCREEN_HEIGHT) {
					roleUpY = SCREEN_HEIGHT;
					shopState = SHOPSTATE_ROLEUP;
				}
			} else {
				roleUpY -= scaleSizeY(15);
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
				// Clouds start at the left edge at a random height drawn below SCREEN_HEIGHT -
				// scaleSizeY(150), which keeps them off the bottom band of the map.
				addEffect(Effect.TYPE_SELECTMISSION_YUN, 0, nextInt((int) (SCREEN_HEIGHT - scaleSizeY(150))));
				break;
			case 1:
				addEffect(Effect.TYPE_SELECTMISSION_YUN, 0, nextInt((int) (SCREEN_HEIGHT - scaleSizeY(150))));
				addEffect(Effect.TYPE_SELECTMISSION_YUN, 0, nextInt((int) (SCREEN_HEIGHT - scaleSizeY(150))));
				break;
			}
		}
		runEffect();
	}
	/**
	 * Keeps the floor and middle tile indices in step with the offsets while the ending is shown;
	 * it can also spawn boss-mode debuffs if playMod is still 1.
	 */
	private void runGamePass() {
		if ((int) (screenMoveX_level0 / SCREEN_WIDTH) > bg0DibanIndex) {
			bg0DibanIndex = (int) (screenMoveX_level0 / SCREEN_WIDTH);
			addDebuffOrnBossmod();
		}
		if ((int) (screenMoveX_level1 / SCREEN_WIDTH) > bg0ZhongjingIndex) {
			bg0ZhongjingIndex = (int) (screenMoveX_level1 / SCREEN_WIDTH);
		}
	}
	/**
	 * Frees everything, builds a fresh huoji and a Chushi enemy at fixed positions, starts the map
	 * music and enters the map (state 14); loadPause then stops the loading indicator.
	 */
	private void runReturnSelectMission() {
		clearAll();
		getMyImage(ImageName.IMG_UI_START_YUN0);
		getMyImage(ImageName.IMG_UI_START_YUN1);
		getMyImage(ImageName.IMG_UI_MAP);
		huoji = new Huoji(vecAdornments);
		huoji.setXY(SCREEN_WIDTH_H + scaleSizeX(220), SCREEN_HEIGHT - scaleSizeY(60));
		huoji.initImage();
		enemyRole = new Chushi(vecAdornments, huoji);
		enemyRole.setXY(SCREEN_WIDTH_H - scaleSizeX(350), SCREEN_HEIGHT - scaleSizeY(60));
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
	/**
	 * Clears all lists and images, enters state 4 and places the game-over image 350 units past
	 * the right edge, from where runGameOver slides it in. clearAll runs before
	 * enemyRole.setNull(), so enemyRole must still be set when this is called.
	 */
	public static void setGameOver() {
		System.out.println("游戏结束.0.................");
		clearAll();
		setState((byte) 4);
		enemyRole.setNull();
		gameOverState = 0;
		jiX = SCREEN_WIDTH + scaleSizeX(350);
		jiY = SCREEN_HEIGHT_H;
		music_play(R.string.vivo_permission_sms, false);
	}
	/**
	 * Slides the image 20 units a tick to the centre, then saves once and starts the looping
	 * animation; touchGameOver accepts a tap only in that second phase.
	 */
	private void runGameOver() {
		switch (gameOverState) {
		case 0://移入画面
			jiX -= scaleSizeX(20);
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
	/**
	 * Keeps simulating the run until huoji reports isMoveRight, then ends the same way as a boss
	 * win: stop the music, play the win sound, clear, score, unlock, enter state 21 and save.
	 */
	private void runGameWin() {
		runPlay();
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
	/**
	 * Small gold counts one point and big gold ten; lixi_level adds 5% per level as a bonus,
	 * truncated to an int. Example: 120 small and 8 big give 200, and lixi_level 3 adds (int)(200
	 * × 0.15) = 30.
	 */
	private static void calcSocre() {
		myScore_get = myScore_small + myScore_big * 10;
		myScore_add = (int) (myScore_get * (lixi_level * 0.05));
	}
	/**
	 * Preloads the menu images and enters the menu; reached through state 19, whose process() step
	 * runs clearAll first.
	 */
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
	 * Resets the contest: every plate gets 6 buns, every animation goes back to frame 0 (which
	 * keeps the rivals idle until the first tap), and whoEatFast picks the faster rival.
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
					// After a win the winner's frame bounces between the last two entries, so its
					// chewing keeps playing while the others hold still.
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
			// The rivals start only once the player's first tap has moved bajieEatFrame off 0.
			// With whoEatFast 0, Wukong steps every 3 ticks and finishes a bun in 45 ticks while
			// the other rival needs 60.
			addEffect(Effect.TYPE_FASTLINE_FAST, 0, 0);
			// whoEatFast决定悟空和师傅谁吃得更快
			if (gameFrame % (whoEatFast == 0 ? 3 : 4) == 0) {
				wukongEatFrame++;
				if (wukongEatFrame > wukongEatImg.length - 1) {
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
	 * Decides the winner from whichever count has reached 0. The checks run in order, so if
	 * several are 0 the last one checked wins. Only a win by bajie pays out gold.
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
			int baoziLeft = shifuBaoziNum + wukongBaoziNum;
			// 50 gold per bun left on the two rival plates; for example, 2 and 1 left give 150,
			// which is also shown on the win screen through winGold.
			winGold = baoziLeft * 50;
			myGold += baoziLeft * 50;
		}
	}

	private int readyWaitTime;																		// 准备延时时间
	private int logoWaitTimer;																		// logo的转场时间
	public static int isJiaoyu = 0;
	/**
	 * While set, the bun screen shows the pay overlay and touchEat takes every tap for it; a tap
	 * within 50 units of the centre hides it and posts message 101.
	 */
	private boolean isShowPay;
	
	private int buyGameFrame;
	
	public static int firstEat;	//吃包子引导标记
	
	private long oneSecondTime;
	
	/**
	 * Every role and adornment created here is also added to this list, alongside vecAdornments;
	 * clearAll and enterPlayer empty it with the others so nothing from a previous mission
	 * remains.
	 */
	private static Vector<GameElement> vectorElements = new Vector<>();
	private boolean isJiaoxuePause;
	
	/**
	 * Loads the menu images, then holds the start-up screen for 30 ticks before moving to state
	 * -3.
	 */
	private void runStartLoad0() {
		getMyImage(ImageName.IMG_GAMEBG);
		getMyImage(ImageName.IMG_GAMEABOUT);
		getMyImage(ImageName.IMG_GAMEHELP);
		getMyImage(ImageName.IMG_GAMENAME);
		getMyImage(ImageName.IMG_GAMESOUND0);
		getMyImage(ImageName.IMG_GAMESOUND1);
		getMyImage(ImageName.IMG_GAMESTART0);
		getMyImage(ImageName.IMG_GAMESTART1);
		if (++logoWaitTimer > 30) {
			setState((byte) -3);
			logoWaitTimer = 0;
		}
	}
	
	/**
	 * Builds the ten pre-scaled titles (0.90 to 0.99) plus the unscaled one, loads the map images,
	 * and after 10 more ticks enters the menu and stops the loading indicator.
	 */
	private void runStartLoad1() {
		getMyImage(ImageName.IMG_GAMENAME);
		for (int i = 0; i < gameNameImg.length; i++) {
			gameNameImg[i] = zoomBitmap(getMyImage(ImageName.IMG_GAMENAME), 0.9f + i*0.01f, 0.9f + i*0.01f);
		}
		gameNameImg[gameNameImg.length-1] = getMyImage(ImageName.IMG_GAMENAME);
		getMyImage(ImageName.IMG_SELECTMAP_BG);
		getMyImage(ImageName.IMG_SELECTMAP_BAIYUN);
		getMyImage(ImageName.IMG_SELECTMAP_HEIYUN);
		getMyImage(ImageName.IMG_SELECTMAP_QIZI);
		getMyImage(ImageName.IMG_SELECTMAP_RETURN);
		getMyImage(ImageName.IMG_ABOUT_BG);
		if (++logoWaitTimer > 10) {
			logoWaitTimer = 0;
			enterMenu();
			loadPause();
		}
	}
	/**
	 * Clears the effects, restarts the start-button zoom at 0.1, rebuilds the About and Help
	 * buttons, starts the menu music and enters state 0. selectMissionAddYunTimer 240 makes the
	 * map show clouds on its first tick.
	 */
	private void enterMenu() {
		vecEffects.removeAllElements();
		selectMissionAddYunTimer = 240;
		gameStartRate = 0.1f;
		button_menuAbout   = new MyButton(ImageName.IMG_GAMEABOUT,scaleSizeX(669),scaleSizeY(392),3,3);
		button_menuHelp   = new MyButton(ImageName.IMG_GAMEHELP,scaleSizeX(482),scaleSizeY(392),3,3);
		music_play(R.string.vivo_system_account_network_error, true);
		setState((byte) 0);
		gameNameRate = 1;
	}
	/**
	 * Unlocks the next mission only when the finished one is the newest unlocked: with missionNum
	 * 3, finishing mission 2 raises it to 4, while replaying mission 0 or 1 changes nothing. The
	 * count stops at 20.
	 */
	private static void unLockMission() {
		if (missionIndex + 1 == missionNum && missionNum < 20) {
			missionNum++;
		}
	}
	private boolean isCanMove;
	private int otherAdoIndex;
	private int fastTouchFrame;
	/**
	 * The countdown image moves 140 units a tick from the right; once past the centre it snaps
	 * there and holds 7 ticks, then leaves, and after passing -150 the next step enters from the
	 * right. The fourth exit ends the countdown and starts the 150-draw player marker. initDate's
	 * readyWaitTime 15 delays the first move.
	 */
	private void runReady() {
		if (readyWaitTime == 0) {
			readyX -= scaleSizeX(140);
			if (!isCanMove) {
				if (readyX < SCREEN_WIDTH_H) {
					readyX = SCREEN_WIDTH_H;
					readyWaitTime  = 7;
					isCanMove = true;
				}
			} else {
				if (readyX < -scaleSizeX(150)) {
					readyIndex++;
					System.out.println("readyIndex:"+readyIndex);
					if (readyIndex == 4) {
						playerInfoTimer = 150;
					}
					readyX = SCREEN_WIDTH+scaleSizeX(150);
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

	/**
	 * One play tick: effects, roles, adornments, skills, the progress marker and the controls run
	 * before the screen scrolls, and a boss defeat found afterwards starts the cut-scene.
	 */
	private void runPlay() {
		if (runPlayFirst()) {
			return;
		}
		// Each early return here skips the whole tick, so while huoji.slowTimer counts down every
		// part of the game stands still, not only the runner.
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
	/**
	 * Marker offset = 220 × distance / MISSION_LONG, so halfway through a mission it sits 110
	 * design units along the map bar.
	 */
	private void runUI() {
		mapIndex = scaleSizeX(220) * (screenMoveX_level0 / MISSION_LONG);
	}
	/**
	 * While huoji.runXijin() reports the skill active, every small gold within one screen width of
	 * the runner gets setGoldMove.
	 */
	private void runHuojiSkill() {
		if (huoji.runXijin()) {
			for (int i = 0; i < vecAdornments.size(); i++) {
				MyAdornment oAdornment = vecAdornments.elementAt(i);
				if (oAdornment.type == MyAdornment.TYPE_GOLD_SMALL && Math.abs(oAdornment.x - huoji.x) < SCREEN_WIDTH) {
					oAdornment.setGoldMove();
				}
			}
		}
		// The recharge counts wall-clock seconds, but each call adds at most one; time spent
		// paused, when this is not called, therefore counts as one second at most.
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
	/**
	 * Nothing moves in state 5.
	 */
	private void runControl() {
		if (state == 5) {
			return;
		}
		// While huoji.duyaoTimer is above 0 the stick is reversed: holding up moves down and
		// holding down moves up.
		if(huoji.duyaoTimer > 0) {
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
	private void runAdornment() {
		// Spawns the next group if one is due, then removes finished adornments before running the
		// rest.
		addAdornmentGroup();
		// The index steps back after each removal so the element shifted into that slot is not
		// skipped.
		for (int i = 0; i < vecAdornments.size(); i++) {
			MyAdornment oAdornment = vecAdornments.elementAt(i);
			if (oAdornment.canRemove()) {	
				vecAdornments.removeElementAt(i);
				i--;
			}
		}
		for (int i = 0; i < vecAdornments.size(); i++) {
			MyAdornment oAdornment = vecAdornments.elementAt(i);
			oAdornment.run(screenMoveSpeedX);
		}
	}
	/**
	 * Spawns one group per three screen widths of scrolling. Boss missions use their own spawners;
	 * mission 0 gets only background layouts, and the other missions get one of three background
	 * layouts plus a random obstacle layout and its item layout, all offset one screen to the
	 * right.
	 */
	private void addAdornmentGroup() {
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
				// Table coordinates are design units; SCREEN_WIDTH is added before addAdornment
				// scales them.
				for (int i = 0; i < Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect].length; i++) {
					addAdornment((int)Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect][i][2], 
							Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect][i][0] + SCREEN_WIDTH, 
							Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect][i][1]);
				}
				
				System.out.println("missionIndex:"+missionIndex);
				// The same tempSelect then indexes MAP_DATA_ITEM, so the obstacle and item tables
				// need the same number of layouts for each mission.
				tempSelect = nextInt(Data.MAP_DATA_ADO[missionIndex].length);
				System.out.println("碰撞装饰物选择："+tempSelect);
				for (int i = 0; i < Data.MAP_DATA_ADO[missionIndex][tempSelect].length; i++) {
					addAdornment((int)Data.MAP_DATA_ADO[missionIndex][tempSelect][i][2], 
							Data.MAP_DATA_ADO[missionIndex][tempSelect][i][0] + SCREEN_WIDTH, 
							Data.MAP_DATA_ADO[missionIndex][tempSelect][i][1]);
				}
				System.out.println("地上物品选择："+tempSelect);
				for (int i = 0; i < Data.MAP_DATA_ITEM[missionIndex][tempSelect].length; i++) {
					// Item types 9 and 10 appear only with chance 50 + 10 × addGoldRate_level out
					// of 100, for example 80 at level 3; every other item always appears.
					if ((int)Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][2] == 9 || 
							(int)Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][2] == 10) {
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
	/**
	 * Only in playMod 1. Above half the boss's health one type 89 adornment arrives every two
	 * screens; at half or below, one type 86 at a random design height from 295 every 2.5 screens.
	 * otherAdoIndex is shared between both phases.
	 */
	private void mission14_ado() {
		if (playMod == 1) {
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
	/**
	 * Mission 0 gets background layouts only, with no obstacles or items from the tables.
	 */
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
	/**
	 * Three phases by boss health: above 66% one type 88 every 2.5 screens, between 33% and 66%
	 * one type 89 every two screens, and at 33% or below one type 86 at a random height every 2.5
	 * screens.
	 */
	private void mission19_ado() {
		if (playMod == 1) {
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
	/**
	 * One type 87 adornment at design y 295 every three screens, in playMod 1 only.
	 */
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
	/**
	 * No position is set here, unlike the overloads below.
	 */
	private void addAdornment(int type) {
		MyAdornment oAdornment = new MyAdornment(type, huoji);
		vecAdornments.add(oAdornment);
		vectorElements.add(oAdornment);
	}
	/**
	 * Takes design coordinates and scales them; scriptAddAdornment below takes screen coordinates
	 * and uses them as given.
	 */
	private void addAdornment(int type,float x,float y) {
		float fLocalX = scaleSizeX(x);
		float fLocalY = scaleSizeY(y);
		MyAdornment oAdornment = new MyAdornment(type, huoji);
		oAdornment.setXY(fLocalX, fLocalY);
		vecAdornments.add(oAdornment);
		vectorElements.add(oAdornment);
	}
	/**
	 * Type 9 is placed 50 units left and 15 down from its table point; an onType of -1 skips
	 * setOnType.
	 */
	private void addAdornment(int type,float x,float y,int onType) {
		float fLocalX = scaleSizeX(x);
		float fLocalY = scaleSizeY(y);
		MyAdornment oAdornment = new MyAdornment(type, huoji);
		if (type == 9) {
			oAdornment.setXY(fLocalX - scaleSizeX(50),fLocalY + scaleSizeY(15));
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
	 * Positions are used unscaled, so callers pass screen coordinates; addRanDebuffOrn relies on
	 * this when it receives SCREEN_WIDTH and scaled heights.
	 */
	public static void scriptAddAdornment(int type,float x,float y) {
		MyAdornment oAdornment = new MyAdornment(type, huoji);
		oAdornment.setXY(x, y);
		vecAdornments.add(oAdornment);
		vectorElements.add(oAdornment);
	}
	
	//=============Draw=================//
	private void drawEatBaozi() {
		// Effects of type 21 are drawn behind the characters and type 22, the tap effect added by
		// touchEat, in front of them; the result overlay and resume button appear once isEatPause
		// is set.
		drawMyImage(ImageName.IMG_CHI_BG0, 0, 0, 20, 0);
		drawMyImage(ImageName.IMG_CHI_ZHUOZI, 0, getMyImage(ImageName.IMG_CHI_BG0).getHeight(), 20, 0);
		int i = 0;
		for(; i < vecEffects.size(); i++) {
			Effect oEffect = vecEffects.elementAt(i);
			if (21 == oEffect.getType()) {
				oEffect.drawEffect(paint);
			}
		}
		drawMyImage(wukongEatImg[wukongEatFrame], scaleSizeX(221), scaleSizeY(348), 33,0);
		drawMyImage(bajieEatImg[bajieEatFrame], scaleSizeX(424), scaleSizeY(348), 33,0);
		drawMyImage(heshangEatImg[shifuEatFrame], scaleSizeX(615), scaleSizeY(348), 33,0);
		
		drawMyImage(ImageName.IMG_CHI_PANZI, scaleSizeX(212), scaleSizeY(390), 33,0);
		drawWukongBaozi();
		drawMyImage(ImageName.IMG_CHI_PANZI, scaleSizeX(420), scaleSizeY(390), 33,0);
		drawBajieBaozi();
		drawMyImage(ImageName.IMG_CHI_PANZI, scaleSizeX(626), scaleSizeY(390), 33,0);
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
				drawMyImage(ImageName.IMG_EAT_LOSS, SCREEN_WIDTH_H,SCREEN_HEIGHT_H-scaleSizeY(20), 3,0);
				break;
			case 2:
				drawMyImage(ImageName.IMG_EAT_WIN, SCREEN_WIDTH_H,SCREEN_HEIGHT_H-scaleSizeY(80), 3,0);
				drawMyImage(ImageName.IMG_EAT_GOLD, SCREEN_WIDTH_H,SCREEN_HEIGHT_H+scaleSizeY(30)-scaleSizeY(70), 17,0);
				drawString(winGold + "", SCREEN_WIDTH_H, scaleSizeY(310)-scaleSizeY(60), -256, scaleSizeX(25), 17);
				break;
			}
			drawMyImage(ImageName.IMG_EAT_RESUME, SCREEN_WIDTH_H,scaleSizeY(390), 17,0);
		} else {
			drawMyImage(fastTouchImg[fastTouchFrame], SCREEN_WIDTH_H,scaleSizeY(5), 17,0);
		}
		if (gameFrame % 2 == 0) {
			fastTouchFrame++;
			fastTouchFrame %= fastTouchImg.length;
		}
		if (playerInfoTimer > 0) {
			playerInfoTimer--;
			if (gameFrame % 2 == 0) {
				drawMyImage(ImageName.IMG_PLAYER, SCREEN_WIDTH_H,scaleSizeY(50), 17,0);
			}
		}
		drawFirstEat();
	}
	
	/**
	 * Tutorial overlay while firstEat is 0; the pay overlay draws over it whenever isShowPay is
	 * set.
	 */
	private void drawFirstEat() {
		if (firstEat == 0) {
			canvas.drawColor(0x99000000);
			drawMyImage(ImageName.IMG_JIAOXUE_ROLE,SCREEN_WIDTH_H,SCREEN_HEIGHT,33,0);
			switch(firstEatPage) {
			case 0:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ11,SCREEN_WIDTH_H,SCREEN_HEIGHT-scaleSizeY(60),33,0);
				break;
			case 1:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ12,SCREEN_WIDTH_H,SCREEN_HEIGHT-scaleSizeY(60),33,0);
				break;
			}
			drawMyImage(nextGameTipeImg[nextGameTipeFrame],scaleSizeX(700),SCREEN_HEIGHT,40,0);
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

	/**
	 * Same plate layout as Wukong's, shifted right by scaleSizeX(410).
	 */
	private void drawShifuBaozi() {
		for (int i = 0; i < baoziPoint.length; i++) {
			if (shifuBaoziNum > i) {
				drawMyImage(ImageName.IMG_CHI_BAOZI, baoziPoint[i][0]+scaleSizeX(410), baoziPoint[i][1], 3,0);
			}
		}
	}
	private void drawBajieBaozi() {
		for (int i = 0; i < baoziPoint.length; i++) {
			if (bajieBaoziNum > i) {
				drawMyImage(ImageName.IMG_CHI_BAOZI, baoziPoint[i][0]+scaleSizeX(210), baoziPoint[i][1], 3,0);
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

/*
 * 游戏状态
 */

	private static boolean isCanCtrl;
	public static boolean isCanTouchBian;
	public static boolean isCanTouchDing;
	public static boolean isCanTouchDinpa;
	public static boolean isCanTouchDown;
	public static boolean isCanTouchJump;
	public static boolean isCanTouchUp;
	public static boolean isCanTouchXi;
	public static boolean isScriptTouchBian;
	public static boolean isScriptTouchDing;
	public static boolean isScriptTouchDinpa;
	public static boolean isScriptTouchDown;
	public static boolean isScriptTouchJump;
	public static boolean isScriptTouchUp;
	public static boolean isScriptTouchXi;
	private int addOtherAdo;
	private int bg0QiangbiIndex;
	private boolean isGameNameBig;
	private int selectBgIndex;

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
		// All three heights are negative, above the top edge, at design offsets 173, 236 and 330.
		float ornY = 0.0F;
		switch (nextInt(3)) {
		case 0:
			ornY = -scaleSizeY(150.0F) - scaleSizeY(23.0F);
			break;
		case 1:
			ornY = -scaleSizeY(150.0F) - scaleSizeY(86.0F);
			break;
		case 2:
			ornY = -scaleSizeY(150.0F) - scaleSizeY(180.0F);
			break;
		default:
			break;
		}
		MyAdornment adornment = new MyAdornment(type, huoji);
		adornment.setState(2);
		adornment.setXY(nextInt(100) + scaleSizeX(570.0F), ornY);
		vecAdornments.add(adornment);
		vectorElements.add(adornment);
	}

	// 在屏幕右侧随机添加两个装饰物
	public static void addRanAdornment1() {
		// Both adornments are placed with setState(2) at a random x near design 570, and appear at
		// once in both lists.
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
		// The two heights are chosen as a pair from the three rows, so the two adornments never
		// share a row.
		switch (nextInt(3)) {
		case 0:
			ornY[0] = -scaleSizeY(150.0F) - scaleSizeY(23.0F);
			ornY[1] = -scaleSizeY(150.0F) - scaleSizeY(86.0F);
			break;
		case 1:
			ornY[0] = -scaleSizeY(150.0F) - scaleSizeY(23.0F);
			ornY[1] = -scaleSizeY(150.0F) - scaleSizeY(180.0F);
			break;
		case 2:
			ornY[0] = -scaleSizeY(150.0F) - scaleSizeY(86.0F);
			ornY[1] = -scaleSizeY(150.0F) - scaleSizeY(180.0F);
			break;
		default:
			break;
		}
		for (i = 0; i < ornY.length; i++) {
			MyAdornment adornment = new MyAdornment(type[i], huoji);
			adornment.setState(2);
			adornment.setXY(nextInt(100) + scaleSizeX(570.0F), ornY[i]);
			vecAdornments.add(adornment);
			vectorElements.add(adornment);
		}
	}

	// 在屏幕右侧三层各添加一个装饰物
	public static void addRanAdornment2() {
		// One adornment in each of the three rows, all at 100 units from the right edge.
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
		float[] ornY = {-scaleSizeY(150.0F) - scaleSizeY(23.0F), -scaleSizeY(150.0F) - scaleSizeY(86.0F),
				-scaleSizeY(150.0F) - scaleSizeY(180.0F)};
		for (i = 0; i < ornY.length; i++) {
			MyAdornment adornment = new MyAdornment(type[i], huoji);
			adornment.setState(2);
			adornment.setXY(SCREEN_WIDTH - scaleSizeX(100.0F), ornY[i]);
			vecAdornments.add(adornment);
			vectorElements.add(adornment);
		}
	}

	/**
	 * Removes finished effects first, then runs the rest and tests collisions: types 0, 23, 24 and
	 * 26 hit the runner once and are then removed, while type 2 can hit both the runner and the
	 * enemy on every tick it overlaps them.
	 */
	private void runEffect() {
		int i;
		for (i = 0; i < vecEffects.size(); i++) {
			Effect effect = vecEffects.elementAt(i);
			if (effect.canRemove()) {
				vecEffects.removeElementAt(i);
				i--;
			}
		}
		for (i = 0; i < vecEffects.size(); i++) {
			Effect effect = vecEffects.elementAt(i);
			effect.run(screenMoveSpeedX, huoji);
			// 检测效果与角色的碰撞
			switch (effect.getType()) {
			case 0:
			case 23:
			case 24:
			case 26:
				if (effect.isAdoHit(huoji.hitX, huoji.hitY, huoji.hitW, huoji.hitH)) {
					effect.setRemove();
					huoji.hitCaidao();
				}
				break;
			case 2:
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

	/**
	 * Refills hp and runs the mission's loader; missions 5 and 7 share loadMission5. Every loader
	 * ends in enterPlayer, which switches to state 1, and loadPause then stops the loading
	 * indicator.
	 */
	private void runPlay_load() {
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
		loadPause();
	}

	private void loadMission19() {
		clearAll();
		initUI();
		enterPlayer();

	}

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

	private void initRoleNormalImg() {
		huoji.initImage();
		enemyRole.initImage();
		if (roleHelpBoss != null) {
			roleHelpBoss.initImage();
		}
	}

	/**
	 * Frees the cached images through cleanImageAll and empties the adornment, effect, button and
	 * element lists.
	 */
	private static void clearAll() {
		System.out.println("\u6e05\u7406\u5168\u90e8");
		cleanImageAll();
		vecAdornments.removeAllElements();
		vecEffects.removeAllElements();
		vecButtons.removeAllElements();
		vectorElements.removeAllElements();
	}

	/**
	 * Releases held keys and empties the lists so nothing from the previous mission carries over,
	 * then initDate builds the mission and state 1 begins. The music follows the same five-mission
	 * groups as the backgrounds.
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

	/**
	 * Resets every per-mission value and creates the cast. huoji must exist before GameScript and
	 * the roles take it, and addScript runs before huoji.init(). Jump and the skills start
	 * disabled but setCanCtrl(true) re-enables them, so a script that wants them locked must call
	 * setCanCtrl(false) itself.
	 */
	private void initDate() {
		roleHelpBoss = null;
		otherAdoIndex = 0;
		mapIndex = 0.0F;
		readyIndex = 0;
		readyWaitTime = 15;
		readyX = SCREEN_WIDTH_H;
		isTipeTouch = false;
		isShowGameTipe = false;
		huoji = new Huoji(vecAdornments);
		gameScript = new GameScript(huoji);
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
		// Starts the xijin recharge full, so the skill can be used from the first tick.
		xijinCanUseTimer = xijinCanUseTime;
		huoji.setXY(scaleSizeX(50.0F), SCREEN_HEIGHT - scaleSizeY(60.0F));
		// 按关卡创建追赶的角色和辅助角色
		switch (missionIndex) {
		case 0: {
			enemyRole = new Shifu(vecAdornments, huoji);
			enemyRole.setXY(-scaleSizeX(200.0F), SCREEN_HEIGHT - scaleSizeY(60.0F));
			vectorElements.add(enemyRole);
			break;
		}
		case 1:
		case 2: {
			enemyRole = new Wukong(vecAdornments, huoji);
			enemyRole.setXY(-scaleSizeX(200.0F), SCREEN_HEIGHT - scaleSizeY(60.0F));
			vectorElements.add(enemyRole);
			break;
		}
		case 3: {
			roleHelpBoss = new Shifu(vecAdornments, huoji);
			roleHelpBoss.setXY(-scaleSizeX(200.0F), SCREEN_HEIGHT - scaleSizeY(60.0F));
			vectorElements.add(roleHelpBoss);
			enemyRole = new Wukong(vecAdornments, huoji);
			enemyRole.setXY(-scaleSizeX(200.0F), SCREEN_HEIGHT - scaleSizeY(60.0F));
			vectorElements.add(enemyRole);
			break;
		}
		case 4: {
			enemyRole = new Wukong(vecAdornments, huoji);
			enemyRole.setXY(-scaleSizeX(200.0F), SCREEN_HEIGHT - scaleSizeY(60.0F));
			vectorElements.add(enemyRole);
			break;
		}
		case 5:
		case 6:
		case 7:
		case 9: {
			enemyRole = new Shifu(vecAdornments, huoji);
			enemyRole.setXY(-scaleSizeX(150.0F), SCREEN_HEIGHT - scaleSizeY(60.0F));
			vectorElements.add(enemyRole);
			break;
		}
		case 8: {
			roleHelpBoss = new Wukong(vecAdornments, huoji);
			roleHelpBoss.setXY(-scaleSizeX(200.0F), SCREEN_HEIGHT - scaleSizeY(60.0F));
			vectorElements.add(roleHelpBoss);
			enemyRole = new Shifu(vecAdornments, huoji);
			enemyRole.setXY(-scaleSizeX(150.0F), SCREEN_HEIGHT - scaleSizeY(60.0F));
			vectorElements.add(enemyRole);
			break;
		}
		case 10:
		case 11:
		case 12:
		case 14: {
			enemyRole = new Chushi(vecAdornments, huoji);
			enemyRole.setXY(-scaleSizeX(150.0F), SCREEN_HEIGHT - scaleSizeY(60.0F));
			vectorElements.add(enemyRole);
			break;
		}
		case 13: {
			roleHelpBoss = new CunZhang(vecAdornments, huoji);
			roleHelpBoss.setXY(-scaleSizeX(200.0F), SCREEN_HEIGHT - scaleSizeY(60.0F));
			vectorElements.add(roleHelpBoss);
			enemyRole = new Chushi(vecAdornments, huoji);
			enemyRole.setXY(-scaleSizeX(150.0F), SCREEN_HEIGHT - scaleSizeY(60.0F));
			vectorElements.add(enemyRole);
			break;
		}
		case 15:
		case 16:
		case 17:
		case 19: {
			enemyRole = new CunZhang(vecAdornments, huoji);
			enemyRole.setXY(-scaleSizeX(150.0F), SCREEN_HEIGHT - scaleSizeY(60.0F));
			vectorElements.add(enemyRole);
			break;
		}
		case 18: {
			roleHelpBoss = new Chushi(vecAdornments, huoji);
			roleHelpBoss.setXY(-scaleSizeX(200.0F), SCREEN_HEIGHT - scaleSizeY(60.0F));
			vectorElements.add(roleHelpBoss);
			enemyRole = new CunZhang(vecAdornments, huoji);
			enemyRole.setXY(-scaleSizeX(150.0F), SCREEN_HEIGHT - scaleSizeY(60.0F));
			vectorElements.add(enemyRole);
			break;
		}
		default:
			break;
		}
		// Makes the next drawPlay rebuild the cached background bitmaps for this mission's group
		// instead of drawing.
		isRebuff = true;
	}

	/**
	 * Preloads the play UI images so the first play frame does not load them.
	 */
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
	private void sort(int[] values) {
		// Sorts the caller's array in place. The strict less-than keeps equal values where they
		// are. Empty or single-element arrays are left unchanged.
		for (int i = 0; i < values.length; i++) {
			for (int j = i + 1; j < values.length; j++) {
				if (values[i] < values[j]) {
					int temp = values[i];
					values[i] = values[j];
					values[j] = temp;
				}
			}
		}
	}

	/**
	 * Grows gameStartRate by 0.02 every other tick and pins it to 1 once it passes 0.99; from 0.1
	 * that takes about 45 steps, roughly 90 ticks. After that the title pulses, gameNameRate
	 * moving one step every fourth tick and turning around at 9 and 0.
	 */
	private void runMenu() {//
		if (gameFrame % 2 == 0) {
			if (gameStartRate < 0.99) {
				gameStartRate += 0.02;
			} else {
				gameStartRate = 1;
			}
		}
		if (gameStartRate != 1) {
			if (gameFrame % 2 == 0) {
				gameStartFrame++;
				gameStartFrame %= 2;
			}
		} else {
			if (gameFrame % 4 == 0) {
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
				addEffect((byte) 16, nextInt(SCREEN_WIDTH), -scaleSizeY(20.0F));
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


	// 玩家私有数据定义
	public static int buyGameIndex;
	/**
	 * Running total of paid purchases: the gold packs, buyGame and buySpawn add to it, and the
	 * gifts claimed through touchGift1 to touchGift3 unlock at 10, 20 and 30.
	 */
	public static int feeMoney;
	/**
	 * 1 once the game has been bought; touchGift0 requires it before giving its gift.
	 */
	public static int buyGame = 0;

	// 游戏过程内容-------------------战斗过程相关内容
	private int bajieEatIndex;

	// 重写父类方法 onTouch----------------------------
	@Override
	public void onTouch(int type, float x, float y, long downTime,
			long eventTime, int pointCount, int touchIndex) {
		// Routes the touch by state; states without a case here, such as loading, the boss
		// cut-scene and the ending, ignore touches.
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

	/**
	 * Three hit boxes on the result panel: the left button asks to return to the menu (message 1),
	 * the right one continues to the bun contest for missions below 19 or to the ending after
	 * mission 19, and the middle one opens the shop with lastState 1.
	 */
	private void touchWinOver(int type, float x, float y) {
		switch (type) {
		case 0:
			if (x > scaleSizeX(278) && x < scaleSizeX(387)
					&& y > scaleSizeY(386) && y < scaleSizeY(424)) {
				setGameMessage(1);
			} else if (x > scaleSizeX(486) && x < scaleSizeX(579)
					&& y > scaleSizeY(390) && y < scaleSizeY(428)) {
				// 如果未完成所有任务，则跳转去吃瓜界面
				if (missionIndex < 19) {
					clearAll();
					initEat();
					setState((byte) 29);
				} else {
					clearAll();
					setState((byte) 27);
				}
			} else if (x > scaleSizeX(374) && x < scaleSizeX(492)
					&& y > scaleSizeY(318) && y < scaleSizeY(387)) {
				// After the shop, state 32 restores lastState, so leaving the shop from here goes
				// to state 1.
				lastState = 1;
				setState((byte) 31);
			}
			break;

		}
	}

	/**
	 * Gives 1000 gold, marks the game bought and adds 5 to feeMoney, then saves. The switch has
	 * only a default branch, so every buyGameIndex behaves the same.
	 */
	public static void buyGame() {
		switch (buyGameIndex) {
		default:
			myGold+=1000;
			buyGame = 1;
			feeMoney += 5;
			save_PlayerData();

		}
	}

	/**
	 * With buyGameIndex 0, declining returns to the map through state 25; any other index does
	 * nothing.
	 */
	public static void notBuy() {
		switch (buyGameIndex) {
		case 0:
			setState((byte) 25);
			break;

		}
	}

	/**
	 * Loads the next mission straight from the bun screen without passing through the loading
	 * state. touchWinOver opens the contest only for missions below 19, so the new index is at
	 * most 19.
	 */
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

	
	/**
	 * The pay overlay takes every tap while shown. Otherwise the tutorial pages come first; after
	 * that each tap advances bajie one eating step and adds a tap effect, and once the contest is
	 * decided a tap in the bottom band (x 314 to 490, y below 392) loads the next mission.
	 */
	private void touchEat(float x, float y) {
		if(isShowPay){
			if(Math.hypot(x-SCREEN_WIDTH_H, y-SCREEN_HEIGHT_H)<scaleSizeX(50)){
				isShowPay = false;
				setGameMessage(101);
				
			}
		}else{
		if (firstEat == 0) {
			if (Math.hypot(x - scaleSizeX(668), y - scaleSizeY(455)) < scaleSizeX(40)) {
				firstEatPage++;
				if (firstEatPage > 1) {
					firstEat = 1;
					// 保存第一阶段教程已经完成
					save_PlayerData();
				}
			}
		} else {
			// The first tap of a contest, with both counters still at 0, starts the 80-draw player
			// marker.
			if (bajieEatFrame == 0 && bajieEatIndex == 0) {
				if (buyGame == 0) {
				}

				playerInfoTimer = 80;
			}

			eat_bajieEat();
			addEffect((byte) 22, x, y);
			// The resume tap is checked after eat_bajieEat, which does nothing once isEatPause is
			// set, so the result stays as calcEatWin left it.
			if (isEatPause) {
				if (x > scaleSizeX(314) && y > scaleSizeY(392) && x < scaleSizeX(490)) {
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
		cleanMyImage(ImageName.IMG_SHOP_BG);
		cleanMyImage(ImageName.IMG_SHOP_BUY0);
		cleanMyImage(ImageName.IMG_SHOP_BUY1);
		cleanMyImage(ImageName.IMG_SHOP_BUYGOD0);
		cleanMyImage(ImageName.IMG_SHOP_BUYGOD1);
		cleanMyImage(ImageName.IMG_SHOP_GIFT0);
		cleanMyImage(ImageName.IMG_SHOP_GIFT1);
		cleanMyImage(ImageName.IMG_SHOP_GIFT10);
		cleanMyImage(ImageName.IMG_SHOP_GIFT20);
		cleanMyImage(ImageName.IMG_SHOP_GIFT30);
		cleanMyImage(ImageName.IMG_SHOP_GOLDLEFT);
		cleanMyImage(ImageName.IMG_SHOP_ITEM0);
		cleanMyImage(ImageName.IMG_SHOP_ITEM1);
		cleanMyImage(ImageName.IMG_SHOP_ITEM_BIAN);
		cleanMyImage(ImageName.IMG_SHOP_ITEM_DINPA);
		cleanMyImage(ImageName.IMG_SHOP_ITEM_INFO);
		cleanMyImage(ImageName.IMG_SHOP_ITEM_SHENG);
		cleanMyImage(ImageName.IMG_SHOP_ITEM_YUN);
		cleanMyImage(ImageName.IMG_SHOP_JIANTOU0);
		cleanMyImage(ImageName.IMG_SHOP_JIANTOU1);
		cleanMyImage(ImageName.IMG_SHOP_JIHUO);
		cleanMyImage(ImageName.IMG_SHOP_YILINGQU);
		cleanMyImage(ImageName.IMG_SHOP_ROLEUP_XI1);
		cleanMyImage(ImageName.IMG_SHOP_ROLEUP_XI0);
		cleanMyImage(ImageName.IMG_SHOP_ROLEUP_BG);

	}

	// ------商店状态
	private boolean isTouchRoleUp;// 是否触摸了弹出界面板
	/**
	 * Press y recorded when the upgrade tab is grabbed; while dragging, roleUpY follows the
	 * finger's y minus this value.
	 */
	private float roleupTouchY;

	/**
	 * On press several independent hit tests run in sequence, so one tap can match more than one
	 * of them. Releasing after grabbing the tab sets isRoleup_down, and runShop then finishes the
	 * slide.
	 */
	private void touchShop(int type, float x, float y) {
		switch (type) {
		case 0:
			// 商店 礼包0:
			if (Math.hypot(x - scaleSizeX(141), y - scaleSizeY(201)) < scaleSizeX(60)) {

			} else if (Math.hypot(x - scaleSizeX(141), y - scaleSizeY(311)) < scaleSizeX(60)) {
				shopState = SHOPSTATE_BUYITEM;

			} else if (Math.hypot(x - scaleSizeX(141), y - scaleSizeY(421)) < scaleSizeX(60)) {

			}

			// 升级左右切换按钮
			if (Math.hypot(x - scaleSizeX(809), y - scaleSizeY(370)) < scaleSizeX(30) && shopState == SHOPSTATE_BUYGIFT) {
				if (shopPage == 0) {
					shopPage = 1;
				} else {
					shopPage = 0;
				}
			}

			// 商店关闭按钮
			if (Math.hypot(x - scaleSizeX(730), y - scaleSizeY(450)) < scaleSizeX(45)) {
				// Inside the upgrade panel the close button lifts the panel; otherwise it releases
				// the keys and leaves through state 32, which returns to lastState.
				switch (shopState) {
				case SHOPSTATE_ROLEUP:
					isRoleup_down = false;

					break;

				default:
					releaseKey();
					setState((byte) 32);
					break;
				}
			}

			// 升级界面被触摸
			if (Math.hypot(x - scaleSizeX(770), y - scaleSizeY(64)) < scaleSizeX(50)) {
				isTouchRoleUp = true;
				roleupTouchY = y;

			}

			if (Math.hypot(x - scaleSizeX(405), y - scaleSizeY(228)) < scaleSizeX(50)) {
				if (shopPage == 0) {
					isShop_showgift0 = !isShop_showgift0;
				} else {
					isShop_showgift3 = !isShop_showgift3;
				}

			} else if (Math.hypot(x - scaleSizeX(550), y - scaleSizeY(228)) < scaleSizeX(50)) {
				isShop_showgift1 = !isShop_showgift1;
			} else if (Math.hypot(x - scaleSizeX(720), y - scaleSizeY(228)) < scaleSizeX(50)) {
				isShop_showgift2 = !isShop_showgift2;
			}

			// The lower purchase buttons work only while the upgrade panel is not down; with it
			// down, taps go to the upgrade pips instead.
			if (shopState != SHOPSTATE_ROLEUP) {
				touchShopDown(x, y);
			} else {
				touchShop_roleUp(x, y);
			}

			break;
		// A move (2) updates the drag and a release (1) ends it, in line with the MotionEvent
		// codes that touchMenu matches for the same event type.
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
		if (Math.hypot(x - scaleSizeX(285), y - scaleSizeY(85)) < scaleSizeX(40)) {
			shopPage = 0;
		} else if (Math.hypot(x - scaleSizeX(570), y - scaleSizeY(85)) < scaleSizeX(40)) {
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

	/**
	 * Only the pip for the next level responds: tapping pip n buys only when the level is n - 1,
	 * so levels are bought in order and a filled pip does nothing. The other five line methods
	 * follow the same pattern.
	 */
	private void touchShop_roleup_page1_line2(float x, float y) {
		if (Math.hypot(x - scaleSizeX(314), y - scaleSizeY(359)) < scaleSizeX(30)) {
			if (xijin_level == 0) {
				buyXijin();
			}
		} else if (Math.hypot(x - scaleSizeX(410), y - scaleSizeY(320)) < scaleSizeX(30)) {
			if (xijin_level == 1) {
				buyXijin();
			}
		} else if (Math.hypot(x - scaleSizeX(512), y - scaleSizeY(359)) < scaleSizeX(30)) {
			if (xijin_level == 2) {
				buyXijin();
			}
		} else if (Math.hypot(x - scaleSizeX(611), y - scaleSizeY(320)) < scaleSizeX(30)) {
			if (xijin_level == 3) {
				buyXijin();
			}
		} else if (Math.hypot(x - scaleSizeX(718), y - scaleSizeY(359)) < scaleSizeX(30)) {
			if (xijin_level == 4) {
				buyXijin();
			}
		}

	}

	/**
	 * lixi pips; the y values 271 and 232 pair with the middle row drawn by
	 * drawRoleup_page1_line1.
	 */
	private void touchShop_roleup_page1_line1(float x, float y) {
		if (Math.hypot(x - scaleSizeX(314), y - scaleSizeY(271)) < scaleSizeX(30)) {
			if (lixi_level == 0) {
				buyLixi();
			}
		} else if (Math.hypot(x - scaleSizeX(410), y - scaleSizeY(232)) < scaleSizeX(30)) {
			if (lixi_level == 1) {
				buyLixi();
			}
		} else if (Math.hypot(x - scaleSizeX(512), y - scaleSizeY(271)) < scaleSizeX(30)) {
			if (lixi_level == 2) {
				buyLixi();
			}
		} else if (Math.hypot(x - scaleSizeX(611), y - scaleSizeY(232)) < scaleSizeX(30)) {
			if (lixi_level == 3) {
				buyLixi();
			}
		} else if (Math.hypot(x - scaleSizeX(718), y - scaleSizeY(271)) < scaleSizeX(30)) {
			if (lixi_level == 4) {
				buyLixi();
			}
		}

	}

	/**
	 * Double-gold pips in the top row of page 1.
	 */
	private void touchShop_roleup_page1_line0(float x, float y) {
		if (Math.hypot(x - scaleSizeX(314), y - scaleSizeY(182)) < scaleSizeX(30)) {
			if (doubleGoldRate_level == 0) {
				buyDoubleGold();
			}
		} else if (Math.hypot(x - scaleSizeX(410), y - scaleSizeY(143)) < scaleSizeX(30)) {
			if (doubleGoldRate_level == 1) {
				buyDoubleGold();
			}
		} else if (Math.hypot(x - scaleSizeX(512), y - scaleSizeY(182)) < scaleSizeX(30)) {
			if (doubleGoldRate_level == 2) {
				buyDoubleGold();
			}
		} else if (Math.hypot(x - scaleSizeX(611), y - scaleSizeY(143)) < scaleSizeX(30)) {
			if (doubleGoldRate_level == 3) {
				buyDoubleGold();
			}
		} else if (Math.hypot(x - scaleSizeX(718), y - scaleSizeY(182)) < scaleSizeX(30)) {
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

	/**
	 * Add-gold pips; buyAddGoldRate's price is not halved, unlike the other page 0 rows.
	 */
	private void touchShop_roleup_page0_line2(float x, float y) {
		if (Math.hypot(x - scaleSizeX(314), y - scaleSizeY(359)) < scaleSizeX(30)) {
			if (addGoldRate_level == 0) {
				buyAddGoldRate();
			}
		} else if (Math.hypot(x - scaleSizeX(410), y - scaleSizeY(320)) < scaleSizeX(30)) {
			if (addGoldRate_level == 1) {
				buyAddGoldRate();
			}
		} else if (Math.hypot(x - scaleSizeX(512), y - scaleSizeY(359)) < scaleSizeX(30)) {
			if (addGoldRate_level == 2) {
				buyAddGoldRate();
			}
		} else if (Math.hypot(x - scaleSizeX(611), y - scaleSizeY(320)) < scaleSizeX(30)) {
			if (addGoldRate_level == 3) {
				buyAddGoldRate();
			}
		} else if (Math.hypot(x - scaleSizeX(718), y - scaleSizeY(359)) < scaleSizeX(30)) {
			if (addGoldRate_level == 4) {
				buyAddGoldRate();
			}
		}

	}

	/**
	 * Shanbi pips in the middle row of page 0.
	 */
	private void touchShop_roleup_page0_line1(float x, float y) {
		if (Math.hypot(x - scaleSizeX(314), y - scaleSizeY(271)) < scaleSizeX(30)) {
			if (shanbi_level == 0) {
				buyShanbi();
			}
		} else if (Math.hypot(x - scaleSizeX(410), y - scaleSizeY(232)) < scaleSizeX(30)) {
			if (shanbi_level == 1) {
				buyShanbi();
			}
		} else if (Math.hypot(x - scaleSizeX(512), y - scaleSizeY(271)) < scaleSizeX(30)) {
			if (shanbi_level == 2) {
				buyShanbi();
			}
		} else if (Math.hypot(x - scaleSizeX(611), y - scaleSizeY(232)) < scaleSizeX(30)) {
			if (shanbi_level == 3) {
				buyShanbi();
			}
		} else if (Math.hypot(x - scaleSizeX(718), y - scaleSizeY(271)) < scaleSizeX(30)) {
			if (shanbi_level == 4) {
				buyShanbi();
			}
		}

	}

	/**
	 * Maximum-life pips in the top row of page 0.
	 */
	private void touchShop_roleup_page0_line0(float x, float y) {
		if (Math.hypot(x - scaleSizeX(314), y - scaleSizeY(182)) < scaleSizeX(30)) {
			if (maxHp_level == 0) {
				buyAddMaxHp();
			}
		} else if (Math.hypot(x - scaleSizeX(410), y - scaleSizeY(143)) < scaleSizeX(30)) {
			if (maxHp_level == 1) {
				buyAddMaxHp();
			}
		} else if (Math.hypot(x - scaleSizeX(512), y - scaleSizeY(182)) < scaleSizeX(30)) {
			if (maxHp_level == 2) {
				buyAddMaxHp();
			}
		} else if (Math.hypot(x - scaleSizeX(611), y - scaleSizeY(143)) < scaleSizeX(30)) {
			if (maxHp_level == 3) {
				buyAddMaxHp();
			}
		} else if (Math.hypot(x - scaleSizeX(718), y - scaleSizeY(182)) < scaleSizeX(30)) {
			if (maxHp_level == 4) {
				buyAddMaxHp();
			}
		}

	}

	/**
	 * Three purchase points at design x 405, 560 and 715. In the item panel each costs 2000 gold
	 * for one lajiao, wudi or ice; in the gold panel they credit 2000, 6000 or 10000 gold and add
	 * 2, 5 or 8 to feeMoney; in the gift panel they claim gifts.
	 */
	private void touchShopDown(float x, float y) {
		if (Math.hypot(x - scaleSizeX(405), y - scaleSizeY(345)) < scaleSizeX(30)) {
			switch (shopState) {
			case SHOPSTATE_BUYITEM:
				if (myGold >= 2000) {
					myGold -= 2000;
					lajiaoNum++;
					save_PlayerData();
				} else {
					// The Toast is posted with runOnUiThread because Toast must be shown from the
					// UI thread, while this touch handler may run elsewhere.
					MyActivity.context.runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(MyActivity.context, "金币不足",
									Toast.LENGTH_SHORT).show();
						}
					});
				}
				sound_play(com.wt.bajiedx.vivo.R.raw.touchlevelup);
				break;
			case SHOPSTATE_BUYGIFT:
				if (shopPage == 0) {
					touchGift0();
				} else {
					touchGift3();
				}
				sound_play(com.wt.bajiedx.vivo.R.raw.touchlevelup);
				break;
			// The gold is credited at once here with no payment step, and is saved right after.
			case SHOPSTATE_BUYGOLD:
				myGold += 2000;

				
				feeMoney += 2;
				save_PlayerData();
				sound_play(com.wt.bajiedx.vivo.R.raw.touchlevelup);
				break;
			}
		} else if (Math.hypot(x - scaleSizeX(560), y - scaleSizeY(345)) < scaleSizeX(30)) {
			switch (shopState) {
			case SHOPSTATE_BUYITEM:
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
			case SHOPSTATE_BUYGIFT:
				touchGift1();
				sound_play(com.wt.bajiedx.vivo.R.raw.touchlevelup);
				break;
			case SHOPSTATE_BUYGOLD:
				myGold += 6000;
				
				feeMoney += 5;
				save_PlayerData();
				sound_play(com.wt.bajiedx.vivo.R.raw.touchlevelup);
				break;
			}
		} else if (Math.hypot(x - scaleSizeX(715), y - scaleSizeY(345)) < scaleSizeX(30)) {
			switch (shopState) {
			case SHOPSTATE_BUYITEM:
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
			case SHOPSTATE_BUYGIFT:
				touchGift2();
				sound_play(com.wt.bajiedx.vivo.R.raw.touchlevelup);
				break;
			case SHOPSTATE_BUYGOLD:
				myGold += 10000;
				
				feeMoney += 8;
				save_PlayerData();
				sound_play(com.wt.bajiedx.vivo.R.raw.touchlevelup);
				break;
			}
		}

	}
	
	


    /**
     * showGametipe clears both flags; touchNextTipe enables the arrow tap and returns whether
     * touchPlay has recorded it since.
     */
    private static boolean isCanTouchNextTipe;
    private static boolean isScriptTouchNextTipe;

    /**
     * Last press position, stored by touchPlay and read by isTouchPoint for scripted tap checks.
     */
    private static float scriptTouchX,scriptTouchY;
    
    /**
     * Price set by the buy checks and read by the confirm dialogs and z_message_noMoney when the
     * Handler delivers their message. The confirm handlers read it again on click, so a buy check
     * run in between changes what is charged.
     */
    private int buyNeedGold;
    
    private int helpPage;
    private boolean isTouchNextPage;
    
    private boolean isTouchPauseHelp;    

    /**
     * Claimable once feeMoney reaches 10; otherwise a Toast shows the remaining 10 - feeMoney, so
     * 7 spent shows 3. touchGift2 and touchGift3 use 20 and 30 with larger rewards.
     */
    private void touchGift1(){
    	if(getGift1 == 0 && feeMoney >= 10){
    		getGift1 = 1;
    		iceNum += 5;
    		lajiaoNum += 5;
    		myGold += 3000;
    		wudiNum += 5;
    		save_PlayerData();
    	}else if(getGift1 == 1){
    		setToastMessage("已经领取的礼物");
    	}else{
    		setToastMessage("还需消费:" + (10 - feeMoney));
    	}
    }

    private void touchGift2(){
    	if(getGift2 == 0 && feeMoney >= 20){
    		getGift2 = 1;
    		iceNum += 10;
    		lajiaoNum += 10;
    		myGold += 5000;
    		wudiNum += 10;
    		save_PlayerData();
    	}else if(getGift2 == 1){
    		setToastMessage("已经领取的礼物");
    	}else{
    		setToastMessage("还需消费:" + (20 - feeMoney));
    	}
    }

    private void touchGift3(){
    	if(getGift3 == 0 && feeMoney >= 30){
    		getGift3 = 1;
    		iceNum += 20;
    		lajiaoNum += 20;
    		myGold += 10000;
    		wudiNum += 20;
    		save_PlayerData();
    	}else if(getGift3 == 1){
    		setToastMessage("已经领取的礼物");
    	}else{
    		setToastMessage("还需消费:" + (30 - feeMoney));
    	}
    }

    /**
     * Needs buyGame 1 and gives one of each consumable; a claimed gift and an unbought game get
     * different Toasts.
     */
    private void touchGift0(){
    	if(getGift0 == 0 && buyGame == 1){
    		getGift0 = 1;
    		iceNum++;
    		lajiaoNum++;
    		wudiNum++;
    		save_PlayerData();
    	}else if(buyGame == 0){
    		setToastMessage("未购买游戏");
    	}else{
    		setToastMessage("已经领取的礼物");
    	}
    }

    /**
     * Gold-pack rewards that can be called from outside this class; packs 0 to 2 also add 2, 5 or
     * 8 to feeMoney, while packs 3 and 4 add only gold.
     */
    public static void buyGold4(){
    	myGold += 14000;
    	save_PlayerData();
    }

    public static void buyGold3(){
    	myGold += 10400;
    	save_PlayerData();
    }

    public static void buyGold2(){
    	myGold += 10000;
    	feeMoney += 8;
    	save_PlayerData();
    }

    public static void buyGold1(){
    	myGold += 6000;
    	feeMoney += 5;
    	save_PlayerData();
    }

    public static void buyGold0(){
    	myGold += 2000;
    	feeMoney += 2;
    	save_PlayerData();
    }

    private void buyShatanMoto(){
    	buyNeedGold = 30000;
    	if(myGold >= buyNeedGold){
    		setGameMessage(23);
    	}else{
    		setGameMessage(26);
    	}
    }

    /**
     * Price is (level × 2500 + 1000) / 2, so level 2 costs 3000. The check only chooses which
     * dialog opens; the gold is taken in the confirm handler. Nothing happens at level 5.
     */
    private void buyDoubleGold(){
    	if(doubleGoldRate_level < 5){
    		buyNeedGold = doubleGoldRate_level * 500 * 5 + 1000;
    		buyNeedGold /= 2;
    		if(myGold >= buyNeedGold){
    			setGameMessage(14);
    		}else{
    			setGameMessage(26);
    		}
    		sound_play(com.wt.bajiedx.vivo.R.raw.touchlevelup);
    	}
    }

    private void buyHaleiMoto(){
    	buyNeedGold = 50000;
    	if(myGold >= 50000){
    		setGameMessage(22);
    	}else{
    		setGameMessage(26);
    	}
    }

    private void buyLajiao(){
    	buyNeedGold = 2000;
    	if(myGold >= buyNeedGold){
    		setGameMessage(19);
    	}else{
    		setGameMessage(26);
    	}
    }

    /**
     * Unlike the halved upgrades, the price is level × 2500 + 1000 in full, so level 2 costs 6000.
     */
    private void buyAddGoldRate(){
    	if(addGoldRate_level < 5){
    		buyNeedGold = addGoldRate_level * 500 * 5 + 1000;
    		if(myGold >= buyNeedGold){
    			setGameMessage(13);
    		}else{
    			setGameMessage(26);
    		}
    		sound_play(com.wt.bajiedx.vivo.R.raw.touchlevelup);
    	}
    }

    private void buyDianlvMoto(){
    	buyNeedGold = 20000;
    	if(myGold >= buyNeedGold){
    		setGameMessage(21);
    	}else{
    		setGameMessage(26);
    	}
    }

    private void buyWudi(){
    	buyNeedGold = 2000;
    	if(myGold >= buyNeedGold){
    		setGameMessage(18);
    	}else{
    		setGameMessage(26);
    	}
    }

    /**
     * Halved like doubleGold: level 0 costs 500 and level 4 costs 5500.
     */
    private void buyLixi(){
    	if(lixi_level < 5){
    		buyNeedGold = lixi_level * 500 * 5 + 1000;
    		buyNeedGold /= 2;
    		if(myGold >= buyNeedGold){
    			setGameMessage(16);
    		}else{
    			setGameMessage(26);
    		}
    		sound_play(com.wt.bajiedx.vivo.R.raw.touchlevelup);
    	}
    }

    /**
     * Halved price, (level × 2500 + 1000) / 2.
     */
    private void buyShanbi(){
    	if(shanbi_level < 5){
    		buyNeedGold = shanbi_level * 500 * 5 + 1000;
    		buyNeedGold /= 2;
    		if(myGold >= buyNeedGold){
    			setGameMessage(12);
    		}else{
    			setGameMessage(26);
    		}
    		sound_play(com.wt.bajiedx.vivo.R.raw.touchlevelup);
    	}
    }

    private void buyYueyeMoto(){
    	buyNeedGold = 40000;
    	if(myGold >= buyNeedGold){
    		setGameMessage(24);
    	}else{
    		setGameMessage(26);
    	}
    }

    private void buyHuojian(){
    	buyNeedGold = 60000;
    	if(myGold >= buyNeedGold){
    		setGameMessage(25);
    	}else{
    		setGameMessage(26);
    	}
    }

    private void buyNormalMoto(){
    	buyNeedGold = 25000;
    	if(myGold >= buyNeedGold){
    		setGameMessage(20);
    	}else{
    		setGameMessage(26);
    	}
    }

    private void buyIce(){
    	buyNeedGold = 2000;
    	if(myGold >= buyNeedGold){
    		setGameMessage(17);
    	}else{
    		setGameMessage(26);
    	}
    }

    /**
     * Full price like buyAddGoldRate: level 4 costs 11000.
     */
    private void buyXijin(){
    	if(xijin_level < 5){
    		buyNeedGold = xijin_level * 500 * 5 + 1000;
    		if(myGold >= buyNeedGold){
    			setGameMessage(15);
    		}else{
    			setGameMessage(26);
    		}
    		sound_play(com.wt.bajiedx.vivo.R.raw.touchlevelup);
    	}
    }

    /**
     * Halved price; the confirm handler raises maxHp_level and refills hp through calcPlayerData.
     */
    private void buyAddMaxHp(){
    	if(maxHp_level < 5){
    		buyNeedGold = maxHp_level * 500 * 5 + 1000;
    		buyNeedGold /= 2;
    		if(myGold >= buyNeedGold){
    			setGameMessage(11);
    		}else{
    			setGameMessage(26);
    		}
    		sound_play(com.wt.bajiedx.vivo.R.raw.touchlevelup);
    	}
    }

    private static void setLoadRun() {
        loading.setRun();
    }

	private void enterSelectMission() {

	}

    private void touchStartHelp(int event ,float x, float y){
        
        
    }

    /**
     * The next-page button acts on release only if the press also started on it; after page 3 it
     * returns to the menu.
     */
    private void touchHelp(int event ,float x, float y){
        switch (event) {
            case 0:
                if(Math.hypot(x - scaleSizeX(744), y - scaleSizeY(428)) < scaleSizeX(30)){
                    isTouchNextPage = true;
                }
                break;
            case 1:
            if(isTouchNextPage && (Math.hypot(x - scaleSizeX(744), y - scaleSizeY(428)) < scaleSizeX(30))){
                if(helpPage < 3){
                    helpPage ++;
                }else{
                    setState((byte)0);
                }
            }
            isTouchNextPage = false;
                break;
        }
    }
   
    private void touchHighScore(int event ,float x, float y){
    }
    
 
    private void touchCG(int event ,float x, float y){
        switch (event) {
            case 1:
            	setState((byte)0);
                break;
        }
    }
    
    private void touchGameWin(int event ,float x, float y){
       
    }


    /**
     * Any press once the image has settled goes to state 19, which clears everything and returns
     * to the menu.
     */
    private void touchGameOver(int event ,float x, float y){
    	
        switch (event) {
            case 0:
                if(gameOverState == 1){
                    setState((byte)19);
                }
                break;
        }
        
    }

    /**
     * A press marks the button under the finger and can toggle sound in the bottom-right corner; a
     * release runs the marked action only if it ends on the same button, then clears all marks.
     * Radii here use scaleSizeY, unlike most hit tests in this class.
     */
    private void touchPause(int event ,float x, float y){
        
        switch (event) {
            case 0:
                if(Math.hypot(x - SCREEN_WIDTH_H, y - scaleSizeY(295)) < scaleSizeY(60)){
                    isTouchPauseResume = true;
                }else if(Math.hypot(x - SCREEN_WIDTH_H, y - scaleSizeY(367)) < scaleSizeY(60)){
                    isTouchPauseReturn = true;
                }else if(Math.hypot(x - SCREEN_WIDTH_H, y - scaleSizeY(200)) < scaleSizeY(60)){
                    isTouchPauseShop = true;
                }
            	// The sound toggle acts on press, independent of the button marks above.
            	if(x>scaleSizeX(781) && y>scaleSizeY(414)){
            		isShengyinOpen = !isShengyinOpen;
            		setShengyin(isShengyinOpen);
            	}
                break;
            case 1:

                if (isTouchPauseResume && Math.hypot(x - SCREEN_WIDTH_H, y - scaleSizeY(295)) < scaleSizeY(60)) {
                     isPause = false;
                     sound_play(com.wt.bajiedx.vivo.R.raw.touchbutton);
                }
                if (isTouchPauseReturn && Math.hypot(x - SCREEN_WIDTH_H, y - scaleSizeY(367)) < scaleSizeY(60)) {
                      setGameMessage(1);
                }
                if (isTouchPauseShop && Math.hypot(x - SCREEN_WIDTH_H, y - scaleSizeY(200)) < scaleSizeY(60)) {
                	lastState = 1;
                    setState((byte)16);
                    sound_play(com.wt.bajiedx.vivo.R.raw.touchbutton);
                }

                isTouchPauseResume = false;
                isTouchPauseHelp = false;
                isTouchPauseReturn = false;
                isTouchPauseShop = false;
                break;
        }
    }

    private void retryGame(){
        
    }

    private void initPlayer(){
        
    }

   
    private void unMoto(){
    	huoji.initImage();
    	initMoto();
    	huoji.initFrame();
    }

    /**
     * Routes a play touch. The first boss-item hint swallows everything until its slot is tapped;
     * the tutorial arrow and the first-mission tips come next and may consume the tap. Then pause,
     * the shop icon, the boss slots and the controls are tested for this pointer.
     */
    private void touchPlay(int event, float x, float y, int pointerCount, int id){
    	// 只跟踪两个触点
    	if(id > 1) id = 1;
		// Tapping the item slot at design (800, 98) closes the hint, which lets process() run the
		// game again.
		if(isShowfirstBossModEat){
			 if(Math.hypot(x - scaleSizeX(800), y - scaleSizeY(98)) < scaleSizeX(40)){
				 isShowfirstBossModEat = false;
			 }
		}else{
			// Only a press counts, so the release of the press that closed the last tip leaves
			// this one.
			if(isCanTouchNextTipe && event == 0){
				switch (showGameTipe_anchor) {
				
				case 1:
					if(Math.hypot(x - scaleSizeX(668), y - scaleSizeY(455)) < scaleSizeX(40)){
						isScriptTouchNextTipe = true;
					}
					break;
				}
			}
			// Dismissing a first-mission tip returns at once, so that press does not also reach
			// the controls.
			switch(missionIndex){
			case 1:
				if(firstMission1 == 0){
					if(Math.hypot(x - scaleSizeX(668), y - scaleSizeY(455)) < scaleSizeX(40)){
						firstMission1 = 1;
						save_PlayerData();
						return;
					}
				}
				break;
			case 4:
				if(firstMission4 == 0){
					if(Math.hypot(x - scaleSizeX(668), y - scaleSizeY(455)) < scaleSizeX(40)){
						firstMission4 = 1;
						save_PlayerData();
						return;
					}
				}
				break;
			}
			touchX[id] = x;
			touchY[id] = y;
			touchType[id] = event;
			// On a press, the pause button pauses, and the icon at design (67, 50) opens the shop
			// with lastState 1; the press is still processed by the switch below.
			switch (event) {
		        case 0:
		        	scriptTouchX = x;
		        	scriptTouchY = y;
		        	if(Math.hypot(x - scaleSizeX(411), y - scaleSizeY(448)) <scaleSizeX(30)){
		    			isPause = true;
		    		}else{
		    			if(Math.hypot(x - scaleSizeX(67), y - scaleSizeY(50)) < scaleSizeX(67)){
		        			lastState = 1;
		        			setState((byte)31);
		    			}
		    		}
		        	break;
			}
		
			// Events 5 and 261 are handled like a press (0), so a second finger can also press
			// buttons. The button checks break at the first hit, so one touch triggers at most one
			// button.
			switch(event){
		        case 0:
		        case 5:
		        case 261:
		        	if(Math.hypot(x - bossMod_button0XY[0], y - bossMod_button0XY[1]) < scaleSizeX(30)){
		        		switch (bossMod_button0_type) {
						case 0:
						case 1:
						case 2:
						case 3:
							dropDebuffItem(bossMod_button0_type);
							break;
						}
		        		bossMod_button0_type = -1;
		        	}else if(Math.hypot(x - bossMod_button1XY[0], y - bossMod_button1XY[1]) < scaleSizeX(30)){
		        		switch (bossMod_button1_type) {
						case 0:
						case 1:
						case 2:
						case 3:
							dropDebuffItem(bossMod_button1_type);
							break;
						}
		        		bossMod_button1_type = -1;
		        	}
		        		
		            // The left 210 units act as a stick: above SCREEN_HEIGHT_H + 100 is up, below
		            // is down, each only when its control is enabled.
		            if(touchX[id] < scaleSizeX(210)){
		                if(touchY[id] < SCREEN_HEIGHT_H + scaleSizeY(100)) {
		                	if(isCanTouchUp){
		                		isTouchUp[id] = true;
		                	}
		                }else{
		                    if(isCanTouchDown){
		                    	isTouchDown[id] = true;
		                    }
		                }
		            }
		            // Jump is tested first with the largest radius, 59, so a touch near both jump
		            // and another button counts as jump.
		            if(isHitArc(touchX[id],touchY[id],button_jump_xy[0],button_jump_xy[1],scaleSizeX(59))){
	            		if(isCanTouchJump){
	            			isTouchJump[id] =  true;
			            	huoji.controlJump();
			            	isScriptTouchJump = true;
	            		}
		            	break;
		            }
		            if(isHitArc(touchX[id],touchY[id],button_ice_xy[0],button_ice_xy[1],scaleSizeX(35))){
		            	if(isCanTouchDing){
		            		isTouchIce[id] = true;
			            	isScriptTouchDing = true;
			            	useIce(isScriptTouchDing);
		            	}
		            	break;
		            }
		            if(isHitArc(touchX[id],touchY[id],button_lajiao_xy[0],button_lajiao_xy[1],scaleSizeX(35))){
		            	if(isCanTouchBian){
			            	isScriptTouchBian = true;
			            	isTouchLajiao[id] = true;
			            	huoji.useFastRun(isScriptTouchBian);
		            	}
		            	break;
		            }
		            if(isHitArc(touchX[id],touchY[id],button_wudi_xy[0],button_wudi_xy[1],scaleSizeX(35))){
		            	if(isCanTouchDinpa){
		            		isScriptTouchDinpa = true;
		            		isTouchWudi[id] = true;
		            		huoji.useWudi(isScriptTouchDinpa);
		            	}
		            	break;
		            }
		            if(isHitArc(touchX[id],touchY[id],button_xijin_xy[0],button_xijin_xy[1],scaleSizeX(35))){
		            	if(isCanTouchXi){
		            		isScriptTouchXi = true;
		            		isTouchXijin[id] = true;
		            		useXijin();
		            	}
		            	break;
		            }
		            break;
		        // A full release clears both pointers' flags; events 6 and 262 below clear only
		        // pointer 0 or pointer 1.
		        case 1:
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
		            if(!isCanCtrl){
		        		setCanCtrl(false);
		        	}
		            break;
		        // A move inside the left 210 units re-aims the stick: entering one half clears the
		        // other direction for both pointers, so up and down are never held together.
		        case 2:
		            if(touchX[id] < scaleSizeX(210)){
		                if(touchY[id] < SCREEN_HEIGHT_H + scaleSizeY(100)) {
		                	if(isCanTouchUp){
		                		isTouchUp[id] = true;
		                	}
		                	isTouchDown[0] = false;
		                	isTouchDown[1] = false;
		                }else{
		                    if(isCanTouchDown){
		                    	isTouchDown[id] = true;
		                    }
		                    isTouchUp[0] = false;
		                	isTouchUp[1] = false;
		                }
		            }
		            break;
		        // Clears only pointer 0, so a second finger keeps its buttons.
		        case 6:
		            isTouchUp[0] = false;
		            isTouchDown[0] = false;
		            isTouchJump[0] = false;
		            isTouchIce[0] = false;
		            isTouchLajiao[0] = false;
		            isTouchWudi[0] = false;
		            isTouchXijin[0] = false;
		            if(!isCanCtrl){
		        		setCanCtrl(false);
		        	}
		            break;
		        case 262:
		            isTouchUp[1] = false;
		            isTouchDown[1] = false;
		            isTouchJump[1] = false;
		            isTouchIce[1] = false;
		            isTouchLajiao[1] = false;
		            isTouchWudi[1] = false;
		            isTouchXijin[1] = false;
		            if(!isCanCtrl){
		        		setCanCtrl(false);
		        	}
		            break;
			}
		}
    }

	/**
	 * A press on the corner button opens the shop and remembers state 14 to return to. On release,
	 * tapping an unlocked point selects it, and tapping the selected point again starts that
	 * mission through state 17.
	 */
	private void touchSelectMission(int event, float x, float y){
		switch (event) {
			case 0:
				if(Math.hypot(x-scaleSizeX(770),y-scaleSizeY(47))<scaleSizeX(50)){						
					lastState = state;
					setState((byte)31);
				}
				break;
			case 1:
			// The loop stops at the first point within 30 units, so overlapping points resolve to
			// the lower index.
			for(int i=0;i<mapSelectXY.length;i++){
				if(Math.hypot(x-mapSelectXY[i][0],y-(mapSelectXY[i][1]-mapPosY))<scaleSizeX(30))
					{					
			  			System.out.println("i:"+i);
			  			System.out.println("mapSelectIndex:"+mapSelectIndex);
					  		if (missionNum > i) {	
							   if (mapSelectIndex != i) {
						           mapSelectIndex = i;
						        } 
						        else {
						        	missionIndex =	mapSelectIndex;
						        	System.out.println("开始第"+missionIndex+"关!");    
						        	setState((byte)17);
						        	sound_play(com.wt.bajiedx.vivo.R.raw.touchbutton);
						        }
						}
			    break;
					
					}
				}
				break;
		}
		
		
	}
    
	/**
	 * Spawns the debuff at the runner's x and my; the slot-type to adornment-type mapping matches
	 * addRanDebuffOrn.
	 */
	private void dropDebuffItem(int type){
		int selectType = 0;
		sound_play(R.string.vivo_initing_message);
		switch (type) {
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
		MyAdornment debuffItem = new MyAdornment(selectType,
				huoji, huoji.x, huoji.my );
		vecAdornments.add(debuffItem);
		vectorElements.add(debuffItem);
	}

	

	/**
	 * Clears every control flag for both pointers; enterPlayer and the shop's close button call it
	 * so a button held during a transition does not stay pressed.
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
	// ----------------------------------------//
	private void useIce(boolean islongPress) {
		// Mission 0 hits for free. Elsewhere nothing happens while the enemy is already iced;
		// otherwise one stock is used, or with none left 2000 gold is paid (with an effect and a
		// save), or with too little gold message 103 is posted and the game pauses.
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
	 * Same hit and sound as useIce, without any cost or isIce check.
	 */
	public static void eatShengzi() {
		
		enemyRole.beHit();
		sound_play(com.wt.bajiedx.vivo.R.raw.useice);
	}

	/**
	 * Works only when fully recharged; resetting the timer to 0 restarts the count in
	 * runHuojiSkill.
	 */
	private void useXijin() {
		if (xijinCanUseTimer >= xijinCanUseTime) {
			xijinCanUseTimer = 0;
			huoji.setXijin();
			sound_play(com.wt.bajiedx.vivo.R.raw.usexijin);
		}
	}

	private int eatBaoziSoundIndex;

	public static int useYueyeMoto;
	public static int haveYueyeMoto;

	/**
	 * Hit tests use design coordinates passed through scaleSizeX/scaleSizeY. The circle radii are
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
			// The start area opens the map on press, not release, and clears the menu effects so
			// the map screen starts with none.
			if (Math.hypot(x - scaleSizeX(585), y - scaleSizeY(280)) < scaleSizeX(40)) {
				vecEffects
						.removeAllElements();
						setState((byte) 14);
						sound_play(com.wt.bajiedx.vivo.R.raw.touchbutton);
			}
			if (Math.hypot(x - scaleSizeX(797), y
					- scaleSizeY(446)) < scaleSizeX(30)) {
				isShengyinOpen = !isShengyinOpen;
				setShengyin(isShengyinOpen);
			}
			if (Math.hypot(x - scaleSizeX(300), y
					- scaleSizeY(387)) < scaleSizeX(40)) {
			}
			break;
		// About and Help open only if the release lands on the same button that was pressed; both
		// buttons are released afterwards either way.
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

	/**
	 * One tap is one eating step. The first bun needs 17 taps (frame 0 to past 16) and each later
	 * one 15, because the wrap goes back to index 2; after six buns the next wrap with none left
	 * decides the contest. bajieEatIndex alternates 0 and 1 with each tap.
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
			// The bun is taken at the wrap, so the plate shows one bun fewer only after a full
			// chewing loop.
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
			if (x > scaleSizeX(720) && y > scaleSizeY(430)) {
				setState((byte) 17);
				music_play(com.wt.bajiedx.vivo.R.raw.music_gamebg0, true);
			}
			break;
		case MotionEvent.ACTION_UP:// 抬起

			break;
		}
	}

	// ---------------键盘按键-------------//
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Always returns false. The back key pauses and resumes play, returns from secondary
		// screens to the menu, and asks before leaving a finished run.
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
		// On the help screen any key, not only back, returns to the menu.
		case 7:
			setState((byte) 0);
			break;
		// Back toggles the pause instead of leaving, so the pause menu is the way out of a running
		// mission.
		case 1:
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
			// Pause and input lock are set before the dialog. Confirm and cancel both clear
			// isPause; the input lock stays until the next mission loads.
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
		// Back from game over goes to state 19, the same as tapping the screen.
		case 4:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				setState((byte) 19);
			}
			break;
		// Ignores keyCode; any key clears isRoleup_down while shopState is SHOPSTATE_ROLEUP.
		case 16:
			if (shopState == SHOPSTATE_ROLEUP) {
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
	 * The state changes only when the user confirms. Cancel dismisses the dialog; in state 5 it
	 * also lets the won run go on.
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
						}).setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// only state 5's back key paused the game for this dialog
								if (state == 5)
									isPause = false;
							}
						}).show();
	}

	/**
	 * Stores the text for errorReport and posts code 10; a second call before the dialog appears
	 * replaces the stored text.
	 */
	public static void setErrorMessage(String message) {
		errorMessage = message;
		Message mes = new Message();
		mes.what = 10;
		handler.sendMessage(mes);
	}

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

	/**
	 * Reads buyNeedGold when the dialog is built, so it shows the price of the most recent buy
	 * check.
	 */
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
	 * The confirm handler subtracts buyNeedGold as it stands at click time, then equips the item
	 * and saves.
	 */
	private void z_message_buyHuojian() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("购买火箭需要" + buyNeedGold + "金币，是否确定购买？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								myGold -= buyNeedGold;
								addHuojian();
								save_PlayerData();
							}
						}).setNegativeButton("取消", null).show();
	}
	
	/**
	 * Like the other upgrade dialogs, the level rises only on confirm; cancel leaves gold and
	 * level unchanged.
	 */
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

	/**
	 * Unlike the consumable dialogs this handler does not save itself; addDianlvMoto saves through
	 * useDianlvMoto.
	 */
	private void z_message_buyDianlvMoto() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("购买电瓶车需要" + buyNeedGold + "金币，是否确定购买？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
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
								// The level is raised before calcPlayerData recomputes the
								// derived stats, and the result is saved after.
								myGold -= buyNeedGold;
								doubleGoldRate_level++;
								calcPlayerData(BUY_DOUBLEGOLD);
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
								// with BUY_MAXHP, then save.
								myGold -= buyNeedGold;
								maxHp_level++;
								calcPlayerData(BUY_MAXHP);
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
								// Recomputes after the level is raised.
								myGold -= buyNeedGold;
								shanbi_level++;
								calcPlayerData(BUY_SHANBI);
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
								// Recomputes after the level is raised.
								xijin_level++;
								calcPlayerData(BUY_XIJIN);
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
	 * Grants and equips at once; useYueyeMoto saves.
	 */
	private void addYueyeMoto() {
		haveYueyeMoto = 1;
		useYueyeMoto();
	}
	
	/**
	 * Index into loadImg used by drawMyLoading.
	 */
	public static int roleRunFrame;
	
	/**
	 * At most one use flag is 1 at a time, because each use method calls initMoto before setting
	 * its own; useMoto reports whether any is set.
	 */
	public static int useNormalMoto;
	
	public static int useDianlvMoto;
	
	public static int useHaleiMoto;
	
	public static int useShatanMoto;
	
	public static int haveNormalMoto;
	
	public static int haveDianlvMoto;
	
	public static int haveHaleiMoto;
	
	public static int haveShatanMoto;
	
	public static int haveHuojian;
	
	public static int useHuojian;
	
	/**
	 * Shake timers in ticks, started by the setShock methods and counted down by runShock.
	 */
	private static int ShockSmall_LR_Timer;
	
	private static int ShockSmall_lrud_timer;
	
	private static int Shock_lrud_timer;
	
	private static int shock_singleUD_timer;
	
	private static float Shock_lrud_power;
	
	private static String toastStr;
	
	/**
	 * Run frames shown by drawMyLoading; initLoadImg preloads the same six images.
	 */
	public static int[] loadImg = { ImageName.IMG_ROLE_RUN0, ImageName.IMG_ROLE_RUN1, ImageName.IMG_ROLE_RUN2,
			ImageName.IMG_ROLE_RUN3, ImageName.IMG_ROLE_RUN4, ImageName.IMG_ROLE_RUN5 };
	
	private boolean isShockMoveDown;
	
	private boolean isShockMoveRight;
	
	// ///////////使用越野moto//////////////////
	private void useYueyeMoto() {
		// The plain run images are freed only when no vehicle was in use; then every vehicle flag
		// is cleared, this one is set and huoji's frames are reset before saving. The other use
		// methods follow the same steps.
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
	
	/**
	 * Frees the plain run, jump and fall images, which a vehicle does not use.
	 */
	private void clearHuojiNormalImg() {
		System.out.println("清除火鸡图片。。。");
		cleanMyImage(ImageName.IMG_ROLE_RUN0);
		cleanMyImage(ImageName.IMG_ROLE_RUN1);
		cleanMyImage(ImageName.IMG_ROLE_RUN2);
		cleanMyImage(ImageName.IMG_ROLE_RUN3);
		cleanMyImage(ImageName.IMG_ROLE_RUN4);
		cleanMyImage(ImageName.IMG_ROLE_RUN5);
		cleanMyImage(ImageName.IMG_ROLE_JUMP0);
		cleanMyImage(ImageName.IMG_ROLE_JUMP1);
		cleanMyImage(ImageName.IMG_ROLE_JUMP2);
		cleanMyImage(ImageName.IMG_ROLE_FLY);
		cleanMyImage(ImageName.IMG_ROLE_FLYDOWN);
		cleanMyImage(ImageName.IMG_ROLE_PIGJUMP0);
		cleanMyImage(ImageName.IMG_ROLE_PIGJUMP1);
		cleanMyImage(ImageName.IMG_ROLE_PIGJUMP2);
		cleanMyImage(ImageName.IMG_ROLE_PIGJUMP3);
		cleanMyImage(ImageName.IMG_ROLE_PIGJUMP4);
		cleanMyImage(ImageName.IMG_ROLE_PIGRUN0);
		cleanMyImage(ImageName.IMG_ROLE_PIGRUN1);
		cleanMyImage(ImageName.IMG_ROLE_PIGRUN2);
		cleanMyImage(ImageName.IMG_ROLE_PIGRUN3);
		cleanMyImage(ImageName.IMG_YAN_JUMPUP0);
		cleanMyImage(ImageName.IMG_YAN_JUMPUP1);
		cleanMyImage(ImageName.IMG_YAN_JUMPUP2);
		cleanMyImage(ImageName.IMG_YAN_JUMPUP3);
		cleanMyImage(ImageName.IMG_YAN_JUMPDOWN0);
		cleanMyImage(ImageName.IMG_YAN_JUMPDOWN1);
		cleanMyImage(ImageName.IMG_YAN_JUMPDOWN2);
		cleanMyImage(ImageName.IMG_YAN_JUMPDOWN3);
		cleanMyImage(ImageName.IMG_ROLE_FALL0);
		cleanMyImage(ImageName.IMG_ROLE_FALL1);
		cleanMyImage(ImageName.IMG_ROLE_FALL2);
		cleanMyImage(ImageName.IMG_ROLE_FALL3);
		cleanMyImage(ImageName.IMG_ROLE_FALL4);
		cleanMyImage(ImageName.IMG_ROLE_FALL5);
		cleanMyImage(ImageName.IMG_ROLE_FALL6);
	}
	
	private void addHuojian() {
		haveHuojian = 1;
		useHuojian();
	}
	
	/**
	 * Clears every vehicle flag so that only the one set next is active.
	 */
	private void initMoto() {
		useNormalMoto = 0;
		useDianlvMoto = 0;
		useHaleiMoto = 0;
		useShatanMoto = 0;
		useYueyeMoto = 0;
		useHuojian = 0;
	}
	
	/**
	 * Same steps as the other vehicles without the save; z_message_buyHuojian saves after calling
	 * addHuojian.
	 */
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
	
	/**
	 * Mutes both channels without changing isShengyinOpen, so gameResume can restore the player's
	 * setting; only state 1 is paused.
	 */
	public static void gamePause() {
		sound_open(false);
		music_open(false);
		// 只在游戏进行中的状态下暂停
		if (state == 1)
			isPause = true;
	}
	
	/**
	 * Restores sound and music from isShengyinOpen; it does not unpause the game.
	 */
	public static void gameResume() {
		setShengyin(isShengyinOpen);
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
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
	 * Switches jump and the four skill buttons together; up and down are handled separately by
	 * controlUpDown and the scriptTouch methods.
	 */
	public static void setCanCtrl(boolean enabled) {
		isCanTouchBian = enabled;
		isCanTouchDing = enabled;
		isCanTouchDinpa = enabled;
		isCanTouchJump = enabled;
		isCanTouchXi = enabled;
		isCanCtrl = enabled;
	}
	
	// ////////重力方向//////
	private float zx, zy, zz;
	
	/**
	 * Posts to the Handler, so the work runs on the Handler's thread after this returns; callers
	 * cannot rely on the dialog having been shown yet.
	 */
	public static void setGameMessage(int message) {
		Message mes = new Message();
		mes.what = message;
		handler.sendMessage(mes);
	}
	
	public static void addScore(int num) {
	}
	
	/**
	 * Gold and score move together: a double adds 2 to both.
	 */
	public static void addSmallGold() {
		if (nextInt(100) < doubleGoldRate) {
			myGold += 2;
			myScore_small += 2;
		} else {
			myGold += 1;
			myScore_small += 1;
		}
		
	}
	
	/**
	 * Ten gold but one big point, which calcSocre weighs at ten.
	 */
	public static void addBigGold() {
		myGold += 10;
		myScore_big += 1;
	}
	
	/**
	 * True when any vehicle flag is set; the use methods check it before freeing the plain images.
	 */
	public static boolean useMoto() {
		if (useDianlvMoto == 1 || useHaleiMoto == 1 || useHuojian == 1
				|| useNormalMoto == 1 || useShatanMoto == 1 || useYueyeMoto == 1) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Saves on every call, so many small calls each write the save.
	 */
	public static void addGold(int num) {
		myGold += num;
		save_PlayerData();
	}
	
	// ///////购买复活////////
	public static void buySpawn() {
		// Huoji.dieIndex tells how the run ended: 0 refills hp and shows the marker, 1 also calls
		// hitKengFuhuo. Both then add 2 to feeMoney and 1000 gold, add one wudi and call
		// huoji.useWudi(false), and reset dieIndex to -1.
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
		Huoji.dieIndex = -1;
		System.out.println("购买复活成功");
	}
	
	/**
	 * Declining to revive resets every upgrade level through initRoleLevel, unpauses and ends the
	 * run; initRoleLevel saves as well, so the save is written twice.
	 */
	public static void notBuySpawn() {
		System.out.println("购买复活失败");
		initRoleLevel();
		isPause = false;
		setGameOver();
		Huoji.dieIndex = -1;
		save_PlayerData();
	}
	
	/**
	 * Draws the current loading frame centred just above the bottom edge.
	 */
	public static void drawMyLoading() {
		drawImage(getMyImage(loadImg[roleRunFrame]), SCREEN_WIDTH_H,
				SCREEN_HEIGHT - scaleSizeY(10), 33, 0);
	}
	
	public static float getLoadMoveSpeed() {
		return scaleSizeX(5);
	}
	
	/**
	 * Clears Loading.isLoading, which ends the loading state of the shared loader.
	 */
	private void loadPause() {
		
		Loading.isLoading = false;
	}
	
	/**
	 * Mission 0 overrides the dodge chance: 100 in playMod 1 and 0 otherwise; every other mission
	 * uses shanbiRate.
	 */
	public static int getShanbi() {
		if (missionIndex == 0 && playMod == 1) {
			return 100;
		} else if (missionIndex == 0 && playMod != 1) {
			return 0;
		} else {
			return shanbiRate;
		}
	}
	
	/**
	 * Pauses without muting; useIce uses it when the player lacks gold for an ice.
	 */
	public static void setGamePause() {
		isPause = true;
		
	}
	
	public static void setShock_small_lr() {
		ShockSmall_LR_Timer = 6;
	}
	
	/**
	 * Three modes share shockX and shockY. The single bump moves down one tick and back the next;
	 * the timed modes zigzag by 2 units or by Shock_lrud_power, turning each time the offset
	 * passes its bound, and zero both offsets on their last tick. setShock_small_lr gives 6 ticks
	 * of ±2 horizontal jitter.
	 */
	private void runShock() {
		if (shock_singleUD_timer > 0) {
			if (shock_singleUD_timer == 2) {
				shockY += scaleSizeY(Shock_lrud_power);
			} else if (shock_singleUD_timer == 1) {
				shockY -= scaleSizeY(Shock_lrud_power);
			}
			shock_singleUD_timer--;
		}
		if (ShockSmall_LR_Timer > 0) {
			ShockSmall_LR_Timer--;
			if (ShockSmall_LR_Timer == 0) {
				shockX = 0;
				shockY = 0;
			}
			// The direction flag turns only after the offset has passed the bound, so the offset
			// can overshoot by one step before coming back.
			if (!isShockMoveRight) {
				shockX -= scaleSizeX(2);
				if (shockX < -scaleSizeX(2)) {
					isShockMoveRight = true;
				}
			} else {
				shockX += scaleSizeX(2);
				if (shockX > scaleSizeX(2)) {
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
				shockX -= scaleSizeX(2);
				if (shockX < -scaleSizeX(2)) {
					isShockMoveRight = true;
				}
			} else {
				shockX += scaleSizeX(2);
				if (shockX > scaleSizeX(2)) {
					isShockMoveRight = false;
				}
			}
			if (!isShockMoveDown) {
				shockY -= scaleSizeY(2);
				if (shockY < -scaleSizeY(2)) {
					isShockMoveDown = true;
				}
			} else {
				shockY += scaleSizeY(2);
				if (shockY > scaleSizeY(2)) {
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
				shockX -= scaleSizeX(Shock_lrud_power);
				if (shockX < -scaleSizeX(Shock_lrud_power)) {
					isShockMoveRight = true;
				}
			} else {
				shockX += scaleSizeX(Shock_lrud_power);
				if (shockX > scaleSizeX(Shock_lrud_power)) {
					isShockMoveRight = false;
				}
			}
			if (!isShockMoveDown) {
				shockY -= scaleSizeY(Shock_lrud_power);
				if (shockY < -scaleSizeY(Shock_lrud_power)) {
					isShockMoveDown = true;
				}
			} else {
				shockY += scaleSizeY(Shock_lrud_power);
				if (shockY > scaleSizeY(Shock_lrud_power)) {
					isShockMoveDown = false;
				}
			}
		}
	}
	
	public static void setShock_small_lrud() {
		ShockSmall_lrud_timer = 6;
	}
	
	/**
	 * Shock_lrud_power is shared with setShock_singleUD, so starting one changes the amplitude of
	 * the other if both run at once.
	 */
	public static void setShock(int time, int power) {
		Shock_lrud_timer = time;
		Shock_lrud_power = power;
	}
	
	/**
	 * The bump moves down on the tick the timer is 2 and back up on the tick it is 1, ending where
	 * it started.
	 */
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
	
	/**
	 * Also resets the next-tip handshake, so the script waits for a fresh arrow tap.
	 */
	public static void showGametipe(int textId, int anchor) {
		showGameTipe_anchor = anchor;
		isShowGameTipe = true;
		showGameTipeTextID = textId;
		isScriptTouchNextTipe = false;
		isCanTouchNextTipe = false;
	}
	
	// ///////画出tipe//////////////////////
	private void drawTipe(String str, float y, float w) {
		float drawX = SCREEN_WIDTH_H - w / 2 + scaleSizeX(15);
		// 短文本一行居中，长文本分两行
		if (str.length() < 14) {
			drawString(str, SCREEN_WIDTH_H, y, 0xffff0000,
					scaleSizeX(20), 17);
		} else {
			drawSubString(str, 0, 12, drawX, y, 0xffff0000,
					20);
			drawSubString(str, 12, str.length(), drawX, y + scaleSizeY(25),
					0xffff0000, 20);
		}
		
	}
	
	// ///判断脚本点击是否在点附近////
	public static boolean isTouchPoint(float x, float y, float w) {
		// The radius is w scaled on both axes and averaged: if scaleSizeX(40) is 60 and
		// scaleSizeY(40) is 40, the radius is 50. It is measured from the last press stored by
		// touchPlay.
		float touchW = (scaleSizeX(w) + scaleSizeY(w)) / 2;
		if (Math.hypot(x - scriptTouchX, y - scriptTouchY) < touchW) {
			return true;
		} else
			return false;
	}
	
	/**
	 * Closes the NPC speech bubble as well as the tip.
	 */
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
	
	/**
	 * Passes the x straight to huoji and always reports success.
	 */
	public static boolean setRoleOnscreenX(float x) {
		huoji.setOnscreenX(x);
		return true;
	}
	
	public static boolean scriptTouchUp() {
		isCanTouchUp = true;
		return isScriptTouchUp;
		
	}
	
	public static boolean scriptTouchDown() {
		isCanTouchDown = true;
		return isScriptTouchDown;
	}
	
	/**
	 * Enables jump and returns whether touchPlay has recorded a jump press since initDate cleared
	 * the flag; nothing in this class clears it again during the mission.
	 */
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
	
	/**
	 * Makes touchPlay accept the arrow tap at anchor 1 and reports whether it has happened.
	 */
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
	
	/**
	 * Releases the current pursuer, then creates a Wukong 150 units off the left edge as the new
	 * enemyRole.
	 */
	public static boolean mission0ChangeNpc() {
		enemyRole.releaseAll();
		enemyRole = new Wukong(vecAdornments, huoji);
		enemyRole.setXY(-scaleSizeX(150), SCREEN_HEIGHT - scaleSizeY(60));
		return true;
	}
	
	// /////控制上下滑动/////////////////////
	public static boolean controlUpDown(boolean enabled) {
		isCanTouchUp = enabled;
		isCanTouchDown = enabled;
		// Disabling also drops any held up or down, so the runner does not keep moving.
		if (!enabled) {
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
	
	/**
	 * Called by addDebuffOrnBossmod with screen coordinates, which scriptAddAdornment uses
	 * unscaled.
	 */
	public static boolean addRanDebuffOrn(float x, float y) {
		
		int selectType = 0;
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
	
	public static void showNpcSay(String text) {
		npcSayStr = text;
		isShowNpcSay = true;
		sound_play(com.wt.bajiedx.vivo.R.raw.say_wukongjiuwo);
	}
	
	public static boolean roleBehitZhu() {
		huoji.hitJiansu();
		return true;
	}
	
	public static int firstBossMod;
	
	/**
	 * Shows the one-time item hint on the first boss-mode pickup outside mission 0; it saves
	 * firstBossMod = 1 right away, so the hint does not return even if the game is closed while it
	 * is up.
	 */
	public static void bossMod_firstEat() {
		if (firstBossMod == 0 && missionIndex != 0) {
			firstBossMod = 1;
			isShowfirstBossModEat = true;
			save_PlayerData();
		}
	}
	
	/**
	 * Posts code 28; sendToastMessage reads toastStr when the message is handled, so a later call
	 * before then replaces the text.
	 */
	public static void setToastMessage(String message) {
		toastStr = message;
		Message mes = new Message();
		mes.what = 28;
		handler.sendMessage(mes);
	}
	
	/**
	 * Runs on the Handler's thread, which must have a Looper for the Toast to show.
	 */
	protected void sendToastMessage() {
		Toast.makeText(MyActivity.context, toastStr, Toast.LENGTH_SHORT).show();
	}
	
}
