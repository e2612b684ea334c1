package com.evlato.teachers.system;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.blankj.utilcode.utils.NetworkUtils;
import com.evlato.teachers.model.BaseModel;

import java.io.File;

/**
 * The application. Its instance is published in attachBaseContext, before anything else runs,
 * because DatasStore reads it while its class loads.
 */
public class AppContext extends CrashReportingApplication {

    private static AppContext instance;

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        instance = this;
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NetworkUtils.init(this);
    }

    /**
     * Crash reports go to the same server as the app's other requests.
     */
    @Override
    public String getReportUrl() {
        return BaseModel.API_HOST_PRE + "/crash/report";
    }

    @Override
    public Bundle getCrashResources() {
        return new Bundle();
    }

    /**
     * True when the device runs API level versionCode or later.
     */
    public static boolean isMethodsCompat(int versionCode) {
        return Build.VERSION.SDK_INT >= versionCode;
    }

    /**
     * Deletes everything inside the files, cache and external cache directories; the directories
     * themselves stay.
     */
    public void clearAppCache() {
        clearDir(getFilesDir());
        clearDir(getCacheDir());
        clearDir(getExternalCacheDir());
    }

    private static void clearDir(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                clearDir(child);
            }
            child.delete();
        }
    }
}
