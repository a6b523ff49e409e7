/*
 * Shows the game on a SurfaceView and passes surface lifecycle, pause and resume, and input to a
 * GameThread kept in a static field with the current renderer. Surface callbacks record whether a
 * surface exists so a thread started later learns it at once. Keys go to the renderer first when
 * it implements MyKeyListener; touches it does not consume are copied and queued so the renderer
 * handles them on the game thread.
 */
package com.wt.bajiedx;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.wt.tool.Tools;

import st.Loading;

public class GameView extends SurfaceView implements SurfaceHolder.Callback {
	boolean b = true;
	private boolean isCreate;
	public static RenderBase render;
	static public GameThread thread;
	public static Loading loading;

	public GameView(Context context, AttributeSet atb) {
		super(context, atb);
		Init();
	}

	public GameView(Context context) {
		super(context);
		Init();

		Tools.music_init(context);
		Tools.sound_init(context);
	}

	private void Init() {
		SurfaceHolder h = getHolder();
		h.addCallback(this);
		h.setType(SurfaceHolder.SURFACE_TYPE_GPU);
	}

	/**
	 * Each call ends the old GameThread and starts a new one on this view's holder with r as its
	 * first renderer.
	 */
	public void SetRender(RenderBase r) {
		if (thread != null) {
			thread.onExit();
			thread = null;
			System.gc();
		}
		render = r;
		thread = new GameThread(render, getHolder());
		// Without this, a thread made after surfaceCreated already ran would wait forever for a
		// surface.
		if (isCreate) {
			thread.OnCreated();
		}
		thread.start();

	}

	/**
	 * Takes effect at the game thread's next pass; SetRender must have created the thread first.
	 */
	public static final void setRenderBase(RenderBase _render) {
		render = _render;
		thread.setRendBase(render);
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always reported handled, even when the renderer declines it.
		return ((render instanceof MyKeyListener) && ((MyKeyListener) render)
				.onKeyDown(keyCode, event))
				|| keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(
						keyCode, event);

	}

	public boolean onTouchEvent(final MotionEvent e) {
		if (!((render instanceof MyKeyListener)
				&& ((MyKeyListener) render).onTouchEvent(e))) {
		final int type = e.getAction();
		final long downtime = e.getDownTime();
		final long eventtime = e.getEventTime();
		final int pointCount = e.getPointerCount();
		// The system recycles e once this returns, so the game thread reads a copy.
		final MotionEvent me = MotionEvent.obtain(e);
			thread.AddRunable(new Runnable() {
				public void run() {
					// One onTouch per pointer with the same action; two fingers give two calls,
					// index 0 then 1.
					if (pointCount != 0) {
						for (int i = 0; i < pointCount; i++) {
							try {
								render.onTouch(type, me.getX(i), me.getY(i), downtime,
										 eventtime,pointCount, i);
							} catch (IllegalArgumentException ex) {
								ex.printStackTrace();
							}
						}
					}
					me.recycle();
				}
			});}
		return true;
	}

	/**
	 * The thread stops at its next wait check; the renderer is told separately.
	 */
	public void GamePause() {
		thread.onPause();
		callPause();
	}
	public void GameResume(){
		thread.onResume();
	}
	public void callPause(){
		render.callPause();
	}
	public void callResume(){
		render.callResume();
	}
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	public void surfaceCreated(SurfaceHolder holder) {
		isCreate = true;
		if (thread != null) {
			thread.OnCreated();
		}

	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		isCreate = false;
		if (thread != null) {
			thread.OnDestroyed();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		Log.i("gameview", "onDetachedFromWindow");

	}

	public void GameExit() {
		thread.onExit();

	}
}
