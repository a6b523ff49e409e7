/*
 * Checks how a mission ends: a loss at zero hp saves the gold and a tap returns to the menu, a win
 * by distance unlocks the next mission, and unLockMission, called by reflection on the game
 * thread, raises missionNum only when the newest mission is cleared.
 */
package st;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.reflect.Method;

import wt.Role;

import wt.Role;

public class MissionEndTest extends MissionBase {

	@Test
	public void blockedAtNoHpTheChaserEndsTheGameAndATapReturnsToTheMenu() throws Exception {
		startMission(2);
		// With hp at 0, the chaser's first strike ends the game.
		STPlay.hp = 0;
		STPlay.myGold = 123;
		Huoji b = STPlay.huoji;
		Role chaser = STPlay.enemyRole;
		onGame(() -> {
			// Without its laser the chaser runs up to the blocked Bajie and strikes.
			set(Wukong.class, chaser, "shootTimer", 1000);
			set(Wukong.class, chaser, "castSkillTimer", 1000);
			// Adornment type 4 put in Bajie's lane ahead of him blocks him, so the chaser can
			// catch up.
			STPlay.scriptAddAdornment(4, b.x + b.w + 100, b.y);
		});
		skipCountdown();
		waitState(4, 8000);
		// The gold is read only after game over, because the run may change it before the end.
		int gold = STPlay.myGold;
		until(() -> (Integer) get("gameOverState") == 1, 5000);
		assertSaved("saved gold", 0, gold);
		host.tap(427, 240);
		waitState(0, 5000);
	}

	@Test
	public void distanceWinShowsTheResultAndUnlocksTheNextMission() throws Exception {
		startMission(1);
		skipCountdown();
		// 34900 is past the winning distance of mission 1, so the result (state 5) and then state
		// 21 follow.
		STPlay.screenMoveX_level0 = 34900;
		waitState(5, 3000);
		waitState(21, 8000);
		assertEquals(3, STPlay.missionNum);
		assertSaved("saved missionNum", 2, 3);
	}

	@Test
	public void onlyClearingTheNewestMissionUnlocksOne() throws Exception {
		Method unlock = STPlay.class.getDeclaredMethod("unLockMission");
		unlock.setAccessible(true);
		// Each case is {missionIndex, missionNum, expected}: clearing index 0 with num 1 gives 2,
		// index 0 with num 3 keeps 3, index 2 with num 3 gives 4, and index 19 with num 20 stays
		// at 20.
		int[][] cases = {{0, 1, 2}, {0, 3, 3}, {2, 3, 4}, {19, 20, 20}};
		for (int[] c : cases) {
			STPlay.missionIndex = c[0];
			STPlay.missionNum = c[1];
			// The call runs on the game thread so that it does not race the frame loop over
			// missionNum.
			onGame(() -> {
				try {
					unlock.invoke(null);
				} catch (ReflectiveOperationException e) {
					throw new AssertionError(e);
				}
			});
			// The message names the case, so a failure shows which pair gave the wrong value.
			assertEquals("index " + c[0] + ", num " + c[1], c[2], STPlay.missionNum);
		}
	}
}
