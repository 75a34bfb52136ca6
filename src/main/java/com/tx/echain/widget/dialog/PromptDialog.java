/*
 * A prompt with a message, a close button and an OK button on a transparent, title-less window.
 * The constructor finds the views and makes close always dismiss. Chained setters then set the
 * texts, visibility, text size and cancelability before show(). Each OK setter replaces the
 * previous click handler, and the two overloads differ in who dismisses the dialog.
 */
package com.tx.echain.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.tx.echain.R;

public class PromptDialog extends Dialog {
    private TextView tvContent;
    private Button btnClose;
    private Button btnOK;
    private Context mContext;
    private View div;
    private OnOkClickListener listener;

    public PromptDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_prompt);
        tvContent = findViewById(R.id.tv_dialog_content);
        btnClose = findViewById(R.id.btn_close);
        btnOK = findViewById(R.id.btn_ok);
        div = findViewById(R.id.div);
        // Close needs no further setup: it dismisses whatever the OK setters do.
        btnClose.setOnClickListener(v -> dismiss());
    }


    public PromptDialog setTvContent(String content) {
        tvContent.setText(content);
        return this;
    }

    public PromptDialog setBtnClose(String btnClose) {
        this.btnClose.setText(btnClose);
        return this;
    }

    /**
     * The divider view follows the close button's visibility; for example, View.GONE removes both.
     */
    public PromptDialog setBtnCloseVisibility(int visibility) {
        this.btnClose.setVisibility(visibility);
        this.div.setVisibility(visibility);
        return this;
    }

    public PromptDialog setBtnOk(String btnOk) {
        this.btnOK.setText(btnOk);
        return this;
    }

    public PromptDialog setBtnOkVisibility(int visibility) {
        this.btnOK.setVisibility(visibility);
        return this;
    }
    public PromptDialog setBtnOkClickListener( View.OnClickListener onClick){
        // The dialog closes only after a non-null listener runs; passing null leaves OK clicks
        // doing nothing.
        btnOK.setOnClickListener(v -> {
            if (onClick != null){
                onClick.onClick(v);
                dismiss();
            }
        });
        return this;
    }
    public PromptDialog setDialogCancelable( boolean flag){
        this.setCancelable(flag);
        return this;
    }
    public PromptDialog setBtnOkClickListener(OnOkClickListener onClick) {
        // This overload never dismisses: the listener gets the dialog and closes it itself if
        // needed.
        btnOK.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.onOkClick(v, this);
            }
        });
        return this;
    }
    public PromptDialog setTvContentTextSize(int textSize){
        // TextView.setTextSize with one argument takes the size in sp.
        tvContent.setTextSize(textSize);
        return this;
    }

    /**
     * Stores the listener and hands it on to setBtnOkClickListener for the OK button.
     */
    public void setOnOkClickListener(OnOkClickListener listener) {
        this.listener = listener;
        setBtnOkClickListener(listener);
    }

    /**
     * Receives the clicked view and this dialog, so the handler decides whether to dismiss.
     */
    public interface OnOkClickListener {
        void onOkClick(View v, PromptDialog dialog);
    }
}
