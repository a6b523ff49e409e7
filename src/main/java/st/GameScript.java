package st;

import script.Script;

/**
 * Builds the scripted sequence for the current mission from STPlay.missionIndex. Actions run in
 * the order they are queued, so moving a line changes when it runs.
 */
public class GameScript extends script.GameScript
{
	private Huoji huoji ;
	public GameScript(Huoji huoji)
	{
		this.huoji = huoji;
	}
	/**
	 * Only mission 0 has a case, so any other missionIndex adds no script. Mission 0 is split into
	 * two Script objects, and both are appended to scriptVector.
	 */
	public void addScript() 
	{
		switch(STPlay.missionIndex)
		{
			case 0:
				// Full control and up/down control both start disabled. Full control comes back
				// only at the very end of the second script.
				script = new Script(huoji);
				script.addAction_canControl(false);
				script.addAction_canControlUpDown(false);
				script.addAction_enemy_aiStop();
				script.addAction_setRoleOnscreenX(SCREEN_WIDTH_H);
				script.addAction((byte)1);
				// The scaled values passed to addEvent rise through both scripts: 300, 800, 1050
				// up to 8000, then 8500 up to 14000. A new event should keep that order.
				script.addEvent(scaleSzieX(300));
				script.addAction((byte)2);
			 	script.addAction((byte)17);
				script.addAction_showGameTipe(0, 1);
				script.addAction((byte) 2);
				script.addEvent_touchNexeTipe();
				script.addAction((byte) 2);
				script.addAction_showGameTipe(1, 1);
				script.addAction((byte)2);
				script.addEvent_touchNexeTipe();
			 	script.addAction((byte)2);
			 	script.addAction_closeGameTipe();
			 	script.addAction((byte)20);
				script.addEvent(scaleSzieX(800));
				script.addAction((byte)2);
				script.addAction_addOrn(68, scaleSzieX(550));
				script.addAction((byte)2);
				script.addEvent_waitFrame(10);
				script.addAction((byte)2);
				script.addAction((byte)17);
				script.addEvent_touchUpDown();
				script.addAction((byte)2);
				script.addAction_showGameTipe(2, 2);
				script.addAction((byte)2);
				script.addEvent_touchScreen(scaleSzieX(86),scaleSzieY(335),80);
				script.addAction((byte)2);
				// Up/down control is re-enabled only after the marked point is touched. It is
				// turned off again before the next hint.
				script.addAction_canControlUpDown(true);
				script.addAction((byte)20);
				script.addAction_closeTipeTouch();
				script.addAction_closeGameTipe();
				script.addAction((byte)2);
				script.addEvent(scaleSzieX(1050));
				script.addAction((byte)2);
				script.addAction_addOrn(68, scaleSzieX(510));
				script.addAction_addOrn(68, scaleSzieX(650));
				script.addAction_addOrn(68, scaleSzieX(770));
				script.addAction_addOrn(68, scaleSzieX(890));
				script.addAction_canControlUpDown(false);
				script.addAction((byte)2);
				script.addEvent_waitFrame(10);
				script.addAction((byte)2);
				script.addAction((byte)17);
				script.addAction((byte)2);
				script.addAction_showGameTipe(3, 0);
				script.addAction_canControlUpDown(false);
				script.addAction_tipeTouch(scaleSzieX(772),scaleSzieY(415));
			 	script.addAction((byte)2);
			 	script.addEvent_touchJump();
			 	script.addAction((byte)2);
			 	script.addAction((byte)20);
			 	script.addAction_closeGameTipe();
			 	script.addAction_closeTipeTouch();
			 	script.addEvent(scaleSzieX(1850));
			 	script.addAction((byte)2);
			 	script.addAction((byte)17);
			 	
			 	// Two rows of five type-9 ornaments, at x = 350, 420, 490, 560, 630 before
			 	// scaling. The first row sits at y 295 and the second at y 465.
			 	for(int i=0;i<5;i++)
			 	{
			 		script.addAction_addOrn(9, scaleSzieX(350)+i*scaleSzieX(70), scaleSzieY(295));
			 	}
			 	script.addAction((byte)2);
			 	for(int i=0;i<5;i++)
			 	{
			 		script.addAction_addOrn(9, scaleSzieX(350)+i*scaleSzieX(70), scaleSzieY(465));
			 	}
			 	script.addAction((byte)1);
			 	
			 	script.addAction_showGameTipe(4, 0);
			 	script.addAction_tipeTouch(scaleSzieX(665),scaleSzieY(425));
			 	script.addEvent_touchXi();
			 	script.addAction((byte)2);
			 	script.addAction((byte)20);
			 	script.addAction_closeGameTipe();
			 	script.addAction_closeTipeTouch();
			 	script.addEvent(scaleSzieX(3350));
			 	script.addAction((byte)2);
			 	script.addAction_enemyAtk0();
			 	script.addAction((byte)2);
			 	
			 	script.addEvent(scaleSzieX(3850));
			 	script.addAction((byte)2);
			 	script.addAction_showGameTipe(5, 0);
			 	script.addAction((byte)17);
			 	script.addAction_tipeTouch(scaleSzieX(662),scaleSzieY(350));
			 	script.addEvent_touchDinpa();
			 	script.addAction((byte)2);
			 	script.addAction_closeGameTipe();
			 	script.addAction((byte)20);
				script.addAction((byte)2);
			 	script.addAction_closeTipeTouch();
			 	script.addEvent(scaleSzieX(4500));
			 	script.addAction((byte)2);
			 	script.addAction_roleFastRunCancel();
			 	script.addAction((byte)2);
			 	script.addEvent(scaleSzieX(5000));
			 	script.addAction((byte)2);
			 	script.addAction_enemyPowerJump();
			 	script.addAction_enemyScriptAi_change1();
			 	script.addEvent(scaleSzieX(6500));
			 	script.addAction((byte)2);
			 	script.addAction((byte)17);
			 	script.addAction_showGameTipe(7, 0);
			 	script.addAction((byte)2);
			 	script.addAction_tipeTouch(scaleSzieX(802),scaleSzieY(313));
			 	script.addEvent_touchDing();

			 	script.addAction((byte)2);
			 	script.addAction((byte)20);
			 	script.addAction_closeGameTipe();
			 	script.addAction((byte)2);
			 	script.addAction_npcSay("悟空救我!");
			 	script.addAction_canControlUpDown(true);
			 	script.addAction_closeTipeTouch();
			 	script.addAction_enemyAiResume();
			 	script.addAction((byte)2);
			 	script.addEvent(scaleSzieX(8000));
			 	script.addAction((byte)2);
			 	// The first script ends with the event for 8000.
			 	scriptVector.addElement(script);
			 	
			 	script.addAction_closeGameTipe();
			 	script.addAction((byte)2);
			 	// The second script starts at 8500 and switches the game mode to boss.
			 	script = new Script(huoji);
			 	script.addEvent(scaleSzieX(8500));
			 	script.addAction((byte)2);
			 	script.addAction_mission0ChangeNpc();
			 	script.addAction_changeGameModToboss();
			 	script.addAction_closeGameTipe();
			 	script.addAction((byte)2);
			 	script.addEvent(scaleSzieX(9500));
			 	script.addAction((byte)2);
			 	script.addAction_enemyCaseJiguang();
			 	script.addAction((byte)2);
			 	script.addEvent(scaleSzieX(10600));
			 	script.addAction((byte)2);
			 	script.addAction_roleBehitZhu();
			 	script.addAction((byte)2);
			 	script.addEvent(scaleSzieX(12000));
			 	script.addAction((byte)2);
			 	script.addAction_tipeTouch(scaleSzieX(729),scaleSzieY(323));
			 	script.addAction_addOrn(4, scaleSzieX(550));
			 	script.addAction_addOrn(4, scaleSzieX(680));
			 	script.addAction_addOrn(4, scaleSzieX(810));
			 	script.addAction_addOrn(4, scaleSzieX(940));
			 	script.addAction((byte)17);
			 	script.addAction_showGameTipe(16, 0);
			 	script.addAction((byte)2);
			 	script.addEvent_touchBianshen();
			 	script.addAction((byte)2);
			 	script.addAction((byte)20);
			 	script.addAction_closeTipeTouch();
			 	script.addAction_closeGameTipe(); 
			 	script.addAction((byte)2);
			 	script.addEvent(scaleSzieX(13500));
			 	script.addAction((byte)2);
			 	script.addAction((byte)17);
			 	script.addAction_showGameTipe(8, 1);
			 	script.addEvent_touchNexeTipe();
			 	script.addAction((byte)2);
			 	script.addAction_closeGameTipe();
			 	script.addAction((byte)20);
			 	script.addAction((byte)2);
			 	// Five debuff ornaments at x SCREEN_WIDTH, with y = 295, 335, 375, 415, 455 before
			 	// scaling.
			 	for(int i=0;i<5;i++)
			 	{
			 		script.addAction_addRanDebuffOrn(SCREEN_WIDTH , scaleSzieY(295)+i*scaleSzieY(40));
			 	}
			 	script.addAction((byte)2);
			 	script.addEvent(scaleSzieX(14000));
			 	script.addAction((byte)2);
			 	
			 	script.addAction_showGameTipe(9, 1);
			 	script.addAction((byte)17);
			 	script.addAction((byte)2);
			 	script.addEvent_touchNexeTipe();
			 	script.addAction((byte)2);
			 	script.addAction_showGameTipe(10, 1);
			 	script.addAction((byte)2);
			 	script.addAction((byte)2);
			 	script.addAction_tipeTouch(scaleSzieX(782),scaleSzieY(81));
			 	script.addAction((byte)2);
			 	script.addEvent_touchScreen(scaleSzieX(798),scaleSzieY(98),40);
			 	script.addAction((byte)2);
			 	script.addAction((byte)20);
			 	// Full control is returned only here, after the last touch of the tutorial.
			 	script.addAction_canControl(true);
			 	script.addAction_closeGameTipe();
			 	script.addAction_closeTipeTouch();
			 	
			 	scriptVector.addElement(script);
			 	
				break;
		}
	}
}
