/*
 * Abstract script list: subclasses fill scriptVector in addScript, and each run call runs every
 * script once, in list order.
 */
package script;

import com.wt.tool.Tools;

import java.util.Hashtable;
import java.util.Vector;

public abstract class GameScript extends Tools {
	public Hashtable hashtable;
	public Vector<Script> scriptVector = new Vector<Script>(10, 5);

	public abstract void addScript();

	public void run() {
		Script tempScript;
		for (int i = 0; i < scriptVector.size(); i++) {
			tempScript = scriptVector.elementAt(i);
			tempScript.runScript();
		}
	}

	public Script script;
}
