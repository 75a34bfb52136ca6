// Stand-in for maning cameralibrary's camera screen (no camera here): the "photo" is the app's
// placeholder picture written to a file, returned in the Intent form Durban.parseResult reads.
package com.maning.cameralibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tx.echain.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Unlike a real camera screen, this one shows nothing and finishes inside onCreate, and a failed
 * read or write ends it with RESULT_CANCELED and no result Intent.
 */
public class CameraActivity extends Activity {
    private static final String KEY_OUTPUT_IMAGE_LIST = "AlbumCrop.KEY_OUTPUT_IMAGE_LIST";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File dir = new File(getCacheDir(), "camera");
        dir.mkdirs();
        File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        try (InputStream in = getResources().openRawResource(R.drawable.camera_photo);
             OutputStream out = new FileOutputStream(photo)) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            ArrayList<String> paths = new ArrayList<>();
            paths.add(photo.getAbsolutePath());
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(KEY_OUTPUT_IMAGE_LIST, paths));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
