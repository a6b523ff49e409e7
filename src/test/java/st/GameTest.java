package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.annotation.GraphicsMode.Mode.NATIVE;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.wt.bajiedx.GameView;
import com.wt.bajiedx.MyActivity;

import host.GameHost;

/** Starts the game as the launcher does, and waits for the main menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.SCREEN, shadows = GameHost.Screen.class)
@GraphicsMode(NATIVE)
public abstract class GameTest {
	protected GameHost host;

	@Before
	public void startGame() throws Exception {
		host = GameHost.start();
		waitState(0, 5000);
	}

	@After
	public void stopGame() {
		host.finish();
	}

	/** STPlay.state, the screen the game shows. */
	protected static int state() {
		return ((Number) get("state")).intValue();
	}

	protected void waitState(int s, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (state() != s) {
			if (System.currentTimeMillis() > end) {
				fail("state " + state() + ", waited for " + s);
			}
			host.waitMs(20);
		}
	}

	/** A static field of STPlay, private or not. */
	protected static Object get(String name) {
		return get(STPlay.class, null, name);
	}

	protected static Object get(Class<?> c, Object o, String name) {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	protected static void set(String name, Object v) {
		set(STPlay.class, null, name, v);
	}

	protected static void set(Class<?> c, Object o, String name, Object v) {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			f.set(o, v);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The running STPlay. */
	protected static STPlay play() {
		return (STPlay) State.getST(0);
	}

	/** Runs r on the game thread between two frames, and waits for it. */
	protected void onGame(Runnable r) throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		GameView.thread.AddRunable(() -> {
			try {
				r.run();
			} finally {
				done.countDown();
			}
		});
		while (!done.await(10, TimeUnit.MILLISECONDS)) {
			host.idle();
		}
	}

	/** Waits until ok holds, failing with what after ms. */
	protected void until(String what, BooleanSupplier ok, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (!ok.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("waited for " + what + " in state " + state());
			}
			host.waitMs(20);
		}
	}

	protected void openMap() {
		host.tap(585, 280);
		waitState(14, 3000);
	}

	/** Unlocks mission m and starts it with taps on its point of the map. */
	protected void startMission(int m) {
		STPlay.missionNum = Math.max(STPlay.missionNum, m + 1);
		openMap();
		float[] p = ((float[][]) get(STPlay.class, play(), "mapSelectXY"))[m];
		for (int k = 0; k < 2 && state() == 14; k++) {
			host.tap(p[0], p[1] - 10);
		}
		waitState(1, 8000);
	}

	/** The int at index i of the save file, in the order State.save_PlayerData writes them. */
	protected static int saved(int i) throws IOException {
		try (DataInputStream in = new DataInputStream(MyActivity.context.openFileInput("shenqihuoji.dat"))) {
			in.skipBytes(4 * i);
			return in.readInt();
		}
	}

	protected static void assertState(int s) {
		assertEquals("state", s, state());
	}
}
