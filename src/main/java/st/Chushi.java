/*
 * Drives one boss enemy that chases the player-side character held in huoji, attacking it in melee
 * or with a thrown effect. Each frame run() shifts it with the scrolling screen, then runAI picks
 * an intention in aiState, and the per-state step methods animate and move it through the
 * inherited state. drawElement reads that same state to pick a sprite frame. Items it touches can
 * knock it down or turn it into a pig for a while. The car and ship AI states and gameOver/setMXY
 * give it separate movement modes.
 */
package st;

import android.graphics.Paint;

import com.wt.bajiedx.vivo.R;

import java.util.Vector;

import wt.ImageName;
import wt.Role;

/**
 * boss
 * <p>
 * 村民
 */

public class Chushi extends Role {
    /**
     * ai状态
     */
    public static final int AI_STATE_STAND = 0;
    public static final int AI_STATE_RUN = 1;
    public static final int AI_STATE_NORMAL_ATTACK = 2;
    public static final int AI_STATE_SHOOT_ATTACK = 3;
    public static final int AI_STATE_JUMP = 4;
    public static final int AI_STATE_ATTACKWAIT = 5;
    public static final int AI_STATE_ICE = 6;
    public static final int AI_STATE_WAIT = 7;
    public static final int AI_STATE_CAR = 8;
    public static final int AI_STATE_CAR_SPEEDUP = 9;
    public static final int AI_STATE_CAR_SPEED_SLOW = 10;
    public static final int AI_STATE_SHIP = 11;


    /**
     * No case in runAI matches this value, so the AI idles until an animation step such as
     * runNormalAttack or daoWait calls setAI again.
     */
    public static final int AI_STATE_STOP = -1;

    /**
     * boss跳的高度
     */
    public static final float JUMP_POWER_UP = -Chushi.scaleSizeY(19);

    public static final float NORMAL_ATTACK_LONG = scaleSizeX(150);//近战攻击距离
    /**
     * Frames of freezing set by beHit; runAI counts iceTimer down while aiState is AI_STATE_ICE.
     */
    public static final int ICE_TIME = 200;
    /**
     * Horizontal gap to huoji below which runAI may roll for a shot instead of running.
     */
    public static final float SHOOT_ATTACK_LONG = SCREEN_WIDTH_H - scaleSizeX(100);
    /**
     * Compared against nextInt(100) as a per-roll percent; the constructor rewrites it to 1 +
     * missionIndex / 3 with integer division, so mission 7 gives 3.
     */
    public static float SHOOT_RATA;//boss会打飞镖的概率
    /**
     * Target whose position steers every AI branch and which receives the melee hit.
     */
    private Huoji huoji;
    /**
     * Counts frames in AI_STATE_CAR between speed-up rolls.
     */
    private int attackTimer;
    /**
     * Counts frames in AI_STATE_WAIT after a melee swing; reset when the wait ends.
     */
    private int aiWaitTiemr;
    /**
     * Walk target for the game-over sequence, set by setMXY and read by gameOver.
     */
    private float gameOverMx;
    private float gameOverMy;
    /**
     * Mirror flag for addImage; only gameOver sets it, so sprites flip only after the boss
     * overshoots the game-over target.
     */
    private boolean isLeft;
    /**
     * Intention layer kept apart from the inherited animation state; runAI switches on it every
     * frame.
     */
    private int aiState;
    /**
     * Also used for every airborne state (frame 0) and for the game-over walk.
     */
    private int[] runImg = {ImageName.IMG_ROLE_CUNMIN_RUN0,
            ImageName.IMG_ROLE_CUNMIN_RUN1,
            ImageName.IMG_ROLE_CUNMIN_RUN2,
            ImageName.IMG_ROLE_CUNMIN_RUN3,
            ImageName.IMG_ROLE_CUNMIN_RUN4,
            ImageName.IMG_ROLE_CUNMIN_RUN5,
            ImageName.IMG_ROLE_CUNMIN_RUN6,
            ImageName.IMG_ROLE_CUNMIN_RUN7,
    };
    private int[] normalAttackImg = {ImageName.IMG_ROLE_CUNMIN_KAN0,
            ImageName.IMG_ROLE_CUNMIN_KAN1,
            ImageName.IMG_ROLE_CUNMIN_KAN2,
            ImageName.IMG_ROLE_CUNMIN_KAN3,
    };
    private int[] shootAttackImg = {
            ImageName.IMG_ROLE_CUNMIN_RENG0,
            ImageName.IMG_ROLE_CUNMIN_RENG1,
            ImageName.IMG_ROLE_CUNMIN_RENG2,
            ImageName.IMG_ROLE_CUNMIN_RENG3,
            ImageName.IMG_ROLE_CUNMIN_RENG4,
    };
    private int[] daoImg = {
            ImageName.IMG_ROLE_CUNMIN_DAO0,
            ImageName.IMG_ROLE_CUNMIN_DAO1,
            ImageName.IMG_ROLE_CUNMIN_DAO2,
            ImageName.IMG_ROLE_CUNMIN_DAO3,
            ImageName.IMG_ROLE_CUNMIN_DAO4,
            ImageName.IMG_ROLE_CUNMIN_DAO5,
            ImageName.IMG_ROLE_CUNMIN_DAO6,
    };
    /**
     * Rope overlay drawn over the boss while iceTimer is positive, indexed by shengziFrame.
     */
    private int[] kunjinshengImg = {
            ImageName.IMG_EFFECT_SHENGZI0,
            ImageName.IMG_EFFECT_SHENGZI1,
            ImageName.IMG_EFFECT_SHENGZI2,
            ImageName.IMG_EFFECT_SHENGZI3,
            ImageName.IMG_EFFECT_SHENGZI4,
            ImageName.IMG_EFFECT_SHENGZI5,
    };
    private int shengziFrame;
    private int[] standImg = {
            ImageName.IMG_ROLE_CUNMIN_STAND0,
            ImageName.IMG_ROLE_CUNMIN_STAND1,
            ImageName.IMG_ROLE_CUNMIN_STAND2,
            ImageName.IMG_ROLE_CUNMIN_STAND3,
    };


    /**
     * Cooldown copied into shootTimer on each successful shot roll; the constructor subtracts
     * missionIndex / 2, so mission 6 gives 12 frames.
     */
    private int shootRate = 15;//连着打飞镖的间隔
    private int shootTimer;

    /**
     * Counts frames spent lying in STATE_DAO_WAIT.
     */
    private int daoWaitTimer;

    /**
     * Negative means not frozen; run only steps movement and animation while it is below zero.
     */
    private int iceTimer = -1;

    public Chushi(Vector<MyAdornment> vecAdornments, Huoji huoji) {
        super(getMyImage(ImageName.IMG_ROLE_CUNMIN_RENG0), scaleSizeX(15), scaleSizeX(17));
        this.vecAdornments = vecAdornments;
        this.huoji = huoji;
        // maxSpeed sits above Huoji.SPEED so the boss can close the gap while running.
        jumpPower = JUMP_POWER_UP;
        maxSpeed = Huoji.SPEED + scaleSizeX(3);
        init();
        // SHOOT_RATA is static, so each new boss resets it before adding the mission bonus.
        SHOOT_RATA = 1;
        SHOOT_RATA += STPlay.missionIndex / 3;
        shootRate -= STPlay.missionIndex / 2;
    }

    @Override
    public void init() {
        // Restores full health and clears any freeze.
        maxHp = 110;
        hp = 110;
        iceTimer = -1;

    }

    @Override
    public boolean isIce() {
        // Freezing is reported from aiState, not from iceTimer.
        return aiState == AI_STATE_ICE;
    }


    @Override
    public void initImage() {
        // Touches each sprite once through getMyImage so every frame is loaded before drawing
        // needs it.
        getMyImage(ImageName.IMG_ROLE_CUNMIN_RENG0);
        getMyImage(ImageName.IMG_ROLE_CUNMIN_RENG1);
        getMyImage(ImageName.IMG_ROLE_CUNMIN_RENG2);
        getMyImage(ImageName.IMG_ROLE_CUNMIN_RENG3);
        getMyImage(ImageName.IMG_ROLE_CUNMIN_RENG4);

        getMyImage(ImageName.IMG_ROLE_CUNMIN_KAN0);
        getMyImage(ImageName.IMG_ROLE_CUNMIN_KAN1);
        getMyImage(ImageName.IMG_ROLE_CUNMIN_KAN2);
        getMyImage(ImageName.IMG_ROLE_CUNMIN_KAN3);

        getMyImage(ImageName.IMG_ROLE_CUNMIN_RUN0);
        getMyImage(ImageName.IMG_ROLE_CUNMIN_RUN1);
        getMyImage(ImageName.IMG_ROLE_CUNMIN_RUN2);
        getMyImage(ImageName.IMG_ROLE_CUNMIN_RUN3);
        getMyImage(ImageName.IMG_ROLE_CUNMIN_RUN4);
        getMyImage(ImageName.IMG_ROLE_CUNMIN_RUN5);
        getMyImage(ImageName.IMG_ROLE_CUNMIN_RUN6);
        getMyImage(ImageName.IMG_ROLE_CUNMIN_RUN7);

        getMyImage(ImageName.IMG_ROLE_CUNMIN_STAND0);
        getMyImage(ImageName.IMG_ROLE_CUNMIN_STAND1);
        getMyImage(ImageName.IMG_ROLE_CUNMIN_STAND2);
        getMyImage(ImageName.IMG_ROLE_CUNMIN_STAND3);


        getMyImage(ImageName.IMG_ROLE_CUNMIN_DAO0);
        getMyImage(ImageName.IMG_ROLE_CUNMIN_DAO1);
        getMyImage(ImageName.IMG_ROLE_CUNMIN_DAO2);
        getMyImage(ImageName.IMG_ROLE_CUNMIN_DAO3);
        getMyImage(ImageName.IMG_ROLE_CUNMIN_DAO4);
        getMyImage(ImageName.IMG_ROLE_CUNMIN_DAO5);
        getMyImage(ImageName.IMG_ROLE_CUNMIN_DAO6);


    }

    @Override
    public void drawElement(int zOrder, Paint p) {
        // The final argument pair to addImage is the flip flag (2 when isLeft, else 0) and the
        // layer.
        switch (state) {
            case STATE_RUN:
                addImage(getMyImage(runImg[aniFrame]), x, y, 36, isLeft ? 2 : 0, zOrder);
                // A modulus of 1 is always zero, so run frames advance on every draw.
                if (STPlay.gameFrame % 1 == 0) {
                    aniFrame++;
                    aniFrame %= runImg.length;
                }
                break;
            case STATE_JUMPUP:
            case STATE_FLYUP:
            case STATE_FLYDOWN:
            case STATE_JUMPDOWN:
            case STATE_HITADO_FLYDOWN:
                // Airborne states reuse the first run frame, never mirrored.
                addImage(getMyImage(runImg[0]), x, y, 36, 0, zOrder);
                break;
            case STATE_NORMAL_ATTACK:
                addImage(getMyImage(normalAttackImg[aniFrame]), x, y, 36, isLeft ? 2 : 0, zOrder);
                break;
            case STATE_SHOOT_ATTACK:
                addImage(getMyImage(shootAttackImg[aniFrame]), x, y, 36, isLeft ? 2 : 0, zOrder);
                break;
            case STATE_STAND:
                addImage(getMyImage(standImg[aniFrame]), x, y, 36, isLeft ? 2 : 0, zOrder);
                break;
            case STATE_DAO:
                addImage(getMyImage(daoImg[aniFrame]), x, y, 36, 0, zOrder);
                break;
            case STATE_DAO_WAIT:
                // While waiting on the ground the body stays on the fourth fall frame.
                addImage(getMyImage(daoImg[3]), x, y, 36, 0, zOrder);
                break;
            case STATE_GAMEOVER:
                addImage(getMyImage(runImg[aniFrame]), x, y, 36, isLeft ? 2 : 0, zOrder);
                break;
            case STATE_DIE:
                addImage(getMyImage(daoImg[aniFrame]), x, y, 36, 0, zOrder);
                // Death frames advance every fourth game frame and stop on the last one instead of
                // looping.
                if (aniFrame < daoImg.length - 1 && STPlay.gameFrame % 4 == 0) {
                    aniFrame++;
                }
                break;
            case STATE_BIANZHU:
                drawZhu(zOrder);
                break;
        }
        // Rope is centred on the top middle of the body.
        if (iceTimer > 0) {
            addImage(getMyImage(kunjinshengImg[shengziFrame]), x + w / 2.0f, y - h / 2.0f, 3, 0, zOrder);
        }
    }

    @Override
    public void run(float screenMoveSpeedX) {
        super.run();
        // Subtracting the scroll keeps the boss fixed in the world as the screen moves.
        x -= screenMoveSpeedX;

        // runAI runs even while frozen, because that is where iceTimer counts down.
        runAI();
        // Frozen bosses skip all state stepping, so their animation holds on the current frame.
        if (iceTimer < 0) {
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
                case STATE_BIANZHU:
                    runBianzhu();
                    break;
            }
        }
    }

    /**
     * Pig form: pushed right while left of 0.6 of SCREEN_WIDTH_H, and slowSpeedTimer (120 from
     * eatAdo case 73) counts down to a return to standing.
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

    private void runShootTimer() {
        if (shootTimer > 0) {
            shootTimer--;
        }
    }

    /**
     * Ends the knockdown on the 31st frame by handing control back to the stand AI; the state
     * stays DAO_WAIT until that AI picks a new action.
     */
    private void daoWait() {
        daoWaitTimer++;
        if (daoWaitTimer > 30) {
            daoWaitTimer = 0;
            setAI(AI_STATE_STAND);
        }
    }

    /**
     * Advances the fall every second frame and clamps on the last frame, so the seven-frame fall
     * takes about 14 frames.
     */
    private void runDao() {
        if (STPlay.gameFrame % 2 == 0) {
            aniFrame++;
            if (aniFrame > daoImg.length - 1) {
                aniFrame = daoImg.length - 1;
                setState(STATE_DAO_WAIT);
            }
        }
    }

    /**
     * After landing on an adornment, keeps falling until the recorded ground line my, then lands.
     */
    private void runHitAdoFlyDown() {
        runGravityUD();
        if (y > my) {
            y = my;
            setState(STATE_JUMPDOWN);

        }


    }

    /**
     * Always reports true.
     */
    public boolean runLoot() {
        return true;
    }


    /**
     * Game-over walk cycles the run frames every third frame.
     */
    private void runGameOver() {
        if (STPlay.gameFrame % 3 == 0) {
            aniFrame++;
            aniFrame %= runImg.length;
        }
    }

    private void runShip() {

    }

    /**
     * Stand cycle advances every fourth frame.
     */
    private void runStand() {
        if (STPlay.gameFrame % 4 == 0) {
            aniFrame++;
            aniFrame %= standImg.length;
        }
    }

    /**
     * Landing returns both layers to standing at once.
     */
    private void runJumpDown() {
        setState(STATE_STAND);
        setAI(AI_STATE_STAND);

        flyHit();
    }

    /**
     * When jumpHit reports an adornment, the ground line is moved onto it; on a high one my
     * becomes y + (my - adornmentHitY), e.g. y 300, my 400, adornmentHitY 380 gives 320.
     */
    private void runFlyDown() {
        runSpeed();
        runGravityUD();
        if (jumpHit()) {
            if (isHighAdo) {
                my = y + (my - adornmentHitY);
            } else {
                my = y;
            }
            setState(STATE_HITADO_FLYDOWN);
            isTread = true;
        }
        // Falling past the ground line snaps back onto it and lands.
        if (y > my) {
            y = my;
            setState(STATE_JUMPDOWN);

        }

        flyHit();
    }

    /**
     * Rising lasts until gravity turns positive at the apex, then the fall begins.
     */
    private void runFlyUP() {
        runSpeed();
        runGravityUD();
        if (gravityUD > 0) {
            setState(STATE_FLYDOWN);
        }
        flyHit();

    }

    /**
     * Off the left edge (x < -w) the step is doubled, e.g. speed 5 moves 10, so the boss re-enters
     * quickly.
     */
    @Override
    protected void runSpeed() {
        super.runSpeed();
        if (x < -w) {
            x += speed * 2;
        } else {
            x += speed;
        }
    }

    /**
     * Gravity grows by an unscaled 1 per frame and is added straight to y.
     */
    @Override
    protected void runGravityUD() {
        gravityUD += 1f;
        y += gravityUD;
    }


    private void runJump() {
        super.jump();
        moveRightHit();
    }

    /**
     * In mission 0 before half of MISSION_LONG has scrolled, a shot is cancelled and the boss runs
     * instead.
     */
    private void runShootAttack() {
        if (STPlay.missionIndex == 0 && STPlay.screenMoveX_level0 < STPlay.MISSION_LONG / 2.0f) {
            setAI(AI_STATE_STAND);
            setState(STATE_RUN);
        } else {
            // The throw lands on the final frame: the sound plays and effect type 0 spawns at the
            // top centre of the body.
            if (STPlay.gameFrame % 2 == 0) {
                aniFrame++;
                if (aniFrame > shootAttackImg.length - 1) {
                    aniFrame = shootAttackImg.length - 1;
                    setAI(AI_STATE_STAND);
                    setState(STATE_RUN);

                    sound_play(R.raw.shoot);
                    STPlay.addEffect((byte) 0, x + w / 2.0f, y - h / 2.0f);
                }
            }
        }
    }

    /**
     * Damage is checked only once, on the last swing frame, against huoji.my within 50 scaled
     * pixels and huoji.x within NORMAL_ATTACK_LONG either way.
     */
    private void runNormalAttack() {
        if (STPlay.gameFrame % 2 == 0) {
            aniFrame++;
            if (aniFrame > normalAttackImg.length - 1) {
                aniFrame = normalAttackImg.length - 1;
                // After swinging the AI waits in AI_STATE_WAIT for 51 frames before choosing
                // again.
                setAI(AI_STATE_WAIT);
                setState(STATE_STAND);
                if (Math.abs(huoji.my - y) < scaleSizeY(50) && Math.abs(huoji.x - x) < NORMAL_ATTACK_LONG) {
                    huoji.hitCaidao();
                }
                sound_play(R.raw.kan);
            }
        }
    }

    /**
     * Gap d = huoji.x - x drives every choice; a negative d means the boss is ahead of huoji.
     */
    private void runAI() {
        runShootTimer();
        switch (aiState) {
            case AI_STATE_STAND:
                // If d is below NORMAL_ATTACK_LONG - huoji.w the boss swings; when it is ahead, d
                // is negative, so this branch is always taken first.
                if (huoji.x - x < NORMAL_ATTACK_LONG - huoji.w) {
                    setAI(AI_STATE_NORMAL_ATTACK);
                } else if (huoji.x - x < SHOOT_ATTACK_LONG) {
                    // A won roll blocked by a running shootTimer leaves aiState on stand, so the
                    // same check repeats next frame.
                    if (nextInt(100) < SHOOT_RATA) {
                        if (shootTimer == 0) {
                            shootTimer = shootRate;
                            setAI(AI_STATE_SHOOT_ATTACK);
                        }
                    } else {
                        setAI(AI_STATE_RUN);
                        setState(STATE_RUN);
                    }
                } else {
                    setAI(AI_STATE_RUN);
                    setState(STATE_RUN);
                }
                // Being ahead gives a second shot roll that can override a melee choice made
                // above, e.g. x 500, huoji.x 300 picks melee, then SHOOT_RATA percent may switch
                // to a shot.
                if (x > huoji.x) {
                    if (nextInt(100) < SHOOT_RATA && shootTimer == 0) {
                        shootTimer = shootRate;
                        setAI(AI_STATE_SHOOT_ATTACK);
                    }
                }
                break;
            case AI_STATE_RUN:
                controlMoveRight();
                // Running uses a tighter melee range, a third of NORMAL_ATTACK_LONG, and tracks
                // huoji vertically while in range.
                if (huoji.x - x < NORMAL_ATTACK_LONG / 3f) {
                    setAI(AI_STATE_NORMAL_ATTACK);
                    controlMoveUP_DOWN();
                } else if (huoji.x - x < SHOOT_ATTACK_LONG) {
                    if (nextInt(100) < SHOOT_RATA && shootTimer == 0) {
                        shootTimer = shootRate;
                        setAI(AI_STATE_SHOOT_ATTACK);
                    }
                    controlMoveUP_DOWN();
                } else {

                    // Out of shooting range it falls back to moveRight_ranY instead of vertical
                    // tracking.
                    moveRight_ranY();

                }
                // Ahead of huoji a lost shot roll drops the boss back to standing.
                if (x > huoji.x) {
                    if (nextInt(100) < SHOOT_RATA) {
                        if (shootTimer == 0) {
                            shootTimer = shootRate;
                            setAI(AI_STATE_SHOOT_ATTACK);
                        }
                    } else {
                        setAI(AI_STATE_STAND);
                        setState(STATE_STAND);
                    }

                }
                break;
            // These intentions last one frame: they start the animation and park the AI on STOP
            // until the animation ends.
            case AI_STATE_NORMAL_ATTACK:
                setAI(AI_STATE_STOP);
                setState(STATE_NORMAL_ATTACK);
                break;
            case AI_STATE_SHOOT_ATTACK:
                setAI(AI_STATE_STOP);
                setState(STATE_SHOOT_ATTACK);
                break;
            // Counts the 200 frames set by beHit, then clears iceTimer to -1 so run resumes
            // stepping.
            case AI_STATE_ICE:
                iceTimer--;
                if (iceTimer == 0) {
                    iceTimer = -1;
                    setAI(AI_STATE_STAND);

                }
                break;

            case AI_STATE_WAIT:
                runAiWait();
                break;

            // Car states chain CAR to SPEEDUP to SPEED_SLOW and back to CAR; isCarHit can also cut
            // a dash short.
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
        }
    }

    /**
     * Matches huoji's speed and closes on its y by 1.5 scaled pixels per frame.
     */
    private void shipAI() {
        x += huoji.getSpeed();
        if (huoji.y < y) {
            y -= scaleSizeY(1.5f);
        } else if (huoji.y > y) {
            y += scaleSizeY(1.5f);
        }
    }

    /**
     * Drifts back at huoji's speed until clamped at -200 scaled, then resumes normal car
     * following.
     */
    private void carSpeedSlow() {
        x -= huoji.getSpeed();
        if (x < -scaleSizeX(200)) {
            x = -scaleSizeX(200);
            setAI(AI_STATE_CAR);
        }
    }

    /**
     * Dashes forward at four times huoji's speed until its right side passes 300 scaled.
     */
    private void carSpeedUp() {

        x += huoji.getSpeed() * 4f;

        if (x > scaleSizeX(300) - w) {
            setAI(AI_STATE_CAR_SPEED_SLOW);
        }
    }

    private void carAi() {
        x += huoji.getSpeed();
        if (huoji.y < y) {
            y -= scaleSizeY(1.5f);
        } else if (huoji.y > y) {
            y += scaleSizeY(1.5f);
        }
        // Post-increment means the check succeeds when the old value reaches 151, so a roll
        // happens every 152 frames with an 80 in nextInt(100) chance.
        if (attackTimer++ > 150) {
            attackTimer = 0;
            if (nextInt(100) < 80) {
                setAI(AI_STATE_CAR_SPEEDUP);
            }
        }
    }

    private void runAiWait() {
        aiWaitTiemr++;
        // Incrementing before the check ends the wait on the 51st frame.
        if (aiWaitTiemr > 50) {
            aiWaitTiemr = 0;
            setAI(AI_STATE_STAND);
            setState(STATE_STAND);
        }
    }

    /**
     * Steps 3 scaled pixels toward huoji.my, bounded above by this mission's Data.MAP_MAXUP and
     * below by 5 scaled pixels short of SCREEN_HEIGHT.
     */
    private void controlMoveUP_DOWN() {
        if (huoji.my < y && y > Data.MAP_MAXUP[STPlay.missionIndex]) {
            y -= scaleSizeY(3);
        } else if (huoji.my > y && y < SCREEN_HEIGHT - scaleSizeY(5)) {
            y += scaleSizeY(3);
        }
    }

    private void setAI(int ai) {
        aiState = ai;
    }

    private void runRun() {


    }


    /**
     * When blocked while moving right, jumps and parks the AI until landing resets it.
     */
    @Override
    protected void moveRightHitAI() {
        controlJump();
        setAI(AI_STATE_STOP);
    }

    /**
     * Only a running boss can jump; it records its ground line, lowered by adornmentH if it was
     * standing on an adornment.
     */
    @Override
    public void controlJump() {
        switch (state) {
            case STATE_RUN:
                setState(STATE_JUMPUP);
                my = y;
                if (isTread) {
                    isTread = false;
                    my += adornmentH;
                }
                break;

        }
    }

    /**
     * Freezes for ICE_TIME frames; runAI counts this down and run skips movement meanwhile.
     */
    @Override
    public void beHit() {

        aiState = AI_STATE_ICE;
        iceTimer = ICE_TIME;
    }

    public void setFly() {
    }

    /**
     * Switches both layers into the game-over walk toward the given point.
     */
    @Override
    public void setMXY(float mx, float my) {
        gameOverMx = mx;
        gameOverMy = my;
        setState(STATE_GAMEOVER);
        aiState = AI_STATE_STOP;
    }

    /**
     * Moves 4 scaled pixels per call on each axis and returns true once within 60 scaled pixels of
     * the target; y moves only while outside that 60-pixel band.
     */
    @Override
    public boolean gameOver() {
        if (x < gameOverMx) {
            x += scaleSizeX(4);
        }
        if (x > gameOverMx) {
            isLeft = true;
            x -= scaleSizeX(4);
        }
        if (y < gameOverMy - scaleSizeY(60)) {
            y += scaleSizeY(4);
        }
        if (y > gameOverMy + scaleSizeY(60)) {
            y -= scaleSizeY(4);
        }

        if (Math.abs(x - gameOverMx) < scaleSizeX(60) && Math.abs(y - gameOverMy) < scaleSizeY(60)) {
            return true;
        }
        return false;
    }

    /**
     * Box-overlap test used only during a dash; a hit switches to slowing, so one dash can score
     * only once.
     */
    public boolean isCarHit(float bx, float by, float bw, float bh) {
        boolean isHit = false;
        if (aiState == AI_STATE_CAR_SPEEDUP) {
            if (hitX + hitW > bx) {
                if (hitX < bx + bw) {
                    if (hitY + hitH > by) {
                        if (hitY < by + bh) {
                            setAI(AI_STATE_CAR_SPEED_SLOW);
                            isHit = true;
                        }
                    }
                }
            }
        }
        return isHit;
    }


    /**
     * Ignores repeat hits while already falling so the fall animation is not restarted.
     */
    @Override
    public void beHitAdo() {
        if (state != STATE_DAO) {
            setState(STATE_DAO);
            aiState = AI_STATE_STOP;
            sound_play(com.vivo.sdkplugin.R.string.vivo_apk_install_failed);
        }
    }

    /**
     * Types 30, 31, 39 and 40 knock the boss down unless it is rising or in STATE_FLYDOWN_DOUBLE;
     * debuff types 72, 75 and 76 knock it down, remove the item and call calcBossHp.
     */
    @Override
    protected void eatAdo(MyAdornment adornment) {
        switch (adornment.type) {
            case 30:
            case 31:
            case 39:
            case 40:
                adornment.beHit();
                if (state != STATE_FLYUP && state != STATE_FLYDOWN_DOUBLE) {
                    beHitAdo();
                }
                break;

            case 72:
                if (adornment.isDebuffItem) {
                    STPlay.addEffect((byte) 25, x, y);
                    // Setting slowSpeedTimer to -1 stops any pig countdown, since runBianzhu only
                    // acts while it is positive.
                    slowSpeedTimer = -1;
                    beHitAdo();
                    adornment.remove();
                    calcBossHp();
                }


                break;
            case 73:
                if (adornment.isDebuffItem) {
                    // Type 73 turns the boss into a pig for 120 frames, with AI parked until
                    // runBianzhu restores standing.
                    setState(STATE_BIANZHU);
                    slowSpeedTimer = 120;
                    setAI(AI_STATE_STOP);
                    sound_play(com.vivo.sdkplugin.R.string.vivo_apk_download_msg);
                    adornment.remove();
                    calcBossHp();
                }


                break;
            case 75:
                if (adornment.isDebuffItem) {
                    slowSpeedTimer = -1;
                    beHitAdo();
                    adornment.remove();
                    calcBossHp();
                }


                break;
            case 76:
                if (adornment.isDebuffItem) {
                    slowSpeedTimer = -1;
                    beHitAdo();
                    adornment.remove();
                    calcBossHp();
                }


                break;
        }
    }
}
