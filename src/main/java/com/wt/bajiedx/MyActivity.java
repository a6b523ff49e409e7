/*
 * Sets up the game screen and runs the activity lifecycle around a GameView. onCreate measures the
 * display, derives scale factors against an 854×480 layout, builds the view with the first state's
 * renderer and starts a background request whose reply can change the ad level. onResume installs
 * the game view, resumes its thread and takes a wake lock; onPause pauses the game and drops the
 * lock; onDestroy stops the thread and ends the process. AdShow decides, from the ad level and
 * random draws, whether to show a banner or a native ad. Static fields let other game code reach
 * the activity, scale factors and vibrator.
 */
package com.wt.bajiedx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.vivo.sdkplugin.R;
import com.wt.tool.Tools;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import st.STPlay;
import st.State;

public class MyActivity extends Activity {

    protected static String viewUri;

    public static final float ZOOM = 1.0F;
    /**
     * Screen size over the 854×480 layout; set in onCreate, so they read 0 before it runs.
     */
    public static float scalex;
    public static float scaley;
    private boolean isFee;
    private int resumeIndex;
    private static final int PHOTO_PICKED_WITH_DATA = 3021;
    private static final int CAMERA_WITH_DATA = 3023;
    private File mCurrentPhotoFile;// 照相机拍照得到的图片
    /**
     * Resolved once when the class loads, from the external storage root.
     */
    private static final File PHOTO_DIR = new File(
            Environment.getExternalStorageDirectory() + "/DCIM/Camera");
    private ImageView img_icon;
    private Bitmap cameraBitmap;
    public GameView gameView;
    PowerManager.WakeLock wakeLock;
    /**
     * Screen density in dpi, 160 when the API level reports as 3.
     */
    public static float dip;
    public static Vibrator vibrator;
    private ViewGroup mAppDownloadAdView;
    private ViewGroup mWebSiteAdView;

    public static MyActivity context;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Log.i("手机分辨率", dm.widthPixels + "/" + dm.heightPixels);
        Tools.setScreen(dm.widthPixels,dm.heightPixels);
        // A 1280×720 screen gives scalex 1280/854 ≈ 1.499 and scaley 720/480 = 1.5.
        scalex = Tools.SCREEN_WIDTH/854f;
        scaley = Tools.SCREEN_HEIGHT/480f;

        // densityDpi is read by reflection so this class still loads on API level 3, which lacks
        // that field; there 160 is used. A failed lookup leaves dip unchanged.
        if (!android.os.Build.VERSION.SDK.equals("3")) {
            try {
                Field dpi = DisplayMetrics.class.getField("densityDpi");
                dip = ((Number) dpi.get(dm)).intValue();
                Log.i("手机DPI", "" + dip);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            dip = 160;


        // Static handle that ShowNativeAd and other static code use to reach the window.
        context = this;
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        gameView = new GameView(context);

        // The first state is entered before it becomes the thread's renderer, and SetRender also
        // starts the thread.
        RenderBase firstState = State.getST(0);
        firstState.enter();
        gameView.SetRender(firstState);

        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The no-title request has to come before setContentView, as Android rejects window
        // features once content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // This layout shows only until onResume sets the game view as content.
        setContentView(R.layout.vivo_common_dialog);

        // The request blocks, so it runs on its own thread and onCreate does not wait for it.
        new Thread() {
            public void run() {
                GetServerReturn();
            }
        }.start();
    }

    private static final String APPID = "YOUR_APP_ID";
    private static final String APPKEY = "YOUR_APP_KEY";
    private static final String Ad_BannerAdID = "";
    private static final String Ad_NativeAdID = "";
    static ViewGroup mContainer;
    public static final String Ad_IntersitialAdID = "";

    static final String Ad_SplashAdID = "";
    /**
     * Starts true; the first S call that hits the low draw or wins the native draw clears it, and
     * no later S call shows a native ad.
     */
    static boolean isShowNative = true;
    public static long InsertAdStartTime = 0;
    public static boolean InsertAdFlag = true;
    public static boolean NativeAdFlag = true;
    private static View adNativeView = null;
    public static boolean showNativeFlag = false;

    /**
     * Ad level as text, "3" by default; GetServerReturn may replace it, and int_desc holds the
     * same value as a number.
     */
    private static String desc = "3";
    public static int int_desc = Integer.parseInt(desc);

    public static final int Ad_Banner = 1;
    public static final int Ad_Pause = 2;
    public static final int Ad_GOver = 3;
    public static final int Ad_Reward = 4;
    public static final int Ad_Splash = 5;

    public static final int AdShowFuncSN_B = 1;
    public static final int AdShowFuncSN_I = 2;
    public static final int AdShowFuncSN_S = 3;
    public static final int AdShowFuncSN_V = 4;
    public static final int AdShowFuncSN_N = 5;

    /**
     * Math.random() lies in [0,1), so "<= 0.15" passes about 15% of the time. A desc outside 3 to
     * 8 shows nothing.
     */
    public static void AdShow(int AdSN) {
        double AdShowRate = Math.random();
        double ShowNativeRate = Math.random();
        Log.d("the show rate is ", "" + AdShowRate);
        // desc is parsed on every call; it always holds a number because GetServerReturn stores it
        // only after parsing succeeds.
        switch (Integer.parseInt(desc)) {
            // Level 3 shows banners and native ads on every call without a random draw; S does
            // nothing.
            case 3:
                switch (AdSN) {
                    case AdShowFuncSN_B:

                        ShowBanner();
                        break;
                    case AdShowFuncSN_I:

                        ShowNativeAd();
                        break;
                    case AdShowFuncSN_S:

                        break;
                    case AdShowFuncSN_V:
                    case AdShowFuncSN_N:
                        break;
                }
                break;
            case 4:
                switch (AdSN) {
                    case AdShowFuncSN_B:
                        // A banner appears when the draw is at most 0.15, roughly one call in
                        // seven.
                        if (AdShowRate <= 0.15) ShowBanner();
                        break;
                    case AdShowFuncSN_I:
                        Log.d("the show rate is ", "" + AdShowRate);
                        if (AdShowRate <= 0.15) ShowNativeAd();
                        break;
                    // An S call with a first draw of 0.4 and a second of 0.3 while isShowNative is
                    // true shows a native ad and clears the flag; a first draw of 0.1 only clears
                    // it. Either way it then falls into the empty V case.
                    case AdShowFuncSN_S:
                        if (AdShowRate <= 0.15) {
                            isShowNative = false;
                            break;
                        } else if (isShowNative && ShowNativeRate <= 0.5) {
                            isShowNative = false;
                            ShowNativeAd();
                        } else break;
                    case AdShowFuncSN_V:
                    case AdShowFuncSN_N:
                        break;
                }
                break;
            // Level 5 uses the same odds as level 4.
            case 5:
                switch (AdSN) {
                    case AdShowFuncSN_B:
                        if (AdShowRate <= 0.15) ShowBanner();
                        break;
                    case AdShowFuncSN_I:
                        if (AdShowRate <= 0.15) ShowNativeAd();
                        break;
                    case AdShowFuncSN_S:
                        if (AdShowRate <= 0.15) {
                            isShowNative = false;
                            break;
                        } else if (isShowNative && ShowNativeRate <= 0.5) {
                            isShowNative = false;
                            ShowNativeAd();
                        } else break;
                    case AdShowFuncSN_V:
                    case AdShowFuncSN_N:
                        break;
                }
                break;
            // Level 6 raises every first-draw threshold to 0.2.
            case 6:
                switch (AdSN) {
                    case AdShowFuncSN_B:
                        if (AdShowRate <= 0.2) ShowBanner();
                        break;
                    case AdShowFuncSN_I:
                        if (AdShowRate <= 0.2) ShowNativeAd();
                        break;
                    case AdShowFuncSN_S:
                        if (AdShowRate <= 0.2) {
                            isShowNative = false;
                            break;
                        } else if (isShowNative && ShowNativeRate <= 0.5) {
                            isShowNative = false;
                            ShowNativeAd();
                        } else break;
                    case AdShowFuncSN_V:
                    case AdShowFuncSN_N:
                        break;
                }
                break;
            // Level 7 keeps banners at 0.15 but raises the native and S thresholds to 0.5.
            case 7:
                switch (AdSN) {
                    case AdShowFuncSN_B:
                        if (AdShowRate <= 0.15) ShowBanner();
                        break;
                    case AdShowFuncSN_I:
                        if (AdShowRate <= 0.5) ShowNativeAd();
                        break;
                    case AdShowFuncSN_S:
                        if (AdShowRate <= 0.5) {
                            isShowNative = false;
                            break;
                        } else if (isShowNative && ShowNativeRate <= 0.5) {
                            isShowNative = false;
                            ShowNativeAd();
                        } else break;
                    case AdShowFuncSN_V:
                    case AdShowFuncSN_N:
                        break;
                }
                break;
            // Level 8 uses 0.2 for banners and 0.5 for native and S; as the last case it needs no
            // closing break.
            case 8:
                switch (AdSN) {
                    case AdShowFuncSN_B:
                        if (AdShowRate <= 0.2) ShowBanner();
                        break;
                    case AdShowFuncSN_I:
                        if (AdShowRate <= 0.5) ShowNativeAd();
                        break;
                    case AdShowFuncSN_S:
                        if (AdShowRate <= 0.5) {
                            isShowNative = false;
                            break;
                        } else if (isShowNative && ShowNativeRate <= 0.5) {
                            isShowNative = false;
                            ShowNativeAd();
                        }
                        break;
                    case AdShowFuncSN_V:
                    case AdShowFuncSN_N:
                        break;
                }
        }
    }

    public static void ShowBanner() {
    }

    /**
     * Acts only while showNativeFlag is false and then sets it, so later calls do nothing until it is
     * cleared.
     */
    public static void ShowNativeAd() {
        if (!showNativeFlag) {
            // A native view still attached is taken off the decor view before the flag is set.
            if (adNativeView != null) {
                ViewGroup modParent = (ViewGroup) context.getWindow().getDecorView();
                modParent.removeView(adNativeView);
                adNativeView = null;
            }
            showNativeFlag = true;
        }

    }

    public void testString() {
        System.out.print("这是一个测试，用来输出测试信息");
    }

    public static void AdRolePlay(int funcSN) {
        switch (funcSN) {
            case Ad_Banner:
                break;
            case Ad_Splash:
                break;
            case Ad_Pause:
                break;
            case Ad_GOver:
                break;
            case Ad_Reward:
                break;
            default:
                break;
        }


    }

    /**
     * Posts the game id, channel code and version as JSON and reads the whole reply, blocking
     * until the server answers; any exception is printed and leaves response empty, so the ad
     * level stays as it was.
     */
    public static void GetServerReturn() {

        String response = "";
        URL httpUrl = null; //HTTP URL类 用这个类来创建连接
        //创建URL
        try {
            // The server.url system property overrides the built-in address.
            httpUrl = new URL(System.getProperty("server.url", "http://203.0.113.10:80/szyxgl/szApi/getPackageCode.do"));

            HttpURLConnection conn = null; //创建连接

            conn = (HttpURLConnection) httpUrl.openConnection();

            conn.setRequestMethod("POST"); //设置请求方法为post
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setUseCaches(false); //设置不要缓存
            conn.setInstanceFollowRedirects(true);
            // setDoOutput must be on before getOutputStream, which otherwise throws.
            conn.setDoOutput(true);
            conn.setDoInput(true);

            OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());


            // Produces {"gameId":10,"channelCode":"003","versionNo":"3"}.
            String json = "{\"gameId\":" + 10 + ",\"channelCode\":\"003\",\"versionNo\":\"" + 3 + "\"}";
            conn.connect(); //开始连接
            writer.write(json);

            writer.flush();
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line = "";
            while (true) {
                // readLine drops line breaks, so a multi-line reply is joined into one string.
                line = reader.readLine(); //读取数据
                if (line == null) { break; }
                response += new String(line.getBytes(), "utf-8");
            }

            reader.close();

            conn.disconnect();


        } catch (Exception e) {
            System.out.println("......" + e);
            e.printStackTrace();
        }

        if ((response == "") || (response == null)) {//如果网络连接异常，读不到数据
        } else {
            Log.d("。。。。", "....");

            Log.d("response   ", response);

            // Takes the value from 7 past the key start up to its closing quote, so "code":"0"
            // gives 0 and "desc":"12" gives 12; a reply too short for that, or a desc that is no
            // number, is ignored.
            try {
                int code_index = response.indexOf("code");//得到code字符串所在索引
                String Sub_code = response.substring(code_index + 7, response.indexOf("\"", code_index + 7));
                // Any code other than 0 leaves the ad level unchanged.
                if (!Sub_code.equals("0")) {
                    System.out.print("123123123");
                } else {//根据服务器返回信息隐藏或者显示
                    int Index_desc = response.indexOf("desc");
                    String desc_res = response.substring(Index_desc + 7, response.indexOf("\"", Index_desc + 7));
                    // int_desc is parsed before desc is assigned, so a desc that is no number
                    // throws here and neither field changes.
                    int_desc = Integer.parseInt(desc_res);
                    desc = desc_res;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only logs the result; no request code gets special handling.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("requestCode:" + requestCode);
        System.out.println("resultCode:" + resultCode);
        if (data != null) {

            System.out.println("data:" + data);
        }
    }

    /**
     * Replaces the previous photo: the old file is deleted, a new time-named one is created, and
     * cameraBitmap is written as a quality-100 JPEG; with no bitmap the file stays empty. Errors
     * are printed, not thrown.
     */
    private void savecameraBitmap() {
        try {
            if (!PHOTO_DIR.exists()) {
                PHOTO_DIR.mkdirs();
            }
            deleteFile();
            mCurrentPhotoFile = new File(PHOTO_DIR, getPhotoFileName());/* 用当前时间给取得的图片命名 */
            if (!mCurrentPhotoFile.exists()) {
                mCurrentPhotoFile.createNewFile();
            }
            OutputStream os = new FileOutputStream(
                    mCurrentPhotoFile);
            DataOutputStream dos = new DataOutputStream(os);
            if (cameraBitmap != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                cameraBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                dos.write(baos.toByteArray());
            }
            dos.flush();
            dos.close();
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears mCurrentPhotoFile after deleting it, so a second call does nothing.
     */
    private void deleteFile() {
        if (mCurrentPhotoFile != null) {
            mCurrentPhotoFile.delete();
            mCurrentPhotoFile = null;
        }
    }

    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The quoted IMG stays literal, followed by the local time to the second, so two saves in
        // the same second get the same name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMddHHmmss");

        return dateFormat.format(date) + ".jpg";
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onPause() {
        // Game state pauses first, then the thread and renderer, and the wake lock goes before
        // super.onPause.
        STPlay.gamePause();
        gameView.GamePause();
        // onResume takes a new lock.
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
        super.onPause();
        System.out.println("外部事件开始，切出游戏");
    }

    @Override
    protected void onResume() {
        // Content is set to the game view on every resume, replacing the layout from onCreate.
        GameView.render.repaint();
        setContentView(gameView);
        gameView.GameResume();
        acquireWakeLock();
        STPlay.gameResume();
        System.out.println("外部事件结束，切进游戏");
        super.onResume();
    }

    /**
     * Opens the fixed page in whatever app handles ACTION_VIEW for it.
     */
    public void openHttp_WWW() {
        Uri uri = Uri
                .parse("http://wapgame.189.cn/hd/yx?CAF=20110041");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    private void chageAct() {
        isFee = true;

    }


    public void exit() {
        Log.d("game exit_2", "here");
        finish();
    }


    /**
     * Acquires only while wakeLock is null; onPause releases it and clears it.
     */
    private void acquireWakeLock() {
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, possibly dimmed, while held; the tag is this
        // class's name.
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(
                    PowerManager.SCREEN_DIM_WAKE_LOCK,
                    getClass().getCanonicalName());
            wakeLock.acquire();
        }
    }

    /**
     * Back is always consumed, by GameView or by the fallback, so the back key never closes the
     * activity.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (gameView != null) {
            return gameView.onKeyDown(keyCode, event);
        } else {
            return (keyCode == KeyEvent.KEYCODE_BACK) || super
                    .onKeyDown(keyCode, event);
        }
    }

    /**
     * GameExit joins the game thread, so this waits for the loop to end; killProcess then ends the
     * whole process, other threads included.
     */
    protected void onDestroy() {
        Log.d("game exit", "here");
        gameView.GameExit();
        super.onDestroy();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public void dx_buyGame() {
    }

    public static int payIndex = 0;

    public void dx_buySpawn() {
    }

    public void dx_money0() {


    }

    public void dx_money1() {


    }

    public void dx_money2() {


    }

    public void dx_money3() {


    }

    public void dx_money4() {


    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes repaint the screen and pass pause or resume to the renderer only; the game
        // thread keeps running.
        GameView.render.repaint();
        if (hasFocus) {
            gameView.callResume();
        } else {
            gameView.callPause();
        }

    }

    private String buyMoney3Name, buyMoney4Name;

    public void onBillingFinish(int code, HashMap result) {

    }

    public void onInitFinish(int code) {
    }
}
