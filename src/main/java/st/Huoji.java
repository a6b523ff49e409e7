/*
 * Drives the player character of a side-scrolling runner. Each frame, run() first counts down the
 * buff and debuff timers, then dispatches on the integer state to a per-state updater.
 * drawElement() picks the sprite from that same state and from the active timers. Every state
 * change goes through setState(), which also resets aniFrame and the static pigRunFrame, so
 * animations restart on each transition. Pickups and obstacles arrive through eatAdo() and the
 * hit* methods; these set timers and switch maxSpeed among normalSpeed, doubleSpeed and slowSpeed.
 * Damage goes through calcHP(), which lowers the shared STPlay.hp.
 */
package st;

import android.graphics.Paint;

import com.wt.bajiedx.vivo.R;

import java.util.Vector;

import wt.ImageName;
import wt.Role;

/**
 * Position, velocity and ground fields (x, y, my, speed, gravityUD, aniFrame, state) come from
 * Role; the state numbers mean only what the switches below do with them.
 */
public class Huoji extends Role {

    /**
     * Frames of invulnerability: runWudi() decrements wudiTimer once per run(), so a fresh grant
     * lasts 600 run() calls unless a hit clears it first.
     */
    public static final int WUDI_TIME = 600;
    /**
     * Starting value of fastRunTimer; runFastRun() counts it down once per run() and restores
     * normal speed at zero.
     */
    public static final int RUN_TIME = 150;
    /**
     * Starting value of slowSpeedTimer for hitJiansu() and hitJiguang(); runDebuff() counts it
     * down.
     */
    public static final int SLOW_SPEED_TIME = 200;
    /**
     * 作为速度变量，n为米
     */
    public static final float SPEED = scaleSizeX(26);
    /**
     * 向上的速度
     */
    public static final float JUMP_POWER_UP = -scaleSizeY(35);
    /**
     * 主角死亡类型
     */
    public static int dieIndex = -1;
    /**
     * 中毒（混乱）计时
     */
    public int duyaoTimer;
    /**
     * Indexed by aniFrame in state 0 when neither fast nor slow timer runs; runRun() wraps
     * aniFrame modulo this length.
     */
    private int[] runImg = {ImageName.IMG_ROLE_RUN0, ImageName.IMG_ROLE_RUN1, ImageName.IMG_ROLE_RUN2, ImageName.IMG_ROLE_RUN3, ImageName.IMG_ROLE_RUN4, ImageName.IMG_ROLE_RUN5};
    private int[] bigPigRunImg = {ImageName.IMG_ROLE_PIGRUN0, ImageName.IMG_ROLE_PIGRUN1, ImageName.IMG_ROLE_PIGRUN2, ImageName.IMG_ROLE_PIGRUN3};
    /**
     * Only three entries, one fewer than bigPigRunImg, so state-2 drawing clamps pigRunFrame and
     * runJumpUp() stops it at index 2.
     */
    private int[] bigPigJumpImg = {ImageName.IMG_ROLE_PIGJUMP0, ImageName.IMG_ROLE_PIGJUMP1, ImageName.IMG_ROLE_PIGJUMP2};
    private int[] smallPigRunImg = {ImageName.IMG_ROLE_SMALLPIGRUN0, ImageName.IMG_ROLE_SMALLPIGRUN1, ImageName.IMG_ROLE_SMALLPIGRUN2, ImageName.IMG_ROLE_SMALLPIGRUN3};
    /**
     * Five frames; in the slow branch of runJumpUp() these play out and the character returns to
     * state 0 without ever calling jump().
     */
    private int[] smallPigJumpImg = {ImageName.IMG_ROLE_SMALLPIGJUMP0, ImageName.IMG_ROLE_SMALLPIGJUMP1, ImageName.IMG_ROLE_SMALLPIGJUMP2, ImageName.IMG_ROLE_SMALLPIGJUMP3, ImageName.IMG_ROLE_SMALLPIGJUMP4};
    private int[] jumpImg = {ImageName.IMG_ROLE_JUMP0, ImageName.IMG_ROLE_JUMP1, ImageName.IMG_ROLE_JUMP2};
    /**
     * Seven frames played by runDao() at one step per three game frames; state 22 keeps showing
     * the last one.
     */
    private int[] daoImg = {ImageName.IMG_ROLE_FALL0, ImageName.IMG_ROLE_FALL1, ImageName.IMG_ROLE_FALL2, ImageName.IMG_ROLE_FALL3, ImageName.IMG_ROLE_FALL4, ImageName.IMG_ROLE_FALL5, ImageName.IMG_ROLE_FALL6};
    private int[] liuhanImg = {ImageName.IMG_ROLEEFFECT_SPEEDSLOW0, ImageName.IMG_ROLEEFFECT_SPEEDSLOW1, ImageName.IMG_ROLEEFFECT_SPEEDSLOW2, ImageName.IMG_ROLEEFFECT_SPEEDSLOW3, ImageName.IMG_ROLEEFFECT_SPEEDSLOW4, ImageName.IMG_ROLEEFFECT_SPEEDSLOW5, ImageName.IMG_ROLEEFFECT_SPEEDSLOW6, ImageName.IMG_ROLEEFFECT_SPEEDSLOW7};
    /**
     * Frames run 0,1,2,1,0, so the looping animation swings back and forth instead of jumping from
     * the last frame to the first.
     */
    private int[] xijinImg = {ImageName.IMG_EFFECT_XIJIN0, ImageName.IMG_EFFECT_XIJIN1, ImageName.IMG_EFFECT_XIJIN2, ImageName.IMG_EFFECT_XIJIN1, ImageName.IMG_EFFECT_XIJIN0};
    private int[] xuanyunImg = {ImageName.IMG_EFFECT_XUANYUN0, ImageName.IMG_EFFECT_XUANYUN1, ImageName.IMG_EFFECT_XUANYUN2, ImageName.IMG_EFFECT_XUANYUN3, ImageName.IMG_EFFECT_XUANYUN4};
    private int[] hunluanImg = {ImageName.IMG_EFFECT_HUNLUAN1, ImageName.IMG_EFFECT_HUNLUAN2, ImageName.IMG_EFFECT_HUNLUAN3, ImageName.IMG_EFFECT_HUNLUAN4, ImageName.IMG_EFFECT_HUNLUAN5};
    private int[] luntaiYanImg = {ImageName.IMG_LUNTAI_YAN0, ImageName.IMG_LUNTAI_YAN1, ImageName.IMG_LUNTAI_YAN2, ImageName.IMG_LUNTAI_YAN3};
    private int[] shadowImg = {ImageName.IMG_SHADOW0, ImageName.IMG_SHADOW1, ImageName.IMG_SHADOW2, ImageName.IMG_SHADOW3, ImageName.IMG_SHADOW4};
    /**
     * 落地时的动画
     */
    private int[] jumpDownImg = {ImageName.IMG_ROLE_JUMP0, ImageName.IMG_ROLE_JUMP1, ImageName.IMG_ROLE_JUMP2};
    private int xuanyunFrame;
    private int hunluanFrame;
    private int xijinFrame;
    private int xijinTimer;
    /**
     * Set by hitJiguang() when the laser slows the character, and cleared when the slow effect
     * ends through runDebuff(), hitXiguapi() or hitCaidao().
     */
    private boolean isHitJiguang;
    private int liuhanFrame;
    /**
     * Grace period after an invulnerability timer absorbs a laser hit; while positive,
     * hitJiguang() does nothing, so one beam cannot both end wudi and slow the character.
     */
    private int wudi_jiguangTimer;
    /**
     * Set to 80 after hitCaidao() lands; while positive, every later hitCaidao() counts as a
     * dodge.
     */
    private int shansuoTimer;
    private int wudiTimer;
    private int fireFrame;
    /**
     * Static, so it is shared across instances; it serves as the frame index for both the big and
     * small pig sprite sets, depending on which timer is active.
     */
    public static int pigRunFrame;
    /**
     * Divisor of STPlay.gameFrame for the normal run animation: 1 advances every frame, 2 every
     * other frame. Only 1 and 2 are ever assigned, so the modulo never divides by zero.
     */
    private int runFrame = 1;
    private int daoWudiTimer;
    /**
     * Counts run() calls spent in state 22; on the 31st call it resets and the character returns
     * to state 0.
     */
    private int daoWaitTimer;
    private int luntaiYanFrame;
    private int hitGuntongTimer;
    private int shadowFrame;
    private int huitouIndex;
    /**
     * Becomes true once the fall animation reaches its last frame; from then on runDao() applies
     * gravity until the character lands.
     */
    private boolean isDaoDown;

    /**
     * 所有属性的初始化
     */
    public Huoji(Vector<MyAdornment> vecAdornments) {
        // The three derived speeds below all use maxSpeed after the optional boost, so the boost
        // scales every one of them.
        super(getMyImage(ImageName.IMG_ROLE_RUN0), scaleSizeX(27), scaleSizeX(7));
        this.vecAdornments = vecAdornments;
        jumpPower = JUMP_POWER_UP;
        maxSpeed = SPEED;
        if (STPlay.useHuojian == 1) {
            maxSpeed += scaleSizeX(5);
        }
        // Example: if maxSpeed were 30, doubleSpeed would be 48 and slowSpeed 15, with normalSpeed
        // kept at 30 to restore later.
        doubleSpeed = maxSpeed * 1.6f;
        normalSpeed = maxSpeed;
        slowSpeed = maxSpeed * 0.5f;
    }

    @Override
    public void init() {
        // Clears both speed-effect timers but leaves maxSpeed as it is.
        fastRunTimer = 0;
        slowSpeedTimer = 0;
        // getSpeed() moves the character itself until x reaches this point, then starts reporting
        // speed so the world scrolls instead.
        onScreenX = SCREEN_WIDTH_H - this.w;
        state = 0;
    }

    @Override
    public void initImage() {
        // Calls getMyImage for each run, jump, fly and fall frame ahead of play and discards the
        // results, so only getMyImage's own side effects matter here.
        if (!STPlay.useMoto()) {
            getMyImage(ImageName.IMG_ROLE_RUN0);
            getMyImage(ImageName.IMG_ROLE_RUN1);
            getMyImage(ImageName.IMG_ROLE_RUN2);
            getMyImage(ImageName.IMG_ROLE_RUN3);
            getMyImage(ImageName.IMG_ROLE_RUN4);
            getMyImage(ImageName.IMG_ROLE_RUN5);
            getMyImage(ImageName.IMG_ROLE_PIGJUMP0);
            getMyImage(ImageName.IMG_ROLE_PIGJUMP1);
            getMyImage(ImageName.IMG_ROLE_PIGJUMP2);
            getMyImage(ImageName.IMG_ROLE_PIGJUMP3);
            getMyImage(ImageName.IMG_ROLE_PIGJUMP4);
            getMyImage(ImageName.IMG_ROLE_PIGRUN0);
            getMyImage(ImageName.IMG_ROLE_PIGRUN1);
            getMyImage(ImageName.IMG_ROLE_PIGRUN2);
            getMyImage(ImageName.IMG_ROLE_PIGRUN3);
            getMyImage(ImageName.IMG_ROLE_JUMP0);
            getMyImage(ImageName.IMG_ROLE_JUMP1);
            getMyImage(ImageName.IMG_ROLE_JUMP2);
            getMyImage(ImageName.IMG_ROLE_FLY);
            getMyImage(ImageName.IMG_ROLE_FLYDOWN);
            getMyImage(ImageName.IMG_ROLE_FALL0);
            getMyImage(ImageName.IMG_ROLE_FALL1);
            getMyImage(ImageName.IMG_ROLE_FALL2);
            getMyImage(ImageName.IMG_ROLE_FALL3);
            getMyImage(ImageName.IMG_ROLE_FALL4);
            getMyImage(ImageName.IMG_ROLE_FALL5);
            getMyImage(ImageName.IMG_ROLE_FALL6);
            getMyImage(ImageName.IMG_YAN_JUMPUP0);
            getMyImage(ImageName.IMG_YAN_JUMPUP1);
            getMyImage(ImageName.IMG_YAN_JUMPUP2);
            getMyImage(ImageName.IMG_YAN_JUMPUP3);
            getMyImage(ImageName.IMG_YAN_JUMPDOWN0);
            getMyImage(ImageName.IMG_YAN_JUMPDOWN1);
            getMyImage(ImageName.IMG_YAN_JUMPDOWN2);
            getMyImage(ImageName.IMG_YAN_JUMPDOWN3);
        }
    }

    @Override
    public void drawElement(int layer, Paint paint) {
        if (STPlay.useMoto()) {
            drawMoto(layer);
        } else {
            // The wudi marker is queued before the body sprite, 70 scaled units above y.
            drawWudi(x + w / 2.0F, y - scaleSizeY(70), layer);
            switch (state) {
                case 0:
                    if (fastRunTimer > 0) {
                        addImage(getMyImage(bigPigRunImg[pigRunFrame]), x, y, 36, 0, layer);
                        drawFastRunYan(layer);
                    } else if (slowSpeedTimer > 0) {
                        addImage(getMyImage(smallPigRunImg[pigRunFrame]), x, y, 36, 0, layer);
                    } else {
                        addImage(getMyImage(runImg[aniFrame]), x, y, 36, 0, layer);
                    }
                    break;
                case 2:
                    if (fastRunTimer > 0) {
                        // Clamps to frame 0 because pigRunFrame can reach 3 in the run cycle, past
                        // bigPigJumpImg's last index of 2.
                        addImage(getMyImage(bigPigJumpImg[pigRunFrame > bigPigJumpImg.length - 1 ? 0 : pigRunFrame]), x, y, 36, 0, layer);
                        drawFastRunYan(layer);
                    } else if (slowSpeedTimer > 0) {
                        addImage(getMyImage(smallPigJumpImg[pigRunFrame]), x, y, 36, 0, layer);
                    } else {
                        addImage(getMyImage(jumpImg[aniFrame]), x, y, 36, 0, layer);
                    }
                    break;
                case 3:
                case 7:
                case 9:
                case 29:
                    if (fastRunTimer > 0) {
                        addImage(getMyImage(ImageName.IMG_ROLE_PIGJUMP3), x, y, 36, 0, layer);
                        drawFastRunYan(layer);
                    } else {
                        addImage(getMyImage(ImageName.IMG_ROLE_FLY), x, y, 36, 0, layer);
                    }
                    // The shadow is drawn at my, the ground line, rather than y, so it stays on
                    // the ground while the body rises.
                    drawShadow(x, my, layer);
                    break;
                case 4:
                case 8:
                    if (fastRunTimer > 0) {
                        addImage(getMyImage(ImageName.IMG_ROLE_PIGJUMP4), x, y, 36, 0, layer);
                        drawFastRunYan(layer);
                    } else {
                        addImage(getMyImage(ImageName.IMG_ROLE_FLYDOWN), x, y, 36, 0, layer);
                    }
                    drawShadow(x, my, layer);
                    break;
                case 5:
                    if (fastRunTimer > 0) {
                        drawFastRunYan(layer);
                        addImage(getMyImage(bigPigJumpImg[pigRunFrame]), x, y, 36, 0, layer);
                    } else {
                        drawJumpDown(layer);
                    }
                    // In state 5 the character is already back on the ground, so the shadow uses
                    // y.
                    drawShadow(x, y, layer);
                    break;
                case 6:
                    if (fastRunTimer > 0) {
                        drawFastRunYan(layer);
                    }
                    drawShadow(x, my, layer);
                    addImage(getMyImage(jumpImg[aniFrame]), x, y, 36, 0, layer);
                    break;
                case 15:
                    addImage(getMyImage(daoImg[aniFrame]), x, y, 36, 0, layer);
                    break;
                case 22:
                    // Fixed on the last fall frame while daoWait() counts down.
                    addImage(getMyImage(daoImg[daoImg.length - 1]), x, y, 36, 0, layer);
                    break;
                case 26:
                    addImage(getMyImage(daoImg[aniFrame]), x, y, 36, 0, layer);
                    break;
                default:
                    break;
            }
            if (xijinTimer > 0) {
                addImage(getMyImage(xijinImg[xijinFrame]), x + w / 2.0F, y - scaleSizeY(70), 3, 0, layer);
            }
        }
        // These overlays are drawn in both branches; during fast run they shift left by half a
        // width.
        if (duyaoTimer > 0) {
            addImage(getMyImage(hunluanImg[hunluanFrame]), x + (fastRunTimer > 0 ? w / 2.0F : w), y - h, 33, 0, layer);
        }
        if (xuanyunTimer > 0) {
            addImage(getMyImage(xuanyunImg[xuanyunFrame]), x + (fastRunTimer > 0 ? w / 2.0F : w), y - h, 33, 0, layer);
        }
    }

    private void addFastLine() {
        // Limits the speed-line effect to every second game frame.
        if (STPlay.gameFrame % 2 == 0) {
            STPlay.addEffect(Effect.TYPE_FASTLINE, 0, 0);
        }
    }

    private void drawMoto(int layer) {
    }

    private void drawFastRunYan(int layer) {
        addImage(getMyImage(luntaiYanImg[luntaiYanFrame]), x - scaleSizeX(10), y + scaleSizeY(5), 36, 0, layer);
    }

    private void drawWudi(float x, float y, int layer) {
        if (wudiTimer > 0) {
            addImage(getMyImage(ImageName.IMG_WUDI0), x, y - scaleSizeY(40), 24, 0, layer);
        }
    }

    private void drawShadow(float x, float y, int layer) {
        // Shifts the shadow right by the width of its first frame, whichever frame is currently
        // shown.
        addImage(getMyImage(shadowImg[shadowFrame]), x + getMyImage(shadowImg[0]).getWidth(), y, 3, 0, layer);
    }

    private void drawJumpDown(int layer) {
        addImage(getMyImage(jumpDownImg[aniFrame]), x, y, 36, 0, layer);
    }

    /**
     * Moves the character by its own speed and returns true once x has passed the right screen
     * edge.
     */
    public boolean isMoveRight() {
        controlMoveRight();
        x += speed;
        return x > SCREEN_WIDTH;
    }

    @Override
    protected void moveRightHitAI() {
        if (isWin) {
            //向上飞
            setState(3);
            // Launches upward at 1.5 times jumpPower; for example, with jumpPower at -35 scaled
            // units, gravityUD becomes -52.5.
            gravityUD = jumpPower * 1.5f;
        }
    }

    @Override
    public void run() {
        // Zeroed on every frame of the stun so no other code path can restore movement until the
        // timer ends.
        if (xuanyunTimer > 0) {
            speed = 0;
        }
        if (wudi_jiguangTimer > 0) {
            wudi_jiguangTimer--;
        }
        // Timers tick after super.run() and before the state dispatch, so a timer that reaches
        // zero this frame already shows its restored speed in the state updater. Any state not
        // listed here, such as 26, gets no per-frame update.
        super.run();
        runShadow();
        runSkill();
        runDebuff();
        switch (state) {
            case 0:
                runRun();
                break;
            case 2:
                runJumpUp();
                break;
            case 5:
                runJumpDown();
                break;
            case 3:
                runFlyUP();
                break;
            case 4:
            case 8:
                runFlyDown();
                break;
            case 6:
                runJumpDouble();
                break;
            case 7:
                runFlyUpDouble();
                break;
            case 15:
                runDao();
                break;
            case 22:
                daoWait();
                break;
            case 9:
                runHitAdoFlyDown();
                break;
            case 29:
                runHitKeng();
                break;
            default:
                break;
        }
    }

    private void runHitKeng() {
        // Falls 15 scaled units per frame. Past twice the screen height the character is placed
        // back near mid-screen on a fresh ground line and runs again.
        y += scaleSizeY(15);
        if (y > SCREEN_HEIGHT * 2) {
            //已经达到掉入最底部
            my = y = SCREEN_HEIGHT_H + scaleSizeY(150);
            setState(0);
        }
    }

    /**
     * 大坑 复活
     */
    public void hitKengFuhuo() {
        // Same reset as the end of runHitKeng(), plus releasing any held input first.
        STPlay.releaseKey();
        my = y = SCREEN_HEIGHT_H + scaleSizeY(150);
        setState(0);
    }

    private void daoWait() {
        daoWaitTimer++;
        if (daoWaitTimer > 30) {
            daoWaitTimer = 0;
            setState(0);
        }
    }

    private void runDao() {
        // Advances one fall frame every third game frame; after the last frame the flag below
        // starts the drop.
        if (STPlay.gameFrame % 3 == 0) {
            aniFrame++;
            if (aniFrame > daoImg.length - 1) {
                aniFrame = daoImg.length - 1;
                isDaoDown = true;
            }
        }
        if (isDaoDown) {
            runGravityUD();
            if (jumpHit()) {
                if (isHighAdo) {
                    // Keeps the ground line's offset relative to the object that was landed on.
                    // Example: with my=500, adornmentHitY=450 and y=440, the new my is 490.
                    my = y + (my - adornmentHitY);
                } else {
                    my = y;
                }
                setState(22);
                STPlay.addEffect(Effect.TYPE_JUMPDOWNYAN, x + w / 2.0F, y - scaleSizeY(10));
                isDaoDown = false;
                if (isTreadAdo) {
                    isTread = true;
                }
            }
            // Second landing path, reached when no object was hit and the character simply reaches
            // its ground line.
            if (y > my) {
                y = my;
                isDaoDown = false;
                setState(22);
                STPlay.addEffect(Effect.TYPE_JUMPDOWNYAN, x + w / 2.0F, y - scaleSizeY(10));
            }
        }
        flyHit();
    }

    private void runDebuff() {
        // A value of -1 from hitXiguapi() or hitCaidao() fails this check, so ending the slow
        // effect early skips the restore block and its smoke effect here.
        if (slowSpeedTimer > 0) {
            slowSpeedTimer--;
            if (slowSpeedTimer == 0) {
                initFrame();
                isHitJiguang = false;
                maxSpeed = normalSpeed;
                runFrame = 1;
                STPlay.addEffect(Effect.TYPE_BIGSMOKE, x + w / 2.0F, y);
            }
            liuhanFrame++;
            liuhanFrame %= liuhanImg.length;
        }
        if (duyaoTimer > 0) {
            // The confusion overlay animates at half the game frame rate.
            if (STPlay.gameFrame % 2 == 0) {
                hunluanFrame++;
                hunluanFrame %= hunluanImg.length;
            }
            duyaoTimer--;
        }
        if (xuanyunTimer > 0) {
            if (STPlay.gameFrame % 2 == 0) {
                xuanyunFrame++;
                xuanyunFrame %= xuanyunImg.length;
            }
            xuanyunTimer--;
            // When the stun ends, maxSpeed goes back to normalSpeed and runFrame to 1, whatever
            // they were before.
            if (xuanyunTimer == 0) {
                maxSpeed = normalSpeed;
                runFrame = 1;
            }
        }
    }

    private void runSkill() {
        runWudi();
        runFastRun();
        if (daoWudiTimer > 0) {
            daoWudiTimer--;
        }
    }

    /**
     * run() does not call this, so the caller must call it each frame to drain xijinTimer. It
     * returns whether the timer was still running when called.
     */
    public boolean runXijin() {
        if (xijinTimer > 0) {
            xijinTimer--;
            if (STPlay.gameFrame % 2 == 0) {
                xijinFrame++;
                xijinFrame %= xijinImg.length;
            }
            return true;
        }
        return false;
    }

    private void runFastRun() {
        if (fastRunTimer > 0) {
            fastRunTimer--;
            // Unlike the slow effect, ending fast run also sets speed at once, so the slowdown is
            // immediate.
            if (fastRunTimer == 0) {
                maxSpeed = normalSpeed;
                speed = maxSpeed;
                initFrame();
            }
            luntaiYanFrame++;
            luntaiYanFrame %= luntaiYanImg.length;
        }
    }

    protected void runWudi() {
        if (wudiTimer > 0) {
            wudiTimer--;
        }
        if (shansuoTimer > 0) {
            shansuoTimer--;
        }
    }

    /**
     * State 9 falls under gravity until it reaches the ground line set on landing, then plays the
     * landing animation.
     */
    private void runHitAdoFlyDown() {
        runGravityUD();
        if (y > my) {
            y = my;
            setState(5);
        }
    }

    private void runFlyUpDouble() {
        runSpeed();
        runGravityUD();
        // The character switches to descending state 8 once vertical velocity turns downward, when
        // gravityUD becomes positive.
        if (gravityUD > 0) {
            setState(8);
        }
        flyHit();
    }

    private void runJumpDouble() {
        // Plays the jump wind-up at one step per two game frames, then launches the second jump
        // from the last frame.
        if (!STPlay.useMoto() && STPlay.gameFrame % 2 == 0) {
            aniFrame++;
            if (aniFrame > jumpImg.length - 1) {
                aniFrame = jumpImg.length - 1;
                jumpDouble();
            }
        }
        flyHit();
    }

    private void jumpDouble() {
        sound_play(R.raw.jump);
        setState(7);
        // Sets a fresh upward velocity regardless of the current gravityUD.
        gravityUD = JUMP_POWER_UP;
    }

    private void runShadow() {
        if (STPlay.gameFrame % 2 == 0) {
            shadowFrame++;
            shadowFrame %= shadowImg.length;
        }
    }

    private void runJumpDown() {
        if (STPlay.useMoto()) {
            STPlay.addEffect(Effect.TYPE_JUMPDOWNYAN, x + w / 2.0F, y);
            sound_play(R.raw.jumpdown);
            setState(0);
        } else {
            // One step per run() call. With three frames, the third call overshoots index 2, so
            // the character returns to running after three frames.
            aniFrame++;
            if (aniFrame > jumpDownImg.length - 1) {
                STPlay.addEffect(Effect.TYPE_JUMPDOWNYAN, x + w / 2.0F, y);
                aniFrame = jumpDownImg.length - 1;
                sound_play(R.raw.jumpdown);
                setState(0);
                if (fastRunTimer > 0) {
                    // Landing during fast run also shakes the screen.
                    STPlay.setShock_singleUD(8);
                }
            }
        }
        moveRightHit();
    }

    private void runFlyDown() {
        runSpeed();
        runGravityUD();
        // On an object hit, the character enters state 9 with a new ground line. The y > my check
        // below can still switch it to state 5 in the same frame.
        if (jumpHit()) {
            //判断高度
            if (isHighAdo) {
                my = y + (my - adornmentHitY);
            } else {
                my = y;
            }
            setState(9);
            if (isTreadAdo) {
                isTread = true;
            }
        }
        if (y > my) {
            y = my;
            setState(5);
        }
        flyHit();
    }

    private void runFlyUP() {
        runSpeed();
        runGravityUD();
        // Rising state 3 becomes falling state 4 once gravityUD turns positive.
        if (gravityUD > 0) {
            setState(4);
        }
        flyHit();
    }

    private void runMotoJumpFrame() {
    }

    private void runJumpUp() {
        // Fast and normal jumps advance one frame per call and call jump() on the third call. The
        // slow jump advances every second frame and ends without jumping.
        if (fastRunTimer > 0) {
            pigRunFrame++;
            if (pigRunFrame > bigPigJumpImg.length - 1) {
                pigRunFrame = bigPigJumpImg.length - 1;
                jump();
            }
        } else if (slowSpeedTimer > 0) {
            if (STPlay.gameFrame % 2 == 0) {
                pigRunFrame++;
            }
            if (pigRunFrame > smallPigJumpImg.length - 1) {
                pigRunFrame = smallPigJumpImg.length - 1;
                setState(0);
            }
        } else {
            aniFrame++;
            if (aniFrame > jumpImg.length - 1) {
                aniFrame = jumpImg.length - 1;
                jump();
            }
        }
        moveRightHit();
    }

    private void runMove() {
        controlMoveRight();
    }

    @Override
    public float getSpeed() {
        // Example: with onScreenX=300, x=280 and speed=26, x becomes 306 and 0 is returned; the
        // next call returns 26 to scroll the world.
        if (x < onScreenX) {
            x += speed;
            return 0;
        }
        return speed;
    }

    private void runRun() {
        runMove();
        if (fastRunTimer > 0) {
            addFastLine();
            if (STPlay.gameFrame % 2 == 0) {
                pigRunFrame++;
                // The shake and sound fire when pigRunFrame reaches 2, once per four-frame cycle.
                // Because the frame steps every second game frame, that is once per eight game
                // frames.
                if (pigRunFrame == 2) {
                    STPlay.setShock_singleUD(4);
                    sound_play(com.vivo.sdkplugin.R.string.vivo_permission_read_phone_state);
                }
                pigRunFrame %= bigPigRunImg.length;
            }
        } else if (slowSpeedTimer > 0) {
            pigRunFrame++;
            pigRunFrame %= smallPigRunImg.length;
        } else {
            // With runFrame 2 this advances every other game frame, halving the animation rate.
            if (STPlay.gameFrame % runFrame == 0) {
                aniFrame++;
                aniFrame %= runImg.length;
            }
        }
    }

    private void runMotoJump() {
    }

    private void runMotoRun() {
    }

    public void controlMoveLeft() {
        // Moves by the constant SPEED, not the current speed, so slow, fast and stun effects do
        // not change it.
        x -= SPEED;
    }

    @Override
    public void setXY(float x, float y) {
        super.setXY(x, y);
        // Also resets the ground reference mx/my, so later landing checks compare against the new
        // position.
        mx = x;
        my = y;
    }

    /**
     * isScriptTouch is only printed.
     */
    public void useWudi(boolean isScriptTouch) {
        System.out.println("b:" + isScriptTouch);
        // Mission 0 grants the timer with no cost and no check on an existing timer. Otherwise a
        // grant needs the timer at 0, and stock wudiNum is spent before gold.
        if (STPlay.missionIndex == 0) {
            wudiTimer = WUDI_TIME;
        } else if (this.wudiTimer == 0) {
            System.out.println("wudiNum:" + STPlay.wudiNum);
            if (STPlay.wudiNum > 0) {
                STPlay.wudiNum--;
                wudiTimer = WUDI_TIME;
                sound_play(R.raw.usewudi);
            } else if (STPlay.myGold >= 2000) {
                wudiTimer = WUDI_TIME;
                sound_play(R.raw.usewudi);
                STPlay.myGold -= 2000;
                STPlay.addEffect(Effect.TYPE_MONEY2000, 0, 0);
                STPlay.save_PlayerData();
            } else {
                //金币不足
                STPlay.setGameMessage(103);
                STPlay.setGamePause();
            }
        }
    }

    public void useFastRun(boolean isScriptTouch) {
        if (STPlay.missionIndex == 0) {
            fastRunTimer = RUN_TIME;
            maxSpeed = doubleSpeed;
            sound_play(R.raw.usefast);
        } else if (xuanyunTimer <= 0 && fastRunTimer == 0) {
            if (STPlay.lajiaoNum > 0) {
                STPlay.lajiaoNum--;
                fastRunTimer = RUN_TIME;
                maxSpeed = doubleSpeed;
                sound_play(R.raw.usefast);
            } else if (STPlay.myGold >= 2000) {
                fastRunTimer = RUN_TIME;
                maxSpeed = doubleSpeed;
                sound_play(R.raw.usefast);
                STPlay.myGold -= 2000;
                STPlay.addEffect(Effect.TYPE_MONEY2000, 0, 0);
                STPlay.save_PlayerData();
            } else {
                //金币不足
                STPlay.setGameMessage(103);
                STPlay.setGamePause();
            }
        }
    }

    @Override
    protected void eatAdo(MyAdornment mad) {
        // Objects that can no longer be hit are ignored before any type handling.
        if (!mad.canHit()) {
            return;
        }
        //状态27时不处理碰撞
        if (state == 27) {
            return;
        }
        switch (mad.type) {
            case 9:
                STPlay.addSmallGold();
                STPlay.addEffect(Effect.TYPE_EATGOLD, x + scaleSizeX(80), y - h / 2.0F);
                mad.remove();
                sound_play(com.vivo.sdkplugin.R.string.vivo_permission_deny_cancel);
                break;
            case 10:
                STPlay.addBigGold();
                STPlay.addEffect(Effect.TYPE_EATGOLD, x + scaleSizeX(80), y - h / 2.0F);
                mad.remove();
                sound_play(com.vivo.sdkplugin.R.string.vivo_loading_handle_message);
                break;
            case 25:
            case 26:
                hitCar(mad);
                mad.beHit();
                break;
            case 30:
            case 31:
            case 39:
            case 40:
                //躲避类
                mad.beHit();
                // These objects count as hit but do not knock the character down in states 3 and
                // 8.
                if (state != 3 && state != 8) {
                    hitMan();
                }
                break;
            case 52:
            case 53:
            case 54:
            case 55:
                // The object is not marked hit here, so the slowdown repeats on every call for it.
                hitShui();
                break;
            case 63:
            case 64:
                mad.beHit();
                break;
            case 70:
                mad.remove();
                // Grants fast run like useFastRun() but with no stun or active-timer check and no
                // cost.
                fastRunTimer = RUN_TIME;
                maxSpeed = doubleSpeed;
                sound_play(R.raw.usefast);
                break;
            case 71:
                mad.remove();
                wudiTimer = WUDI_TIME;
                sound_play(R.raw.usewudi);
                break;
            case 72:
                // In boss mode, these four pickups are stored through STPlay rather than applied
                // to the character.
                if (STPlay.bossMod()) {
                    STPlay.addBossModItem(72);
                    STPlay.bossMod_firstEat();
                } else {
                    hitDuyao();
                }
                mad.remove();
                break;
            case 73:
                mad.remove();
                if (STPlay.bossMod()) {
                    STPlay.addBossModItem(73);
                    STPlay.bossMod_firstEat();
                } else {
                    this.hitJiansu();
                }
                break;
            case 74:
                mad.remove();
                STPlay.eatShengzi();
                break;
            case 75:
                mad.remove();
                if (STPlay.bossMod()) {
                    STPlay.addBossModItem(75);
                    STPlay.bossMod_firstEat();
                } else {
                    this.hitXiguapi();
                }
                break;
            case 76:
                mad.remove();
                if (STPlay.bossMod()) {
                    STPlay.addBossModItem(76);
                    STPlay.bossMod_firstEat();
                } else {
                    this.hitXuanyun();
                }
                break;
            case 86:
                if (mad.canHit()) {
                    mad.beHit();
                    this.xuanyunTimer = 50;
                    sound_play(com.vivo.sdkplugin.R.string.vivo_permission_deny_title);
                }
                break;
            case 88:
                // Only applies when the character is not in one of the isJump() states.
                if (!this.isJump() && mad.canHit()) {
                    mad.beHit();
                    hitXiguapi();
                }
                break;
            case 89:
                if (mad.canHit()) {
                    mad.beHit();
                    hitXiguapi();
                }
                break;
            default:
                break;
        }
    }

    private void hitXuanyun() {
        // A 100-frame stun; xuanyunTimer is drained by runDebuff(), and run() zeroes speed while
        // it is positive.
        xuanyunTimer = 100;
        sound_play(com.vivo.sdkplugin.R.string.vivo_permission_deny_title);
    }

    private void hitXiguapi() {
        sound_play(R.raw.shuaidao);
        setState(15);
        speed = 0;
        if (slowSpeedTimer > 0) {
            // Setting -1 rather than 0 ends the slow effect without triggering runDebuff()'s
            // timeout block; the speed restore is done here instead.
            slowSpeedTimer = -1;
            isHitJiguang = false;
            maxSpeed = normalSpeed;
            runFrame = 1;
        }
    }

    public void hitJiansu() {
        // Cancels any fast run, sets the speed right away and restarts the pig frame for the
        // small-pig sprites.
        fastRunTimer = 0;
        slowSpeedTimer = SLOW_SPEED_TIME;
        maxSpeed = slowSpeed;
        speed = maxSpeed;
        runFrame = 2;
        pigRunFrame = 0;
        sound_play(com.vivo.sdkplugin.R.string.vivo_apk_download_msg);
        STPlay.addEffect(Effect.TYPE_BIGSMOKE, x + w / 2.0F, y);
    }

    private void hitDuyao() {
        duyaoTimer = 200;
        STPlay.addEffect(Effect.TYPE_DUYAO, x, y);
        sound_play(com.vivo.sdkplugin.R.string.vivo_logining_message);
    }

    private void hitCar(MyAdornment mad) {
        // Chooses the up or down car reaction by comparing this hitY with the object's hitY.
        if (hitY > mad.hitY) {
            this.hitChushiCarUP();
        } else {
            this.hitChushiCarDown();
        }
        STPlay.addEffect(Effect.TYPE_CARBOOM, hitX + w / 3.0F, y - h);
    }

    @Override
    public void hitYezi() {
        // An active wudi absorbs exactly one hit and is cleared. This method does not check
        // cantHit() before applying damage.
        if (wudiTimer > 0) {
            wudiTimer = 0;
            STPlay.addEffect(Effect.TYPE_HITWUDI, x + w / 2.0F, y - scaleSizeY(70));
        } else {
            STPlay.addEffect(Effect.TYPE_CARBOOM, hitX - w / 2.0F, y - h);
            calcHP();
        }
    }

    @Override
    public void hitChushiCarUP() {
        if (wudiTimer > 0) {
            wudiTimer = 0;
            STPlay.addEffect(Effect.TYPE_HITWUDI, x + w / 2.0F, y - scaleSizeY(70));
        } else {
            super.hitChushiCarUP();
            // Damage applies only if the character is still hittable after super's reaction.
            if (!cantHit()) {
                calcHP();
            }
        }
    }

    @Override
    public void hitChushiCarDown() {
        if (wudiTimer > 0) {
            wudiTimer = 0;
            STPlay.addEffect(Effect.TYPE_HITWUDI, x + w / 2.0F, y - scaleSizeY(70));
        } else {
            super.hitChushiCarDown();
            calcHP();
        }
    }

    private void hitShui() {
        //设置速度为慢速
        speed = slowSpeed;
        // The SHUIHUA effect is added on every fifth game frame, and only in state 0.
        if (STPlay.gameFrame % 5 == 0 && state == 0) {
            STPlay.addEffect(Effect.TYPE_SHUIHUA, x - w / 2.0F, y - h / 2.0F);
        }
    }

    private void hitMan() {
        // While cantHit() is true or in moto mode, the knockdown is skipped.
        if (!cantHit() && !STPlay.useMoto()) {
            setState(15);
            speed = 0;
        }
    }

    public void hitGuntong() {
        if (!cantHit()) {
            // Only the sound depends on state: no sound plays in airborne states 3, 4, 7 and 8.
            switch (state) {
                case 3:
                case 4:
                case 7:
                case 8:
                    break;
                default:
                    sound_play(R.raw.yabian);
                    break;
            }
        }
    }

    public void hitCaidao() {
        if (!cantHit()) {
            // A dodge happens on a random roll or during the shansuoTimer window. For example,
            // with getShanbi() of 20, any roll from 0 to 19 dodges.
            if (nextInt(100) < STPlay.getShanbi() || shansuoTimer > 0) {
                sound_play(R.raw.shanbi);
                STPlay.addEffect(Effect.TYPE_SHANBI, x, y - h);
            } else {
                if (wudiTimer > 0) {
                    wudiTimer = 0;
                    STPlay.addEffect(Effect.TYPE_HITWUDI, x + w / 2.0F, y - scaleSizeY(70));
                    sound_play(com.vivo.sdkplugin.R.string.vivo_apk_install_version);
                } else {
                    setState(15);
                    sound_play(R.raw.shuaidao);
                    // Starts an 80-frame window in which later hits are always dodged.
                    shansuoTimer = 80;
                    speed = 0;
                    calcHP();
                    if (slowSpeedTimer > 0) {
                        slowSpeedTimer = -1;
                        isHitJiguang = false;
                        maxSpeed = normalSpeed;
                        runFrame = 1;
                    }
                    sound_play(R.raw.jibehit);
                    sound_play(R.raw.kan);
                }
            }
        }
    }

    //是否处于不可受击的状态
    private boolean cantHit() {
        boolean result = true;
        // The character is unhittable once hp is negative, after a win, or in states 15, 22, 27
        // and 29.
        if (STPlay.hp >= 0 && !isWin) {
            switch (state) {
                case 15:
                case 22:
                case 27:
                case 29:
                    break;
                default:
                    result = false;
                    break;
            }
        }
        return result;
    }

    public void dieMod0() {
        // Setting hp to -1 makes cantHit() true for every later hit; state 26 draws the fall
        // frames.
        STPlay.hp = -1;
        setState(26);
    }

    public void dieMod1() {
        STPlay.hp = 0;
        setNull();
        STPlay.setGameOver();
    }

    private void calcHP() {
        // Example: with hp at 0, a hit brings it to -1, which is clamped back to 0 before the game
        // ends. Zero hp is therefore still alive.
        STPlay.hp--;
        if (STPlay.hp < 0) {
            STPlay.hp = 0;
            dieIndex = 1;
            STPlay.setGameOver();
        }
    }

    @Override
    public void setNull() {
        super.setNull();
    }

    public void setXijin() {
        // Starts a 160-frame timer, drained only through runXijin().
        xijinTimer = 160;
    }

    public boolean isHitJiguang() {
        return isHitJiguang;
    }

    public void hitJiguang() {
        // Wudi absorbs the beam and opens a 50-frame grace window through wudi_jiguangTimer.
        if (wudiTimer > 0) {
            wudiTimer = 0;
            wudi_jiguangTimer = 50;
            STPlay.addEffect(Effect.TYPE_HITWUDI, x + w / 2.0F, y - scaleSizeY(70));
            sound_play(com.vivo.sdkplugin.R.string.vivo_apk_install_version);
        } else if (wudi_jiguangTimer <= 0) {
            // Same slowdown as hitJiansu(), plus damage and the isHitJiguang flag.
            isHitJiguang = true;
            fastRunTimer = 0;
            slowSpeedTimer = SLOW_SPEED_TIME;
            maxSpeed = slowSpeed;
            speed = maxSpeed;
            runFrame = 2;
            pigRunFrame = 0;
            calcHP();
            sound_play(com.vivo.sdkplugin.R.string.vivo_apk_download_msg);
            STPlay.addEffect(Effect.TYPE_BIGSMOKE, x + w / 2.0F, y);
        }
    }

    public void cancelFast() {
        // Unlike the natural end in runFastRun(), this does not call initFrame().
        fastRunTimer = 0;
        maxSpeed = normalSpeed;
        speed = maxSpeed;
    }

    @Override
    public void setState(int index) {
        this.aniFrame = 0;
        // pigRunFrame is static, so every state change also restarts the shared pig frame.
        pigRunFrame = 0;
        state = index;
    }

    public void hitTianshen() {
        // The stun is skipped while the character is in an isJump() state.
        if (!this.isJump()) {
            xuanyunTimer = 30;
        }
    }

    private boolean isJump() {
        // Counts rising and falling states as airborne; states 5, 7 and 9 are not included.
        switch (state) {
            case 2:
            case 3:
            case 4:
            case 6:
            case 8:
            case 32:
                return true;
            default:
                return false;
        }
    }
}
