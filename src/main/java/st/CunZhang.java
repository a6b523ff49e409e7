/*
 * Drives a character that chases huoji across a scrolling screen. It swings at huoji or throws at
 * it, and it can be frozen, knocked down or switched into the drawZhu form by pickups. At game
 * over it walks to a given point. Two state fields work together: aiState, run by runAI, decides
 * what to do next, while Role's state selects the per-frame motion in run and the frame array in
 * drawElement. The attack AI states last one call: each starts a matching animation state and
 * parks the AI in AI_STATE_STOP, and the animation's run method sets the AI back to STAND or WAIT
 * on its last frame. aniFrame is shared: run methods advance and clamp it, and drawElement indexes
 * the current array with it.
 */
package st;

import android.graphics.Paint;

import com.wt.bajiedx.vivo.R;

import java.util.Vector;

import wt.ImageName;
import wt.Role;

public class CunZhang extends Role {
    /**
     * Static, so every CunZhang constructed overwrites it for all instances. It is used as a
     * percent threshold against nextInt(100). Example with integer division: missionIndex 7 gives
     * 1 + 7/3 = 1 + 2 = 3, so only rolls below 3 pass.
     */
    public static float SHOOT_RATA;
    /**
     * Calls spent in AI_STATE_WAIT after a swing; reset to 0 when runAiWait hands back to STAND.
     */
    private int aiWaitTiemr;
    /**
     * Counts carAi calls between chances to start a dash.
     */
    private int attackTimer;
    /**
     * Starts false and only gameOver sets it true, so outside game over the facing-dependent
     * frames always pass 0 to addImage.
     */
    private boolean isLeft;
    /**
     * The tracked target: its x, y, my and w steer every AI decision, and it receives hitCaidao
     * from the swing.
     */
    private Huoji huoji;
    /**
     * Frame 0 also serves as the still pose for every airborne and falling state in drawElement.
     */
    private int[] runImg = new int[]{
            ImageName.IMG_CUNZ_RUN0,
            ImageName.IMG_CUNZ_RUN1,
            ImageName.IMG_CUNZ_RUN2,
            ImageName.IMG_CUNZ_RUN3,
            ImageName.IMG_CUNZ_RUN4,
            ImageName.IMG_CUNZ_RUN5,
            ImageName.IMG_CUNZ_RUN6,};
    private int[] normalAttackImg = new int[]{
            ImageName.IMG_CUNZ_QIAO0,
            ImageName.IMG_CUNZ_QIAO1,
            ImageName.IMG_CUNZ_QIAO2,
            ImageName.IMG_CUNZ_QIAO3,
            ImageName.IMG_CUNZ_QIAO4,
            ImageName.IMG_CUNZ_QIAO5,};
    private int[] shootAttackImg = new int[]{
            ImageName.IMG_CUNZ_RENG0,
            ImageName.IMG_CUNZ_RENG1,
            ImageName.IMG_CUNZ_RENG2,
            ImageName.IMG_CUNZ_RENG3,};
    /**
     * Played by STATE_DAO and STATE_DIE; its last index, 4, is held during STATE_DAO_WAIT.
     */
    private int[] daoImg = new int[]{
            ImageName.IMG_CUNZ_DAO0,
            ImageName.IMG_CUNZ_DAO1,
            ImageName.IMG_CUNZ_DAO2,
            ImageName.IMG_CUNZ_DAO3,
            ImageName.IMG_CUNZ_DAO4,
    };
    private int[] standImg = new int[]{
            ImageName.IMG_CUNZ_ZHAN0,
            ImageName.IMG_CUNZ_ZHAN1,
            ImageName.IMG_CUNZ_ZHAN2,
            ImageName.IMG_CUNZ_ZHAN3,
    };
    /**
     * Overlay frames drawn while iceTimer is positive, indexed by shengziFrame.
     */
    private int[] kunjinshengImg = new int[]{
            ImageName.IMG_EFFECT_SHENGZI0,
            ImageName.IMG_EFFECT_SHENGZI1,
            ImageName.IMG_EFFECT_SHENGZI2,
            ImageName.IMG_EFFECT_SHENGZI3,
            ImageName.IMG_EFFECT_SHENGZI4,
            ImageName.IMG_EFFECT_SHENGZI5,};
    /**
     * Instance initializers such as shootRate = 15 have already run when the body starts, so the
     * cooldown line subtracts from 15: missionIndex 7 gives 15 - 3 = 12 calls between throws.
     */
    public CunZhang(Vector<MyAdornment> vecAdornments, Huoji huoji) {
        super(Role.getMyImage(ImageName.IMG_ROLE_CUNMIN_RENG0),
                Role.scaleSizeX(15), Role.scaleSizeX(17));
        this.vecAdornments = vecAdornments;
        this.huoji = huoji;
        jumpPower = JUMP_POWER_UP;
        maxSpeed = Huoji.SPEED + Role.scaleSizeX(3);
        init();
        //射击概率
        SHOOT_RATA = 1 + STPlay.missionIndex / 3;
        shootRate -= STPlay.missionIndex / 2;
    }

    /**
     * Cooldown decremented once per runAI call; a throw can only start at 0, and starting one
     * reloads it from shootRate.
     */
    private int shootTimer;
    private int shootRate = 15;
    private int daoWaitTimer;
    /**
     * -1 means not frozen. beHit sets ICE_TIME and the ICE case counts it down, restoring -1 at 0;
     * while it is not negative, run skips the whole state switch.
     */
    private int iceTimer = -1;
    private int shengziFrame;

    /**
     * Restores full health and clears any freeze; the constructor calls it.
     */
    @Override
    public void init() {
        maxHp = 150;
        hp = 150;
        iceTimer = -1;
    }
    /**
     * True only between beHit and the ICE case restoring STAND after ICE_TIME calls.
     */
    @Override
    public boolean isIce() {
        return aiState == AI_STATE_ICE;
    }

    /**
     * Requests every frame of runImg, normalAttackImg, shootAttackImg, standImg and daoImg once;
     * the kunjinshengImg frames are not among them.
     */
    @Override
    public void initImage() {
        getMyImage(ImageName.IMG_CUNZ_RENG0);
        getMyImage(ImageName.IMG_CUNZ_RENG1);
        getMyImage(ImageName.IMG_CUNZ_RENG2);
        getMyImage(ImageName.IMG_CUNZ_RENG3);
        getMyImage(ImageName.IMG_CUNZ_QIAO0);
        getMyImage(ImageName.IMG_CUNZ_QIAO1);
        getMyImage(ImageName.IMG_CUNZ_QIAO2);
        getMyImage(ImageName.IMG_CUNZ_QIAO3);
        getMyImage(ImageName.IMG_CUNZ_QIAO4);
        getMyImage(ImageName.IMG_CUNZ_QIAO5);
        getMyImage(ImageName.IMG_CUNZ_RUN0);
        getMyImage(ImageName.IMG_CUNZ_RUN1);
        getMyImage(ImageName.IMG_CUNZ_RUN2);
        getMyImage(ImageName.IMG_CUNZ_RUN3);
        getMyImage(ImageName.IMG_CUNZ_RUN4);
        getMyImage(ImageName.IMG_CUNZ_RUN5);
        getMyImage(ImageName.IMG_CUNZ_RUN6);
        getMyImage(ImageName.IMG_CUNZ_ZHAN0);
        getMyImage(ImageName.IMG_CUNZ_ZHAN1);
        getMyImage(ImageName.IMG_CUNZ_ZHAN2);
        getMyImage(ImageName.IMG_CUNZ_ZHAN3);
        getMyImage(ImageName.IMG_CUNZ_DAO0);
        getMyImage(ImageName.IMG_CUNZ_DAO1);
        getMyImage(ImageName.IMG_CUNZ_DAO2);
        getMyImage(ImageName.IMG_CUNZ_DAO3);
        getMyImage(ImageName.IMG_CUNZ_DAO4);
    }

    /**
     * Queues one image for the current state at x, y. Only STATE_RUN and STATE_DIE also advance
     * aniFrame here, so those two animate at draw rate; the other states just read the frame set
     * by run.
     */
    @Override
    public void drawElement(int layer, Paint p) {
        switch (state) {
            case STATE_RUN://跑步
                addImage(getMyImage(runImg[aniFrame]), x, y, 36,
                        isLeft ? 2 : 0, layer);
                if (STPlay.gameFrame % 1 == 0) {
                    aniFrame++;
                    aniFrame %= runImg.length;
                }
                break;
            case STATE_JUMPUP://跳跃
                addImage(getMyImage(runImg[0]), x, y, 36,
                        0, layer);
                break;
            case STATE_FLYUP://向上飞
                addImage(getMyImage(runImg[0]), x, y, 36,
                        0, layer);
                break;
            case STATE_FLYDOWN://向下飞
                addImage(getMyImage(runImg[0]), x, y, 36,
                        0, layer);
                break;
            case STATE_JUMPDOWN://落地
                addImage(getMyImage(runImg[0]), x, y, 36,
                        0, layer);
                break;
            case STATE_NORMAL_ATTACK:
                addImage(getMyImage(normalAttackImg[aniFrame]), x, y, 36,
                        isLeft ? 2 : 0, layer);
                break;
            //射击
            case STATE_SHOOT_ATTACK:
                addImage(getMyImage(shootAttackImg[aniFrame]), x, y, 36,
                        isLeft ? 2 : 0, layer);
                break;
            //站立
            case STATE_STAND:
                addImage(getMyImage(standImg[aniFrame]), x, y, 36,
                        isLeft ? 2 : 0, layer);
                break;
            case STATE_HITADO_FLYDOWN:
                addImage(getMyImage(runImg[0]), x, y, 36,
                        0, layer);
                break;
            //倒地动画
            case STATE_DAO:
                addImage(getMyImage(daoImg[aniFrame]), x, y, 36,
                        0, layer);
                break;
            case STATE_DAO_WAIT:
                addImage(getMyImage(daoImg[4]), x, y, 36,
                        0, layer);
                break;
            case STATE_GAMEOVER:
                addImage(getMyImage(runImg[aniFrame]), x, y, 36,
                        isLeft ? 2 : 0, layer);
                break;
            case STATE_DIE:
                addImage(getMyImage(daoImg[aniFrame]), x, y, 36,
                        0, layer);
                // Moves one frame every fourth game frame and stops on the last knockdown frame
                // instead of wrapping; run has no DIE case, so this is the only place it advances.
                if (aniFrame < daoImg.length - 1 && STPlay.gameFrame % 4 == 0) {
                    aniFrame++;
                }
                break;
            case STATE_BIANZHU:
                drawZhu(layer);
                break;
        }
        if (iceTimer > 0) {
            addImage(getMyImage(kunjinshengImg[shengziFrame]), x + w / 2, y - h / 2, 3,
                    0, layer);
        }
    }

    /**
     * Scroll compensation and runAI happen every frame, even while frozen. The ICE branch of runAI
     * counts the freeze down, so skipping the state switch stops motion and animation without
     * stopping the timer.
     */
    @Override
    public void run(float screenMoveSpeedX) {
        super.run();
        x -= screenMoveSpeedX;
        runAI();
        if (iceTimer < 0) {
            super.run();
            switch (state) {
                case STATE_RUN://跑步
                    runRun();
                    break;
                case STATE_JUMPUP://跳跃
                    runJump();
                    break;
                case STATE_FLYUP://向上飞
                    runFlyUP();
                    break;
                case STATE_FLYDOWN://向下飞
                    runFlyDown();
                    break;
                case STATE_JUMPDOWN://落地
                    runJumpDown();
                    break;
                case STATE_NORMAL_ATTACK:
                    runNormalAttack();
                    break;
                //射击
                case STATE_SHOOT_ATTACK:
                    runShootAttack();
                    break;
                case STATE_STAND:
                    runStand();
                    break;
                case STATE_HITADO_FLYDOWN:
                    runHitAdoFlyDown();
                    break;
                //倒地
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
     * Pushes right until x reaches 60% of SCREEN_WIDTH_H and counts down the 120 calls set by
     * eatAdo type 73; at 0 both AI and state return to STAND. A slowSpeedTimer of 0 or -1 skips
     * the countdown and the pigRunFrame advance.
     */
    private void runBianzhu() {
        if (x < SCREEN_WIDTH_H * 0.6f) {
            controlMoveRight();
        }
        if (slowSpeedTimer > 0) {
            if (--slowSpeedTimer == 0) {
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
     * Holds the final knockdown frame; the pre-increment makes the 31st call reset the counter and
     * set the AI to STAND, which then picks the next animation state.
     */
    private void daoWait() {
        if (++daoWaitTimer > 30) {
            daoWaitTimer = 0;
            setAI(AI_STATE_STAND);
        }
    }
    /**
     * One frame per two game frames; passing the last of the five frames clamps to index 4 and
     * switches to the waiting pose.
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
     * Falls under gravity until y passes the landing line my, then snaps onto it.
     */
    private void runHitAdoFlyDown() {
        runGravityUD();
        if (y > my) {
            y = my;
            setState(STATE_JUMPDOWN);
        }
    }
    public boolean runLoot() {
        return true;
    }
    /**
     * Run frames at one step per three game frames while gameOver moves the character.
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
     * Cycles the four stand frames at one step per four game frames.
     */
    private void runStand() {
        if (STPlay.gameFrame % 4 == 0) {
            aniFrame++;
            aniFrame %= standImg.length;
        }
    }
    /**
     * Landing lasts one call: it goes straight to STAND so the AI chooses again.
     */
    private void runJumpDown() {
        setState(STATE_STAND);
        setAI(AI_STATE_STAND);
        flyHit();
    }
    /**
     * When jumpHit reports contact, the landing line moves. For a high adornment it shifts so y
     * sits at the same gap from it as my had from adornmentHitY; otherwise it becomes the current
     * y. isTread records the contact, and controlJump reads it on the next jump.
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
        if (y > my) {
            y = my;
            setState(STATE_JUMPDOWN);
        }
        flyHit();
    }
    /**
     * gravityUD grows by 1 per call, so FLYDOWN begins once it turns positive; a vertical speed of
     * -19 turns positive on the 20th call.
     */
    private void runFlyUP() {
        runSpeed();
        runGravityUD();
        if (gravityUD > 0) {
            setState(STATE_FLYDOWN);
        }
        flyHit();
    }
    @Override
    protected void runSpeed() {
        super.runSpeed();
        if (x < -w) {
            x += speed * 2;
        } else {
            x += speed;
        }
    }
    @Override
    protected void runGravityUD() {
        // y grows downward. Adding 1 to the speed before moving makes each call fall 1 faster than
        // the last.
        gravityUD += 1.0f;
        y += gravityUD;
    }
    private void runJump() {
        jump();
        moveRightHit();
    }
    /**
     * In mission 0 the throw is cancelled back to RUN until screenMoveX_level0 reaches half of
     * MISSION_LONG. Otherwise the frame advances every second game frame. Passing the last of the
     * four frames ends the throw: it returns the AI to STAND with RUN state, plays the sound and
     * adds effect 26 at x + w/2, y - h.
     */
    private void runShootAttack() {
        if (STPlay.missionIndex == 0 && STPlay.screenMoveX_level0 < STPlay.MISSION_LONG / 2.0f) {
            setAI(AI_STATE_STAND);
            setState(STATE_RUN);
            return;
        }
        if (STPlay.gameFrame % 2 == 0) {
            aniFrame++;
            if (aniFrame > shootAttackImg.length - 1) {
                aniFrame = shootAttackImg.length - 1;
                setAI(AI_STATE_STAND);
                setState(STATE_RUN);
                sound_play(R.raw.shoot);
                STPlay.addEffect((byte) 26, x + w / 2, y - h);
            }
        }
    }
    private void runNormalAttack() {
        if (STPlay.gameFrame % 2 == 0) {
            aniFrame++;
            // Damage is checked once, at the end of the swing. Huoji must be within scaleSizeY(50)
            // vertically and NORMAL_ATTACK_LONG horizontally, on either side.
            if (aniFrame > normalAttackImg.length - 1) {
                aniFrame = normalAttackImg.length - 1;
                // WAIT rather than STAND, so runAiWait imposes a pause of 51 calls before the next
                // decision.
                setAI(AI_STATE_WAIT);
                setState(STATE_STAND);
                if (Math.abs(huoji.my - y) < Role.scaleSizeY(50) && Math.abs(huoji.x - x) < NORMAL_ATTACK_LONG) {
                    huoji.hitCaidao();
                }
                sound_play(R.raw.kan);
            }
        }
    }
    /**
     * huoji.x - x is the gap ahead. Once the character has passed huoji, the gap is negative, so
     * every "less than" distance test holds.
     */
    private void runAI() {
        runShootTimer();
        switch (aiState) {
            case AI_STATE_STAND:
                // The swing check runs first, but the later x > huoji.x roll can override it in
                // the same call. A character ahead of huoji therefore swings, or throws when the
                // roll and cooldown allow.
                if (huoji.x - x < NORMAL_ATTACK_LONG - huoji.w) {
                    setAI(AI_STATE_NORMAL_ATTACK);
                } else if (huoji.x - x < SHOOT_ATTACK_LONG) {
                    // A passed roll with the cooldown still running leaves the AI in STAND to try
                    // again next call; a failed roll starts it running.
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
                if (x > huoji.x) {
                    if (nextInt(100) < SHOOT_RATA) {
                        if (shootTimer == 0) {
                            shootTimer = shootRate;
                            setAI(AI_STATE_SHOOT_ATTACK);
                        }
                    }
                }
                break;
            case AI_STATE_WAIT:
                runAiWait();
                break;
            case AI_STATE_RUN:
                controlMoveRight();
                // Running uses a tighter swing range, a third of NORMAL_ATTACK_LONG: it closes to
                // under scaleSizeX(150) / 3 before swinging.
                if (huoji.x - x < NORMAL_ATTACK_LONG / 3) {
                    setAI(AI_STATE_NORMAL_ATTACK);
                    controlMoveUP_DOWN();
                } else if (huoji.x - x < SHOOT_ATTACK_LONG) {
                    if (nextInt(100) < SHOOT_RATA) {
                        if (shootTimer == 0) {
                            shootTimer = shootRate;
                            setAI(AI_STATE_SHOOT_ATTACK);
                        }
                    }
                    controlMoveUP_DOWN();
                } else {
                    moveRight_ranY();
                }
                // Having passed huoji, a failed roll stops it in STAND; a passed roll during
                // cooldown keeps whatever the branches above chose.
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
            // Both attack AI states start their animation and park the AI in STOP, which no case
            // here handles, until the animation ends.
            case AI_STATE_NORMAL_ATTACK:
                setAI(AI_STATE_STOP);
                setState(STATE_NORMAL_ATTACK);
                break;
            case AI_STATE_SHOOT_ATTACK:
                setAI(AI_STATE_STOP);
                setState(STATE_SHOOT_ATTACK);
                break;
            //冰冻状态
            case AI_STATE_ICE:
                iceTimer--;
                if (iceTimer == 0) {
                    iceTimer = -1;
                    setAI(AI_STATE_STAND);
                }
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
        }
    }
    /**
     * Keeps pace with huoji's speed and moves 1.5 scaled units per call toward its y; when y
     * equals huoji.y, neither branch moves it.
     */
    private void shipAI() {
        x += huoji.getSpeed();
        if (huoji.y < y) {
            y -= Role.scaleSizeY(1.5f);
        } else if (huoji.y > y) {
            y += Role.scaleSizeY(1.5f);
        }
    }
    private void carSpeedSlow() {
        x -= huoji.getSpeed();
        // Falls back to scaleSizeX(-200), clamps there and resumes following.
        if (x < -Role.scaleSizeX(200)) {
            x = -Role.scaleSizeX(200);
            setAI(AI_STATE_CAR);
        }
    }
    private void carSpeedUp() {
        // The dash moves at 4× huoji's speed until the right edge reaches scaleSizeX(300). Then it
        // backs off.
        x += huoji.getSpeed() * 4;
        if (x > Role.scaleSizeX(300) - w) {
            setAI(AI_STATE_CAR_SPEED_SLOW);
        }
    }
    /**
     * attackTimer++ > 150 compares the old value, so the check passes on the 152nd call (values 0
     * to 151). It then resets and starts a dash when nextInt(100) is below 80; otherwise it waits
     * another 152 calls.
     */
    private void carAi() {
        x += huoji.getSpeed();
        if (huoji.y < y) {
            y -= Role.scaleSizeY(1.5f);
        } else if (huoji.y > y) {
            y += Role.scaleSizeY(1.5f);
        }
        //等待下一次变车加速
        if (attackTimer++ > 150) {
            attackTimer = 0;
            if (nextInt(100) < 80) {
                setAI(AI_STATE_CAR_SPEEDUP);
            }
        }
    }
    /**
     * The pre-increment makes the 51st call end the wait.
     */
    private void runAiWait() {
        if (++aiWaitTiemr > 50) {
            aiWaitTiemr = 0;
            setAI(AI_STATE_STAND);
            setState(STATE_STAND);
        }
    }
    private void controlMoveUP_DOWN() {
        // Steps 3 scaled units toward huoji's line. It stays between the map's upper limit for the
        // mission and scaleSizeY(5) above the screen bottom.
        if (huoji.my < y && y > Data.MAP_MAXUP[STPlay.missionIndex]) {
            y -= Role.scaleSizeY(3);
        } else if (huoji.my > y && y < SCREEN_HEIGHT - Role.scaleSizeY(5)) {
            y += Role.scaleSizeY(3);
        }
    }
    private void setAI(int ai) {
        aiState = ai;
    }
    private void runRun() {
    }
    @Override
    protected void moveRightHitAI() {
        controlJump();
        setAI(AI_STATE_STOP);
    }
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
    @Override
    public void beHit() {
        aiState = AI_STATE_ICE;
        iceTimer = ICE_TIME;
    }
    public void setFly() {
    }
    private float gameOverMx, gameOverMy;
    @Override
    public void setMXY(float x, float y) {
        gameOverMx = x;
        gameOverMy = y;
        setState(STATE_GAMEOVER);
        aiState = AI_STATE_STOP;
    }
    @Override
    public boolean gameOver() {
        if (x < gameOverMx) {
            x += Role.scaleSizeX(4);
        }
        if (x > gameOverMx) {
            isLeft = true;
            x -= Role.scaleSizeX(4);
        }
        if (y < gameOverMy - Role.scaleSizeY(60)) {
            y += Role.scaleSizeY(4);
        }
        if (y > gameOverMy + Role.scaleSizeY(60)) {
            y -= Role.scaleSizeY(4);
        }
        if (Math.abs(x - gameOverMx) < Role.scaleSizeX(60)
                && Math.abs(y - gameOverMy) < Role.scaleSizeY(60)) {
            return true;
        }
        return false;
    }
    /**
     * Counts only during a dash. Boxes must overlap with strict inequalities, so edges that just
     * touch do not count: hitX 10 and hitW 20 against iX 30 gives 30 > 30, false. A hit ends the
     * dash by switching to the slow fall-back.
     */
    public boolean isCarHit(float iX, float iY, float iW, float iH) {
        boolean result = false;
        if (aiState == AI_STATE_CAR_SPEEDUP &&
                ((hitX + hitW > iX) && (hitX < iX + iW) && (hitY + hitH > iY) && (hitY < iY + iH))) {
            setAI(AI_STATE_CAR_SPEED_SLOW);
            result = true;
        }
        return result;
    }
    @Override
    public void beHitAdo() {
        // Ignored while already in STATE_DAO, so a repeat hit does not restart the knockdown;
        // otherwise the AI stays stopped until daoWait restores STAND.
        if (state != STATE_DAO) {
            setState(STATE_DAO);
            aiState = AI_STATE_STOP;
            sound_play(com.vivo.sdkplugin.R.string.vivo_apk_install_failed);
        }
    }
    @Override
    protected void eatAdo(MyAdornment adornment) {
        switch (adornment.type) {
            case 30:
            case 31:
            case 39:
            case 40:
                adornment.beHit();
                if (state == STATE_FLYUP || state == STATE_FLYDOWN_DOUBLE) {
                    //不做任何操作
                } else {
                    beHitAdo();
                }
                break;
            case 72:
                if (adornment.isDebuffItem) {
                    STPlay.addEffect((byte) 25, x, y);
                    slowSpeedTimer = -1;
                    beHitAdo();
                    adornment.remove();
                    calcBossHp();
                }
                break;
            case 73:
                if (adornment.isDebuffItem) {
                    // runBianzhu drives the next 120 frames and then restores STAND.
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
    /**
     * Freeze length in runAI calls.
     */
    public static final int ICE_TIME = 200;
    /**
     * STOP matches no case in runAI, so the AI does nothing until an animation or event sets
     * another value.
     */
    public static final int AI_STATE_STOP = -1;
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
     * Negative because y grows downward.
     */
    public static final float JUMP_POWER_UP = -Role.scaleSizeY(19);
    public static final float NORMAL_ATTACK_LONG = Role.scaleSizeX(150);
    /**
     * Throw range: gaps under SCREEN_WIDTH_H minus scaleSizeX(100) allow a throw roll; larger gaps
     * make the AI run.
     */
    public static final float SHOOT_ATTACK_LONG = SCREEN_WIDTH_H - Role.scaleSizeX(100);
    /**
     * Written through setAI, or directly in beHit, setMXY and beHitAdo; kept apart from Role's
     * animation state.
     */
    private int aiState;
}
