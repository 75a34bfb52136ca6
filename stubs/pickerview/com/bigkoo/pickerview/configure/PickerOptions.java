// Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview, not served): what the
// builder collects for the time picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public int textSizeContent = 18;
    public Calendar startDate;
    public Calendar endDate;
    public boolean cyclic;
    public ViewGroup decorView;
    public int bgColorWheel;
    public boolean cancelable = true;
}
