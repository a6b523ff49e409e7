/*
 * Drives the tutorial mission through MissionBase's host touches, polling game state with until
 * and reading private fields with get. The first test walks tips 0 to 2, checking that the scroll
 * offset stays frozen while a tip waits and moves once it is answered. The second builds a Script
 * of frame waits and checks when its last step ends.
 */
package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import script.Action;
import script.Script;

public class TutorialTest extends MissionBase {

	@Test
	public void tipsWaitForTheTouchTheyAskFor() {
		startMission(0);
		tipAsksForItsTouch(0, 15000);
		// Offset before any touch; a tap away from the tip must leave it unchanged.
		float d = STPlay.screenMoveX_level0;
		host.tap(300, 150);
		assertEquals("paused on tip 0", d, STPlay.screenMoveX_level0, 0);
		assertEquals(0, tip());
		// Pressing down on the tip's spot shows tip 1 before the release.
		host.down(668, 455);
		tipAsksForItsTouch(1, 2000);
		host.up(668, 455);
		assertEquals("the press on tip 0 ends, and tip 1 stays", 1, tip());
		host.tap(668, 455);
		until(() -> STPlay.screenMoveX_level0 > d, 3000);
		until(() -> tip() == 2, 5000);
		float d2 = STPlay.screenMoveX_level0;
		host.tap(668, 455);
		assertEquals("paused on the up/down lesson", d2, STPlay.screenMoveX_level0, 0);
		host.tap(86, 335);
		until(() -> tip() == -1, 2000);
		// With the tip closed, a held press must scroll more than 100 past d2.
		host.down(100, 250);
		until(() -> STPlay.screenMoveX_level0 > d2 + 100, 5000);
		host.up(100, 250);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void anAllBeforeStepWaitsForEveryEarlierStep() {
		Script s = new Script(STPlay.huoji);
		s.addEvent_waitFrame(3);
		s.addEvent_waitFrame(1);
		s.addEvent_waitFrame(1);
		s.addAction(Action.ACTION_以上全部完成);
		s.addEvent_waitFrame(1);
		Vector<Action> steps = (Vector<Action>) get(Script.class, s, "actionVector");
		Action last = steps.lastElement();
		// After two runs the three-frame first step has not ended, so the last step must not have
		// ended either.
		s.runScript();
		s.runScript();
		assertFalse("the first step still runs", steps.firstElement().actionEnd());
		assertFalse(last.actionEnd());
		s.runScript();
		s.runScript();
		assertTrue(last.actionEnd());
	}

	/** Waits for tip t and for the script step that then waits for the touch on it to run once. */
	private void tipAsksForItsTouch(int t, long ms) {
		until(() -> tip() == t && (Boolean) get("isCanTouchNextTipe"), ms);
	}

	/** The tip shown while the script pauses the run, or -1. */
	private static int tip() {
		return (Boolean) get("isScriptPause") && (Boolean) get("isShowGameTipe")
				? (Integer) get("showGameTipeTextID") : -1;
	}
}
