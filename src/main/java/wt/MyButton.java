/*
 * Screen button drawn from loaded images that reacts to touch. The constructor stores position and
 * size, works out the hit area via setHitXY and, for the shrink style, builds a 0.8 scaled copy of
 * the image. touchDownButton and releaseButton flip isTouch, which drawButton reads to choose the
 * pressed or normal image; isTouch(tx, ty) only tests whether a point lies in the hit area and
 * changes no state.
 */
package wt;

import android.graphics.Bitmap;

import com.wt.tool.Tools;

public class MyButton extends Tools {

	public static final byte TYPE_BIG_SMALL = 0;
	public static final byte TYPE_DARK_LIGHT = 1;

	private float hitX, hitY, hitW;
	private int buttonImg, buttonImg_dark, buttonImg_light;
	private Bitmap buttonSmallImg;
	private float w, h;
	private float x, y;
	private boolean isTouch;
	private int drawAnchor;
	private int hitAnchor;

	private byte type;

	public MyButton(int buttonImg, float x, float y, int drawAnchor,
			int hitAnchor) {
		getMyImage(buttonImg);
		type = TYPE_BIG_SMALL;

		this.buttonImg = buttonImg;

		this.x = x;
		this.y = y;
		w = getMyImage(buttonImg).getWidth();
		h = getMyImage(buttonImg).getHeight();

		this.drawAnchor = drawAnchor;
		this.hitAnchor = hitAnchor;

		setHitXY();
		setType();

	}

	public MyButton(int buttonImg_dark, int buttonImg_light, float x, float y,
			int drawAnchor, int hitAnchor) {

		this.buttonImg_dark = buttonImg_dark;
		this.buttonImg_light = buttonImg_light;

		getMyImage(buttonImg_dark);
		getMyImage(buttonImg_light);

		type = TYPE_DARK_LIGHT;

		this.x = x;
		this.y = y;
		w = getMyImage(buttonImg_dark).getWidth();
		h = getMyImage(buttonImg_dark).getHeight();

		this.drawAnchor = drawAnchor;
		this.hitAnchor = hitAnchor;

		setHitXY();
		setType();

	}

	// anchor 3: hit area is a circle around the centre; anchor 20: a rectangle from the top-left corner
	private void setHitXY() {
		if (drawAnchor == 3) {
			switch (hitAnchor) {
			case 3:
				hitX = x;
				hitY = y;
				hitW = w / 2f;
				break;
			case 20:
				// Centre-drawn button with a rectangular hit area: shift by half the size to reach
				// the top-left corner, e.g. x 200 and width 60 give hitX 170.
				hitX = x - w / 2f;
				hitY = y - h / 2f;
				break;
			}
		} else if (drawAnchor == 20) {
			switch (hitAnchor) {
			case 3:
				// Corner-drawn button with a round hit area: the centre is the corner plus half
				// the size and the radius is half the width.
				hitX = x + w / 2f;
				hitY = y + h / 2f;
				hitW = w / 2f;
				break;
			case 20:
				hitX = x;
				hitY = y;
				break;
			}
		}
	}

	private void setType() {
		switch (type) {
		case TYPE_BIG_SMALL:
			// Pressed image is the normal one scaled to 80 percent; the dark-light style needs no
			// extra bitmap.
			buttonSmallImg = zoomBitmap(getMyImage(buttonImg), 0.8f, 0.8f);
			break;
		case TYPE_DARK_LIGHT:
			break;
		}
	}

	public void drawButton() {
		switch (type) {
		case TYPE_BIG_SMALL:
			drawBigSmall();
			break;
		case TYPE_DARK_LIGHT:
			drawDarkLight();
			break;
		}
	}

	private void drawDarkLight() {
		if (isTouch) {
			drawMyImage(buttonImg_light, x, y, drawAnchor, 0);
		} else {
			drawMyImage(buttonImg_dark, x, y, drawAnchor, 0);
		}
	}

	private void drawBigSmall() {
		if (isTouch) {
			drawImage(buttonSmallImg, x, y, drawAnchor, 0);

		} else {
			drawMyImage(buttonImg, x, y, drawAnchor, 0);
		}
	}

	public void touchDownButton() {
		switch (type) {
		case TYPE_BIG_SMALL:
		case TYPE_DARK_LIGHT:
			isTouch = true;
			break;
		}

	}

	public void releaseButton() {
		switch (type) {
		case TYPE_BIG_SMALL:
		case TYPE_DARK_LIGHT:
			isTouch = false;
			break;
		}
	}

	public boolean isTouch(float tx, float ty) {
		switch (hitAnchor) {
		case 3:
			if (isHitArc(tx, ty, hitX, hitY, hitW)) {
				return true;
			}
			break;
		case 20:
			// The rectangle uses the full image size from the top-left corner; any other hitAnchor
			// never reports a touch.
			if (isHitRect(tx, ty, hitX, hitY, w, h)) {
				return true;
			}
			break;
		}
		return false;
	}

	public boolean isTouch() {
		return isTouch;
	}

}
