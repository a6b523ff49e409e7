/*
 * Contract for objects drawn by layer and ordered by a sort Y value.
 */
package wt;

import android.graphics.Paint;

public interface GameElement {

	public abstract void drawElement(int layer, Paint p);

	public abstract float getSortY();

}
