/*
 * Application base class that wires crash reporting through ErrorReporter to a subclass-supplied
 * report URL, switched by the boolean preference acra.enable in the default shared preferences.
 * onCreate registers the class as a listener on those preferences. setCrashReportEnable writes the
 * flag, and the listener then either calls initAcra or disables the reporter. Subclasses must
 * supply the report URL and a Bundle of crash resources.
 */
package com.evlato.teachers.system;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import app.BaseAppContext;

import java.io.File;

public abstract class CrashReportingApplication extends BaseAppContext
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    protected static final String LOG_TAG = "ACRA";
    public static final String PREF_ENABLE_ACRA = "acra.enable";

    private static final String CRASH_FILE = "crash.txt";
    public static final String RES_BUTTON_REPORT = "RES_BUTTON_REPORT";
    public static final String RES_BUTTON_CANCEL = "RES_BUTTON_CANCEL";
    public static final String RES_BUTTON_RESTART = "RES_BUTTON_RESTART";
    public static final String RES_DIALOG_ICON = "RES_DIALOG_ICON";
    public static final String RES_DIALOG_TEXT = "RES_DIALOG_TEXT";
    public static final String RES_DIALOG_TITLE = "RES_DIALOG_TITLE";
    public static final String RES_EMAIL_SUBJECT = "RES_EMAIL_SUBJECT";
    public static final String RES_EMAIL_TEXT = "RES_EMAIL_TEXT";
    public abstract String getReportUrl();
    public abstract Bundle getCrashResources();

    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public void onCreate() {
        super.onCreate();
        SharedPreferences prefs = getACRASharedPreferences();
        // Registering here routes later writes of PREF_ENABLE_ACRA, such as those made by
        // setCrashReportEnable, to onSharedPreferenceChanged.
        prefs.registerOnSharedPreferenceChangeListener(this);

        Log.e(LOG_TAG, "acra init");
        // Fixed to false, so onCreate only logs that reporting is disabled; the reporter starts
        // only when the listener sees the flag turned on.
        boolean enableAcra = false;

        if (enableAcra) {
            initAcra();
        } else {
            Log.d(LOG_TAG, "ACRA is disabled for " + getPackageName() + ".");
        }
    }

    private void initAcra() {
        Log.d(LOG_TAG, "ACRA is enabled for " + getPackageName() + ",intializing...");
        ErrorReporter errorReporter = ErrorReporter.getInstance();
        errorReporter.setReportUrl(getReportUrl());
        errorReporter.init(this);
    }

    public File getCrashReportFile() {
        return new File("", CRASH_FILE);
    }

    /**
     * 重启应用.
     */
    public void onRestart() {
        // do nothing
    }

    /**
     * 奔溃报告.
     */
    public void onCrashed(Thread thread, Throwable exception) {
        // do nothing
    }

    /**
     * Fallback passed to getBoolean when acra.enable has no stored value; subclasses can override
     * it.
     */
    public boolean isCrashReportEnableByDefault() {
        return true;
    }

    /**
     * Acts only on the acra.enable key. It reads the key as a boolean and uses
     * isCrashReportEnableByDefault() if the key is absent. If the read throws, for example because
     * a non-boolean was stored there, it stays true. It then initialises or disables the reporter.
     */
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        boolean isEnable = true;
        if (PREF_ENABLE_ACRA.equals(key)) {
            try {
                isEnable = sharedPreferences.getBoolean(key, isCrashReportEnableByDefault());
            } catch (final Exception ignored) {
            }
            if (isEnable) {
                initAcra();
            } else {
                ErrorReporter.getInstance().disable();
            }
        }
    }

    /**
     * commit writes synchronously and notifies registered listeners when the stored value changes,
     * so with onCreate's registration this turns the reporter on or off at once.
     */
    public void setCrashReportEnable(final boolean isEnabled) {
        SharedPreferences prefs = getACRASharedPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PREF_ENABLE_ACRA, isEnabled);
        editor.commit();
    }

    /**
     * The default preferences of this context, which are the same ones the listener was registered
     * on in onCreate.
     */
    public SharedPreferences getACRASharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }
}
