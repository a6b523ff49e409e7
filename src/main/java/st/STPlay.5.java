package st;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.hardware.SensorEventListener;

import com.vivo.sdkplugin.R;
import com.wt.bajiedx.MyKeyListener;
import java.util.Vector;
import wt.ImageName;
import wt.Role;

public class STPlay extends State implements MyKeyListener, SensorEventListener {
	/** 代表选择的关卡 **/
	public static int missionIndex;
	public static int missionNum = 1;
	private float mapPosY;
	private int mapSelectIndex;
	private float[][] mapSelectXY;

	public static Role enemyRole;// 敌人的对象
	private static Role roleHelpBoss;// boss第二阶段帮助你的对象
	public static Huoji huoji;// 活基的对象

	private static Vector<MyAdornment> vecAdornments = new Vector<MyAdornment>();// 装饰物队列


	private Paint paint;


	private int bg0ZhongjingIndex;
	private int bg0DibanIndex;
	private int bg0YuanjingIndex;
	private boolean isRebuff;

	public static float shockX;
	public static float shockY;



	private float hand0Y;
	private boolean isHand0YDown;







	private Bitmap buffImg;
	private Bitmap buffImg1;
	private Bitmap buffImg2;
	public static float screenMoveX_level2;
	public static float screenMoveX_level1;
	public static float screenMoveX_level0;



	/**按键的坐标**/
	private float[] button_jump_xy;
	private float[] button_xijin_xy;
	private float[] button_wudi_xy;
	private float[] button_lajiao_xy;
	private float[] button_ice_xy;
	private boolean isTouchPauseResume;
	private boolean isTouchPauseReturn;
	private boolean isTouchPauseShop;



	private float[] bossMod_button0XY;
	private float[] bossMod_button1XY;
	/**是否开启音效**/
	private static boolean isShengyinOpen;
	private static int showGameTipe_anchor;//印刷的锚点
	private int nextGameTipeFrame;
	private static int showGameTipeTextID;//印刷文字的ID（同时关闭印刷触摸）
	public static int gameFrame;//游戏中的帧
	private int[] nextGameTipeImg;//用于控制下一步滑动的动画
	private static boolean isShowfirstBossModEat;
	private int[] helpShouImg;
	private static int playerInfoTimer;
	private static boolean isTipeTouch;
	private static float tipeTouchX;
	private static float tipeTouchY;
	private int helpShouFrame;
	private static String npcSayStr;
	private static boolean isShowNpcSay;
	private static boolean isShowGameTipe;

	/**设置读取界面**/
	private void draw_play_load() {
		canvas.drawColor(0xff000000);
		drawImage(R.drawable.vivo_common_dlg_neutral_btn_bg_n,SCREEN_WIDTH_H,SCREEN_HEIGHT_H,3,0);
		drawMyLoading();
	}

	private void drawCG() {

	}

	private void drawHighScore() {

	}


	private void drawLoading() {
		drawString("加载中...",SCREEN_WIDTH, SCREEN_HEIGHT-scaleSzieY(10), 0xffff0000,scaleSzieX(40), 40);
	}

	private void drawGameWin() {

	}

	/**绘制暂停菜单**/
	private void drawPause() {
		// The translucent fill dims the last game frame so it stays visible under the menu. Each
		// button switches to its pressed image while its touch flag is set.
		canvas.drawColor(0x99000000);
		drawMyImage(ImageName.IMG_SUBMENU_BG, SCREEN_WIDTH_H, SCREEN_HEIGHT_H+scaleSzieY(25), 3, 0);
		if (!isTouchPauseShop) {
			drawMyImage(ImageName.IMG_SUBMENU_SHOP0, SCREEN_WIDTH_H, scaleSzieY(200), 3, 0);
		}else{
			drawMyImage(ImageName.IMG_SUBMENU_SHOP1, SCREEN_WIDTH_H, scaleSzieY(200), 3, 0);
		}
		if (!isTouchPauseResume) {
			drawMyImage(ImageName.IMG_SUBMENU_RETURNGAME0, SCREEN_WIDTH_H, scaleSzieY(295), 3, 0);
		}else{
			drawMyImage(ImageName.IMG_SUBMENU_RETURNGAME1, SCREEN_WIDTH_H, scaleSzieY(295), 3, 0);
		}
		if (!isTouchPauseReturn) {
			drawMyImage(ImageName.IMG_SUBMENU_RETURNMAP0, SCREEN_WIDTH_H, scaleSzieY(367), 3, 0);
		}else{
			drawMyImage(ImageName.IMG_SUBMENU_RETURNMAP1, SCREEN_WIDTH_H, scaleSzieY(367), 3, 0);
		}
		if (!isShengyinOpen) {
			drawMyImage(ImageName.IMG_GAMESOUND0, SCREEN_WIDTH-scaleSzieX(15), SCREEN_HEIGHT-scaleSzieY(15), 40, 0);
		}else{
			drawMyImage(ImageName.IMG_GAMESOUND1, SCREEN_WIDTH-scaleSzieX(15), SCREEN_HEIGHT-scaleSzieY(15), 40, 0);
		}
	}



	private void drawMissionComplet() {

	}

	private void drawStartLoad() {

	}


	private void drawSelectMission() {
		drawFullScreeImg(getMyImage(ImageName.IMG_SELECTMAP_BG));
		for (int i = 0; i <mapSelectXY.length; i++) {
			// Flags are drawn for indices below missionNum. missionNum starts at 1, so the first
			// flag always shows. mapSelectIndex must stay inside mapSelectXY.
			if (missionNum>i) {
				drawMyImage(ImageName.IMG_SELECTMAP_QIZI0, mapSelectXY[i][0], mapSelectXY[i][1]+mapPosY, 33, 0);
			}
		}
		drawMyImage(ImageName.IMG_SELECTMAP_QIZI, mapSelectXY[mapSelectIndex][0], mapSelectXY[mapSelectIndex][1]+mapPosY, 33, 0);

		if (missionNum==1) {
			drawImage(helpShouImg[helpShouFrame], scaleSzieX(466), scaleSzieY(137), 20, 0);
			// The hand animation advances every third frame and wraps at the array length. With 4
			// images, one cycle takes 12 frames. This counter is shared with drawTipeTouch and
			// drawGameTipe.
			if (gameFrame%3==0) {
				helpShouFrame++;
				helpShouFrame%=helpShouImg.length;
			}
		}

		drawEffect();
		drawMyImage(ImageName.IMG_MAPSHOP0, SCREEN_WIDTH-scaleSzieX(20), scaleSzieY(20), 24, 0);
	}

	private void drawSelectMod() {

	}


	private void reBuff_bg1() {
		// RGB_565 has no alpha channel, so the buffer is opaque. It is SCREEN_WIDTH wide and as
		// tall as the source image.
		buffImg1=Bitmap.createBitmap(SCREEN_WIDTH, getMyImage(ImageName.IMG_MISSION1_BG1).getHeight(), Bitmap.Config.RGB_565);
		// The shared canvas stays bound to this buffer when the method returns.
		canvas.setBitmap(buffImg1);
		canvas.drawBitmap(getMyImage(ImageName.IMG_MISSION1_BG1), 0, 0, paint);

	}

	private void rebuff_bg2() {
		buffImg1=Bitmap.createBitmap(SCREEN_WIDTH, getMyImage(ImageName.IMG_MISSION2_BG0).getHeight(), Bitmap.Config.RGB_565);
		canvas.setBitmap(buffImg1);
		canvas.drawBitmap(getMyImage(ImageName.IMG_MISSION2_BG0), 0, 0, paint);
	}

	private void reBuff_bg3() {
		buffImg=Bitmap.createBitmap(SCREEN_WIDTH, getMyImage(ImageName.IMG_MISSION0_DIBAN).getHeight(), Bitmap.Config.RGB_565);
		canvas.setBitmap(buffImg);
		canvas.drawBitmap(getMyImage(ImageName.IMG_MISSION0_DIBAN), 0.0f, 0.0f, paint);

		buffImg2=Bitmap.createBitmap(SCREEN_WIDTH, getMyImage(ImageName.IMG_MISSION0_YUANJING).getHeight(), Bitmap.Config.RGB_565);
		canvas.setBitmap(buffImg2);
		canvas.drawBitmap(getMyImage(ImageName.IMG_MISSION0_YUANJING), 0.0f, 0.0f, paint);

	}

	/**
	 * 绘制场景的方法（当前游戏的场景）
	 */
	private void drawBG() {
		// Five missions share each scene: 0-4, 5-9, 10-14 and 15-19. Any other missionIndex draws
		// no background.
		switch (missionIndex) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
			drawBg0();
			break;
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
			drawBg1();
			break;
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
			drawBg3();
			break;
		case 15:
		case 16:
		case 17:
		case 18:
		case 19:
			drawBg2();
			break;
		default:
			break;
		}
	}



	private void drawBg17() {

	}

	private void drawBg16() {

	}

	private void drawBg15() {

	}

	private void drawBg14() {

	}

	private void drawBg11() {

	}

	private void drawBg10() {

	}


	/**第0张场景**/
	private void drawBg0() {
		//绘制原景

		for (int i = bg0YuanjingIndex; i <bg0YuanjingIndex+2; i++) {
			// Two adjacent tiles, each SCREEN_WIDTH wide, cover the screen while
			// index*SCREEN_WIDTH <= scroll < (index+1)*SCREEN_WIDTH. With width 800, index 3 and
			// scroll 2500, tiles land at x = -100 and 700.
			float drawX=(SCREEN_WIDTH*i)-screenMoveX_level2;
			drawImage(buffImg2, drawX, 0.0f, 20, 0);
		}


		//绘制底板

		for (int i = bg0DibanIndex; i <bg0DibanIndex+2; i++) {
			// Unlike the far layer above, the floor layers add the shock offset, so only they
			// shake.
			float drawX=(SCREEN_WIDTH*i)-screenMoveX_level0+shockX;
			addImage(buffImg, drawX, SCREEN_HEIGHT+shockY, 36, 0,0);
		}
		for (int i = bg0DibanIndex; i <bg0DibanIndex+2; i++) {
			float drawX=(SCREEN_WIDTH*i)-screenMoveX_level0+shockX;
			addImage(buffImg1, drawX, SCREEN_HEIGHT-getMyImage(ImageName.IMG_BG0_DIBANG).getHeight()+shockY, 36, 0,0);
		}
	}

	/**第一张场景**/
	private void drawBg1() {
		//绘制中景
		for (int i = bg0ZhongjingIndex; i <bg0ZhongjingIndex+2; i++) {
			float drawX=(SCREEN_WIDTH*i)-screenMoveX_level1;
			drawImage(buffImg1, drawX, 0,20, 0);
		}
		//绘制底板
		for (int i = bg0DibanIndex; i <bg0DibanIndex+2; i++) {
			float drawX=(SCREEN_WIDTH*i)-screenMoveX_level0+shockX;
			drawMyImage(ImageName.IMG_MISSION1_BG0, drawX, SCREEN_HEIGHT+shockY,36, 0);
		}
	}

	/**第二张场景**/

	private void drawBg2() {

		for (int i = bg0ZhongjingIndex; i <bg0ZhongjingIndex+2; i++) {
			float drawX=SCREEN_WIDTH*i-screenMoveX_level1;
			drawImage(buffImg1, drawX, 0+shockY,20, 0);
		}
		//绘制底板
		for (int i = bg0DibanIndex; i <bg0DibanIndex+2; i++) {
			float drawX=SCREEN_WIDTH*i-screenMoveX_level0+shockX;
			drawMyImage(ImageName.IMG_MISSION2_BG1, drawX, SCREEN_HEIGHT+shockY,36, 0);
		}
	}

	/**第三张张场景**/

	private void drawBg3() {

		for (int i = bg0YuanjingIndex; i <bg0YuanjingIndex+2; i++) {
			 float drawX=SCREEN_WIDTH*i-screenMoveX_level2+shockX;
			drawImage(buffImg2, drawX, shockY,20, 0);
			 drawX=SCREEN_WIDTH*i-screenMoveX_level2;
			drawImage(buffImg2, drawX, 0+shockY,20, 0);
		}


		for (int i = bg0ZhongjingIndex; i <bg0ZhongjingIndex+2; i++) {
			 float drawX=SCREEN_WIDTH*i-screenMoveX_level1;
				drawMyImage(ImageName.IMG_MISSION0_ZHONGJING, drawX, scaleSzieY(20)+shockY,20, 0);
		}



		for (int i = bg0DibanIndex; i <bg0DibanIndex+2; i++) {
			 float drawX=SCREEN_WIDTH*i-screenMoveX_level0+shockX;
			drawImage(buffImg, drawX, SCREEN_HEIGHT+shockY,36, 0);
		}
	}



	/**绘制元素（在角色层之下）**/
	private void drawAdornment()
	{
		// Each adornment's sortY is compared with the player's and enemy's my to pick layers.
		// Stopped adornments are drawn here; moving ones are drawn later in drawPlay on layer 0.
		int temp_chushiLayer=0;

		if (huoji.isTread) {
			huoji.drawElement(6, paint);
		}else{
			huoji.drawElement(2, paint);
		}

		for (int i = 0; i < vecAdornments.size(); i++) {
			MyAdornment madorn=vecAdornments.elementAt(i);
			if (huoji.my<madorn.sortY) {
				if (enemyRole.my<madorn.sortY) {
					temp_chushiLayer=2;
				}else{
					temp_chushiLayer=4;
				}
				if (madorn.isStop()) {
					vecAdornments.elementAt(i).drawMyAdorment(3, paint);
				}
			}else{
				if (enemyRole.my<madorn.sortY) {
					temp_chushiLayer=1;
				}else{
					temp_chushiLayer=2;
				}
				if (madorn.isStop()) {
					vecAdornments.elementAt(i).drawMyAdorment(1, paint);
				}
			}
		}

		// The enemy layer comes from the last adornment checked. drawPlay calls this only with a
		// non-empty queue, so the layer is always set before use.
		enemyRole.drawElement(temp_chushiLayer, paint);
		if (roleHelpBoss!=null) {
			roleHelpBoss.drawElement(1, paint);
		}

	}

	/**
	 * Frames run in a fixed order: background, actors and still adornments, sort and drawAll,
	 * moving adornments, then effects and every overlay, so later calls paint on top. A frame with
	 * isRebuff set draws nothing. It only rebuilds the background buffers and clears the flag, so
	 * the next frame draws from the new buffers.
	 */
	private void drawPlay() {
		// 绘制背景和元素

			if (!isRebuff) {
				drawBG();
			if (vecAdornments.size()>0) {
				drawAdornment();
			}else{
				// With no adornments, fixed layers are used instead: 5 or 0 for the player, and 1
				// for the enemy.
				if (huoji.isTread) {
					huoji.drawElement(5, paint);
				}else{
					huoji.drawElement(0, paint);
				}
				enemyRole.drawElement(1, paint);
				if (roleHelpBoss!=null) {
					roleHelpBoss.drawElement(1, paint);
				}
			}


			sort();
			drawAll();
			for (int i = 0; i < vecAdornments.size(); i++) {
				MyAdornment madorn=vecAdornments.elementAt(i);
				if (!madorn.isStop()) {
					madorn.drawMyAdorment(0, paint);
				}
			}
			drawEffect();
			drawUI();
			drawOntherButtons();
			drawGameTipe();
			drawTipeTouch();
			drawNpcSay();
			drawReady();
			// The timer drops by one each frame, and the image shows only on even frames, so it
			// blinks. A value of 60 shows it on about 30 frames.
			if (playerInfoTimer>0) {
				playerInfoTimer--;
				if (gameFrame%2==0) {
					drawMyImage(ImageName.IMG_PLAYER, huoji.x+huoji.w/2.0f, huoji.y-huoji.h*1.5f, 33, 0);
				}
			}
			} else {
				reBuffBg();
				isRebuff=false;
			}

	}

	private void drawNpcSay() {
		if (isShowNpcSay) {
			drawMyImage(ImageName.IMG_NPCSAY, SCREEN_WIDTH_H,SCREEN_HEIGHT_H, 3, 0);
			drawString(npcSayStr, SCREEN_WIDTH_H, SCREEN_HEIGHT_H, 0xff000000, scaleSzieX(23), 3);
		}
	}

	private void drawTipeTouch() {
		if (isTipeTouch) {
			drawImage(helpShouImg[helpShouFrame], tipeTouchX, tipeTouchY, 20, 0);
			if (gameFrame%3==0) {
				helpShouFrame++;
				helpShouFrame%=helpShouImg.length;
			}
		}
	}

	private void drawGameTipe() {
		if (isShowGameTipe) {
			drawGameTipe_prompt();
			 switch(showGameTipe_anchor){
		 	case 0:drawMyImage(ImageName.IMG_JIAOXUE_ROLE, 0, SCREEN_HEIGHT, 36, 0);break;
		 	case 1:drawMyImage(ImageName.IMG_JIAOXUE_ROLE, SCREEN_WIDTH_H, SCREEN_HEIGHT, 33, 0);break;
		 	case 2:drawMyImage(ImageName.IMG_JIAOXUE_ROLE, SCREEN_WIDTH, SCREEN_HEIGHT, 40, 0);break;
		 	}
			drawGameTipeText();
			// nextGameTipeFrame alternates between 0 and 1 every third frame, so nextGameTipeImg
			// needs at least two entries.
			if (gameFrame%3==0) {
				nextGameTipeFrame++;
				nextGameTipeFrame%=2;
			}
		}


		if (isShowfirstBossModEat) {
			drawMyImage(ImageName.IMG_JIAOXUE_ROLE, 0, SCREEN_HEIGHT, 36, 0);
			drawMyImage(ImageName.IMG_JIAOXUE_WZ10, scaleSzieX(55),SCREEN_HEIGHT-scaleSzieY(60), 36, 0);
			drawImage(helpShouImg[helpShouFrame], scaleSzieX(782), scaleSzieY(81), 20, 0);
			if (gameFrame%3==0) {
				helpShouFrame++;
				helpShouFrame%=helpShouImg.length;
			}
		}
	}


	/**
	 * 绘制教学的提示和图片
	 */
	private void drawGameTipe_prompt() {

		// Each tutorial step dims the screen with a translucent black fill, then redraws the one
		// control it teaches on top. Step 16 reuses the lajiao button. IDs with no case draw no
		// prompt.
		switch (showGameTipeTextID) {
			case 2:
				canvas.drawColor(0x90000000);
				drawMyImage(ImageName.IMG_UI_BUTTON_UP0, scaleSzieX(85), SCREEN_HEIGHT_H+scaleSzieY(100), 33, 0);
				drawMyImage(ImageName.IMG_UI_BUTTON_DOWN0, scaleSzieX(85), SCREEN_HEIGHT_H+scaleSzieY(100), 17, 0);

				drawImage(R.drawable.vivo_common_dialog_delete_selector, scaleSzieX(60), scaleSzieY(213)+hand0Y, 20, 0);
				// 手势图标上下往返移动
				if (!isHand0YDown) {
					// The hand moves scaleSzieY(6) per frame and turns only after passing a bound,
					// so it can overshoot by up to one step. For example, it can reach -6 before
					// turning back down.
					hand0Y-=scaleSzieY(6);
					if (hand0Y<0) {
						isHand0YDown=true;
					}
				}else{
					hand0Y+=scaleSzieY(6);
					if (hand0Y>(scaleSzieY(100))) {
						isHand0YDown=false;
					}
				}
				break;
			case 3:
				canvas.drawColor(0x90000000);
				drawMyImage(ImageName.IMG_UI_BUTTON_JUMP0, button_jump_xy[0], button_jump_xy[1], 3, 0);
				break;
			case 4:
				canvas.drawColor(0x90000000);
				drawMyImage(ImageName.IMG_UI_BUTTON_XI0, button_xijin_xy[0], button_xijin_xy[1], 3, 0);
				break;
			case 5:
				canvas.drawColor(0x90000000);
				drawMyImage(ImageName.IMG_UI_BUTTON_DIN0, button_wudi_xy[0], button_wudi_xy[1], 3, 0);
				break;
			case 6:
				canvas.drawColor(0x90000000);
				drawMyImage(ImageName.IMG_UI_BUTTON_BIAN0, button_lajiao_xy[0], button_lajiao_xy[1], 3, 0);
				break;
			case 7:
				canvas.drawColor(0x90000000);
				drawMyImage(ImageName.IMG_UI_BUTTON_DING0, button_ice_xy[0], button_ice_xy[1], 3, 0);
				break;
			case 10:
				canvas.drawColor(0x90000000);
				drawMyImage(ImageName.IMG_UI_ITEMBOX, bossMod_button0XY[0], bossMod_button0XY[1], 3, 0);
				drawItem_button0Item();
				drawMyImage(ImageName.IMG_UI_ITEMBOX, bossMod_button1XY[0], bossMod_button1XY[1], 3, 0);
				drawItem_button1Item();
				break;
			case 16:
				canvas.drawColor(0x90000000);
				drawMyImage(ImageName.IMG_UI_BUTTON_BIAN0, button_lajiao_xy[0], button_lajiao_xy[1], 3, 0);
				break;
			default:
				break;
		}
	}

	/**
	 * 绘制教学的文字和下一步提示
	 */
	private void drawGameTipeText() {
		// Only steps 0, 1, 8 and 9 show the animated next-step image. The other steps show text
		// alone.
		switch (showGameTipeTextID) {
			case 0:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ0, SCREEN_WIDTH_H,SCREEN_HEIGHT-scaleSzieY(60), 33, 0);
				drawMyImage(nextGameTipeImg[nextGameTipeFrame],scaleSzieX(700), SCREEN_HEIGHT, 40, 0);
				break;
			case 1:

				drawMyImage(ImageName.IMG_JIAOXUE_WZ1, SCREEN_WIDTH_H,SCREEN_HEIGHT-scaleSzieY(60), 33, 0);
				drawMyImage(nextGameTipeImg[nextGameTipeFrame],scaleSzieX(700), SCREEN_HEIGHT, 40, 0);

				break;
			case 2:

				drawMyImage(ImageName.IMG_JIAOXUE_WZ2, SCREEN_WIDTH_H+scaleSzieX(133),SCREEN_HEIGHT-scaleSzieY(60), 33, 0);
				break;
			case 3:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ3, scaleSzieX(55),SCREEN_HEIGHT-scaleSzieY(100), 36, 0);
				break;
			case 4:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ4, scaleSzieX(55),SCREEN_HEIGHT-scaleSzieY(100), 36, 0);
				break;
			case 5:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ5, scaleSzieX(55),SCREEN_HEIGHT-scaleSzieY(60), 36, 0);
				break;
			case 6:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ6, scaleSzieX(55),SCREEN_HEIGHT-scaleSzieY(60), 36, 0);
				break;
			case 7:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ7, scaleSzieX(55),SCREEN_HEIGHT-scaleSzieY(60), 36, 0);
				break;
			case 8:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ8, SCREEN_WIDTH_H,SCREEN_HEIGHT-scaleSzieY(60), 33, 0);
				drawMyImage(nextGameTipeImg[nextGameTipeFrame],scaleSzieX(700), SCREEN_HEIGHT, 40, 0);
				break;
			case 9:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ9, SCREEN_WIDTH_H,SCREEN_HEIGHT-scaleSzieY(60), 33, 0);
				drawMyImage(nextGameTipeImg[nextGameTipeFrame],scaleSzieX(700), SCREEN_HEIGHT, 40, 0);
				break;
			case 10:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ10, SCREEN_WIDTH_H,SCREEN_HEIGHT-scaleSzieY(60), 33, 0);
				break;
			case 16:
				drawMyImage(ImageName.IMG_JIAOXUE_WZ16, scaleSzieX(55),SCREEN_HEIGHT-scaleSzieY(40), 36, 0);
				break;
			default:
				break;
		}
	}

	/**重新绘制场景方法**/
	private void reBuffBg() {

		// This must use the same mission ranges as drawBG, so each drawer finds the buffers it
		// reads. For example, missionIndex 12 builds with reBuff_bg3 and draws with drawBg3.
		// Values outside 0..19 build nothing.
		switch (missionIndex) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
			reBuff_bg0();
			break;
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
			reBuff_bg1();
			break;
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
			reBuff_bg3();
			break;
		case 15:
		case 16:
		case 17:
		case 18:
		case 19:
			rebuff_bg2();
			break;
		default:
			break;
		}
	}




}
