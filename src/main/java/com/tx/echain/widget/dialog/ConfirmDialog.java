/*
 * Centered confirmation dialog built with data binding: the constructor inflates the layout, sizes
 * the window to 70% of screen width with wrapping height and makes the cancel button dismiss.
 * Chained setters change the message, the button labels and cancelability; the confirm listener
 * receives the dialog and decides whether to dismiss it.
 */
package com.tx.echain.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.tx.echain.R;
import com.tx.echain.databinding.DialogConfirmBinding;

public class ConfirmDialog extends Dialog {
    DialogConfirmBinding mBinding;

    public ConfirmDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // Inflated with a null parent so the binding owns the root view, which then becomes the
        // dialog content.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_confirm, null, false);
        setContentView(mBinding.getRoot());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // Width comes from the screen width, truncated by the int cast; e.g. 1080 px gives 756 px.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.7);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        mBinding.btnCancel.setOnClickListener(v -> dismiss());
    }

    public ConfirmDialog setMessage(String message) {
        mBinding.tvMsg.setText(message);
        return this;
    }

    public ConfirmDialog setCancelButton(String text) {
        mBinding.btnCancel.setText(text);
        return this;
    }

    public ConfirmDialog setConfirmButton(String text) {
        mBinding.btnConfirm.setText(text);
        return this;
    }

    public ConfirmDialog setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public ConfirmDialog setOnConfirmListener(OnConfirmListener listener) {
        // Confirm never dismisses on its own; the listener gets the dialog and closes it when
        // done.
        mBinding.btnConfirm.setOnClickListener(v -> listener.onConfirm(this));
        return this;
    }

    public interface OnConfirmListener {
        void onConfirm(ConfirmDialog dialog);
    }
}
