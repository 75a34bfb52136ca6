/*
 * Sizes the dialog window in onCreate and expands the sheet in onStart, once its content exists.
 */
package com.tx.echain.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.ViewGroup;

/**
 * A BottomSheetDialog whose window stops below the status bar (so the status bar keeps its colour)
 * and whose sheet opens fully expanded.
 */
public class FixdBottomSheetDialog extends BottomSheetDialog {

    public FixdBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window height is the screen height minus the status bar, so 1920 − 72 gives 1848 px. If
        // the system dimen is not found, the status bar counts as 0 and the full screen height is
        // used, and a result of zero or less falls back to MATCH_PARENT.
        int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        int statusBarHeight = 0;
        int resId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarHeight = getContext().getResources().getDimensionPixelSize(resId);
        }
        int height = screenHeight - statusBarHeight;
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    height > 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Looks up the sheet by the design library's id, and if it is absent the sheet keeps its
        // default state.
        View sheet = findViewById(android.support.design.R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
