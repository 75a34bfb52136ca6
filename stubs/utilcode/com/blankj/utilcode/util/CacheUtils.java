// Stand-in for blankj AndroidUtilCode's CacheUtils (not served for the android.support era): the
// app's cache directory, which clear() empties.
package com.blankj.utilcode.util;

import java.io.File;

public final class CacheUtils {

    private final File cacheDir;

    private CacheUtils(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static CacheUtils getInstance() {
        // This wraps the whole cache directory. The library's instance keeps its own subdirectory
        // there, so its clear() empties only that.
        return new CacheUtils(Utils.getApp().getCacheDir());
    }

    /** Deletes everything in the cache directory; false if something could not be deleted. */
    public boolean clear() {
        return deleteContents(cacheDir);
    }

    private static boolean deleteContents(File dir) {
        File[] files = dir.listFiles();
        boolean deleted = true;
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleted &= deleteContents(file);
                }
                deleted &= file.delete();
            }
        }
        return deleted;
    }
}
