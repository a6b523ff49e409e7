/*
 * Declares the screen lifecycle a renderer implements: enter until it reports done, per-frame
 * repaint, process and draw, touch input, pause and resume, then leave.
 */
package com.wt.bajiedx;

public interface RenderBase {
	/**
	 * 画面进入时调用
	 * 
	 * @return true进入完毕 false未进入完毕
	 */
	public boolean enter();

	public void repaint();

	public void process();

	public void draw();

	public void onTouch(int type, float x, float y, long downTime, long eventTime, int pointCount,
			int touchIndex);

	/**
	 * 画面退出时调用
	 */
	public void leave();

	/**
	 * 用于暂停已经进入画面
	 */
	public void callPause();

	/**
	 * 用于恢复进入画面
	 */
	public void callResume();

	public boolean isPaint();
}
