/*
 * Starts the union SDK once per process, before any activity is created.
 */
package com.wt.bajiedx;

import android.app.Application;

import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        //设置是否为上线版本
        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false);
    }

}
