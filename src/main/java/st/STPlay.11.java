package st;
import android.hardware.SensorEventListener;

import com.vivo.sdkplugin.R;
import com.wt.bajiedx.MyKeyListener;
import java.util.Vector;

import wt.GameElement;

/**
 * Handles touches for the play, pause, help, game-over and mission-select screens, plus the gift,
 * gold and shop purchase actions; most game and shop data lives in static fields shared across
 * instances.
 */
public class STPlay extends State  implements MyKeyListener, SensorEventListener{

    public static Huoji huoji;
    
    private static boolean isPause;
   
    private static boolean isCanTouchNextTipe;
    private static boolean isScriptTouchNextTipe;

    private static boolean isCanCtrl;

    public static boolean isCanTouchUp;
    public static boolean isCanTouchDown;

    public static boolean isCanTouchDing;
    public static boolean isScriptTouchDing;
    
    public static boolean isCanTouchJump;
    public static boolean isScriptTouchJump;
    
    public static boolean isCanTouchBian;
    public static boolean isScriptTouchBian;
    
    public static boolean isCanTouchDinpa;
    public static boolean isScriptTouchDinpa;
    
    public static boolean isCanTouchXi;
    public static boolean isScriptTouchXi;
  
    private static Vector<MyAdornment> vecAdornments = new Vector<MyAdornment>();
    private static Vector<GameElement> vectorElements = new Vector<GameElement>();

    public static int buyGame = 0;
    
    public static int myGold = 0;
    public static int feeMoney;
    
    public static int getGift0;
    public static int getGift1;
    public static int getGift2;
    public static int getGift3;
    
    public static int firstMission1;
    public static int firstMission4;
    
    private static float scriptTouchX,scriptTouchY;
	public static int missionNum = 1;
    public static int missionIndex;
    private static boolean isShowfirstBossModEat;
    
    private static int showGameTipe_anchor;
    
    public  static int maxHp_level = 0;
    public  static int shanbi_level = 0;
    public  static int addGoldRate_level = 0;
    public  static int doubleGoldRate_level = 0;
    public  static int xijin_level = 0;
    public  static int lixi_level = 0;
    public static int iceNum = 2;
    public static int lajiaoNum = 2;
    public static int wudiNum= 2;
    
    private static byte state;
    
    private static int gameOverState;
    
    private static Loading loading = new Loading();
    private byte lastState;
    
	private static int bossMod_button0_type = -1;
	private static int bossMod_button1_type = -1;
    
    private float[] bossMod_button0XY;
    private float[] bossMod_button1XY;

    private int buyNeedGold;
    /**
     * Each touch array has one slot per tracked pointer (0 and 1); touchPlay clamps the pointer id
     * so it never indexes past slot 1.
     */
    private static boolean[] isTouchUp = new boolean[2];
    private static boolean[] isTouchDown = new boolean[2];
    private static boolean[] isTouchJump = new boolean[2];
    private static boolean[] isTouchIce = new boolean[2];
    private static boolean[] isTouchLajiao = new boolean[2];
    private static boolean[] isTouchWudi = new boolean[2];
    private static boolean[]	isTouchXijin  = new boolean[2];
    
    private float[] button_jump_xy;
    private float[] button_ice_xy;
    private float[] button_lajiao_xy;
    private float[] button_wudi_xy;
    private float[] button_xijin_xy;
    
    private float[] touchX;
    private float[] touchY;
    private int[] touchType;
    private int mapSelectIndex;
    private float[][] mapSelectXY;
    private float mapPosY;
    private int helpPage;
    private boolean isTouchNextPage;
    
    private static boolean isShengyinOpen;   
    private boolean isTouchPauseResume,isTouchPauseShop,isTouchPauseHelp,isTouchPauseReturn;    

    /**
     * Gift flags are 0 (not claimed) or 1 (claimed), so each gift can be granted once. When
     * feeMoney is short the toast shows the remainder, e.g. feeMoney 4 gives "还需消费:6". A grant is
     * saved immediately.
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
     * This gift depends on buyGame being 1 rather than on feeMoney; when the game is not bought,
     * that message wins even if the gift flag is already set.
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
     * Only buyGold0 to buyGold2 raise feeMoney, so only those count toward the gift thresholds.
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

    /**
     * The buy methods only record the price in buyNeedGold and pick a message (26 when gold is
     * short); none of them changes myGold.
     */
    private void buyShatanMoto(){
    	buyNeedGold = 30000;
    	if(myGold >= buyNeedGold){
    		setGameMessage(23);
    	}else{
    		setGameMessage(26);
    	}
    }

    /**
     * Upgrade price is level * 2500 + 1000, halved here: level 2 costs 6000 / 2 = 3000. At level 5
     * or above nothing happens, not even the sound.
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
     * Same price formula without halving: level 0 costs 1000, level 4 costs 11000.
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
     * Event 0 arms the next-page button, and event 1 acts only if the release is also inside it.
     * After page 3, the tap returns to state 0 instead of advancing.
     */
    private void touchHelp(int event ,float x, float y){
        switch (event) {
            case 0:
                if(Math.hypot(x - scaleSzieX(744), y - scaleSzieY(428)) < scaleSzieX(30)){
                    isTouchNextPage = true;
                }
                break;
            case 1:
            if(isTouchNextPage && (Math.hypot(x - scaleSzieX(744), y - scaleSzieY(428)) < scaleSzieX(30))){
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
     * Touches are ignored until gameOverState reaches 1.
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
     * Buttons arm on event 0 and fire on event 1 only when the release lands on the same button.
     * The sound toggle in the lower-right corner flips on the down event. All arm flags are
     * cleared on every release.
     */
    private void touchPause(int event ,float x, float y){
        
        switch (event) {
            case 0:
                if(Math.hypot(x - SCREEN_WIDTH_H, y - scaleSzieY(295)) < scaleSzieY(60)){
                    isTouchPauseResume = true;
                }else if(Math.hypot(x - SCREEN_WIDTH_H, y - scaleSzieY(367)) < scaleSzieY(60)){
                    isTouchPauseReturn = true;
                }else if(Math.hypot(x - SCREEN_WIDTH_H, y - scaleSzieY(200)) < scaleSzieY(60)){
                    isTouchPauseShop = true;
                }
            	if(x>scaleSzieX(781) && y>scaleSzieY(414)){
            		isShengyinOpen = isShengyinOpen?false:true;
            		setShengyin(isShengyinOpen);
            	}
                break;
            case 1:

                if (isTouchPauseResume && Math.hypot(x - SCREEN_WIDTH_H, y - scaleSzieY(295)) < scaleSzieY(60)) {
                     isPause = false;
                     sound_play(com.wt.bajiedx.vivo.R.raw.touchbutton);
                }
                if (isTouchPauseReturn && Math.hypot(x - SCREEN_WIDTH_H, y - scaleSzieY(367)) < scaleSzieY(60)) {
                      setGameMessage(1);
                }
                if (isTouchPauseShop && Math.hypot(x - SCREEN_WIDTH_H, y - scaleSzieY(200)) < scaleSzieY(60)) {
                	// lastState records where the shop was opened from.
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
     * Event values equal Android MotionEvent actions: 0 down, 1 up, 2 move, 5 and 6 secondary
     * pointer down and up, 261 and 262 the same for pointer index 1 (5 + 256, 6 + 256).
     */
    private void touchPlay(int event, float x, float y, int pointerCount, int id){
    	// 只跟踪两个触点
    	if(id > 1) id = 1;
		// While the first boss tip is shown, every other touch is ignored until its close button
		// is hit.
		if(isShowfirstBossModEat){
			 if(Math.hypot(x - scaleSzieX(800), y - scaleSzieY(98)) < scaleSzieX(40)){
				 isShowfirstBossModEat = false;
			 }
		}else{
			if(isCanTouchNextTipe){
				switch (showGameTipe_anchor) {
				
				case 1:
					if(Math.hypot(x - scaleSzieX(668), y - scaleSzieY(455)) < scaleSzieX(40)){
						isScriptTouchNextTipe = true;
					}
					break;
				}
			}
			// A first-time mission tip consumes the dismissing touch: it returns before the touch
			// is recorded, so no control fires.
			switch(missionIndex){
			case 1:
				if(firstMission1 == 0){
					if(Math.hypot(x - scaleSzieX(668), y - scaleSzieY(455)) < scaleSzieX(40)){
						firstMission1 = 1;
						save_PlayerData();
						return;
					}
				}
				break;
			case 4:
				if(firstMission4 == 0){
					if(Math.hypot(x - scaleSzieX(668), y - scaleSzieY(455)) < scaleSzieX(40)){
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
			// On a first down, the pause button has priority over the top-left button; this switch
			// does not stop the control handling below.
			switch (event) {
		        case 0:
		        	scriptTouchX = x;
		        	scriptTouchY = y;
		        	if(Math.hypot(x - scaleSzieX(411), y - scaleSzieY(448)) <scaleSzieX(30)){
		    			isPause = true;
		    		}else{
		    			if(Math.hypot(x - scaleSzieX(67), y - scaleSzieY(50)) < scaleSzieX(67)){
		        			lastState = 1;
		        			setState((byte)31);
		    			}
		    		}
		        	break;
			}
		
			switch(event){
		        case 0:
		        case 5:
		        case 261:
		        	// A boss button fires once: its type is reset to -1 after a hit. Types outside
		        	// 0 to 3 only clear the button.
		        	if(Math.hypot(x - bossMod_button0XY[0], y - bossMod_button0XY[1]) < scaleSzieX(30)){
		        		switch (bossMod_button0_type) {
						case 0:
						case 1:
						case 2:
						case 3:
							dropDebuffItem(bossMod_button0_type);
							break;
						}
		        		bossMod_button0_type = -1;
		        	}else if(Math.hypot(x - bossMod_button1XY[0], y - bossMod_button1XY[1]) < scaleSzieX(30)){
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
		        		
		            // The left strip (x under 210 scaled) is split below the screen's vertical
		            // centre, offset 100 scaled down: the upper part means up and the lower part
		            // means down.
		            if(touchX[id] < scaleSzieX(0 + 210)){
		                if(touchY[id] < SCREEN_HEIGHT_H + scaleSzieY(0 +100)) {
		                	if(isCanTouchUp){
		                		isTouchUp[id] = true;
		                	}
		                }else{
		                    if(isCanTouchDown){
		                    	isTouchDown[id] = true;
		                    }
		                }
		            }
		            // Each break leaves the switch, so only the first button hit acts; jump is
		            // checked first and wins any overlap.
		            if(isHitArc(touchX[id],touchY[id],button_jump_xy[0],button_jump_xy[1],scaleSzieX(59))){
	            		if(isCanTouchJump){
	            			isTouchJump[id] =  true;
			            	huoji.controlJump();
			            	isScriptTouchJump = true;
	            		}
		            	break;
		            }
		            if(isHitArc(touchX[id],touchY[id],button_ice_xy[0],button_ice_xy[1],scaleSzieX(35))){
		            	if(isCanTouchDing){
		            		isTouchIce[id] = true;
			            	isScriptTouchDing = true;
			            	useIce(isScriptTouchDing);
		            	}
		            	break;
		            }
		            if(isHitArc(touchX[id],touchY[id],button_lajiao_xy[0],button_lajiao_xy[1],scaleSzieX(35))){
		            	if(isCanTouchBian){
			            	isScriptTouchBian = true;
			            	isTouchLajiao[id] = true;
			            	huoji.useFastRun(isScriptTouchBian);
		            	}
		            	break;
		            }
		            if(isHitArc(touchX[id],touchY[id],button_wudi_xy[0],button_wudi_xy[1],scaleSzieX(35))){
		            	if(isCanTouchDinpa){
		            		isScriptTouchDinpa = true;
		            		isTouchWudi[id] = true;
		            		huoji.useWudi(isScriptTouchDinpa);
		            	}
		            	break;
		            }
		            if(isHitArc(touchX[id],touchY[id],button_xijin_xy[0],button_xijin_xy[1],scaleSzieX(35))){
		            	if(isCanTouchXi){
		            		isScriptTouchXi = true;
		            		isTouchXijin[id] = true;
		            		useXijin();
		            	}
		            	break;
		            }
		            break;
		        case 1:
		            // A full release clears both pointers. Event 6 clears only slot 0 and event
		            // 262 only slot 1.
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
		        case 2:
		            // Moving within the strip switches direction and clears the opposite flag on
		            // both pointers. Moving out of the strip clears nothing.
		            if(touchX[id] < scaleSzieX(0 + 210)){
		                if(touchY[id] < SCREEN_HEIGHT_H + scaleSzieY(0 +100)) {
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
	 * Selecting takes two taps: the first on a mission marks it, and a second on the same mission
	 * starts it. Only missions with index below missionNum respond, and map points are shifted by
	 * the scroll offset mapPosY.
	 */
	private void touchSelectMission(int event, float x, float y){
		switch (event) {
			case 0:
				if(Math.hypot(x-scaleSzieX(770),y-scaleSzieY(47))<scaleSzieX(50)){						
					lastState = state;
					setState((byte)31);
				}
				break;
			case 1:
			for(int i=0;i<mapSelectXY.length;i++){
				if(Math.hypot(x-mapSelectXY[i][0],y-(mapSelectXY[i][1]-mapPosY))<scaleSzieX(30))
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
			    // Leaves the loop after the first point hit, even if that mission is locked.
			    break;
					
					}
				}
				break;
		}
		
		
	}
    
	/**
	 * Types 0 to 3 map to adornment types 72, 76, 75 and 73; any other type produces type 0. The
	 * adornment starts at huoji's x and my.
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
		MyAdornment myAdornment = new MyAdornment(selectType,
				huoji, huoji.x, huoji.my );
		// The adornment goes into both lists, so removing it means removing it from each.
		vecAdornments.add(myAdornment);
		vectorElements.add(myAdornment);
	}

	
}
