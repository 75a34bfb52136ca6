/*
 * Runs a two-step form where a driver enters personal details and vehicle details, then sends them
 * together for review. On its first step the form takes the driver's name, ID number and three
 * document photos; its second step takes the plate, car model, length, load and one usual route.
 * Photos are uploaded as soon as they are picked, and the returned image addresses are kept in the
 * path fields that onNextStep and submit check. When the activity is opened with a userId, or
 * after a rejection, getDrDetail prefills both steps from the server. initViews reads the userId
 * and drLoginBean that getBundleData sets, so it depends on that call coming first.
 */
package com.tx.echain.view.driver;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.DrDetailInfoBean;
import com.tx.echain.bean.DrLoginBean;
import com.tx.echain.bean.GoodsTypeBean;
import com.tx.echain.constant.Constant;
import com.tx.echain.databinding.ActivityDrInfoBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.utils.QiniuUploadUtils;
import com.tx.echain.utils.StatusBarUtils;
import com.tx.echain.utils.user.DrUserUtils;
import com.tx.echain.view.driver.login.DrLoginActivity;
import com.tx.echain.widget.dialog.GoodsTypeDialog;
import com.tx.echain.widget.dialog.LineDialog;
import com.tx.echain.widget.dialog.PhotoDialog;
import com.tx.echain.widget.dialog.PromptDialog;
import com.yanzhenjie.durban.Durban;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 类描述：司机完善信息
 */
public class DrInfoActivity extends BaseActivity<ActivityDrInfoBinding> {

    /**
     * Each request code goes to PhotoDialog and is matched again in onActivityResult to tell which
     * of the three photos came back, so the three values must stay distinct.
     */
    private static final int REQUEST_CODE_ID_CARD = 153;
    private static final int REQUEST_CODE_DRIVING_LICENSE = 152;
    private static final int REQUEST_CODE_DRIVING_PERMIT = 151;
    /**
     * Route fields merged in from LineDialog; submit adds motormanId to this same map and sends it
     * as the only entry of the lines list.
     */
    Map<String, Object> lines = new HashMap<>();
    /**
     * These hold remote image addresses rather than local files, set either by getDrDetail or by
     * an upload callback; an empty or null value means that photo is still missing.
     */
    private String idCardPath;
    private String drivingLicensePath;
    private String drivingPermitPath;
    /**
     * Only set in the login branch of getBundleData; in the userId branch it stays null and the
     * phone field is filled by getDrDetail instead.
     */
    private String phone;
    private String userId;
    private Boolean isBase64 = true;

    /**
     * When null, initViews takes the detail-fetch path instead of checking the review status.
     */
    private DrLoginBean drLoginBean;

    @Override
    protected int layoutId() {
        return R.layout.activity_dr_info;
    }

    @Override
    protected void getBundleData(Bundle bundle) {
        // Two entry modes: a userId alone means editing an existing record, otherwise a phone
        // number and a login bean describe a fresh login; Bundle.getString yields null for an
        // absent key.
        if (bundle.containsKey("userId")) {
            userId = bundle.getString("userId");
        } else {
            phone = bundle.getString("phone");
            drLoginBean = (DrLoginBean) bundle.getSerializable("drLoginBean");
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initTitlebar() {
        StatusBarUtils.setStatusBarDarkFont(this, true);
        mBinding.titlebar.ivBack.setOnClickListener(view -> finish());
        mBinding.titlebar.tvTitle.setText("驾驶员信息");
    }

    @Override
    protected void initViews() {

        // With no login bean, the details are fetched by userId so the form opens prefilled.
        if (drLoginBean == null) {
            getDrDetail(userId);
        } else {
            // Only "2" (pending) and "3" (rejected) open a dialog; "0" and "1" leave the empty
            // form ready for input.
            switch (drLoginBean.isAttestation()) {
                case "0":
                    break;
                case "1":
                    break;
                //2.待审核
                case "2":
                    showAuditingDialog();
                    break;
                //3. 审核驳回
                case "3":
                    // A missing or empty rejection reason is shown as "无" so the message never
                    // ends after the colon with nothing.
                    String explain;
                    if (TextUtils.isEmpty(drLoginBean.getExplain())) {
                        explain = "无";
                    } else {
                        explain = drLoginBean.getExplain();
                    }
                    // The dialog cannot be dismissed; its only button fetches the stored details
                    // by the login bean's numeric id, as a string, so the driver corrects the
                    // rejected data instead of retyping it.
                    PromptDialog rejectDialog = new PromptDialog(this)
                            .setTvContent("抱歉，您的审核已被驳回，请重新填写。驳回原因：" + explain)
                            .setTvContentTextSize(16)
                            .setBtnCloseVisibility(View.GONE)
                            .setBtnOk("重新填写")
                            .setBtnOkClickListener(v -> getDrDetail(String.valueOf(drLoginBean.getId())));
                    rejectDialog.setCancelable(false);
                    rejectDialog.show();
                    break;
            }
        }

        // In the userId path phone is null here, so the field starts empty until getDrDetail fills
        // it.
        mBinding.etPhone.setText(phone);
        // The screen always starts on the driver step, the same panel state that onPreviousStep
        // restores.
        mBinding.llDriverInfo.setVisibility(View.VISIBLE);
        mBinding.llCarInfo.setVisibility(View.GONE);
    }

    /**
     * 显示审核对话框
     */
    private void showAuditingDialog() {
        // Used both for status "2" and after a successful submit; since it cannot be cancelled,
        // the driver can only leave through OK, which logs out.
        PromptDialog dialog = new PromptDialog(this)
                .setTvContent("您的信息已提交完成，审核时间预计1~3天，我们会尽快审核，您可以在通过审核后开始使用所有功能，联系电话：020-12345678")
                .setTvContentTextSize(16)
                .setBtnCloseVisibility(View.GONE)
                .setBtnOk("确定")
                .setBtnOkClickListener(v -> {
                    // The activity is finished and the stored user info cleared before the login
                    // page opens, so going back cannot return to this form with the old session.
                    finish();
                    //退出到登录页面
                    DrUserUtils.clearInfo();
                    startActivity(DrLoginActivity.class);
                });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 获取司机信息详情
     *
     * @param userId 用户id
     */
    private void getDrDetail(String userId) {
        // onSuccess fills fields on both steps and stores the three photo URLs in the path fields,
        // so the upload checks pass without uploading again.
        new HttpUtil(this, true)
                .api(Api.getApiService().getDrDetailInfo(userId))
                .call(new HttpResult<DrDetailInfoBean>() {
                    @Override
                    protected void onSuccess(DrDetailInfoBean data) {
                        mBinding.etRealName.setText(data.getMotorman().getName());
                        mBinding.etPhone.setText(data.getMotorman().getPhone());
                        //身份证
                        mBinding.etIdCard.setText(data.getMotorman().getIdentityCard());
                        idCardPath = data.getMotorman().getIdentityCardUrl();
                        Glide.with(DrInfoActivity.this)
                                .load(idCardPath)
                                .into(mBinding.ivIdCardPhoto);
                        //驾驶证
                        drivingLicensePath = data.getMotorman().getDrivingLicenceUrl();
                        Glide.with(DrInfoActivity.this)
                                .load(drivingLicensePath)
                                .into(mBinding.ivDrivingLicense);
                        //行驶证
                        drivingPermitPath = data.getMotorman().getDrivingPermitUrl();
                        Glide.with(DrInfoActivity.this)
                                .load(drivingPermitPath)
                                .into(mBinding.ivDrivingPermit);
                        mBinding.etLicenseNumber.setText(data.getCar().getLicenseNumber());
                        mBinding.tvCarModel.setText(data.getCar().getCarModel());
                        // The car length is read from the width field, matching submit, which
                        // sends the length text under the "width" key.
                        mBinding.tvCarLength.setText(data.getCar().getWidth());
                        mBinding.tvCarWeight.setText(data.getCar().getCarryingCapacity());
                        //隐藏添加密码框
                        mBinding.llDrInfoPwd.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onFail(String message) {
                        ToastUtils.showShort(message);
                        // Without the details the form cannot be prefilled, so a failure shows the
                        // message and closes the screen.
                        finish();
                    }
                });
    }

    @Override
    protected void setListeners() {

        //常跑路线
        mBinding.llUsedLine.setOnClickListener(view -> {
            // The dialog opens only when ClickUtils.isFastClick returns true, which guards against
            // stacking dialogs on repeated taps.
            if (ClickUtils.isFastClick()) {
                new LineDialog(this)
                        .setOkOnClickListener((v, lineData, dialog) -> {
                            String startProvince = lineData.get("lineStartProvince");
                            String startCity = lineData.get("lineStartCity");
                            String endProvince = lineData.get("lineEndProvince");
                            String endCity = lineData.get("lineEndCity");
                            // putAll merges the chosen keys into the shared map, so choosing a
                            // route again overwrites the same four keys rather than adding a
                            // second route.
                            lines.putAll(lineData);
                            mBinding.llStartEnd.setVisibility(View.VISIBLE);
                            // The route is shown as province followed by city; submit treats a
                            // non-blank tvDrStart as proof that a route was confirmed.
                            mBinding.tvDrStart.setText(startProvince + startCity);
                            mBinding.tvDrEnd.setText(endProvince + endCity);
                        })
                        .show();
            }
        });

        //上传身份证
        mBinding.llIdCardPhoto.setOnClickListener(view -> new PhotoDialog(this, REQUEST_CODE_ID_CARD)
                .setType(PhotoDialog.PHOTO_TYPE_CARD)
                .setExamplesResId(R.drawable.img_id_card)
                .show());
        //上传驾驶证
        mBinding.llDrivingLicense.setOnClickListener(view -> new PhotoDialog(this, REQUEST_CODE_DRIVING_LICENSE)
                .setType(PhotoDialog.PHOTO_TYPE_CARD)
                .setExamplesResId(R.drawable.img_driving_license)
                .show());
        //上传行驶证
        mBinding.llDrivingPermit.setOnClickListener(view -> new PhotoDialog(this, REQUEST_CODE_DRIVING_PERMIT)
                .setType(PhotoDialog.PHOTO_TYPE_CARD)
                .setExamplesResId(R.drawable.img_driving_permit)
                .show());

        //车型
        mBinding.llCarModel.setOnClickListener(view -> {
            // The three pickers share one list endpoint and differ only by type: 2 for car model,
            // 1 for length, 3 for load; the list is fetched again on every tap, and the chosen
            // text goes into a TextView that submit reads.
            Map<String, Object> map = new HashMap<>();
            map.put("type", 2);
            new HttpUtil(this, true)
                    .api(Api.getApiService().onGoodsTypeList(map))
                    .call(new HttpResult<GoodsTypeBean>() {
                        @Override
                        protected void onSuccess(GoodsTypeBean data) {
                            new GoodsTypeDialog(DrInfoActivity.this)
                                    .setTitle("选择车型")
                                    .setList(data.getList())
                                    .setOkClickListener((v, position1, text) -> mBinding.tvCarModel.setText(text))
                                    .show();
                        }

                        @Override
                        protected void onFail(String message) {
                            ToastUtils.showShort(message);
                        }
                    });
        });

        //车长
        mBinding.llCarLength.setOnClickListener(view -> {
            Map<String, Object> map = new HashMap<>();
            map.put("type", 1);
            new HttpUtil(this, true)
                    .api(Api.getApiService().onGoodsTypeList(map))
                    .call(new HttpResult<GoodsTypeBean>() {
                        @Override
                        protected void onSuccess(GoodsTypeBean data) {
                            new GoodsTypeDialog(DrInfoActivity.this)
                                    .setTitle("选择车长（m）")
                                    .setList(data.getList())
                                    .setOkClickListener((v, position1, text) -> mBinding.tvCarLength.setText(text))
                                    .show();
                        }

                        @Override
                        protected void onFail(String message) {
                            ToastUtils.showShort(message);
                        }
                    });
        });

        //载重
        mBinding.llCarWeight.setOnClickListener(view -> {
            Map<String, Object> map = new HashMap<>();
            map.put("type", 3);
            new HttpUtil(this, true)
                    .api(Api.getApiService().onGoodsTypeList(map))
                    .call(new HttpResult<GoodsTypeBean>() {
                        @Override
                        protected void onSuccess(GoodsTypeBean data) {
                            new GoodsTypeDialog(DrInfoActivity.this)
                                    .setTitle("选择载重（t）")
                                    .setList(data.getList())
                                    .setOkClickListener((v, position1, text) -> mBinding.tvCarWeight.setText(text))
                                    .show();
                        }

                        @Override
                        protected void onFail(String message) {
                            ToastUtils.showShort(message);
                        }
                    });
        });

        //下一步
        mBinding.btnNext.setOnClickListener(view -> onNextStep());
        //上一步
        mBinding.btnPrevious.setOnClickListener(view -> onPreviousStep());
        //提交
        mBinding.btnSubmit.setOnClickListener(view -> submit());
    }

    /**
     * 提交信息
     */
    private void submit() {
        // The driver-step checks are repeated here because the previous-step button lets those
        // fields be edited again after onNextStep passed them.
        if (TextUtils.isEmpty(mBinding.etRealName.getText().toString())) {
            ToastUtils.showShort("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(mBinding.etIdCard.getText().toString())) {
            ToastUtils.showShort("身份证号码不能为空");
            return;
        }
        // The ID number fails only if it matches neither the 15-character nor the 18-character
        // format.
        if (!RegexUtils.isIDCard15(mBinding.etIdCard.getText().toString()) &&
                !RegexUtils.isIDCard18(mBinding.etIdCard.getText().toString())) {
            ToastUtils.showShort("身份证号格式有误");
            return;
        }
        if (TextUtils.isEmpty(idCardPath)) {
            ToastUtils.showShort("请先上传身份证");
            return;
        }
        if (TextUtils.isEmpty(drivingLicensePath)) {
            ToastUtils.showShort("请先上传驾驶证");
            return;
        }
        if (TextUtils.isEmpty(drivingPermitPath)) {
            ToastUtils.showShort("请先上传行驶证");
            return;
        }

        if (TextUtils.isEmpty(mBinding.etLicenseNumber.getText().toString())) {
            ToastUtils.showShort("车牌号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(mBinding.tvCarModel.getText().toString())) {
            ToastUtils.showShort("车型不能为空");
            return;
        }
        if (TextUtils.isEmpty(mBinding.tvCarLength.getText().toString())) {
            ToastUtils.showShort("车长不能为空");
            return;
        }
        if (TextUtils.isEmpty(mBinding.tvCarWeight.getText().toString())) {
            ToastUtils.showShort("载重不能为空");
            return;
        }
        // tvDrStart is only set by a LineDialog confirmation, so this check fails until a route
        // has been chosen.
        if (TextUtils.isEmpty(mBinding.tvDrStart.getText().toString().trim())) {
            ToastUtils.showShort("常跑路线不能为空");
            return;
        }
        // Sent as typed after trimming, even when the password section is hidden on the prefill
        // path.
        String password = mBinding.etAddPassword.getText().toString().trim();
        String name = mBinding.etRealName.getText().toString();
        String idCardNumber = mBinding.etIdCard.getText().toString();
        String licenseNumber = mBinding.etLicenseNumber.getText().toString();
        String carModelText = mBinding.tvCarModel.getText().toString();
        String carLengthText = mBinding.tvCarLength.getText().toString();
        String carWeightText = mBinding.tvCarWeight.getText().toString();
        String phoneText = mBinding.etPhone.getText().toString().trim();

        //Car
        //Motorman
        //lines
        List<Map<String, Object>> lineList = new ArrayList<>();

        Map<String, Object> apiMap = new HashMap<>();
        Map<String, Object> apiCarMap = new HashMap<>();
        Map<String, Object> apiManMap = new HashMap<>();

        //添加路线对象
        lines.put("motormanId", DrUserUtils.getId());
        lineList.add(lines);

        //车主对象
        //身份证
        apiManMap.put("identityCard", idCardNumber);
        //身份证照片
        apiManMap.put("identityCardUrl", idCardPath);
        //驾驶证照片
        apiManMap.put("drivingLicenceUrl", drivingLicensePath);
        //行驶证照片
        apiManMap.put("drivingPermitUrl", drivingPermitPath);
        //车牌号
        apiCarMap.put("licenseNumber", licenseNumber);
        // The plate number is written into both the car map and the motorman map.
        apiManMap.put("licenseNumber", licenseNumber);
        //添加路线列表
        apiManMap.put("lines", lineList);
        //手机号码
        apiManMap.put("phone", phoneText);
        //用户名
        apiManMap.put("name", name);
        //密码
        apiManMap.put("password", password);

        //车对象
        //车型
        apiCarMap.put("carModel", carModelText);
        //车长
        apiCarMap.put("width", carLengthText);
        //载重
        apiCarMap.put("carryingCapacity", carWeightText);

        // The body shape is {"car":{licenseNumber, carModel, width, carryingCapacity},
        // "elwlMotorman":{identityCard, photo URLs, licenseNumber, lines, phone, name, password}}.
        apiMap.put("car", apiCarMap);
        apiMap.put("elwlMotorman", apiManMap);


        // Gson turns the nested maps and list into JSON, sent with the JSON media type from
        // Constant.
        RequestBody body = RequestBody.create(Constant.MEDIA_TYPE_JSON, new Gson().toJson(apiMap));
        new HttpUtil(this, true)
                .api(Api.getApiService().onSubmitDriverAuthInfo(body))
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        //提交成功,退出应用到登录页面
                        showAuditingDialog();
                    }

                    @Override
                    protected void onFail(String message) {
                        // On failure the form stays filled so the driver can correct it and submit
                        // again.
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Only the driver fields are checked before moving on; the car fields are checked at submit.
     * For example, an 18-character ID with no driving-licence photo stops at the driving-licence
     * message and stays on this step.
     */
    private void onNextStep() {
        if (TextUtils.isEmpty(mBinding.etRealName.getText().toString().trim())) {
            ToastUtils.showShort("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(mBinding.etIdCard.getText().toString().trim())) {
            ToastUtils.showShort("身份证号码不能为空");
            return;
        }
        if (!RegexUtils.isIDCard15(mBinding.etIdCard.getText().toString()) &&
                !RegexUtils.isIDCard18(mBinding.etIdCard.getText().toString())) {
            ToastUtils.showShort("身份证号格式有误");
            return;
        }
        if (TextUtils.isEmpty(idCardPath)) {
            ToastUtils.showShort("请先上传身份证");
            return;
        }
        if (TextUtils.isEmpty(drivingLicensePath)) {
            ToastUtils.showShort("请先上传驾驶证");
            return;
        }
        if (TextUtils.isEmpty(drivingPermitPath)) {
            ToastUtils.showShort("请先上传行驶证");
            return;
        }
        // The step indicator is switched by recolouring its dot and label, then the panels are
        // swapped; the inputs are only hidden, so their values stay.
        mBinding.titlebar.tvTitle.setText("车辆信息");
        mBinding.rivDriverInfo.setImageResource(R.color.dr_text_hint);
        mBinding.tvDriverInfo.setTextColor(getResources().getColor(R.color.dr_text_hint));
        mBinding.llDriverInfo.setVisibility(View.GONE);
        mBinding.rivCarInfo.setImageResource(R.color.colorPrimary);
        mBinding.tvCarInfo.setTextColor(getResources().getColor(R.color.dr_text_gray));
        mBinding.llCarInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Going back needs no checks: it restores the title, colours and panel visibility from
     * initViews and keeps every entered value.
     */
    private void onPreviousStep() {
        mBinding.titlebar.tvTitle.setText("驾驶员信息");
        mBinding.rivDriverInfo.setImageResource(R.color.colorPrimary);
        mBinding.tvDriverInfo.setTextColor(getResources().getColor(R.color.dr_text_gray));
        mBinding.llDriverInfo.setVisibility(View.VISIBLE);
        mBinding.rivCarInfo.setImageResource(R.color.dr_text_hint);
        mBinding.tvCarInfo.setTextColor(getResources().getColor(R.color.dr_text_hint));
        mBinding.llCarInfo.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancelled pick, shows a toast and leaves
        // the current photo and path unchanged.
        if (resultCode != RESULT_OK) {
            ToastUtils.showShort("操作取消");
            return;
        }
        switch (requestCode) {
            //身份证
            case REQUEST_CODE_ID_CARD:
                //上传图片到七牛
                QiniuUploadUtils.upload(this, Durban.parseResult(data).get(0), imgPath -> {
                    idCardPath = imgPath;
                    Glide.with(this)
                            .load(idCardPath)
                            .into(mBinding.ivIdCardPhoto);
                });
                break;
            //驾驶证
            case REQUEST_CODE_DRIVING_LICENSE:
                //上传图片到七牛
                QiniuUploadUtils.upload(this, Durban.parseResult(data).get(0), imgPath -> {
                    // Same flow as the ID card: the returned address replaces drivingLicensePath
                    // and is shown in its preview.
                    drivingLicensePath = imgPath;
                    Glide.with(this)
                            .load(drivingLicensePath)
                            .into(mBinding.ivDrivingLicense);
                });
                break;
            //行驶证
            case REQUEST_CODE_DRIVING_PERMIT:
                //上传图片到七牛
                QiniuUploadUtils.upload(this, Durban.parseResult(data).get(0), imgPath -> {
                    // Same flow for the third document: the returned address replaces
                    // drivingPermitPath, which onNextStep and submit require to be non-empty.
                    drivingPermitPath = imgPath;
                    Glide.with(this)
                            .load(drivingPermitPath)
                            .into(mBinding.ivDrivingPermit);
                });
                break;
        }
    }
}
