// Stand-in for blankj AndroidUtilCode's ImageUtils (not served for the android.support era).
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ImageUtils {

    private ImageUtils() {}

    /** The image file decoded, or null if it cannot be. */
    public static Bitmap getBitmap(String filePath) {
        return BitmapFactory.decodeFile(filePath);
    }
}
