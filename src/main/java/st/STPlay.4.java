package st;
import android.hardware.SensorEventListener;
import com.wt.bajiedx.MyKeyListener;
import wt.ImageName;

/**
 * Game state that also receives key and sensor events; this part draws the shop tabs and the role
 * upgrade rows from the static level and gift fields below.
 */
public class STPlay extends State implements MyKeyListener, SensorEventListener{

	
	/**
	 * The draw code tests only for 0, so any nonzero value shows the claimed button image, not
	 * just 1.
	 */
	public static int getGift0 = 0;    //升级礼包，0可以领取，1领取完毕
	public static int getGift1 = 0;
	public static int getGift2 = 0;
	public static int getGift3 = 0;
	private boolean isShop_showgift0 = false;   //显示对应礼包内容
	private boolean isShop_showgift1 = false;
	private boolean isShop_showgift2 = false;
	private boolean isShop_showgift3 = false;
	/**
	 * Only 1 to 5 fill slots. 0, negative or anything above 5 falls to the default branch and
	 * shows all five slots empty.
	 */
	public static int maxHp_level = 0;  //0-5级
	public static int shanbi_level = 0;
	private float roleUpY = 0;
	/**
	 * These three press flags are shared by the item tab and the gold tab, so a pressed column
	 * shows pressed on whichever of those tabs is drawn.
	 */
	private boolean isTouchShopBuy0 = false;
	private boolean isTouchShopBuy1 = false;
	private boolean isTouchShopBuy2 = false;
	private int shopPage;

	
/**
 * The five slots alternate between scaled y 209 and 248 in a zigzag. Keep x and y here matching
 * the filled copies in the switch, or the filled images will sit off their empty slots.
 */
private void drawRoleup_page0_line1(){  //闪避提升
		
		// y is negative until roleUpY grows past scaleSzieY(209), so this row's offset depends on
		// roleUpY.
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHANBI, scaleSzieX(179), -scaleSzieY(209)+roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN0, scaleSzieX(314), -scaleSzieY(209)+roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN0, scaleSzieX(410), -scaleSzieY(248)+roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN0, scaleSzieX(512), -scaleSzieY(209)+roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN0, scaleSzieX(611), -scaleSzieY(248)+roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN0, scaleSzieX(718), -scaleSzieY(209)+roleUpY, 3, 0);
		
		// Filled images are drawn over the empty slots already drawn above, so they must come
		// after them. Level n fills the first n slots from the left.
		switch (shanbi_level) {
		case 1:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSzieX(314), -scaleSzieY(209)+roleUpY, 3, 0);
			
			break;
		case 2:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSzieX(314), -scaleSzieY(209)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSzieX(410), -scaleSzieY(248)+roleUpY, 3, 0);
			break;
		case 3:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSzieX(314), -scaleSzieY(209)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSzieX(410), -scaleSzieY(248)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSzieX(512), -scaleSzieY(209)+roleUpY, 3, 0);
			break;
		case 4:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSzieX(314), -scaleSzieY(209)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSzieX(410), -scaleSzieY(248)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSzieX(512), -scaleSzieY(209)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSzieX(611), -scaleSzieY(248)+roleUpY, 3, 0);
			break;
		case 5:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSzieX(314), -scaleSzieY(209)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSzieX(410), -scaleSzieY(248)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSzieX(512), -scaleSzieY(209)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSzieX(611), -scaleSzieY(248)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_SHAN1, scaleSzieX(718), -scaleSzieY(209)+roleUpY, 3, 0);
			break;
	

		default:
			break;
		}
		
	}
	
	
	/**
	 * This is the same layout as the dodge row, 89 scaled units lower: slots at y 298 and 337
	 * against 209 and 248.
	 */
	private void drawRoleup_page0_line0(){  //最大生命值提升
		
		// The label uses 297 while the first slot uses 298, a one-unit offset that the dodge row
		// does not have.
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP, scaleSzieX(179), -scaleSzieY(297)+roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP0, scaleSzieX(314), -scaleSzieY(298)+roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP0, scaleSzieX(410), -scaleSzieY(337)+roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP0, scaleSzieX(512), -scaleSzieY(298)+roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP0, scaleSzieX(611), -scaleSzieY(337)+roleUpY, 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP0, scaleSzieX(718), -scaleSzieY(298)+roleUpY, 3, 0);
		
		switch (maxHp_level) {
		case 1:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSzieX(314), -scaleSzieY(298)+roleUpY, 3, 0);
			
			break;
		case 2:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSzieX(314), -scaleSzieY(298)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSzieX(410), -scaleSzieY(337)+roleUpY, 3, 0);
			break;
		case 3:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSzieX(314), -scaleSzieY(298)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSzieX(410), -scaleSzieY(337)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSzieX(512), -scaleSzieY(298)+roleUpY, 3, 0);
			break;
		case 4:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSzieX(314), -scaleSzieY(298)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSzieX(410), -scaleSzieY(337)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSzieX(512), -scaleSzieY(298)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSzieX(611), -scaleSzieY(337)+roleUpY, 3, 0);
			break;
		case 5:
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSzieX(314), -scaleSzieY(298)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSzieX(410), -scaleSzieY(337)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSzieX(512), -scaleSzieY(298)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSzieX(611), -scaleSzieY(337)+roleUpY, 3, 0);
			drawMyImage(ImageName.IMG_SHOP_ROLEUP_HP1, scaleSzieX(718), -scaleSzieY(298)+roleUpY, 3, 0);
			break;
	

		default:
			break;
		}
		
	}
	
	/**
	 * Page 0 shows gifts 0 to 2. Any other shopPage value shows only gift 3, so a page number past
	 * 1 still renders page 1.
	 */
	private void drawShop_buyGift(){
		
		drawMyImage(ImageName.IMG_SHOP_ITEM0, scaleSzieX(141), scaleSzieY(311), 3, 0);
		
		if (shopPage == 0) {
			// Frames start at x 344, 498 and 652, 154 apart. Their contents are centred at 405,
			// 560 and 715, 155 apart.
			drawMyImage(ImageName.IMG_SHOP_KUANG, scaleSzieX(344), scaleSzieY(152), 20, 0);
			drawMyImage(ImageName.IMG_SHOP_KUANG, scaleSzieX(498), scaleSzieY(152), 20, 0);
			drawMyImage(ImageName.IMG_SHOP_KUANG, scaleSzieX(652), scaleSzieY(152), 20, 0);
			
			// The show flag swaps the gift picture for its text list inside the same frame, and
			// only one of the two is drawn.
			if (!isShop_showgift0) {
				drawMyImage(ImageName.IMG_SHOP_JIHUO, scaleSzieX(405), scaleSzieY(299), 33, 0);
			}
			else {
				drawString("幌金绳*1", scaleSzieX(360), scaleSzieY(165), 0xffCD9100, scaleSzieX(20), 20);
				drawString("变身卡*1", scaleSzieX(360), scaleSzieY(165)+scaleSzieY(30), 0xffCD9100, scaleSzieX(20), 20);
				// Lines step down by scaleSzieY(30), so the third line sits at scaleSzieY(165) + 2
				// × scaleSzieY(30), which is design y 225.
				drawString("钉耙*1", scaleSzieX(360), scaleSzieY(165)+scaleSzieY(30)*2, 0xffCD9100, scaleSzieX(20), 20);
				
			}
			
			// The claim button is drawn whichever way the show flag is set, so it stays visible
			// under the text list.
			if (getGift0 == 0) {
				drawMyImage(ImageName.IMG_SHOP_LINGQU0, scaleSzieX(405), scaleSzieY(324), 17, 0);
			}
			else {
				drawMyImage(ImageName.IMG_SHOP_QUXIAO2, scaleSzieX(405), scaleSzieY(324), 17, 0);
			}
			
			
			
			
			
			if (!isShop_showgift1) {
				drawMyImage(ImageName.IMG_SHOP_GIFT10, scaleSzieX(560), scaleSzieY(299), 33, 0);
			}
			else {
				drawString("幌金绳*5", scaleSzieX(510), scaleSzieY(165), 0xffCD9100, scaleSzieX(20), 20);
				drawString("变身卡*5", scaleSzieX(510), scaleSzieY(165)+scaleSzieY(30), 0xffCD9100, scaleSzieX(20), 20);
				drawString("钉耙*5", scaleSzieX(510), scaleSzieY(165)+scaleSzieY(30)*2, 0xffCD9100, scaleSzieX(20), 20);
				drawString("金币*3000", scaleSzieX(510), scaleSzieY(165)+scaleSzieY(30)*3, 0xffCD9100, scaleSzieX(20), 20);

			}
			
			if (getGift1 == 0) {
				drawMyImage(ImageName.IMG_SHOP_LINGQU0, scaleSzieX(560), scaleSzieY(324), 17, 0);
			}
			else {
				drawMyImage(ImageName.IMG_SHOP_QUXIAO2, scaleSzieX(560), scaleSzieY(324), 17, 0);
			}
			
			
			
			
			if (!isShop_showgift2) {
				drawMyImage(ImageName.IMG_SHOP_GIFT20, scaleSzieX(715), scaleSzieY(299), 33, 0);
			}
			else {
				
				drawString("幌金绳*10", scaleSzieX(670), scaleSzieY(165), 0xffCD9100, scaleSzieX(20), 20);
				drawString("变身卡*10", scaleSzieX(670), scaleSzieY(165)+scaleSzieY(30), 0xffCD9100, scaleSzieX(20), 20);
				drawString("钉耙*10", scaleSzieX(670), scaleSzieY(165)+scaleSzieY(30)*2, 0xffCD9100, scaleSzieX(20), 20);
				drawString("金币*5000", scaleSzieX(670), scaleSzieY(165)+scaleSzieY(30)*3, 0xffCD9100, scaleSzieX(20), 20);

			}
			
			if (getGift2 == 0) {
				drawMyImage(ImageName.IMG_SHOP_LINGQU0, scaleSzieX(715), scaleSzieY(324), 17, 0);
			}
			else {
				drawMyImage(ImageName.IMG_SHOP_QUXIAO2, scaleSzieX(715), scaleSzieY(324), 17, 0);
			}
			
			
			// The arrow shares its image and position with page 1 and differs only in the last
			// argument, 0 here and 2 there.
			drawMyImage(ImageName.IMG_SHOP_JIANTOU0, scaleSzieX(809), scaleSzieY(370), 3, 0);
		}
		else {
			drawMyImage(ImageName.IMG_SHOP_KUANG, scaleSzieX(344), scaleSzieY(152), 20, 0);
			
			if (!isShop_showgift3) {
				drawMyImage(ImageName.IMG_SHOP_GIFT30, scaleSzieX(405), scaleSzieY(299), 33, 0);
			}
			else {
				// This page uses size 18 rather than the 20 used on page 0, and starts at x 356
				// rather than 360.
				drawString("幌金绳*20", scaleSzieX(356), scaleSzieY(165), 0xffCD9100, scaleSzieX(18), 20);
				drawString("变身卡*20", scaleSzieX(356), scaleSzieY(165)+scaleSzieY(30), 0xffCD9100, scaleSzieX(18), 20);
				drawString("钉耙*20", scaleSzieX(356), scaleSzieY(165)+scaleSzieY(30)*2, 0xffCD9100, scaleSzieX(18), 20);
				drawString("金币*10000", scaleSzieX(356), scaleSzieY(165)+scaleSzieY(30)*3, 0xffCD9100, scaleSzieX(18), 20);

			}
			
			if (getGift3 == 0) {
				drawMyImage(ImageName.IMG_SHOP_LINGQU0, scaleSzieX(405), scaleSzieY(324), 17, 0);
			}
			else {
				drawMyImage(ImageName.IMG_SHOP_QUXIAO2, scaleSzieX(405), scaleSzieY(324), 17, 0);
			}
			drawMyImage(ImageName.IMG_SHOP_JIANTOU0, scaleSzieX(809), scaleSzieY(370), 3, 2);
		}
	}
	

	private void drawShop_buyItem(){
		drawMyImage(ImageName.IMG_SHOP_ITEM1, scaleSzieX(141), scaleSzieY(311), 3, 0);
		
		drawMyImage(ImageName.IMG_SHOP_KUANG, scaleSzieX(344), scaleSzieY(152), 20, 0);
		drawMyImage(ImageName.IMG_SHOP_KUANG, scaleSzieX(498), scaleSzieY(152), 20, 0);
		drawMyImage(ImageName.IMG_SHOP_KUANG, scaleSzieX(652), scaleSzieY(152), 20, 0);


			drawMyImage(ImageName.IMG_SHOP_ITEM_BIAN, scaleSzieX(405), scaleSzieY(299), 33, 0);
			drawMyImage(ImageName.IMG_SHOP_NEEDMONEY, scaleSzieX(405), scaleSzieY(316), 33, 0);
			// The price text at y 314 overlaps the price image at 316. It has to be drawn after
			// that image to appear on top.
			drawString("2000金币", scaleSzieX(405), scaleSzieY(314), 0xffffffff, scaleSzieX(23), 33);
			if (!isTouchShopBuy0) {
				drawMyImage(ImageName.IMG_SHOP_BUY0, scaleSzieX(405), scaleSzieY(327), 17, 0);
			}
			else {
				drawMyImage(ImageName.IMG_SHOP_BUY1, scaleSzieX(405), scaleSzieY(327), 17, 0);
			}
	
			drawMyImage(ImageName.IMG_SHOP_ITEM_DINPA, scaleSzieX(560), scaleSzieY(299), 33, 0);
			drawMyImage(ImageName.IMG_SHOP_NEEDMONEY, scaleSzieX(560), scaleSzieY(316), 33, 0);
			drawString("2000金币", scaleSzieX(560), scaleSzieY(314), 0xffffffff, scaleSzieX(23), 33);
			if (!isTouchShopBuy1) {
				drawMyImage(ImageName.IMG_SHOP_BUY0, scaleSzieX(560), scaleSzieY(327), 17, 0);
			}
			else {
				drawMyImage(ImageName.IMG_SHOP_BUY1, scaleSzieX(560), scaleSzieY(327), 17, 0);
			}
			
			drawMyImage(ImageName.IMG_SHOP_ITEM_SHENG, scaleSzieX(715), scaleSzieY(299), 33, 0);
			drawMyImage(ImageName.IMG_SHOP_NEEDMONEY, scaleSzieX(715), scaleSzieY(316), 33, 0);
			drawString("2000金币", scaleSzieX(715), scaleSzieY(314), 0xffffffff, scaleSzieX(23), 33);
			if (!isTouchShopBuy2) {
				drawMyImage(ImageName.IMG_SHOP_BUY0, scaleSzieX(715), scaleSzieY(327), 17, 0);
			}
			else {
				drawMyImage(ImageName.IMG_SHOP_BUY1, scaleSzieX(715), scaleSzieY(327), 17, 0);
			}
	}
	
	
	/**
	 * Unlike the gift and item tabs, this one draws all three side images plus the three frames.
	 * It draws no price text over the price images.
	 */
	private void drawShop_buyGold(){
		
		drawMyImage(ImageName.IMG_SHOP_BUYGOD1, scaleSzieX(141), scaleSzieY(201), 3, 0);
		drawMyImage(ImageName.IMG_SHOP_ITEM0, scaleSzieX(141), scaleSzieY(311), 3, 0);
		drawMyImage(ImageName.IMG_SHOP_GIFT0, scaleSzieX(141), scaleSzieY(421), 3, 0);
		drawMyImage(ImageName.IMG_SHOP_KUANG, scaleSzieX(344), scaleSzieY(152), 20, 0);
		drawMyImage(ImageName.IMG_SHOP_KUANG, scaleSzieX(498), scaleSzieY(152), 20, 0);
		drawMyImage(ImageName.IMG_SHOP_KUANG, scaleSzieX(652), scaleSzieY(152), 20, 0);
		
		
		drawMyImage(ImageName.IMG_SHOP_MONEY0, scaleSzieX(405), scaleSzieY(299), 33, 0);
		drawMyImage(ImageName.IMG_SHOP_NEEDMONEY, scaleSzieX(405), scaleSzieY(316), 33, 0);
		if (!isTouchShopBuy0) {
			drawMyImage(ImageName.IMG_SHOP_BUY0, scaleSzieX(405), scaleSzieY(327), 17, 0);
		}
		else {
			drawMyImage(ImageName.IMG_SHOP_BUY1, scaleSzieX(405), scaleSzieY(327), 17, 0);
		}
		
		
		

		drawMyImage(ImageName.IMG_SHOP_MONEY1, scaleSzieX(560), scaleSzieY(299), 33, 0);
		drawMyImage(ImageName.IMG_SHOP_NEEDMONEY, scaleSzieX(560), scaleSzieY(316), 33, 0);
		if (!isTouchShopBuy1) {
			drawMyImage(ImageName.IMG_SHOP_BUY0, scaleSzieX(560), scaleSzieY(327), 17, 0);
		}
		else {
			drawMyImage(ImageName.IMG_SHOP_BUY1, scaleSzieX(560), scaleSzieY(327), 17, 0);
		}
		
		drawMyImage(ImageName.IMG_SHOP_MONEY2, scaleSzieX(715), scaleSzieY(299), 33, 0);
		drawMyImage(ImageName.IMG_SHOP_NEEDMONEY, scaleSzieX(715), scaleSzieY(316), 33, 0);
		if (!isTouchShopBuy2) {
			drawMyImage(ImageName.IMG_SHOP_BUY0, scaleSzieX(715), scaleSzieY(327), 17, 0);
		}
		else {
			drawMyImage(ImageName.IMG_SHOP_BUY1, scaleSzieX(715), scaleSzieY(327), 17, 0);
		}

	}


}
