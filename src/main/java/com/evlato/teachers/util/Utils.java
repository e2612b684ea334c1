package com.evlato.teachers.util;

import android.content.Context;

import java.io.File;

public class Utils {

    /**
     * The app's own directory on external storage, or its internal files directory when there is
     * none; created if missing.
     */
    public static File getAppRootPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir;
    }
}
