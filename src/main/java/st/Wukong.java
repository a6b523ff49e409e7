/*
 * Drives an enemy character that chases the object held in huoji, using two layers of state:
 * aiState, chosen each frame by runAI, and the inherited motion state that run and drawElement
 * switch on. Each run call applies the screen scroll and runAI first, then, unless the freeze
 * timer is counting, steps the method for the current motion state. The ranged attack is a chain
 * of motion states: a short fly-up, a charge animation, then a beam whose tip advances faster each
 * frame until it passes a screen-relative limit. Freezing, item contact, car and ship modes and
 * the game-over target are set from outside through overridden hooks. Shot chance and shot
 * cooldown are scaled by STPlay.missionIndex in the constructor.
 */
package st;

import android.graphics.Bitmap;
import android.graphics.Paint;

import com.wt.bajiedx.vivo.R;

import java.util.Vector;

import wt.ImageName;
import wt.Role;

/**
 * Every timer in this class counts calls of run. runAI ticks shootTimer and castSkillTimer once
 * per call, before it picks a branch.
 */
public class Wukong extends Role {
	/**
	 * Values for aiState only, kept apart from the inherited STATE_* motion values. STOP (-1)
	 * matches no case in runAI, so the AI idles until a motion method or an outside hook sets
	 * another value.
	 */
	public final static int	AI_STATE_STOP					= -1;
	public final static int	AI_STATE_STAND					= 0;
	public final static int	AI_STATE_RUN					= 1;
	public final static int	AI_STATE_NORMAL_ATTACK			= 2;
	public final static int	AI_STATE_SHOOT_ATTACK			= 3;
	public final static int	AI_STATE_JUMP					= 4;
	public final static int	AI_STATE_ATTACKWAIT				= 5;												// 攻击间歇
	public final static int	AI_STATE_ICE					= 6;
	public final static int	AI_STATE_WAIT					= 7;
	public final static int	AI_STATE_CAR					= 8;
	public final static int	AI_STATE_CAR_SPEEDUP			= 9;
	public final static int	AI_STATE_CAR_SPEED_SLOW			= 10;
	public final static int	AI_STATE_SHIP					= 11;
	public final static int	AI_STATE_JIGUANG				= 12;
	public final static int	AI_STATE_CASEBIAN				= 13;
	/** 激光跳 */
	public final static int	AI_STATE_JIGUANG_JUMP			= 14;

	/** 发射几率，在构造时按关卡计算 */
	public static float					SHOOT_RATA;
	public final static float			JUMP_POWER_UP				= -scaleSizeY(19);									// 跳跃初速度
	/**
	 * Used twice: as the decision range in runAI and as the horizontal hit reach in
	 * runNormalAttack.
	 */
	public final static float			NORMAL_ATTACK_LONG			= scaleSizeX(150);									// 普通攻击距离
	/**
	 * Upper bound of the range in which runAI rolls for a laser or skill.
	 */
	public final static float			SHOOT_ATTACK_LONG			= SCREEN_WIDTH_H
																			- scaleSizeX(100);					// 发射激光距离
	/** 冰冻持续时间 */
	public final static int				ICE_TIME					= 200;

	/** 跑步 */
	private int[]						runImg						= {
			ImageName.IMG_ROLE_WUKONG_RUN0, ImageName.IMG_ROLE_WUKONG_RUN1,
			ImageName.IMG_ROLE_WUKONG_RUN2, ImageName.IMG_ROLE_WUKONG_RUN3,
			ImageName.IMG_ROLE_WUKONG_RUN4, ImageName.IMG_ROLE_WUKONG_RUN5,
			ImageName.IMG_ROLE_WUKONG_RUN6, ImageName.IMG_ROLE_WUKONG_RUN7									};
	/** 普通攻击 */
	private int[]						normalAttackImg				= {
			ImageName.IMG_ROLE_WUKONG_ATTACK0, ImageName.IMG_ROLE_WUKONG_ATTACK1,
			ImageName.IMG_ROLE_WUKONG_ATTACK2, ImageName.IMG_ROLE_WUKONG_ATTACK3,
			ImageName.IMG_ROLE_WUKONG_ATTACK4, ImageName.IMG_ROLE_WUKONG_ATTACK5,
			ImageName.IMG_ROLE_WUKONG_ATTACK6, ImageName.IMG_ROLE_WUKONG_ATTACK7									};
	/** 激光攻击 */
	private int[]						shootAttackImg				= {
			ImageName.IMG_ROLE_WUKONG_YANJING0, ImageName.IMG_ROLE_WUKONG_YANJING1,
			ImageName.IMG_ROLE_WUKONG_YANJING2, ImageName.IMG_ROLE_WUKONG_YANJING3,
			ImageName.IMG_ROLE_WUKONG_YANJING4, ImageName.IMG_ROLE_WUKONG_YANJING5,
			ImageName.IMG_ROLE_WUKONG_YANJING6, ImageName.IMG_ROLE_WUKONG_YANJING4,
			ImageName.IMG_ROLE_WUKONG_YANJING5, ImageName.IMG_ROLE_WUKONG_YANJING6,
			ImageName.IMG_ROLE_WUKONG_YANJING4, ImageName.IMG_ROLE_WUKONG_YANJING5,
			ImageName.IMG_ROLE_WUKONG_YANJING6												};
	/** 摔倒 */
	private int[]						daoImg						= {
			ImageName.IMG_ROLE_WUKONG_SHUAIDAO0, ImageName.IMG_ROLE_WUKONG_SHUAIDAO1,
			ImageName.IMG_ROLE_WUKONG_SHUAIDAO2, ImageName.IMG_ROLE_WUKONG_SHUAIDAO3,
			ImageName.IMG_ROLE_WUKONG_SHUAIDAO4, ImageName.IMG_ROLE_WUKONG_SHUAIDAO5,
			ImageName.IMG_ROLE_WUKONG_SHUAIDAO6, ImageName.IMG_ROLE_WUKONG_SHUAIDAO7,
			ImageName.IMG_ROLE_WUKONG_SHUAIDAO8											};
	/** 经斗云 */
	private int[]						jingdouyunImg				= {
			ImageName.IMG_EFFECT_JINGDOUYUN0, ImageName.IMG_EFFECT_JINGDOUYUN1,
			ImageName.IMG_EFFECT_JINGDOUYUN2, ImageName.IMG_EFFECT_JINGDOUYUN3								};
	/**
	 * Looped in three frames while the beam is active. runJiguang wraps aniFrame over this length
	 * every second game frame.
	 */
	private int[]						jiguangAttackImg			= {
			ImageName.IMG_ROLE_WUKONG_YANJING4, ImageName.IMG_ROLE_WUKONG_YANJING5,
			ImageName.IMG_ROLE_WUKONG_YANJING6												};
	/**
	 * Overlay drawn above the body while iceTimer is positive, indexed by shengziFrame.
	 */
	private int[]						kunjinshengImg				= {
			ImageName.IMG_EFFECT_SHENGZI0, ImageName.IMG_EFFECT_SHENGZI1,
			ImageName.IMG_EFFECT_SHENGZI2, ImageName.IMG_EFFECT_SHENGZI3,
			ImageName.IMG_EFFECT_SHENGZI4, ImageName.IMG_EFFECT_SHENGZI5,									};
	/**
	 * Transform overlay. drawElement draws it only while bianFrame is above 0, so index 0 is never
	 * drawn. The AI_STATE_CASEBIAN branch advances it.
	 */
	private int[]						bianImg						= {
			ImageName.IMG_EFFECT_SKILL_BIAN0, ImageName.IMG_EFFECT_SKILL_BIAN1,
			ImageName.IMG_EFFECT_SKILL_BIAN2, ImageName.IMG_EFFECT_SKILL_BIAN3,
			ImageName.IMG_EFFECT_SKILL_BIAN4, ImageName.IMG_EFFECT_SKILL_BIAN5								};
	/** 激光的火焰 */
	private int[]						jiguangEffectImg			= {
			ImageName.IMG_EFFECT_HUOYAN0, ImageName.IMG_EFFECT_HUOYAN1,
			ImageName.IMG_EFFECT_HUOYAN2, ImageName.IMG_EFFECT_HUOYAN3,
			ImageName.IMG_EFFECT_HUOYAN4													};
	/** 站立 */
	private int[]						standImg					= {
			ImageName.IMG_ROLE_WUKONG_STAND0, ImageName.IMG_ROLE_WUKONG_STAND1,
			ImageName.IMG_ROLE_WUKONG_STAND2, ImageName.IMG_ROLE_WUKONG_STAND3								};
	/** 激光每帧的延伸量 */
	private int							jiguangX;

	/**
	 * Flame frame index. drawJiguang advances it every second game frame and wraps it over
	 * jiguangEffectImg.
	 */
	private int							jiguangEffectFrame;

	/** 跳跃飞起的 */
	private int							jumpFlyUpTimer;
	/** X的终点 */
	private float						jiguangTx;
	/** Y的终点 */
	private float						jiguangTy;
	/** 激光发射X坐标 */
	private float						jiguangMx;
	/** 激光发射Y坐标 */
	private float						jiguangMy;
	/** 角度 */
	private float						jiguangAngle;
	/** 距离 */
	private float						enemyDistance;
	/** 经斗云动画帧 */
	private int							jingdouyunFrame;
	/** AI状态机 */
	private int							aiState;
	/** 摔倒停留计时器 */
	private int							daoWaitTimer;
	/** 投射间隔 */
	private int							shootTimer;
	/** 投射间隔 */
	private int							shootRate					= 15;
	/** 攻击间隔 */
	private int							attackTimer;
	/** 必杀技延时 */
	private int							castSkillTimer;
	/** 冰冻时间 */
	private int							iceTimer					= -1;
	/** 等待计时器 */
	private int							aiWaitTiemr;
	/**
	 * The chase target. Its position and hit box are read each frame, and hitCaidao and hitJiguang
	 * are called on it when this character's attacks connect.
	 */
	private Huoji						huoji;
	/** 火焰特效图片高度 */
	private float						atkRate;

	/**
	 * Set by setMXY. gameOver compares x against it.
	 */
	private float						gameOverMx;

	private float						gameOverMy;

	/**
	 * Beam length along x, set in runJiguang after the hit test. runJiguangHit therefore uses the
	 * length from the previous frame, and 0 on the first beam frame.
	 */
	private float						jiguangHitW;

	private int							shengziFrame;

	/** 变身特效动画帧 */
	private int							bianFrame;
	private boolean						isCanCaseHelp;

	/**
	 * Ties the character to the shared adornment list and to its target, then derives the
	 * difficulty values.
	 */
	public Wukong(Vector<MyAdornment> vecAdornments, Huoji huoji) {
		super(getMyImage(ImageName.IMG_ROLE_WUKONG_RUN0), scaleSizeX(15),
				scaleSizeX(17));
		this.vecAdornments = vecAdornments;
		this.huoji = huoji;

		jumpPower = JUMP_POWER_UP;
		// Top speed is set just above the target's base speed, so the character can close the gap.
		maxSpeed = Huoji.SPEED + scaleSizeX(3);
		init();

		// SHOOT_RATA is static, so each construction resets it for every instance. It is a percent
		// chance compared with nextInt(100). For missionIndex 7: SHOOT_RATA = 5 + 7/3 = 7 and
		// shootRate = 15 - 7/2 = 12, with integer division.
		SHOOT_RATA = 5;
		SHOOT_RATA += STPlay.missionIndex / 3;
		shootRate -= STPlay.missionIndex / 2;
	}

	/**
	 * Restores full health and sets iceTimer to -1, the value that lets run pass its freeze gate.
	 */
	@Override
	public void init() {
		this.maxHp = 50;
		this.hp = 50;

		iceTimer = -1;
	}

	/**
	 * Reports freezing from aiState, not from iceTimer.
	 */
	@Override
	public boolean isIce() {
		return aiState == AI_STATE_ICE;
	}

	/**
	 * Requests each attack, flame, jump, run, fall and eye frame once, for the side effect of
	 * getMyImage. The stand and effect frames are not in this list.
	 */
	@Override
	public void initImage() {
		getMyImage(ImageName.IMG_ROLE_WUKONG_ATTACK0);
		getMyImage(ImageName.IMG_ROLE_WUKONG_ATTACK1);
		getMyImage(ImageName.IMG_ROLE_WUKONG_ATTACK2);
		getMyImage(ImageName.IMG_ROLE_WUKONG_ATTACK3);
		getMyImage(ImageName.IMG_ROLE_WUKONG_ATTACK4);
		getMyImage(ImageName.IMG_ROLE_WUKONG_ATTACK5);
		getMyImage(ImageName.IMG_ROLE_WUKONG_ATTACK6);
		getMyImage(ImageName.IMG_ROLE_WUKONG_ATTACK7);
		getMyImage(ImageName.IMG_ROLE_WUKONG_HUOYAN_EFFECT);
		getMyImage(ImageName.IMG_ROLE_WUKONG_JUMP0);
		getMyImage(ImageName.IMG_ROLE_WUKONG_JUMP1);
		getMyImage(ImageName.IMG_ROLE_WUKONG_JUMP2);
		getMyImage(ImageName.IMG_ROLE_WUKONG_JUMP3);
		getMyImage(ImageName.IMG_ROLE_WUKONG_JUMP4);
		getMyImage(ImageName.IMG_ROLE_WUKONG_JUMP5);
		getMyImage(ImageName.IMG_ROLE_WUKONG_JUMP6);
		getMyImage(ImageName.IMG_ROLE_WUKONG_JUMP7);
		getMyImage(ImageName.IMG_ROLE_WUKONG_RUN0);
		getMyImage(ImageName.IMG_ROLE_WUKONG_RUN1);
		getMyImage(ImageName.IMG_ROLE_WUKONG_RUN2);
		getMyImage(ImageName.IMG_ROLE_WUKONG_RUN3);
		getMyImage(ImageName.IMG_ROLE_WUKONG_RUN4);
		getMyImage(ImageName.IMG_ROLE_WUKONG_RUN5);
		getMyImage(ImageName.IMG_ROLE_WUKONG_RUN6);
		getMyImage(ImageName.IMG_ROLE_WUKONG_RUN7);
		getMyImage(ImageName.IMG_ROLE_WUKONG_SHUAIDAO0);
		getMyImage(ImageName.IMG_ROLE_WUKONG_SHUAIDAO1);
		getMyImage(ImageName.IMG_ROLE_WUKONG_SHUAIDAO2);
		getMyImage(ImageName.IMG_ROLE_WUKONG_SHUAIDAO3);
		getMyImage(ImageName.IMG_ROLE_WUKONG_SHUAIDAO4);
		getMyImage(ImageName.IMG_ROLE_WUKONG_SHUAIDAO5);
		getMyImage(ImageName.IMG_ROLE_WUKONG_SHUAIDAO6);
		getMyImage(ImageName.IMG_ROLE_WUKONG_SHUAIDAO7);
		getMyImage(ImageName.IMG_ROLE_WUKONG_SHUAIDAO8);
		getMyImage(ImageName.IMG_ROLE_WUKONG_YANJING0);
		getMyImage(ImageName.IMG_ROLE_WUKONG_YANJING1);
		getMyImage(ImageName.IMG_ROLE_WUKONG_YANJING2);
		getMyImage(ImageName.IMG_ROLE_WUKONG_YANJING3);
		getMyImage(ImageName.IMG_ROLE_WUKONG_YANJING4);
		getMyImage(ImageName.IMG_ROLE_WUKONG_YANJING5);
		getMyImage(ImageName.IMG_ROLE_WUKONG_YANJING6);
	}

	/**
	 * isLeft is always false, so the flip argument passed to addImage is always 0.
	 */
	@Override
	public void drawElement(int layer, Paint paint) {
		boolean isLeft = false;
		switch (state) {
		case STATE_RUN:
			addImage(getMyImage(runImg[aniFrame]), x, y, 36,
					isLeft ? 2 : 0, layer);
			break;
		case STATE_JUMPUP:
		case STATE_FLYUP:
		case STATE_FLYDOWN:
		case STATE_JUMPDOWN:
		case STATE_HITADO_FLYDOWN:
		case STATE_JUMPFLY_UP:
			addImage(getMyImage(runImg[0]), x, y, 36,
					0, layer);
			break;
		case STATE_NORMAL_ATTACK:
			// An out-of-range frame is reported with its value and reset to 0, so the array read
			// below stays in bounds.
			if (aniFrame >= normalAttackImg.length || aniFrame < 0) {
				STPlay.setErrorMessage("\u666e\u901a\u653b\u51fb\u72b6\u6001\u6570\u636e\u8d8a\u754c\uff0caniFrame\uff1a" + aniFrame);
				aniFrame = 0;
			}
			// The attack sprite is drawn offset from x and y by scaled amounts, unlike the other
			// states.
			addImage(
					getMyImage(normalAttackImg[aniFrame]),
					x - scaleSizeX(65),
					y + scaleSizeY(35),
					36,
					isLeft ? 2 : 0, layer);
			break;
		case STATE_SHOOT_ATTACK:// 激光攻击
			addImage(getMyImage(shootAttackImg[aniFrame]), x, y,
					36,
					isLeft ? 2 : 0, layer);
			// add jingdouyun
			addImage(getMyImage(jingdouyunImg[jingdouyunFrame]), x + w / 2f, y + h
					/ 2f, 33, 0, layer);
			break;
		case STATE_STAND:
			if (aniFrame >= standImg.length || aniFrame < 0) {
				STPlay.setErrorMessage("\u7ad9\u7acb\u72b6\u6001\u6570\u636e\u8d8a\u754c\uff0caniFrame\uff1a" + aniFrame);
				aniFrame = 0;
			}
			addImage(getMyImage(standImg[aniFrame]), x, y, 36,
					isLeft ? 2 : 0, layer);
			break;
		case STATE_DAO:
			addImage(getMyImage(daoImg[aniFrame]), x, y, 36,
					0, layer);
			break;
		// Index 8 is the last of the nine fall frames, held while lying down.
		case STATE_DAO_WAIT:
			addImage(getMyImage(daoImg[8]), x, y, 36,
					0, layer);
			break;
		case STATE_GAMEOVER:
			addImage(getMyImage(runImg[aniFrame]), x, y, 36,
					isLeft ? 2 : 0, layer);
			break;
		// Dying advances its own frame here in the draw pass, every fifth game frame, and stops on
		// the last fall frame.
		case STATE_DIE:
			addImage(getMyImage(daoImg[aniFrame]), x, y, 36,
					0, layer);
			if (aniFrame < daoImg.length - 1 && STPlay.gameFrame % 5 == 0) {
				aniFrame++;
			}
			break;
		case STATE_JIGUANG:
			// While frozen, the beam is hidden but the body and cloud are still drawn.
			if (iceTimer <= 0) {
				drawJiguang(layer, paint);
			}
			addImage(getMyImage(jiguangAttackImg[aniFrame]), x, y,
					36,
					isLeft ? 2 : 0, layer);

			// add jingdouyun
			addImage(getMyImage(jingdouyunImg[jingdouyunFrame]), x + w / 2f, y + h
					/ 2f, 33, 0, layer);
			break;
		case STATE_BIANZHU:
			drawZhu(layer);
			break;
		default:
			break;
		}

		// The freeze overlay and the transform overlay are drawn after the switch, on top of any
		// state.
		if (iceTimer > 0) {
			addImage(getMyImage(kunjinshengImg[shengziFrame]), x + w / 2f, y - h
					/ 2f, 3, 0, layer);
		}
		if (bianFrame > 0) {
			addImage(getMyImage(bianImg[bianFrame]), x + w / 2f, y - h / 2f,
					3, 0, 5);
		}
	}

	/**
	 * Draws five bands of 12 lines from the muzzle toward the tip, with alpha falling 0xff, 0xaf,
	 * 0x80, 0x35, 0x10. In band k (1 to 5), line i ends i + 15k scaled units short of the tip, so
	 * band 2, i = 0 ends 30 units back. atkRate records the flame bitmap height.
	 */
	private void drawJiguang(int layer, Paint paint) {
		Bitmap effImg = getMyImage(ImageName.IMG_ROLE_WUKONG_HUOYAN_EFFECT);
		atkRate = effImg.getHeight();
		for (int i = 0; i < 12; i++) {
			addLine(jiguangMx, jiguangMy, jiguangTx - scaleSizeX(i)
					- scaleSizeX(15), jiguangTy, 0xffffff90, layer, paint);
		}
		for (int i = 0; i < 12; i++) {
			addLine(jiguangMx, jiguangMy, jiguangTx - scaleSizeX(i)
					- scaleSizeX(15) * 2f, jiguangTy, 0xafffff90, layer, paint);
		}
		for (int i = 0; i < 12; i++) {
			addLine(jiguangMx, jiguangMy, jiguangTx - scaleSizeX(i)
					- scaleSizeX(15) * 3f, jiguangTy, 0x80ffff90, layer, paint);
		}
		for (int i = 0; i < 12; i++) {
			addLine(jiguangMx, jiguangMy, jiguangTx - scaleSizeX(i)
					- scaleSizeX(15) * 4f, jiguangTy, 0x35ffff90, layer, paint);
		}
		for (int i = 0; i < 12; i++) {
			addLine(jiguangMx, jiguangMy, jiguangTx - scaleSizeX(i)
					- scaleSizeX(15) * 5f, jiguangTy, 0x10ffff90, layer, paint);
		}

		// add jiguangEffect
		for (int i = 0; i < 6; i++) {
			addImage(
					getMyImage(jiguangEffectImg[jiguangEffectFrame]),
					jiguangTx + i * scaleSizeX(19)- scaleSizeX(25) * 3f, jiguangTy, 33, 0,
					layer);
		}
		if (STPlay.gameFrame % 2 == 0) {
			jiguangEffectFrame++;
			jiguangEffectFrame %= jiguangEffectImg.length;
		}
	}

	/**
	 * Scrolls, thinks, then moves. The freeze gate sits between the AI step and the motion step,
	 * so a frozen character still scrolls and still decrements its timer.
	 */
	@Override
	public void run(float screenMoveSpeedX) {
		super.run();

		// The scroll shift is applied before runAI, so the distance checks use positions already
		// adjusted for this frame's scroll.
		x -= screenMoveSpeedX;
		runAI();

		// 冰冻不执行
		if (iceTimer >= 0) {
			return;
		}

		// The base class steps a second time, and only when not frozen.
		super.run();
		switch (state) {
		case STATE_RUN:
			runRun();
			break;
		case STATE_JUMPUP:
			runJump();
			break;
		case STATE_FLYUP:
			runFlyUP();
			break;
		case STATE_FLYDOWN:
			runFlyDown();
			break;
		case STATE_JUMPDOWN:
			runJumpDown();
			break;
		case STATE_HITADO_FLYDOWN:
			runHitAdoFlyDown();
			break;
		case STATE_NORMAL_ATTACK:
			runNormalAttack();
			break;
		case STATE_SHOOT_ATTACK:
			runShootAttack();
			break;
		case STATE_STAND:
			runStand();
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
		case STATE_JIGUANG:
			runJiguang();
			break;
		case STATE_JUMPFLY_UP:
			runJumpFlyUp();
			break;
		case STATE_BIANZHU:
			runBianzhu();
			break;
		default:
			break;
		}
	}

	/**
	 * Pig form pushes right until x reaches 60% of the half-screen width. A positive
	 * slowSpeedTimer counts down (120 from item 73), and reaching 0 returns to standing. A value
	 * of -1 never counts down.
	 */
	private void runBianzhu() {
		if (x < SCREEN_WIDTH_H * 0.6f) {
			controlMoveRight();
		}
		if (slowSpeedTimer > 0) {
			slowSpeedTimer--;
			if (slowSpeedTimer == 0) {
				setAI(AI_STATE_STAND);
				setState(STATE_STAND);
			}
			pigRunFrame++;
			pigRunFrame %= smallPigRunImg.length;
		}
	}

	/**
	 * Rises 25 scaled units and moves forward 0.8 of the target's top speed on six calls, 150
	 * units up in all. On the seventh call it switches to the charge animation and the hover AI.
	 */
	private void runJumpFlyUp() {
		if (++jumpFlyUpTimer > 6) {
			jumpFlyUpTimer = 0;
			setState(STATE_SHOOT_ATTACK);
			setAI(AI_STATE_SHOOT_ATTACK);
		} else {
			x += huoji.maxSpeed * 0.8f;
			y -= scaleSizeY(25);
		}
	}

	private void runCaseBian() {
	}

	/** 激光攻击 */
	private void runJiguang() {

		if (STPlay.gameFrame % 2 == 0) {
			aniFrame++;
			aniFrame %= jiguangAttackImg.length;
		}

		calcJiguang();

		// run jiguang hit
		runJiguangHit();
		jiguangHitW = jiguangTx - jiguangMx;
		if (jiguangTx > x + SCREEN_WIDTH * 0.9f) {
			setState(STATE_FLYDOWN);
			setAI(AI_STATE_STOP);
		}
	}

	private void runShootTimer() {
		if (shootTimer > 0) {
			shootTimer--;
		}
	}

	/**
	 * Holds on the ground for 31 calls. Only aiState changes here. The motion state stays DAO_WAIT
	 * until the stand branch of runAI picks a new one.
	 */
	private void daoWait() {
		// 在地上停留
		if (++daoWaitTimer > 30) {
			daoWaitTimer = 0;
			setAI(AI_STATE_STAND);
		}
	}

	/**
	 * Steps the nine fall frames every second game frame, then clamps on the last one and enters
	 * the ground wait.
	 */
	private void runDao() {
		// 摔倒动画
		if (STPlay.gameFrame % 2 == 0) {
			aniFrame++;
			if (aniFrame > daoImg.length - 1) {
				aniFrame = daoImg.length - 1;
				setState(STATE_DAO_WAIT);
			}
		}
	}

	/** 下落到着地点 */
	private void runHitAdoFlyDown() {
		// Falls with gravity until y reaches my, then hands over to the one-frame landing state.
		runGravityUD();
		if (y > my) {
			y = my;
			setState(STATE_JUMPDOWN);
		}
	}

	/** 游戏结束时的跑动动画 */
	private void runGameOver() {
		if (STPlay.gameFrame % 3 == 0) {
			aniFrame++;
			aniFrame %= runImg.length;
		}
	}

	private void runShip() {
	}

	/**
	 * Stand frames advance every fourth game frame.
	 */
	private void runStand() {
		if (STPlay.gameFrame % 4 == 0) {
			aniFrame++;
			aniFrame %= standImg.length;
		}
	}

	/**
	 * One-frame landing state: it returns both layers to standing and runs the base flyHit check.
	 */
	private void runJumpDown() {
		setState(STATE_STAND);
		setAI(AI_STATE_STAND);
		flyHit();
	}

	/**
	 * Moves and falls. When jumpHit reports contact, my is reset and the state becomes
	 * HITADO_FLYDOWN. Passing my clamps y and lands.
	 */
	private void runFlyDown() {
		runSpeed();
		runGravityUD();
		if (jumpHit()) {
			if (isHighAdo) {
				// reset collide rect
				my = y + (my - adornmentHitY);
			} else {
				my = y;
			}
			setState(STATE_HITADO_FLYDOWN);
			isTread = true;
		}
		if (y > my) {
			y = my;
			setState(STATE_JUMPDOWN);
		}
		flyHit();
	}

	/** 斜上飞 */
	private void runFlyUP() {
		runSpeed();
		runGravityUD();
		if (gravityUD > 0) {
			setState(STATE_FLYDOWN);
		}
		flyHit();
	}

	/**
	 * Beyond -w on the left, the horizontal step is doubled so the character returns to view
	 * faster.
	 */
	@Override
	protected void runSpeed() {
		super.runSpeed();
		if (x < -w) {
			x += speed * 2f;
		} else {
			x += speed;
		}
	}

	/**
	 * Gravity grows by a constant 1 per call. It is not scaled, unlike the other distances here.
	 */
	@Override
	protected void runGravityUD() {
		gravityUD += 1f;
		y += gravityUD;
	}

	/**
	 * Uses the base jump, then the base right-move check, which can call moveRightHitAI.
	 */
	private void runJump() {
		jump();
		moveRightHit();
	}

	/** 用于播放激光蓄力动画 */
	private void runShootAttack() {
		if (STPlay.gameFrame % 2 == 0) {
			aniFrame++;
			if (aniFrame > shootAttackImg.length - 1) {
				aniFrame = shootAttackImg.length - 1;
				// 空中发射激光
				enterJiguang();
			}
			jingdouyunFrame++;
			jingdouyunFrame %= jingdouyunImg.length;
		}
	}

	/**
	 * Resets the beam. The muzzle is placed at x + 73 and y - 60 scaled units, and the tip starts
	 * 25 units ahead. jiguangTy takes the target's my once, so the beam height stays fixed for the
	 * whole shot.
	 */
	private void enterJiguang() {
		System.out.println("\u53d1\u5c04\u6fc0\u5149");

		setAI(AI_STATE_JIGUANG);
		setState(STATE_JIGUANG);

		jiguangX = 0;
		jiguangTx = 0;
		jiguangMx = 0;
		jiguangMy = 0;
		jiguangTy = huoji.my;
		enemyDistance = 0;
		jiguangAngle = 0;

		jiguangMx = x + scaleSizeX(73);
		jiguangMy = y - scaleSizeY(60);
		
		jiguangTx = jiguangMx + scaleSizeX(25) +jiguangX;
		calcJiguang();
	}

	/**
	 * The muzzle x follows the body each call, while the muzzle y stays fixed. The tip step grows
	 * by 1.5 scaled units per call, so the tip accelerates: over the first three calls it moves 0,
	 * 1.5 and 3, for 0, 1.5 and 4.5 in total. Angle and distance are recomputed from the new
	 * points.
	 */
	private void calcJiguang() {
		jiguangMx = x + scaleSizeX(73);
		jiguangTx += jiguangX;
		jiguangX += scaleSizeX(1.5f);
		jiguangAngle = calcAngle(jiguangMx, jiguangMy, jiguangTx, jiguangTy);
		enemyDistance = (float) Math.hypot(jiguangTx - jiguangMx, jiguangTy
				- jiguangMy);
	}

	private void runRun() {
		// gameFrame % 1 is always 0, so the run frames advance every call.
		if (STPlay.gameFrame % 1 == 0) {
			aniFrame++;
			aniFrame %= runImg.length;
		}
	}

	/**
	 * Damage is checked once, on frame 5 (length - 3) of 8. It needs a vertical gap under 50
	 * scaled units to the target's my and a horizontal gap under NORMAL_ATTACK_LONG. After the
	 * last frame, the character stands and waits 51 calls in the AI_STATE_WAIT branch.
	 */
	private void runNormalAttack() {
		if (STPlay.gameFrame % 1 == 0) {
			// 执行攻击
			if (aniFrame == normalAttackImg.length - 3) {
				// check hit huoji
				if (Math.abs(huoji.my - y) < scaleSizeY(50)) {
					if (Math.abs(huoji.x - x) < NORMAL_ATTACK_LONG) {
						huoji.hitCaidao();
					}
				}
			}
			aniFrame++;
			if (aniFrame > normalAttackImg.length - 1) {
				aniFrame = normalAttackImg.length - 1;
				setAI(AI_STATE_WAIT);
				setState(STATE_STAND);
				sound_play(R.raw.kan);
			}
		}
	}

	/** 通过AI状态机，来控制位移状态 */
	private void runAI() {
		// The cooldowns tick even while aiState is STOP or ICE.
		runShootTimer();
		runSkillTimer();
		switch (aiState) {
		case AI_STATE_STAND:
			// A later branch in this same pass can overwrite setAI(AI_STATE_XOVERLOAD). Only when it
			// survives does runXoverload run each frame until it returns true.
			if (isRightHuoji(huoji)) {
				setAI(AI_STATE_XOVERLOAD);
			}
			// The melee threshold takes the target's width off the reach: with a reach of 150 and
			// a width of 40, this is 110. A target behind the character gives a negative gap and
			// also passes.
			if (huoji.x - x < NORMAL_ATTACK_LONG - huoji.w) {
				if(canNormalAttack()){
					setAI(AI_STATE_NORMAL_ATTACK);
				}
			} else if (huoji.x - x < SHOOT_ATTACK_LONG) {
				if (nextInt(100) < SHOOT_RATA) {
					// The cooldown restarts whenever the roll and timer pass, even if
					// canCastSkill0 then refuses the cast.
					if (shootTimer == 0) {
						shootTimer = shootRate;
						if (canCastSkill0()) {
							castJiguang();
						}
					}
				} else {
					setAI(AI_STATE_RUN);
					setState(STATE_RUN);
				}
			} else {
				setAI(AI_STATE_RUN);
				setState(STATE_RUN);
			}
			break;
		case AI_STATE_RUN:
			if (isRightHuoji(huoji)) {
				setAI(AI_STATE_XOVERLOAD);
			}

			controlMoveRight();
			// While running, melee needs a closer gap, a third of the reach, which is 50 of 150.
			if (huoji.x - x < NORMAL_ATTACK_LONG / 3f) {
				if(canNormalAttack()){
					setAI(AI_STATE_NORMAL_ATTACK);
					// 对准huoji的高度
					controlMoveUP_DOWN();
				}
			} else if (huoji.x - x < SHOOT_ATTACK_LONG) {
				// 对准huoji的高度
				controlMoveUP_DOWN();
				if (nextInt(100) < SHOOT_RATA) {
					// Branch 0 prefers the laser and falls back to the transform skill while
					// shootTimer runs. Branch 1 does the reverse while castSkillTimer runs.
					switch (nextInt(2)) {
					case 0:
						if (shootTimer == 0) {
							shootTimer = shootRate;
							// 两个技能切换
							if (canCastSkill0()) {
								castJiguang();
							}
						} else {
							// 必杀技:只有必杀技计时器减完后添加
							if (castSkillTimer == 0 && canCastSkill1()) {
								castSkill();
							}
						}
						break;
					case 1:
						// 必杀技:只有必杀技计时器减完后添加
						if (castSkillTimer == 0) {
							if (canCastSkill1()) {
								castSkill();
							}
						} else {
							if (shootTimer == 0) {
								shootTimer = shootRate;
								// 两个技能切换
								if (canCastSkill0()) {
									castJiguang();
								}
							}
						}
						break;
					default:
						break;
					}

				}
			} else {
				moveRight_ranY();
			}
			// 超过huoji，则停下
			if (x > huoji.x) {
				setAI(AI_STATE_STAND);
				setState(STATE_STAND);
			}
			break;
		case AI_STATE_NORMAL_ATTACK:
			// One-call handoff: the AI stops while runNormalAttack plays the swing and then sets
			// AI_STATE_WAIT.
			setAI(AI_STATE_STOP);
			setState(STATE_NORMAL_ATTACK);
			break;
		case AI_STATE_SHOOT_ATTACK:
			// 悬浮
			if (x < huoji.x - w * 2f) {
				x += huoji.maxSpeed * 0.7;
			} else {
				x += huoji.maxSpeed;
			}
			controlMoveUP_DOWN();
			break;
		case AI_STATE_WAIT:
			runAiWait();
			break;
		case AI_STATE_ICE:
			iceTimer--;
			if (iceTimer == 0) {
				iceTimer = -1;
				setAI(AI_STATE_STAND);
			}
			break;
		// 坐车状态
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
		// The transform steps its six overlay frames every second game frame while chasing. When
		// the frame wraps to 0, the character stands and a random item is added.
		case AI_STATE_CASEBIAN:// 变身
			controlMoveRight();
			controlMoveUP_DOWN();
			if (STPlay.gameFrame % 2 == 0) {
				bianFrame++;
				if (bianFrame > bianImg.length - 1) {
					bianFrame = 0;
					setAI(AI_STATE_STAND);
					// 随机添加一个道具
					addSkillOrn();
				}
			}
			break;
		case AI_STATE_JIGUANG:
			// During the beam it only catches up when behind. Otherwise the scroll in run moves it
			// back.
			if (x < huoji.x - w * 2f) {
				x += huoji.maxSpeed * 0.7;
			}
			break;
		case AI_STATE_XOVERLOAD:
			if (runXoverload(huoji)) {
				setAI(AI_STATE_STAND);
				setState(STATE_STAND);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void castJiguang() {
		setAI(AI_STATE_STOP);
		controlFly();
	}

	private void controlFly() {
		setState(STATE_JUMPFLY_UP);

		// Records y in my, adds adornmentH when isTread is set, and clears the flag.
		my = y;
		if (isTread) {
			isTread = false;
			my += adornmentH;
		}
	}

	private void runSkillTimer() {
		if (castSkillTimer > 0) {
			castSkillTimer--;
		}
	}

	/** 随机添加一个道具 */
	private void addSkillOrn() {
		// Picks one of STPlay's random adornment adders by nextInt(2).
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
		default:
			break;
		}
	}

	/** 必杀技 */
	private void castSkill() {
		// Starts the transform and a 40-call cooldown, which runSkillTimer ticks down and runAI
		// checks before the next cast.
		setAI(AI_STATE_CASEBIAN);
		castSkillTimer = 40;
		sound_play(R.raw.wukongskill);
	}

	/**
	 * Moves with the target's speed and closes height at 1.5 scaled units per call.
	 */
	private void shipAI() {
		// 跟随huoji移动
		x += huoji.getSpeed();
		if (huoji.y < y) {
			y -= scaleSizeY(1.5f);
		} else if (huoji.y > y) {
			y += scaleSizeY(1.5f);
		}
	}

	// 减车速
	private void carSpeedSlow() {
		// Drifts back at the target's speed until x reaches -200 scaled units, then clamps and
		// returns to plain following.
		x -= huoji.getSpeed();
		if (x < -scaleSizeX(200)) {
			x = -scaleSizeX(200);
			setAI(AI_STATE_CAR);
		}
	}

	// 加车速
	private void carSpeedUp() {
		// Moves at four times the target's speed until x passes 300 scaled units minus w, then
		// falls back.
		x += huoji.getSpeed() * 4f;
		if (x > scaleSizeX(300) - w) {
			setAI(AI_STATE_CAR_SPEED_SLOW);
		}
	}

	private void carAi() {
		// 坐车人物跟随车前进
		x += huoji.getSpeed();
		// 与huoji保持同一高度
		if (huoji.y < y) {
			y -= scaleSizeY(1.5f);
		} else if (huoji.y > y) {
			y += scaleSizeY(1.5f);
		}
		// attackTimer is post-incremented, so the roll happens on the 152nd call after each reset.
		// Each roll has an 80% chance to start a surge.
		if (attackTimer++ > 150) {
			attackTimer = 0;
			// 80%几率加速
			if (nextInt(100) < 80) {
				setAI(AI_STATE_CAR_SPEEDUP);
			}
		}
	}

	private void runAiWait() {
		// Resumes standing after 51 calls.
		if (++aiWaitTiemr > 50) {
			aiWaitTiemr = 0;
			setAI(AI_STATE_STAND);
			setState(STATE_STAND);
		}
	}

	/** 向huoji所在高度上下移动 */
	private void controlMoveUP_DOWN() {
		// A dead zone of ±5 scaled units avoids jitter. Moves 3 units per call, no higher than the
		// mission's MAP_MAXUP entry and no lower than 5 units above the screen bottom.
		if (huoji.my + scaleSizeY(5) < y && y > Data.MAP_MAXUP[STPlay.missionIndex]) {
			y -= scaleSizeY(3);
		} else if (huoji.my - scaleSizeY(5) > y && y < SCREEN_HEIGHT - scaleSizeY(5)) {// 小于地板高
			y += scaleSizeY(3);
		}
	}

	private void setAI(int aiState) {
		this.aiState = aiState;
	}

	@Override
	protected void moveRightHitAI() {
		controlJump();
		setAI(AI_STATE_STOP);
	}

	/** 经过外部控制调用 */
	@Override
	public void controlJump() {
		// Only a running character can start a jump. Any other state ignores the call.
		switch (state) {
		case STATE_RUN:
			setState(STATE_JUMPUP);// 可以跳起
			my = y;
			if (isTread) {
				isTread = false;
				my += adornmentH;
			}
			break;
		default:
			break;
		}
	}

	/** 被定住 */
	@Override
	public void beHit() {
		// Freezes for ICE_TIME (200) calls. The motion state is left as it was and continues once
		// the ICE branch counts down.
		aiState = AI_STATE_ICE;
		iceTimer = ICE_TIME;
	}

	public void setFly() {
	}

	/**
	 * 设置游戏结束时悟空的目标点
	 * 
	 * @param tx
	 * @param ty
	 */
	@Override
	public void setMXY(float tx, float ty) {
		// Stops the AI and switches to the game-over run animation until gameOver reports arrival.
		gameOverMx = tx;
		gameOverMy = ty;
		setState(STATE_GAMEOVER);
		aiState = AI_STATE_STOP;
	}

	/**
	 * 与目标点距离较近的时候，视为游戏结束
	 */
	@Override
	public boolean gameOver() {
		// Arrival means within 60 scaled units on both axes, a box rather than a radius.
		return Math.abs(x - gameOverMx) < scaleSizeX(60)
				&& Math.abs(y - gameOverMy) < scaleSizeY(60);
	}

	/**
	 * Box-overlap test against the given rectangle, only during a surge. A hit switches to
	 * slowing, so a single overlap returns true once.
	 */
	public boolean isCarHit(float left, float top, float w, float h) {
		boolean isHit = false;
		if (aiState == AI_STATE_CAR_SPEEDUP) {
			if (hitX + hitW > left && hitX < left + w && hitY + hitH > top
					&& hitY < top + h) {
				setAI(AI_STATE_CAR_SPEED_SLOW);
				isHit = true;
			}
		}
		return isHit;
	}

	@Override
	public void beHitAdo() {
		// The state check stops a repeated knock-down from restarting the fall animation and
		// sound.
		if (state != STATE_DAO) {
			// 避免重复摔倒
			setState(STATE_DAO);
			aiState = AI_STATE_STOP;
			sound_play(R.raw.wukongbehit);
		}
	}

	@Override
	protected void eatAdo(MyAdornment myAdornment) {
		// Types 30, 31, 39 and 40 are always struck, and they knock the character down unless it
		// is in FLYUP or FLYDOWN_DOUBLE. Types 72, 73, 75 and 76 act only when flagged as debuff
		// items, and they remove the item and update the boss health. Each branch that acts clears
		// bianFrame to hide the transform overlay.
		switch (myAdornment.type) {
		case 30:
		case 31:
		case 39:
		case 40:
			myAdornment.beHit();
			if (state != STATE_FLYUP && state != STATE_FLYDOWN_DOUBLE) {
				beHitAdo();
				bianFrame = 0;
			}
			break;

		case 72:
			if (myAdornment.isDebuffItem) {
				STPlay.addEffect((byte) 25, x, y);
				// A slowSpeedTimer of -1 stops any pig countdown before the knock-down.
				slowSpeedTimer = -1;
				beHitAdo();
				myAdornment.remove();
				calcBossHp();
				bianFrame = 0;
			}
			break;
		case 73:
			if (myAdornment.isDebuffItem) {
				// Turns into the pig for 120 calls with the AI stopped. runBianzhu returns it to
				// standing.
				setState(STATE_BIANZHU);
				slowSpeedTimer = 120;
				pigRunFrame = 0;
				setAI(AI_STATE_STOP);
				// 播放声音
				sound_play(com.vivo.sdkplugin.R.string.vivo_apk_download_msg);
				myAdornment.remove();
				calcBossHp();
				bianFrame = 0;
			}
			break;
		case 75:
			System.out.println("slowSpeedTimer:" + slowSpeedTimer);
			if (myAdornment.isDebuffItem) {
				slowSpeedTimer = -1;
				beHitAdo();
				myAdornment.remove();
				calcBossHp();
				bianFrame = 0;
			}
			break;
		case 76:
			System.out.println("slowSpeedTimer:" + slowSpeedTimer);
			if (myAdornment.isDebuffItem) {
				slowSpeedTimer = -1;
				beHitAdo();
				myAdornment.remove();
				calcBossHp();
				bianFrame = 0;
			}
			break;
		default:
			break;
		}
	}

	/** 激光命中检测 */
	public void runJiguangHit() {
		// A hit counts only while the target is not already marked as hit. The beam spans from its
		// tip back by jiguangHitW in x, and ±hitH/2 of this character's own hit height around
		// jiguangTy in y.
		if (!huoji.isHitJiguang()) {
			if (jiguangTx > huoji.hitX
					&& jiguangTx - jiguangHitW < huoji.hitX + huoji.hitW
					&& jiguangTy + hitH / 2f > huoji.hitY
					&& jiguangTy - hitH / 2f < huoji.hitY + huoji.hitH) {
				// 只是huoji在身体之前才算
				if (x < huoji.x) {
					huoji.hitJiguang();
				}
			}
		}
	}

	@Override
	public void removeImg() {
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_RUN0);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_RUN1);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_RUN2);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_RUN3);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_RUN4);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_RUN5);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_RUN6);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_RUN7);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_ATTACK0);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_ATTACK1);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_ATTACK2);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_ATTACK3);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_ATTACK4);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_ATTACK5);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_ATTACK6);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_ATTACK7);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_YANJING0);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_YANJING1);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_YANJING2);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_YANJING3);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_YANJING4);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_YANJING5);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_YANJING6);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_YANJING4);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_YANJING5);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_YANJING6);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_YANJING4);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_YANJING5);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_YANJING6);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_YANJING4);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_YANJING5);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_YANJING6);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_STAND0);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_STAND1);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_STAND2);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_STAND3);

		cleanMyImage(ImageName.IMG_EFFECT_HUOYAN0);
		cleanMyImage(ImageName.IMG_EFFECT_HUOYAN1);
		cleanMyImage(ImageName.IMG_EFFECT_HUOYAN2);
		cleanMyImage(ImageName.IMG_EFFECT_HUOYAN3);
		cleanMyImage(ImageName.IMG_EFFECT_HUOYAN4);

		cleanMyImage(ImageName.IMG_ROLE_WUKONG_JUMP0);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_JUMP1);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_JUMP2);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_JUMP3);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_JUMP4);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_JUMP5);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_JUMP6);
		cleanMyImage(ImageName.IMG_ROLE_WUKONG_JUMP7);
	}
}
