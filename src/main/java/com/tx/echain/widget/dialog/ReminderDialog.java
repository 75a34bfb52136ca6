/*
 * A title-only dialog on a transparent, title-less window: the constructor loads dialog_reminder
 * and looks up its title view, and setTitle writes into that view.
 */
package com.tx.echain.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tx.echain.R;
import com.tx.echain.bean.ApplistBean;

import java.util.concurrent.ConcurrentHashMap;

public class ReminderDialog extends Dialog {
    private EditText etName;
    private EditText etPhone;
    private LinearLayout llArea;
    private TextView tvArea;//区域
    private ImageView ivArea;
    private EditText etDetailsAddr;
    private Button btnCancel;
    private Button btnOk;
    private Context mContext;
    private ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
    private TextView tvTitle;
    private ApplistBean bean;

    public ReminderDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        // The title feature is requested before setContentView, as Android requires, and the
        // zero-color background leaves the window transparent.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_reminder);
        initView();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_reminder);
    }

    /**
     * A String argument selects this overload rather than Dialog.setTitle(CharSequence), so the
     * text goes to the layout's tv_reminder view instead of the removed window title.
     */
    public ReminderDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

}
