/*
 * A base class for game states: it caches one RenderBase per state index, switches between them,
 * and keeps a read-once repaint flag. It also stores player progress in a private app file and
 * handles quitting. set_state_game only records the wanted state; nextState later performs the
 * switch. The switch leaves the old state if requested, clears images and drawing, records the
 * previous index, enters the new state and hands it to GameView. load_PlayerData and
 * save_PlayerData share one fixed field order on top of loadFile and saveFile.
 */
package st;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.wt.bajiedx.GameView;
import com.wt.bajiedx.MyActivity;
import com.wt.bajiedx.RenderBase;
import com.wt.tool.Tools;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class State extends Tools implements RenderBase
{
	 // 游戏状态下次状态，上次状态，当前状态
	private static int _nextstate = 0;
	/**
	 * Decides whether nextState calls leave on the current state before switching; set together
	 * with _nextstate.
	 */
	private static boolean _islevel;
	public static int gamestate = 0;
	// 游戏状态
	public static int lastgamestate = 0; // 上次状态
	

	// 游戏状态
	public static final int ST_PLAY = 0; // 游戏主状态
	/**
	 * Size of stArray. At 1, only index ST_PLAY is valid, and any other index passed to getST
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static final int ST_LEN = 1;
	
	public static final int ST_DEFAULT = 0;
	

	// 用来缓存游戏状态的数组
	private static RenderBase[] stArray = new RenderBase[ST_LEN];

	protected static int[][] menuListImage = {new int[0], new int[0]};

	// 中菜单状态
	private static int mid_st;
	private static final int MID_ST_NULL = 0;
	private static final int MID_ST_OPATION = 1;
	private static final int MID_ST_HELP = 2;
	private static final int MID_ST_ABOUT = 3;

	private static final int[] midlist = {1, 2, 3, 4, 6};
	private static int midmenuIndex = -1;

	
	// 获得游戏状态
	public static RenderBase getST(int type)
	{
		// The state is created lazily on first request and then reused, so repeated calls return
		// the same STPlay instance. An in-range index with no case in the switch would return
		// null.
		if (stArray[type] == null)
		{
			switch (type)
			{
			case ST_PLAY:
				stArray[type] = new STPlay();
				break;
			}
		}
		return stArray[type];
	}

	private boolean ispaint;
	@Override
	public synchronized boolean isPaint()
	{
		// Read-and-clear: returns true once per repaint request. It is synchronized with repaint,
		// so no request can slip in between the read and the reset and be lost.
		boolean _b = ispaint;
		ispaint = false;
		return _b;
	}

	@Override
	public synchronized void repaint()
	{
		ispaint = true;
	}

	// 设置下一个游戏状态枚举类型
	public static final void nextState()
	{
		synchronized (State.class)
		{
			// Both indices start at 0, so until set_state_game stores a different index this
			// returns without doing anything.
			if (gamestate == _nextstate)
				return;
			
			// The next state is fetched, and created if needed, before the current one leaves.
			RenderBase nextRender = getST(_nextstate);
			// leave is skipped when the switch was requested without islevel, or when gamestate is
			// -1.
			if (_islevel && gamestate != -1)
			{
				RenderBase current = getST(gamestate);
				current.leave();
			}
			// Images and drawing are cleared before the new state's enter runs, so nothing enter
			// sets up is wiped by this clear.
			cleanImageAll();
			cleanDraw();
			lastgamestate = gamestate;
			gamestate = _nextstate;

			// enter runs before GameView receives the new render, and its boolean result is
			// ignored.
			nextRender.enter();
			GameView.setRenderBase(nextRender);

		}

	}

	public static final void set_state_game(int nextstate, boolean islevel)
	{
		_nextstate = nextstate;
		_islevel = islevel;
	}

	public void draw()
	{

	}

	/**
	 * The default enter only logs and requests a repaint; it always returns true.
	 */
	public boolean enter()
	{
		System.out.println("进入:" + this);
		repaint();
		return true;
	}

	public void leave()
	{
		System.out.println("退出:" + this);
	}

	@Override
	public void process()
	{
		// Requests a repaint on every process call, so isPaint reports true after each call.
		repaint();
	}

	public void onTouch(int type, float x, float y, long downTime,
			long eventTime)
	{
		System.out
				.println(String
						.format("onTouch[type=%s,x=%s,y=%s,downTime=%s,eventTime=%s]",
								type, x, y, downTime, eventTime));
	}

	/** 中间菜单状态绘制 */
	public static void drawMidMenu()
	{

	}

	/** 中间菜单点击按键 */
	public static void OnTouch_MidMenu(int type, float x, float y)
	{

	}

	// help的touch
	protected static boolean Ontouch_Help(int key, float x, float y,
			long downTime, long eventTime)
	{
		return false;
	}

	// about的touch
	protected static boolean Ontouch_About(int key, float x, float y,
			long downTime, long eventTime)
	{
		return true;
	}

	// option的绘制与按键
	protected static void drawOption()
	{

	}

	protected static boolean Ontouch_Option(int key, float x, float y,
			long downTime, long eventTime)
	{
		// Two circular hit areas of radius rang sit ph below the screen centre: sx to the left for
		// sound and sx to the right for music. A touch exactly at (SCREEN_WIDTH_H - sx,
		// SCREEN_HEIGHT_H + ph) has distance 0 and toggles sound. A touch rang or farther from
		// both centres changes nothing.
		float ph = scaleSizeY(50);
		float sx = scaleSizeX(123);
		float rang = scaleSizeX(110);
		// 进行操作
		switch (key)
		{
		// Only key 0 is handled, and the method returns false whatever was hit.
		case 0:

			// 在音效图标上
			if (Math.hypot(x - (SCREEN_WIDTH_H - sx), y
					- (SCREEN_HEIGHT_H + ph)) < rang)
			{
				sound_open(!sound_open);
			}
			// 在音乐图标上
			else if (Math.hypot(x - (SCREEN_WIDTH_H + sx), y
					- (SCREEN_HEIGHT_H + ph)) < rang)
			{
				music_open(!music_open);
			}

			break;
		}

		return false;
	}

	/** 保存文件 */
	public static boolean saveFile(String filename, byte[] byteBuffer)
	{
		boolean result = false;
		FileOutputStream fos = null;
		try
		{
			// Mode 0 is Context.MODE_PRIVATE, so an existing file is replaced, not appended to.
			fos = MyActivity.context.openFileOutput(filename, 0);
			fos.write(byteBuffer);
			fos.flush();
			// Reached only if write and flush both succeed. Any exception leaves result false, and
			// the finally block still closes the stream.
			result = true;
		}
		catch (Exception ex)
		{

		}
		finally
		{
			if (fos != null)
			{
				try
				{
					fos.close();
				}
				catch (IOException e)
				{
				}
			}

		}
		return result;
	}

	/** 根据文件加载byte */
	public static byte[] loadFile(String filename)
	{
		byte[] result = null;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		InputStream is = null;
		try
		{
			is = MyActivity.context.openFileInput(filename);
			if (is == null)
			{
				return result;
			}
			// 缓冲区至少 5*1024 字节，文件更大时申请能装下整个文件的大小
			byte[] buffer = new byte[Math.max(5 * 1024, is.available())];
			int len = 0;
			while ((len = is.read(buffer)) != -1)
			{
				bos.write(buffer, 0, len);
			}
			bos.flush();
		}
		catch (Exception ex)
		{
			// Any failure, including a missing file, returns null, and the finally block still
			// runs. An existing empty file instead returns an empty array.
			return result;
		}
		finally
		{
			try
			{
				if (bos != null)
				{
					bos.close();
				}
				if (is != null)
				{
					is.close();
				}
			}
			catch (IOException e)
			{
			}
		}
		result = bos.toByteArray();
		return result;
	}

	/**
	 * 读取档案
	 */
	protected static boolean load_PlayerData() throws IOException
	{
		System.out.println("读档...");
		// A missing or unreadable file gives null and reports no save. An empty or short file
		// passes this check, but a readInt below then throws EOFException to the caller.
		byte[] byteBuffer = State.loadFile("shenqihuoji.dat");
		if (byteBuffer == null)
		{// 没有档案
			return false;
		}
		ByteArrayInputStream bais = new ByteArrayInputStream(byteBuffer);
		DataInputStream dis = new DataInputStream(bais);
		// 33 ints are read in a fixed order that must match save_PlayerData field for field.
		// Adding, removing or reordering a field in one method but not the other shifts every
		// later value.
		STPlay.myGold = dis.readInt();
		STPlay.maxScore = dis.readInt();
		STPlay.missionNum = dis.readInt();
		STPlay.maxHp_level = dis.readInt();
		STPlay.hp = dis.readInt();
		STPlay.shanbi_level = dis.readInt();
		STPlay.addGoldRate_level = dis.readInt();
		STPlay.doubleGoldRate_level = dis.readInt();
		STPlay.xijin_level = dis.readInt();
		STPlay.lixi_level = dis.readInt();
		STPlay.iceNum = dis.readInt();
		STPlay.lajiaoNum = dis.readInt();
		STPlay.wudiNum = dis.readInt();
		STPlay.haveWudi = dis.readInt();
		STPlay.haveNormalMoto = dis.readInt();
		STPlay.haveDianlvMoto = dis.readInt();
		STPlay.haveHaleiMoto = dis.readInt();
		STPlay.haveShatanMoto = dis.readInt();
		STPlay.haveYueyeMoto = dis.readInt();
		STPlay.haveHuojian = dis.readInt();
		STPlay.useNormalMoto = dis.readInt();
		STPlay.useDianlvMoto = dis.readInt();
		STPlay.useHaleiMoto = dis.readInt();
		STPlay.useShatanMoto = dis.readInt();
		STPlay.useYueyeMoto = dis.readInt();
		STPlay.useHuojian = dis.readInt();
		STPlay.buyGame = dis.readInt();
		STPlay.isJiaoyu = dis.readInt();
		STPlay.feeMoney = dis.readInt();
		STPlay.firstEat = dis.readInt();
		STPlay.firstMission1 = dis.readInt();
		STPlay.firstMission4 = dis.readInt();
		STPlay.firstBossMod = dis.readInt();
		return true;
	}

	/**
	 * 存档
	 */
	protected static void save_PlayerData()
	{

		// 33 ints take 132 bytes, well inside the 2048-byte initial capacity.
		ByteArrayOutputStream baos = new ByteArrayOutputStream(2048);
		DataOutputStream dos = new DataOutputStream(baos);
		try
		{
			dos.writeInt(STPlay.myGold);
			dos.writeInt(STPlay.maxScore);
			dos.writeInt(STPlay.missionNum);
			dos.writeInt(STPlay.maxHp_level);
			dos.writeInt(STPlay.hp);
			dos.writeInt(STPlay.shanbi_level);
			dos.writeInt(STPlay.addGoldRate_level);
			dos.writeInt(STPlay.doubleGoldRate_level);
			dos.writeInt(STPlay.xijin_level);
			dos.writeInt(STPlay.lixi_level);
			dos.writeInt(STPlay.iceNum);
			dos.writeInt(STPlay.lajiaoNum);
			dos.writeInt(STPlay.wudiNum);
			dos.writeInt(STPlay.haveWudi);
			dos.writeInt(STPlay.haveNormalMoto);
			dos.writeInt(STPlay.haveDianlvMoto);
			dos.writeInt(STPlay.haveHaleiMoto);
			dos.writeInt(STPlay.haveShatanMoto);
			dos.writeInt(STPlay.haveYueyeMoto);
			dos.writeInt(STPlay.haveHuojian);
			dos.writeInt(STPlay.useNormalMoto);
			dos.writeInt(STPlay.useDianlvMoto);
			dos.writeInt(STPlay.useHaleiMoto);
			dos.writeInt(STPlay.useShatanMoto);
			dos.writeInt(STPlay.useYueyeMoto);
			dos.writeInt(STPlay.useHuojian);
			dos.writeInt(STPlay.buyGame);
			dos.writeInt(STPlay.isJiaoyu);
			dos.writeInt(STPlay.feeMoney);
			dos.writeInt(STPlay.firstEat);
			dos.writeInt(STPlay.firstMission1);
			dos.writeInt(STPlay.firstMission4);
			dos.writeInt(STPlay.firstBossMod);
			baos.close();
		}
		catch (IOException e)
		{
			// On failure the bytes written so far are still saved below, so a partial record can
			// replace the previous save.
			e.printStackTrace();

		}
		State.saveFile("shenqihuoji.dat", baos.toByteArray());

	}

	/** 退出游戏 */
	public static void exit()
	{
		Log.d("exit game" , "here");
		// The SDK shows its own exit prompt. The activity finishes only on confirm; cancel leaves
		// the game running.
		VivoUnionSDK.exit(MyActivity.context, new VivoExitCallback() {
			@Override
			public void onExitConfirm() {
				Log.d("exit game_2" , "here");
				MyActivity.context.finish();
			}

			@Override
			public void onExitCancel() {
			}
		});
	}

	/** 试玩结束，退出游戏 */
	public static void exitDemo()
	{
		new AlertDialog.Builder(MyActivity.context).setMessage("游戏试玩已结束!")
				.setPositiveButton("退出", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// The handler finishes the activity, cleans up images, then ends the
						// process with System.exit(0).
						MyActivity.context.finish();
						cleanImageAll();
						Log.v("游戏状态", "退出游戏!");
						System.exit(0);// 退出游戏程序
					}
				}).show();

	}
}
