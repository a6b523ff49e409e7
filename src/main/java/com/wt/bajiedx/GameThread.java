/*
 * Runs the game loop on its own thread: each pass picks up the renderer last set, runs queued
 * tasks, waits while paused or without a surface, then draws, advances the renderer and sleeps to
 * pad the pass to 50 ms. Other threads change its state only through synchronized methods that set
 * flags and notify the monitor the loop waits on. onExit sets the done flag and joins, so it must
 * be called from another thread.
 */
package com.wt.bajiedx;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import com.wt.tool.Tools;

import java.util.ArrayList;

public class GameThread extends Thread {
	private SurfaceHolder holder;
	/**
	 * render is what the loop draws; nextBase is the pending choice, copied into render at the
	 * start of each pass.
	 */
	private RenderBase render, nextBase;
	private boolean isPause;
	private boolean isDone;
	private boolean isCreate;
	private ArrayList<Runnable> runableQueue;

	public GameThread(RenderBase render, SurfaceHolder holder) {
		this.nextBase = this.render = render;
		this.holder = holder;
		runableQueue = new ArrayList<Runnable>();
		isDone = false;
		isCreate = false;
		isPause = false;
	}

	public void setRendBase(RenderBase render) {
		synchronized (this) {
			nextBase = render;
		}
	}

	public void OnCreated() {
		synchronized (this) {
			isCreate = true;
			notify();
		}
	}

	public void OnDestroyed() {
		synchronized (this) {
			isCreate = false;
			notify();
		}
	}

	public void onPause() {
		synchronized (this) {
			isPause = true;
		}
	}

	public void onResume() {
		synchronized (this) {
			isPause = false;
			notify();
		}
	}

	/**
	 * Blocks until run returns; if interrupted while joining, it restores the interrupt flag and
	 * returns without waiting further.
	 */
	public void onExit() {
		synchronized (this) {
			isDone = true;
			notify();
		}
		try {
			join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public void AddRunable(Runnable r) {
		synchronized (this) {
			runableQueue.add(r);
		}
	}

	public Runnable GetRunable() {
		synchronized (this) {
			Runnable r = null;
			if (runableQueue.size() > 0)
				r = runableQueue.remove(0);
			return r;
		}
	}

	public void run() {
		Canvas c = null;
		long t = 0;
		while (!isDone) {
			st.State.nextState();
			synchronized (this) {
				if (render == null || render != nextBase) {
					render = nextBase;
				}
			}
			// Tasks run while this monitor is held, so setters and AddRunable on other threads
			// block until the queue is empty.
			synchronized (this) {
				Runnable r = null;
				while ((r = GetRunable()) != null) {
					r.run();
				}
				while (NeedWait())
					try {
						wait();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				if (isDone)
					return;
			}

			synchronized (holder) {
				t = System.currentTimeMillis();
				if (render.isPaint()) {
					try {
						c = holder.lockCanvas(null);
						Tools.canvas = c;
						if (c != null) {
							c.drawColor(0xC8000000);
							render.draw();
						}
					} finally {
						if (c != null) {
							holder.unlockCanvasAndPost(c);
						}
					}
				}
				render.process();
				t = System.currentTimeMillis() - t;

				// A pass that took 20 ms sleeps 30 ms; one of 50 ms or more does not sleep.
				if (t < 50)
					try {
						sleep(50 - t);
					} catch (InterruptedException e) {
					}
			}

		}
	}

	/**
	 * Draws once on the caller's thread, without the holder lock and without taking up a pending
	 * renderer.
	 */
	public void rePaint() {
		Canvas c = null;
		try {
			c = holder.lockCanvas(null);
			Tools.canvas = c;
			if (c != null) {
				c.drawColor(0xC8000000);
				render.draw();
			}
		} finally {
			if (c != null) {
				holder.unlockCanvasAndPost(c);
			}
		}

	}

	private boolean NeedWait() {
		return !isDone && (isPause || !isCreate);

	}

	static public byte fps;
	private byte myFps;
	private long fpsStartTime;
	private boolean isReFpsStart;

}
