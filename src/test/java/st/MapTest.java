/*
 * Drives the mission map (state 14): a tap selects a point by mapSelectIndex, a second tap on an
 * unlocked point starts it (state 1), and the shop icon opens state 16, whose close button returns
 * to the map.
 */
package st;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MapTest extends GameTest {


	private int selected() {
		return (Integer) get(STPlay.class, play(), "mapSelectIndex");
	}

	@Test
	public void onlyAnUnlockedMissionStartsOnItsSecondTap() {
		openMap();
		host.tap(440, 211);
		host.waitMs(150);
		assertState(14);
		assertEquals(0, selected());
		// With missionNum 2, index 1 is unlocked, so the first tap on it only selects it and the
		// next one starts it.
		STPlay.missionNum = 2;
		host.tap(440, 211);
		host.waitMs(150);
		assertState(14);
		assertEquals(1, selected());
		host.tap(440, 211);
		waitState(1, 8000);
		assertEquals(1, STPlay.missionIndex);
	}

	@Test
	public void shopIconOpensTheShopAndClosingItReturnsToTheMap() {
		openMap();
		host.tap(770, 47);
		waitState(16, 2000);
		host.waitMs(200);
		host.tap(730, 450);
		waitState(14, 2000);
	}
}
