/*
 * Builds its views in code: a row of four bordered boxes drawn over an EditText that has
 * transparent text, no cursor and no background. Typing goes into that EditText, and its watcher
 * copies each character into its box and notifies the listener. Because the row lies on top of the
 * field, tapping the row focuses the hidden field and shows the keyboard.
 */
package com.tx.echain.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A 4-digit SMS code input: four boxes showing the digits typed into one hidden number field.
 */
public class PhoneCode extends FrameLayout {
    /**
     * Sets the number of boxes, the input's maximum length and the length that triggers onSucess,
     * all at once.
     */
    private static final int LENGTH = 4;
    private final TextView[] mBoxes = new TextView[LENGTH];
    private final EditText mInput;
    private OnInputListener mListener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            GradientDrawable border = new GradientDrawable();
            // A 1 dp grey stroke. The boxes share the width equally by weight, each 48 dp tall
            // with 6 dp on each side.
            border.setStroke((int) density, Color.parseColor("#999999"));
            box.setBackground(border);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (48 * density), 1);
            lp.setMargins((int) (6 * density), 0, (int) (6 * density), 0);
            row.addView(box, lp);
            mBoxes[i] = box;
        }
        mInput = new EditText(context);
        mInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps input at four digits, so the watcher never sees more than LENGTH
        // characters.
        mInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        mInput.setCursorVisible(false);
        mInput.setBackground(null);
        mInput.setTextColor(Color.TRANSPARENT);
        addView(mInput, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after mInput, so the row is drawn above it and receives taps first.
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mInput.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < LENGTH; i++) {
                    // Fills the boxes from the text and blanks the rest: with 12 the boxes show 1,
                    // 2, empty, empty.
                    mBoxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (mListener != null) {
                    // onInput fires on every change, deletions included, and onSucess fires only
                    // when the text reaches four digits. Without a listener the boxes still
                    // update.
                    mListener.onInput();
                    if (s.length() == LENGTH) {
                        mListener.onSucess(s.toString());
                    }
                }
            }
        });
        row.setOnClickListener(v -> {
            mInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(mInput, 0);
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
    }

    public interface OnInputListener {
        /**
         * Receives the full four-digit text.
         */
        void onSucess(String code);

        void onInput();
    }
}
