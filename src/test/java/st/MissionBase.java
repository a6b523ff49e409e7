package st;

import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import wt.Role;

/** Starts a mission from the map as a player does, and the waits and reads the mission tests share. */
public abstract class MissionBase extends GameTest {
	private static final int[][] MAP = {{496, 191}, {440, 221}, {469, 260}, {545, 258}, {618, 255}};

	/** Unlocks mission m, passes its first-time guide, and starts it with taps on the map. */
	protected void startMission(int m) {
		STPlay.missionNum = Math.max(STPlay.missionNum, m + 1);
		STPlay.firstMission1 = 1;
		STPlay.firstMission4 = 1;
		host.tap(585, 280);
		waitState(14, 3000);
		for (int i = m == 0 ? 1 : 0; i < 2; i++) {
			host.tap(MAP[m][0], MAP[m][1] - 10);
		}
		waitState(1, 5000);
	}

	protected void skipCountdown() throws InterruptedException {
		onGame(() -> set(STPlay.class, play(), "readyIndex", 4));
	}

	protected void until(BooleanSupplier c, long ms) {
		until("timed out", c, ms);
	}

	protected void until(String what, BooleanSupplier c, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (!c.getAsBoolean()) {
			assertTrue(what, System.currentTimeMillis() < end);
			host.waitMs(20);
		}
	}

	/** Waits for the save file's index-th int (0 gold, 2 missionNum) to be v; saves follow a state change. */
	protected void assertSaved(String what, int index, int v) {
		until(what, () -> savedInt(index) == v, 2000);
	}

	private int savedInt(int index) {
		try (DataInputStream in = new DataInputStream(host.activity.openFileInput("shenqihuoji.dat"))) {
			in.skipBytes(4 * index);
			return in.readInt();
		} catch (IOException e) {
			return Integer.MIN_VALUE;
		}
	}

	protected static int roleState(Role r) {
		return (Integer) get(Role.class, r, "state");
	}
}
