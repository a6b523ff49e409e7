/*
 * Drives play beyond the run itself: the pause menu's buttons and dialogs, the result's continue
 * into the eat-buns screen (state 29) and on to the next mission, the ending after mission 19, and
 * the first-time guides that hold play until their tip is tapped and then save their flag.
 * enterEat calls the private initEat by reflection and sets state 29, chew sends a down and an up
 * straight to the game view, and field reads instance fields of the running STPlay.
 */
package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.IOException;
import java.lang.reflect.Method;

import org.junit.Test;

import wt.Role;

/** Pause menu, result → eat-buns → next mission, the ending, and the first-time guides. */
public class PlayFlowTest extends GameTest {

	@Test
	public void pauseMenuResumesOpensTheShopAndReturnsToTheMainMenu() {
		startMission(2);
		// 411,448 is the pause button; 427,295 is the resume button.
		host.tap(411, 448);
		assertTrue(paused());
		// A press on resume that is released far off it must leave the game paused.
		host.down(427, 295);
		host.up(427, 100);
		assertTrue("a release off the button does not fire it", paused());
		host.tap(427, 295);
		assertFalse(paused());
		host.tap(411, 448);
		// 427,200 on the pause menu opens the shop; closing the shop returns to play, still
		// paused.
		host.tap(427, 200);
		waitState(16, 2000);
		host.tap(730, 450);
		waitState(1, 2000);
		assertTrue(paused());
		// 427,367 asks before leaving: cancel closes the dialog and stays in play, confirm goes to
		// the menu.
		host.tap(427, 367);
		host.answer("取消");
		assertNull(host.dialog());
		assertState(1);
		host.tap(427, 367);
		host.answer("确定");
		waitState(0, 5000);
	}

	@Test
	public void fastChewingAfterAResultWinsGoldAndLeadsToTheNextMission() throws Exception {
		set("firstEat", 1);
		startMission(2);
		// 34990 is past the winning distance of mission 2, so the result screen (state 21)
		// follows.
		onGame(() -> STPlay.screenMoveX_level0 = 34990);
		waitState(21, 15000);
		host.tap(530, 410);
		waitState(29, 2000);
		int gold = STPlay.myGold;
		// Chews until the eating pauses at its end, up to 200 times, so a broken end condition
		// fails instead of looping.
		for (int n = 0; n < 200 && !(Boolean) field("isEatPause"); n++) {
			chew();
		}
		assertEquals("Bajie won", 2, field("eatWinState"));
		int left = (Integer) field("wukongBaoziNum") + (Integer) field("shifuBaoziNum");
		assertTrue(left > 0);
		// Each bun the rivals have left is worth 50 gold; for example, 3 left raise the gold by
		// 150.
		assertEquals(gold + 50 * left, STPlay.myGold);
		host.tap(400, 440);
		waitState(1, 5000);
		assertEquals(3, STPlay.missionIndex);
	}

	@Test
	public void aRivalFinishingFirstEndsTheEatingWithNoGold() throws Exception {
		set("firstEat", 1);
		enterEat();
		chew();
		int gold = STPlay.myGold;
		// Emptying Wukong's buns makes him finish first, which ends the eating with eatWinState 1
		// and no gold.
		onGame(() -> set(STPlay.class, play(), "wukongBaoziNum", 0));
		until("the end of the eating", () -> (Boolean) field("isEatPause"), 8000);
		assertEquals("Wukong won", 1, field("eatWinState"));
		assertEquals(gold, STPlay.myGold);
	}

	@Test
	public void afterTheLastMissionContinueShowsTheEndingAndBackLeadsToTheMenu() throws Exception {
		startMission(19);
		// Setting isBossDie ends the last mission; its continue goes to the ending (state 27)
		// instead of the eating.
		onGame(() -> set(Role.class, STPlay.enemyRole, "isBossDie", true));
		waitState(21, 15000);
		host.tap(530, 410);
		waitState(27, 2000);
		host.back();
		host.answer("确定");
		waitState(0, 5000);
	}

	@Test
	public void missionOneGuideHoldsPlayUntilItsTipIsTapped() throws Exception {
		guideHoldsPlayUntilTapped(1, "firstMission1", 30);
	}

	@Test
	public void missionFourGuideHoldsPlayUntilItsTipIsTapped() throws Exception {
		guideHoldsPlayUntilTapped(4, "firstMission4", 31);
	}

	@Test
	public void eatTutorialTakesTwoTapsAndTheRivalsWaitForTheFirstChew() throws Exception {
		enterEat();
		// A tap elsewhere does not pass the tutorial; only the two taps on 668,455 do, and the
		// first of them does not chew yet.
		host.tap(427, 100);
		host.tap(668, 455);
		assertEquals(0, get("firstEat"));
		assertEquals(0, field("bajieEatFrame"));
		host.tap(668, 455);
		assertEquals(1, get("firstEat"));
		// The flag is saved as the 29th int of the save file.
		assertEquals(1, saved(29));
		// The rivals still have not eaten after 500 ms; they start only after the player's first
		// chew.
		host.waitMs(500);
		assertEquals(0, field("wukongEatFrame"));
		chew();
		until("the rivals to eat", () -> (Integer) field("wukongEatFrame") > 0, 3000);
	}

	private void guideHoldsPlayUntilTapped(int mission, String flag, int savedAt) throws IOException {
		startMission(mission);
		// readyIndex above 3 means the countdown is over, so any hold from here on comes from the
		// guide.
		until("the countdown", () -> (Integer) field("readyIndex") > 3, 8000);
		float x = STPlay.huoji.x;
		host.waitMs(600);
		// Bajie's x is unchanged 600 ms after the countdown, which shows that the guide holds the
		// run.
		assertEquals("Bajie is held", x, STPlay.huoji.x, 0);
		host.tap(668, 455);
		assertEquals(1, get(flag));
		assertEquals(1, saved(savedAt));
		until("Bajie to run", () -> STPlay.huoji.x != x, 3000);
	}


	/** The eat-buns screen as the result's continue button opens it. */
	private void enterEat() throws Exception {
		onGame(() -> {
			try {
				Method init = STPlay.class.getDeclaredMethod("initEat");
				init.setAccessible(true);
				init.invoke(play());
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
			set("state", (byte) 29);
		});
	}

	/** One quick tap on the eat-buns screen. */
	private void chew() {
		// Down and up share one time stamp, so together they form one quick tap.
		long t = SystemClock.uptimeMillis();
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			// The events go straight to the game view without host.tap, so many chews fit in the
			// time the rivals eat.
			host.activity.gameView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 427, 100, 0));
		}
		host.waitMs(40);
	}

	private static boolean paused() {
		return (Boolean) get("isPause");
	}

	private static Object field(String name) {
		return get(STPlay.class, play(), name);
	}

}
