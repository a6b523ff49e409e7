/*
 * Checks the start of the game: the logo screens lead to the main menu, Start opens the map with
 * only mission 1 unlocked, a new render replaces the game thread while the game goes on, pausing
 * and resuming the activity release and take the wake lock, and a second start of the loading
 * animation returns.
 */
package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.PowerManager;

import com.wt.bajiedx.GameView;

import org.junit.Test;
import org.robolectric.shadows.ShadowPowerManager;

public class StartTest extends GameTest {

	@Test
	public void logoScreensLeadToTheMainMenu() {
		assertState(0);
	}

	@Test
	public void startOpensTheMissionMap() {
		host.tap(585, 280);
		waitState(14, 2000);
		assertEquals(1, STPlay.missionNum);
	}

	@Test
	public void aNewRenderHandsTheGameToOneNewThreadOnTheSameSurface() {
		Thread old = GameView.thread;
		// The old thread has ended by the time SetRender returns, and the new thread still answers
		// taps on the same surface.
		host.activity.gameView.SetRender(play());
		assertFalse("the old thread has ended", old.isAlive());
		host.tap(585, 280);
		waitState(14, 2000);
	}

	@Test
	public void pauseReleasesTheWakeLockAndResumeTakesItAgain() {
		// The lock is held after start, released on pause; resume takes a lock again, read anew
		// since it may be another object.
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		host.controller.pause();
		assertFalse(lock.isHeld());
		host.controller.resume();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void theLoadingAnimationCanBeRestartedWhileItRuns() throws Exception {
		Loading loading = (Loading) get("loading");
		// A second setRun from another thread while the first runs must return within a second.
		Thread again = new Thread(loading::setRun);
		try {
			loading.setRun();
			again.start();
			again.join(1000);
			assertFalse("a second start returns", again.isAlive());
		} finally {
			// Clearing isLoading in the finally lets the animation stop, and the second join gives
			// the extra thread another second to end even when the check failed.
			Loading.isLoading = false;
			again.join(1000);
		}
	}
}
