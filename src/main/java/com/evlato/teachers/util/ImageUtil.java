/*
 * Resizing happens in two passes: a power-of-two sample size shrinks the decode while both sides
 * stay at or above the limits, then an exact scale brings the image down to fit before it is
 * written as JPEG at quality 90.
 */
package com.evlato.teachers.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evlato.teachers.system.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    /**
     * Writes a JPEG copy of the image scaled down to fit maxWidth x maxHeight (never scaled up)
     * into the cache directory. Null when the image cannot be read or written.
     */
    public static File compressImage(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Example: 4000x3000 with limits 1000x1000 allows sample size 2 (2000x1500), then stops
        // because 3000/4 is 750, below 1000.
        while (bounds.outWidth / (options.inSampleSize * 2) >= maxWidth
                && bounds.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // Continuing the example, 2000x1500 gets scale 0.5 and ends at 1000x750; the min with 1
        // keeps smaller images at their size.
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can hand back the same bitmap; recycling it then would destroy
            // the result.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        FileOutputStream stream = null;
        try {
            File out = File.createTempFile("compress_", ".jpg", AppContext.getInstance().getCacheDir());
            stream = new FileOutputStream(out);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)) {
                return null;
            }
            return out;
        } catch (IOException e) {
            return null;
        } finally {
            // The bitmap is recycled on every exit, the success path included, since only the file
            // is returned.
            bitmap.recycle();
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
