/*
 * Reads a video's pixel size from its metadata and returns it as a VideoInfoBean, width first.
 */
package com.tx.echain.utils;

import android.media.MediaMetadataRetriever;

import com.tx.echain.bean.VideoInfoBean;

public class VideoUtils {

    /** The width and height of a local video file, 0 where they can't be read. */
    public static VideoInfoBean getVideoInfo(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return new VideoInfoBean(
                    toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)),
                    toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
        } catch (RuntimeException e) {
            // A path the retriever rejects gives 0 by 0 instead of an exception.
            return new VideoInfoBean(0, 0);
        } finally {
            try {
                // Runs on every path, and an error while releasing is swallowed so it cannot
                // replace the returned value.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static int toInt(String value) {
        try {
            // A missing or non-numeric metadata value becomes 0.
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
