package st;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;

import com.vivo.sdkplugin.R;
import com.wt.bajiedx.MyActivity;
import com.wt.bajiedx.MyKeyListener;

import java.io.IOException;
import wt.ImageName;
import wt.MyButton;

/**
 * The gameplay state. It takes key input through MyKeyListener and accelerometer readings through
 * SensorEventListener. The constructor registers the sensor listener.
 */
public class STPlay extends State implements MyKeyListener,SensorEventListener {
	private static Handler handler;	//消息处理
	public static Huoji huoji;	//火鸡对象

	/**
	 * Parallax offsets. Level 0 moves at the full speed, level 1 at half and level 2 at an eighth.
	 * A speed of 8 per tick adds 8, 4 and 1.
	 */
	public static float screenMoveX_level0,screenMoveSpeedX;	//屏幕随火鸡的移动而移动
	public static float screenMoveX_level1;	//第二层屏幕移动较慢，感觉远景的效果
	public static float screenMoveX_level2;	//第三层屏幕移动稍慢，感觉比第二层要远的效果


	public static int missionIndex;	//当前关卡

	//------------------关卡设置---------------------------------------
	public static final float MISSION_LONG=scaleSzieX(35000);	//关卡长度

	//------------升级的数据------------------------
	public static int xijinCanUseTime=45;	//洗金时间，时间  时间为 45-N
	public static int maxHp_level=0;	//hp级别
	public static int hp=2;	//当前血量
	public static int shanbi_level=0;	//闪避级别
	public static int shanbiRate=0;	//闪避几率
	public static int addGoldRate_level=0;	//金币数量增加
	public static int doubleGoldRate_level=0;	//金币暴率级别
	public static int doubleGoldRate=0;	//初始0概率
	public static int xijin_level=0;	//洗金级别，每级减少洗金时间5秒
	public static int lixi_level=0;	//利息级别
	//-----------------------------------------
	private int bg0DibanIndex,bg0ZhongjingIndex,bg0YuanjingIndex;	//第一背景 地板层所在背景的索引
	/**
	 * Only the levels are reset and saved. hp, shanbiRate, doubleGoldRate and xijinCanUseTime keep
	 * their old values until calcHp or calcPlayerALLData runs again.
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
		// Each stat is derived from its level. For example, maxHp_level 3 gives hp 5, shanbi_level
		// 5 gives a rate of 20, and xijin_level 4 gives 45-20=25. Nothing here bounds xijin_level,
		// so level 9 already gives 0. addGoldRate_level and lixi_level are not converted here.
		hp=maxHp_level+2;	//当前血量
		shanbiRate=shanbi_level*4;	//闪避几率
		doubleGoldRate=doubleGoldRate_level*5;	//初始0概率
		xijinCanUseTime=45-xijin_level*5;	//洗金时间，时间  时间为 45-N
	}


	/**
	 * This also refills the current hp to the maximum for the level.
	 */
	public static void calcHp(){
		hp=maxHp_level+2;	//当前血量
	}

	/**
	 * 计算玩家数据
	 */
	private void calcPlayerData(int flaggg){

		// Only the stat matching the purchase is recalculated. Each formula must stay identical to
		// its counterpart in calcPlayerALLData.
		switch (flaggg) {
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
	 * These are used as switch case labels, so they must remain distinct constant expressions.
	 */
	private final int BUY_DOUBLEGOLD=0;	//暴率购买
	private final int BUY_MAXHP=1;	//血量购买
	private final int BUY_SHANBI=2;	//闪避购买
	private final int BUY_XIJIN=3;	//洗金购买


	private int[] pigRunImg={ImageName.IMG_ROLE_RUN0,ImageName.IMG_ROLE_RUN1,	//跑动动画
			ImageName.IMG_ROLE_RUN2,ImageName.IMG_ROLE_RUN3,ImageName.IMG_ROLE_RUN4,ImageName.IMG_ROLE_RUN5};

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

	private int[] cunZhangRunImg={//村长跑动动画
			ImageName.IMG_CUNZ_RUN0,ImageName.IMG_CUNZ_RUN1,
			ImageName.IMG_CUNZ_RUN2,ImageName.IMG_CUNZ_RUN3,ImageName.IMG_CUNZ_RUN4
			,ImageName.IMG_CUNZ_RUN5,ImageName.IMG_CUNZ_RUN6
	};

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
	 * The shop opens on the gold-buying page.
	 */
	private int shopState=SHOPSTATE_BUYGOLD;	//商店状态

	//Shop界面按钮
	private int[] shop_roleup_img={ImageName.IMG_SHOP_ROLE_UP,ImageName.IMG_SHOP_ROLE_UP1};	//占星屋按钮
	private MyButton[] zbButtons=new MyButton[6];	//商店占星屋按钮
	//地图界面的按钮
	private float[][] mapSelectXY={{scaleSzieX(496),scaleSzieY(191)},{scaleSzieX(440),scaleSzieY(221)},//坐标点
			{scaleSzieX(469),scaleSzieY(260)},{scaleSzieX(545),scaleSzieY(258)},{scaleSzieX(618),scaleSzieY(255)},
			{scaleSzieX(679),scaleSzieY(226)},{scaleSzieX(745),scaleSzieY(250)},{scaleSzieX(779),scaleSzieY(314)},
			{scaleSzieX(702),scaleSzieY(369)},{scaleSzieX(608),scaleSzieY(403)},{scaleSzieX(338),scaleSzieY(446)},
			{scaleSzieX(230),scaleSzieY(411)},{scaleSzieX(111),scaleSzieY(400)},{scaleSzieX(76),scaleSzieY(320)},
			{scaleSzieX(189),scaleSzieY(271)},{scaleSzieX(182),scaleSzieY(190)},{scaleSzieX(129),scaleSzieY(119)},
			{scaleSzieX(232),scaleSzieY(78)},{scaleSzieX(339),scaleSzieY(55)},{scaleSzieX(457),scaleSzieY(60)}};

	private float mapPosY=scaleSzieY(10);
	private int[] helpShouImg={R.drawable.vivo_common_dlg_negative_btn_bg_n,R.drawable.vivo_common_dlg_negative_btn_bg_p};		//帮助提示按钮
	private int[] nextGameTipeImg={ImageName.IMG_JIAOXUE_NEXTTIPE0,ImageName.IMG_JIAOXUE_NEXTTIPE1};

	private int readyIndex=0;

	//------------boss模式的游戏元素坐标-------------------------------
	private float[] bossMod_button0XY={scaleSzieX(800),scaleSzieY(100)};	//boss模式的按钮的坐标
	private float[] bossMod_button1XY={scaleSzieX(800),scaleSzieY(170)};
	//-------关1的游戏元素的坐标-------------------------------
	private float[] button_jump_xy={scaleSzieX(777),scaleSzieY(424)};	//跳动
	private float[] button_ice_xy={scaleSzieX(814),scaleSzieY(331)};	//减速X=814,Y=331
	private float[] button_lajiao_xy={scaleSzieX(743),scaleSzieY(345)};	//拉脚X=743,Y=345
	private float[] button_wudi_xy={scaleSzieX(677),scaleSzieY(371)};	//无敌
	private float[] button_xijin_xy={scaleSzieX(677),scaleSzieY(441)};	//洗金


	private int[] gameStartImg={ImageName.IMG_GAMESTART0,ImageName.IMG_GAMESTART1};	//游戏开始按钮
	//-----------------------------------------


	//角色动作状态
	private final int
			BOSSSTATE_ROLEDIE=-1,	//角色死亡
			BOSSSTATE_ROLEENTER=0,	//角色出场
			BOSSSTATE_ROLESTAND=1,	//角色站立
			BOSSSTATE_ROLESAY=2,	//角色嘲讽
			BOSSSTATE_ROLEOUT=3;		//角色撤离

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
	 * Repeated entries hold a frame for several steps. The last two images alternate to make the
	 * chewing loop.
	 */
	private int[] bajieEatImg={ImageName.IMG_CHI_BAJIE0,ImageName.IMG_CHI_BAJIE1,
			ImageName.IMG_CHI_BAJIE1,ImageName.IMG_CHI_BAJIE1,
			ImageName.IMG_CHI_BAJIE2,
			ImageName.IMG_CHI_BAJIE3,ImageName.IMG_CHI_BAJIE4,
			ImageName.IMG_CHI_BAJIE3,ImageName.IMG_CHI_BAJIE4,ImageName.IMG_CHI_BAJIE3,ImageName.IMG_CHI_BAJIE4,ImageName.IMG_CHI_BAJIE3,ImageName.IMG_CHI_BAJIE4
			,ImageName.IMG_CHI_BAJIE3,ImageName.IMG_CHI_BAJIE4,ImageName.IMG_CHI_BAJIE3,ImageName.IMG_CHI_BAJIE4
	};	//八戒开始吃输动画
	private int[] heshangEatImg={ImageName.IMG_CHI_SHIFU0,ImageName.IMG_CHI_SHIFU1,
			ImageName.IMG_CHI_SHIFU1,ImageName.IMG_CHI_SHIFU1,
			ImageName.IMG_CHI_SHIFU2,
			ImageName.IMG_CHI_SHIFU3,ImageName.IMG_CHI_SHIFU4,
			ImageName.IMG_CHI_SHIFU3,ImageName.IMG_CHI_SHIFU4,ImageName.IMG_CHI_SHIFU3,ImageName.IMG_CHI_SHIFU4,ImageName.IMG_CHI_SHIFU3,ImageName.IMG_CHI_SHIFU4
			,ImageName.IMG_CHI_SHIFU3,ImageName.IMG_CHI_SHIFU4,ImageName.IMG_CHI_SHIFU3,ImageName.IMG_CHI_SHIFU4
	};	//和尚开始吃输动画
	private int[] wukongEatImg={ImageName.IMG_CHI_WUKONG0,ImageName.IMG_CHI_WUKONG1,
			ImageName.IMG_CHI_WUKONG1,ImageName.IMG_CHI_WUKONG1,
			ImageName.IMG_CHI_WUKONG2,
			ImageName.IMG_CHI_WUKONG3,ImageName.IMG_CHI_WUKONG4,
			ImageName.IMG_CHI_WUKONG3,ImageName.IMG_CHI_WUKONG4,ImageName.IMG_CHI_WUKONG3,ImageName.IMG_CHI_WUKONG4,
			ImageName.IMG_CHI_WUKONG3,ImageName.IMG_CHI_WUKONG4,ImageName.IMG_CHI_WUKONG3,ImageName.IMG_CHI_WUKONG4,
			ImageName.IMG_CHI_WUKONG3,ImageName.IMG_CHI_WUKONG4
	};	//悟空开始吃输动画


	private int[] fastTouchImg={ImageName.IMG_FASTEATTOUCH0,ImageName.IMG_FASTEATTOUCH1};	// 快速创建图片
	private int[] buyGameImg={ImageName.IMG_BUYGAME0,ImageName.IMG_BUYGAME1};	//购买游戏的按钮

	private int firstEatPage=0;	//第一页的选择


	private int[] eatButtonImg={ImageName.IMG_BUTTON_EAT0,ImageName.IMG_BUTTON_EAT1};	//下一个吃的按钮
	private float[][] baoziPoint={{scaleSzieX(163),scaleSzieY(352)},{scaleSzieX(210),scaleSzieY(356)},{scaleSzieX(259),scaleSzieY(348)},
			{scaleSzieX(187),scaleSzieY(317)},{scaleSzieX(237),scaleSzieY(321)},{scaleSzieX(216),scaleSzieY(285)}};//包子点位置

	private Bitmap[] gameNameImg=new Bitmap[11];	//游戏名字图片

	private boolean isOneSecond=true;
	private int addAdornmentIndex=-1;
	private final  int ADD_GOLD_RATE=50;	//加金币几率


	//---------------屏幕滑动操作-----------------------------------------------------------------
	private float[] touchX=new float[2],touchY=new float[2];//触点位置
	/**
	 * This holds one entry per tracked touch point, so at most two touches are tracked.
	 */
	private int[] touchType=new int[2];
	//--------屏幕滑动的相关数据
	SlidingOperation so=SlidingOperation.getSo();	//滑动数据


	private int[] ui_numImg={//数字图片
			ImageName.IMG_UI_NUM0,ImageName.IMG_UI_NUM1,
			ImageName.IMG_UI_NUM2,ImageName.IMG_UI_NUM3,ImageName.IMG_UI_NUM4
			,ImageName.IMG_UI_NUM5,ImageName.IMG_UI_NUM6,ImageName.IMG_UI_NUM7,ImageName.IMG_UI_NUM8
			,ImageName.IMG_UI_NUM9};

	private int demo_index;	//demo 负载index


	private static Loading loading=new Loading();


	private String loadStr="加载中...";

	private SensorManager sensorMgr;
	private Sensor sensor;

	private Paint paint;

	//-----------------------------------------------------------------


	public STPlay()
	{
		// One slide step is one screen width. At most 3 steps are allowed.
		so.setMoveDistance(SCREEN_WIDTH);	//移动一个滑动距离
		so.setMoveIndexLen(3);	//移动最大3个距离


		//------------注册加速度传感器----------------------------------
		sensorMgr = (SensorManager) MyActivity.context.getSystemService(
				MyActivity.context.SENSOR_SERVICE);

		// getDefaultSensor returns null on devices without an accelerometer.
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
			// Loading must come before calcPlayerALLData, because every derived stat is computed
			// from the loaded levels. If the load throws IOException, the calculation is skipped.
			// The fields then keep their initial values (hp 2, rates 0, xijin time 45), which are
			// the same as the level-0 results.
			load_PlayerData();
			calcPlayerALLData();	//计算玩家数据

		} catch (IOException e) {
			e.printStackTrace();
		}

		//-----------
		setState((byte) -4);	//设置为读取状态

		loading.start();	//启动加载线程

		//*************************第一次设置数据demo
		demo_index++;
		//*********************************************

		initHandle();

		setShengyin(true);

	}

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

		// A Handler built without a Looper argument binds to the Looper of the current thread, so
		// this constructor must run on a thread that has one. The handler is static, so each new
		// STPlay replaces the previous one. Codes 0-2 navigate, 10-28 show shop messages and
		// 101-105 call purchase methods on the activity. Any other code is ignored.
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
	 * huoji must be assigned before this runs, because the scroll speed is read from it. All three
	 * offsets advance for every missionIndex. Background scrolling is chosen in blocks of five
	 * missions, and indexes outside 0-19 scroll no background.
	 */
	private void autoScreen() {
		//火鸡的移动速度基于哪个元素呢？相机类，或者画布,先画画布这一个元素吧

		screenMoveSpeedX=huoji.getSpeed();	//屏幕移动速度
		screenMoveX_level0+=screenMoveSpeedX;
		screenMoveX_level1+=screenMoveSpeedX/2;
		screenMoveX_level2+=screenMoveSpeedX/8;

		//按关卡选择背景滚动

		switch (missionIndex) {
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
	 * Each layer index only moves forward. It equals the number of whole screen widths covered:
	 * with SCREEN_WIDTH 800 and an offset of 1700, the index is 2.
	 */
	private void runBg3(){
		//*******地板层
		if((int)(screenMoveX_level0/SCREEN_WIDTH)>bg0DibanIndex){
			bg0DibanIndex=(int)(screenMoveX_level0/SCREEN_WIDTH);
			// This runs once per check, even if the floor crossed more than one screen width in a
			// single tick.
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
			setGameWin();
		}
	}

}
