/*
 * Runs an ordered list of scripted steps for one Role once a set of start conditions holds. The
 * add methods each build one Action tied to the script's role, configure it with one Action call,
 * and append it, so the order of add calls is the order of the steps in the list. Each call to
 * runScript first honours a wait countdown, then checks the conditions, and only after they pass
 * walks the action list. During that walk, unfinished actions are run, finished ones are removed,
 * and gate actions of types ACTION_上一个完成 and ACTION_以上全部完成 stop the walk until earlier steps end.
 * The condition flag, the countdown and both lists are state shared between runScript and its
 * private helpers.
 */
package script;

import java.util.Vector;

import wt.Role;

public class Script {

	/**
	 * Latched by conditionReady: once true it is never set back to false, and doAction runs
	 * nothing while it is false.
	 */
	private boolean isConditionReady;
	/**
	 * Holds the actionEnd result of the action most recently examined by doAction, and is reset to
	 * false at the start of each loop pass.
	 */
	private boolean isActionReady;
	private boolean isEventReady;
	/**
	 * Number of runScript calls still to skip; set to SCRIPT_PAUSE_TIMER when a condition is not
	 * ready and counted down by one per call.
	 */
	private byte checkWaitTimer;
	/**
	 * Both vectors start with room for 5 elements and grow by 5; conditions are only ever
	 * appended, while actions are removed as they finish.
	 */
	private Vector<Condition> conditionVector = new Vector<Condition>(5,5);
	private Vector<Action> actionVector = new Vector<Action>(5,5);
	private final byte SCRIPT_PAUSE_TIMER = 3;
	/**所属 玩家 */
	private Role role;
	
	/**
	 * Every Action created by the add methods is bound to this role.
	 */
	public Script(Role role){
		this.role = role;
	}
	/***
	 * 添加一个事件脚本
	 */

	public void addEvent(Role role, Region region) {
		// The parameter role shadows the field, so the Action is built for the script's own role
		// through this.role, while the parameter is handed to addAction_roleEnter together with
		// region.
		Action action = new Action(this.role);
		action.addAction_roleEnter(role, region);
		actionVector.addElement(action);
	}
	
	/**
	 * Like the other add methods, this builds a fresh Action, configures it with a single call and
	 * appends it, so the step comes after every step added before it.
	 */
	public void addEvent_touchDinpa(){
		Action action = new Action(role);
		action.addEvent_touchDinpa();
		actionVector.addElement(action);
	}
	public void addEvent_touchBianshen(){
		Action action = new Action(role);
		action.addEvent_touchBianshen();
		actionVector.addElement(action);
	}

	public void addEvent_touchNextTipe() {
		Action action = new Action(role);
		action.addEvent_touchNextTipe();
		actionVector.addElement(action);
	}

	public void addEvent_touchDing() {
		Action action = new Action(role);
		action.addEvent_touchDing();
		actionVector.addElement(action);
	}
	/**
	 * An int argument such as addEvent(120) widens to float and lands here, because an int cannot
	 * narrow to the byte overload.
	 */
	public void addEvent(float x){
		Action action = new Action(role);
		action.addAction_roleEnterX(x);
		actionVector.addElement(action);
	}
	public void addEvent(byte   type){
			
	}

	public void addEvent_waitFrame(int frame) {
		Action action = new Action(role);
		action.addEvent_waitFrame(frame);
		actionVector.addElement(action);
	}

	public void addEvent_touchXi() {
		Action action = new Action(role);
		action.addEvent_touchXi();
		actionVector.addElement(action);
	} 

	public void addAction_enemyAiResume() {
		Action action = new Action(role);
		action.addAction_enemyAiResume();
		actionVector.addElement(action);
	}
	public void addEvent_touchUpDown() {
		Action action = new Action(role);
		action.addEvent_touchUpDown();
		actionVector.addElement(action);
	}
	public void addEvent_touchJump(){
		Action action = new Action(role);
		action.addEvent_touchJump();
		actionVector.addElement(action);
	}
	
	/***
	 * 添加一个条件脚本
	 */
	public void addCondition(){
		// A Condition gets no configuration here; each one is checked by conditionReady until the
		// condition flag latches.
		Condition condition = new Condition();
		conditionVector.addElement(condition);
	}

	public void addActionMoveToXY(String playerName,int x,int y){
		Action action = new Action(role);
		// Unlike the other move helpers, this passes the action type explicitly as ACTION_移动到某XY处.
		action.addActionMoveToXY(Action.ACTION_移动到某XY处, playerName,x,y);
		actionVector.addElement(action);
	}
	
	public void addEvent_touchScreen(float x, float y, int w) {
		Action action = new Action(role);
		action.addAction_touchScreen(x,y,w);
		actionVector.addElement(action);
	}
	
	public void addActionMoveToX(String playerName,int x){
		Action action = new Action(role);
		action.addActionMoveToX(playerName,x);
		actionVector.addElement(action);
	}

	public void addActionRunToX(String playerName, int x) {
		Action action = new Action(role);
		action.addActionRunToX(playerName, x);
		actionVector.addElement(action);
	}

	/**
	 * The type code is passed to Action.addAction unchanged, so its meaning is decided there.
	 */
	public void addAction(byte type){
		Action action = new Action(role);
		action.addAction(type);
		actionVector.addElement(action);
	}
	
	public void addAction(byte type,String printStr) {
		Action action = new Action(role);
		action.addAction(type,printStr);
		actionVector.addElement(action);
	}
  
	public void addAction_addOrn(int type, float x){
		Action action = new Action(role);
		action.addAction_addOrn(type,x);
		actionVector.addElement(action);
	}

	public void addAction_changeGameModToboss(){
		Action action = new Action(role);
		action.addAction_changeGameModToboss();
		actionVector.addElement(action);
	}

	public void addAction_setRoleOnscreenX(float position) {
		Action action = new Action(role);
		action.addAction_setRoleOnscreenX(position);
		actionVector.addElement(action);
	}
	public void addAction_roleFastRunCancel(){
		Action action = new Action(role);
		action.addAction_roleFastRunCancel();
		actionVector.addElement(action);
	}

	public void addAction_addOrn(int type, float x, float y){
		Action action = new Action(role);
		action.addAction_addOrn(type,x,y);
		actionVector.addElement(action);
	}
	public void addAction_tipeTouch(float x, float y) {
		Action action = new Action(role);
		action.addAction_tipeTouch(x, y);
		actionVector.addElement(action);
	}
	public void addAction_canControlUpDown(boolean canControlUpDown) {
		Action action = new Action(role);
		action.addAction_canControlUpDown(canControlUpDown);
		actionVector.addElement(action);
	}

	public void addAction_enemy_aiStop() {
		Action action = new Action(role);
		action.addAction_enemy_aiStop();
		actionVector.addElement(action);
	}

	public void addAction_enemyScriptAi_change1() {
		Action action = new Action(role);
		action.addAction_enemyScriptAi_change1();
		actionVector.addElement(action);
	}
	public void addAction_showGameTipe(int textId, int flag) {
		Action action = new Action(role);
		action.addAction_showGameTipe(textId, flag);
		actionVector.addElement(action);
	}

	public void addAction_enemyAtk0() {
		Action action = new Action(role);
		action.addAction_enemyAtk0();
		actionVector.addElement(action);
	}

	public void addAction_enemyCaseJiguang() {
		Action action = new Action(role);
		action.addAction_enemyCaseJiguang();
		actionVector.addElement(action);
	}

	public void addAction_enemyPowerJump() {
		Action action = new Action(role);
		action.addAction_enemyPowerJump();
		actionVector.addElement(action);
	}

	/**
	 * Delegates to Action.addActionAutoControl, passing canControl unchanged.
	 */
	public void addAction_canControl(boolean canControl) {
		Action action = new Action(role);
		action.addActionAutoControl(canControl);
		actionVector.addElement(action);
	}

	public void addActionEditRoleXY(String playerName,int x, int y) {
		Action action = new Action(role);
		action.addActionEditRoleXY(playerName,x,y);
		actionVector.addElement(action);
	}

	public void addAction_roleBehitZhu() {
		Action action = new Action(role);
		action.addAction_roleBehitZhu();
		actionVector.addElement(action);
	}

	public void addActionNorMalAttack0(String playerName) {
		Action action = new Action(role);
		action.addActionNorMalAttack0(playerName);
		actionVector.addElement(action);
	}
	public void addActionNorMalAttack1(String playerName) {
		Action action = new Action(role);
		action.addActionNorMalAttack1(playerName);
		actionVector.addElement(action);
	}

	public void addActionNorMalAttack2(String playerName) {
		Action action = new Action(role);
		action.addActionNorMalAttack2(playerName);
		actionVector.addElement(action);
	}

	public void addActionNorMalAttack3(String playerName) {
		Action action = new Action(role);
		action.addActionNorMalAttack3(playerName);
		actionVector.addElement(action);
	}

	public void addActionSetFacetoR(String playerName,boolean isR) {
		Action action = new Action(role);
		action.addActionSetFacetoR(playerName, isR);
		actionVector.addElement(action);		
	}

	public void addActionPrintString(String string) {
		Action action = new Action(role);
		action.addActionPrintString(string);
		actionVector.addElement(action);
	}

	public void addActionCancelPrintString() {
		Action action = new Action(role);
		action.addActionCancelPrintString();
		actionVector.addElement(action);
	}

	public void addAction_closeGameTipe() {
		Action action = new Action(role);
		action.addAction_closeGameTipe();
		actionVector.addElement(action);
	}

	public void addAction_mission0ChangeNpc() {
		Action action = new Action(role);
		action.addAction_mission0ChangeNpc();
		actionVector.addElement(action);
	}
	public void addActionPlayerInit(String roleName) {
		Action action = new Action(role);
		action.addActionPlayerInit(roleName);
		actionVector.addElement(action);
	}

	/**
	 * Example: with checkWaitTimer at 3, the next three calls only count it down to 0 and return;
	 * the fourth call checks the conditions and may walk the actions.
	 */
	public void runScript() {
		if (checkWaitTimer > 0) {
			checkWaitTimer--;
			return;
		}
		// Conditions are checked before actions on the same call, so the call that makes them pass
		// also starts running actions.
		conditionReady();
		doAction();
	}
 
	private void doAction() {
		// Until the conditions latch ready, no action is run or removed.
		if (!isConditionReady) {
			return;
		}
		for (int i = 0; i < actionVector.size(); i++) {
			isActionReady = false;
			Action action = actionVector.elementAt(i);
			// A failing gate ends the whole pass, so later actions wait for a later call, while
			// the actions before the gate have already been run in this pass; a gate at index 0
			// always passes.
			if (action.getActionType() == Action.ACTION_上一个完成 && !checkLastOne(i)) {
				return;
			} else if (action.getActionType() == Action.ACTION_以上全部完成 && !checkLastAll(i)) {
				return;
			}
			// Before this action's own end is checked, every ACTION_屏幕中间打印文字 action anywhere in
			// the list, before or after it, gets isb set to true.
			if (action.getActionType() == Action.ACTION_取消屏幕打印){
				for (int j = 0; j < actionVector.size(); j++){
					Action act = actionVector.elementAt(j);
					if (act.getActionType() == Action.ACTION_屏幕中间打印文字){
						act.isb = true;
					}
				}
				
			}
			// A finished action is dropped instead of run, so each action leaves the list after it
			// first reports its end, and the next one moves up to index i.
			isActionReady = action.actionEnd();
			if (!isActionReady) {
				action.actionRun();
			} else {
				actionVector.removeElementAt(i--);
			}
		}
	}
	
	/**
	 * Index 0 always passes. Otherwise it passes once every action at indices 0 to i-1 has ended.
	 * A true result also removes the action at index i.
	 */
	private boolean checkLastAll(int i) {
		// Example: for [A, B, G] with G at i=2, both A and B must report actionEnd; if B has not
		// ended the result is false, G stays in place and doAction stops the pass. The loop does
		// not break early, so actionEnd is called on every earlier action.
		boolean isLastAllReady = true;
		if (i != 0) {
			for (int j = 0; j < i; j++) {
				Action temp = actionVector.elementAt(j);
				if (!temp.actionEnd()) {
					isLastAllReady = false;
				}
			}
			if (isLastAllReady) {
				actionVector.removeElementAt(i);
			}
			return isLastAllReady;
		}
		return true;
	}

	/**
	 * Only the action directly before index i is consulted; index 0 passes without removing
	 * anything, and otherwise a true result removes the action at index i, as checkLastAll does.
	 */
	private boolean checkLastOne(int i) {
		boolean isLastOneReady = true;
		if (i != 0) {
			Action temp = actionVector.elementAt(i - 1);
			if (temp.actionEnd()) {
				actionVector.removeElementAt(i);
			} else {
				isLastOneReady = false;
			}
		}
		return isLastOneReady;
	}

	/**
	 * With no conditions, the flag latches true on the first call. Each condition that reports not
	 * ready resets checkWaitTimer to SCRIPT_PAUSE_TIMER, so runScript skips the next three calls
	 * before checking again.
	 */
	private void conditionReady() {
		if (isConditionReady) {
			return;
		}
		if (conditionVector.size() == 0) {
			isConditionReady = true;
		}
		for (int i = 0; i < conditionVector.size(); i++) {
			Condition condition = conditionVector.elementAt(i);
			isConditionReady = true;
			if (!condition.conditionReady()) {
				checkWaitTimer = SCRIPT_PAUSE_TIMER;
				isConditionReady = false;
			}
		}
	}

	private void eventReady() {
	}
	public void addAction_addRanDebuffOrn(float x, float y) {
		Action action = new Action(role);
		action.addAction_addRanDebuffOrn(x, y);
		actionVector.addElement(action);	
	}

	public void addAction_closeTipeTouch() {
		Action action = new Action(role);
		action.addAction_closeTipeTouch();
		actionVector.addElement(action);
	}
	
	/**
	 * The string goes to addAction_npcSay unchanged; doAction rereads the list size on every loop
	 * pass, so a step appended here is reached in a later pass or call.
	 */
	public void addAction_npcSay(String string) {
		Action action = new Action(role);
		action.addAction_npcSay(string);
		actionVector.addElement(action);
	}
}
