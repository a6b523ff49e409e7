/*
 * Keeps one shared SlidingOperation, reached through getSo(), whose two int settings callers set
 * through the setters.
 */
package st;

public class SlidingOperation {
	/**
	 * Created once when the class loads and returned by every getSo call.
	 */
	private static SlidingOperation so = new SlidingOperation();
	private int moveDistance;
	private int moveIndexLen;

	public static SlidingOperation getSo() {
		return so;
	}

	public void setMoveDistance(int moveDistance) {
		this.moveDistance = moveDistance;
	}

	public void setMoveIndexLen(int moveIndexLen) {
		this.moveIndexLen = moveIndexLen;
	}
}
