/*
 * Plays mission 1 from the map and checks steering, the jump, coins, the three item buttons with
 * their stock and gold prices, the ways the chaser's hits cost or don't cost hp, and that coins
 * and boxes act only in Bajie's lane. Item holds, for each button, its screen point, its stock
 * field, a check that its effect is on and an action that ends the effect.
 */
package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.function.BooleanSupplier;

import wt.Role;

public class PlayMissionTest extends MissionBase {

	@Test
	public void missionOneRunsSteersJumpsAndCollects() throws Exception {
		startMission(1);
		STPlay.hp = 9; // the chaser's laser must not end this run
		until(() -> STPlay.screenMoveX_level0 > 0, 10000);
		Huoji b = STPlay.huoji;
		float y0 = b.y;
		// Holding a point above Bajie (y 300) steers him up by more than 20 px; holding below (y
		// 420) steers him down.
		host.down(100, 300);
		until(() -> b.y < y0 - 20, 3000);
		host.up(100, 300);
		float y1 = b.y;
		host.down(100, 420);
		until(() -> b.y > y1 + 20, 3000);
		host.up(100, 420);
		// 777,424 is the jump button, which leaves the run state until he lands.
		host.tap(777, 424);
		assertTrue("jumped", roleState(b) != Role.STATE_RUN);
		until(() -> roleState(b) == Role.STATE_RUN, 5000);
		// Fast run smashes whatever obstacle the level put in the lane before the coin.
		host.tap(743, 345);
		int gold = STPlay.myGold;
		// Adornment type 9 is a coin, put 200 px ahead in his lane.
		onGame(() -> STPlay.scriptAddAdornment(9, b.x + 200, b.y));
		until(() -> STPlay.myGold > gold, 3000);
	}

	@Test
	public void itemButtonsSpendStockThenGoldElsePause() throws Exception {
		startMission(1);
		Huoji b = STPlay.huoji;
		Role enemy = STPlay.enemyRole;
		Item[] items = {
				new Item(814, 331, "iceNum", enemy::isIce, () -> set(Wukong.class, enemy, "aiState", 0)),
				new Item(743, 345, "lajiaoNum", () -> b.fastRunTimer > 0, b::cancelFast),
				new Item(677, 371, "wudiNum", () -> wudiTimer(b) > 0, () -> set(Huoji.class, b, "wudiTimer", 0))};
		// For each item: a stock of 1 is used for free, then with no stock it costs 2000 gold
		// (2500 to 500), then with 500 gold it fails and pauses the game, and 427,295 resumes
		// play.
		for (Item it : items) {
			set(it.stock, 1);
			STPlay.myGold = 2500;
			host.tap(it.x, it.y);
			assertTrue(it.stock, it.active.getAsBoolean());
			assertEquals(0, get(it.stock));
			assertEquals(2500, STPlay.myGold);
			// The effect is ended on the game thread, so the next tap must start it anew.
			onGame(it.reset);
			host.tap(it.x, it.y);
			assertTrue(it.stock, it.active.getAsBoolean());
			assertEquals(500, STPlay.myGold);
			assertSaved("saved gold", 0, 500);
			onGame(it.reset);
			host.tap(it.x, it.y);
			assertTrue(it.stock, (Boolean) get("isPause") && !it.active.getAsBoolean());
			assertEquals(500, STPlay.myGold);
			host.tap(427, 295);
			assertEquals(false, get("isPause"));
		}
		// The xijin button at 677,441 starts xijinTimer and spends no gold.
		host.tap(677, 441);
		assertTrue("xijin", (Integer) get(Huoji.class, b, "xijinTimer") > 0);
		assertEquals(500, STPlay.myGold);
	}

	@Test
	public void chaserHitsCostHpUnlessDodgedOrAbsorbed() throws Exception {
		startMission(1);
		skipCountdown();
		onGame(() -> STPlay.enemyRole.beHit());
		Huoji b = STPlay.huoji;
		// The first hit costs one hp and knocks Bajie down (STATE_DAO).
		onGame(b::hitCaidao);
		assertEquals(1, STPlay.hp);
		assertEquals(Role.STATE_DAO, roleState(b));
		until(() -> roleState(b) == Role.STATE_RUN, 5000);
		// A hit just after he gets up is dodged while shansuoTimer runs, so hp stays at 1.
		onGame(b::hitCaidao);
		assertEquals("dodged just after a knockdown", 1, STPlay.hp);
		// With shansuoTimer cleared, a running wudi timer takes the hit instead of hp and is used
		// up to 0.
		onGame(() -> {
			set(Huoji.class, b, "shansuoTimer", 0);
			set(Huoji.class, b, "wudiTimer", 600);
			b.hitCaidao();
		});
		assertEquals("absorbed by wudi", 1, STPlay.hp);
		assertEquals(0, wudiTimer(b));
		// A dodge rate of 100 dodges every blade hit, and Bajie keeps running.
		STPlay.shanbiRate = 100;
		onGame(b::hitCaidao);
		assertEquals("dodged by chance", 1, STPlay.hp);
		assertEquals(Role.STATE_RUN, roleState(b));
		// The laser ignores the dodge rate: it costs the last hp and lowers maxSpeed below
		// Huoji.SPEED.
		onGame(b::hitJiguang);
		assertEquals("laser", 0, STPlay.hp);
		assertTrue("slowed", b.maxSpeed < Huoji.SPEED);
	}

	@Test
	public void coinsAndBoxesMeetBajieOnlyInHisLane() throws Exception {
		startMission(1);
		skipCountdown();
		onGame(() -> STPlay.enemyRole.beHit());
		until(() -> STPlay.screenMoveX_level0 > 0, 3000);
		Huoji b = STPlay.huoji;
		int gold = STPlay.myGold;
		float d = STPlay.screenMoveX_level0;
		onGame(() -> {
			((java.util.Vector<?>) get("vecAdornments")).clear();
			// The coin and the box sit 80 and 100 px above his lane, so 600 px of travel passes
			// them with no gold and no stop.
			STPlay.scriptAddAdornment(9, b.x + 150, b.y - 80);
			STPlay.scriptAddAdornment(4, b.x + 250, b.y - 100);
		});
		until(() -> STPlay.screenMoveX_level0 > d + 600, 5000);
		assertEquals("coin in the lane above", gold, STPlay.myGold);
		// A box in his own lane stops the scrolling, so screenMoveSpeedX falls to 0.
		onGame(() -> STPlay.scriptAddAdornment(4, b.x + 250, b.y));
		until(() -> STPlay.screenMoveSpeedX == 0, 3000);
	}

	private static int wudiTimer(Huoji b) {
		return (Integer) get(Huoji.class, b, "wudiTimer");
	}

	private static final class Item {
		final int x, y;
		final String stock;
		final BooleanSupplier active;
		final Runnable reset;

		Item(int x, int y, String stock, BooleanSupplier active, Runnable reset) {
			this.x = x;
			this.y = y;
			this.stock = stock;
			this.active = active;
			this.reset = reset;
		}
	}
}
