/*
 * Builds a black full-screen frame in code with a VideoView centred in it, attaches playback
 * controls and starts streaming the URL taken from the intent.
 */
package com.tx.echain.utils;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Plays the network video of the extra "videoUrl".
 */
public class SimplePlayer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        VideoView videoView = new VideoView(this);
        // Full width and wrap height with CENTER gravity keep the video vertically centred on the
        // black background.
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        videoView.setMediaController(new MediaController(this));
        videoView.setOnErrorListener((mp, what, extra) -> {
            ToastUtils.showShort("视频播放失败");
            // Returning true marks the error as handled, so VideoView shows only this toast and
            // not its own error dialog.
            return true;
        });
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("videoUrl")));
        // start may be called before preparing finishes, and VideoView begins playback once it is
        // ready.
        videoView.start();
    }
}
