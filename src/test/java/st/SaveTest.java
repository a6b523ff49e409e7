/*
 * Checks the save file: an item bought in the shop is still there after a new start, and the
 * fields listed in SAVED are written as 4-byte ints in that order and read back on start.
 */
package st;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import host.GameHost;

public class SaveTest extends GameTest {
	/**
	 * The order follows State.save_PlayerData, so the index of a name here is the int's index in
	 * the file.
	 */
	private static final String[] SAVED = {"myGold", "maxScore", "missionNum", "maxHp_level", "hp",
			"shanbi_level", "addGoldRate_level", "doubleGoldRate_level", "xijin_level", "lixi_level",
			"iceNum", "lajiaoNum", "wudiNum", "haveWudi", "haveNormalMoto", "haveDianlvMoto",
			"haveHaleiMoto", "haveShatanMoto", "haveYueyeMoto", "haveHuojian", "useNormalMoto",
			"useDianlvMoto", "useHaleiMoto", "useShatanMoto", "useYueyeMoto", "useHuojian", "buyGame",
			"isJiaoyu", "feeMoney", "firstEat", "firstMission1", "firstMission4", "firstBossMod"};

	/**
	 * A new GameHost starts the game anew, so the values seen afterwards come from the file.
	 */
	private void restart() throws Exception {
		host.finish();
		host = GameHost.start();
		waitState(0, 5000);
	}

	@Test
	public void itemBoughtInTheShopIsThereAfterANewStart() throws Exception {
		STPlay.myGold = 2500;
		host.tap(585, 280);
		waitState(14, 2000);
		host.tap(770, 47);
		waitState(16, 2000);
		host.waitMs(200);
		// The ice item at 715,345 costs 2000 gold and adds 3 (2500 to 500).
		host.tap(715, 345);
		assertEquals(500, STPlay.myGold);
		assertEquals(3, STPlay.iceNum);
		restart();
		assertEquals(500, STPlay.myGold);
		assertEquals(3, STPlay.iceNum);
	}

	@Test
	public void saveFileHoldsTheFieldsInOrderAndLoadsThemBack() throws Exception {
		onGame(() -> {
			// Field i gets i + 1, so a field written in the wrong place shows a wrong number; the
			// 33 fields give 132 bytes.
			for (int i = 0; i < SAVED.length; i++) {
				set(SAVED[i], i + 1);
			}
			State.save_PlayerData();
		});
		byte[] b = Files.readAllBytes(new File(host.activity.getFilesDir(), "shenqihuoji.dat").toPath());
		assertEquals(4 * SAVED.length, b.length);
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
		for (int i = 0; i < SAVED.length; i++) {
			assertEquals(SAVED[i], i + 1, in.readInt());
		}
		restart();
		for (int i = 0; i < SAVED.length; i++) {
			// hp is loaded, then refilled from maxHp_level at start
			assertEquals(SAVED[i], SAVED[i].equals("hp") ? 6 : i + 1, get(SAVED[i]));
		}
	}
}
