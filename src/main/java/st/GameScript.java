/*
 * Builds the scripted tutorial for mission 0 as two Script objects, both bound to the shared huoji
 * instance, and queues both on scriptVector. Each Script is filled by a long chain of addEvent
 * calls whose scaled threshold values rise step by step. After each event come actions such as
 * tips, pauses, resumes, spawned objects and control toggles, separated by Action constants. The
 * calls are registered in the order written, so moving a line changes when that step happens. Any
 * other STPlay.missionIndex adds no scripts.
 */
package st;

import script.Action;
import script.Script;

public class GameScript extends script.GameScript
{
	/**
	 * Set once by the constructor and passed into every Script that addScript creates.
	 */
	private Huoji huoji ;
	public GameScript(Huoji huoji)
	{
		this.huoji = huoji;
	}
	public void addScript() 
	{
		// Only case 0 exists, so for any other mission index addScript leaves scriptVector
		// untouched.
		switch(STPlay.missionIndex)
		{
			case 0:
				script = new Script(huoji);
				// Player control is switched off here and is only turned back on at the very end
				// of the second Script. Every step in between therefore runs with input limited to
				// what the script grants.
				script.addAction_canControl(false);
				script.addAction_canControlUpDown(false);
				script.addAction_enemy_aiStop();
				script.addAction_setRoleOnscreenX(SCREEN_WIDTH_H);
				script.addAction(Action.ACTION_以上全部完成);
				// Every threshold given to addEvent goes through scaleSizeX. The values rise from
				// 300 to 8000 in this first Script and from 8500 to 14000 in the second, so the
				// steps keep the same order on every screen size.
				script.addEvent(scaleSizeX(300));
				script.addAction(Action.ACTION_上一个完成);
			 	script.addAction(Action.ACTION_游戏暂停);
				script.addAction_showGameTipe(0, 1);
				script.addAction(Action.ACTION_上一个完成);
				script.addEvent_touchNextTipe();
				script.addAction(Action.ACTION_上一个完成);
				script.addAction_showGameTipe(1, 1);
				script.addAction(Action.ACTION_上一个完成);
				script.addEvent_touchNextTipe();
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addAction_closeGameTipe();
			 	script.addAction(Action.ACTION_游戏继续);
				script.addEvent(scaleSizeX(800));
				script.addAction(Action.ACTION_上一个完成);
				script.addAction_addOrn(68, scaleSizeX(550));
				script.addAction(Action.ACTION_上一个完成);
				script.addEvent_waitFrame(10);
				script.addAction(Action.ACTION_上一个完成);
				script.addAction(Action.ACTION_游戏暂停);
				script.addEvent_touchUpDown();
				script.addAction(Action.ACTION_上一个完成);
				script.addAction_showGameTipe(2, 2);
				script.addAction(Action.ACTION_上一个完成);
				// The touch target is a scaled point with a third argument of 80; the later target
				// near the top right uses 40 instead.
				script.addEvent_touchScreen(scaleSizeX(86),scaleSizeY(335),80);
				script.addAction(Action.ACTION_上一个完成);
				// Up/down control is granted right after this touch and then withdrawn again in
				// the next block.
				script.addAction_canControlUpDown(true);
				script.addAction(Action.ACTION_游戏继续);
				script.addAction_closeTipeTouch();
				script.addAction_closeGameTipe();
				script.addAction(Action.ACTION_上一个完成);
				script.addEvent(scaleSizeX(1050));
				script.addAction(Action.ACTION_上一个完成);
				script.addAction_addOrn(68, scaleSizeX(510));
				script.addAction_addOrn(68, scaleSizeX(650));
				script.addAction_addOrn(68, scaleSizeX(770));
				script.addAction_addOrn(68, scaleSizeX(890));
				script.addAction_canControlUpDown(false);
				script.addAction(Action.ACTION_上一个完成);
				script.addEvent_waitFrame(10);
				script.addAction(Action.ACTION_上一个完成);
				script.addAction(Action.ACTION_游戏暂停);
				script.addAction(Action.ACTION_上一个完成);
				script.addAction_showGameTipe(3, 0);
				script.addAction_canControlUpDown(false);
				script.addAction_tipeTouch(scaleSizeX(772),scaleSizeY(415));
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addEvent_touchJump();
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addAction(Action.ACTION_游戏继续);
			 	script.addAction_closeGameTipe();
			 	script.addAction_closeTipeTouch();
			 	script.addEvent(scaleSizeX(1850));
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addAction(Action.ACTION_游戏暂停);
			 	
			 	// First row of five type-9 objects. x starts at scaleSizeX(350) and steps by
			 	// scaleSizeX(70), so in unscaled units i = 0..4 gives 350, 420, 490, 560 and 630,
			 	// all at y 295. The next loop repeats the same x positions at y 465.
			 	for(int i=0;i<5;i++)
			 	{
			 		script.addAction_addOrn(9, scaleSizeX(350)+i*scaleSizeX(70), scaleSizeY(295));
			 	}
			 	script.addAction(Action.ACTION_上一个完成);
			 	for(int i=0;i<5;i++)
			 	{
			 		script.addAction_addOrn(9, scaleSizeX(350)+i*scaleSizeX(70), scaleSizeY(465));
			 	}
			 	// Both rows are queued before the tip is shown, followed by a different Action
			 	// constant from the one used between single steps.
			 	script.addAction(Action.ACTION_以上全部完成);
			 	
			 	script.addAction_showGameTipe(4, 0);
			 	script.addAction_tipeTouch(scaleSizeX(665),scaleSizeY(425));
			 	script.addEvent_touchXi();
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addAction(Action.ACTION_游戏继续);
			 	script.addAction_closeGameTipe();
			 	script.addAction_closeTipeTouch();
			 	script.addEvent(scaleSizeX(3350));
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addAction_enemyAtk0();
			 	script.addAction(Action.ACTION_上一个完成);
			 	
			 	script.addEvent(scaleSizeX(3850));
			 	script.addAction(Action.ACTION_上一个完成);
			 	// Tip indices are not sequential: this Script uses 0 to 5 and 7, and the second
			 	// uses 16, then 8, 9 and 10.
			 	script.addAction_showGameTipe(5, 0);
			 	script.addAction(Action.ACTION_游戏暂停);
			 	script.addAction_tipeTouch(scaleSizeX(662),scaleSizeY(350));
			 	script.addEvent_touchDinpa();
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addAction_closeGameTipe();
			 	script.addAction(Action.ACTION_游戏继续);
				script.addAction(Action.ACTION_上一个完成);
			 	script.addAction_closeTipeTouch();
			 	script.addEvent(scaleSizeX(4500));
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addAction_roleFastRunCancel();
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addEvent(scaleSizeX(5000));
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addAction_enemyPowerJump();
			 	script.addAction_enemyScriptAi_change1();
			 	script.addEvent(scaleSizeX(6500));
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addAction(Action.ACTION_游戏暂停);
			 	script.addAction_showGameTipe(7, 0);
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addAction_tipeTouch(scaleSizeX(802),scaleSizeY(313));
			 	script.addEvent_touchDing();

			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addAction(Action.ACTION_游戏继续);
			 	script.addAction_closeGameTipe();
			 	script.addAction(Action.ACTION_上一个完成);
			 	// The NPC line and restored up/down control follow the closed tip, together with
			 	// the enemyAiResume action that pairs with the enemy_aiStop queued at the start of
			 	// this Script.
			 	script.addAction_npcSay("悟空救我!");
			 	script.addAction_canControlUpDown(true);
			 	script.addAction_closeTipeTouch();
			 	script.addAction_enemyAiResume();
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addEvent(scaleSizeX(8000));
			 	script.addAction(Action.ACTION_上一个完成);
			 	// The first Script is queued once all its steps up to the 8000 threshold have been
			 	// added.
			 	scriptVector.addElement(script);
			 	
			 	// script still refers to the first Script at this point. These two calls are
			 	// therefore added to it after it was queued, not to the Script created next.
			 	script.addAction_closeGameTipe();
			 	script.addAction(Action.ACTION_上一个完成);
			 	// The second Script covers the part starting with mission0ChangeNpc and
			 	// changeGameModToboss and reuses the same huoji.
			 	script = new Script(huoji);
			 	script.addEvent(scaleSizeX(8500));
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addAction_mission0ChangeNpc();
			 	script.addAction_changeGameModToboss();
			 	script.addAction_closeGameTipe();
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addEvent(scaleSizeX(9500));
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addAction_enemyCaseJiguang();
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addEvent(scaleSizeX(10600));
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addAction_roleBehitZhu();
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addEvent(scaleSizeX(12000));
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addAction_tipeTouch(scaleSizeX(729),scaleSizeY(323));
			 	// Four type-4 objects spaced scaleSizeX(130) apart, at unscaled x 550, 680, 810
			 	// and 940.
			 	script.addAction_addOrn(4, scaleSizeX(550));
			 	script.addAction_addOrn(4, scaleSizeX(680));
			 	script.addAction_addOrn(4, scaleSizeX(810));
			 	script.addAction_addOrn(4, scaleSizeX(940));
			 	script.addAction(Action.ACTION_游戏暂停);
			 	script.addAction_showGameTipe(16, 0);
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addEvent_touchBianshen();
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addAction(Action.ACTION_游戏继续);
			 	script.addAction_closeTipeTouch();
			 	script.addAction_closeGameTipe(); 
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addEvent(scaleSizeX(13500));
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addAction(Action.ACTION_游戏暂停);
			 	script.addAction_showGameTipe(8, 1);
			 	script.addEvent_touchNextTipe();
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addAction_closeGameTipe();
			 	script.addAction(Action.ACTION_游戏继续);
			 	script.addAction(Action.ACTION_上一个完成);
			 	// Five addRanDebuffOrn entries at x = SCREEN_WIDTH, stacked scaleSizeY(40) apart:
			 	// unscaled y 295, 335, 375, 415 and 455.
			 	for(int i=0;i<5;i++)
			 	{
			 		script.addAction_addRanDebuffOrn(SCREEN_WIDTH , scaleSizeY(295)+i*scaleSizeY(40));
			 	}
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addEvent(scaleSizeX(14000));
			 	script.addAction(Action.ACTION_上一个完成);
			 	
			 	script.addAction_showGameTipe(9, 1);
			 	script.addAction(Action.ACTION_游戏暂停);
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addEvent_touchNextTipe();
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addAction_showGameTipe(10, 1);
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addAction_tipeTouch(scaleSizeX(782),scaleSizeY(81));
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addEvent_touchScreen(scaleSizeX(798),scaleSizeY(98),40);
			 	script.addAction(Action.ACTION_上一个完成);
			 	script.addAction(Action.ACTION_游戏继续);
			 	// Control is restored only here, among the last steps of the second Script,
			 	// together with closing the tip and the touch marker.
			 	script.addAction_canControl(true);
			 	script.addAction_closeGameTipe();
			 	script.addAction_closeTipeTouch();
			 	
			 	// Second Script queued; one addScript call for mission 0 adds two entries to
			 	// scriptVector.
			 	scriptVector.addElement(script);
			 	
				break;
		}
	}
}
