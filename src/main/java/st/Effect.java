/*
 * Models one short-lived game effect of a chosen type. The constructors fix its start position,
 * size and hit band. run advances its position and animation frame once per game step, and
 * drawEffect paints the current frame. Both dispatch on type, so each effect reads only the fields
 * its own branches set, and counters such as aniFrame and mod are shared between the two. Most
 * animations step only on certain values of STPlay.gameFrame and set isCanRemove when they pass
 * their last frame or leave the screen; the owner polls canRemove, and isHit and isAdoHit test
 * overlap with a rectangle.
 */
package st;

import android.graphics.Matrix;
import android.graphics.Paint;

import com.vivo.sdkplugin.R;
import com.wt.tool.Tools;

import wt.ImageName;
import wt.Role;

/**
 * Scaling, random numbers, image drawing and the screen size all come from the Tools base class.
 */
public class Effect extends Tools {
	public static final byte TYPE_CAIDAO = 0;//菜刀
	public static final byte TYPE_EATGOLD = 1;//黄金
	public static final byte TYPE_GUNTONG = 2;//滚筒
	public static final byte TYPE_JUMPUPYAN = 3;// 跳的时候上升烟
	public static final byte TYPE_JUMPDOWNYAN = 4;// 跳的时候着陆烟
	public static final byte TYPE_SHUIHUA = 5;// 被水花溅到
	public static final byte TYPE_YEZI = 6;//树叶
	public static final byte TYPE_YEZI_BOOM = 7;
	public static final byte TYPE_CARBOOM = 8;
	public static final byte TYPE_HITWUDI = 9;//撞了无敌
	public static final byte TYPE_CAIDAICHENGSE = 10;
	public static final byte TYPE_CAIDAILANSE = 11;
	public static final byte TYPE_CAIDAILVSE = 12;
	public static final byte TYPE_CAIDAITAOHONG = 13;
	public static final byte TYPE_MONEY2000 = 14;//2000金币
	public static final byte TYPE_SHANBI = 15;//闪避成功
	public static final byte TYPE_HUABAN = 16;//花瓣
	public static final byte TYPE_SELECTMISSION_YUN = 17;//选关地图云
	public static final byte TYPE_BIGSMOKE = 18;
	public static final byte TYPE_FASTLINE = 19;//高速线
	public static final byte TYPE_FASTHIT = 20;//高速线碰撞特效
	public static final byte TYPE_FASTLINE_FAST = 21;//高速线
	public static final byte TYPE_EATHIT = 22;
	public static final byte TYPE_RULAIZHANG = 23;//如来掌动画
	public static final byte TYPE_MUYU = 24;//木鱼动画
	public static final byte TYPE_DUYAO = 25;
	public static final byte TYPE_GUAIZHANG = 26;
	public static final byte TYPE_TIANSHEN = 27;//天神动画

	/**
	 * x, y is the draw position and tx, ty a second point: the target for TYPE_YEZI, or where an
	 * overlay sprite is drawn. hitPosY and hitH describe a hit band below y, and hitY is refreshed
	 * by run for isAdoHit.
	 */
	private float x, y, tx, ty, w, h, hitPosY, hitH, hitY;
	private boolean isCanRemove;
	private byte type;
	private int angle;
	/**
	 * aniFrame indexes the frame array of the current type. Non-looping run methods clamp it to
	 * the last index before setting isCanRemove, so drawEffect never reads past the array.
	 */
	private int aniFrame;
	/**
	 * muyuziFrame and rulaiziFrame step an overlay sprite once through its frames; when they reach
	 * the array length, the overlay stops being drawn.
	 */
	private int muyuziFrame;
	private int rulaiziFrame;
	private int[] eatGoldImg = { ImageName.IMG_EFFECT_XIAOSHI0,
			ImageName.IMG_EFFECT_XIAOSHI1, ImageName.IMG_EFFECT_XIAOSHI2,
			ImageName.IMG_EFFECT_XIAOSHI3 };

	private int[] shuihuaImg = { ImageName.IMG_EFFECT_SHUIHUA0,
			ImageName.IMG_EFFECT_SHUIHUA1, ImageName.IMG_EFFECT_SHUIHUA2,
			ImageName.IMG_EFFECT_SHUIHUA3, ImageName.IMG_EFFECT_SHUIHUA4 };
	private int[] jumpUpImg = { ImageName.IMG_YAN_JUMPUP0, ImageName.IMG_YAN_JUMPUP1,
			ImageName.IMG_YAN_JUMPUP2, ImageName.IMG_YAN_JUMPUP3 };
	private int[] jumpDownImg = { ImageName.IMG_YAN_JUMPDOWN0, ImageName.IMG_YAN_JUMPDOWN1,
			ImageName.IMG_YAN_JUMPDOWN2, ImageName.IMG_YAN_JUMPDOWN3 };
	private int[] wudixiaoshiImg = { ImageName.IMG_EFFECT_WUDI0,
			ImageName.IMG_EFFECT_WUDI1, ImageName.IMG_EFFECT_WUDI2,
			ImageName.IMG_EFFECT_WUDI3 };
	private int[] tianshenEffectImg = { ImageName.IMG_EFFECT_TIANSHEN0,
			ImageName.IMG_EFFECT_TIANSHEN1, ImageName.IMG_EFFECT_TIANSHEN2 };
	private int[] duyaoImg = { ImageName.IMG_EFFECT_MOGUYUN0,
			ImageName.IMG_EFFECT_MOGUYUN1, ImageName.IMG_EFFECT_MOGUYUN2,
			ImageName.IMG_EFFECT_MOGUYUN3, ImageName.IMG_EFFECT_MOGUYUN4 };
	private int[] muyuImg = { ImageName.IMG_ROLE_SHIFU_EFFECT_MUYU0,
			ImageName.IMG_ROLE_SHIFU_EFFECT_MUYU1 };
	/**
	 * Each image is listed twice, so every overlay picture stays up for two steps of muyuziFrame.
	 */
	private int[] muyuziImg = { ImageName.IMG_ROLE_SHIFU_ZI_ZOUNI0,
			ImageName.IMG_ROLE_SHIFU_ZI_ZOUNI0, ImageName.IMG_ROLE_SHIFU_ZI_ZOUNI1,
			ImageName.IMG_ROLE_SHIFU_ZI_ZOUNI1, ImageName.IMG_ROLE_SHIFU_ZI_ZOUNI2,
			ImageName.IMG_ROLE_SHIFU_ZI_ZOUNI2 };
	private int[] rulaizhangImg = { ImageName.IMG_ROLE_SHIFU_EFFECT_RULAI0,
			ImageName.IMG_ROLE_SHIFU_EFFECT_RULAI1, ImageName.IMG_ROLE_SHIFU_EFFECT_RULAI2 };
	private int[] rulaizhangziImg = { ImageName.IMG_ROLE_SHIFU_ZI_RULAI0,
			ImageName.IMG_ROLE_SHIFU_ZI_RULAI1, ImageName.IMG_ROLE_SHIFU_ZI_RULAI2,
			ImageName.IMG_ROLE_SHIFU_ZI_RULAI3, ImageName.IMG_ROLE_SHIFU_ZI_RULAI4 };
	private int[] fastHitImg = { ImageName.IMG_EFFECT_FASTHIT0,
			ImageName.IMG_EFFECT_FASTHIT1, ImageName.IMG_EFFECT_FASTHIT2,
			ImageName.IMG_EFFECT_FASTHIT3 };
	private int[] fastLineImg = { ImageName.IMG_EFFECT_FAST0,
			ImageName.IMG_EFFECT_FAST1, ImageName.IMG_EFFECT_FAST2,
			ImageName.IMG_EFFECT_FAST3, ImageName.IMG_EFFECT_FAST4 };
	private int[] bigSmokeImg = { ImageName.IMG_EFFECT_SMOKE0,
			ImageName.IMG_EFFECT_SMOKE1, ImageName.IMG_EFFECT_SMOKE2,
			ImageName.IMG_EFFECT_SMOKE3 };
	private int[] huabanImg = { ImageName.IMG_HUABAN0, ImageName.IMG_HUABAN1, ImageName.IMG_HUABAN2,
			ImageName.IMG_HUABAN3 };
	private int[] numImg = { ImageName.IMG_UI_NUM0, ImageName.IMG_UI_NUM1, ImageName.IMG_UI_NUM2, ImageName.IMG_UI_NUM3,
			ImageName.IMG_UI_NUM4, ImageName.IMG_UI_NUM5, ImageName.IMG_UI_NUM6, ImageName.IMG_UI_NUM7, ImageName.IMG_UI_NUM8,
			ImageName.IMG_UI_NUM9 };
	/**
	 * Per-step moves in scaled pixels. The five-argument constructor replaces speed with
	 * scaleSizeX(10).
	 */
	private float caidai_speed = scaleSizeX(6), speed = scaleSizeY(6);
	/**
	 * mod picks a fixed variant: one of two cloud images, or an index into fastLineImg. dir is the
	 * cloud direction: 0 moves left, 1 moves right.
	 */
	private int mod;
	private int dir;
	/**
	 * runCaidaiMove only compares sourceX through targetY, and scales the minor axis by sp. my
	 * keeps the starting y, so rising effects can measure how far they have climbed.
	 */
	private float sourceX, sourceY, targetX, targetY, sp, my;
	public static final int MOD_DOWN = 0;
	public static final int MOD_UP = 1;
	private static final float SPEED = scaleSizeX(20);

	/**
	 * Used for effects that need only a position. gameDirection is not read. Types without a case
	 * here keep w and h at zero.
	 */
	public Effect(byte effectType, float effectPosX, float effectPosY,
			int gameDirection) {
		this.type = effectType;
		this.x = effectPosX;
		this.y = effectPosY;
		switch (type) {
		case TYPE_CAIDAO:
			w = getMyImage(ImageName.IMG_CAIDAO).getWidth();
			h = getMyImage(ImageName.IMG_CAIDAO).getHeight();
			// The hit band starts scaleSizeY(50) below y and is as tall as the whole image.
			hitPosY = scaleSizeY(50);
			hitH = h;
			break;
		case TYPE_MONEY2000:
			// The given position is ignored, and the effect always starts at the same scaled point
			// near the top.
			this.x = scaleSizeX(242);
			this.y = scaleSizeY(66);
			my = y;
			break;
		case TYPE_SHANBI:
			my = y;
			break;
		case TYPE_SELECTMISSION_YUN:
			// nextInt(2) yields 0 or 1, which chooses between the two cloud images in
			// drawSelectMissionYun.
			mod = nextInt(2);
			// clouds always drift in from the right edge
			dir = 0;
			w = getMyImage(ImageName.IMG_SELECTMAP_BAIYUN).getWidth();
			switch (dir) {
			case 0:
				// The cloud starts a full width past the right edge and is removed at -w. At
				// scaleSizeX(1) a step, it travels SCREEN_WIDTH + 2w.
				this.x = SCREEN_WIDTH + w;
				break;
			case 1:
				this.x = -w;
				break;
			}
			break;
		case TYPE_FASTLINE_FAST:
			// A random line image is chosen once and kept for the effect's whole life.
			mod = nextInt(fastLineImg.length);
			this.x = SCREEN_WIDTH;
			// Lines spread over a band starting at scaleSizeY(50); TYPE_FASTLINE uses a narrower
			// band starting at scaleSizeY(150).
			y = scaleSizeY(50) + nextInt((int) scaleSizeY(420));
			break;
		case TYPE_FASTLINE:
			mod = nextInt(fastLineImg.length);
			this.x = SCREEN_WIDTH;
			y = scaleSizeY(150) + nextInt((int) scaleSizeY(320));
			break;
		case TYPE_GUAIZHANG:
			w = getMyImage(ImageName.IMG_CUNZ_RENG_EFFECTR).getWidth();
			h = getMyImage(ImageName.IMG_CUNZ_RENG_EFFECTR).getHeight();
			hitPosY = scaleSizeY(50);
			// The hit band is half the image height, starting scaleSizeY(50) below y.
			hitH = h / 2;
			break;
		}
	}

	/**
	 * This constructor is for effects that draw a second sprite at (tx, ty). It replaces speed
	 * with scaleSizeX(10).
	 */
	public Effect(byte effectType, float effectPosX, float effectPosY,
			float touchX, float touchY) {
		this.type = effectType;
		this.x = effectPosX;
		this.y = effectPosY;
		this.tx = touchX;
		this.ty = touchY;
		speed = scaleSizeX(10);
		switch (type) {
		// Example: from (0, 0) to (300, 100), sp = 3. Because the x gap is larger, each step adds
		// speed to x and speed / 3 to y.
		case TYPE_YEZI:
			// runYezi steps the longer axis by speed and the other by speed scaled by sp.
			sp = Math.abs(tx - x) / Math.abs(ty - y);
			break;
		case TYPE_RULAIZHANG:
			// w is half the frame width, while h is the full height.
			w = getMyImage(ImageName.IMG_ROLE_SHIFU_EFFECT_RULAI0).getWidth() / 2;
			h = getMyImage(ImageName.IMG_ROLE_SHIFU_EFFECT_RULAI0).getHeight();
			hitPosY = scaleSizeY(50);
			hitH = h / 2;
			break;
		case TYPE_MUYU:
			w = getMyImage(ImageName.IMG_ROLE_SHIFU_EFFECT_MUYU0).getWidth() / 2;
			h = getMyImage(ImageName.IMG_ROLE_SHIFU_EFFECT_MUYU0).getHeight();
			// This band starts only scaleSizeY(10) below y, but runMuyu adds a further h / 2 when
			// it sets hitY.
			hitPosY = scaleSizeY(10);
			hitH = h / 2;
			break;
		}
	}

	/**
	 * Draws the current frame for the type. Types with no case, such as TYPE_YEZI and
	 * TYPE_YEZI_BOOM, draw nothing.
	 */
	public void drawEffect(Paint pt) {
		switch (type) {
		case TYPE_CAIDAO:
			drawMyImage(ImageName.IMG_CAIDAO, x, y, 20, 0);
			break;
		case TYPE_EATGOLD:
			drawMyImage(eatGoldImg[aniFrame], x, y, 3, 0);
			break;
		case TYPE_JUMPUPYAN:
			drawMyImage(jumpUpImg[aniFrame], x, y, 3, 0);
			break;
		case TYPE_JUMPDOWNYAN:
			drawMyImage(jumpDownImg[aniFrame], x, y, 3, 0);
			break;
		case TYPE_SHUIHUA:
			drawMyImage(shuihuaImg[aniFrame], x, y, 20, 0);
			break;
		case TYPE_HITWUDI:
			drawMyImage(wudixiaoshiImg[aniFrame], x, y, 3, 0);
			break;
		case TYPE_CAIDAICHENGSE:
			drawCaidai_chengse();
			break;
		case TYPE_CAIDAILANSE:
			drawCaidai_lanse();
			break;
		case TYPE_CAIDAILVSE:
			drawCaidai_lvse();
			break;
		case TYPE_CAIDAITAOHONG:
			drawCaidai_taohong();
			break;
		case TYPE_MONEY2000:
			drawMoney2000();
			break;
		case TYPE_SHANBI:
			drawShanbi();
			break;
		case TYPE_HUABAN:
			drawHuaban();
			break;
		case TYPE_SELECTMISSION_YUN:
			drawSelectMissionYun();
			break;
		case TYPE_BIGSMOKE:
			drawBigSmoke();
			break;
		case TYPE_FASTHIT:
			drawFastHit();
			break;
		case TYPE_FASTLINE:
			drawFastLine();
			break;
		case TYPE_FASTLINE_FAST:
			drawFastLine();
			break;
		case TYPE_EATHIT:
			drawEatHit();
			break;
		case TYPE_RULAIZHANG:
			drawRulaizhang();
			break;
		case TYPE_MUYU:
			drawMuyu();
			break;
		case TYPE_DUYAO:
			drawDuyao();
			break;
		case TYPE_GUAIZHANG:
			drawGuaizhang(pt);
			break;
		case TYPE_TIANSHEN:
			drawTianshen_effect();
			break;
		}
	}

	private void drawTianshen_effect() {
		drawMyImage(tianshenEffectImg[aniFrame], x, y, 33, 0);
	}

	private void drawGuaizhang(Paint pt) {
		// A new Matrix is built on every draw. Because preRotate is applied before the
		// translation, the image spins about its own centre (w/2, h/2) and is then placed at (x,
		// y). angle grows by 45 per draw call, not per run call.
		Matrix matrix = new Matrix();
		matrix.preTranslate(x, y);
		matrix.preRotate(angle % 360, w / 2, h / 2);
		canvas.drawBitmap(getMyImage(ImageName.IMG_CUNZ_RENG_EFFECTR), matrix, pt);
		angle += 45;
	}

	private void drawDuyao() {
		drawMyImage(duyaoImg[aniFrame], x, y, 33, 0);
	}

	private void drawMuyu() {
		drawMyImage(muyuImg[aniFrame], x, y, 20, 0);
		// The overlay is drawn at (tx, ty) until muyuziFrame reaches 6; after that, only the main
		// sprite shows.
		if (muyuziFrame < muyuziImg.length)
			drawMyImage(muyuziImg[muyuziFrame], tx, ty, 20, 0);
	}

	private void drawRulaizhang() {
		drawMyImage(rulaizhangImg[aniFrame], x, y, 3, 0);
		if (rulaiziFrame < rulaizhangziImg.length)
			drawMyImage(rulaizhangziImg[rulaiziFrame], tx, ty, 3, 0);
	}

	private void drawEatHit() {
		drawMyImage(ImageName.IMG_CHI_HIT, x, y, 3, 0);
	}

	private void drawFastHit() {
		drawMyImage(fastHitImg[aniFrame], x, y, 20, 0);
	}

	private void drawFastLine() {
		// mod is used as the frame, so a line keeps the same image while it slides.
		drawMyImage(fastLineImg[mod], x, y, 20, 0);
	}

	private void drawBigSmoke() {
		drawMyImage(bigSmokeImg[aniFrame], x, y, 33, 0);
	}

	private void drawSelectMissionYun() {
		// Values of mod other than 0 and 1 draw nothing; the constructor only produces those two.
		switch (mod) {
		case 0:
			drawMyImage(ImageName.IMG_SELECTMAP_BAIYUN, x, y, 20, 0);
			break;
		case 1:
			drawMyImage(ImageName.IMG_SELECTMAP_HEIYUN, x, y, 20, 0);
			break;
		}
	}

	private void drawHuaban() {
		drawMyImage(huabanImg[aniFrame], x, y, 3, 0);
	}

	private void drawShanbi() {
		// Draws fixed text in opaque red (ARGB 0xffff0000) at text size scaleSizeX(45).
		drawString("我闪", x, y, 0xffff0000, scaleSizeX(45), 20);
	}

	private void drawMoney2000() {
		// The image sits scaleSizeY(10) below y. The number 2000 is drawn from numImg, starting
		// scaleSizeX(35) to the right.
		drawMyImage(ImageName.IMG_GUANKANUM_GANG, x, y + scaleSizeY(10), 20, 0);
		draw_numToImg(numImg, 2000, x + scaleSizeX(35), y);
	}

	private void drawCaidai_taohong() {

	}

	private void drawCaidai_lvse() {

	}

	private void drawCaidai_lanse() {

	}

	private void drawCaidai_chengse() {

	}

	/**
	 * Called once per game step. rockSpeed is read only by the shanbi, shuihua and guntong paths,
	 * and gameRole only by TYPE_YEZI. TYPE_YEZI_BOOM has no case, so for it only setRemove or
	 * isHit can set isCanRemove.
	 */
	public void run(float rockSpeed, Role gameRole) {
		switch (type) {
		case TYPE_CAIDAO:
		case TYPE_GUAIZHANG:
			// SPEED minus scaleSizeX(5) per call. hitY is set after the move, so isAdoHit sees the
			// new position.
			x += SPEED - scaleSizeX(5);
			if (x > SCREEN_WIDTH) {
				isCanRemove = true;
			}
			hitY = y + hitPosY;
			break;
		case TYPE_EATGOLD:
			runEatGold();
			break;
		case TYPE_GUNTONG:
			runGuntong(rockSpeed);
			break;
		case TYPE_JUMPUPYAN:
			runJumpUpYan();
			break;
		case TYPE_JUMPDOWNYAN:
			runJumpDownYan();
			break;
		case TYPE_SHUIHUA:
			runShuihua(rockSpeed);
			break;
		case TYPE_YEZI:
			runYezi(gameRole);
			break;
		case TYPE_HITWUDI:
			runHitWudi();
			break;
		case TYPE_CAIDAICHENGSE:
		case TYPE_CAIDAILANSE:
		case TYPE_CAIDAILVSE:
		case TYPE_CAIDAITAOHONG:
			runCaidai();
			break;
		case TYPE_MONEY2000:
			runMoney2000();
			break;
		case TYPE_SHANBI:
			runShanbi(rockSpeed);
			break;
		case TYPE_HUABAN:
			runHuaban();
			break;
		case TYPE_SELECTMISSION_YUN:
			runSelectMissionYun();
			break;
		case TYPE_BIGSMOKE:
			runBigSmoke();
			break;
		case TYPE_FASTHIT:
			runFastHit();
			break;
		case TYPE_FASTLINE:
			runFastLine();
			break;
		case TYPE_FASTLINE_FAST:
			runFastLine_fast();
			break;
		case TYPE_EATHIT:
			runEatHit();
			break;
		case TYPE_RULAIZHANG:
			runRulaizhang();
			break;
		case TYPE_MUYU:
			runMuyu();
			break;
		case TYPE_DUYAO:
			runDuyao();
			break;
		case TYPE_TIANSHEN:
			runTianshen();
			break;
		}
	}

	private void runTianshen() {
		// Advances on even frames. With three images, aniFrame goes 1, then 2, then clamps back to
		// 2 on the third step and marks removal, roughly six game frames in all.
		if (STPlay.gameFrame % 2 == 0) {
			aniFrame++;
			if (aniFrame > tianshenEffectImg.length - 1) {
				aniFrame = tianshenEffectImg.length - 1;
				isCanRemove = true;
			}
		}
	}

	private void runDuyao() {
		if (STPlay.gameFrame % 2 == 0) {
			aniFrame++;
			if (aniFrame > duyaoImg.length - 1) {
				aniFrame = duyaoImg.length - 1;
				isCanRemove = true;
			}
		}
	}

	private void runMuyu() {
		// hitY adds h / 2 on top of hitPosY. This method has no screen-edge check, so the effect
		// ends only through setRemove or isHit.
		hitY = y + hitPosY + h / 2;
		x += speed;
		if (STPlay.gameFrame % 2 == 0) {
			aniFrame++;
			// The main sprite loops over two images, while the overlay counter stops at its array
			// length.
			aniFrame %= muyuImg.length;
			if (muyuziFrame < muyuziImg.length)
				muyuziFrame++;
		}
	}

	private void runRulaizhang() {
		hitY = y + hitPosY;
		x += speed;
		if (x > SCREEN_WIDTH) {
			isCanRemove = true;
		}
		// Steps every third frame, so the five-image overlay shows for about fifteen game frames
		// while the palm keeps looping.
		if (STPlay.gameFrame % 3 == 0) {
			aniFrame++;
			aniFrame %= rulaizhangImg.length;
			if (rulaiziFrame < rulaizhangziImg.length)
				rulaiziFrame++;
		}
	}

	private void runEatHit() {
		// Counts every call and is removed on the fourth. drawEatHit draws a single image, so
		// aniFrame here only measures lifetime.
		aniFrame++;
		if (aniFrame > 3) {
			isCanRemove = true;
		}
	}

	private void runFastLine_fast() {
		// Moves scaleSizeX(150) a call, against scaleSizeX(60) for TYPE_FASTLINE.
		x -= scaleSizeX(150);
		// w is not set for fast-line types, so the test passes as soon as x drops below zero.
		if (x + w < 0) {
			isCanRemove = true;
		}
	}

	private void runFastHit() {
		if (STPlay.gameFrame % 2 == 0) {
			aniFrame++;
			if (aniFrame > fastHitImg.length - 1) {
				aniFrame = fastHitImg.length - 1;
				isCanRemove = true;
			}
		}
	}

	private void runFastLine() {
		x -= scaleSizeX(60);
		if (x + w < 0) {
			isCanRemove = true;
		}
	}

	private void runBigSmoke() {
		if (STPlay.gameFrame % 2 == 0) {
			aniFrame++;
			if (aniFrame > bigSmokeImg.length - 1) {
				aniFrame = bigSmokeImg.length - 1;
				isCanRemove = true;
			}
		}
	}

	private void runSelectMissionYun() {
		// Moves scaleSizeX(1) per call in the chosen direction, and is removed once fully past the
		// far edge.
		switch (dir) {
		case 0:
			x -= scaleSizeX(1);
			if (x < -w)
				isCanRemove = true;
			break;
		case 1:
			x += scaleSizeX(1);
			if (x > SCREEN_WIDTH)
				isCanRemove = true;
			break;
		}
	}

	private void runHuaban() {
		// The frame loops every seventh game frame. Position drifts one scaled unit down and left
		// on every call until it passes the left or bottom edge.
		if (STPlay.gameFrame % 7 == 0) {
			aniFrame++;
			aniFrame %= huabanImg.length;
		}
		x -= scaleSizeX(1);
		y += scaleSizeY(1);
		if (x < -w || y > SCREEN_HEIGHT) {
			isCanRemove = true;
		}

	}

	private void runShanbi(float rockSpeed) {
		// Subtracting rockSpeed keeps the text moving with the scrolling scene while it rises.
		x -= rockSpeed;
		y -= scaleSizeY(6);
		// my holds the start height. At scaleSizeY(6) a step, rising past scaleSizeY(100) takes
		// about 17 calls.
		if (my - y > scaleSizeY(100)) {
			isCanRemove = true;
		}
	}

	private void runMoney2000() {
		y -= scaleSizeY(1);
		// Rises scaleSizeY(1) a call and ends after passing scaleSizeY(40) above my.
		if (my - y > scaleSizeY(40)) {
			isCanRemove = true;
		}
	}

	private void runCaidai() {
		// aniFrame wraps through 0 to 3 on even frames, so this effect never ends from its
		// animation.
		if (STPlay.gameFrame % 2 == 0) {
			aniFrame++;
			aniFrame %= 4;
		}
		runCaidaiMove();
	}

	private void runCaidaiMove() {
		// Straight moves along one axis are tested first. Each diagonal quadrant then steps the
		// longer gap by caidai_speed and the other by caidai_speed scaled through sp. Example:
		// with the target up and to the right, a wider x gap, and sp = 2, a step is x +=
		// caidai_speed and y -= caidai_speed / 2. If source equals target, no branch moves.
		if (sourceX == targetX && sourceY > targetY) {
			y -= caidai_speed;
		} else if (sourceY == targetY && sourceX < targetX) {
			x += caidai_speed;
		} else if (sourceX == targetX && sourceY < targetY) {
			y += caidai_speed;
		} else if (sourceY == targetY && sourceX > targetX) {
			x -= caidai_speed;
		} else if (targetX > sourceX && targetY < sourceY) {
			if (targetX - sourceX > sourceY - targetY) {
				x += caidai_speed;
				y -= caidai_speed / sp;
			} else {
				y -= caidai_speed;
				x += caidai_speed * sp;
			}
		} else if (targetX > sourceX && targetY > sourceY) {
			if (targetX - sourceX > targetY - sourceY) {
				x += caidai_speed;
				y += caidai_speed / sp;
			} else {
				x += caidai_speed * sp;
				y += caidai_speed;
			}
		} else if (targetX < sourceX && targetY > sourceY) {
			if (sourceX - targetX > targetY - sourceY) {
				x -= caidai_speed;
				y += caidai_speed / sp;
			} else {
				y += caidai_speed;
				x -= caidai_speed * sp;
			}
		} else if (targetX < sourceX && targetY < sourceY) {
			if (sourceX - targetX > sourceY - targetY) {
				x -= caidai_speed;
				y -= caidai_speed / sp;
			} else {
				y -= caidai_speed;
				x -= caidai_speed * sp;
			}
		}
		// Falling below the bottom edge is the only removal condition for these effects.
		if (y > SCREEN_HEIGHT) {
			isCanRemove = true;
		}
	}

	private void runHitWudi() {
		// Steps every third frame; with four images, removal comes after about twelve game frames.
		if (STPlay.gameFrame % 3 == 0) {
			aniFrame++;
			if (aniFrame > wudixiaoshiImg.length - 1) {
				aniFrame = wudixiaoshiImg.length - 1;
				isCanRemove = true;
			}
		}
	}

	private void runJumpDownYan() {
		if (STPlay.gameFrame % 2 == 0) {
			aniFrame++;
			if (aniFrame > jumpDownImg.length - 1) {
				aniFrame = jumpDownImg.length - 1;
				isCanRemove = true;
			}
		}
	}

	private void runJumpUpYan() {
		if (STPlay.gameFrame % 2 == 0) {
			aniFrame++;
			if (aniFrame > jumpUpImg.length - 1) {
				aniFrame = jumpUpImg.length - 1;
				isCanRemove = true;
			}
		}
	}

	private void runYezi(Role gameRole) {
		// The signed gaps decide which axis takes the full speed step. Example: start (0, 0),
		// target (300, 100), sp = 3, speed 10 gives a first step to (10, 3.33).
		if (tx - x > ty - y) {
			x += speed;
			y += speed / sp;
		} else {
			x += speed * sp;
			y += speed;
		}
		// speed and sp are non-negative, so x and y only grow here. The leaf ends once it has
		// passed the target on both axes, spawns a burst at its own position, and then checks the
		// role.
		if (y > ty && x > tx) {
			sound_play(R.string.vivo_apk_download_now);
			STPlay.addEffect(TYPE_YEZI_BOOM, x, y);
			isCanRemove = true;
			hitRole(gameRole);
		}
	}

	private void hitRole(Role gameRole) {
		// Strikes when y is within scaleSizeY(30) of the point h/3 below gameRole.y - gameRole.h.
		if(Math.abs(y - (gameRole.y - gameRole.h + gameRole.h / 3.0F)) < scaleSizeY(30))
			gameRole.hitYezi();
	}

	private void runShuihua(float rockSpeed) {
		// Scrolls with rockSpeed while five images play on even frames, for about ten game frames.
		x -= rockSpeed;
		if (STPlay.gameFrame % 2 == 0) {
			aniFrame++;
			if (aniFrame > shuihuaImg.length - 1) {
				aniFrame = shuihuaImg.length - 1;
				isCanRemove = true;
			}
		}
	}

	private void runGuntong(float rockSpeed) {

	}

	private void runEatGold() {
		// gameFrame % 1 is always 0, so the frame advances on every call and the four-image effect
		// is removed on the fourth call.
		x -= scaleSizeX(10);
		if (STPlay.gameFrame % 1 == 0) {
			aniFrame++;
			if (aniFrame > eatGoldImg.length - 1) {
				aniFrame = eatGoldImg.length - 1;
				isCanRemove = true;
			}
		}
	}

	public boolean canRemove() {
		return isCanRemove;
	}

	/**
	 * A plain rectangle overlap using x, y, w, h. The inequalities are strict, so touching edges
	 * do not count. A hit also marks the effect removable, so each hit uses it up.
	 */
	public boolean isHit(float ax, float ay, float aw, float ah) {
		if (x + w > ax && x < ax + aw && y + h > ay && y < ay + ah) {
			isCanRemove = true;
			return true;
		}
		return false;
	}

	/**
	 * Uses the hitY and hitH band instead of y and h, and leaves isCanRemove alone. Only the
	 * CAIDAO, GUAIZHANG, MUYU and RULAIZHANG paths of run set hitY; for other types it stays 0.
	 */
	public boolean isAdoHit(float ax, float ay, float aw, float ah) {
		if (x + w > ax && x < ax + aw && hitY + hitH > ay && hitY < ay + ah) {
			return true;
		}
		return false;
	}

	public byte getType() {
		return type;
	}

	/**
	 * Lets the owner end effects that never mark themselves, such as TYPE_MUYU or TYPE_YEZI_BOOM.
	 */
	public void setRemove() {
		this.isCanRemove = true;
	}
}
