/*
 * Buys through the shop's two views: the items page, where each buy costs 2000 gold, adds 3 stock
 * and saves; and the upgrade panel, pulled down by a drag, where a pip asks for confirmation in a
 * dialog, a level can only follow the one before it, and levels stop at 5. Every buy is checked
 * against STPlay's fields and the ints of the save file.
 */
package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The shop: items for gold, and the upgrade panel's levels. */
public class ShopTest extends GameTest {
	/** Upgrade rows: page, pip y of levels 0/2/4, level field, index in the save file, halved price. */
	private static final Object[][] ROWS = {
			{0, 182, "maxHp_level", 3, true}, {0, 271, "shanbi_level", 5, true},
			{0, 359, "addGoldRate_level", 6, false}, {1, 182, "doubleGoldRate_level", 7, true},
			{1, 271, "lixi_level", 9, true}, {1, 359, "xijin_level", 8, false}};

	@Test
	public void itemsBoughtForGoldAddStockAndSaveAndTooLittleGoldShowsAToast() throws Exception {
		set("myGold", 6500);
		openShop();
		// The three buys cost 2000 each: 6500 becomes 500, and the stocks are saved as ints 10 to
		// 12.
		host.tap(405, 345);
		host.tap(560, 345);
		host.tap(715, 345);
		assertEquals(3, STPlay.lajiaoNum);
		assertEquals(3, STPlay.wudiNum);
		assertEquals(3, STPlay.iceNum);
		assertEquals(500, STPlay.myGold);
		assertEquals(500, saved(0));
		assertEquals(3, saved(10));
		assertEquals(3, saved(11));
		assertEquals(3, saved(12));
		// With 500 gold a fourth buy adds nothing, costs nothing and shows a not-enough-gold
		// toast.
		host.tap(405, 345);
		assertEquals(3, STPlay.lajiaoNum);
		assertEquals(500, STPlay.myGold);
		assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void upgradePanelRaisesMaxHpAfterItsDialogAndAsksForMoreGoldWhenShort() throws Exception {
		set("myGold", 600);
		openShop();
		openUpgradePanel();
		// 410,143 is the second pip of max hp, which gives no dialog while the level is 0.
		host.tap(410, 143);
		assertNull("the second pip waits for level 1", host.dialog());
		// The first pip costs 500 gold: 600 becomes 100, and level 1 is saved as int 3.
		host.tap(314, 182);
		assertEquals("提高最大生命等级需要500金币，是否确定购买？", message());
		host.answer("确定");
		assertEquals(1, STPlay.maxHp_level);
		assertEquals(100, STPlay.myGold);
		assertEquals(1, saved(3));
		assertEquals(100, saved(0));
		// The next level costs 1750, so with 100 gold a shortage dialog shows, and confirming it
		// buys nothing.
		host.tap(410, 143);
		assertEquals("金币不足,需要1750金币!", message());
		host.answer("确定");
		assertEquals(1, STPlay.maxHp_level);
		assertEquals(100, STPlay.myGold);
	}

	@Test
	public void eachUpgradeRowSellsItsLastLevelAtItsPriceAndStopsAtFive() throws Exception {
		openShop();
		openUpgradePanel();
		for (Object[] row : ROWS) {
			String level = (String) row[2];
			// Going from level 4 to 5 costs 5500 on the rows marked halved and 11000 on the
			// others.
			int price = (Boolean) row[4] ? 5500 : 11000;
			set(level, 4);
			set("myGold", 20000);
			// The tab at x 285 shows page 0, the one at 570 page 1.
			host.tap((Integer) row[0] == 0 ? 285 : 570, 85);
			// x 718 is the pip of the last level, at the row's y.
			host.tap(718, (Integer) row[1]);
			assertTrue(level, message().contains("需要" + price + "金币"));
			host.answer("确定");
			assertEquals(level, 5, get(level));
			assertEquals(level, 20000 - price, STPlay.myGold);
			assertEquals(level, 5, saved((Integer) row[3]));
			// At level 5 a further tap opens no dialog.
			host.tap(718, (Integer) row[1]);
			assertNull(level + " stops at 5", host.dialog());
		}
	}

	/** Start → map → the shop icon at its top right. */
	private void openShop() {
		openMap();
		host.tap(770, 47);
		waitState(16, 2000);
		// shopState 1 means the items page is showing, so its buttons take taps.
		until("the items page", () -> (Integer) get(STPlay.class, play(), "shopState") == 1, 3000);
	}

	/** Drags the tab down and waits for runShop to slide the panel in. */
	private void openUpgradePanel() {
		// The drag pulls the tab from y 64 to 300.
		host.drag(770, 64, 770, 300);
		// roleUpY reaching 480 means the panel has fully slid in.
		until("the panel", () -> (Float) get(STPlay.class, play(), "roleUpY") >= 480, 3000);
	}

	/** The text of the dialog that shows, once it shows. */
	private String message() {
		until("a dialog", () -> host.dialog() != null, 3000);
		return shadowOf(host.dialog()).getMessage().toString();
	}

}
