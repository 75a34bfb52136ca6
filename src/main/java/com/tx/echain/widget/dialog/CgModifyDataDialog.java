/*
 * Untitled dialog for changing one value: it either takes text in an EditText or, after
 * setVisibility(View.GONE), shows read-only text and confirms without input. The type field links
 * the two modes: setVisibility sets it and the OK handler reads it on each tap, so the mode in
 * effect at tap time decides whether input is checked. The close button only dismisses; closing
 * after OK is left to the listener, which receives the dialog.
 */
package com.tx.echain.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.tx.echain.R;

/**
 * 功能：公共修改数据 Dialog
 */

public class CgModifyDataDialog extends Dialog {
    /**
     * Stored by setOnOkClickListener, which hands it on to setOnClickListener for the OK button.
     */
    private OnOkClickListener listener;
    /**
     * 0 is editable mode and 1 is read-only mode; it starts at 0 and only setVisibility changes
     * it.
     */
    private int type = 0;
    private TextView tvtitle;
    private EditText etContent;
    private TextView tvContent;
    private Button btnClose;
    private Button btnOk;


    public CgModifyDataDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //Dialog去边框
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_cg_modify_data);

        initView();
    }

    private void initView() {
        tvtitle = findViewById(R.id.tv_title);
        etContent = findViewById(R.id.et_content);
        tvContent = findViewById(R.id.tv_content);
        btnClose = findViewById(R.id.btn_close);
        btnOk = findViewById(R.id.btn_ok);

        // Close is wired here, unlike OK, which has no handler until setOnClickListener or
        // setOnOkClickListener is called.
        btnClose.setOnClickListener(view -> dismiss());
    }

    public CgModifyDataDialog setTitle(String title) {
        tvtitle.setText(title);
        return this;
    }

    // 设置不可编辑的内容
    public CgModifyDataDialog setContent(String content) {
        tvContent.setText(content);
        return this;
    }


    // 设置编辑状态
    public CgModifyDataDialog setVisibility(int visibi) {
        // Only View.GONE is acted on: it hides the EditText, shows the read-only text and switches
        // to mode 1. Any other value leaves the views and the mode unchanged.
        switch (visibi) {
            case View.GONE:
                type = 1;
                etContent.setVisibility(visibi);
                tvContent.setVisibility(View.VISIBLE);
                break;
        }
        return this;
    }

    /**
     * 功能：点击确定
     */
    public CgModifyDataDialog setOnClickListener(OnOkClickListener listener){
        // In mode 0 the trimmed text must be non-empty, otherwise a short toast asks for input and
        // the listener is not called; in mode 1 the listener gets null content. The dialog is not
        // dismissed here, so the listener uses the dialog argument to close it.
        btnOk.setOnClickListener(view ->{
            if (listener != null) {
                switch (type) {
                    case 0:
                        if (!TextUtils.isEmpty(etContent.getText().toString().trim())) {
                            listener.onOkClick(view, etContent.getText().toString().trim(), this);
                        } else {
                            ToastUtils.showShort("请输入内容");
                        }
                        break;
                    case 1:
                        listener.onOkClick(view, null, this);
                        break;
                }
            }
        });
        return this;
    }

    public void setOnOkClickListener(OnOkClickListener listener) {
        this.listener = listener;
        setOnClickListener(listener);
    }

    public interface OnOkClickListener {
        void onOkClick(View view, String content, CgModifyDataDialog dialog);
    }
}
