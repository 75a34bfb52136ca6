/*
 * Lets a user rate a driver after an order and send that rating to the server. The bundle extras
 * supply the driver id, the order number and an account type. loadData fetches the driver's
 * details to fill the header and to get the phone number for the call dialog. The star bar sets
 * mRating, and the eight label buttons toggle their own selected state. The submit handler reads
 * the stars, the selected labels and the text at that moment, checks them, and posts them as JSON.
 * On success it broadcasts an EventBus message chosen by account type and closes.
 */
package com.tx.echain.view.manufacturer.mine.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.DrDetailInfoBean;
import com.tx.echain.constant.Constant;
import com.tx.echain.databinding.ActivityMfCommentBinding;
import com.tx.echain.event.EventBusMessage;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.utils.user.CgUserUtils;
import com.tx.echain.utils.user.MfUserUtils;
import com.tx.echain.widget.dialog.PromptDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 司机评价
 */

public class CommentActivity extends BaseActivity<ActivityMfCommentBinding> {

    private static final String TAG = "CommentActivity";

    /**
     * Driver id from the extras; both the driver-detail request and the submitted comment use it.
     */
    private int motormanId = -1;
    private String orderId = "";
    private String telephone = "";
    /**
     * Starts at 5 to match the bar's initial rating; the submit check rejects values of 0 or less.
     */
    private int mRating = 5;
    /**
     * Account type from the extras. A value of 2 selects the CgUserUtils user id and the CG
     * success event. A value of 0 selects the MF event. Any other value uses the MfUserUtils id
     * and posts no event.
     */
    int accout_type = -1;

    @Override
    protected int layoutId() {
        return R.layout.activity_mf_comment;
    }

    @Override
    protected void getBundleData(Bundle extras) {
        // Bundle.getInt returns 0 when a key is absent, so a missing account type becomes 0, and a
        // missing driver id becomes 0. getString returns null for a missing order number.
        accout_type = extras.getInt("account_type");
        motormanId = extras.getInt("motormanId");
        orderId = extras.getString("order_no");
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText("评价");
        mBinding.titleBar.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void initViews() {
        mBinding.mRatingBar.setRating(5f);
        // Fills in the label texts once at start-up, before the user touches the stars.
        onRatingLabel();
    }

    @Override
    protected void setListeners() {
        mBinding.ivCall.setVisibility(View.GONE);
        mBinding.ivCall.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                // telephone is empty unless loadData has returned a driver with a phone number. In
                // that case the user only sees a toast.
                if (!TextUtils.isEmpty(telephone)) {
                    new PromptDialog(CommentActivity.this).setTvContent(telephone).setBtnClose("取消").setBtnOk("呼叫").setBtnOkClickListener(view1 -> {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }).show();
                } else {
                    ToastUtils.showShort("未获取到当前司机联系方式，请联系平台管理人员");
                }
            }
        });
        mBinding.mRatingBar.setOnRatingChangeListener((ratingBar, rating) -> {
            // The float rating is cut down to an int, so 3.5 becomes 3, and the labels are set
            // again.
            mRating = (int) rating;
            onRatingLabel();
        });
        // 标签
        final Button[] btnLabels = new Button[]{
                mBinding.btnLabel01,
                mBinding.btnLabel02,
                mBinding.btnLabel03,
                mBinding.btnLabel04,
                mBinding.btnLabel05,
                mBinding.btnLabel06,
                mBinding.btnLabel07,
                mBinding.btnLabel08,
        };
        // No separate list of choices is kept; at submit time the code reads each button's
        // selected flag back.
        for (final Button button : btnLabels) {
            button.setOnClickListener(view ->
                    // 选中按钮
                    button.setSelected(!button.isSelected())
            );
        }
        // 提交评价
        mBinding.btnSubmission.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                KeyboardUtils.hideSoftInput(CommentActivity.this);
                // userId is chosen from the account type. The checks then run in a fixed order:
                // stars, then labels, then text. The first one that fails shows a toast and
                // returns before any request is sent.
                Map<String, Object> map = new HashMap<>();
                map.put("motormanId", motormanId);
                map.put("orderId", orderId);
                map.put("userId", accout_type == 2 ? CgUserUtils.getUserId() : MfUserUtils.getUserId());
                // 星级
                if (mRating <= 0) {
                    ToastUtils.showShort("请选择星级");
                    return;
                }
                map.put("starLevel", mRating);
                // 标签
                StringBuilder sbLabel = new StringBuilder();
                for (Button button : btnLabels) {
                    if (button.isSelected()) {
                        // Each selected label is trimmed and followed by a comma, in button order.
                        sbLabel.append(button.getText().toString().trim()).append(",");
                    }
                }
                if (TextUtils.isEmpty(sbLabel.toString())) {
                    ToastUtils.showShort("至少勾选一个标签");
                    return;
                }
                // Drops the trailing comma. For example, labels 01 and 04 selected give
                // "服务态度好,驾驶技术好," and then "服务态度好,驾驶技术好". Label 08 keeps its inner line break in
                // the joined text.
                map.put("type", sbLabel.toString().trim().substring(0, sbLabel.toString().trim().length() - 1));
                // 评价内容
                if (TextUtils.isEmpty(mBinding.etComment.getText().toString().trim())) {
                    ToastUtils.showShort("请输入评价内容");
                    return;
                }
                map.put("text", mBinding.etComment.getText().toString().trim());
                LogUtils.aTag(TAG, new Gson().toJson(map));
                // The same map that is logged above is sent as a JSON body using
                // Constant.MEDIA_TYPE_JSON.
                RequestBody requestBody = RequestBody.create(Constant.MEDIA_TYPE_JSON, new Gson().toJson(map));
                new HttpUtil(CommentActivity.this, true)
                        .api(Api.getApiService().onCommentSava(requestBody))
                        .call(new HttpResult<String>() {
                            @Override
                            protected void onSuccess(String contentBean) {
                                ToastUtils.showShort("评价成功");
                                // Listeners elsewhere tell apart the manufacturer (0) and CG (2)
                                // flows by this message; other account types post nothing.
                                switch (accout_type) {
                                    case 0:
                                        EventBus.getDefault().post(new EventBusMessage(EventBusMessage.MF_COMMENT_SUCCESS));
                                        break;
                                    case 2:
                                        EventBus.getDefault().post(new EventBusMessage(EventBusMessage.CG_COMMENT_SUCCESS));
                                        break;
                                }
                                // The page closes only on success; on failure it stays open with
                                // the input intact so the user can submit again.
                                finish();
                            }

                            @Override
                            protected void onFail(String failMsg) {
                                LogUtils.e("failCode:", getBaseBean().getCode());
                                ToastUtils.showShort(failMsg);
                            }
                        });
            }
        });
    }

    @Override
    protected void loadData() {
        // The driver id is sent as a string. If the request fails, the header keeps its layout
        // defaults and telephone stays empty.
        new HttpUtil(this, true)
                .api(Api.getApiService().getDrDetailInfo(String.valueOf(motormanId)))
                .call(new HttpResult<DrDetailInfoBean>() {
                    @Override
                    protected void onSuccess(DrDetailInfoBean contentBean) {
                        LogUtils.aTag(TAG, new Gson().toJson(contentBean));
                        if (contentBean != null) {
                            if (contentBean.getMotorman() != null) {
                                // Only a non-empty address starting with "http:" is loaded. Any
                                // other value shows the bundled default head image.
                                if (!TextUtils.isEmpty(contentBean.getMotorman().getHeadPortrait()) && contentBean.getMotorman().getHeadPortrait().startsWith("http:")) {
                                    Glide.with(CommentActivity.this)
                                            .load(contentBean.getMotorman().getHeadPortrait())
                                            .into(mBinding.ivAvatar);
                                } else {
                                    Glide.with(CommentActivity.this)
                                            .load(R.drawable.ic_dr_head)
                                            .into(mBinding.ivAvatar);
                                }
                                // An empty name, plate or car model is shown as "无".
                                mBinding.tvName.setText(TextUtils.isEmpty(contentBean.getMotorman().getName()) ? "无" : contentBean.getMotorman().getName());
                                mBinding.tvCarPlate.setText(TextUtils.isEmpty(contentBean.getMotorman().getLicenseNumber()) ? "无" : contentBean.getMotorman().getLicenseNumber());
                                if (!TextUtils.isEmpty(contentBean.getMotorman().getPhone())) {
                                    telephone = contentBean.getMotorman().getPhone();
                                }
                            }
                            if (contentBean.getCar() != null) {
                                mBinding.tvCarType.setText(TextUtils.isEmpty(contentBean.getCar().getCarModel()) ? "无" : contentBean.getCar().getCarModel());
                            }
                        }
                    }

                    @Override
                    protected void onFail(String failMsg) {
                    }
                });
    }

    /**
     * Writes the same eight fixed texts whatever the current rating is. The submit handler reads
     * these texts back as the label values.
     */
    private void onRatingLabel() {
        mBinding.btnLabel01.setText("服务态度好");
        mBinding.btnLabel02.setText("诚实守时");
        mBinding.btnLabel03.setText("有耐心服务周到");
        mBinding.btnLabel04.setText("驾驶技术好");
        mBinding.btnLabel05.setText("服务态度差");
        mBinding.btnLabel06.setText("在休息时间段沟通");
        mBinding.btnLabel07.setText("配合力度差");
        mBinding.btnLabel08.setText("未按约定时间配送\n虚假沟通");
    }
}
