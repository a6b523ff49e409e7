/*
 * Renderers implement it to get keys and touches first; true marks the event handled.
 */
package com.wt.bajiedx;

import android.view.KeyEvent;
import android.view.MotionEvent;

public interface MyKeyListener {
	public boolean onKeyDown(int keyCode, KeyEvent event);

    public boolean onTouchEvent(MotionEvent event);
}
