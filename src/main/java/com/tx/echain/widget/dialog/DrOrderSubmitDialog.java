/*
 * Collects the photos, videos, receipt pictures and screenshot a driver attaches to an order,
 * uploads each one, and keeps the resulting keys for a caller to submit. The constructor uses the
 * type constant to choose which sections show, then wires every tile. Photo tiles open a
 * PhotoDialog with a request code, and the picked picture arrives later through onActivityResult;
 * the two video tiles get their file straight from a callback. Every path fetches the current
 * location, builds a watermark label from place, time and driver name, uploads the file, and on
 * success fills a field plus the tile's preview and clear button. The caller attaches the submit
 * action with setOnSubmitListener and reads the keys back through the getters and
 * getExceptionsReason.
 */
package com.tx.echain.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.qiniu.android.utils.UrlSafeBase64;
import com.tx.echain.R;
import com.tx.echain.databinding.DialogDrOrderSubmitBinding;
import com.tx.echain.http.dialog.LoadingDialog;
import com.tx.echain.utils.QiniuUploadUtils;
import com.tx.echain.utils.VideoUtils;
import com.tx.echain.utils.amap.MapUtils;
import com.tx.echain.utils.user.DrUserUtils;
import com.yanzhenjie.durban.Durban;

import java.util.ArrayList;
import java.util.Objects;

public class DrOrderSubmitDialog extends AppCompatDialog {
    /**
     * Type keys passed to the constructor. They pick the title and visible sections there, and in
     * getExceptionsReason they decide whether the reason comes from the checkboxes, the remarks
     * field or nothing. A null type throws in both switches, because a Java switch on a String
     * dereferences it. Any other unknown string matches no case, so the layout keeps its defaults
     * and the reason is empty.
     */
    public static final String TYPE_NORMAL_LOAD_CAR = "TYPE_NORMAL_LOAD_CAR";
    public static final String TYPE_EXCEPTION_LOAD_CAR = "TYPE_EXCEPTION_LOAD_CAR";
    public static final String TYPE_EXCEPTION_MIDWAY = "TYPE_EXCEPTION_MIDWAY";
    public static final String TYPE_NORMAL_UNLOAD_CAR = "TYPE_NORMAL_UNLOAD_CAR";
    public static final String TYPE_EXCEPTION_UNLOAD_CAR = "TYPE_EXCEPTION_UNLOAD_CAR";

    /**
     * Request codes handed to PhotoDialog and matched again in onActivityResult; codes 0 to 3 map
     * to imageUrls slots 0 to 3. All seven values must stay distinct, because that switch routes
     * on this number alone.
     */
    private static final int REQUEST_CODE_DIALOG_IBTN_0 = 0;
    private static final int REQUEST_CODE_DIALOG_IBTN_1 = 1;
    private static final int REQUEST_CODE_DIALOG_IBTN_2 = 2;
    private static final int REQUEST_CODE_DIALOG_IBTN_3 = 3;
    private static final int REQUEST_CODE_DIALOG_RECEIPT1 = 4;
    /**
     * Receipt two uses 6 and the screenshot uses 5, so the numbers do not follow tile order; only
     * their uniqueness matters to the dispatch.
     */
    private static final int REQUEST_CODE_DIALOG_RECEIPT2 = 6;
    private static final int REQUEST_CODE_DIALOG_SCEAD = 5;

    private static final String TAG = "DrOrderSubmitDialog";
    /**
     * Host activity that the PhotoDialogs are opened with; it also anchors every loading dialog,
     * Glide load and upload call in this class.
     */
    Activity activity;
    /**
     * Indexed by photo tile 0 to 3. A slot is null until its first successful upload and then
     * holds key plus watermark suffix. It becomes the empty string after its clear button is
     * pressed, so a reader has to treat null and empty alike as no photo.
     */
    String[] imageUrls = new String[4];
    /**
     * Index 0 belongs to ibtn4 and index 1 to ibtn5. It holds the bare upload key with no suffix,
     * because the video watermark settings go to the upload call instead.
     */
    String[] videoUrls = new String[2];
    /**
     * Receipt and screenshot values start as empty strings rather than null, unlike the array
     * slots, and return to empty when cleared.
     */
    String recepitUrl = "";
    String recepitUrl2 = "";
    String sceadUrl = "";
    final DialogDrOrderSubmitBinding mBinding;
    /**
     * Fixed at construction; getExceptionsReason switches on it again each time it is read.
     */
    private String type;
    /**
     * Only compared with "1", in the normal-unload branch, to reveal the screenshot row.
     */
    private String orderPayType;

    /**
     * Sets up the window, inflates and binds the layout, adapts the sections to the type and
     * attaches every tile listener. The submit button stays unwired until setOnSubmitListener is
     * called.
     */
    public DrOrderSubmitDialog( @NonNull Activity activity,String type, String orderPayType) {
        super(activity);
        this.activity = activity;
        this.type = type;
        this.orderPayType = orderPayType;

        // Must run before setContentView below, since Android rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout draw its own shape. requireNonNull makes
        // a missing window fail here with a NullPointerException.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Inflated with no parent and then bound, so the binding and the content view share one
        // view tree.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_dr_order_submit,null);
        mBinding = DataBindingUtil.bind(view);
        setContentView(view);

        // No default branch, so a type outside the five constants leaves every section at its
        // layout visibility.
        switch (type){
            case TYPE_NORMAL_LOAD_CAR:
                mBinding.tvTitle.setText("上传装车图片/视频");
                mBinding.llExceptionReason.setVisibility(View.GONE);
                mBinding.llReceipt.setVisibility(View.GONE);
                mBinding.llRemarks.setVisibility(View.GONE);
                break;
            case TYPE_EXCEPTION_LOAD_CAR:
                mBinding.tvTitle.setText("上传异常装车图片/视频");
                mBinding.llExceptionReason.setVisibility(View.VISIBLE);
                mBinding.llReceipt.setVisibility(View.GONE);
                mBinding.llRemarks.setVisibility(View.GONE);
                break;
            case TYPE_EXCEPTION_MIDWAY:
                mBinding.tvTitle.setText("上传异常图片/视频");
                mBinding.llExceptionReason.setVisibility(View.GONE);
                mBinding.llReceipt.setVisibility(View.GONE);
                mBinding.llRemarks.setVisibility(View.GONE);
                break;
            // Only branch that reveals the unload status labels and the receipt row; the
            // screenshot row is further gated on orderPayType.
            case TYPE_NORMAL_UNLOAD_CAR:
                mBinding.tvTitle.setText("上传卸货图片/视频");
                mBinding.tvClqk.setVisibility(View.VISIBLE);
                mBinding.tvHwbf.setVisibility(View.VISIBLE);
                mBinding.tvTitle.setVisibility(View.VISIBLE);
                mBinding.tvXhwc.setVisibility(View.VISIBLE);
                mBinding.tvXhwz.setVisibility(View.VISIBLE);
                mBinding.tvXhxc.setVisibility(View.VISIBLE);
                mBinding.tvXhz.setVisibility(View.VISIBLE);
                mBinding.llExceptionReason.setVisibility(View.GONE);
                mBinding.llReceipt.setVisibility(View.VISIBLE);
                // TextUtils.equals accepts null, so a null orderPayType just leaves the screenshot
                // row at its layout default instead of throwing.
                if (TextUtils.equals(orderPayType, "1")) {
                    mBinding.llScreenshot.setVisibility(View.VISIBLE);
                }
                mBinding.llRemarks.setVisibility(View.GONE);
                break;
            // Only branch that shows the remarks field, which getExceptionsReason later reads for
            // this type.
            case TYPE_EXCEPTION_UNLOAD_CAR:
                mBinding.tvTitle.setText("上传异常卸货图片/视频");
                mBinding.llExceptionReason.setVisibility(View.GONE);
                mBinding.llReceipt.setVisibility(View.GONE);
                mBinding.llRemarks.setVisibility(View.VISIBLE);
                break;
        }

        // Photo tiles 0 to 3 each open a PhotoDialog tagged with their own request code. The
        // chosen picture does not return here; it comes back through onActivityResult under the
        // same code.
        mBinding.ibtn0.setOnClickListener(v -> new PhotoDialog(activity, REQUEST_CODE_DIALOG_IBTN_0)
                .setType(PhotoDialog.PHOTO_TYPE_DEFAULT)
                .setGallery(false)
                .show());

        mBinding.ibtn1.setOnClickListener(v -> new PhotoDialog(activity, REQUEST_CODE_DIALOG_IBTN_1)
                .setType(PhotoDialog.PHOTO_TYPE_DEFAULT)
                .setGallery(false)
                .show());

        mBinding.ibtn2.setOnClickListener(v -> new PhotoDialog(activity, REQUEST_CODE_DIALOG_IBTN_2)
                .setType(PhotoDialog.PHOTO_TYPE_DEFAULT)
                .setGallery(false)
                .show());

        mBinding.ibtn3.setOnClickListener(v -> new PhotoDialog(activity, REQUEST_CODE_DIALOG_IBTN_3)
                .setType(PhotoDialog.PHOTO_TYPE_DEFAULT)
                .setGallery(false)
                .show());

        // Video tiles build the PhotoDialog without a request code and receive the recorded path
        // directly from setOnVideoChoiceCallBack, so onActivityResult never handles them.
        mBinding.ibtn4.setOnClickListener(v -> new PhotoDialog(activity)
                .setType(PhotoDialog.VIDEO_TYPE)
                .setGallery(false)
                .setOnVideoChoiceCallBack(videoPath->{
                    // Shown while the location is fetched and dismissed in either location
                    // callback, before any upload starts, so the upload itself runs without this
                    // indicator.
                    LoadingDialog loadingDialog = new LoadingDialog(activity);
                    loadingDialog.show();
                    MapUtils.getCurrentLocation(getContext(), new MapUtils.LocationCallBack() {
                        @Override
                        public void onSuccess(String province, String city, double longitude, double latitude) {
                            // The isShowing check keeps dismiss from being called on a loading
                            // dialog that is already closed.
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            // Driver name and time are read when the location arrives, not when
                            // the video was recorded.
                            String name = DrUserUtils.getName();
                            String dateString = TimeUtils.millis2String(System.currentTimeMillis());
                            String address = province + city;
                            // Label shape is province and city run together, a blank line, the
                            // formatted time, a blank line, then the driver name.
                            String wmLabel = address + "\n\n" + dateString + "\n\n" + name;
                            // Text and colour are URL-safe Base64 encoded so they can sit as path
                            // segments of the processing string.
                            String wmTextBase64Url = UrlSafeBase64.encodeToString(wmLabel);
                            String fontColorBase64Url = UrlSafeBase64.encodeToString("#ffffff");
                            // Font size is 1.5 percent of the video width, truncated by the int
                            // cast. A 1920-pixel-wide video gives 28.8, so 28; a 720-pixel one
                            // gives 10.8, so 10.
                            int wmFontSize = (int) (VideoUtils.getVideoInfo(videoPath).getWidth() * 0.015);
                            // Qiniu processing that stamps location, time and driver name onto the video
                            String wmSet = "avthumb/mp4/wmText/" + wmTextBase64Url + "/wmGravityText/NorthWest" + "/wmFontColor/" + fontColorBase64Url + "/wmFontSize/" + wmFontSize;
                            // Unlike photos, the watermark settings travel with the upload call,
                            // and the stored key gets no suffix.
                            QiniuUploadUtils.uploadWithWaterMark(activity, videoPath, wmSet, new QiniuUploadUtils.UploadListener() {
                                @Override
                                public void onSuccess(String key) {
                                    // The preview loads from the local recording path, not from
                                    // the uploaded key.
                                    Glide.with(activity).load(videoPath).into(mBinding.ibtn4);
                                    // Written only on upload success, so a pending or failed
                                    // upload leaves the slot's previous value in place.
                                    videoUrls[0] = key;
                                    mBinding.ivClear4.setVisibility(View.VISIBLE);
                                    // The clear listener is attached again on each success.
                                    // Clearing sets the slot to empty, hides the button and
                                    // removes the preview image.
                                    mBinding.ivClear4.setOnClickListener(v->{
                                        mBinding.ivClear4.setVisibility(View.GONE);
                                        videoUrls[0] = "";
                                        mBinding.ibtn4.setImageResource(0);
                                    });
                                }
                            });
                        }

                        @Override
                        public void onFail(String content) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            ToastUtils.showLong(content);
                        }
                    });

                })
                .show());

        // Same flow as ibtn4, feeding videoUrls index 1 and the ibtn5 preview.
        mBinding.ibtn5.setOnClickListener(v -> new PhotoDialog(activity)
                .setType(PhotoDialog.VIDEO_TYPE)
                .setGallery(false)
                .setOnVideoChoiceCallBack(videoPath->{
                    LoadingDialog loadingDialog = new LoadingDialog(activity);
                    loadingDialog.show();
                    MapUtils.getCurrentLocation(getContext(), new MapUtils.LocationCallBack() {
                        @Override
                        public void onSuccess(String province, String city, double longitude, double latitude) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            String name = DrUserUtils.getName();
                            String dateString = TimeUtils.millis2String(System.currentTimeMillis());
                            String address = province + city;
                            String wmLabel = address + "\n\n" + dateString + "\n\n" + name;
                            String wmTextBase64Url = UrlSafeBase64.encodeToString(wmLabel);
                            String fontColorBase64Url = UrlSafeBase64.encodeToString("#ffffff");
                            int wmFontSize = (int) (VideoUtils.getVideoInfo(videoPath).getWidth() * 0.015);
                            String wmSet = "avthumb/mp4/wmText/" + wmTextBase64Url + "/wmGravityText/NorthWest" + "/wmFontColor/" + fontColorBase64Url + "/wmFontSize/" + wmFontSize;
                            QiniuUploadUtils.uploadWithWaterMark(activity, videoPath, wmSet, new QiniuUploadUtils.UploadListener() {
                                @Override
                                public void onSuccess(String key) {
                                    Glide.with(activity).load(videoPath).into(mBinding.ibtn5);
                                    videoUrls[1] = key;
                                    mBinding.ivClear5.setVisibility(View.VISIBLE);
                                    mBinding.ivClear5.setOnClickListener(v->{
                                        mBinding.ivClear5.setVisibility(View.GONE);
                                        videoUrls[1] = "";
                                        mBinding.ibtn5.setImageResource(0);
                                    });
                                }
                            });
                        }

                        @Override
                        public void onFail(String content) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            ToastUtils.showLong(content);
                        }
                    });

                })
                .show());

        // Receipt tiles route through onActivityResult with codes 4 and 6, landing in recepitUrl
        // and recepitUrl2.
        mBinding.flReceipt1.setOnClickListener(v->new PhotoDialog(activity,REQUEST_CODE_DIALOG_RECEIPT1)
                .setType(PhotoDialog.PHOTO_TYPE_DEFAULT)
                .setGallery(false)
                .show());

        mBinding.flReceipt2.setOnClickListener(v->new PhotoDialog(activity,REQUEST_CODE_DIALOG_RECEIPT2)
                .setType(PhotoDialog.PHOTO_TYPE_DEFAULT)
                .setGallery(false)
                .show());

        // Only picker created with setGallery(true); every other tile passes false.
        mBinding.llScreenshot.setOnClickListener(v->new PhotoDialog(activity,REQUEST_CODE_DIALOG_SCEAD)
                .setType(PhotoDialog.PHOTO_TYPE_DEFAULT)
                .setGallery(true)
                .show());

        // hide keeps the dialog object and its filled slots, so a later show() brings back the
        // same uploads.
        mBinding.btnCancel.setOnClickListener(v->hide());
    }

    /**
     * Exposes the binding so a caller can read or change views that no getter covers.
     */
    public DialogDrOrderSubmitBinding getBinding() {
        return mBinding;
    }

    /**
     * Returns the live array, not a copy, so later uploads or clears change what a caller already
     * holds.
     */
    public String[] getImageUrls() {
        return imageUrls;
    }

    /**
     * Also the live array; a cleared video slot reads as the empty string and an untouched one as
     * null.
     */
    public String[] getVideoUrls() {
        return videoUrls;
    }

    /**
     * Each call replaces the submit button's click listener. The dialog neither closes nor checks
     * its fields on submit; that is left to the listener.
     */
    public void setOnSubmitListener(OnSubmitListener listener){
        mBinding.btnSubmit.setOnClickListener(v->listener.onSubmit());
    }

    /**
     * Builds the reason text according to the type. It uses the checkbox labels for exception
     * loading and the free remarks for exception unloading, and returns an empty string for the
     * other three types or an unknown one.
     */
    public String getExceptionsReason() {
        String exceptionsReason = "";
        switch (type) {
            case TYPE_NORMAL_LOAD_CAR:
                exceptionsReason = "";
                break;
            case TYPE_EXCEPTION_LOAD_CAR:
                // Each checked box adds its label plus a semicolon, in box order 0 to 3. With
                // boxes 1 and 3 checked and labels A and B the text is "A;B;", with a trailing
                // semicolon; no box checked gives the empty string.
                StringBuffer buffer = new StringBuffer()
                        .append(mBinding.checkbox0.isChecked() ? mBinding.checkbox0.getText().toString() + ";" : "")
                        .append(mBinding.checkbox1.isChecked() ? mBinding.checkbox1.getText().toString() + ";" : "")
                        .append(mBinding.checkbox2.isChecked() ? mBinding.checkbox2.getText().toString() + ";" : "")
                        .append(mBinding.checkbox3.isChecked() ? mBinding.checkbox3.getText().toString() + ";" : "");
                // Removes every '#' from the joined text, so a label "#A" alone yields "A;".
                exceptionsReason = buffer.toString().replaceAll("#","");
                break;
            case TYPE_EXCEPTION_MIDWAY:
                exceptionsReason = "";
                break;
            case TYPE_NORMAL_UNLOAD_CAR:
                exceptionsReason = "";
                break;
            case TYPE_EXCEPTION_UNLOAD_CAR:
                // Remarks are returned exactly as typed, with no trimming, and may be empty.
                exceptionsReason = mBinding.etRemarks.getText().toString();
                break;
        }
        return exceptionsReason;
    }

    public String getType() {
        return type;
    }

    /**
     * Empty string until a receipt upload succeeds, and again after it is cleared; the same holds
     * for the second receipt and the screenshot.
     */
    public String getRecepitUrl() {
        return recepitUrl;
    }

    public String getRecepitUrl2() {
        return recepitUrl2;
    }

    public String getSceadUrl() {
        return sceadUrl;
    }

    /**
     * Callback with no arguments; the listener pulls every result through the getters.
     */
    public interface OnSubmitListener{
        void onSubmit();
    }

    /**
     * Handles the picked picture for the six photo request codes; any other code, video included,
     * matches no case and does nothing. A caller must pass in the request code and result intent,
     * because the PhotoDialog results are delivered to the activity and not to this dialog. Each
     * case fetches the location, builds a watermark suffix, uploads, and stores key plus suffix.
     */
    public void onActivityResult(int requestCode, Intent intent) {
        switch (requestCode) {
            case REQUEST_CODE_DIALOG_IBTN_0:
                // Each case declares its own loading dialog name because all cases share one
                // switch scope.
                LoadingDialog loadingDialog = new LoadingDialog(activity);
                loadingDialog.show();
                MapUtils.getCurrentLocation(getContext(), new MapUtils.LocationCallBack() {
                    @Override
                    public void onSuccess(String province, String city, double longitude, double latitude) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // The intent is parsed only after the location succeeds, and only the
                        // first returned path is used.
                        ArrayList<String> photos = Durban.parseResult(intent);
                        String imagePath = photos.get(0);
                        String name = DrUserUtils.getName();
                        String dateString = TimeUtils.millis2String(System.currentTimeMillis());
                        String address = province + city;
                        String wmLabel = address + "\n\n" + dateString + "\n\n" + name;
                        String wmTextBase64Url = UrlSafeBase64.encodeToString(wmLabel);
                        String fontColorBase64Url = UrlSafeBase64.encodeToString("#ffffff");
                        // Photo font size is half the bitmap width, truncated. A 1080-pixel-wide
                        // image gives 540 and a 3000-pixel one gives 1500. The whole bitmap is
                        // decoded only to read its width.
                        int wmFontSize = (int) (ImageUtils.getBitmap(imagePath).getWidth() * 0.5);
                        // Qiniu image suffix that stamps location, time and driver name onto the picture
                        String wmSet = "?imageMogr2/auto-orient|watermark/2/text/" + wmTextBase64Url + "/fill/" + fontColorBase64Url + "/fontsize/" + wmFontSize + "/gravity/NorthWest";
                        // The plain file is uploaded; the watermark lives only in the suffix
                        // appended to the stored value, as a Qiniu image-processing query.
                        QiniuUploadUtils.upload(activity, imagePath, new QiniuUploadUtils.UploadListener() {
                            @Override
                            public void onSuccess(String key) {
                                // The preview loads the bare key without the watermark suffix.
                                Glide.with(activity).load(key).into(mBinding.ibtn0);
                                // Key and suffix are joined directly, since the suffix already
                                // starts with '?'.
                                imageUrls[0] = key + wmSet;
                                mBinding.ivClear0.setVisibility(View.VISIBLE);
                                mBinding.ivClear0.setOnClickListener(v -> {
                                    mBinding.ivClear0.setVisibility(View.GONE);
                                    imageUrls[0] = "";
                                    mBinding.ibtn0.setImageResource(0);
                                });
                            }
                        });
                    }

                    @Override
                    public void onFail(String content) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // On location failure the picked picture is dropped; the user has to pick
                        // again to retry.
                        ToastUtils.showLong(content);
                    }
                });
                break;
            // Same flow as code 0, writing imageUrls[1] and the ibtn1 tile.
            case REQUEST_CODE_DIALOG_IBTN_1:
                LoadingDialog loadingDialog1 = new LoadingDialog(activity);
                loadingDialog1.show();
                MapUtils.getCurrentLocation(getContext(), new MapUtils.LocationCallBack() {
                    @Override
                    public void onSuccess(String province, String city, double longitude, double latitude) {
                        if (loadingDialog1.isShowing()) {
                            loadingDialog1.dismiss();
                        }
                        ArrayList<String> photos = Durban.parseResult(intent);
                        String imagePath = photos.get(0);
                        String name = DrUserUtils.getName();
                        String dateString = TimeUtils.millis2String(System.currentTimeMillis());
                        String address = province + city;
                        String wmLabel = address + "\n\n" + dateString + "\n\n" + name;
                        String wmTextBase64Url = UrlSafeBase64.encodeToString(wmLabel);
                        String fontColorBase64Url = UrlSafeBase64.encodeToString("#ffffff");
                        int wmFontSize = (int) (ImageUtils.getBitmap(imagePath).getWidth() * 0.5);
                        String wmSet = "?imageMogr2/auto-orient|watermark/2/text/" + wmTextBase64Url + "/fill/" + fontColorBase64Url + "/fontsize/" + wmFontSize + "/gravity/NorthWest";
                        QiniuUploadUtils.upload(activity, imagePath, new QiniuUploadUtils.UploadListener() {
                            @Override
                            public void onSuccess(String key) {
                                Glide.with(activity).load(key).into(mBinding.ibtn1);
                                imageUrls[1] = key + wmSet;
                                mBinding.ivClear1.setVisibility(View.VISIBLE);
                                mBinding.ivClear1.setOnClickListener(v -> {
                                    mBinding.ivClear1.setVisibility(View.GONE);
                                    imageUrls[1] = "";
                                    mBinding.ibtn1.setImageResource(0);
                                });
                            }
                        });
                    }

                    @Override
                    public void onFail(String content) {
                        if (loadingDialog1.isShowing()) {
                            loadingDialog1.dismiss();
                        }
                        ToastUtils.showLong(content);
                    }
                });
                break;
            // Same flow, writing imageUrls[2] and the ibtn2 tile.
            case REQUEST_CODE_DIALOG_IBTN_2:
                LoadingDialog loadingDialog2 = new LoadingDialog(activity);
                loadingDialog2.show();
                MapUtils.getCurrentLocation(getContext(), new MapUtils.LocationCallBack() {
                    @Override
                    public void onSuccess(String province, String city, double longitude, double latitude) {
                        if (loadingDialog2.isShowing()) {
                            loadingDialog2.dismiss();
                        }
                        ArrayList<String> photos = Durban.parseResult(intent);
                        String imagePath = photos.get(0);
                        String name = DrUserUtils.getName();
                        String dateString = TimeUtils.millis2String(System.currentTimeMillis());
                        String address = province + city;
                        String wmLabel = address + "\n\n" + dateString + "\n\n" + name;
                        String wmTextBase64Url = UrlSafeBase64.encodeToString(wmLabel);
                        String fontColorBase64Url = UrlSafeBase64.encodeToString("#ffffff");
                        int wmFontSize = (int) (ImageUtils.getBitmap(imagePath).getWidth() * 0.5);
                        String wmSet = "?imageMogr2/auto-orient|watermark/2/text/" + wmTextBase64Url + "/fill/" + fontColorBase64Url + "/fontsize/" + wmFontSize + "/gravity/NorthWest";
                        QiniuUploadUtils.upload(activity, imagePath, new QiniuUploadUtils.UploadListener() {
                            @Override
                            public void onSuccess(String key) {
                                Glide.with(activity).load(key).into(mBinding.ibtn2);
                                imageUrls[2] = key + wmSet;
                                mBinding.ivClear2.setVisibility(View.VISIBLE);
                                mBinding.ivClear2.setOnClickListener(v -> {
                                    mBinding.ivClear2.setVisibility(View.GONE);
                                    imageUrls[2] = "";
                                    mBinding.ibtn2.setImageResource(0);
                                });
                            }
                        });
                    }

                    @Override
                    public void onFail(String content) {
                        if (loadingDialog2.isShowing()) {
                            loadingDialog2.dismiss();
                        }
                        ToastUtils.showLong(content);
                    }
                });
                break;
            // Same flow, writing imageUrls[3] and the ibtn3 tile.
            case REQUEST_CODE_DIALOG_IBTN_3:
                LoadingDialog loadingDialog3 = new LoadingDialog(activity);
                loadingDialog3.show();
                MapUtils.getCurrentLocation(getContext(), new MapUtils.LocationCallBack() {
                    @Override
                    public void onSuccess(String province, String city, double longitude, double latitude) {
                        if (loadingDialog3.isShowing()) {
                            loadingDialog3.dismiss();
                        }
                        ArrayList<String> photos = Durban.parseResult(intent);
                        String imagePath = photos.get(0);
                        String name = DrUserUtils.getName();
                        String dateString = TimeUtils.millis2String(System.currentTimeMillis());
                        String address = province + city;
                        String wmLabel = address + "\n\n" + dateString + "\n\n" + name;
                        String wmTextBase64Url = UrlSafeBase64.encodeToString(wmLabel);
                        String fontColorBase64Url = UrlSafeBase64.encodeToString("#ffffff");
                        int wmFontSize = (int) (ImageUtils.getBitmap(imagePath).getWidth() * 0.5);
                        String wmSet = "?imageMogr2/auto-orient|watermark/2/text/" + wmTextBase64Url + "/fill/" + fontColorBase64Url + "/fontsize/" + wmFontSize + "/gravity/NorthWest";
                        QiniuUploadUtils.upload(activity, imagePath, new QiniuUploadUtils.UploadListener() {
                            @Override
                            public void onSuccess(String key) {
                                Glide.with(activity).load(key).into(mBinding.ibtn3);
                                imageUrls[3] = key + wmSet;
                                mBinding.ivClear3.setVisibility(View.VISIBLE);
                                mBinding.ivClear3.setOnClickListener(v -> {
                                    mBinding.ivClear3.setVisibility(View.GONE);
                                    imageUrls[3] = "";
                                    mBinding.ibtn3.setImageResource(0);
                                });
                            }
                        });
                    }

                    @Override
                    public void onFail(String content) {
                        if (loadingDialog3.isShowing()) {
                            loadingDialog3.dismiss();
                        }
                        ToastUtils.showLong(content);
                    }
                });
                break;
            // Receipt one follows the same flow, but the result goes to recepitUrl and the
            // ivReceipt preview instead of an array slot.
            case REQUEST_CODE_DIALOG_RECEIPT1:
                LoadingDialog loadingDialog4 = new LoadingDialog(activity);
                loadingDialog4.show();
                MapUtils.getCurrentLocation(getContext(), new MapUtils.LocationCallBack() {
                    @Override
                    public void onSuccess(String province, String city, double longitude, double latitude) {
                        if (loadingDialog4.isShowing()) {
                            loadingDialog4.dismiss();
                        }
                        ArrayList<String> photos = Durban.parseResult(intent);
                        String imagePath = photos.get(0);
                        String name = DrUserUtils.getName();
                        String dateString = TimeUtils.millis2String(System.currentTimeMillis());
                        String address = province + city;
                        String wmLabel = address + "\n\n" + dateString + "\n\n" + name;
                        String wmTextBase64Url = UrlSafeBase64.encodeToString(wmLabel);
                        String fontColorBase64Url = UrlSafeBase64.encodeToString("#ffffff");
                        int wmFontSize = (int) (ImageUtils.getBitmap(imagePath).getWidth() * 0.5);
                        String wmSet = "?imageMogr2/auto-orient|watermark/2/text/" + wmTextBase64Url + "/fill/" + fontColorBase64Url + "/fontsize/" + wmFontSize + "/gravity/NorthWest";
                        QiniuUploadUtils.upload(activity, imagePath, new QiniuUploadUtils.UploadListener() {
                            @Override
                            public void onSuccess(String key) {
                                Glide.with(activity).load(key).into(mBinding.ivReceipt);
                                recepitUrl = key + wmSet;
                                mBinding.ivClearReceipt.setVisibility(View.VISIBLE);
                                mBinding.ivClearReceipt.setOnClickListener(v -> {
                                    mBinding.ivClearReceipt.setVisibility(View.GONE);
                                    recepitUrl = "";
                                    mBinding.ivReceipt.setImageResource(0);
                                });
                            }
                        });
                    }

                    @Override
                    public void onFail(String content) {
                        if (loadingDialog4.isShowing()) {
                            loadingDialog4.dismiss();
                        }
                        ToastUtils.showLong(content);
                    }
                });
                break;
            // Code 6, written to recepitUrl2 and the ivReceipt2 preview.
            case REQUEST_CODE_DIALOG_RECEIPT2:
                LoadingDialog loadingDialog5 = new LoadingDialog(activity);
                loadingDialog5.show();
                MapUtils.getCurrentLocation(getContext(), new MapUtils.LocationCallBack() {
                    @Override
                    public void onSuccess(String province, String city, double longitude, double latitude) {
                        if (loadingDialog5.isShowing()) {
                            loadingDialog5.dismiss();
                        }
                        ArrayList<String> photos = Durban.parseResult(intent);
                        String imagePath = photos.get(0);
                        String name = DrUserUtils.getName();
                        String dateString = TimeUtils.millis2String(System.currentTimeMillis());
                        String address = province + city;
                        String wmLabel = address + "\n\n" + dateString + "\n\n" + name;
                        String wmTextBase64Url = UrlSafeBase64.encodeToString(wmLabel);
                        String fontColorBase64Url = UrlSafeBase64.encodeToString("#ffffff");
                        int wmFontSize = (int) (ImageUtils.getBitmap(imagePath).getWidth() * 0.5);
                        String wmSet = "?imageMogr2/auto-orient|watermark/2/text/" + wmTextBase64Url + "/fill/" + fontColorBase64Url + "/fontsize/" + wmFontSize + "/gravity/NorthWest";
                        QiniuUploadUtils.upload(activity, imagePath, new QiniuUploadUtils.UploadListener() {
                            @Override
                            public void onSuccess(String key) {
                                Glide.with(activity).load(key).into(mBinding.ivReceipt2);
                                recepitUrl2 = key + wmSet;
                                mBinding.ivClearReceipt2.setVisibility(View.VISIBLE);
                                mBinding.ivClearReceipt2.setOnClickListener(v -> {
                                    mBinding.ivClearReceipt2.setVisibility(View.GONE);
                                    recepitUrl2 = "";
                                    mBinding.ivReceipt2.setImageResource(0);
                                });
                            }
                        });
                    }

                    @Override
                    public void onFail(String content) {
                        if (loadingDialog5.isShowing()) {
                            loadingDialog5.dismiss();
                        }
                        ToastUtils.showLong(content);
                    }
                });
                break;
            // Code 5 comes from the gallery-enabled picker and is written to sceadUrl and the
            // ivScreenshot preview.
            case REQUEST_CODE_DIALOG_SCEAD:
                LoadingDialog loadingDialog6 = new LoadingDialog(activity);
                loadingDialog6.show();
                MapUtils.getCurrentLocation(getContext(), new MapUtils.LocationCallBack() {
                    @Override
                    public void onSuccess(String province, String city, double longitude, double latitude) {
                        if (loadingDialog6.isShowing()) {
                            loadingDialog6.dismiss();
                        }
                        ArrayList<String> photos = Durban.parseResult(intent);
                        String imagePath = photos.get(0);
                        String name = DrUserUtils.getName();
                        String dateString = TimeUtils.millis2String(System.currentTimeMillis());
                        String address = province + city;
                        String wmLabel = address + "\n\n" + dateString + "\n\n" + name;
                        String wmTextBase64Url = UrlSafeBase64.encodeToString(wmLabel);
                        String fontColorBase64Url = UrlSafeBase64.encodeToString("#ffffff");
                        int wmFontSize = (int) (ImageUtils.getBitmap(imagePath).getWidth() * 0.5);
                        String wmSet = "?imageMogr2/auto-orient|watermark/2/text/" + wmTextBase64Url + "/fill/" + fontColorBase64Url + "/fontsize/" + wmFontSize + "/gravity/NorthWest";
                        QiniuUploadUtils.upload(activity, imagePath, new QiniuUploadUtils.UploadListener() {
                            @Override
                            public void onSuccess(String key) {
                                Glide.with(activity).load(key).into(mBinding.ivScreenshot);
                                sceadUrl = key + wmSet;
                                mBinding.ivClearScreenshot.setVisibility(View.VISIBLE);
                                mBinding.ivClearScreenshot.setOnClickListener(v -> {
                                    mBinding.ivClearScreenshot.setVisibility(View.GONE);
                                    sceadUrl = "";
                                    mBinding.ivScreenshot.setImageResource(0);
                                });
                            }
                        });
                    }

                    @Override
                    public void onFail(String content) {
                        if (loadingDialog6.isShowing()) {
                            loadingDialog6.dismiss();
                        }
                        ToastUtils.showLong(content);
                    }
                });
                break;
        }

    }
}
