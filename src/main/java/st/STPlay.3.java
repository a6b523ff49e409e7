package st;
import android.hardware.SensorEventListener;
import com.wt.bajiedx.MyKeyListener;
import wt.ImageName;

/**
 * Game state that also takes key and sensor events. The part here draws the ROLEUP shop panel from
 * the four static levels below.
 */
public class STPlay extends State implements MyKeyListener, SensorEventListener {

	/**
	 * Upgrade levels read by the panel rows. Each row fills one pip per level, so only 1 to 5 show
	 * filled pips. These are static, so every STPlay instance shares them.
	 */
	public static int addGoldRate_level = 0;
	public static int doubleGoldRate_level = 0;
	public static int xijin_level = 0;
	public static int lixi_level = 0;

	/**
	 * Added to every y in the panel. Each y is a negative scaled offset plus roleUpY, so changing
	 * this one value moves the whole panel up or down as a unit.
	 */
	private float roleUpY;

	/**
	 * Draw order decides layering. The background goes first, then one PAGE1 image, then BG1 over
	 * it, then the second PAGE1 image. The rows are drawn last so they sit on top of all of these.
	 */
	private void drawRoleUp_page0() {
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_BG, SCREEN_WIDTH_H, -scaleSzieY(17.0F) + roleUpY, 33, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_PAGE1, scaleSzieX(567.0F), -scaleSzieY(368.0F) + roleUpY, 33, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_BG1, SCREEN_WIDTH_H, -scaleSzieY(52.0F) + roleUpY, 33, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_PAGE1, scaleSzieX(282.0F), -scaleSzieY(368.0F) + roleUpY, 33, 0);
		drawRoleup_page0_line0();
		drawRoleup_page0_line1();
		drawRoleup_page0_line2();
	}

	/**
	 * Row layout: the label sits at x 179 and five empty pips sit at x 314, 410, 512, 611 and 718.
	 * The pips alternate between y 121 and 160, which gives a zigzag. Filled pips are then drawn
	 * over the first addGoldRate_level of them.
	 */
	private void drawRoleup_page0_line2() {
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE, scaleSzieX(179.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE0, scaleSzieX(314.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE0, scaleSzieX(410.0F), -scaleSzieY(160.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE0, scaleSzieX(512.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE0, scaleSzieX(611.0F), -scaleSzieY(160.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE0, scaleSzieX(718.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
		// Filled pips reuse the empty pips' exact coordinates and must come after them, or the
		// empty images would cover them. Example: level 3 fills x 314, 410 and 512 and leaves 611
		// and 718 empty. A level of 0, below 0 or above 5 hits default and leaves all five empty.
		switch (addGoldRate_level) {
		case 5:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSzieX(314.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSzieX(410.0F), -scaleSzieY(160.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSzieX(512.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSzieX(611.0F), -scaleSzieY(160.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSzieX(718.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
			break;
		case 4:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSzieX(314.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSzieX(410.0F), -scaleSzieY(160.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSzieX(512.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSzieX(611.0F), -scaleSzieY(160.0F) + roleUpY, 3, 0);
			break;
		case 3:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSzieX(314.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSzieX(410.0F), -scaleSzieY(160.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSzieX(512.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);

			break;
		case 2:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSzieX(314.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSzieX(410.0F), -scaleSzieY(160.0F) + roleUpY, 3, 0);
			break;
		case 1:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_GOLDRATE1, scaleSzieX(314.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
			break;
		default:
			break;
		}

	}

	/**
	 * Same layout and y values as the gold rate row, using the XI images and xijin_level.
	 */
	private void drawRoleup_page1_line2() {
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI, scaleSzieX(179.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI0, scaleSzieX(314.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI0, scaleSzieX(410.0F), -scaleSzieY(160.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI0, scaleSzieX(512.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI0, scaleSzieX(611.0F), -scaleSzieY(160.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI0, scaleSzieX(718.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
		// Each case lists its pips in full rather than falling through. Moving a pip's coordinates
		// means editing every case that draws it, plus the matching empty pip above.
		switch (xijin_level) {
		case 5:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSzieX(314.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSzieX(410.0F), -scaleSzieY(160.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSzieX(512.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSzieX(611.0F), -scaleSzieY(160.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSzieX(718.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
			break;
		case 4:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSzieX(314.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSzieX(410.0F), -scaleSzieY(160.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSzieX(512.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSzieX(611.0F), -scaleSzieY(160.0F) + roleUpY, 3, 0);
			break;
		case 3:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSzieX(314.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSzieX(410.0F), -scaleSzieY(160.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSzieX(512.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);

			break;
		case 2:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSzieX(314.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSzieX(410.0F), -scaleSzieY(160.0F) + roleUpY, 3, 0);
			break;
		case 1:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_XI1, scaleSzieX(314.0F), -scaleSzieY(121.0F) + roleUpY, 3, 0);
			break;
		default:
			break;
		}
	}

	/**
	 * Same layout one step higher, with the label and pips at y 209 and 248. The pips are driven
	 * by lixi_level while using the WINGOLD images.
	 */
	private void drawRoleup_page1_line1() {
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLD, scaleSzieX(179.0F), -scaleSzieY(209.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE0, scaleSzieX(314.0F), -scaleSzieY(209.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE0, scaleSzieX(410.0F), -scaleSzieY(248.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE0, scaleSzieX(512.0F), -scaleSzieY(209.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE0, scaleSzieX(611.0F), -scaleSzieY(248.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE0, scaleSzieX(718.0F), -scaleSzieY(209.0F) + roleUpY, 3, 0);
		// Level 3 fills x 314, 410 and 512. Levels outside 1 to 5 leave the row empty.
		switch (lixi_level) {
		case 5:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSzieX(314.0F), -scaleSzieY(209.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSzieX(410.0F), -scaleSzieY(248.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSzieX(512.0F), -scaleSzieY(209.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSzieX(611.0F), -scaleSzieY(248.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSzieX(718.0F), -scaleSzieY(209.0F) + roleUpY, 3, 0);
			break;
		case 4:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSzieX(314.0F), -scaleSzieY(209.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSzieX(410.0F), -scaleSzieY(248.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSzieX(512.0F), -scaleSzieY(209.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSzieX(611.0F), -scaleSzieY(248.0F) + roleUpY, 3, 0);
			break;
		case 3:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSzieX(314.0F), -scaleSzieY(209.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSzieX(410.0F), -scaleSzieY(248.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSzieX(512.0F), -scaleSzieY(209.0F) + roleUpY, 3, 0);

			break;
		case 2:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSzieX(314.0F), -scaleSzieY(209.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSzieX(410.0F), -scaleSzieY(248.0F) + roleUpY, 3, 0);
			break;
		case 1:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_WINGOLDRATE1, scaleSzieX(314.0F), -scaleSzieY(209.0F) + roleUpY, 3, 0);
			break;
		default:
			break;
		}

	}

	/**
	 * Same layout at the top of the panel, with pips at y 298 and 337, driven by
	 * doubleGoldRate_level.
	 */
	private void drawRoleup_page1_line0() {
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD, scaleSzieX(179.0F), -scaleSzieY(297.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE0, scaleSzieX(314.0F), -scaleSzieY(298.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE0, scaleSzieX(410.0F), -scaleSzieY(337.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE0, scaleSzieX(512.0F), -scaleSzieY(298.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE0, scaleSzieX(611.0F), -scaleSzieY(337.0F) + roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE0, scaleSzieX(718.0F), -scaleSzieY(298.0F) + roleUpY, 3, 0);
		// Filled pips must be drawn after the empty ones so they cover them. Level 4 fills every
		// pip but the one at x 718.
		switch (doubleGoldRate_level) {
		case 5:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSzieX(314.0F), -scaleSzieY(298.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSzieX(410.0F), -scaleSzieY(337.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSzieX(512.0F), -scaleSzieY(298.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSzieX(611.0F), -scaleSzieY(337.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSzieX(718.0F), -scaleSzieY(298.0F) + roleUpY, 3, 0);

			break;
		case 4:

			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSzieX(314.0F), -scaleSzieY(298.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSzieX(410.0F), -scaleSzieY(337.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSzieX(512.0F), -scaleSzieY(298.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSzieX(611.0F), -scaleSzieY(337.0F) + roleUpY, 3, 0);
			break;
		case 3:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSzieX(314.0F), -scaleSzieY(298.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSzieX(410.0F), -scaleSzieY(337.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSzieX(512.0F), -scaleSzieY(298.0F) + roleUpY, 3, 0);

			break;
		case 2:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSzieX(314.0F), -scaleSzieY(298.0F) + roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSzieX(410.0F), -scaleSzieY(337.0F) + roleUpY, 3, 0);
			break;
		case 1:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_DOUBLEGOLD_RATE1, scaleSzieX(314.0F), -scaleSzieY(298.0F) + roleUpY, 3, 0);
			break;
		default:
			break;
		}

	}

}
