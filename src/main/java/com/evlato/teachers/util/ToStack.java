package com.evlato.teachers.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * Builds an Intent extra by extra and starts the target screen. The keys are the target's @Param
 * field names.
 */
public class ToStack {
    private final Context context;
    private final Intent intent = new Intent();

    private ToStack(Context context) {
        this.context = context;
    }

    public static ToStack from(Context context) {
        return new ToStack(context);
    }

    public ToStack addString(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public ToStack addBool(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    public ToStack addInt(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public ToStack addLong(String key, long value) {
        intent.putExtra(key, value);
        return this;
    }

    public ToStack addSerializable(String key, Serializable value) {
        intent.putExtra(key, value);
        return this;
    }

    /**
     * Starts the activity; the calling screen stays open.
     */
    public void to(Class<?> target) {
        intent.setClass(context, target);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
