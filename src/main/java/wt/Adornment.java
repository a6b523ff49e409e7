/*
 * Scene object the player can run into or stand on. setType sizes a side hit box and a top tread
 * box from the image and the given offsets, setXY places the object, and run turns x and y into
 * box corners, so run must follow a move before the hit tests read the boxes. isRunHit checks the
 * hit box only while stopped, isJumpHit checks the tread box, and isOnline checks vertical overlap
 * with the hit box alone; all three fail when isCanHit is false or hitPosLX is -1.
 */
package wt;

import android.graphics.Bitmap;
import android.graphics.Paint;

import com.wt.tool.Tools;

import st.Huoji;
import st.MyAdornment;

public class Adornment extends Tools implements GameElement {

	public static final int STATE_STOP     = 0;
	public static final int STATE_FLY      = 1;
	public static final int STATE_DOWN     = 2;
	public static final int STATE_DOWN_FLY = 3;
	public static final int STATE_DROP     = 4;
	public static final int STATE_HIT      = 5;

	protected Huoji huoji;

	public float hitX, hitY, hitW, hitH;
	protected float treadX, treadY, treadW, treadH;
	public float x, y, w, h;
	public float sortY;
	public float worldH;

	protected int aniFrame;
	public int type;
	protected int state;
	protected float sortPosY;
	protected float treadPosY;
	protected int onType;

	protected float hitPosLX;
	protected float hitPosRX;
	protected float hitPosY;

	protected boolean isCanHit;
	protected boolean isCanRemove;

	public Adornment(Huoji huoji) {
		this.huoji = huoji;
	}

	public void setType(Bitmap myImage, float hitPosLX, float hitPosRX,
			float hitPosY, float sortPosY, float treadPosY, float treadH) {
		isCanHit = true;
		w = myImage.getWidth();
		h = myImage.getHeight();

		this.hitPosLX = hitPosLX;
		this.hitPosRX = hitPosRX;
		// Box width is the image width minus both side margins, e.g. width 100 with margins 10 and
		// 20 gives 70.
		hitW = w - hitPosLX - hitPosRX;

		this.hitPosY = hitPosY;
		hitH = h / 2f;

		// Reads type, so type must be set before setType; the two gold kinds and TYPE_GUNMU get a
		// full-height hit box instead of half.
		switch (type) {
		case MyAdornment.TYPE_GOLD_SMALL:
		case MyAdornment.TYPE_GOLD_BIG:
		case MyAdornment.TYPE_GUNMU:
			hitH = h;
			break;
		}

		this.sortPosY = sortPosY;

		this.treadPosY = treadPosY;
		this.treadH = treadH;
		treadW = hitW;

		worldH = h - treadH;

		// -1 marks an object with no hit box; the hit tests check this same value and return
		// false.
		if (hitPosLX == -1) {
			hitH = hitW = 0;
		}

		if (sortPosY == -1) {
			hitH = h - hitPosY;
		}
	}

	public boolean isRunHit(float tx, float ty, float tw, float th) {
		if (state == STATE_STOP) {
			if (hitPosLX != -1) {
				if (isHit(tx, ty, tw, th, hitX, hitY, hitW, hitH)) {
					if (isCanHit) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public boolean isJumpHit(float tx, float ty, float tw, float th) {
		if (hitPosLX != -1) {
			if (isHit(tx, ty, tw, th, treadX, treadY, treadW, treadH)) {
				if (isCanHit) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean isOnline(float tY,float th) {
		if (hitPosLX != -1) {
			if (tY + th > hitY && tY < hitY + hitH) {
				if (isCanHit) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean canRemove() {
		return isCanRemove;
	}

	public void remove() {
		isCanRemove = true;
	}

	public float getW() {
		return w;
	}

	public float getH() {
		return h;
	}

	public void setXY(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setState(int state) {
		this.state = state;
	}

	protected void run() {
		hitX = x + hitPosLX;
		// With sortPosY -1 the hit box is measured down from the image top, y being the image
		// bottom, and sortY is set to -1.
		if (sortPosY == -1) {
			hitY = y - h + hitPosY;
			sortY = -1;
		} else {
			hitY = y - sortPosY;
			sortY = y - sortPosY;
		}

		treadX = x + hitPosLX;
		treadY = y - h + treadPosY;
	}

	public void setOnType(int onType) {
		this.onType = onType;
	}

	// for override
	public void beHit() {
	}
	
	@Override
	public float getSortY(){
		return y;
	}

	@Override
	public void drawElement(int layer, Paint p) {
	}
	
}
