// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served): wheels for
// year to second (those the type asks for) inside the custom layout's "timepicker" box, kept within
// the range; returnData hands the picked time to the listener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.tx.echain.R;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final FrameLayout rootView;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar current = Calendar.getInstance();
    private boolean keyBackCancelable = true;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(options.bgColorWheel);
        rootView.setOnClickListener(v -> {
            if (options.cancelable) {
                dismiss();
            }
        });
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || !keyBackCancelable || !isShowing()) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        });
        View content = options.layoutRes != 0
                ? LayoutInflater.from(context).inflate(options.layoutRes, rootView, false)
                : new LinearLayout(context);
        content.setClickable(true);
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        ViewGroup box = content.findViewById(R.id.timepicker);
        addWheels(context, box != null ? box : (ViewGroup) content);
        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }
        refresh();
    }

    private void addWheels(Context context, ViewGroup box) {
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= options.type.length || !options.type[i]) {
                continue;
            }
            final int field = FIELDS[i];
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // NumberPicker gained setTextSize only in API 29, so below that the content size
            // reaches only the labels, while the library's own wheels use it on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        options.textSizeContent, context.getResources().getDisplayMetrics()));
            }
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> set(field, newVal));
            box.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
            String label = i < options.labels.length ? options.labels[i] : null;
            if (label != null && !label.isEmpty()) {
                TextView labelView = new TextView(context);
                labelView.setText(label);
                labelView.setTextSize(options.textSizeContent);
                labelView.setGravity(Gravity.CENTER_VERTICAL);
                box.addView(labelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    private void set(int field, int value) {
        int day = current.get(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, 1);
        current.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        refresh();
    }

    private void refresh() {
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        if (start != null && current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        boolean atStart = start != null;
        boolean atEnd = end != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int value = current.get(field);
            int min = atStart ? start.get(field) : field == Calendar.YEAR ? 1900 : current.getActualMinimum(field);
            int max = atEnd ? end.get(field) : field == Calendar.YEAR ? 2100 : current.getActualMaximum(field);
            atStart = atStart && value == min;
            atEnd = atEnd && value == max;
            NumberPicker wheel = wheels[i];
            if (wheel != null) {
                String[] names = new String[max - min + 1];
                for (int k = 0; k < names.length; k++) {
                    int shown = min + k + (field == Calendar.MONTH ? 1 : 0);
                    names[k] = field == Calendar.YEAR ? String.valueOf(shown) : String.format(Locale.US, "%02d", shown);
                }
                wheel.setDisplayedValues(null);
                wheel.setMinValue(min);
                wheel.setMaxValue(max);
                wheel.setDisplayedValues(names);
                wheel.setValue(value);
                wheel.setWrapSelectorWheel(options.cyclic);
            }
        }
    }

    public void returnData() {
        if (options.timeSelectListener != null) {
            // Unlike the library, which parses the wheels' text and so has no milliseconds, this
            // hands over the calendar as it is, including the milliseconds from when it was
            // created, and always passes the root layer as the view.
            options.timeSelectListener.onTimeSelect(current.getTime(), rootView);
        }
    }

    public void setKeyBackCancelable(boolean isCancelable) {
        keyBackCancelable = isCancelable;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup decorView = options.decorView != null ? options.decorView
                : (ViewGroup) ((Activity) options.context).findViewById(android.R.id.content);
        decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.requestFocus();
    }

    /**
     * The layer is added and removed at once, without the library's enter and exit animations.
     */
    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }
}
