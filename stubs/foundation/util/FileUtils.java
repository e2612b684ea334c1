// Stand-in for the maker's base library class foundation.util.FileUtils.
package foundation.util;

import java.io.File;
import java.util.Locale;

/**
 * File sizes for the cache screen.
 */
public class FileUtils {

    /**
     * The total size in bytes of a file or of everything under a directory; 0 for null or missing.
     */
    public static long getDirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (!dir.isDirectory()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += getDirSize(file);
            }
        }
        return size;
    }

    /**
     * e.g. 512 → "512B", 1536 → "1.50KB", 1572864 → "1.50MB".
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.2fGB", size / (1024.0 * 1024 * 1024));
    }
}
