package st;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BossMissionTest extends MissionBase {

	@Test
	public void debuffGoesToTheBoxAndDroppedItKillsTheBoss() throws Exception {
		STPlay.firstBossMod = 1;
		startMission(4);
		Huoji b = STPlay.huoji;
		Wukong boss = (Wukong) STPlay.enemyRole;
		skipCountdown();
		onGame(() -> {
			set(Wukong.class, boss, "shootTimer", 1000);
			set(Wukong.class, boss, "castSkillTimer", 1000);
			boss.hp = 10;
		});
		until(() -> STPlay.screenMoveX_level0 > 0, 3000);
		onGame(() -> STPlay.scriptAddAdornment(72, b.x + 200, b.y));
		until(() -> (Integer) get("bossMod_button0_type") == 0, 3000);
		assertEquals("not poisoned", 0, b.duyaoTimer);
		assertEquals(2, STPlay.hp);
		// The boss runs behind in Bajie's lane, so the item lands ahead of him.
		onGame(() -> boss.setXY(b.x - 250, b.y));
		host.tap(800, 100);
		assertEquals(-1, get("bossMod_button0_type"));
		waitState(30, 8000);
		assertEquals(0, boss.hp, 0);
		// Shortens the cutscene: the NPC starts its walk-in near the centre.
		onGame(() -> set(STPlay.class, play(), "roleX", 350f));
		waitState(21, 15000);
		assertEquals(6, STPlay.missionNum);
		assertSaved("saved missionNum", 2, 6);
	}
}
