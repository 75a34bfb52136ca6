/*
 * A title-less dialog with a title, a WebView, and cancel and OK buttons, where cancel always
 * dismisses. Callers chain setTitle, setData and setOkOnClickListener before show(). setData keeps
 * the content string and passes it to initData only when it is not null.
 */
package com.tx.echain.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tx.echain.R;

import java.util.concurrent.ConcurrentHashMap;

public class WebViewDialog extends Dialog {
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
    private WebView webView;
    private String content;
    private OnOkClickListener listener;

    public WebViewDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_webview);
        initView();
    }

    private void initView() {
        // The dialog_webview layout must hold all four ids; the cancel button is wired here once.
        tvTitle = findViewById(R.id.tv_title);
        webView = findViewById(R.id.webView);
        btnCancel = findViewById(R.id.btn_cancel);
        btnOk = findViewById(R.id.btn_ok);
        btnCancel.setOnClickListener(v -> dismiss());
    }

    public WebViewDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public WebViewDialog setData(String content) {
        this.content = content;
        // A null content is still stored, but initData is skipped.
        if (content != null) {
            initData(content);
        }
        return this;
    }

    public WebViewDialog setOkOnClickListener(OnOkClickListener listener) {
        WebViewDialog dialog = this;
        // Replaces any earlier OK handler. With a listener, a click calls it with isClick true and
        // then dismisses; with a null listener, OK does nothing.
        btnOk.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOkClick(v, true, dialog);
                dialog.dismiss();
            }
        });
        return this;
    }


    private void initData(String content) {
    }

    /**
     * Only stores the listener in the field; the OK button's handler comes from
     * setOkOnClickListener.
     */
    public void setOnOkClickListener(OnOkClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the clicked view, a click flag and this dialog; the OK button always passes true.
     */
    public interface OnOkClickListener {
        void onOkClick(View v, Boolean isClick, WebViewDialog dialog);
    }
}
