/*
 * Bottom dialog, full width and half the screen high, that embeds a pickerview date-time picker,
 * built and shown in the constructor. The picker covers year to minute, from the current time up
 * to one year ahead. OK asks the picker to return its selection; the select callback formats it
 * into sDate and the date label. OK then passes sDate, a space and sTime (which starts empty) to
 * the listener and dismisses. Without a listener OK only updates the label and the dialog stays
 * open.
 */
package com.tx.echain.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tx.echain.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 功能：日期选择 Dialog
 */

public class DateDialog extends Dialog {
    private Context mContext;
    private OnOkClickListener listener;
    private FrameLayout flDialog;
    private TimePickerView pvDate;
    private TimePickerView pvTime;
    private TextView tvTitle;
    private TextView tvDate;
    private Button btnOk;
    private Button btnClose;
    private LinearLayout timepicker;
    private String sDate = "";
    private String sTime = "";



    public DateDialog(@NonNull Context context) {
        super(context, R.style.removeMarginDialogStyle);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_date);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Full width and half the display height; e.g. a 1920 px display gives 960 px.
        window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, dm.heightPixels / 2);
        initView();

        // initView runs first because the picker uses flDialog as its decor view and the select
        // callback writes into tvDate.
        initDatePicker();
    }

    private void initView() {
        flDialog = findViewById(R.id.fl_dialog);
        tvTitle = findViewById(R.id.tv_dialog_title);
        tvDate = findViewById(R.id.tv_dialog_date);
    }

    /**
     * 功能：初始化日期
     */
    private void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar endDate = Calendar.getInstance();
        // Same moment one year later, so the selectable range runs from now to a year ahead.
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 1);

        pvDate = new TimePickerBuilder(mContext, (date, v) -> {//选中事件回调
            sDate = getDate(date);
            tvDate.setText(sDate);

        }).setLayoutRes(R.layout.pickerview_custom_time, v -> {
            btnOk = v.findViewById(R.id.btn_ok);
            btnClose = v.findViewById(R.id.btn_close);
            btnOk.setOnClickListener(view -> {
                // returnData makes the picker run the select callback above, so sDate holds the
                // current selection before the listener reads it.
                pvDate.returnData();
                if (null != listener) {
                    listener.onOkClick(view, sDate + " " + sTime);
                    dismiss();
                }
            });
            btnClose.setOnClickListener(view -> dismiss());
        }).setType(new boolean[]{true, true, true, true, true, false})//显示年、月、日、时、分，不显示秒
                .setLabel("年", "月", "日", "时", "分", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20).setRangDate(selectedDate, endDate)
                .isCyclic(false)
                .setDecorView(flDialog)
                .setBackgroundId(0)
                .setOutSideCancelable(false)
                .build();
        pvDate.setKeyBackCancelable(false);//系统物理返回键
        pvDate.show();
    }

    private String getDate(Date date) {
        // Uses the default locale and time zone, producing text such as yyyy-MM-dd HH:mm; a new
        // formatter is made per call.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    public DateDialog setTitle(String title){
        tvTitle.setText(title);
        return this;
    }

    public DateDialog setOnOkClickListener(OnOkClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnOkClickListener {
        void onOkClick(View view, String date);
    }
}
