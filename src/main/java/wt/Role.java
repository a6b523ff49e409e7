/*
 * Base class for a character on a scrolling map. It holds position, a hit box, horizontal speed
 * and an integer state, and moves the character right and between lanes while testing each move
 * against the shared obstacle list vecAdornments. Each mover either eats the item it touches,
 * smashes it while fastRunTimer is positive, or stops the character against it. Each then calls
 * hitAdo, which uses jumpHit to check whether the character still stands on a raised obstacle and
 * makes it fall if not. vecAdornments is never assigned here, so a subclass must set it before any
 * movement call. Lane limits come from Data.MAP_MAXUP and SCREEN_HEIGHT, and the can… checks gate
 * actions by STPlay.missionIndex.
 */
package wt;

import android.graphics.Bitmap;
import android.graphics.Paint;

import com.wt.bajiedx.vivo.R;
import com.wt.tool.Tools;

import java.util.Vector;

import st.Data;
import st.Effect;
import st.Huoji;
import st.MyAdornment;
import st.STPlay;

//角色类
public abstract class Role extends Tools implements GameElement{
	public float x,y;
	/**
	 * my is the lane line the character belongs to while airborne or standing on an obstacle; y
	 * minus my gives its height above that line, which the collision loops compare with obstacle
	 * heights.
	 */
	public float mx,my;
	public float w,h;
	public float maxHp,hp;
	public float hitX,hitY;
	/**
	 * hitW is the sprite width minus both insets, and hitH is a fixed 20 scaled units, so the hit
	 * box is a thin band centred on y.
	 */
	public float hitW,hitH;
	protected float speed;
	private float moveSpeed;
	private float moveXSpeed;
	public float maxSpeed;
	//竖直移动速度
	public static final float SPEED_UD=scaleSizeY(5);
	private boolean isDirLeft;
	
	public static final int STATE_DAO_WAIT=22;
	public static final int STATE_DAO=15;
	public static final int STATE_HITKENG=29;
	public static final int STATE_DIE=26;
	protected int state;
	public float treadX,treadY;
	
	protected float onScreenX;
	/**
	 * While positive, obstacles that are hit get hitBigPower and slowTimer becomes 2 instead of
	 * blocking the character, and the fly-state double jump is refused.
	 */
	public int fastRunTimer;
	public int slowTimer;
	public static final int STATE_RUN=0;
	public static final int STATE_JUMPUP=2;
	public static final int STATE_FLYUP=3;
	public static final int STATE_FLYDOWN=4;
	public static final int STATE_JUMPDOWN=5;
	public static final int STATE_JUMPUP_DOUBLE=6;
	public static final int STATE_FLYUP_DOUBLE=7;
	public static final int STATE_FLYDOWN_DOUBLE=8;
	public static final int STATE_HITADO_FLYDOWN=9;
	public static final int STATE_NORMAL_ATTACK=10;
	public static final int STATE_SHOOT_ATTACK=11;
	public static final int STATE_STAND=12;
	
	public static final int STATE_GAMEOVER=24;
	public static final int STATE_JIGUANG=31;
	public static final int STATE_JUMPFLY_UP=32;
	public final static int STATE_SCRIPT_JUMPFLY=33;
	public final static int STATE_SCRIPT_FLYDOWN=34;
	public final static int STATE_BIANZHU=35;
	protected int aniFrame;
	
	//高起障碍物
	public boolean isTread;
	protected boolean isTreadAdo;
	protected boolean isHighAdo;
	/**
	 * Height and hit-box top of the obstacle found by jumpHit; adornmentH shifts the lane limits
	 * and my while isTread is set.
	 */
	protected float adornmentH;
	protected float adornmentHitY;
	private int jumpNum;
	protected float jumpPower;
	public boolean isAuto;
	
	protected float normalSpeed;
	protected float slowSpeed;
	protected int slowSpeedTimer;
	protected float doubleSpeed;
	/**
	 * Negative because upward on screen is decreasing y.
	 */
	public static final float SUPER_JUMP_POWER=-scaleSizeY(30+5);
	protected int wudiTimer;//无敌帧
	protected Vector<MyAdornment> vecAdornments;
	/**水平击打接触中心点偏移量*/
	protected float hitPosLX;
	protected float hitPosRX;
	protected float gravityUD;
	protected float gravityLR;
	public static final float WORLD_G_UD=scaleSizeY(9f/2);
	public static final float WORLD_G_LR=scaleSizeY(1);
	protected boolean isWin;
	private int mod;
	/**
	 * While positive, controlJump does nothing and cantMove blocks lane changes.
	 */
	public int xuanyunTimer;
	protected boolean isAiStop;
	
	public static final int SLOW_SPEED_TIME=200;
	private int mifanNum;
	/**是否有护甫*/
	private boolean isHaveHufu;
	private boolean isBossDie;
	
	public int pigRunFrame=0;
	protected int[] smallPigRunImg={ImageName.IMG_ROLE_SMALLPIGRUN0,ImageName.IMG_ROLE_SMALLPIGRUN1,
			ImageName.IMG_ROLE_SMALLPIGRUN2,ImageName.IMG_ROLE_SMALLPIGRUN3};
	public static final int AI_STATE_XOVERLOAD=100;
	/**随机Y轴移动计时器*/
	private int ranYwaitTimer;
	/**随机Y轴移动状态*/
	private int ranYState;
	private static final int RANY_STOP=0;
	private static final int RANY_MOVEUP=1;
	private static final int RANY_MOVEDOWN=2;
	/**
	 * Example: a 100-wide image with hitPosLX 10 and hitPosRX 20 gives hitW 70.
	 */
	public Role (Bitmap myImage,float hitPosLX,float hitPosRX)
	{
		w=myImage.getWidth();
		h=myImage.getHeight();
		this.hitPosLX=hitPosLX;
		this.hitPosRX=hitPosRX;
		this.hitW=w-hitPosLX-hitPosRX;
		this.hitH=scaleSizeY(20 );
		
	}
	public void init(){
		maxHp=100;
		hp=maxHp;
	}
	 /**
	  * Rebuilds the hit box from x and y. It must run before the collision methods, because they
	  * read hitX and hitY rather than x and y.
	  */
	 protected void run(){
		hitX=x+this.hitPosRX;
		hitY=y-this.hitH/2;
		moveSpeed=speed;
	}
	
		public void setState(int state)
	{
		aniFrame=0;
		this.state=state;
	}
	 
	 /**设置坐标*/
	public void setXY(float x,float y){
		this.x=x;
		this.y=y;
	}
	/**
	 * Reads the shared STPlay.hp, not this object's hp. Only a strictly negative value counts as
	 * dead, and STATE_NULL is never dead.
	 */
	public boolean isDied(){

		switch(state){
		case STATE_NULL:
			break;
		default:
			if(STPlay.hp<0){
				return true;
			}
			
			return false;
	}
		return false;
	}
	 

	 /**控制X方向移动*/
	 public void ctrlX(float dis,float moveSpeed){
		moveXSpeed=moveSpeed;
		 
		if(moveSpeed>0){
			isDirLeft=true;
		}
		else if(moveSpeed<0){
			isDirLeft=false;
		}
	}
	/**被敌军击中后的处理*/
	public void beHit(){
		
	}
	public float moveSpeed(){
		return moveSpeed;
	}
	public float getH(){
		return h;
	}
	public void setMod(int mod){
		this.mod=mod;
	}
	public float getSpeed(){
		return speed;
	}
	public void controlMoveRight(){
		switch(state){
		case Role.STATE_NULL:
			break;
		default:
			moveRight();
			break;
		
		}

		
	}
	
	/**
	 * Accelerates first. Run and jump states use moveRightHit. Any other state tests only
	 * obstacles on the lane given by my; blocking it places x so that hitX plus maxSpeed meets the
	 * obstacle's hitX, then leaves the loop.
	 */
	private void moveRight(){
		runSpeed();

		switch(state){
		case Role.STATE_RUN:
		case Role.STATE_JUMPUP:
		case Role.STATE_JUMPDOWN:
		case Role.STATE_JUMPUP_DOUBLE:	
			moveRightHit();
			
			break;
		default:
			for(int i=0;i<vecAdornments.size();i++){
				MyAdornment myAdornment = vecAdornments.elementAt(i);
				if(myAdornment.isOnline(my-hitH/2,hitH)){
					if(myAdornment.isRunHit(hitX+maxSpeed, hitY, hitW, hitH)) {
						if(myAdornment.isEatAdo()){
							eatAdo(myAdornment);
						}else{
							if(fastRunTimer<=0){
								
								x=myAdornment.hitX-hitPosRX-maxSpeed;
								hitX = x+hitPosRX;
								speed=0;
								break;
							}
							slowTimer=2;
							myAdornment.hitBigPower(x+w,y-h);
						}
						
					}
				}
			}

			break;
	
		}
		hitAdo();
		
	}
	protected void eatAdo(MyAdornment adornment){
		
	}
	public void initFrame(){
		aniFrame=0;
	}
	/**
	 * From running, my keeps the take-off height. If the character jumped from an obstacle, my
	 * drops by adornmentH back to ground level. From a fly state a double jump is allowed only
	 * when fastRunTimer is exactly 0.
	 */
	public void controlJump(){
		if(xuanyunTimer>0){
			return;
		}
		switch(state){
			case Role.STATE_RUN:
			initFrame();
			setState(Role.STATE_JUMPUP);
			
			my=y;
			if(isTread){
				isTread=false;
				my+=adornmentH;
			}
			break;
		
		case Role.STATE_FLYUP:
		case Role.STATE_FLYDOWN:
			initFrame();
				
				if(fastRunTimer==0){
					setState(Role.STATE_JUMPUP_DOUBLE);
				}
			break;
		case Role.STATE_JUMPUP_DOUBLE:
			break;
		}
		
	}
	
	/**
	 * In flight both y and my move, so the height above the lane is kept. Only obstacles taller
	 * than that height can block, and a block moves only my, to 1 scaled unit above the obstacle's
	 * top.
	 */
	public void controlMoveDown(){
		if(cantMove()) return;
		
		switch (state) {
		
		case Role.STATE_FLYUP:
		case Role.STATE_FLYDOWN:
		case Role.STATE_FLYUP_DOUBLE:
		case Role.STATE_FLYDOWN_DOUBLE:
			if(my<SCREEN_HEIGHT){
				my+=SPEED_UD;
				y+=SPEED_UD;}else{
					return;
				}
			for(int i=0;i<vecAdornments.size();i++){
				MyAdornment adornment = vecAdornments.elementAt(i);
				if(my-y<adornment.worldH){
					if(adornment.isRunHit(hitX, my-hitH/2, hitW, hitH)){
						if(adornment.isEatAdo()){
							eatAdo(adornment);
							return;
						}
						if(fastRunTimer>0){
							slowTimer=2;
							adornment.hitBigPower(x+w, y-h);
							break;
						}else{
							my=adornment.hitY-scaleSizeY(1)-hitH/2;
							hitY=y-hitH/2;
							return;
						}
						
					}
				}
				
			}
			break;
		default:
			moveDown();
			break;
		}
	}
	
	/**硬直的状态*/
	private boolean cantMove(){
		if(xuanyunTimer>0)
			return true;
		switch(state){
		case STATE_DAO:
		case STATE_DAO_WAIT:
		case STATE_DIE:
		case STATE_HITKENG:
		case STATE_JUMPDOWN:
		case STATE_JUMPUP:
		case STATE_JUMPUP_DOUBLE:
			return true;
		}
		return false;
	}
	
	/**
	 * The lower limit is raised by adornmentH while standing on an obstacle. The probe looks one
	 * step further down, and obstacle hits are skipped entirely while isTread is set.
	 */
	private void moveDown(){
			if(y<SCREEN_HEIGHT-(isTread?adornmentH:0)){
			y+=SPEED_UD;
			hitY=y-hitH/2;
			my+=SPEED_UD;

			
			for(int i=0;i<vecAdornments.size();i++){
				MyAdornment myAdornment = vecAdornments.elementAt(i);
					if(myAdornment.isRunHit(hitX, hitY+SPEED_UD, hitW, hitH)) {
						if(isTread) continue;
						if(myAdornment.isEatAdo()){
							eatAdo(myAdornment);
							break;
						}
						if(fastRunTimer>0){
							slowTimer=2;
							myAdornment.hitBigPower(x+w,y-h);

							break;
						}
						
						// Puts the bottom of the hit band 1 scaled unit above the obstacle's top.
						my=y=myAdornment.hitY-scaleSizeY(1)-hitH/2;
						hitY=y-hitH/2;
						break;
				}
			}
				
			
		}else{
			// At the limit, y and my snap to SCREEN_HEIGHT unless the character stands on an
			// obstacle.
			if(!isTread){
				y=my=SCREEN_HEIGHT;
			}
		}
		hitAdo();
	}
	
	public void controlMoveUP(){
		if(cantMove()) return;
		switch (state) {
		
		case Role.STATE_FLYUP:
		case Role.STATE_FLYDOWN:
		case Role.STATE_FLYUP_DOUBLE:
		case Role.STATE_FLYDOWN_DOUBLE:
			// The flight branch uses Data.MAP_MAXUP[missionIndex] directly, without the stage
			// remap done in moveUp.
			if(my>Data.MAP_MAXUP[STPlay.missionIndex]){
					my-=SPEED_UD;
					y-=SPEED_UD;
				}else{
					return;
				}
			for(int i=0;i<vecAdornments.size();i++){
				MyAdornment adornment = vecAdornments.elementAt(i);
				if(my-y<adornment.worldH){
					if(adornment.isRunHit(hitX, my-hitH/2, hitW, hitH)){
						if(adornment.isEatAdo()){
							eatAdo(adornment);
							return;
						}
						if(fastRunTimer>0){
							slowTimer=2;
							adornment.hitBigPower(x+w, y-h);
							break;
						}else{
							// Puts the top of the hit band 1 scaled unit below the obstacle's
							// bottom.
							my=adornment.hitY+adornment.hitH+hitH/2+scaleSizeY(1);
							hitY=y-hitH/2;
							return;
						}
						
					}
				}
				
			}
			break;
		default:
			moveUp();
			break;
		}
		

	}
	//大关卡按当前阶段取对应地图的上边界
	private void moveUp(){
		int index=STPlay.missionIndex;
		if(STPlay.missionIndex==4){
			
			switch(STPlay.bigMissionState){
			case 0:
				index=3;
				break;
			case 1:
				index=1;
				break;
			}
		}else if(STPlay.missionIndex==9){
			
			switch(STPlay.bigMissionState){
			case 0:
				index=8;
				break;
			case 1:
				index=1;
				break;
			}
		}else if(STPlay.missionIndex==14){
			
			switch(STPlay.bigMissionState){
			case 0:
				index=10;
				break;
			case 1:
				index=11;
				break;
			}
		}else if(STPlay.missionIndex==19){
			switch(STPlay.bigMissionState){
			case 0:
				index=16;
				break;
			case 1:
				index=17;
				break;
				
			case 2:
				index=18;
				break;
			
			}
		}
		// Example: missionIndex 19 in stage 2 reads Data.MAP_MAXUP[18]. Missions other than 4, 9,
		// 14 and 19, and stages without a case, use missionIndex itself.
		if(y>Data.MAP_MAXUP[index]-(isTread?adornmentH:0)){
				y-=SPEED_UD;
				hitY=y-hitH/2;
				my-=SPEED_UD;
				for(int i=0;i<vecAdornments.size();i++){
					MyAdornment myAdornment = vecAdornments.elementAt(i);
						if(myAdornment.isRunHit(hitX, hitY-SPEED_UD, hitW, hitH)) {
							if(myAdornment.isEatAdo()){
								eatAdo(myAdornment);
								break;
							}
							if(fastRunTimer>0){
								slowTimer=2;
								myAdornment.hitBigPower(x+w,y-h);

								break;
							}
							
							my=y=myAdornment.hitY+myAdornment.hitH+hitH/2+scaleSizeY(1);
							hitY=y-hitH/2;
							break;
					}
			}
		
		}else{
			if(!isTread){
				y=my=Data.MAP_MAXUP[index];
			}
		}
		hitAdo();
	}

	/**
	 * With SUPER_JUMP_POWER (-35 scaled) as the start value and 4.5 scaled added per call,
	 * velocity is -3.5 after 7 calls and +1 on the 8th, so the rise lasts 7 frames.
	 */
	protected void runGravityUD(){
		gravityUD+=WORLD_G_UD ;
		y+=gravityUD;
	}
	

	/**
	 * Probes one speed step ahead. A block leaves the hit box's right edge one speed step short of
	 * the obstacle's hitX and zeroes speed.
	 */
	protected void flyHit(){
		for(int i=0;i<vecAdornments.size();i++){
			MyAdornment element=vecAdornments.elementAt(i);
			float adornmentHitX=element.hitX;
			if(my-y<element.worldH){
				if(element.isRunHit(hitX+speed, my-hitH/2, hitW, hitH)){
					if(element.isEatAdo()){
						eatAdo(element);
						return;
					}
					x=adornmentHitX-hitPosRX-hitW-speed;
					hitX=x+hitPosRX;
					speed=0;
					break;
				}
				
			}
		}
	}
	/**
	 * Speed ends at maxSpeed or above it by less than one WORLD_G_LR step, since the check comes
	 * before the add.
	 */
	protected void runSpeed(){
		if(speed<maxSpeed){
			speed+=WORLD_G_LR;
		}
	}
	/**
	 * While standing on an obstacle, losing support sets FLYDOWN with zero vertical velocity and
	 * lowers my by adornmentH back to ground level.
	 */
	protected void hitAdo(){
		if(isTread){
			if(jumpHit()){
					return;
			}else{
					setState(Role.STATE_FLYDOWN);
					gravityUD=0;
					my+=adornmentH;
					isTread=false;
				}
		}
	}
	
	/**
	 * With isTread clear, it looks for a landing obstacle on the same lane that is not eatable.
	 * With isTread set, it probes 8 scaled units below the hit box to confirm support. The first
	 * match wins, and isHighAdo marks being above the lane by more than that obstacle's h.
	 */
	protected boolean jumpHit(){
		isHighAdo=false;
		for(int i=0;i<vecAdornments.size();i++){
			MyAdornment element=vecAdornments.elementAt(i);
			if(!isTread){
				
				if(element.isOnline(my-hitH/2,hitH)){
				if(!element.isEatAdo()){
					if(element.isJumpHit(hitX, hitY, hitW, hitH)){
						adornmentH=element.worldH;
						adornmentHitY=element.hitY;
						isTreadAdo=element.treadAdo();
						if(my-y>element.h){
							isHighAdo=true;
						}
						return true;
					}
				}
				}
			}else{
					if(element.isJumpHit(hitX, hitY+scaleSizeY(8), hitW, hitH)){
						if(element.isEatAdo()){
							continue;
						}
							adornmentH=element.worldH;
							adornmentHitY=element.hitY;
							if(my-y>element.h){
								isHighAdo=true;
							}
							return true;
						
					}
			}
		}
		return false;
	}
	
	/**
	 * Eatable items are tested at the current hitX. Solid ones are tested at a look-ahead offset
	 * that uses maxSpeed, the width and both insets. A block aligns x to that offset, zeroes speed
	 * and calls the moveRightHitAI hook.
	 */
	protected void moveRightHit(){
		for(int i=0;i<vecAdornments.size();i++){
			MyAdornment element=vecAdornments.elementAt(i);
			float move_AdoHitX;
			if(element.isEatAdo()){
				move_AdoHitX=hitX;
			}else{
				move_AdoHitX=hitX+maxSpeed+w-element.hitPosLX-hitPosRX;
			}
			
			if(element.isRunHit(move_AdoHitX, hitY, hitW, hitH)){
				if(element.type==MyAdornment.TYPE_GUNMU){
					System.out.println("hitH:"+hitH);
					System.out.println("00000000000");
				}
				if(element.isEatAdo()){
					eatAdo(element);
					return ;
				}
				if(fastRunTimer>0){
					slowTimer=2;
					element.hitBigPower(x+w,y-h);
					break;
				}
				
				
				x=element.hitX-maxSpeed-w+element.hitPosLX+hitPosRX;
				hitX = x+hitPosRX;
				speed=0;
				moveRightHitAI();
				return ;
			}
		}
	}
	
	protected void moveRightHitAI(){
		
	}
	
	/**
	 * Upward velocity comes from jumpPower; runGravityUD then slows it.
	 */
	protected void jump(){
		STPlay.addEffect(Effect.TYPE_JUMPUPYAN, x+w/2,y-h/3);
		sound_play(R.raw.jump);
		setState(Role.STATE_FLYUP);
		gravityUD=jumpPower;
	}
	public void setWin(){
		isWin=true;
	}
	/**
	 * Uses the same stage remap as moveUp. The 40-unit push is checked only before moving, so it
	 * can pass the upper limit by up to 40 scaled units.
	 */
	public void hitChushiCarUP(){
		
		int index=STPlay.missionIndex;
		if(STPlay.missionIndex==4){
		
			switch(STPlay.bigMissionState){
			case 0:
				index=3;
				break;
			case 1:
				index=1;
				break;
			}
		}else if(STPlay.missionIndex==9){
			
			switch(STPlay.bigMissionState){
			case 0:
				index=8;
				break;
			case 1:
				index=1;
				break;
			}
		}else if(STPlay.missionIndex==14){
			
			switch(STPlay.bigMissionState){
			case 0:
				index=10;
				break;
			case 1:
				index=11;
				break;
			}
		}else if(STPlay.missionIndex==19){
			switch(STPlay.bigMissionState){
			case 0:
				index=16;
				break;
			case 1:
				index=17;
				break;
				
			case 2:
				index=18;
				break;
			
			}
		}
		
		if(y>Data.MAP_MAXUP[index]-(isTread?adornmentH:0)){
			y-=scaleSizeY(40);
			my=y;
		}
	}

	public void hitChushiCarDown() {
		
		if(y<SCREEN_HEIGHT){
			y+=scaleSizeY(40);
			my=y;
		}
		
	}
	public void hitYezi() {
	}

	public void setNull() {
		speed=0;
		setState(STATE_NULL);
		
		
	}
	/**
	 * Movement input, isDied and setNull treat this state as inactive.
	 */
	public static final int STATE_NULL=27;

	@Override
	public void drawElement(int layer, Paint paint) {
		
	}
	
	public void setMXY(float x,float y){
		
	}
	
	public void initImage(){
		
	}
	public boolean gameOver(){
		return false;
	}
	public void run(float screenMoveSpeedX){
		
	}
	public void beHitAdo(){
		
	}
	public boolean isIce(){
		return false;
	}
	/**是否可操作完成技能*/
	protected boolean canCastSkill(){
		return false;
	}
	public void roleAttack0() {}
	public void aiStop(){
		isAiStop=true;
	}
	public void powerJump(){
		
	}
	public void scriptAi_change1() {
		
	}
	public void setOnscreenX(float x){
		this.onScreenX=x;
	}
	/**恢复ai*/
	public void aiResume(){
		isAiStop=false;
	}
	public void releaseAll(){
		
	}
	/**
	 * pigRunFrame indexes a four-entry array, so it must stay between 0 and 3.
	 */
	public void drawZhu(int layer){
		addImage(getMyImage(smallPigRunImg[pigRunFrame]), x, y, 36, 0, layer);
	}
	
	/**
	 * A new state is picked every 31 calls. Values 1 and 4 move up, 2 and 3 move down, and 0 holds
	 * still. Up uses the unremapped missionIndex limit.
	 */
	protected void moveRight_ranY(){
		ranYwaitTimer++;
		if(ranYwaitTimer>30){
			ranYwaitTimer=0;
			ranYState=nextInt(5);
		}
		switch(ranYState){
		case RANY_STOP:
			return;
			
		case RANY_MOVEUP:
		case 4:
			if(y>Data.MAP_MAXUP[STPlay.missionIndex]){
				y-=scaleSizeY(4);
			}
			break;
		case RANY_MOVEDOWN:
		case 3:
			if(y<SCREEN_HEIGHT){
				y+=scaleSizeY(4);
			}
			break;
			
		}
	}
	
	public boolean bossDie(){
		return isBossDie;
	}
	/**
	 * Mission 0 takes no damage. From maxHp 100, ten calls bring hp to 0, which sets STATE_DIE and
	 * the flag read by bossDie.
	 */
	protected void calcBossHp(){
		if(STPlay.missionIndex==0) return ;
		hp-=10;
		if(hp<=0){
			hp=0;
			setState(Role.STATE_DIE);
			isBossDie=true;
		}
	}
	public void removeImg(){
		
	}
	
	/**
	 * False for missions 1, 6, 11 and 16 and for any index not listed.
	 */
	protected boolean canNormalAttack(){
		switch (STPlay.missionIndex) {

		case 0:
		case 2:
		case 3:
		case 4:
			
		case 5:
		case 7:
		case 8:
		case 9:
		case 10:
		case 12:
		case 13:
		case 14:
		case 15:
		case 17:
	
		case 18:
		case 19:
			return true;

		default:
			return false;
		}
		
		
	}
	
	/**
	 * False for missions 0, 5, 10 and 15 and for any index not listed.
	 */
	protected boolean canCastSkill0(){
		switch (STPlay.missionIndex) {

		case 1:
		case 2:
		case 3:
		case 4:
	
		case 6:
		case 7:
		case 8:
		case 9:
		case 11:
		case 12:
		case 13:
		case 14:
		case 16:
		case 17:
	
		case 18:
		case 19:
			return true;

		default:
			return false;
		}
		
		
	}
	
	/**
	 * True only for missions 3, 4, 8, 9, 13, 14, 18 and 19.
	 */
	protected boolean canCastSkill1(){
		switch (STPlay.missionIndex) {

		
		case 3:
		case 4:
		case 8:
		case 9:
		
		case 13:
		case 14:
		case 18:
		case 19:
			return true;

		default:
			return false;
		}
		
		
	}
	
	/**
	 * True only for missions 3, 8, 13 and 18.
	 */
	protected boolean canCastHelp(){
		switch (STPlay.missionIndex) {
		
		case 3:
		case 8:
		case 13:
		case 18:
			return true;

		default:
			return false;
		}
		
		
	}
	public void castJiguang() {
		
	}
	/**
	 * True once x is past huoji.x minus this character's width, meaning its right edge has reached
	 * the Huoji's x.
	 */
	public boolean isRightHuoji(Huoji huoji){
		return x>huoji.x-w;
	}
	/**
	 * True while x is left of huoji.x plus this character's width.
	 */
	public boolean runXoverload(Huoji huoji){
		return x<huoji.x+w;
	}
	@Override
	public float getSortY() {
		return y;
	}
}
