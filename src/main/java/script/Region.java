/*
 * Axis-aligned integer rectangle with strict overlap tests, so boxes that only share an edge do
 * not hit.
 */
package script;

public class Region {

	/*
	 * 此类用来记录一个区域
	 */

	public Region(int x, int y, int w, int h) {
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
	}

	public int x, y, w, h;

	/**
	 * For example, x=0, w=10 against ox=10: 0+10 > 10 fails, so there is no hit.
	 */
	public boolean isHit(float ox, float oy, int ow, int oh) {
		return this.x + this.w > ox && this.x < ox + ow && this.y + this.h > oy
				&& this.y < oy + oh;
	}

	public boolean isHit(Region hitRegion) {// 与另一个region类碰撞检测
		return this.x + this.w > hitRegion.x && this.x < hitRegion.x+hitRegion.w && this.y + this.h > hitRegion.y
				&& this.y < hitRegion.y+hitRegion.h;
	}

}
