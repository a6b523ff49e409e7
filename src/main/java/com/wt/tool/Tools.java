package com.wt.tool;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

import com.wt.bajiedx.MusicPlayer;
import com.wt.bajiedx.SoundPools;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Random;

import wt.ImageName;

/**
 * Shared helpers of the game: screen scale, image cache, drawing on the current canvas, a layered
 * draw queue, hit tests, random numbers, sound and music.
 * Coordinates are screen pixels; sizes in the 854x480 base go through scaleSizeX/scaleSizeY.
 */
public class Tools {

	// anchors, J2ME style; they add up (3 = centre, 20 = top-left, 36 = bottom-left)
	private static final int HCENTER = 1;
	private static final int VCENTER = 2;
	private static final int LEFT = 4;
	private static final int RIGHT = 8;
	private static final int TOP = 16;
	private static final int BOTTOM = 32;
	private static final int BASELINE = 64;

	// trans
	private static final int TRANS_NONE = 0;
	private static final int TRANS_MIRROR = 2;

	private static final float BASE_WIDTH = 854f;
	private static final float BASE_HEIGHT = 480f;

	public static int SCREEN_WIDTH, SCREEN_HEIGHT;
	public static float SCREEN_WIDTH_H, SCREEN_HEIGHT_H;

	/** Where the draw calls paint; GameThread sets it each frame. */
	public static Canvas canvas;

	/** Text paint of drawString and drawSubString. */
	public static Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private static Paint imgPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	// rectangles without anti-aliasing, sharp edges like the pictures
	private static Paint fillPaint = new Paint(0);
	private static Paint strokePaint = new Paint(0);
	private static Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	static {
		fillPaint.setStyle(Paint.Style.FILL);
		strokePaint.setStyle(Paint.Style.STROKE);
	}

	private static Context context;
	private static final Random random = new Random();

	public Tools() {
	}

	// ////////////////////// screen //////////////////////

	public static void setScreen(int w, int h) {
		SCREEN_WIDTH = w;
		SCREEN_HEIGHT = h;
		SCREEN_WIDTH_H = w / 2f;
		SCREEN_HEIGHT_H = h / 2f;
	}

	/** A width in the 854 wide base, in screen pixels. */
	public static float scaleSizeX(float f) {
		return f * SCREEN_WIDTH / BASE_WIDTH;
	}

	/** A height in the 480 high base, in screen pixels. */
	public static float scaleSizeY(float f) {
		return f * SCREEN_HEIGHT / BASE_HEIGHT;
	}

	// ////////////////////// images //////////////////////

	/** id -> constant name in wt.ImageName; the picture is assets/img/<name>.png. */
	private static HashMap<Integer, String> imageNames;
	private static final HashMap<Integer, Bitmap> images = new HashMap<Integer, Bitmap>();
	private static final HashMap<Integer, Bitmap> resImages = new HashMap<Integer, Bitmap>();

	private static HashMap<Integer, String> getImageNames() {
		if (imageNames == null) {
			HashMap<Integer, String> map = new HashMap<Integer, String>();
			for (Field f : ImageName.class.getFields()) {
				if (f.getType() == int.class && Modifier.isStatic(f.getModifiers())) {
					try {
						map.put(f.getInt(null), f.getName());
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}
			}
			imageNames = map;
		}
		return imageNames;
	}

	/** The image of an ImageName id, loaded and scaled on first use, then from the cache. */
	public static Bitmap getMyImage(int imageNameId) {
		synchronized (images) {
			Bitmap b = images.get(imageNameId);
			if (b == null) {
				String name = getImageNames().get(imageNameId);
				if (name == null) {
					throw new IllegalArgumentException("no image with id " + imageNameId);
				}
				InputStream in = null;
				try {
					in = context.getAssets().open("img/" + name + ".png");
					b = BitmapFactory.decodeStream(in);
				} catch (IOException e) {
					throw new RuntimeException("cannot load img/" + name + ".png", e);
				} finally {
					if (in != null) {
						try {
							in.close();
						} catch (IOException e) {
						}
					}
				}
				if (b == null) {
					throw new RuntimeException("cannot decode img/" + name + ".png");
				}
				b = scaleToScreen(b);
				images.put(imageNameId, b);
			}
			return b;
		}
	}

	/** A resource drawable (R.drawable id), unscaled by density, scaled like the assets. */
	private static Bitmap getResImage(int resId) {
		synchronized (resImages) {
			Bitmap b = resImages.get(resId);
			if (b == null) {
				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inScaled = false;
				b = BitmapFactory.decodeResource(context.getResources(), resId, opts);
				if (b == null) {
					throw new Resources.NotFoundException("cannot decode drawable 0x"
							+ Integer.toHexString(resId));
				}
				b = scaleToScreen(b);
				resImages.put(resId, b);
			}
			return b;
		}
	}

	// pictures are drawn for 854x480: scale them to the screen
	private static Bitmap scaleToScreen(Bitmap b) {
		int w = Math.max(1, Math.round(scaleSizeX(b.getWidth())));
		int h = Math.max(1, Math.round(scaleSizeY(b.getHeight())));
		if (w == b.getWidth() && h == b.getHeight()) {
			return b;
		}
		return Bitmap.createScaledBitmap(b, w, h, true);
	}

	// Cached images are only dropped, never recycled: another thread may still draw them.
	public static void cleanMyImage(int imageNameId) {
		synchronized (images) {
			images.remove(imageNameId);
		}
	}

	public static void cleanImageAll() {
		synchronized (images) {
			images.clear();
		}
		synchronized (resImages) {
			resImages.clear();
		}
	}

	/** A scaled copy of img: sx, sy are factors (0.8f = 80%). */
	public static Bitmap zoomBitmap(Bitmap img, float sx, float sy) {
		int w = Math.max(1, Math.round(img.getWidth() * sx));
		int h = Math.max(1, Math.round(img.getHeight() * sy));
		return Bitmap.createScaledBitmap(img, w, h, true);
	}

	// ////////////////////// drawing //////////////////////

	// left edge of a box of width w whose anchor point is at x
	private static float anchorX(float x, float w, int anchor) {
		if ((anchor & HCENTER) != 0) {
			return x - w / 2f;
		} else if ((anchor & RIGHT) != 0) {
			return x - w;
		}
		return x;
	}

	// top edge of a box of height h whose anchor point is at y
	private static float anchorY(float y, float h, int anchor) {
		if ((anchor & VCENTER) != 0) {
			return y - h / 2f;
		} else if ((anchor & BOTTOM) != 0) {
			return y - h;
		}
		return y;
	}

	public static void drawMyImage(int imageNameId, float x, float y, int anchor, int trans) {
		drawImage(getMyImage(imageNameId), x, y, anchor, trans);
	}

	/** trans: 0 as is, 2 mirrored left-right. */
	public static void drawImage(Bitmap img, float x, float y, int anchor, int trans) {
		Canvas c = canvas;
		if (c == null || img == null) {
			return;
		}
		float w = img.getWidth();
		float left = anchorX(x, w, anchor);
		float top = anchorY(y, img.getHeight(), anchor);
		if (trans == TRANS_MIRROR) {
			c.save();
			c.scale(-1, 1, left + w / 2f, 0);
			c.drawBitmap(img, left, top, imgPaint);
			c.restore();
		} else {
			c.drawBitmap(img, left, top, imgPaint);
		}
	}

	/** resId is an Android R.drawable id. */
	public static void drawImage(int resId, float x, float y, int anchor, int trans) {
		drawImage(getResImage(resId), x, y, anchor, trans);
	}

	public static void drawFullScreenImg(Bitmap img) {
		if (canvas == null || img == null) {
			return;
		}
		canvas.drawBitmap(img, null, new RectF(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT), imgPaint);
	}

	/** Text of size (pixels) and colour argb; the anchor applies to the text's box. */
	public static void drawString(String str, float x, float y, int argb, float size, int anchor) {
		if (canvas == null || str == null) {
			return;
		}
		textPaint.setColor(argb);
		textPaint.setTextSize(size);
		Paint.FontMetrics fm = textPaint.getFontMetrics();
		float left = anchorX(x, textPaint.measureText(str), anchor);
		float baseline;
		if ((anchor & BASELINE) != 0) {
			baseline = y;
		} else {
			baseline = anchorY(y, fm.descent - fm.ascent, anchor) - fm.ascent;
		}
		canvas.drawText(str, left, baseline, textPaint);
	}

	/** str from start to end, top-left at (x, y); size in base units. */
	public static void drawSubString(String str, int start, int end, float x, float y, int argb,
			int size) {
		end = Math.min(end, str.length());
		if (start >= end) {
			return;
		}
		drawString(str.substring(start, end), x, y, argb, scaleSizeX(size), TOP | LEFT);
	}

	public static void fillRect(float x, float y, float w, float h, int argb, int anchor) {
		rect(x, y, w, h, argb, anchor, fillPaint);
	}

	public static void drawRect(float x, float y, float w, float h, int argb, int anchor) {
		rect(x, y, w, h, argb, anchor, strokePaint);
	}

	private static void rect(float x, float y, float w, float h, int argb, int anchor, Paint p) {
		if (canvas == null) {
			return;
		}
		float left = anchorX(x, w, anchor);
		float top = anchorY(y, h, anchor);
		p.setColor(argb);
		canvas.drawRect(left, top, left + w, top + h, p);
	}

	/**
	 * number in digit images (numImg[d] is the picture of digit d), the first digit's top-left at
	 * (x, y), each next digit one digit width to the right.
	 */
	public static void draw_numToImg(int[] numImg, int number, float x, float y) {
		String s = String.valueOf(number);
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			if (ch < '0' || ch > '9') {
				continue;
			}
			Bitmap img = getMyImage(numImg[ch - '0']);
			drawImage(img, x, y, TOP | LEFT, TRANS_NONE);
			x += img.getWidth();
		}
	}

	// ////////////////////// draw queue //////////////////////

	private static class DrawItem {
		Bitmap img;	// null for a line
		float x, y, x2, y2;
		int anchor, trans, argb, layer;
		Paint paint;
	}

	private static final ArrayList<DrawItem> drawQueue = new ArrayList<DrawItem>();

	private static final Comparator<DrawItem> BY_LAYER = new Comparator<DrawItem>() {
		public int compare(DrawItem a, DrawItem b) {
			return a.layer < b.layer ? -1 : (a.layer == b.layer ? 0 : 1);
		}
	};

	/** Queues an image; drawAll paints the queue, lower layers first. */
	public static void addImage(Bitmap img, float x, float y, int anchor, int trans, int layer) {
		DrawItem d = new DrawItem();
		d.img = img;
		d.x = x;
		d.y = y;
		d.anchor = anchor;
		d.trans = trans;
		d.layer = layer;
		synchronized (drawQueue) {
			drawQueue.add(d);
		}
	}

	/** Queues a line in colour argb, drawn with paint (its colour is set for it, then restored). */
	public static void addLine(float x1, float y1, float x2, float y2, int argb, int layer,
			Paint paint) {
		DrawItem d = new DrawItem();
		d.x = x1;
		d.y = y1;
		d.x2 = x2;
		d.y2 = y2;
		d.argb = argb;
		d.layer = layer;
		d.paint = paint;
		synchronized (drawQueue) {
			drawQueue.add(d);
		}
	}

	/** Orders the queue by layer; items of one layer keep their order (the sort is stable). */
	public static void sort() {
		synchronized (drawQueue) {
			Collections.sort(drawQueue, BY_LAYER);
		}
	}

	/** Paints the queue in its order and empties it. */
	public static void drawAll() {
		DrawItem[] items;
		synchronized (drawQueue) {
			items = drawQueue.toArray(new DrawItem[drawQueue.size()]);
			drawQueue.clear();
		}
		for (DrawItem d : items) {
			if (d.img != null) {
				drawImage(d.img, d.x, d.y, d.anchor, d.trans);
			} else if (canvas != null) {
				Paint p = d.paint != null ? d.paint : linePaint;
				int color = p.getColor();
				p.setColor(d.argb);
				canvas.drawLine(d.x, d.y, d.x2, d.y2, p);
				p.setColor(color);
			}
		}
	}

	public static void cleanDraw() {
		synchronized (drawQueue) {
			drawQueue.clear();
		}
	}

	// ////////////////////// hit tests and maths //////////////////////

	/** Do the rectangles (x1, y1, w1, h1) and (x2, y2, w2, h2) overlap? */
	public static boolean isHit(float x1, float y1, float w1, float h1, float x2, float y2,
			float w2, float h2) {
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
	}

	/** Is the point (px, py) in the rectangle (x, y, w, h)? */
	public static boolean isHitRect(float px, float py, float x, float y, float w, float h) {
		return px >= x && px <= x + w && py >= y && py <= y + h;
	}

	/** Is the point (px, py) within r of (cx, cy)? */
	public static boolean isHitArc(float px, float py, float cx, float cy, float r) {
		float dx = px - cx;
		float dy = py - cy;
		return dx * dx + dy * dy <= r * r;
	}

	/** Angle from (x1, y1) to (x2, y2) in degrees, clockwise on screen (y down) as Canvas.rotate. */
	public static float calcAngle(float x1, float y1, float x2, float y2) {
		return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
	}

	/** 0 .. n-1 (0 when n <= 0). */
	public static int nextInt(int n) {
		return n > 0 ? random.nextInt(n) : 0;
	}

	// ////////////////////// sound and music //////////////////////

	public static boolean sound_open = true;
	public static boolean music_open = true;

	private static SoundPools soundPools;
	private static MusicPlayer musicPlayer;
	// the music last asked for, resumed when music is turned on; 0 after music_pause
	private static int musicId;
	private static boolean musicLoop;
	// the music last handed to the player, which only resumes it (it may never have loaded)
	private static int playerId;

	public static void sound_init(Context c) {
		context = c.getApplicationContext();
		soundPools = new SoundPools(context);
	}

	public static void music_init(Context c) {
		context = c.getApplicationContext();
		musicPlayer = new MusicPlayer(context);
	}

	public static void sound_load(int resId) {
		try {
			soundPools.LoadRes(resId);
		} catch (Resources.NotFoundException e) {
			Log.w("Tools", "no sound 0x" + Integer.toHexString(resId));
		}
	}

	public static void sound_play(int resId) {
		if (!sound_open) {
			return;
		}
		try {
			soundPools.Play(resId);
		} catch (Resources.NotFoundException e) {
			Log.w("Tools", "no sound 0x" + Integer.toHexString(resId));
		}
	}

	public static void sound_open(boolean open) {
		sound_open = open;
	}

	/** Plays resId (looping if loop) while music is on; otherwise it starts when music is turned on. */
	public static void music_play(int resId, boolean loop) {
		musicId = resId;
		musicLoop = loop;
		if (music_open) {
			musicPlayer.Play(resId, loop);
			playerId = resId;
		}
	}

	public static void music_pause() {
		musicId = 0;
		musicPlayer.Pause();
	}

	/** Off pauses the music, on resumes (or starts) the music last asked for. */
	public static void music_open(boolean open) {
		music_open = open;
		if (!open) {
			musicPlayer.Pause();
		} else if (musicId == playerId) {
			musicPlayer.Resume();
		} else if (musicId != 0) {
			musicPlayer.Play(musicId, musicLoop);
			playerId = musicId;
		}
	}
}
