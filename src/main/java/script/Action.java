/*
 * Holds one scripted step: each add setter stores a type code plus its parameters in shared
 * fields, and a later setter replaces the step. actionRun is called repeatedly, dispatches on
 * actionType and stores whether the step has finished, which actionEnd reports. Most handlers
 * forward to static STPlay methods and pass on their boolean. Handlers that only trigger something
 * return true at once. Polling handlers such as the frame wait, region entry and screen touch stay
 * false until their test holds. Because the parameter fields are reused across types, each handler
 * reads only the fields its own setter fills.
 */
package script;

import com.wt.tool.Tools;

import java.util.Hashtable;

import st.STPlay;

import wt.Role;

public class Action extends Tools {
	/**
	 * Lazy lookups in initBoss and editRoleXY fetch the Role by name from here when no Role came
	 * from the constructor. It must be set before such a lookup, or that lookup throws
	 * NullPointerException.
	 */
	Hashtable playerTable;
	/**
	 * addOrn reads this Role's y, so for type 16 a Role is needed from the constructor or a prior
	 * lookup.
	 */
	private Role role = null;

	public Action(Role role) {
		this.role = role;
	}

	/**
	 * Multi-purpose flag: control handover for type 7, facing for 12, the finished result for 13,
	 * and up/down control for 38.
	 */
	public boolean isb;
	/**
	 * 动作类型集合
	 */
	public static final byte ACTION_敌人AI恢复 = 36;
	public static final byte ACTION_BOSS模式添加一个随机装饰物 = 40;
	public static final byte ACTION_NPC说话 = 45;
	public static final byte ACTION_关闭提示手指 = 42;
	public static final byte ACTION_点击教学提示界面继续 = 43;
	public static final byte ACTION_等待指定帧数 = 44;
	public static final byte ACTION_设置手指提示在XY位置 = 41;
	public static final byte ACTION_教学关换NPC = 37;
	public static final byte ACTION_设置是否可以操作上下 = 38;
	public static final byte ACTION_设置游戏模式到BOSS战 = 39;
	public static final byte ACTION_敌人切换到脚本AI1 = 28;
	public static final byte ACTION_以上全部完成 = 1;
	public static final byte ACTION_移动到某XY处 = 0;
	public static final byte ACTION_上一个完成 = 2;
	public static final byte ACTION_控制台打印 = 3;
	public static final byte ACTION_修改角色XY坐标 = 4;
	public static final byte ACTION_走路移动到某X处 = 5;
	public static final byte ACTION_跑步移动到某X处 = 6;
	public static final byte ACTION_将控制权限交给脚本 = 7;
	public static final byte ACTION_设置角色普通攻击0 = 8;
	public static final byte ACTION_设置角色普通攻击1 = 9;
	public static final byte ACTION_设置角色普通攻击2 = 10;
	public static final byte ACTION_设置角色普通攻击3 = 11;
	public static final byte ACTION_设置角色面朝向 = 12;
	public static final byte ACTION_屏幕中间打印文字 = 13;
	public static final byte ACTION_取消屏幕打印 = 14;
	public static final byte ACTION_激活某BOSS = 15;
	public static final byte ACTION_添加一个装饰物到同Y轴 = 16;
	public static final byte ACTION_游戏暂停 = 17;
	public static final byte ACTION_添加一个装饰物到XY = 22;
	public static final byte ACTION_显示游戏中提示 = 18;
	public static final byte ACTION_点击屏幕位置 = 19;
	public static final byte ACTION_游戏继续 = 20;
	public static final byte ACTION_角色进入X区域 = 21;
	public static final byte ACTION_关闭游戏提示 = 23;
	public static final byte ACTION_敌人远程攻击 = 24;
	public static final byte ACTION_敌人AI暂停 = 25;
	public static final byte ACTION_敌人向前大跳 = 26;
	public static final byte ACTION_玩家角色取消变身 = 27;
	public static final byte ACTION_设置角色在屏幕中的X位置 = 29;
	public static final byte ACTION_按下跳跃键 = 30;
	public static final byte ACTION_按下方向键 = 31;
	public static final byte ACTION_按下吸进 = 32;
	public static final byte ACTION_按下变身 = 33;
	public static final byte ACTION_按下钉耙 = 34;
	public static final byte ACTION_按下定 = 35;
	public static final byte ACTION_主角变猪 = 47;
	public static final byte ACTION_悟空放激光 = 46;
	/**
	 * -1 matches no case, so actionRun does nothing until a setter picks a type.
	 */
	private byte actionType = -1;
	/**
	 * x and y carry position, bound or threshold values, depending on type. mx and my are move or
	 * set targets, and w is the touch size passed to STPlay.isTouchPoint.
	 */
	private float x, y, mx, my, w;
	/**
	 * Keeps the last result; a type with no case never updates it.
	 */
	private boolean isActionEnd;
	/**
	 * anchor carries the show flag for type 18, and scriptWaitTime is the countdown for type 44.
	 */
	private int textId, ornType, anchor, scriptWaitTime;
	private String printStr, tempStr;
	/**
	 * Never reset, so the 4-frame drawing cadence carries across steps.
	 */
	private int showStringIndex;

	/**
	 * Unlike the other setters, the caller picks the type here. Only type 0 is dispatched to
	 * runMoveToXY.
	 */
	public void addActionMoveToXY(byte type, String role, int x, int y) {
		this.actionType = type;// 移动到XY坐标
		this.tempStr = role;// 角色名称
		this.mx = x;// mx为X目标位置
		this.my = y;// my为Y目标位置
	}

	public void addActionMoveToX(String role, int x) {
		this.actionType = ACTION_走路移动到某X处;
		this.tempStr = role;
		this.mx = x;
	}

	public void addActionRunToX(String role, int x) {
		this.actionType = ACTION_跑步移动到某X处;
		this.tempStr = role;// 角色名称
		this.mx = x;
	}

	public void addActionEditRoleXY(String roleName, int ix, int iy) {
		this.actionType = ACTION_修改角色XY坐标;
		this.tempStr = roleName;
		this.mx = ix;
		this.my = iy;
	}

	/**
	 * printStr is read only by type 3, which prints it to the console and finishes on the same
	 * run.
	 */
	public void addAction(byte type, String printString) {// 打印提示
		this.actionType = type;
		this.printStr = printString;
	}

	public void addActionAutoControl(boolean contrlable) {// 设置是否可以控制
		this.actionType = ACTION_将控制权限交给脚本;
		this.isb = contrlable;
	}

	public void addActionNorMalAttack0(String roleName) {// 角色攻击0
		this.actionType = ACTION_设置角色普通攻击0;
		this.tempStr = roleName;
	}

	public void addActionNorMalAttack1(String roleName) {// 角色攻击1
		this.actionType = ACTION_设置角色普通攻击1;
		this.tempStr = roleName;

	}

	public void addActionNorMalAttack2(String roleName) {// 角色攻击2
		this.actionType = ACTION_设置角色普通攻击2;
		this.tempStr = roleName;
	}

	public void addActionNorMalAttack3(String roleName) {// 角色攻击3
		this.actionType = ACTION_设置角色普通攻击3;
		this.tempStr = roleName;
	}

	public void addActionSetFacetoR(String roleName, boolean isFaceToR) {// 设置角色面朝向
		this.actionType = ACTION_设置角色面朝向;
		this.isb = isFaceToR;
		this.tempStr = roleName;
	}

	/**
	 * printString returns isb, so with isb false this step reports unfinished on every run.
	 */
	public void addActionPrintString(String printString) {// 在屏幕中间打印文字
		this.actionType = ACTION_屏幕中间打印文字;
		this.tempStr = printString;
		this.isb = false;
	}

	/**
	 * Type 14 finishes on its first run without any other effect here.
	 */
	public void addActionCancelPrintString() {// 取消屏幕中间打印文字
		this.actionType = ACTION_取消屏幕打印;
	}

	public void addAction_gamePause() {
		this.actionType = ACTION_游戏暂停;
	}

	/**
	 * The y coordinate is not stored; addOrn takes the Role's y when the step runs.
	 */
	public void addAction_addOrn(int type, float x) {
		this.actionType = ACTION_添加一个装饰物到同Y轴;
		this.ornType = type;
		this.x = x;
	}

	public void addAction_addOrn(int type, float x, float y) {
		this.actionType = ACTION_添加一个装饰物到XY;
		this.ornType = type;
		this.x = x;
		this.y = y;
	}

	/**
	 * The int size is stored in the float field w.
	 */
	public void addAction_touchScreen(float rx, float ry, int w) {// 设置触摸屏幕区域
		this.actionType = ACTION_点击屏幕位置;
		this.x = rx;
		this.y = ry;
		this.w = w;
	}

	/**
	 * The show flag is kept in anchor and passed as the second argument of STPlay.showGametipe.
	 */
	public void addAction_showGameTipe(int id, int isShow) {// 显示游戏提示
		this.actionType = ACTION_显示游戏中提示;
		this.textId = id;
		this.anchor = isShow;
	}

	/**
	 * Stores a role name for type 15, whose handler initBoss resolves it and calls init on it.
	 */
	public void addActionPlayerInit(String roleName) {
		this.actionType = ACTION_激活某BOSS;
		this.tempStr = roleName;
	}

	/**
	 * For example, a step made with addEvent_waitFrame(3) returns false, false, then true over
	 * three calls.
	 */
	public void actionRun() {

		switch (actionType) {
		case ACTION_移动到某XY处:
			isActionEnd = runMoveToXY();
			break;
		case ACTION_控制台打印:
			System.out.println(printStr);// 输出提示
			isActionEnd = true;
			break;
		case ACTION_修改角色XY坐标:// 刷新角色XY
			isActionEnd = editRoleXY();
			break;
		case ACTION_走路移动到某X处:// 走路移动到某一个X处
			isActionEnd = runMoveToX();
			break;
		case ACTION_跑步移动到某X处:// 跑步移动到某一个X处
			isActionEnd = runRunToX();
			break;
		case ACTION_将控制权限交给脚本:// 是否自动控制
			isActionEnd = setAuto();
			break;
		case ACTION_设置角色普通攻击0:// 角色普通攻击0
			isActionEnd = runNormalAttack0();
			break;
		case ACTION_设置角色普通攻击1:// 角色普通攻击1
			isActionEnd = runNormalAttack1();
			break;
		case ACTION_设置角色普通攻击2:// 角色普通攻击2
			isActionEnd = runNormalAttack2();
			break;
		case ACTION_设置角色普通攻击3:// 角色普通攻击3
			isActionEnd = runNormalAttack3();
			break;
		case ACTION_设置角色面朝向:// 设置角色面朝向
			isActionEnd = setFaceto();
			break;
		case ACTION_屏幕中间打印文字:// 在屏幕中间打印文字
			isActionEnd = printString();
			break;
		case ACTION_取消屏幕打印:// 取消屏幕中间打印文字
			isActionEnd = true;
			break;
		case ACTION_激活某BOSS:
			isActionEnd = initBoss();
			break;
		case ACTION_添加一个装饰物到同Y轴:
			isActionEnd = addOrn();
			break;
		case ACTION_游戏暂停:
			isActionEnd = gamePause();
			break;
		case ACTION_显示游戏中提示:
			isActionEnd = showGameTipe();
			break;
		case ACTION_点击屏幕位置:
			isActionEnd = touchScreenPoint();
			break;
		case ACTION_游戏继续:
			isActionEnd = gameResume();
			break;
		case ACTION_角色进入X区域:
			isActionEnd = roleEnterX();
			break;
		case ACTION_添加一个装饰物到XY:
			isActionEnd = addOrnXY();
			break;
		case ACTION_关闭游戏提示:
			isActionEnd = closeGameTipe();
			break;
		case ACTION_敌人远程攻击:
			isActionEnd = enemyShootAtk();
			break;
		case ACTION_敌人AI暂停:
			isActionEnd = enemyAiStop();
			break;
		case ACTION_敌人向前大跳:
			isActionEnd = enemyPowerJump();
			break;
		case ACTION_玩家角色取消变身:
			isActionEnd = roleFastrunCancel();
			break;
		case ACTION_敌人切换到脚本AI1:
			isActionEnd = enemyScriptAI_change1();
			break;
		case ACTION_设置角色在屏幕中的X位置:
			isActionEnd = setRoleOnscreenX();
			break;
		case ACTION_按下跳跃键:
			isActionEnd = touchJump();
			break;
		case ACTION_按下方向键:
			isActionEnd = touchUpDown();
			break;
		case ACTION_按下吸进:
			isActionEnd = touchXijin();
			break;
		case ACTION_按下变身:
			isActionEnd = touchBianshen();
			break;
		case ACTION_按下钉耙:
			isActionEnd = touchDinpa();
			break;
		case ACTION_按下定:
			isActionEnd = touchDing();
			break;
		case ACTION_敌人AI恢复:
			isActionEnd = enemyAiResume();
			break;
		case ACTION_教学关换NPC:
			isActionEnd = mission0ChangeNpc();
			break;
		case ACTION_设置是否可以操作上下:
			isActionEnd = controlUpDown();
			break;
		case ACTION_设置游戏模式到BOSS战:
			isActionEnd = changeGameModToBoss();
			break;
		case ACTION_BOSS模式添加一个随机装饰物:
			isActionEnd = addRanOrnBossMod();
			break;
		case ACTION_设置手指提示在XY位置:
			isActionEnd = addTipeTouchXY();
			break;
		case ACTION_关闭提示手指:
			isActionEnd = closeTipeTouch();
			break;
		case ACTION_点击教学提示界面继续:
			isActionEnd = touchNextTipe();
			break;
		case ACTION_等待指定帧数:
			isActionEnd = scriptWaitTime();
			break;
		case ACTION_NPC说话:
			isActionEnd = npcSay();
			break;
		case ACTION_悟空放激光:
			isActionEnd = enemyCaseJiguang();
			break;
		case ACTION_主角变猪:
			isActionEnd = roleBehitZhu();
			break;
		}
	}

	private boolean roleBehitZhu() {
		return STPlay.roleBehitZhu();
	}

	/**
	 * With a count of 3 the runs go 3→2 (false), 2→1 (false), 1→0 (true). A count of zero or less
	 * never finishes, and neither does any call after the count reaches 0.
	 */
	private boolean scriptWaitTime() {
		if (scriptWaitTime > 0) {
			scriptWaitTime--;
			if (scriptWaitTime == 0)
				return true;
		}
		return false;
	}

	private boolean touchNextTipe() {
		return STPlay.touchNextTipe();
	}

	private boolean closeTipeTouch() {
		return STPlay.closeTipeTouch();
	}

	private boolean addTipeTouchXY() {
		return STPlay.addTipeTouchXY(x, y);
	}

	/**
	 * x and y here hold the left and right bounds set by addAction_addRanDebuffOrn, not a point.
	 */
	private boolean addRanOrnBossMod() {
		return STPlay.addRanDebuffOrn(x, y);
	}

	private boolean changeGameModToBoss() {
		return STPlay.changeGameModToBoss();
	}

	private boolean controlUpDown() {
		return STPlay.controlUpDown(isb);
	}

	private boolean mission0ChangeNpc() {
		return STPlay.mission0ChangeNpc();
	}

	private boolean enemyAiResume() {
		return STPlay.enemyAiResume();
	}

	private boolean touchDing() {
		return STPlay.scriptTouchDing();
	}

	private boolean touchDinpa() {
		return STPlay.scriptTouchDinpa();
	}

	private boolean touchBianshen() {
		return STPlay.scriptTouchBian();
	}

	private boolean touchXijin() {
		return STPlay.scriptTouchXi();
	}

	private boolean touchUpDown() {
		return STPlay.scriptTouchUpDown();
	}

	private boolean touchJump() {
		return STPlay.scriptTouchJump();
	}

	private boolean setRoleOnscreenX() {
		return STPlay.setRoleOnscreenX(x);
	}

	private boolean enemyScriptAI_change1() {
		return STPlay.enemyScriptAI_change1();
	}

	private boolean roleFastrunCancel() {
		return STPlay.roleFastrunCancel();
	}

	/**
	 * Finishes on the first run whatever STPlay.enemyPowerJump does.
	 */
	private boolean enemyPowerJump() {
		STPlay.enemyPowerJump();
		return true;
	}

	private boolean enemyAiStop() {
		return STPlay.enemyAiStop();
	}

	private boolean enemyShootAtk() {
		return STPlay.enemyShootAtk();
	}

	private boolean enemyCaseJiguang() {
		return STPlay.enemyCaseJiguang();
	}

	private boolean closeGameTipe() {
		STPlay.closeGameTipe();
		return true;
	}

	private boolean addOrnXY() {
		STPlay.scriptAddAdornment(ornType, x, y);
		return true;
	}

	private boolean roleEnterX() {
		// The comparison is strict: with x = 500 the step ends on the first run where
		// screenMoveX_level0 is above 500, not at 500 itself.
		return STPlay.screenMoveX_level0 > x;
	}

	private boolean gameResume() {
		return STPlay.scriptResume();
	}

	private boolean touchScreenPoint() {
		// Polls each run, so the step waits until STPlay.isTouchPoint reports a touch within w of
		// (x, y).
		return STPlay.isTouchPoint(x, y, w);
	}

	private boolean showGameTipe() {
		STPlay.showGametipe(textId, anchor);
		return true;
	}

	private boolean npcSay() {
		STPlay.showNpcSay(tempStr);
		return true;
	}
	private boolean gamePause() {
		STPlay.scriptPause();
		return true;
	}

	private boolean addOrn() {
		// The ornament is placed at the Role's current y as of this run.
		STPlay.scriptAddAdornment(ornType, x, role.y);
		return true;
	}

	/**
	 * The looked-up Role is cached in role, so later runs and other name-based steps reuse it and
	 * never look up tempStr again.
	 */
	private boolean initBoss() {
		if (role == null) {
			role = (Role) playerTable.get(tempStr);
		}
		role.init();
		return true;
	}

	private boolean printString() {
		// The post-increment draws on counter values 0, 4, 8 and so on, so the text is redrawn on
		// one call in four.
		if (showStringIndex++ % 4 == 0) {// 每4帧绘制一次
			drawString(tempStr, SCREEN_WIDTH_H, SCREEN_HEIGHT_H - 50, 0xffff0000, 10, 17);
		}
		return isb;
	}

	private boolean setFaceto() {
		return true;
	}

	private boolean runNormalAttack0() {
		return false;
	}

	private boolean runNormalAttack1() {
		return false;
	}

	private boolean runNormalAttack2() {
		return false;
	}

	private boolean runNormalAttack3() {
		return false;
	}

	private boolean setAuto() {
		// Forwards isb, so the caller's flag decides whether control is granted or taken back; the
		// step always finishes on its first run.
		STPlay.setCanCtrl(isb);
		System.out.println("交换控制");
		return true;
	}

	/**
	 * Uses the same lazy lookup as initBoss, then moves the Role to (mx, my) in one run.
	 */
	private boolean editRoleXY() {

		if (role == null) {
			role = (Role) playerTable.get(tempStr);
		}
		role.setXY(mx, my);
		return true;
	}

	/**
	 * False before the first actionRun; afterwards, the result of the latest run.
	 */
	public boolean actionEnd() {
		return isActionEnd;
	}

	private boolean runMoveToXY() {
		return false;
	}

	private boolean runMoveToX() {
		return false;
	}

	private boolean runRunToX() {
		return false;
	}

	/**
	 * For types with no parameters. Values left in the shared fields by an earlier setter stay in
	 * place.
	 */
	public void addAction(byte type) {
		this.actionType = type;
	}

	private boolean setGameState(byte type) {
		return false;
	}

	public byte getActionType() {
		return actionType;
	}

	public void addAction_roleEnter(Role aiRole, Region pRegion) {

	}

	public void addAction_roleEnterX(float startX) {
		this.actionType = ACTION_角色进入X区域;
		this.x = startX;

	}

	public void addAction_closeGameTipe() {
		this.actionType = ACTION_关闭游戏提示;
	}

	public void addAction_enemyAtk0() {
		this.actionType = ACTION_敌人远程攻击;
	}

	public void addAction_enemy_aiStop() {
		this.actionType = ACTION_敌人AI暂停;
	}

	public void addAction_enemyPowerJump() {
		this.actionType = ACTION_敌人向前大跳;
	}

	public void addAction_roleFastRunCancel() {
		this.actionType = ACTION_玩家角色取消变身;
	}

	public void addAction_enemyScriptAi_change1() {
		this.actionType = ACTION_敌人切换到脚本AI1;
	}

	public void addAction_setRoleOnscreenX(float x) {
		this.actionType = ACTION_设置角色在屏幕中的X位置;
		this.x = x;
	}

	public void addEvent_touchJump() {
		this.actionType = ACTION_按下跳跃键;
	}

	public void addEvent_touchUpDown() {
		this.actionType = ACTION_按下方向键;
	}

	public void addEvent_touchXi() {
		this.actionType = ACTION_按下吸进;
	}

	public void addEvent_touchDinpa() {
		this.actionType = ACTION_按下钉耙;
	}

	public void addEvent_touchNextTipe() {
		this.actionType = ACTION_点击教学提示界面继续;
	}

	public void addEvent_touchBianshen() {
		this.actionType = ACTION_按下变身;
	}

	/**
	 * The frame count must be positive for this step ever to finish.
	 */
	public void addEvent_waitFrame(int frame) {
		this.actionType = ACTION_等待指定帧数;
		this.scriptWaitTime = frame;
	}

	public void addEvent_touchDing() {
		this.actionType = ACTION_按下定;
	}

	public void addAction_enemyAiResume() {
		this.actionType = ACTION_敌人AI恢复;
	}

	public void addAction_mission0ChangeNpc() {
		this.actionType = ACTION_教学关换NPC;
	}

	public void addAction_canControlUpDown(boolean isControlUpDown) {
		this.isb = isControlUpDown;
		this.actionType = ACTION_设置是否可以操作上下;
	}

	public void addAction_changeGameModToboss() {
		this.actionType = ACTION_设置游戏模式到BOSS战;
	}

	/**
	 * y holds the right bound even though the field is named y.
	 */
	public void addAction_addRanDebuffOrn(float leftBoundX, float rightBoundX) {
		this.x = leftBoundX;
		this.y = rightBoundX;
		this.actionType = ACTION_BOSS模式添加一个随机装饰物;
	}

	public void addAction_tipeTouch(float x, float y) {
		this.x = x;
		this.y = y;
		this.actionType = ACTION_设置手指提示在XY位置;
	}

	public void addAction_closeTipeTouch() {
		this.actionType = ACTION_关闭提示手指;
	}

	/**
	 * tempStr carries the text shown by STPlay.showNpcSay.
	 */
	public void addAction_npcSay(String string) {
		this.actionType = ACTION_NPC说话 ;
		this.tempStr = string;
	}
	public void addAction_enemyCaseJiguang() {
		this.actionType = ACTION_悟空放激光 ;
	}
	public void addAction_roleBehitZhu() {
		this.actionType = ACTION_主角变猪 ;
	}
}
