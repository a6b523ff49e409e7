/*
 * Taps the main menu's buttons and checks the state each one leads to: help (7), about (6) and the
 * sound toggle, along with how a touch is read when events queue up and the press-and-release
 * radius of a button.
 */
package st;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;

import com.wt.bajiedx.GameView;
import com.wt.tool.Tools;

import org.junit.Test;

import wt.ImageName;

public class MenuTest extends GameTest {

	@Test
	public void helpTurnsItsPagesThenReturnsAndAnyKeyLeavesIt() {
		host.tap(482, 392);
		waitState(7, 2000);
		// Three taps on the next-page corner stay in help; the fourth, on the last page, returns
		// to the menu (state 0).
		for (int i = 0; i < 3; i++) {
			host.tap(744, 428);
			host.waitMs(100);
			assertState(7);
		}
		host.tap(744, 428);
		waitState(0, 2000);
		host.tap(482, 392);
		waitState(7, 2000);
		host.key(KeyEvent.KEYCODE_MENU);
		waitState(0, 2000);
	}

	@Test
	public void aboutOpensAndBackReturns() {
		host.tap(669, 392);
		waitState(6, 2000);
		host.back();
		waitState(0, 2000);
	}

	@Test
	public void soundButtonTurnsSoundAndMusicOffAndOn() {
		// Sound starts on, so the first tap must give false and the second true, each time for all
		// three flags.
		for (boolean on : new boolean[] {false, true}) {
			host.tap(797, 446);
			assertEquals(on, get("isShengyinOpen"));
			assertEquals(on, get(Tools.class, null, "sound_open"));
			assertEquals(on, get(Tools.class, null, "music_open"));
		}
		// the game goes on: Start still opens the map
		host.tap(585, 280);
		waitState(14, 3000);
	}

	@Test
	public void aTouchKeepsItsPlaceWhenTheNextEventComesBeforeTheGameReadsIt() {
		// Pausing the game thread makes the down and the move queue up before a frame reads them;
		// the game must still act on the down's point (Start) and open the map.
		GameView.thread.onPause();
		host.waitMs(150);
		host.down(585, 280);
		host.move(100, 100);
		GameView.thread.onResume();
		waitState(14, 2000);
	}

	@Test
	public void menuButtonFiresOnlyWhenPressedAndReleasedWithinItsRadius() {
		// r is half the about image's width; r + 4 is just outside, so a press or a release there
		// does not fire the button, while a press and release both within r - 4 of its centre open
		// about.
		float r = Tools.getMyImage(ImageName.IMG_GAMEABOUT).getWidth() / 2f;
		host.down(669, 392);
		host.up(669 + r + 4, 392);
		host.down(669 + r + 4, 392);
		host.up(669, 392);
		host.waitMs(150);
		assertState(0);
		host.down(669 + r - 4, 392);
		host.up(669, 392 + r - 4);
		waitState(6, 2000);
	}
}
