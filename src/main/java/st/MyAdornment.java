/*
 * Manages scene objects for a scrolling play screen: crates, props, pickups, debuff items and
 * animated characters, each chosen by an integer type code and driven by a small state machine.
 * run(speed) moves the object for the current state. drawMyAdornment(layer, paint) draws it by
 * type, state and mission. Both read static values held in STPlay, such as gameFrame,
 * missionIndex, the shake offsets and boss mode. The state field sets the behaviour: 0 scrolls
 * with the level, 1 flings the object up and right while spinning, 2 waits with a flickering
 * shadow, 3 drops it, 4 plays a dropped item's arc, and 5 plays a hit animation. Collision helpers
 * such as isEatAdo, beHit and hitBigPower can change that state, and isCanRemove marks the object
 * for discarding.
 */
package st;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.wt.bajiedx.vivo.R;

import wt.Adornment;
import wt.ImageName;

/**
 * Type codes are plain ints with gaps: 12, 14, 48 and 82 to 85 have no constant here. Check any
 * new code against the whole list, because the switches below match on these exact values.
 */
public class MyAdornment extends Adornment {
	public static final int TYPE_JIANZHU1 = 0;
	public static final int TYPE_JIANZHU2 = 1;
	public static final int TYPE_JIANZHU3 = 2;
	public static final int TYPE_BANCHE = 3;
	public static final int TYPE_WOODBOX1 = 4;
	public static final int TYPE_ROU = 5; //肉
	public static final int TYPE_ROU1 = 6; //肉
	public static final int TYPE_WOODBOX2 = 7;
	public static final int TYPE_WOODBOX3 = 8;
	
	public static final int TYPE_GOLD_SMALL = 9; //小金币
	public static final int TYPE_GOLD_BIG = 10; //大金币
	public static final int TYPE_BUSHUJIA = 11;
	public static final int TYPE_TUHUA = 13;
	public static final int TYPE_MEN = 15; //门
	public static final int TYPE_HUADUO = 16;
	public static final int TYPE_CHUANGZI1 = 17; //窗子
	public static final int TYPE_SHUICHI = 18; //水池
	public static final int TYPE_JIAZI1 = 19; //夹子
	public static final int TYPE_JIAZI2 = 20; //夹子
	public static final int TYPE_JIAZI4 = 21; //夹子
	public static final int TYPE_DIANXIANGANG = 22; //电线杆
	public static final int TYPE_FANGZHUANGQIANG = 23; //防撞墙
	public static final int TYPE_DIANHUATING = 24; //电话亭
	public static final int TYPE_CAR_SMART = 25; //智能车
	public static final int TYPE_CAR_JIAKECHONG = 26;
	public static final int TYPE_HUATAN = 27; //花摊
	public static final int TYPE_LAJITONG = 28; //垃圾桶
	public static final int TYPE_HONGQIANG = 29;
	public static final int TYPE_ROLE_MAN = 30;
	public static final int TYPE_ROLE_WOMEN = 31;
	public static final int TYPE_FANGZI = 32; //房子
	public static final int TYPE_SHAOJIGONG = 33;
	public static final int TYPE_YOUCHUANGLIAN = 34;
	public static final int TYPE_ZUOCHUANGLIAN = 35;
	public static final int TYPE_ZHUZI = 36;
	public static final int TYPE_CHUANGHU = 37; //窗户
	public static final int TYPE_CANZHUO = 38;
	public static final int TYPE_FUWU_MAN = 39; //服务
	public static final int TYPE_FUWU_WOMAN = 40; //服务
	public static final int TYPE_DIANTI = 41; //电梯
	public static final int TYPE_DIANTIANNIU = 42; //电梯按钮
	public static final int TYPE_GANGQING = 43;
	
	public static final int TYPE_WOMAN = 44;
	public static final int TYPE_MAN = 45;
	public static final int TYPE_YIZI = 46;
	public static final int TYPE_YESHU = 47;
	public static final int TYPE_LANFANCHUAN = 49;
	
	public static final int TYPE_CAOPENG = 50;
	public static final int TYPE_LUNTAI = 51;
	public static final int TYPE_DASHUIKEN = 52;
	public static final int TYPE_ZHONGSHUIKEN = 53;
	public static final int TYPE_XIAOSHUIKEN = 54;
	public static final int TYPE_SHUITAN = 55; //水潭
	public static final int TYPE_TAIZI0 = 56; //台子
	public static final int TYPE_JINGGAI = 57; //井盖
	public static final int TYPE_SHATANNAN = 58; //沙滩男
	public static final int TYPE_SHATANNV = 59; //沙滩女
	public static final int TYPE_WANSHAXIAOHAI = 60; //玩沙小孩
	public static final int TYPE_TAIZI1 = 61;
	public static final int TYPE_TAIZI2 = 62;
	
	public static final int TYPE_CAR_SMART_ROLD = 63; //智能车
	public static final int TYPE_CAR_JIAKECHONG_ROLD = 64;
	public static final int TYPE_BG0_TIANGONG1 = 65;
	public static final int TYPE_BG0_TIANGONG2 = 66;
	public static final int TYPE_BG0_TIANGONG3 = 67;
	public static final int TYPE_BG0_SHIZHUO = 68;
	public static final int TYPE_BG0_XIANGLU = 69;
	
	public static final int TYPE_ITEM_BIAN = 70; //变
	public static final int TYPE_ITEM_DINPA = 71; //顶
	public static final int TYPE_ITEM_DUYAO = 72; //毒
	public static final int TYPE_ITEM_JIANSU = 73; //减
	public static final int TYPE_ITEM_SHENGZI = 74; //绳
	public static final int TYPE_ITEM_XIGUAPI = 75; //西瓜皮
	public static final int TYPE_ITEM_XUANYUN = 76;
	public static final int TYPE_ITEM_YUN = 77; //云
	
	public static final int TYPE_MISSION1_MUZHUANG = 78;
	public static final int TYPE_MISSION1_SHITOU0 = 79;
	public static final int TYPE_MISSION1_SHITOU1 = 80;
	public static final int TYPE_MISSION1_SHITOU2 = 81;
	public static final int TYPE_DINGPA = 86;
	public static final int TYPE_TIANSHEN = 87; //天神
	public static final int TYPE_GUNMU = 88;
	public static final int TYPE_XIANNV = 89;
	
	/**
	 * Index 0 or 1 into bianYingziImg. It is flipped every third game frame while the object waits
	 * in state 2.
	 */
	private int bianYingziFrame;
	/**
	 * Degrees, shared by two uses. State 1 uses it as the spin angle for the rotated bitmap.
	 * Homing coins use it as the heading, where 0 is up, 90 is right, 180 is down and 270 is left.
	 */
	private int angle;
	/**
	 * Counts run calls spent in state 2. It is reset to 0 when the fall in state 3 begins.
	 */
	private int flyDownWaitTimer;
	private int[] bianYingziImg = {
			ImageName.IMG_EFFECT_SKILL_BIAN_YINGZI0,
			ImageName.IMG_EFFECT_SKILL_BIAN_YINGZI1
	};
	/**
	 * Only the four-argument constructor sets this, and it sets it to true.
	 */
	public boolean isDebuffItem;
	
	/**
	 * Only the three JIANZHU types assign this; other types leave it at 0.
	 */
	public int imgId;
	
	/**
	 * Builds an item that drops from (x, y) in a short arc and lands back at the same height y.
	 * The arc itself is run by runItemDrop in state 4.
	 */
	public MyAdornment(int type, Huoji h, float x, float y) {
		super(h);
		this.type = type;
		this.x = x;
		this.y = y;
		this.isDebuffItem = true;
		// State 4 sends each run call to runItemDrop until the item lands and switches to state 0.
		this.state = 4;
		// DROP_POWER is an instance field, so its initializer has already run when this body
		// executes. dropPower therefore starts at -scaleSizeY(10), an upward push.
		dropPower = DROP_POWER;
		// Landing height. runItemDrop clamps y to it and ends the drop there.
		this.my = y;
		// Only the four debuff item codes get an image and setType values here. Any other type
		// keeps whatever the Adornment constructor left.
		switch(type) {
		case MyAdornment.TYPE_ITEM_DUYAO:
			setType(getMyImage(ImageName.IMG_ITEM_DUYAO), 0, 0, 0, scaleSizeY(10), 0, 0);break;
		case MyAdornment.TYPE_ITEM_JIANSU:
			setType(getMyImage(ImageName.IMG_ITEM_JIANSU), 0, 0, 0, scaleSizeY(10), 0, 0);break;
		case MyAdornment.TYPE_ITEM_XIGUAPI:
			setType(getMyImage(ImageName.IMG_ITEM_XIGUAPI), 0, 0, 0, scaleSizeY(10), 0, 0);break;
		case MyAdornment.TYPE_ITEM_XUANYUN:
			setType(getMyImage(ImageName.IMG_ITEM_XUANYUN), 0, 0, 0, scaleSizeY(10), 0, 0);break;
		}
	}
	
	/**
	 * Values for roleState. RUN equals the int default of 0, so every object starts in RUN without
	 * an explicit assignment.
	 */
	private final int ROLESTATE_RUN = 0;
	/**
	 * Set by beHit on the four role types. Once set, isEatAdo returns false for the object.
	 */
	private final int ROLESTATE_DAO = 1;
	/**
	 * Builds a level object of the given type with no position. Only TYPE_DINGPA sets state here,
	 * to 0; other types keep the state value from the superclass.
	 */
	public MyAdornment(int type, Huoji h) {
		super(h);
		this.type = type;
		switch(type) {
		case MyAdornment.TYPE_JIANZHU1:
			setType(getMyImage(ImageName.IMG_ORN_JIANZHU1), -1, 0, 0, 0, 0, 0);
			imgId = ImageName.IMG_ORN_JIANZHU1;
			break;
		case MyAdornment.TYPE_JIANZHU2:
			setType(getMyImage(ImageName.IMG_ORN_JIANZHU2), -1, 0, 0, 0, 0, 0);
			imgId = ImageName.IMG_ORN_JIANZHU2;
			break;
		case MyAdornment.TYPE_JIANZHU3:
			setType(getMyImage(ImageName.IMG_ORN_JIANZHU3), -1, 0, 0, 0, 0, 0);
			imgId = ImageName.IMG_ORN_JIANZHU3;
			break;
		case MyAdornment.TYPE_BANCHE:
			setType(getMyImage(ImageName.IMG_ORN_BANCHE), scaleSizeX(15), 0, scaleSizeY(80), scaleSizeY(40), 0, scaleSizeY(42));
			break;
			case MyAdornment.TYPE_WOODBOX1:
				setType(getMyImage(ImageName.IMG_BG_WOODBOX1), scaleSizeX(15), 0, scaleSizeY(80), scaleSizeY(40), 0, scaleSizeY(42));
			break;
		case MyAdornment.TYPE_WOODBOX2:
			setType(getMyImage(ImageName.IMG_BG_WOODBOX2), scaleSizeX(15), 0, scaleSizeY(174), scaleSizeY(40), scaleSizeY(5), scaleSizeY(42));
			break;
		case MyAdornment.TYPE_WOODBOX3:
			setType(getMyImage(ImageName.IMG_BG_WOODBOX3), scaleSizeX(15), 0, scaleSizeY(260), scaleSizeY(40), scaleSizeY(5), scaleSizeY(42));
			break;
		case MyAdornment.TYPE_DINGPA:
			this.state = 0;
			setType(getMyImage(ImageName.IMG_DINGPA0), 0, 0, 0, scaleSizeY(10), 0, 0);
			break;
		case MyAdornment.TYPE_TIANSHEN:
			setType(getMyImage(ImageName.IMG_BG0_TIANKONG3), -1, 0, 0, 0, 0, 0);
			break;
		case MyAdornment.TYPE_GUNMU:
			setType(getMyImage(ImageName.IMG_XIANNV0), 0, 0, scaleSizeY(20), scaleSizeY(200), 0, 0);
			break;
		case MyAdornment.TYPE_XIANNV:
			setType(getMyImage(ImageName.IMG_XIANNV0), 0, 0, scaleSizeY(115), scaleSizeY(30), 0, 0);
			// XIANNV is placed by setRoleManXY: at the right edge of the screen, at a random
			// height in the lower part.
			setRoleManXY();
			break;
		case MyAdornment.TYPE_BG0_SHIZHUO:
			setType(getMyImage(ImageName.IMG_BG0_SHIZHUO), scaleSizeX(2), 0, scaleSizeY(2), scaleSizeY(15), scaleSizeY(5), scaleSizeY(42));
			break;
		case MyAdornment.TYPE_BG0_XIANGLU:
			setType(getMyImage(ImageName.IMG_BG0_XIANGLU), scaleSizeX(2), 0, scaleSizeY(2), scaleSizeY(15), scaleSizeY(5), scaleSizeY(42));
			break;
		case MyAdornment.TYPE_BG0_TIANGONG1:
			setType(getMyImage(ImageName.IMG_BG0_TIANKONG1), -1, 0, 0, 0, 0, 0);
			break;
		case MyAdornment.TYPE_BG0_TIANGONG2:
			setType(getMyImage(ImageName.IMG_BG0_TIANKONG2), -1, 0, 0, 0, 0, 0);
			break;
		case MyAdornment.TYPE_BG0_TIANGONG3:
			setType(getMyImage(ImageName.IMG_BG0_TIANKONG3), -1, 0, 0, 0, 0, 0);
			break;
		case MyAdornment.TYPE_GOLD_BIG:
			setType(getMyImage(ImageName.IMG_ITEM_XIANDAN), 0, 0, 0, scaleSizeY(10), 0, 0);
			break;
		case MyAdornment.TYPE_GOLD_SMALL:
			setType(getMyImage(ImageName.IMG_GOLD0), 0, 0, 0, scaleSizeY(10), 0, 0);
			break;
		case MyAdornment.TYPE_MISSION1_MUZHUANG:
			System.out.println("\u6dfb\u52a0\u4e00\u4e2a\u6728\u6869");
			setType(getMyImage(ImageName.IMG_BG_WOODBOX1), scaleSizeX(15), 0, scaleSizeY(80), scaleSizeY(20), 0, scaleSizeY(42));
			break;
		case MyAdornment.TYPE_MISSION1_SHITOU0:
			setType(getMyImage(ImageName.IMG_BG_WOODBOX1), scaleSizeX(15), 0, scaleSizeY(80), scaleSizeY(20), 0, scaleSizeY(42));
			break;
		case MyAdornment.TYPE_MISSION1_SHITOU1:
			setType(getMyImage(ImageName.IMG_BG_WOODBOX1), scaleSizeX(15), 0, scaleSizeY(80), scaleSizeY(20), 0, scaleSizeY(42));
			break;
		case MyAdornment.TYPE_MISSION1_SHITOU2:
			setType(getMyImage(ImageName.IMG_BG_WOODBOX1), scaleSizeX(15), 0, scaleSizeY(80), scaleSizeY(20), scaleSizeY(5), scaleSizeY(42));
			break;
		case MyAdornment.TYPE_ITEM_BIAN:
			setType(getMyImage(ImageName.IMG_ITEM_BIANSHEN), 0, 0, 0, scaleSizeY(10), 0, 0);
			break;
		case MyAdornment.TYPE_ITEM_DINPA:
			setType(getMyImage(ImageName.IMG_ITEM_DINPA), 0, 0, 0, scaleSizeY(10), 0, 0);
			break;
		case MyAdornment.TYPE_ITEM_DUYAO:
			setType(getMyImage(ImageName.IMG_ITEM_DUYAO), 0, 0, 0, scaleSizeY(10), 0, 0);
			break;
		case MyAdornment.TYPE_ITEM_JIANSU:
			setType(getMyImage(ImageName.IMG_ITEM_JIANSU), 0, 0, 0, scaleSizeY(10), 0, 0);
			break;
		case MyAdornment.TYPE_ITEM_SHENGZI:
			setType(getMyImage(ImageName.IMG_ITEM_SHENZI), 0, 0, 0, scaleSizeY(10), 0, 0);
			break;
		case MyAdornment.TYPE_ITEM_XIGUAPI:
			setType(getMyImage(ImageName.IMG_ITEM_XIGUAPI), 0, 0, 0, scaleSizeY(10), 0, 0);
			break;
		case MyAdornment.TYPE_ITEM_XUANYUN:
			setType(getMyImage(ImageName.IMG_ITEM_XUANYUN), 0, 0, 0, scaleSizeY(10), 0, 0);
			break;
		case MyAdornment.TYPE_ITEM_YUN:
			setType(getMyImage(ImageName.IMG_ITEM_YUN), 0, 0, 0, scaleSizeY(10), 0, 0);
			break;
		}
		// Set for every type, but read only by goldMove when a coin homes in on the player.
		gold_speed = scaleSizeX(40);
	}
	
	/**
	 * Returns false only for the three JIANZHU types. Every other code returns true, including
	 * codes with no case anywhere in this class.
	 */
	public boolean isSortOrn() {
		switch(this.type) {
		case MyAdornment.TYPE_JIANZHU1:
		case MyAdornment.TYPE_JIANZHU2:
		case MyAdornment.TYPE_JIANZHU3:
			return false;
		}
		return true;
	}
	
	/**
	 * Starts at the right edge. y is scaleSizeY(275) plus nextInt(SCREEN_HEIGHT -
	 * scaleSizeY(275)), with that difference cast to int first.
	 */
	private void setRoleManXY() {
		x = SCREEN_WIDTH;
		y = (nextInt((int) (SCREEN_HEIGHT-scaleSizeY(275)))+scaleSizeY(275));
	}

	/**
	 * Places the object the same way as setRoleManXY, assigning y before x.
	 */
	private void setRanCarDir() {
		y = (nextInt((int) (SCREEN_HEIGHT-scaleSizeY(275)))+scaleSizeY(275));
		x = SCREEN_WIDTH;
	}
	private float flyDownMy;
	private int addGunTongTimer;
	
	/**
	 * Initial upward step for the drop arc. It is negative because y grows downward.
	 */
	private float DROP_POWER = -scaleSizeY(10);
	/**
	 * Picks how to draw from the type code; types with no case draw nothing. The helper methods
	 * choose their frame from state or missionIndex.
	 */
	public void drawMyAdornment(int layer, Paint paint) {
		// These locals add the screen-shake offset. Only the addImage calls written directly in
		// this switch use them; the helper draw methods read the fields x and y.
		float x = this.x + STPlay.shockX;
		float y = this.y + STPlay.shockY;
		// Skips drawing once the shaken x is at or beyond the right edge of the screen.
		if(x >= SCREEN_WIDTH) return;
		switch (type) {
		case MyAdornment.TYPE_GOLD_BIG:
			drawBigGold(layer);break;
		case MyAdornment.TYPE_GOLD_SMALL:
			drawSmallGold(layer);break;
		case MyAdornment.TYPE_WOODBOX1:
			drawWoodBox1(layer, paint);break;
		case MyAdornment.TYPE_WOODBOX2:
			drawWoodBox2(layer, paint);break;
		case MyAdornment.TYPE_WOODBOX3:
			drawWoodBox3(layer, paint);break;
		case MyAdornment.TYPE_ROLE_MAN:
			drawRoleMan(layer);break;
		case MyAdornment.TYPE_MISSION1_MUZHUANG:
			drawMuzhuang(layer, paint);break;
		case MyAdornment.TYPE_MISSION1_SHITOU0:
			drawShitou0(layer, paint);break;
		case MyAdornment.TYPE_MISSION1_SHITOU1:
			drawShitou1(layer, paint);break;
		case MyAdornment.TYPE_MISSION1_SHITOU2:
			drawShitou2(layer, paint);break;
			
		case MyAdornment.TYPE_JIANZHU1:
			addImage(getMyImage(ImageName.IMG_ORN_JIANZHU1), x, y, 36, 0, 0);break;
		case MyAdornment.TYPE_JIANZHU2:
			addImage(getMyImage(ImageName.IMG_ORN_JIANZHU2), x, y, 36, 0, 0);break;
		case MyAdornment.TYPE_JIANZHU3:
			addImage(getMyImage(ImageName.IMG_ORN_JIANZHU3), x, y, 36, 0, 0);break;
		case MyAdornment.TYPE_BANCHE:
			addImage(getMyImage(ImageName.IMG_ORN_BANCHE), x, y, 36, 0, 0);break;
		case MyAdornment.TYPE_BG0_TIANGONG3:
			addImage(getMyImage(ImageName.IMG_BG0_TIANKONG3), x, y, 36, 0, 0);break;
		case MyAdornment.TYPE_BG0_SHIZHUO:
			drawShizhuo(layer, paint);break;
		case MyAdornment.TYPE_BG0_XIANGLU:
			drawXianglu(layer, paint);break;
		case MyAdornment.TYPE_ITEM_BIAN:
			addImage(getMyImage(ImageName.IMG_ITEM_BIANSHEN), x, y, 36, 0, 5);break;
		case MyAdornment.TYPE_ITEM_DINPA:
			addImage(getMyImage(ImageName.IMG_ITEM_DINPA), x, y, 36, 0, 5);break;
		case MyAdornment.TYPE_ITEM_DUYAO:
			// In boss mode, the four debuff items DUYAO, JIANSU, XIGUAPI and XUANYUN draw their
			// alternate image instead.
			if(STPlay.bossMod()) {
				addImage(getMyImage(ImageName.IMG_ITEM_DUYAO1), x, y, 36, 0, 5);break;
			} else {
				addImage(getMyImage(ImageName.IMG_ITEM_DUYAO), x, y, 36, 0, 5);break;
			}
		case MyAdornment.TYPE_ITEM_JIANSU:
			if(STPlay.bossMod()) {
				addImage(getMyImage(ImageName.IMG_ITEM_JIANSU1), x, y, 36, 0, 5);break;
			} else {
				addImage(getMyImage(ImageName.IMG_ITEM_JIANSU), x, y, 36, 0, 5);break;
			}
		case MyAdornment.TYPE_ITEM_SHENGZI:
			addImage(getMyImage(ImageName.IMG_ITEM_SHENZI), x, y, 36, 0, 5);break;
		case MyAdornment.TYPE_ITEM_XIGUAPI:
			if(STPlay.bossMod()) {
				addImage(getMyImage(ImageName.IMG_ITEM_XIGUAPI1), x, y, 36, 0, 5);break;
			} else {
				addImage(getMyImage(ImageName.IMG_ITEM_XIGUAPI), x, y, 36, 0, 5);break;
			}
		case MyAdornment.TYPE_ITEM_XUANYUN:
			if(STPlay.bossMod()) {
				addImage(getMyImage(ImageName.IMG_ITEM_XUANYUN1), x, y, 36, 0, 5);break;
			} else {
				addImage(getMyImage(ImageName.IMG_ITEM_XUANYUN), x, y, 36, 0, 5);break;
			}
		case MyAdornment.TYPE_ITEM_YUN:
			addImage(getMyImage(ImageName.IMG_ITEM_YUN), x, y, 36, 0, 5);break;
		case MyAdornment.TYPE_TIANSHEN:
			drawTianshen();break;
		case MyAdornment.TYPE_GUNMU:
			drawGunmu(layer);break;
		case MyAdornment.TYPE_XIANNV:
			drawXiannv(layer);break;
		case MyAdornment.TYPE_DINGPA:
			drawDingpa(layer);break;
		}
	}
	
	/**
	 * aniFrame is advanced by runGunmu and wraps within the six entries of gunmuImg.
	 */
	private void drawGunmu(int layer) {
		addImage(getMyImage(gunmuImg[aniFrame]), x, y, 33, 0, layer);
	}

	/**
	 * State 0 draws the run cycle and state 5 draws the hit frames; any other state draws nothing.
	 * beHit resets aniFrame before state 5, so the index fits the shorter hit table.
	 */
	private void drawXiannv(int layer) {
		switch (state) {
		case 0:
			addImage(getMyImage(xianvRunImg[aniFrame]), x, y, 33, 0, layer);break;
		case 5:
			addImage(getMyImage(xiannvHitImg[aniFrame]), x, y, 33, 0, layer);break;
		default:
			break;
		}
	}

	private void drawTianshen() {
		addImage(getMyImage(tianshenImg[aniFrame]), x, y, 33, 0, 0);
		
	}

	/**
	 * State 0 draws one fixed image on the caller's layer. State 5 steps through dingpaImg on
	 * layer 10, with aniFrame advanced by runDingpaHit.
	 */
	private void drawDingpa(int layer) {
		switch (state) {
		case 0:
			addImage(getMyImage(ImageName.IMG_DINGPA0), x, y, 36, 0, layer);break;
		case 5:
			addImage(getMyImage(dingpaImg[aniFrame]), x, y, 36, 0, 10);break;
		default:
			break;
		}
	}

	/**
	 * Four-state drawing shared in shape by the crate and prop drawers. State 0 draws the image in
	 * place. State 1 draws it spinning. State 2 draws only the blinking shadow. State 3 draws the
	 * image on layer 3 as it falls.
	 */
	private void drawShitou2(int layer, Paint paint) {
		switch (this.state) {
		case 0:
			addImage(getMyImage(ImageName.IMG_BG1_SHITOU2), x, y, 36, 0, layer);break;
		case 1:
			Matrix matrix = new Matrix();
			// preRotate is concatenated before the translation. So the bitmap is first turned by
			// angle about (w/2, h/2) in its own coordinates, then moved so that its unrotated
			// top-left sits at (x + w/2, y - h/2).
			matrix.preTranslate(x+w/2, y-h/2);
			matrix.preRotate(angle, w/2, h/2);
			Bitmap bg = getMyImage(ImageName.IMG_BG1_SHITOU2);
			// The spinning frame goes straight onto canvas with the given paint instead of through
			// addImage.
			canvas.drawBitmap(bg, matrix, paint);
			break;
		case 2://影子
			// The shadow sits scaleSizeY(300)+scaleSizeY(150)+scaleSizeY(180) below y, 630 units
			// unscaled. That is 20 short of where state 3 stops the fall, at 650.
			addImage(getMyImage(bianYingziImg[bianYingziFrame]), x, y+scaleSizeY(300)+scaleSizeY(150)+scaleSizeY(180), 36, 0, 3);
			break;
		case 3:
			addImage(getMyImage(ImageName.IMG_BG1_SHITOU2), x, y, 36, 0, 3);break;
		}
	}
	/**
	 * Same four states as drawShitou2, using the SHITOU1 image.
	 */
	private void drawShitou1(int layer, Paint paint) {
		switch (this.state) {
		case 0:
			addImage(getMyImage(ImageName.IMG_BG1_SHITOU1), x, y, 36, 0, layer);break;
		case 1:
			Matrix matrix = new Matrix();
			matrix.preTranslate(x+w/2, y-h/2);
			matrix.preRotate(angle, w/2, h/2);
			Bitmap bg = getMyImage(ImageName.IMG_BG1_SHITOU1);
			canvas.drawBitmap(bg, matrix, paint);
			break;
		case 2://影子
			addImage(getMyImage(bianYingziImg[bianYingziFrame]), x, y+scaleSizeY(300)+scaleSizeY(150)+scaleSizeY(180), 36, 0, 3);
			break;
		case 3:
			addImage(getMyImage(ImageName.IMG_BG1_SHITOU1), x, y, 36, 0, 3);break;
		}
	}

	/**
	 * Same four states as drawShitou2, using the SHITOU0 image.
	 */
	private void drawShitou0(int layer, Paint paint) {
		switch (this.state) {
		case 0:
			addImage(getMyImage(ImageName.IMG_BG1_SHITOU0), x, y, 36, 0, layer);break;
		case 1:
			Matrix matrix = new Matrix();
			matrix.preTranslate(x+w/2, y-h/2);
			matrix.preRotate(angle, w/2, h/2);
			Bitmap bg = getMyImage(ImageName.IMG_BG1_SHITOU0);
			canvas.drawBitmap(bg, matrix, paint);
			break;
		case 2:
			addImage(getMyImage(bianYingziImg[bianYingziFrame]), x, y+scaleSizeY(300)+scaleSizeY(150)+scaleSizeY(180), 36, 0, 3);
			break;
		case 3:
			addImage(getMyImage(ImageName.IMG_BG1_SHITOU0), x, y, 36, 0, 3);break;
		}
	}

	/**
	 * Same four states as drawShitou2, using the MUZHUANG image.
	 */
	private void drawMuzhuang(int layer, Paint paint) {
		switch (this.state) {
		case 0:
			addImage(getMyImage(ImageName.IMG_BG1_MUZHUANG), x, y, 36, 0, layer);break;
		case 1:
			Matrix matrix = new Matrix();
			matrix.preTranslate(x+w/2, y-h/2);
			matrix.preRotate(angle, w/2, h/2);
			Bitmap bg = getMyImage(ImageName.IMG_BG1_MUZHUANG);
			canvas.drawBitmap(bg, matrix, paint);
			break;
		case 2:
			addImage(getMyImage(bianYingziImg[bianYingziFrame]), x, y+scaleSizeY(300)+scaleSizeY(150)+scaleSizeY(180), 36, 0, 3);
			break;
		case 3:
			addImage(getMyImage(ImageName.IMG_BG1_MUZHUANG), x, y, 36, 0, 3);break;
		}
	}

	/**
	 * Chooses the big pickup's image in blocks of five missions: 0 to 4, 5 to 9, 10 to 14, then 15
	 * to 18. A missionIndex of 19 or more matches no case and draws nothing.
	 */
	private void drawBigGold(int layer) {
		switch (STPlay.missionIndex) {
		case 0:case 1:case 2:case 3:case 4:
			addImage(getMyImage(ImageName.IMG_ITEM_XIANDAN), x, y, 36, 0, layer);
			break;
		case 5:case 6:case 7:case 8:case 9:
			addImage(getMyImage(ImageName.IMG_ITEM_XIANGJIAO), x, y, 36, 0, layer);
			break;
		case 10:case 11:case 12:case 13:case 14:
			addImage(getMyImage(ImageName.IMG_ITEM_DABAOZI), x, y, 36, 0, layer);
			break;
		case 15:case 16:case 17:case 18:
			addImage(getMyImage(ImageName.IMG_ITEM_XIGUA), x, y, 36, 0, layer);
			break;
		}
	}

	/**
	 * Five coin frames, cycled by runSmallGold every fifth game frame.
	 */
	private int[] smallGoldImg = {
			ImageName.IMG_GOLD0,
			ImageName.IMG_GOLD1,
			ImageName.IMG_GOLD2,
			ImageName.IMG_GOLD3,
			ImageName.IMG_GOLD4
	};
	/**
	 * Missions 0 to 19 map in blocks of five to a fixed pickup image. Any other missionIndex draws
	 * the animated coin frame smallGoldImg[smallGoldFrame].
	 */
	private void drawSmallGold(int layer) {
		switch (STPlay.missionIndex) {
		case 0:case 1:case 2:case 3:case 4:
			addImage(getMyImage(ImageName.IMG_ITEM_TAOZI), x, y, 36, 0, layer);break;
		case 5:case 6:case 7:case 8:case 9:
			addImage(getMyImage(ImageName.IMG_ITEM_SMALLXIANGJIAO), x, y, 36, 0, layer);break;
		case 10:case 11:case 12:case 13:case 14:
			addImage(getMyImage(ImageName.IMG_ITEM_BAOZI), x, y, 36, 0, layer);break;
		case 15:case 16:case 17:case 18:case 19:
			addImage(getMyImage(ImageName.IMG_ITEM_SMALLXIGUA), x, y, 36, 0, layer);break;
			
		default:
			addImage(getMyImage(smallGoldImg[smallGoldFrame]), x, y, 36, 0, layer);
			break;
		}
	}

	/**
	 * Same four states as drawShitou2, using the XIANGLU image.
	 */
	private void drawXianglu(int layer, Paint paint) {
		switch (this.state) {
		case 0:
			addImage(getMyImage(ImageName.IMG_BG0_XIANGLU), x, y, 36, 0, layer);break;
		case 1:
			Matrix matrix = new Matrix();
			matrix.preTranslate(x+w/2, y-h/2);
			matrix.preRotate(angle, w/2, h/2);
			Bitmap bg = getMyImage(ImageName.IMG_BG0_XIANGLU);
			canvas.drawBitmap(bg, matrix, paint);
			break;
		case 2:
			addImage(getMyImage(bianYingziImg[bianYingziFrame]), x, y+scaleSizeY(300)+scaleSizeY(150)+scaleSizeY(180), 36, 0, 3);
			break;
		case 3:
			addImage(getMyImage(ImageName.IMG_BG0_XIANGLU), x, y, 36, 0, 3);break;
		}
	}

	/**
	 * Same four states as drawShitou2, using the SHIZHUO image.
	 */
	private void drawShizhuo(int layer, Paint paint) {
		switch (this.state) {
		case 0:
			addImage(getMyImage(ImageName.IMG_BG0_SHIZHUO), x, y, 36, 0, layer);break;
		case 1:
			Matrix matrix = new Matrix();
			matrix.preTranslate(x+w/2, y-h/2);
			matrix.preRotate(angle, w/2, h/2);
			Bitmap bg = getMyImage(ImageName.IMG_BG0_SHIZHUO);
			canvas.drawBitmap(bg, matrix, paint);
			break;
		case 2:
			addImage(getMyImage(bianYingziImg[bianYingziFrame]), x, y+scaleSizeY(300)+scaleSizeY(150)+scaleSizeY(180), 36, 0, 3);
			break;
		case 3:
			addImage(getMyImage(ImageName.IMG_BG0_SHIZHUO), x, y, 36, 0, 3);break;
		}
	}

	/**
	 * Same four states as drawShitou2, using the WOODBOX1 image.
	 */
	private void drawWoodBox1(int layer,Paint paint) {
		switch (this.state) {
		case 0:
			addImage(getMyImage(ImageName.IMG_BG_WOODBOX1), x, y, 36, 0, layer);break;
		case 1:
			Matrix matrix = new Matrix();
			matrix.preTranslate(x+w/2, y-h/2);
			matrix.preRotate(angle, w/2, h/2);
			Bitmap bg = getMyImage(ImageName.IMG_BG_WOODBOX1);
			canvas.drawBitmap(bg, matrix, paint);
			break;
		case 2:
			addImage(getMyImage(bianYingziImg[bianYingziFrame]), x, y+scaleSizeY(300)+scaleSizeY(150)+scaleSizeY(180), 36, 0, 3);
			break;
		case 3:
			addImage(getMyImage(ImageName.IMG_BG_WOODBOX1), x, y, 36, 0, 3);break;
		}
	}

	/**
	 * Same four states as drawShitou2, using the WOODBOX2 image.
	 */
	private void drawWoodBox2(int layer,Paint paint) {
		switch (this.state) {
		case 0:
			addImage(getMyImage(ImageName.IMG_BG_WOODBOX2), x, y, 36, 0, layer);break;
		case 1:
			Matrix matrix = new Matrix();
			matrix.preTranslate(x+w/2, y-h/2);
			matrix.preRotate(angle, w/2, h/2);
			Bitmap bg = getMyImage(ImageName.IMG_BG_WOODBOX2);
			canvas.drawBitmap(bg, matrix, paint);
			break;
		case 2:
			addImage(getMyImage(bianYingziImg[bianYingziFrame]), x, y+scaleSizeY(300)+scaleSizeY(150)+scaleSizeY(180), 36, 0, 3);
			break;
		case 3:
			addImage(getMyImage(ImageName.IMG_BG_WOODBOX2), x, y, 36, 0, 3);break;
		}
	}


	/**
	 * Spins the same way as the other crate drawers in state 1. In states 2 and 3 it draws at y on
	 * the caller's layer.
	 */
	private void drawWoodBox3(int layer,Paint paint) {
		switch (this.state) {
		case 0:
			addImage(getMyImage(ImageName.IMG_BG_WOODBOX3), x, y, 36, 0, layer);break;
		case 1:
			Matrix matrix = new Matrix();
			matrix.preTranslate(x+w/2, y-h/2);
			matrix.preRotate(angle, w/2, h/2);
			Bitmap bg = getMyImage(ImageName.IMG_BG_WOODBOX3);
			canvas.drawBitmap(bg, matrix, paint);
			break;
		case 2:
			addImage(getMyImage(bianYingziImg[bianYingziFrame]), x, y, 36, 0, layer);
			break;
		case 3:
			addImage(getMyImage(ImageName.IMG_BG_WOODBOX3), x, y, 36, 0, layer);break;
		}
		
	}

	private void drawRoleMan(int layer) {
	}
	
	/**
	 * Advances one step in the current state. Only state 0 calls super.run, scrolls left and runs
	 * the per-type logic. The other states move the object themselves, so it stops following the
	 * scroll while it is flung, waiting, falling, dropping or playing a hit.
	 */
	public void run(float speed) {
		if(state == 0) {
			super.run();
			switch (type) {
			// The three TIANGONG backgrounds scroll at half speed. With speed 20 they move 10
			// while other objects move 20.
			case MyAdornment.TYPE_BG0_TIANGONG1:
			case MyAdornment.TYPE_BG0_TIANGONG2:
			case MyAdornment.TYPE_BG0_TIANGONG3:
				x -= speed/2;
				break;
			default:
				x -= speed;
				break;
			}
			// Removal checks and per-type logic start only once the object is left of the right
			// edge. TYPE_MEN starts one screen width earlier, so its GUNTONG timer is already
			// running when it appears.
			if(x < (this.type == MyAdornment.TYPE_MEN? SCREEN_WIDTH*2 : SCREEN_WIDTH)) {
				checkRemove();
				switch (this.type) {
				case MyAdornment.TYPE_GOLD_BIG:
					break;
				case MyAdornment.TYPE_GOLD_SMALL:
					runSmallGold();break;
				case MyAdornment.TYPE_MEN:
					runMen();break;
				case MyAdornment.TYPE_ROLE_MAN:
					runRoleMan();break;
				case MyAdornment.TYPE_ROLE_WOMEN:
					runRoleWomen();break;
				case MyAdornment.TYPE_FUWU_MAN:
					runFuwuMan();break;
				case MyAdornment.TYPE_FUWU_WOMAN:
					runFuwuWoman();break;
				case MyAdornment.TYPE_TIANSHEN:
					runTianshen();break;
				case MyAdornment.TYPE_GUNMU:
					runGunmu();break;
				case MyAdornment.TYPE_XIANNV:
					runXiannvRun();break;

				}
			}
		} else if(state == 1) {
			// Flung objects climb up and right by 35 scaled units each frame and turn by 35
			// degrees.
			x += scaleSizeX(35);
			y -= scaleSizeY(35);
			angle+=35;
			// Keeps angle in 0 to 359. For example, 350 + 35 = 385 becomes 25.
			angle%=360;
			// The object is removable once it is wholly above the top (y < -h) or past the right
			// edge plus its width.
			if(y < -h || x > SCREEN_WIDTH+w) {
				isCanRemove = true;
			}
		} else if(state == 2) {
			// The counter is pre-incremented, so the 41st call in state 2 starts the fall.
			if(++flyDownWaitTimer>40) {
				flyDownWaitTimer = 0;
				setState(3);
				// Records where the fall starts. State 3 measures its drop distance from this
				// value, not from the ground.
				flyDownMy = this.y;
			} else {
				// The two shadow frames swap every third game frame while waiting.
				if(STPlay.gameFrame % 3 == 0) {
					bianYingziFrame++;
					bianYingziFrame%=2;
				}
			}
		} else if(state == 3) {
			y+=scaleSizeY(40);
			// Falls scaleSizeY(40) per frame and stops exactly 650 scaled units below the start.
			// Unscaled, 16 steps reach 640, and the 17th step (680) is clamped back to 650.
			if(y-flyDownMy > scaleSizeY(300)+scaleSizeY(150)+scaleSizeY(200)) {
				y = scaleSizeY(300)+scaleSizeY(150)+scaleSizeY(200)+flyDownMy;
				state=0;
			}
		} else if(state == 4) {
			// State 4 is set only by the four-argument constructor.
			runItemDrop(speed);
		} else if(state == 5) {
			// State 5 is set by beHit for XIANNV and DINGPA.
			runOrnHit();
		}
	}
	
	/**
	 * Walks scaleSizeX(3) left each frame on top of the scroll. It loops its six frames, advancing
	 * every third game frame.
	 */
	private void runGunmu() {
		x -= scaleSizeX(3);
		if(STPlay.gameFrame % 3 == 0) {
			aniFrame++;
			if(aniFrame > gunmuImg.length-1) {
				aniFrame = 0;
			}
		}
	}

	/**
	 * Same walk as runGunmu, but the loop wraps over the three entries of xianvRunImg.
	 */
	private void runXiannvRun() {
		x -= scaleSizeX(3);
		if(STPlay.gameFrame % 3 == 0) {
			aniFrame++;
			if(aniFrame > xianvRunImg.length-1) {
				aniFrame = 0;
			}
		}
	}

	/**
	 * Run cycle for XIANNV, drawn in state 0.
	 */
	private int[] xianvRunImg= {
		ImageName.IMG_XIANNV0,
		ImageName.IMG_XIANNV1,
		ImageName.IMG_XIANNV2
	};
	/**
	 * Hit frames for XIANNV, drawn in state 5. runXiannvHit stops on the last entry and marks the
	 * object removable.
	 */
	private int[] xiannvHitImg = {
		ImageName.IMG_XIANNV3,
		ImageName.IMG_XIANNV4
	};
	/**
	 * The 21 entries hold poses by repeating images: the first image fills 4 steps, the second 1,
	 * the third 12, and the last four fill 1 step each.
	 */
	private int[] tianshenImg = {
			ImageName.IMG_MISSION5_TIANSHEN0,
			ImageName.IMG_MISSION5_TIANSHEN0,
			ImageName.IMG_MISSION5_TIANSHEN0,
			ImageName.IMG_MISSION5_TIANSHEN0,
			
			ImageName.IMG_MISSION5_TIANSHEN1,
			
			ImageName.IMG_MISSION5_TIANSHEN2,
			ImageName.IMG_MISSION5_TIANSHEN2,
			ImageName.IMG_MISSION5_TIANSHEN2,
			ImageName.IMG_MISSION5_TIANSHEN2,
			ImageName.IMG_MISSION5_TIANSHEN2,
			ImageName.IMG_MISSION5_TIANSHEN2,
			ImageName.IMG_MISSION5_TIANSHEN2,
			ImageName.IMG_MISSION5_TIANSHEN2,
			ImageName.IMG_MISSION5_TIANSHEN2,
			ImageName.IMG_MISSION5_TIANSHEN2,
			ImageName.IMG_MISSION5_TIANSHEN2,
			ImageName.IMG_MISSION5_TIANSHEN2,
			
			ImageName.IMG_MISSION5_TIANSHEN3,
			ImageName.IMG_MISSION5_TIANSHEN4,
			ImageName.IMG_MISSION5_TIANSHEN5,
			ImageName.IMG_MISSION5_TIANSHEN6,
	};
	/**
	 * Six walk frames for GUNMU, looped by runGunmu.
	 */
	private int[] gunmuImg = {
			ImageName.IMG_MISSION19_GUNMU0,
			ImageName.IMG_MISSION19_GUNMU1,
			ImageName.IMG_MISSION19_GUNMU2,
			ImageName.IMG_MISSION19_GUNMU3,
			ImageName.IMG_MISSION19_GUNMU4,
			ImageName.IMG_MISSION19_GUNMU5,
	};
	
	/**
	 * Advances every second game frame. The table holds 21 entries, repeating images to hold
	 * poses, so one loop lasts 42 game frames. A TIANSHEN effect is added once per loop, on the wrap.
	 */
	private void runTianshen() {
		if(STPlay.gameFrame % 2 == 0) {
			aniFrame++;
			if(aniFrame > tianshenImg.length-1) {
				aniFrame = 0;
				STPlay.addEffect(Effect.TYPE_TIANSHEN, x, y);
			}
		}
		
	}

	/**
	 * The four car types are never marked removable here. Any other type is marked once x < -w,
	 * meaning its right edge has passed the left of the screen. With w = 100, x = -101 removes it
	 * and x = -100 does not.
	 */
	private void checkRemove() {
		if(this.type != MyAdornment.TYPE_CAR_JIAKECHONG &&
				this.type != MyAdornment.TYPE_CAR_SMART &&
				this.type != MyAdornment.TYPE_CAR_SMART_ROLD &&
				this.type != MyAdornment.TYPE_CAR_JIAKECHONG_ROLD) {
			if(x < -w) {
				isCanRemove = true;
			}
		}
	}
	/**
	 * Only XIANNV and DINGPA have hit animations. Any other type left in state 5 does nothing each
	 * frame.
	 */
	private void runOrnHit() {
		switch (this.type) {
		case MyAdornment.TYPE_DINGPA:
			runDingpaHit();break;
		case MyAdornment.TYPE_XIANNV:
			runXiannvHit();break;
		}
		
	}

	/**
	 * Steps every third game frame. After beHit sets aniFrame to 0, the first step shows frame 1.
	 * The second step reaches 2, which is clamped back to 1 and marks the object removable, so the
	 * last frame is held until removal.
	 */
	private void runXiannvHit() {
		if(STPlay.gameFrame % 3 == 0) {
			aniFrame++;
			if(aniFrame > xiannvHitImg.length-1) {
				aniFrame = xiannvHitImg.length-1;
				isCanRemove = true;
			}
		}
	}

	/**
	 * Same clamp-and-remove rule as runXiannvHit over four frames. beHit does not reset aniFrame
	 * for DINGPA, so the animation starts from whatever value aniFrame already holds.
	 */
	private void runDingpaHit() {
		if(STPlay.gameFrame % 3 == 0) {
			System.out.println("aniFrame:"+aniFrame);
			aniFrame++;
			if(aniFrame > dingpaImg.length-1) {
				aniFrame = dingpaImg.length-1;
				isCanRemove = true;
			}
		}
	}
	
	private float dropPower;
	/**
	 * Arc of a dropped item: it drifts left at a fifth of the scroll speed while dropPower,
	 * starting negative, grows by scaleSizeY(1) each frame. If scaleSizeY returned its input, y
	 * would move -10, -9 ... 0 ... +10 and be back at my after 21 frames. On the 22nd frame it
	 * clamps to my and switches to state 0.
	 */
	private void runItemDrop(float speed) {
		x-=speed/5.0f;
		y+=dropPower;
		dropPower+=scaleSizeY(1.0f);
		if(y > my) {
			y = my;
			state = 0;
		}
	}

	private void runFuwuWoman() {
	}

	private void runFuwuMan() {
	}

	private void runRoleWomen() {
	}

	private void runRoleMan() {
	}

	/**
	 * Frames for DINGPA's hit animation. Entry 0 matches the still image drawn in state 0.
	 */
	private int[] dingpaImg = {
		ImageName.IMG_DINGPA0,
		ImageName.IMG_DINGPA1,
		ImageName.IMG_DINGPA2,
		ImageName.IMG_DINGPA3
	};
	private void runMen() {
		// Fires on every 111th call (++timer > 110). It adds a GUNTONG effect at three quarters of the
		// height above y.
		if(++addGunTongTimer>110) {
			addGunTongTimer = 0;
			STPlay.addEffect(Effect.TYPE_GUNTONG, x, y-h*0.75f);
		}
	}
	
	/**
	 * Cycles 0 to 4 in step with smallGoldFrame inside runSmallGold.
	 */
	private int yinziFrame;
	private int smallGoldFrame;
	private int[] yinziImg = {
			ImageName.IMG_SHADOW0,
			ImageName.IMG_SHADOW1,
			ImageName.IMG_SHADOW2,
			ImageName.IMG_SHADOW3,
			ImageName.IMG_SHADOW4
	};
	/**
	 * Every fifth game frame it advances both frame counters and wraps them by their table
	 * lengths. It then steers toward the player's hit point, but only while goldState is
	 * GOLDSTATE_MOVE.
	 */
	private void runSmallGold() {
		if(STPlay.gameFrame % 5 == 0) {
			smallGoldFrame++;
			smallGoldFrame%=smallGoldImg.length;
			yinziFrame++;
			yinziFrame%=yinziImg.length;
		}
		switch (goldState) {
		case 1:
			goldMove(huoji.hitX, huoji.hitY);
			break;
		}
	}
	
	/**
	 * Not a pure query: the beach types and JINGGAI change their own state or hit flag when asked.
	 * A knocked-down role (ROLESTATE_DAO) always returns false, before the type is checked. Types
	 * with no case return false.
	 */
	public boolean isEatAdo() {
		if(roleState == ROLESTATE_DAO) {
			return false;
		}
		switch (this.type) {
			case MyAdornment.TYPE_GUNMU:
			case MyAdornment.TYPE_XIANNV:
			case MyAdornment.TYPE_CAR_JIAKECHONG:
			case MyAdornment.TYPE_CAR_SMART:
			case MyAdornment.TYPE_DASHUIKEN:
			case MyAdornment.TYPE_ZHONGSHUIKEN:
			case MyAdornment.TYPE_XIAOSHUIKEN:
			case MyAdornment.TYPE_SHUITAN:
			case MyAdornment.TYPE_ROLE_MAN:
			case MyAdornment.TYPE_ROLE_WOMEN:
			case MyAdornment.TYPE_FUWU_MAN:
			case MyAdornment.TYPE_FUWU_WOMAN:
			case MyAdornment.TYPE_GOLD_BIG:
			case MyAdornment.TYPE_GOLD_SMALL:
			case MyAdornment.TYPE_BUSHUJIA:
				return true;
			case MyAdornment.TYPE_SHATANNAN:
			case MyAdornment.TYPE_SHATANNV:
			case MyAdornment.TYPE_WANSHAXIAOHAI:
				// Touching a beach figure flings it: state 1 sends it spinning up and right in
				// run.
				state = 1;
				aniFrame = 0;
				isCanHit = false;
				return true;
			// The manhole cover counts as touched but only stops taking further hits.
			case MyAdornment.TYPE_JINGGAI:
				isCanHit = false;
				return true;
			case MyAdornment.TYPE_ITEM_BIAN: //道具
			case MyAdornment.TYPE_ITEM_DINPA: 
			case MyAdornment.TYPE_ITEM_DUYAO: 
			case MyAdornment.TYPE_ITEM_JIANSU: 
			case MyAdornment.TYPE_ITEM_SHENGZI: 
			case MyAdornment.TYPE_ITEM_XIGUAPI: 
			case MyAdornment.TYPE_ITEM_XUANYUN: 
			case MyAdornment.TYPE_ITEM_YUN: 
			case MyAdornment.TYPE_DINGPA: 
				return true;
		}
		return false;
	}
	
	/**
	 * Reacts to a hit by type; types with no case ignore it. Every handled case clears isCanHit,
	 * so the same object reacts only once.
	 */
	@Override
	public void beHit() {
		switch (this.type) {
			case MyAdornment.TYPE_XIANNV:
				state = 5;
				// Resetting aniFrame matters here: the run table has three entries and the hit
				// table two, so an index of 2 carried over would fall outside xiannvHitImg.
				aniFrame = 0;
				isCanHit = false;
				sound_play(R.raw.hitwoman);
				break;
			case MyAdornment.TYPE_DINGPA:
				state = 5;
				isCanHit = false;
				break;
			case MyAdornment.TYPE_CAR_JIAKECHONG:
			case MyAdornment.TYPE_CAR_SMART:
				// Cars use state 1 and fly off spinning like struck crates.
				state = 1;
				isCanHit = false;
				break;
			case MyAdornment.TYPE_GUNMU:
				isCanHit = false;
				break;
			case MyAdornment.TYPE_ROLE_WOMEN:
			case MyAdornment.TYPE_ROLE_MAN:
			case MyAdornment.TYPE_FUWU_MAN:
			case MyAdornment.TYPE_FUWU_WOMAN:
				// Knocked-down roles keep their current state; only roleState changes.
				roleState = ROLESTATE_DAO;
				aniFrame = 0;
				isCanHit = false;
				break;
		}
	}
	
	/**
	 * True when sortY holds -1.
	 */
	public boolean isSort() {
		return sortY == -1;
	}
	/**是否可踩
	 * true 可踩，
	 * false 不可踩*/
	public boolean treadAdo() {
			
		// Returns false for the coins, BUSHUJIA and the four water types. Every other code returns
		// true, including unlisted ones.
		switch (this.type) {
			case MyAdornment.TYPE_GOLD_BIG: //大小金币
			case MyAdornment.TYPE_GOLD_SMALL: //大小金币
			case MyAdornment.TYPE_BUSHUJIA:
			case MyAdornment.TYPE_DASHUIKEN:
			case MyAdornment.TYPE_ZHONGSHUIKEN:
			case MyAdornment.TYPE_XIAOSHUIKEN:
			case MyAdornment.TYPE_SHUITAN:
				return false;
		}
		return true;
	}
	
	/**
	 * 0 is GOLDSTATE_STOP, the default, and 1 is GOLDSTATE_MOVE, set by setGoldMove.
	 */
	private int goldState;
	private final int GOLDSTATE_STOP = 0;
	private final int GOLDSTATE_MOVE = 1;
	/**
	 * Total distance per homing step, split between the two axes by goldMove.
	 */
	private float gold_speed;
	private float my;
	/**
	 * Degrees turned per homing step toward the target heading.
	 */
	private float angle_speed = 45;
	private int roleState;
	
	/**
	 * Turns the heading toward (tx, ty) by at most angle_speed, then moves one step. For example,
	 * with hit point (100, 100) and target (50, 50), tempAngle is 45 and the target heading is
	 * 315. From angle 0 the gap exceeds 180, so angle becomes -45, which goldMove stores as 315
	 * (up and left).
	 */
	private void goldMove(float tx, float ty) {
		
		float tempP0 = Math.abs(ty-hitY);
		
		float tempP2 = Math.abs(tx-hitX);
		// tempAngle runs from 0 to 90. If the target shares the x or y of the hit point, neither
		// branch below turns, and the coin keeps its heading.
		float tempAngle = (float) (Math.atan(tempP0 / tempP2)*180/Math.PI );
		
		if(hitX > tx) {
			if(hitY > ty) { //一象限
				float tAngle = 270+tempAngle;
				// A gap over 180 degrees means turning the other way is shorter. Values driven
				// below 0 are wrapped by goldMove.
				if(Math.abs(angle-tAngle) > 180) {
					angle = (int) (angle-angle_speed);
				} else {
					// A deadband of 2 degrees either side of the target stops the heading from
					// turning once it is close enough.
					if(angle > tAngle+2) {
						angle = (int) (angle-angle_speed);
					} else if(angle < tAngle-2) {
						angle = (int) (angle+angle_speed);
					}
				}
				
			} else if(hitY < ty) { //四象限
				float tAngle = 270-tempAngle;
				if(Math.abs(angle-tAngle) > 180) {
					if(angle < tAngle) {
						angle = (int) (angle-angle_speed);
					}
				} else {
					if(angle < tAngle-2) {
						angle = (int) (angle+angle_speed);
					} else if(angle > tAngle+2) {
						angle = (int) (angle-angle_speed);
					}
				}
			}
		} else if(hitX < tx) {
			if(hitY > ty) { //二象限
				tempAngle = 90-tempAngle;
				if(Math.abs(angle-tempAngle) > 180) {
					angle = (int) (angle+angle_speed);
				} else {
					if(angle < tempAngle-2) {
						angle = (int) (angle+angle_speed);
					} else if(angle > tempAngle+2) {
						angle = (int) (angle-angle_speed);
					}
				}
				
			} else if(hitY < ty) { //三象限
				float tAngle = 90+tempAngle;
				if(Math.abs(angle-tAngle) > 180) {
					angle = (int) (angle+angle_speed);
				} else {
					if(angle < tAngle-2) {
						angle = (int) (angle+angle_speed);
					} else if(angle > tAngle+2) {
						angle = (int) (angle-angle_speed);
					}
				}
			}
		}
			
		// The step is always taken, whether or not the heading changed.
		goldMove();
	}
	
	/**
	 * Splits gold_speed between x and y by linear shares of the heading, not by sine and cosine.
	 * At 45 degrees with gold_speed 40, x grows by 20 and y shrinks by 20.
	 */
	private void goldMove() {
		// A turn below zero wraps to angle + 360. For example, 0 - 45 gives -45, which is stored
		// as 315.
		if(angle < 0) {
			angle += 360;
		}
		angle = angle%360;
		if(angle == 0 || angle == 360) {
			y-=gold_speed;
		} else if(angle > 0 && angle < 90) {
			x+=(angle/90f)*gold_speed;
			y-=((90-angle)/90f)*gold_speed;
		} else if(angle == 90) {
			x+=gold_speed;
		} else if(angle > 90 && angle < 180) {
			x+=((180-angle)/90f)*gold_speed;
			y+=((angle-90)/90f)*gold_speed;
		} else if(angle == 180) {
			y+=gold_speed;
		} else if(angle > 180 && angle < 270) {
			x-=((angle-180)/90f)*gold_speed;
			y+=((270-angle)/90f)*gold_speed;
		} else if(angle == 270) {
			x-=gold_speed;
		} else if(angle > 270 && angle < 360) {
			x-=((360-angle)/90f)*gold_speed;
			y-=((angle-270)/90f)*gold_speed;
		} 
	}

	/**
	 * Starts homing. After this, runSmallGold calls goldMove on every state 0 frame once the coin
	 * is on screen.
	 */
	public void setGoldMove() {
		this.goldState = GOLDSTATE_MOVE;
	}

	/**
	 * Works only from state 0. It adds a FASTHIT effect and a small shake, then flings the object
	 * into state 1. The parameters hide the fields, so the effect appears at the given point, not
	 * at the object's position.
	 */
	public void hitBigPower(float x, float y) {
		if(state == 0) {
			STPlay.addEffect(Effect.TYPE_FASTHIT, x, y);
			STPlay.setShock_small_lr();
			state = 1;
			sound_play(R.raw.hitado);
		}
	}

	/**
	 * Only state 0 can take a hit; flung, falling, dropping and hit objects cannot.
	 */
	public boolean canHit() {
		return state == 0;
	}

	/**
	 * True only in state 0, the same test as canHit.
	 */
	public boolean isStop() {
		return state == 0;
	}

}
