/*
 * Asks for a vehicle length. The layout holds an EditText for input and a TextView for fixed
 * content. The OK handler installed by setOnClickListener either checks the typed number (type 0)
 * or, once setVisibility(View.GONE) has switched to type 1, reports with null content. The soft
 * keyboard is requested 300 ms after construction. OK never dismisses the dialog; only the close
 * button does.
 */
package com.tx.echain.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.tx.echain.R;

import java.util.Timer;
import java.util.TimerTask;

public class ManufacturerCarLengthDialog extends Dialog {


    public interface OnOkClickListener {
        void onOkClick(View v, String content, ManufacturerCarLengthDialog dialog);
    }

    /**
     * 0 means the input field is shown and checked; 1 means it is hidden and OK passes null. Only
     * setVisibility changes it, and only from 0 to 1.
     */
    private int type = 0;

    private TextView tvContent;
    private EditText etContent;
    private Button btnClose, btnOk;
    private TextView tvtitle;

    private OnOkClickListener listener;


    public ManufacturerCarLengthDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_manufacturer_car_length);

        initView();
    }


    private void initView() {
        tvtitle = findViewById(R.id.tv_title);
        etContent = findViewById(R.id.et_content);
        tvContent = findViewById(R.id.tv_content);
        btnClose = findViewById(R.id.btn_close);
        btnOk = findViewById(R.id.btn_ok);

        //显示輸入框
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs once on the Timer's own thread, 300 ms after initView, rather than on the
                // UI thread.
                InputMethodManager inputManager = (InputMethodManager) etContent.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // getSystemService can return null, in which case the keyboard request is skipped.
                if (inputManager != null) {
                    inputManager.showSoftInput(etContent, 0);
                }
            }
        }, 300);


        btnClose.setOnClickListener(v -> {
            dismiss();
        });

    }


    public ManufacturerCarLengthDialog setTitle(String title) {
        tvtitle.setText(title);
        return this;
    }

    public ManufacturerCarLengthDialog setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    /**
     * Only View.GONE has an effect: it hides the input, shows tvContent and sets type 1. Any other
     * value, such as View.VISIBLE, changes nothing, so the switch cannot be undone.
     */
    public ManufacturerCarLengthDialog setVisibility(int state) {
        if (View.GONE == state) {
            type = 1;
            etContent.setVisibility(state);
            tvContent.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Replaces the OK handler and uses this parameter; the field stored by setOnOkClickListener is
     * not read here.
     */
    public ManufacturerCarLengthDialog setOnClickListener(OnOkClickListener listener) {
        btnOk.setOnClickListener(v -> {
            if (listener != null) {
                switch (type) {
                    case 0:
                        // Blank or whitespace-only input stops here with a prompt and never
                        // reaches parsing.
                        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                            ToastUtils.showShort("请输入车长");
                        } else {
                            // Text that is not a number, such as a lone "." if the field allows
                            // it, is treated like an empty field. Values up to and
                            // including 100 are accepted, for example "100" passes while "100.5"
                            // is rejected.
                            double length;
                            try {
                                length = Double.valueOf(etContent.getText().toString().trim());
                            } catch (NumberFormatException e) {
                                ToastUtils.showShort("请输入车长");
                                break;
                            }
                            if (length <= 100) {
                                // The listener gets the trimmed text, not the parsed double, so
                                // "12.50" arrives as "12.50".
                                listener.onOkClick(v, etContent.getText().toString().trim(), this);
                                // Focus is cleared but the dialog stays open; the caller can
                                // dismiss it through the dialog argument.
                                etContent.clearFocus();

                            } else {
                                ToastUtils.showShort("车长不能超过100m");

                            }
                        }
                        break;
                    case 1:
                        // Type 1 has no input to check, so the content passed is null.
                        listener.onOkClick(v, null, this);
                        etContent.clearFocus();
                        break;
                    default:
                        break;
                }
            }
        });
        return this;
    }

    /**
     * Only stores the listener; the OK button does nothing until setOnClickListener is called.
     */
    public void setOnOkClickListener(OnOkClickListener listener) {
        this.listener = listener;
    }

}
