package st;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest extends GameTest {

	@Test
	public void logoScreensLeadToTheMainMenu() {
		assertState(0);
	}

	@Test
	public void startOpensTheMissionMap() {
		host.tap(585, 280);
		waitState(14, 2000);
		assertEquals(1, STPlay.missionNum);
	}
}
