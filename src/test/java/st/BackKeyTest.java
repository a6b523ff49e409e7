/*
 * Checks the back key in three places: in play it toggles isPause, in game over (state 4) and
 * after a won run it leads to the main menu (state 0), and on the menu it finishes the activity
 * only after the confirm answer.
 */
package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class BackKeyTest extends GameTest {

	@Test
	public void backTogglesThePauseInPlayAndLeavesGameOverForTheMenu() throws Exception {
		startMission(0);
		host.back();
		assertEquals(true, get("isPause"));
		host.back();
		assertEquals(false, get("isPause"));
		// setGameOver moves play to state 4, the state where back leaves for the menu without a
		// dialog.
		onGame(STPlay::setGameOver);
		assertState(4);
		host.back();
		waitState(0, 5000);
	}

	@Test
	public void backAfterAWonRunAsksBeforeReturningToTheMenuAndCancelLetsItGoOn() throws Exception {
		STPlay.firstMission1 = 1;
		startMission(1);
		// Putting the distance past MISSION_LONG wins the run, which leads to state 5 and, after
		// cancel, to state 21.
		onGame(() -> STPlay.screenMoveX_level0 = STPlay.MISSION_LONG + 1);
		waitState(5, 10000);
		host.back();
		assertEquals("是否返回主菜单?", shadowOf(host.dialog()).getMessage());
		host.answer("取消");
		waitState(21, 8000);
		host.back();
		host.answer("确定");
		waitState(0, 5000);
	}

	@Test
	public void backOnTheMenuExitsOnlyWhenConfirmed() {
		host.back();
		host.answer("取消");
		// The pause gives a cancel that was handled wrongly time to change the state before the
		// check.
		host.waitMs(150);
		assertState(0);
		assertFalse(host.activity.isFinishing());
		host.back();
		host.answer("确定");
		assertTrue(host.activity.isFinishing());
	}
}
