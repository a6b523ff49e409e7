package st;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import wt.Role;

/** Starts a mission from the map as a player does, and the waits and reads the mission tests share. */
public abstract class MissionBase extends GameTest {
	/** Unlocks mission m, passes its first-time guide, and starts it with taps on the map. */
	@Override
	protected void startMission(int m) {
		STPlay.firstMission1 = 1;
		STPlay.firstMission4 = 1;
		super.startMission(m);
	}

	protected void skipCountdown() throws InterruptedException {
		onGame(() -> set(STPlay.class, play(), "readyIndex", 4));
	}

	protected void until(BooleanSupplier c, long ms) {
		until("timed out", c, ms);
	}

	/** Waits for the save file's index-th int (0 gold, 2 missionNum) to be v; saves follow a state change. */
	protected void assertSaved(String what, int index, int v) {
		until(what, () -> savedInt(index) == v, 2000);
	}

	private int savedInt(int index) {
		try {
			return saved(index);
		} catch (IOException e) {
			return Integer.MIN_VALUE;
		}
	}

	protected static int roleState(Role r) {
		return (Integer) get(Role.class, r, "state");
	}
}
