package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

/**
 * Stand-in for the vendor's sign-in SDK, which can't be had here: init only logs, and exit asks
 * the player with a plain two-button dialog and hands the answer to the callback.
 */
public class VivoUnionSDK {

	public static void initSdk(Context context, String appId, boolean isDebug) {
		Log.i("VivoUnionSDK", "initSdk " + appId);
	}

	public static void exit(Activity activity, final VivoExitCallback callback) {
		new AlertDialog.Builder(activity).setMessage("确定退出游戏?")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onExitConfirm();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onExitCancel();
					}
				}).setCancelable(false).show();
	}
}
