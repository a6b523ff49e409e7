package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Button;

import com.wt.bajiedx.MyActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import szapi.PackageCodeServer;

/**
 * The host's part that Android does for the game and Robolectric leaves out: a surface the game
 * thread can paint on, its created/changed calls, the ad-config stand-in, and the player's
 * touches, keys and dialog answers, with the main looper run between them.
 * Use with @Config(qualifiers = GameHost.SCREEN, shadows = GameHost.Screen.class) and
 * @GraphicsMode(NATIVE).
 */
public class GameHost {
	public static final String SCREEN = "w854dp-h480dp-land-mdpi";
	public static final int W = 854, H = 480;

	/** SurfaceView whose holder paints into an 854x480 bitmap. */
	@Implements(SurfaceView.class)
	public static class Screen extends ShadowSurfaceView {
		private final Holder holder = new Holder();

		@Implementation
		@Override
		protected SurfaceHolder getHolder() {
			return holder;
		}
	}

	public static class Holder extends ShadowSurfaceView.FakeSurfaceHolder {
		private final Bitmap back = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
		final Bitmap front = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);

		/** As on a device, one thread at a time draws: the Loading thread's rePaint waits. */
		private final java.util.concurrent.locks.ReentrantLock drawing =
				new java.util.concurrent.locks.ReentrantLock();

		@Override
		public Canvas lockCanvas() {
			drawing.lock();
			return new Canvas(back);
		}

		@Override
		public Canvas lockCanvas(android.graphics.Rect dirty) {
			return lockCanvas();
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			try {
				synchronized (front) {
					new Canvas(front).drawBitmap(back, 0, 0, null);
				}
			} finally {
				drawing.unlock();
			}
		}
	}

	private static Map<Field, Object> pristine;
	private static final String[] GAME_CLASSES = {"st.STPlay", "st.State", "st.Loading", "st.Huoji",
			"st.Wukong", "st.Shifu", "st.Chushi", "st.CunZhang", "st.MyAdornment", "st.Effect",
			"st.GameScript", "wt.Role", "wt.Adornment", "wt.MyButton", "script.Script",
			"script.Action", "script.GameScript", "com.wt.tool.Tools", "com.wt.bajiedx.MyActivity",
			"com.wt.bajiedx.GameView"};

	public final ActivityController<MyActivity> controller;
	public final MyActivity activity;
	private final PackageCodeServer server;
	private String lastToast;
	private float lastX, lastY;

	private GameHost(PackageCodeServer server) {
		this.server = server;
		ShadowLog.stream = System.out;
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		resetStatics();
		controller = Robolectric.buildActivity(MyActivity.class).setup();
		activity = controller.get();
		Holder h = holder();
		for (SurfaceHolder.Callback c : h.getCallbacks()) {
			c.surfaceCreated(h);
		}
		h.emitSurfaceChanged(0, W, H);
		idle();
	}

	/** Starts the ad-config stand-in, points the game at it and launches the game. */
	public static GameHost start() throws Exception {
		return new GameHost(PackageCodeServer.start());
	}


	private Holder holder() {
		return (Holder) activity.gameView.getHolder();
	}

	/**
	 * The game keeps its state in static fields, which outlive one test in the same sandbox:
	 * each start puts them back as they were when the classes were first loaded.
	 */
	private static void resetStatics() {
		try {
			if (pristine == null) {
				// as MyActivity does before any game class loads: their scaled constants need it
				com.wt.tool.Tools.setScreen(W, H);
				pristine = new HashMap<>();
				for (String name : GAME_CLASSES) {
					for (Field f : Class.forName(name).getDeclaredFields()) {
						int m = f.getModifiers();
						if (Modifier.isStatic(m) && !Modifier.isFinal(m)) {
							f.setAccessible(true);
							pristine.put(f, copy(f.get(null)));
						}
					}
				}
				return;
			}
			for (Map.Entry<Field, Object> e : pristine.entrySet()) {
				e.getKey().set(null, copy(e.getValue()));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object copy(Object v) throws Exception {
		if (v == null) {
			return null;
		}
		if (v.getClass().isArray()) {
			int n = Array.getLength(v);
			Object c = Array.newInstance(v.getClass().getComponentType(), n);
			for (int i = 0; i < n; i++) {
				Array.set(c, i, copy(Array.get(v, i)));
			}
			return c;
		}
		if (v instanceof Thread) {
			return v.getClass().getDeclaredConstructor().newInstance();
		}
		if (v instanceof Collection && v.getClass().getName().startsWith("java.util")) {
			Collection c = (Collection) v.getClass().getDeclaredConstructor().newInstance();
			c.addAll((Collection) v);
			return c;
		}
		if (v instanceof Map && v.getClass().getName().startsWith("java.util")) {
			Map c = (Map) v.getClass().getDeclaredConstructor().newInstance();
			c.putAll((Map) v);
			return c;
		}
		return v;
	}

	/** Runs the main looper and the game thread in real time for ms milliseconds. */
	public void waitMs(long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			idle();
			String toast = ShadowToast.getTextOfLatestToast();
			if (toast != null && !toast.equals(lastToast)) {
				System.out.println("toast: " + toast);
			}
			lastToast = toast;
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		} while (System.currentTimeMillis() < end);
	}

	public void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void touch(int action, float[][] points) {
		long t = SystemClock.uptimeMillis();
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[points.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[points.length];
		for (int i = 0; i < points.length; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = points[i][0];
			coords[i].y = points[i][1];
		}
		MotionEvent e = MotionEvent.obtain(t, t, action, points.length, props, coords, 0, 0, 1, 1, 0,
				0, 0, 0);
		activity.gameView.dispatchTouchEvent(e);
		// as Android does once the view has had it: the next obtain may reuse it
		e.recycle();
		waitMs(120);
	}

	public void down(float x, float y) {
		lastX = x;
		lastY = y;
		touch(MotionEvent.ACTION_DOWN, new float[][] {{x, y}});
	}

	public void move(float x, float y) {
		lastX = x;
		lastY = y;
		touch(MotionEvent.ACTION_MOVE, new float[][] {{x, y}});
	}

	public void up(float x, float y) {
		touch(MotionEvent.ACTION_UP, new float[][] {{x, y}});
	}

	public void tap(float x, float y) {
		down(x, y);
		up(x, y);
	}

	/** A second finger goes down at (x, y) while the first stays where it was. */
	public void down2(float x, float y) {
		touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				new float[][] {{lastX, lastY}, {x, y}});
	}

	public void up2(float x, float y) {
		touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				new float[][] {{lastX, lastY}, {x, y}});
	}

	public void drag(float x1, float y1, float x2, float y2) {
		down(x1, y1);
		for (int i = 1; i <= 4; i++) {
			move(x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4);
		}
		up(x2, y2);
	}

	public void key(int code) {
		activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		waitMs(120);
	}

	public void back() {
		key(KeyEvent.KEYCODE_BACK);
	}

	/** The dialog that shows now, or null. */
	public AlertDialog dialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d != null && d.isShowing() ? d : null;
	}

	/** Presses the shown dialog's button whose label is given, or its 1st/2nd/3rd button. */
	public void answer(String label) {
		AlertDialog d = dialog();
		if (d == null) {
			throw new IllegalStateException("no dialog");
		}
		List<Button> buttons = new ArrayList<>();
		for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE,
				AlertDialog.BUTTON_NEUTRAL}) {
			Button b = d.getButton(which);
			if (b != null && b.getVisibility() == android.view.View.VISIBLE && b.getText().length() > 0) {
				buttons.add(b);
			}
		}
		for (Button b : buttons) {
			if (b.getText().toString().equals(label)) {
				b.performClick();
				waitMs(120);
				return;
			}
		}
		buttons.get(Integer.parseInt(label) - 1).performClick();
		waitMs(120);
	}

	/** Saves the last painted frame as a PNG and returns its file. */
	public File screenshot(String name) throws Exception {
		File dir = new File("target/screens");
		dir.mkdirs();
		File f = new File(dir, name.endsWith(".png") ? name : name + ".png");
		try (FileOutputStream out = new FileOutputStream(f)) {
			synchronized (holder().front) {
				holder().front.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		return f;
	}


	/** Pauses and destroys the activity as Android would, and stops the stand-in server. */
	public void finish() {
		try {
			if (!activity.isDestroyed()) {
				controller.pause().stop().destroy();
			}
		} finally {
			server.stop();
		}
	}
}
