/*
 * Measures a folder tree's bytes recursively and turns the total into text with two decimals, or
 * empties folders by deleting depth-first. getCacheSize chains the size walk into the formatter.
 */
package app.util;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size of the app's cache folders, as text ("0.00KB", "1.25MB", ...), and their clearing.
 */
public class CacheSizeUtils {

    public static String getCacheSize(File file) throws Exception {
        return getFormatSize(getFolderSize(file));
    }

    /** Deletes what the given folders hold; the folders stay. */
    public static void cleanApplicationData(String... dirs) {
        if (dirs == null) {
            return;
        }
        for (String dir : dirs) {
            if (dir != null) {
                deleteContents(new File(dir));
            }
        }
    }

    private static long getFolderSize(File file) {
        // A null or missing path counts as 0 bytes, so a cache that was never created reads
        // "0.00KB".
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null for a folder it cannot read, which then adds nothing to the total.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied before the delete below, because a folder that still holds
            // files is not removed.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static String getFormatSize(double size) {
        // Each unit step divides by 1024: 1,310,720 bytes is 1280 KB, which is not below 1024, so
        // it becomes 1.25 MB and gives "1.25MB".
        double kb = size / 1024;
        if (kb < 1024) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double gb = mb / 1024;
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
