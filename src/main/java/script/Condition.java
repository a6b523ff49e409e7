/*
 * conditionReady maps conditionType to a result. The initial value -1 counts as met, the item and
 * role-id types defer to their checkers, and the task type or any other value counts as unmet.
 */
package script;

public class Condition {

	public static final byte CONDITION_有任务 = 0;
	public static final byte CONDITION_有物品 = 1;
	public static final byte CONDITION_角色ID = 2;

	private byte conditionType = -1;
	private String playerID;

	public void addCondition(byte conditionType, String checkStr) {

	}

	public boolean conditionReady() {
		boolean ready = false;
		switch (conditionType) {
		case -1:
			ready = true;
			break;
		case CONDITION_有物品:
			ready = checkPlayItem();
			break;
		case CONDITION_角色ID:
			ready = checkPlayID();
			break;
		case CONDITION_有任务:
			break;
		default:
			break;
		}
		return ready;
	}

	private boolean checkPlayID() {
		
		return false;
	}

	private boolean checkPlayItem() {
		
		return false;
	}

}
