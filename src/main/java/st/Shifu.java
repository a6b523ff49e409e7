/*
 * Shifu is a Role driven once per frame by run(gameSpeed), which follows the huoji object and
 * attacks it. Each frame he first scrolls left by gameSpeed unless his AI is stopped. runAI then
 * picks a behaviour from aiState, or from a scripted aiType while isAiStop is set. Unless he is
 * frozen, a switch on the Role state then advances his animation and physics. The aiState and
 * state fields are two state machines that are usually set in pairs. drawElement turns state and
 * aniFrame into sprites, and iceTimer, shootTimer, castSkillTimer and bianFrame carry timing
 * between the two passes.
 */
package st;

import android.graphics.Paint;

import com.wt.bajiedx.vivo.R;

import java.util.Vector;

import wt.ImageName;
import wt.Role;

/**
 * Most transitions call both setAI and setState. Where only one of them is set, the other machine
 * carries on with its old value until a later frame changes it.
 */
public class Shifu extends Role{

	private int jiguangEffectFrame;
	/**
	 * Each frame array is indexed by aniFrame in drawElement, so its length bounds the counter
	 * that the matching run method wraps or clamps.
	 */
	private int[] runImg={ImageName.IMG_ROLE_SHIFU_PAO0,ImageName.IMG_ROLE_SHIFU_PAO1,ImageName.IMG_ROLE_SHIFU_PAO2,ImageName.IMG_ROLE_SHIFU_PAO3,ImageName.IMG_ROLE_SHIFU_PAO4,ImageName.IMG_ROLE_SHIFU_PAO5};
	private int[] normalAttackImg={ImageName.IMG_ROLE_SHIFU_WULAI0,ImageName.IMG_ROLE_SHIFU_WULAI1,ImageName.IMG_ROLE_SHIFU_WULAI2,ImageName.IMG_ROLE_SHIFU_WULAI3,ImageName.IMG_ROLE_SHIFU_WULAI4};
	private int[] shootAttackImg={ImageName.IMG_ROLE_SHIFU_MUYU0,ImageName.IMG_ROLE_SHIFU_MUYU1,ImageName.IMG_ROLE_SHIFU_MUYU2,ImageName.IMG_ROLE_SHIFU_MUYU3};
	private int[] daoImg={ImageName.IMG_ROLE_SHIFU_SHUAI0,ImageName.IMG_ROLE_SHIFU_SHUAI1,ImageName.IMG_ROLE_SHIFU_SHUAI2,ImageName.IMG_ROLE_SHIFU_SHUAI3,ImageName.IMG_ROLE_SHIFU_SHUAI4};
	private int[] standImg={ImageName.IMG_ROLE_SHIFU_ZHAN0,ImageName.IMG_ROLE_SHIFU_ZHAN1,ImageName.IMG_ROLE_SHIFU_ZHAN2};
	private int[] kunjinshengImg={ImageName.IMG_EFFECT_SHENGZI0,ImageName.IMG_EFFECT_SHENGZI1,ImageName.IMG_EFFECT_SHENGZI2,ImageName.IMG_EFFECT_SHENGZI3,ImageName.IMG_EFFECT_SHENGZI4,ImageName.IMG_EFFECT_SHENGZI5};
	private int[] bianImg={ImageName.IMG_EFFECT_SKILL_BIAN0,ImageName.IMG_EFFECT_SKILL_BIAN1,ImageName.IMG_EFFECT_SKILL_BIAN2,ImageName.IMG_EFFECT_SKILL_BIAN3,ImageName.IMG_EFFECT_SKILL_BIAN4,ImageName.IMG_EFFECT_SKILL_BIAN5};
	/**
	 * Right edge of the horizontal span that runJiguangHit tests; the span reaches jiguangHitW to
	 * the left of it.
	 */
	private float jiguangTx;
	/**
	 * 攻击时间定时器，每隔一段时间攻击一次
	 */
	private int attackTimer;
	private float enemyDistance;
	/**
	 * Selects the script that runAI follows while isAiStop is set: 0 by default, 1 after
	 * scriptAi_change1.
	 */
	private int aiType;
	private float atkRate;
	
	/**
	 * A percent chance, tested each frame as nextInt(100)<SHOOT_RATA. It is static, so every
	 * construction resets the value shared by all instances.
	 */
	public static float SHOOT_RATA;
	private int aiState;
	public static final int AI_STATE_STAND=0;
	public static final int AI_STATE_RUN=1;
	public static final int AI_STATE_NORMAL_ATTACK=2;
	public static final int AI_STATE_SHOOT_ATTACK=3;
	public static final int AI_STATE_JUMP=4;
	public static final int AI_STATE_ATTACKWAIT=5;
	public static final int AI_STATE_ICE=6;
	public static final int AI_STATE_WAIT=7;
	public static final int AI_STATE_CAR=8;
	public static final int AI_STATE_CAR_SPEEDUP=9;
	public static final int AI_STATE_CAR_SPEED_SLOW=10;
	public static final int AI_STATE_SHIP=11;
	public static final int AI_STATE_CASEBIAN=13;
	/**
	 * runAI has no case for this value, so a stopped AI does nothing until another method assigns
	 * aiState.
	 */
	public static final int AI_STATE_STOP=-1;
	
	private int aiWaitTiemr;
	/**
	 * Horizontal gaps, in scaled units, that runAI compares with huoji.x-x to choose between a
	 * melee hit, a shot or running.
	 */
	public static final float NORMAL_ATTACK_LONG=scaleSizeX(130);
	public static final float JUMP_POWER_UP = -scaleSizeY(19);
	public static final float SHOOT_ATTACK_LONG=SCREEN_WIDTH_H-scaleSizeX(100);
	private int daoWaitTimer;
	private Huoji huoji;
	private float jiguangHitW;
	private float jiguangMx;
	private float jiguangMy;
	private float jiguangAngle;
	private float jiguangTy;
	public Shifu(Vector<MyAdornment> vecAdornments,Huoji huoji) {
		super(getMyImage(ImageName.IMG_ROLE_SHIFU_PAO0),scaleSizeX(15),scaleSizeX(17));
		this.vecAdornments=vecAdornments;
		this.huoji=huoji;
		jumpPower=JUMP_POWER_UP;
		init();
		// missionIndex is used as an array index, so these divisions truncate. For mission 9,
		// SHOOT_RATA becomes 1+2=3 percent and shootRate becomes 15-4=11 frames.
		SHOOT_RATA=1;
		SHOOT_RATA+=STPlay.missionIndex/4;
		
		shootRate-=STPlay.missionIndex/2;
	}

	@Override
	public void init() {
		// iceTimer -1 means not frozen; run only steps the state handlers while iceTimer is below
		// zero.
		maxHp=80;
		hp=80;
		iceTimer=-1;
	}
	
	@Override
	public boolean isIce() {
		return aiState==AI_STATE_ICE;
	}

	@Override
	public void initImage() {
		
	}

	@Override
	public void drawElement(int layer, Paint paint) {
		
		boolean isLeft=false;
		switch (state) {
		case STATE_RUN:
			addImage(getMyImage(runImg[aniFrame]), x, y, 36,isLeft?2:0,layer);
			break;
		case STATE_JUMPUP:
		case STATE_FLYDOWN:
		case STATE_FLYUP:
		case STATE_JUMPDOWN:
		case STATE_HITADO_FLYDOWN:
		case STATE_JUMPFLY_UP:
		case STATE_SCRIPT_JUMPFLY:
		case STATE_SCRIPT_FLYDOWN:
			addImage(getMyImage(runImg[0]), x, y, 36,0,layer);
			break;
		case STATE_NORMAL_ATTACK:
			if (aniFrame>=normalAttackImg.length || aniFrame<0) {
				STPlay.setErrorMessage("普通攻击状态数据越界，aniFrame："+aniFrame);
				aniFrame=0;
			}
			addImage(getMyImage(normalAttackImg[aniFrame]), x, y, 36,isLeft?2:0,layer);
			break;
		case STATE_SHOOT_ATTACK:
			addImage(getMyImage(shootAttackImg[aniFrame]), x, y, 36,isLeft?2:0,layer);
			break;
		case STATE_STAND:
			if (aniFrame>=standImg.length || aniFrame<0) {
				STPlay.setErrorMessage("站立状态数据越界，aniFrame："+aniFrame);
				aniFrame=0;
			}
			addImage(getMyImage(standImg[aniFrame]), x, y, 36,isLeft?2:0,layer);
			break;
		case STATE_DAO:
			if (aniFrame>=daoImg.length || aniFrame<0) {
				STPlay.setErrorMessage("倒地状态数组越界，aniFrame："+aniFrame);
				aniFrame=0;
			}
			addImage(getMyImage(daoImg[aniFrame]), x, y, 36,0,layer);
			break;
		case STATE_DAO_WAIT:
			// Index 4 is the last frame of the five-frame daoImg, so the wait pose holds the final
			// fall frame.
			addImage(getMyImage(daoImg[4]), x, y, 36,0,layer);
			break;
		case STATE_GAMEOVER:
			addImage(getMyImage(runImg[aniFrame]), x, y, 36,isLeft?2:0,layer);
			break;
		case STATE_DIE:
			// Dying is animated from drawing: one frame every fifth game frame, stopping on the
			// last frame.
			addImage(getMyImage(daoImg[aniFrame]), x, y, 36,0,layer);
			if (aniFrame<daoImg.length-1) {
				if (STPlay.gameFrame%5==0) {
					aniFrame++;
				}
			}
			break;
		case STATE_BIANZHU:
			drawZhu(layer);
			break;
		}
		
		// The rope overlay shows only while a freeze counts down. runAI advances shengziFrame in
		// the ice AI state.
		if (iceTimer>0) {
			addImage(getMyImage(kunjinshengImg[shengziFrame]), x+w/2f, y-h/2f, 3, 0, layer);
		}
		
		// Skill frame 0 is never drawn, because the cast animation leaves bianFrame at 0 when it
		// ends.
		if (bianFrame>0) {
			addImage(getMyImage(bianImg[bianFrame]), x+w/2f, y-h/2f, 3, 0, 5);
		}
	
	}

	@Override
	public void run(float gameSpeed) {
		// Recomputed each frame so he can always run 3 scaled units faster than Huoji.SPEED.
		maxSpeed = Huoji.SPEED+scaleSizeX(3);
		super.run();
		if (!super.isAiStop) {
			x-=gameSpeed;	
		}
		// runAI runs before the state handlers, so a state set by the AI takes effect in the same
		// frame.
		runAI(gameSpeed);
		
		if (iceTimer<0) {
			super.run();
			
			switch (state) {
			case STATE_RUN:
				runRun();
				break;
			case STATE_JUMPUP:
				runJump();
				break;
			case STATE_FLYDOWN:
				runFlyDown();
				break;
			case STATE_FLYUP:
				runFlyUP();
				break;
			case STATE_NORMAL_ATTACK:
				runNormalAttack();
				break;
			case STATE_JUMPDOWN:
				runJumpDown();
				break;
			case STATE_SHOOT_ATTACK:
				runShootAttack();
				break;
			case STATE_STAND:
				runStand();
				break;
			case STATE_HITADO_FLYDOWN:
				runHitAdoFlyDown();
				break;
			case STATE_DAO:
				runDao();
				break;
			case STATE_DAO_WAIT:
				daoWait();
				break;
			case STATE_GAMEOVER:
				runGameOver();
				break;
			case STATE_JUMPFLY_UP:
				runJumpFlyUp();
				break;
			case STATE_SCRIPT_JUMPFLY:
				runScriptJumpFly();
				break;
			case STATE_SCRIPT_FLYDOWN:
				runScriptFlyDown();
				break;
			case STATE_BIANZHU:
				runBianzhu();
				break;
			
			}
		}
		
		
	}
	
	/**
	 * 变猪状态
	 */
	private void runBianzhu() {
		// Pushed right until he reaches 0.6 of SCREEN_WIDTH_H. slowSpeedTimer, set to 120 by
		// eatAdo type 73, counts the pig form down; the -1 written by the debuff types stops that
		// countdown.
		if (x<SCREEN_WIDTH_H*0.6f) {
			controlMoveRight();
		}
		if (slowSpeedTimer>0) {
			slowSpeedTimer--;
			if (slowSpeedTimer==0) {
				setAI(AI_STATE_STAND);
				setState(STATE_STAND);
			}
			pigRunFrame++;
			pigRunFrame%=smallPigRunImg.length;
		}
	}

	/**
	 * 跳完以后下落
	 */
	private void runScriptFlyDown() {
		runGravityUD();
		// my holds the ground line recorded when the jump started; passing below it means he has
		// landed.
		if (y>my) {
			y=my;
			setState(Role.STATE_RUN);
		}
	}

	/**
	 * 跳完以后向上飞的状态
	 */
	private void runScriptJumpFly() {
		runGravityUD();
		// runGravityUD adds 1 scaled unit per frame, so a positive gravityUD means the rise is
		// over.
		if (gravityUD>0) {
			setState(Role.STATE_SCRIPT_FLYDOWN);
		}
	}

	private int jumpFlyUpTimer;
	/**
	 * 飞翔效果
	 */
	private void runJumpFlyUp() {
		// Calls 1 to 6 each lift him 28 scaled units, 168 in all. The seventh call resets the
		// counter and starts the shot.
		if (++jumpFlyUpTimer>6) {
			jumpFlyUpTimer=0;
			setState(Role.STATE_SHOOT_ATTACK);
			setAI(AI_STATE_SHOOT_ATTACK);
		}else {
			x+=huoji.maxSpeed*0.8f;
			y-=scaleSizeY(28);
		}
	}

	private int castSkillTimer;
	private int jiguangX;
	private boolean isPinned;
	
	private void runCaseBian() {
		
	}
	
	private int bianFrame;
	private void runJiguang() {
		
	}
	
	private void runShootTimer(){
		if (shootTimer>0) {
			shootTimer--;
		}
	}

	

	private void daoWait() {
		// Returns to the stand AI on the 31st call and leaves the DAO_WAIT state for that AI to
		// replace.
		if (++daoWaitTimer>30) {
			daoWaitTimer=0;
			setAI(Shifu.AI_STATE_STAND);
		}
	}

	private void runDao() {
		// Advances on even game frames only, so the five fall frames take about ten frames before
		// the wait pose.
		if (STPlay.gameFrame%2==0) {
			aniFrame++;
			if (aniFrame>daoImg.length-1) {
				aniFrame=daoImg.length-1;
				setState(Role.STATE_DAO_WAIT);
			}
		}
	}

	private void runHitAdoFlyDown() {
		runGravityUD();
		if (y>my) {
			y=my;
			setState(STATE_JUMPDOWN);
		}
	}

	public boolean runLoot() {
		return true;
	}
	private void runGameOver() {
		if (STPlay.gameFrame%3==0) {
			aniFrame++;
			aniFrame%=runImg.length;
		}
	}

	private void runShip() {
		
	}

	private void runStand() {
		if (STPlay.gameFrame%4==0) {
			aniFrame++;
			aniFrame%=standImg.length;
		}
	}
	
	/**
	 * Landing lasts one frame: it resets both machines to standing and checks collisions once.
	 */
	private void runJumpDown() {
		setState(Role.STATE_STAND);
		setAI(AI_STATE_STAND);
		flyHit();
	}



	private void runFlyDown() {
		runSpeed();
		runGravityUD();
		
		// When the fall touches an adornment, my is recomputed so the later y>my test lands him on
		// it, and isTread records the landing for the next jump.
		if (jumpHit()) {
			if (isHighAdo) {
				my=(my-adornmentHitY)+y;
			}else {
				my=y;	
			}
			setState(Role.STATE_HITADO_FLYDOWN);
			isTread=true;
		}
		
		if (y>my) {
			y=my;
			setState(Role.STATE_JUMPDOWN);
		}
		
		flyHit();
		
	}

	private void runFlyUP() {
		
			runSpeed();
			runGravityUD();
			if (gravityUD>0) {
				setState(Role.STATE_FLYDOWN);
			}
			flyHit();
	}
	
	@Override
	protected void runSpeed() {
		super.runSpeed();
		// Once he is a full width past the left edge he moves at double speed to catch up.
		if (x<-w) {
			x+=speed*2;
		}else {
			x+=speed;	
		}
	}
	
	
	
	@Override
	protected void runGravityUD() {
		gravityUD+=scaleSizeY(1);
		y+=gravityUD;
	}

	private void runJump() {
		jump();
		moveRightHit();
	}

	private void runShootAttack() {
		// Four frames advance on even game frames. The last one spawns effect 24 at his front edge
		// and hands control back to the stand AI in the run pose.
		if (STPlay.gameFrame%2==0) {
			aniFrame++;
			if (aniFrame>shootAttackImg.length-1) {
				aniFrame=shootAttackImg.length-1;
				setAI(AI_STATE_STAND);
				setState(STATE_RUN);
				STPlay.addEffect((byte) 24, x+w,(y-h*0.75f), x+w,y-h);
			}
		}
	}

	private void runNormalAttack() {
		if (STPlay.gameFrame%1==0) {
			if (STPlay.gameFrame%2==0) {
				aniFrame++;
				if (aniFrame>normalAttackImg.length-1) {
					aniFrame=normalAttackImg.length-1;
					// After the fifth frame the wait AI holds him for 61 frames, then runAiWait
					// returns him to standing.
					setAI(AI_STATE_WAIT);
					setState(Role.STATE_STAND);
					STPlay.addEffect((byte) 23, x+w, y-h, x+w, y-h);
					Role.sound_play(R.raw.kan);
				}
			}
		}
	}

	private void runRun() {
		if (STPlay.gameFrame%1==0) {
			aniFrame++;
			aniFrame%=runImg.length;
		}
	}
	
	private void runAI(float gameSpeed) {
		
		// Scripted mode ignores the cooldowns and aiState; these resume when aiResume clears
		// isAiStop.
		if (isAiStop) {
			switch (aiType) {
			case 0:
				scriptAI0();
				break;
			case 1:
				scriptAI1(gameSpeed);
				break;
			default:
				break;
			}
			
		}else {
			runShootTimer();
			runSkillTimer();
			switch (aiState) {
			case AI_STATE_STAND:
				// Melee needs huoji's left edge to be less than NORMAL_ATTACK_LONG minus huoji's
				// width ahead of him; at longer range he may shoot or starts running.
				if (huoji.x-x<NORMAL_ATTACK_LONG-huoji.w) {
					if (canNormalAttack()) {
						setAI(AI_STATE_NORMAL_ATTACK);
					}
				}else {
					if (huoji.x-x<SHOOT_ATTACK_LONG) {
						if (nextInt(100)<SHOOT_RATA) {
							// The cooldown restarts even when canCastSkill0 refuses, so a refused
							// shot still waits shootRate frames.
							if (shootTimer==0) {
								shootTimer=shootRate;
								if (canCastSkill0()) {
									castJiguang();
								}
								
							}
						}else {
							setAI(AI_STATE_RUN);
							setState(Role.STATE_RUN);
						}
						
					}else {
						setAI(AI_STATE_RUN);
						setState(Role.STATE_RUN);
					}
				}
				break;
			case AI_STATE_RUN:
				controlMoveRight();
				// While running, melee needs a gap under a third of NORMAL_ATTACK_LONG, so he
				// closes in further than when standing.
				if (huoji.x-x<(NORMAL_ATTACK_LONG/3)) {
					controlMoveUP_DOWN();
					if (canNormalAttack()) {
						setAI(AI_STATE_NORMAL_ATTACK);
					}
				}else {
					if (huoji.x-x<SHOOT_ATTACK_LONG) {
						controlMoveUP_DOWN();
						if (nextInt(100)<SHOOT_RATA) {
							// The branch picks which attack is tried first. Case 0 falls back to
							// the skill only while the shot is cooling down; case 1 falls back to
							// the shot only when the skill is unavailable. Each break inside an if
							// only leaves this switch.
							switch (nextInt(2)) {
							case 0:
								if (shootTimer==0) {
									shootTimer=shootRate;
									if (canCastSkill0()) {
										castJiguang();
										break;
									}
									
								}else {
									if (castSkillTimer==0 && canCastSkill()) {
										if (canCastSkill1()) {
											castSkill();
										}
									}
								}
								break;
							case 1:
								if (castSkillTimer==0 && canCastSkill()) {
									if (canCastSkill1()) {
										castSkill();
									}
									
								}else {
									if (shootTimer==0) {
										shootTimer=shootRate;
										if (canCastSkill0()) {
											castJiguang();
											break;
										}
										
									}
								}
								break;
							}
						}
						
					}else {
						moveRight_ranY();
					}
				}
				// If he passes huoji he stops and stands, and the stand case then chooses a new
				// action.
				if (x>huoji.x) {
					setAI(AI_STATE_STAND);
					setState(Role.STATE_STAND);
				}
				break;
			case AI_STATE_NORMAL_ATTACK:
				// This AI state lasts one frame. It parks the AI so that runNormalAttack alone
				// ends the attack.
				setAI(AI_STATE_STOP);
				setState(Role.STATE_NORMAL_ATTACK);
				break;
			case AI_STATE_SHOOT_ATTACK:
				// He advances at 0.7 of huoji's top speed while more than two widths behind it,
				// and at full speed otherwise. run has already subtracted gameSpeed this frame.
				if (x<huoji.x-w*2) {
					x+=huoji.maxSpeed*0.7;
				}else {
					x+=huoji.maxSpeed;
				}
				
				controlMoveUP_DOWN();
				break;
			case AI_STATE_ICE:
				if (STPlay.gameFrame%2==0) {
					shengziFrame++;
					shengziFrame%=kunjinshengImg.length;
				}
				// With ICE_TIME 200 the freeze lasts 200 frames. iceTimer goes straight from 0 to
				// -1, so run resumes the state handlers on the next frame.
				iceTimer--;
				if (iceTimer==0) {
					iceTimer=-1;
					setAI(Shifu.AI_STATE_STAND);
				}
				break;
			case AI_STATE_WAIT:
				runAiWait();
				break;
			case AI_STATE_CAR:
				carAi();
				break;
			case AI_STATE_CAR_SPEEDUP:
				carSpeedUp();
				break;
			case AI_STATE_CAR_SPEED_SLOW:
				carSpeedSlow();
				break;
			case AI_STATE_SHIP:
				shipAI();
				break;
			case AI_STATE_CASEBIAN:
				controlMoveRight();
				controlMoveUP_DOWN();
				// bianFrame counts 1 to 5 on even game frames. When it passes the last index it
				// wraps to 0, the AI stands and an adornment is spawned.
				if (STPlay.gameFrame%2==0) {
					bianFrame++;
					if (bianFrame>bianImg.length-1) {
						bianFrame=0;
						setAI(Shifu.AI_STATE_STAND);
						addSkillOrn();
					}
				}
				break;
			
			}	
		}
	}

	private void scriptAI1(float gameSpeed) {
		isPinned=false;
		// Accelerates by 3 scaled units per frame up to maxSpeed, then is pinned at 55% of screen
		// width. isPinned is true only on frames where he is pinned.
		if (x<SCREEN_WIDTH*0.55f) {
			if (speed<maxSpeed) {
				speed+=scaleSizeX(3);
			}
			x+=speed;
		}else {
			if (state!=Role.STATE_SCRIPT_FLYDOWN && state!=Role.STATE_SCRIPT_JUMPFLY){
				// Snaps back to 55% only when he is no more than one speed step past it; farther
				// out he is left where he is.
				if (!(x>SCREEN_WIDTH*0.55f+speed)) {
					x=SCREEN_WIDTH*0.55f;
					isPinned=true;
				}
			}else {
				// During a scripted jump he drifts right by a third of gameSpeed instead of being
				// pinned.
				x+=gameSpeed/3;
			}
			
		}
		
	}

	private void scriptAI0() {
		// Far off the left edge he is placed at -w. Up to 130 scaled units he accelerates by
		// WORLD_G_LR per frame; beyond that he is held at 130 on huoji's row.
		if (x<-scaleSizeX(100)) {
			x=-w;
		}else {
			if (x<scaleSizeX(130)) {
				if (speed<maxSpeed) {
					speed+=WORLD_G_LR;
				}
				x+=speed;
			}else {
				x=scaleSizeX(130);
				y=huoji.y;
			}	
		}
	}
	@Override
	protected boolean canCastSkill() {
		// Only missions 4, 9, 14 and 19 allow the skill.
		switch (STPlay.missionIndex) {
		case 14:
		case 9:
		case 4:
		case 19:
			return true;
		}
		return false;
	}
	@Override
	public void castJiguang() {
		setState(Role.STATE_SHOOT_ATTACK);
		setAI(AI_STATE_SHOOT_ATTACK);
	}
	private void controlFly() {
		setState(Role.STATE_JUMPFLY_UP);
		my=y;
		if (isTread) {
			isTread=false;
			my+=adornmentH;
		}
	}

	private void runSkillTimer() {
		if (castSkillTimer>0) {
			castSkillTimer--;
		}
	}

	private void addSkillOrn() {
		switch (nextInt(2)) {
		case 0:
			STPlay.addRanAdornment0();
			break;
		case 1:
			STPlay.addRanAdornment1();
			break;
		case 2:
			STPlay.addRanAdornment2();
			break;
		}
	}

	private void castSkill() {
		setAI(Shifu.AI_STATE_CASEBIAN);
		// runSkillTimer counts this down one per non-scripted frame, so the next skill waits 40
		// frames.
		castSkillTimer=40;
	}

	private void shipAI() {
		x+=huoji.getSpeed();
		if (huoji.y<y) {
			y-=scaleSizeY(1.5f);
		}else if (huoji.y>y) {
			y+=scaleSizeY(1.5f);
		}
	}

	private void carSpeedSlow() {
		x-=huoji.getSpeed();
		// He falls back at huoji's speed and is clamped at -200 scaled units before resuming
		// normal car tracking.
		if (x<-scaleSizeX(200)) {
			x=-scaleSizeX(200);
			setAI(Shifu.AI_STATE_CAR);
		}
	}

	private void carSpeedUp() {
		// He charges at four times huoji's speed until his right edge passes 300 scaled units.
		x+=huoji.getSpeed()*4;
		if (x>scaleSizeX(300)-w) {
			setAI(Shifu.AI_STATE_CAR_SPEED_SLOW);
		}
	}


	private void carAi() {
		x+=huoji.getSpeed();
		if (huoji.y<y) {
			y-=scaleSizeY(1.5f);
		}else if (huoji.y>y) {
			y+=scaleSizeY(1.5f);
		}
		// The post-increment fires on the 152nd call, when attackTimer is 151. Then there is an 80
		// percent chance of starting a charge, and the counter restarts either way.
		if (attackTimer++>150) {
			attackTimer=0;
			if (nextInt(100)<80) {
				setAI(Shifu.AI_STATE_CAR_SPEEDUP);
			}
		}
	}

	private void runAiWait() {
		if (++aiWaitTiemr>60) {
			aiWaitTiemr=0;
			setAI(AI_STATE_STAND);
			setState(Role.STATE_STAND);
		}
	}

	private void controlMoveUP_DOWN() {
		// A 5-unit dead zone around huoji.my stops jitter. He moves 3 units per frame, bounded
		// above by the mission's MAP_MAXUP entry and below by 5 units above the screen bottom.
		if (huoji.my+scaleSizeY(5)<y && y>Data.MAP_MAXUP[STPlay.missionIndex]) {
			y-=scaleSizeY(3);
		}else {
			if (huoji.my-scaleSizeY(5)>y && y<SCREEN_HEIGHT-scaleSizeY(5)) {
				y+=scaleSizeY(3);
			}
		}
	}
	
	
	private void setAI(int aiState) {
		this.aiState=aiState;
	}
	@Override
	protected void moveRightHitAI() {
		// The AI is parked during the jump; runJumpDown restores the stand AI on landing.
		controlJump();
		setAI(AI_STATE_STOP);
	}
	@Override
	public void controlJump() {
		// A jump starts only from the run state. The ground line is taken from the current y,
		// lowered by adornmentH if he was standing on an adornment.
		switch (state) {
		case STATE_RUN:
			setState(Role.STATE_JUMPUP);
			my=y;
			if (isTread) {
				isTread=false;
				my+=adornmentH;
			}
			break;
		}
	}

	private int shengziFrame;
	private int iceTimer=-1;
	private int shootTimer;
	private float gameOverMx;
	private float gameOverMy;
	public static final int ICE_TIME = 200;
	private int shootRate=15;
	
	
	@Override
	public void beHit() {
		aiState=AI_STATE_ICE;
		iceTimer=ICE_TIME;
	}
	
	public void setFly() {
		
	}

	@Override
	public void setMXY(float mx, float my) {
		gameOverMx=mx;
		gameOverMy=my;
		setState(Role.STATE_GAMEOVER);
		aiState=AI_STATE_STOP;
	}
	
	@Override
	public boolean gameOver() {
		// True once he is within 60 scaled units of the recorded point on both axes.
		return Math.abs(x-gameOverMx)<scaleSizeX(60) && Math.abs(y-gameOverMy)<scaleSizeY(60);
	}
	public boolean isCarHit(float mx, float my, float mw, float mh) {
		// The box test applies only while he charges, and a hit switches him to slowing. A single
		// charge therefore reports at most one hit.
		if (aiState==AI_STATE_CAR_SPEEDUP) {
			if (hitX+hitW>mx && hitX<mx+mw && hitY+hitH > my && hitY<my+mh) {
				setAI(AI_STATE_CAR_SPEED_SLOW);
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void beHitAdo() {
		// The guard keeps repeated hits from restarting the fall animation and sound.
		if (state!=Role.STATE_DAO) {
			setState(Role.STATE_DAO);
			aiState=AI_STATE_STOP;
			sound_play(R.raw.shifubehit);
		}
	}

	@Override
	protected void eatAdo(MyAdornment myAdornment) {
		// Types 30, 31, 39 and 40 knock him down unless he is flying up or in the double fly-down.
		// The debuff types each remove the item, call calcBossHp and clear bianFrame. Type 73
		// turns him into the pig for 120 frames; the others knock him down and end any pig
		// countdown.
		switch (myAdornment.type) {
		case 30:
		case 31:
		case 39:
		case 40:
			myAdornment.beHit();
			if (state!=STATE_FLYUP && state!=STATE_FLYDOWN_DOUBLE){
				beHitAdo();
			}
			break;
		case 72:
			System.out.println("slowSpeedTimer:"+slowSpeedTimer);
			if (myAdornment.isDebuffItem) {
				STPlay.addEffect((byte) 25, x, y);
				slowSpeedTimer=-1;
				beHitAdo();
				myAdornment.remove();	
				calcBossHp();
				bianFrame=0;
			}
			break;
		case 73:
			if (myAdornment.isDebuffItem) {
				setState(Role.STATE_BIANZHU);
				slowSpeedTimer=60*2;
				setAI(AI_STATE_STOP);
				sound_play(com.vivo.sdkplugin.R.string.vivo_apk_download_msg);
				myAdornment.remove();	
				calcBossHp();
				bianFrame=0;
			}
			break;
		case 75:
			System.out.println("slowSpeedTimer:"+slowSpeedTimer);
			if (myAdornment.isDebuffItem) {
				slowSpeedTimer=-1;
				beHitAdo();
				myAdornment.remove();	
				calcBossHp();
				bianFrame=0;
			}
			break;	
		case 76:
			System.out.println("slowSpeedTimer:"+slowSpeedTimer);
			if (myAdornment.isDebuffItem) {
				slowSpeedTimer=-1;
				beHitAdo();
				myAdornment.remove();	
				calcBossHp();
				bianFrame=0;
			}
			break;
		}
	}


	public void runJiguangHit() {
		// Applies only when huoji has not already been hit. Horizontal overlap uses
		// [jiguangTx-jiguangHitW, jiguangTx], and vertical overlap uses his hit box shifted up by
		// half its height.
		if (!huoji.isHitJiguang()) {
			if (jiguangTx>huoji.hitX && jiguangTx-jiguangHitW<huoji.hitX+huoji.hitW) {
				if (hitY+hitH/2f>huoji.hitY && hitY-hitH/2f<huoji.hitY+huoji.hitH) {
					huoji.hitJiguang();
				}
			}
		}
	}
	@Override
	public void roleAttack0() {
		castJiguang();
	}
	@Override
	public void powerJump() {
		STPlay.addEffect((byte) 3, x+w/2f, y-h/3f);
		sound_play(R.raw.jump);
		setState(Role.STATE_SCRIPT_JUMPFLY); 
		// With JUMP_POWER_UP at -19 scaled units he starts at -15.2 and gains 1 per frame, so he
		// rises for about 16 frames before runScriptJumpFly turns to the fall.
		gravityUD=jumpPower*0.8f;
		my=y;
	}

	@Override
	public void scriptAi_change1() {
		aiType=1;
	}
	@Override
	public void aiResume() {
		isAiStop=false;
	}
	@Override
	public void releaseAll() {
		// Frees the images of the five character animation arrays, one call per image.
		cleanMyImage(ImageName.IMG_ROLE_SHIFU_PAO0);
		cleanMyImage(ImageName.IMG_ROLE_SHIFU_PAO1);
		cleanMyImage(ImageName.IMG_ROLE_SHIFU_PAO2);
		cleanMyImage(ImageName.IMG_ROLE_SHIFU_PAO3);
		cleanMyImage(ImageName.IMG_ROLE_SHIFU_PAO4);
		cleanMyImage(ImageName.IMG_ROLE_SHIFU_PAO5);
		cleanMyImage(ImageName.IMG_ROLE_SHIFU_WULAI0);
		cleanMyImage(ImageName.IMG_ROLE_SHIFU_WULAI1);
		cleanMyImage(ImageName.IMG_ROLE_SHIFU_WULAI2);
		cleanMyImage(ImageName.IMG_ROLE_SHIFU_WULAI3);
		cleanMyImage(ImageName.IMG_ROLE_SHIFU_WULAI4);
		cleanMyImage(ImageName.IMG_ROLE_SHIFU_MUYU0);
		cleanMyImage(ImageName.IMG_ROLE_SHIFU_MUYU1);
		cleanMyImage(ImageName.IMG_ROLE_SHIFU_MUYU2);
		cleanMyImage(ImageName.IMG_ROLE_SHIFU_MUYU3);
		cleanMyImage(ImageName.IMG_ROLE_SHIFU_SHUAI0);
		cleanMyImage(ImageName.IMG_ROLE_SHIFU_SHUAI1);
		cleanMyImage(ImageName.IMG_ROLE_SHIFU_SHUAI2);
		cleanMyImage(ImageName.IMG_ROLE_SHIFU_SHUAI3);
		cleanMyImage(ImageName.IMG_ROLE_SHIFU_SHUAI4);
		cleanMyImage(ImageName.IMG_ROLE_SHIFU_ZHAN0);
		cleanMyImage(ImageName.IMG_ROLE_SHIFU_ZHAN1);
		cleanMyImage(ImageName.IMG_ROLE_SHIFU_ZHAN2);
	}

	

}
