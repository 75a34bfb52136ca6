/*
 * A bottom-sheet dialog that lets the user take or pick a photo or a video, then hands the media
 * on. Callers chain the setters, and show() reads them through setViews. setViews picks crop
 * limits from the type, shows or hides the example image and the gallery button, and wires the two
 * buttons. Each button closes the dialog, asks for storage and camera permission, and on grant
 * opens a camera or a picker. Images then go to the Durban cropper started with requestCode, or,
 * for card photos taken with the camera, to CameraUtil with the same code; videos end in the
 * OnVideoChoiceCallBack path.
 */
package com.tx.echain.widget.dialog;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.maning.cameralibrary.utils.CameraUtil;
import com.tx.echain.R;
import com.tx.echain.databinding.DialogBottomIdcardPhotoBinding;
import com.tx.echain.widget.FixdBottomSheetDialog;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.durban.Controller;
import com.yanzhenjie.durban.Durban;
import com.yanzhenjie.permission.AndPermission;

public class PhotoDialog extends FixdBottomSheetDialog {
    private Activity activity;
    private DialogBottomIdcardPhotoBinding mBinding;
    /**
     * Code that the cropper and the card camera are started with when the one-argument constructor
     * is used.
     */
    public static final int REQUEST_CODE_DEFAULT = 153;
    public static final String PHOTO_TYPE_CARD = "PHOTO_TYPE_CARD";
    public static final String PHOTO_TYPE_AVATAR = "PHOTO_TYPE_AVATAR";
    public static final String PHOTO_TYPE_DEFAULT = "PHOTO_TYPE_DEFAULT";
    public static final String VIDEO_TYPE = "VIDEO_TYPE";
    /**
     * -1 means no example image: setViews then hides both the example image and the hint text, so
     * a hint set by setHint is not shown either.
     */
    private int examplesResId = -1;
    private String type = PHOTO_TYPE_DEFAULT;

    private int requestCode;
    /**
     * Crop limits passed to Durban. They stay -1 unless show() runs with the card or avatar type.
     * setViews never resets them, so values from an earlier show with one of those types remain if
     * the type is later changed.
     */
    private int maxWidth = -1;
    private int maxHeight = -1;
    private int ratioX = -1;
    private int ratioY = -1;
    private boolean isShowGallery=true;

    private OnVideoChoiceCallBack onVideoChoiceCallBack;

    public PhotoDialog(Activity activity) {
        this(activity, REQUEST_CODE_DEFAULT);
    }

    public PhotoDialog(Activity activity, int requestCode) {
        super(activity);
        this.activity = activity;
        this.requestCode = requestCode;
        // The title feature must be dropped before setContentView, and a zero ARGB color makes the
        // window background fully transparent.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_idcard_photo, null);
        // Binds the inflated root to the generated binding class so the setters can reach tvHint,
        // imageView and the buttons before show().
        mBinding = DataBindingUtil.bind(view);
        setContentView(view);
    }

    @Override
    public void show() {
        // Views and listeners are rebuilt from the current setter values on every show, so setters
        // called after show() take effect only at the next show.
        setViews();
        super.show();
    }

    public PhotoDialog setType(String type) {
        this.type = type;
        return this;
    }

    public PhotoDialog setHint(String hint) {
        mBinding.tvHint.setText(hint);
        return this;
    }

    public PhotoDialog setExamplesResId(int examplesResId) {
        this.examplesResId = examplesResId;
        return this;
    }

    public PhotoDialog setOnVideoChoiceCallBack(OnVideoChoiceCallBack onVideoChoiceCallBack) {
        this.onVideoChoiceCallBack = onVideoChoiceCallBack;
        return this;
    }

    private void setViews() {

        // Card uses 312x200 at 156:100, the same shape because 312/2 = 156 and 200/2 = 100; avatar
        // is a 400x400 square at 1:1. Default and video types leave the limits unchanged.
        switch (type) {
            case PHOTO_TYPE_CARD:
                maxWidth = 312;
                maxHeight = 200;
                ratioX = 156;
                ratioY = 100;
                break;
            case PHOTO_TYPE_AVATAR:
                maxWidth = 400;
                maxHeight = 400;
                ratioX = 1;
                ratioY = 1;
                break;
        }
        if (examplesResId != -1) {
            mBinding.tvHint.setVisibility(View.VISIBLE);
            mBinding.imageView.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(examplesResId).into(mBinding.imageView);
        } else {
            mBinding.tvHint.setVisibility(View.GONE);
            mBinding.imageView.setVisibility(View.GONE);
        }
        // Captured by the click lambdas below to dismiss the dialog and read its activity, request
        // code and crop limits.
        PhotoDialog dialog = this;
        mBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        if (isShowGallery){
            mBinding.btnGallery.setVisibility(View.VISIBLE);
        }else {
            mBinding.btnGallery.setVisibility(View.GONE);
        }
        // The video type relabels the buttons for shooting and choosing a video and skips
        // cropping; any other type takes photos and crops them.
        if (type.equals(VIDEO_TYPE)) {
            mBinding.btnCamera.setText("拍摄");
            mBinding.btnCamera.setOnClickListener(v -> {
                // The sheet closes first, so the permission prompt and the camera open without it
                // on screen. If permission is denied, a long toast reports the failure and nothing
                // else happens.
                dialog.dismiss();
                if (dialog.activity != null) {

                    AndPermission.with(dialog.activity)
                            .runtime()
                            .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                            .onDenied(permissions -> ToastUtils.showLong("获取权限失败"))
                            .onGranted(permissions -> Album.camera(dialog.activity)
                                    .video()
                                    .onResult(result -> {
                                        // The camera result goes straight to the callback as the
                                        // recorded video path; with no callback set, it is
                                        // dropped.
                                        if (dialog.onVideoChoiceCallBack != null) {
                                            dialog.onVideoChoiceCallBack.callBack(result);
                                        }
                                    }).start())
                            .start();
                }
            });
            mBinding.btnGallery.setText("从相册选择");
            mBinding.btnGallery.setOnClickListener(v -> {
                dialog.dismiss();
                AndPermission.with(dialog.activity)
                        .runtime()
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                        .onDenied(permissions -> ToastUtils.showLong("获取权限失败"))
                        .onGranted(permissions -> Album.video(dialog.activity)
                                .singleChoice()
                                .camera(false)
                                .columnCount(2)
                                .onResult(result -> {
                                    // singleChoice makes the picker return the one chosen video,
                                    // so index 0 is the selection.
                                    String path = result.get(0).getPath();
                                    if (dialog.onVideoChoiceCallBack != null) {
                                        dialog.onVideoChoiceCallBack.callBack(path);
                                    }
                                }).start()).start();

            });

        } else {
            mBinding.btnCamera.setText("拍照");
            mBinding.btnCamera.setOnClickListener(v -> {
                dialog.dismiss();
                //拍照
                if (dialog.activity != null) {
                    AndPermission.with(dialog.activity)
                            .runtime()
                            .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                            .onDenied(permissions -> ToastUtils.showLong("获取权限失败"))
                            .onGranted(permissions -> {
                                // type is read when permission is granted. Card photos go to
                                // CameraUtil's own camera with requestCode and are not cropped
                                // here, while other photo types are cropped by Durban.
                                if (type.equals(PHOTO_TYPE_CARD)) {
                                    CameraUtil.getInstance().startCamera(dialog.activity, dialog.requestCode);
                                } else {
                                    Album.camera(dialog.activity)
                                            .image()
                                            .onResult(result -> {
                                                // Opens the cropper on the captured images with the
                                                // limits from setViews and quality 100. The outcome
                                                // is tied to requestCode, not to a callback on this
                                                // dialog.
                                                Durban.with(dialog.activity)
                                                        //路径列表
                                                        .inputImagePaths(result)
                                                        .maxWidthHeight(dialog.maxWidth, dialog.maxHeight)
                                                        .aspectRatio(dialog.ratioX, dialog.ratioY)
                                                        .compressFormat(0)
                                                        .compressQuality(100)
                                                        //设置模式
                                                        .gesture(1)
                                                        //拖动控制器及动画
                                                        .controller(
                                                                Controller.newBuilder()
                                                                        .enable(true)
                                                                        .rotation(true)
                                                                        .rotationTitle(true)
                                                                        .scale(true)
                                                                        .scaleTitle(true)
                                                                        .build()
                                                        )
                                                        .requestCode(dialog.requestCode)
                                                        .start();
                                            })
                                            .start();
                                }
                            })
                            .start();
                }
            });
            // The gallery path crops every picked image with Durban, card photos included, unlike
            // the camera path.
            mBinding.btnGallery.setText("从相册选择");
            mBinding.btnGallery.setOnClickListener(v -> {
                dialog.dismiss();
                AndPermission.with(dialog.activity)
                        .runtime()
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                        .onDenied(permissions -> ToastUtils.showLong("获取权限失败"))
                        .onGranted(permissions -> Album.image(dialog.activity)
                                .singleChoice()
                                .camera(false)
                                .columnCount(2)
                                .onResult(result -> {
                                    // Only the first picked image is cropped; under singleChoice
                                    // it is also the only one.
                                    String path = result.get(0).getPath();
                                    Durban.with(dialog.activity)
                                            //路径列表
                                            .inputImagePaths(path)
                                            .maxWidthHeight(dialog.maxWidth, dialog.maxHeight)
                                            .aspectRatio(dialog.ratioX, dialog.ratioY)
                                            .compressFormat(0)
                                            .compressQuality(100)
                                            //设置模式
                                            .gesture(1)
                                            //拖动控制器及动画
                                            .controller(
                                                    Controller.newBuilder()
                                                            .enable(true)
                                                            .rotation(true)
                                                            .rotationTitle(true)
                                                            .scale(true)
                                                            .scaleTitle(true)
                                                            .build()
                                            )
                                            .requestCode(dialog.requestCode)
                                            .start();
                                }).start()).start();
            });

        }
    }

    /**
     * Receives the path of the shot or chosen video; only the video type calls it.
     */
    public interface OnVideoChoiceCallBack {
        void callBack(String path);
    }

    /**
     * Controls whether setViews shows the gallery button; by default it is shown.
     */
    public  PhotoDialog setGallery(boolean showGallery){
         this.isShowGallery=showGallery;
         return this;
    }

}
