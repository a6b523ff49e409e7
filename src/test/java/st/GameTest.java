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

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.wt.bajiedx.GameView;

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

	protected static void assertState(int s) {
		assertEquals("state", s, state());
	}
}
