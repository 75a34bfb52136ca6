/*
 * Lets a manufacturer edit and resubmit identity and company data in two steps that share one
 * screen. The first step covers the ID card photo, name, mobile number and an optional password,
 * and the second covers company name, licence photo, credit code, region and street address.
 * loadData fetches the current record; state "1" jumps straight to the success screen, and any
 * other state pre-fills both steps and keeps the photo URLs and record id in fields. Each photo
 * button sets photo_type and opens PhotoDialog; the cropped file comes back through
 * onActivityResult, uploadImage sends it, and photo_type decides which field takes the returned
 * URL. btnNext checks the first step and swaps the panels, btnUpStep swaps them back, and btnKeep
 * checks the second step and posts everything as one map.
 */
package com.tx.echain.view.manufacturer.mine.modify_data;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.ImageBean;
import com.tx.echain.bean.MfInfoDetailBean;
import com.tx.echain.databinding.ActivityMfModifyDataBinding;
import com.tx.echain.event.EventBusMessage;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.AddressPickTask;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.utils.user.MfUserUtils;
import com.tx.echain.widget.dialog.PhotoDialog;
import com.yanzhenjie.durban.Durban;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class MfModifyDataActivity extends BaseActivity<ActivityMfModifyDataBinding> {
    private static final String TAG = MfModifyDataActivity.class.getSimpleName();

    /**
     * Set by a photo button before its dialog opens and read only when the upload answers. At -1
     * neither switch case matches, so an uploaded URL would be dropped.
     */
    private int photo_type = -1;                        //0:身份证照片   1:营业执照

    /**
     * Holds a server URL, never a local path, filled by loadData or uploadImage. An empty string
     * means no photo, which makes btnNext stop with a toast.
     */
    private String minePicture = "";                    //身份证照片
    /**
     * Same rules as minePicture, but for the licence; btnKeep refuses to submit while it is empty.
     */
    private String companyPicture = "";                 //营业执照照片
    private String state;                               //认证状态
    private int licensed_type = -1;
    /**
     * -1 means loadData found no existing record. Any other value is added to the submitted map as
     * "id", for example id 42 is sent as "id": 42.
     */
    private int id = -1;

    @Override
    protected void getBundleData(Bundle bundle) {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_mf_modify_data;
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText(R.string.modify_data);
        mBinding.titleBar.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initViews() {
        // The password row is hidden once the login has noted that the account has a password.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("MF_PWD"))) {
            mBinding.modifyMine.llMfPwd.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListeners() {
        mBinding.modifyMine.btnPhoto.setOnClickListener(v -> {
            // Must be set before the dialog opens, because uploadImage reads it only after the
            // crop and the upload finish.
            photo_type = 0;
            new PhotoDialog(this)
                    .setType(PhotoDialog.PHOTO_TYPE_CARD)
                    .setExamplesResId(R.drawable.img_id_card)
                    .show();
        });

        mBinding.btnNext.setOnClickListener(v -> {
            // The whole step check runs only when ClickUtils.isFastClick returns true.
            if (ClickUtils.isFastClick()) {
                KeyboardUtils.hideSoftInput(this);
                // The checks run in order and return at the first failure, so the user sees one
                // toast at a time, starting with the photo.
                if (TextUtils.isEmpty(minePicture)) {
                    ToastUtils.showShort("请上传身份证照片");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.modifyMine.etName.getText().toString().trim())) {
                    ToastUtils.showShort("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.modifyMine.etContactInfo.getText().toString().trim())) {
                    ToastUtils.showShort("请输入联系方式");
                    return;
                }
                // Non-empty text must also pass RegexUtils.isMobileExact, so a landline number or
                // a number with spaces is rejected here.
                if (!RegexUtils.isMobileExact(mBinding.modifyMine.etContactInfo.getText().toString().trim())) {
                    ToastUtils.showShort("请输入正确的联系方式");
                    return;
                }
                // Moves the step indicator: personal info is greyed and company info takes the
                // primary colour.
                mBinding.rivMineInfo.setImageResource(R.color.gray_c7);
                mBinding.tvMineInfo.setTextColor(getResources().getColor(R.color.gray_c7));

                mBinding.rivCompanyInfo.setImageResource(R.color.colorPrimary);
                mBinding.tvCompanyInfo.setTextColor(getResources().getColor(R.color.colorPrimary));

                // Hides the personal panel and Next, then shows the company panel and the Previous
                // row; the scroll puts the new panel at its top.
                mBinding.modifyMine.llModifyMine.setVisibility(View.GONE);
                mBinding.btnNext.setVisibility(View.GONE);

                mBinding.modifyCompany.llCompany.setVisibility(View.VISIBLE);
                mBinding.llUpStep.setVisibility(View.VISIBLE);
                mBinding.nsv.smoothScrollTo(0, 0);
            }
        });


        /** 营业执照上传照片 **/
        mBinding.modifyCompany.btnCompanyPhoto.setOnClickListener(v -> {
            // Passes REQUEST_CODE_DEFAULT explicitly, the one code that onActivityResult handles.
            photo_type = 1;
            new PhotoDialog(this, PhotoDialog.REQUEST_CODE_DEFAULT)
                    .setType(PhotoDialog.PHOTO_TYPE_DEFAULT)
                    .setHint("请上传清晰执照照片")
                    .setExamplesResId(R.drawable.ic_business_license)
                    .show();
        });


        mBinding.btnUpStep.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                KeyboardUtils.hideSoftInput(this);
                // Lets the container take focus once the keyboard is hidden, before the panels are
                // swapped back.
                mBinding.llyou.setFocusable(true);
                mBinding.llyou.setFocusableInTouchMode(true);
                mBinding.nsv.smoothScrollTo(0, 0);
                mBinding.rivCompanyInfo.setImageResource(R.color.gray_c7);
                mBinding.tvCompanyInfo.setTextColor(getResources().getColor(R.color.gray_c7));
                mBinding.rivMineInfo.setImageResource(R.color.colorPrimary);
                mBinding.tvMineInfo.setTextColor(getResources().getColor(R.color.colorPrimary));
                mBinding.modifyCompany.llCompany.setVisibility(View.GONE);
                mBinding.llUpStep.setVisibility(View.GONE);

                mBinding.modifyMine.llModifyMine.setVisibility(View.VISIBLE);
                mBinding.btnNext.setVisibility(View.VISIBLE);
            }
        });

        mBinding.modifyCompany.ivLocation.setOnClickListener(v -> {
            AddressPickTask task = new AddressPickTask(MfModifyDataActivity.this);
            task.setHideProvince(false);
            task.setHideCounty(false);
            task.setCallback(new AddressPickTask.Callback() {
                @Override
                public void onAddressInitFailed() {
                    ToastUtils.showShort("数据初始化失败");
                }

                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    // The three area names are joined with no separator, so Guangdong, Guangzhou
                    // and Haizhu become "广东广州海珠". That text is later checked for emptiness and
                    // sent as the first part of companyAddr.
                    mBinding.modifyCompany.tvLocation.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                }
            });
            // The three names are handed to the task as its arguments; the picked result arrives
            // only through the callback above.
            task.execute("广东", "广州", "海珠");
        });

        // The personal fields go into the map without being checked again, since btnNext already
        // checked them. The password may be an empty string. The company checks then run in order:
        // name, licence photo, credit code, region, street address. Any failure returns before a
        // request is made.
        mBinding.btnKeep.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(this);
            Map<String, Object> map = new HashMap<>();
            map.put("manufacturersId", MfUserUtils.getUserId());
            map.put("identityCardUrl", minePicture);
            map.put("name", mBinding.modifyMine.etName.getText().toString().trim());
            map.put("contactWay", mBinding.modifyMine.etContactInfo.getText().toString().trim());
            map.put("password", mBinding.modifyMine.etAddPassword.getText().toString().trim());
            if (TextUtils.isEmpty(mBinding.modifyCompany.etCompanyName.getText().toString().trim())) {
                ToastUtils.showShort("请输入公司名称");
                return;
            }
            map.put("companyName", mBinding.modifyCompany.etCompanyName.getText().toString().trim());
            if (TextUtils.isEmpty(companyPicture)) {
                ToastUtils.showShort("请上传营业执照");
                return;
            }
            if (TextUtils.isEmpty(mBinding.modifyCompany.etBusinessLicenseLocation.getText().toString().trim())) {
                ToastUtils.showShort("请输入营业执照信用代码");
                return;
            }
            map.put("businessLicenseUrl", companyPicture);
            map.put("businessLicenseCode", mBinding.modifyCompany.etBusinessLicenseLocation.getText().toString().trim());
            if (TextUtils.isEmpty(mBinding.modifyCompany.tvLocation.getText().toString().trim())) {
                ToastUtils.showShort("请选择公司所在地");
                return;
            }
            if (TextUtils.isEmpty(mBinding.modifyCompany.etDetailsAddr.getText().toString().trim())) {
                ToastUtils.showShort("请输入详细地址");
                return;
            }
            // Joins the picked region and the street text with one space, for example "广东广州海珠"
            // plus a space plus the entered detail.
            map.put("companyAddr", mBinding.modifyCompany.tvLocation.getText().toString().trim() + " " + mBinding.modifyCompany.etDetailsAddr.getText().toString().trim());
            if (-1 != id) {
                map.put("id", id);
            }
            new HttpUtil(this, true)
                    .api(Api.getApiService().onMfModifyDataAuth(map))
                    .call(new HttpResult<String>() {
                        @Override
                        protected void onSuccess(String result) {
                            // On success the success screen opens, MF_UPDATE_MINE is posted so
                            // subscribers can refresh, and this form closes.
                            startActivity(MfSubmissionSuccessActivity.class);
                            EventBus.getDefault().post(new EventBusMessage(EventBusMessage.MF_UPDATE_MINE));
                            finish();
                        }

                        @Override
                        protected void onFail(String message) {
                            ToastUtils.showShort(message);
                        }
                    });
        });
    }

    @Override
    protected void loadData() {
        // A null bean leaves the form empty, with no toast.
        new HttpUtil(this, false)
                .api(Api.getApiService().onMfInfoDetail(MfUserUtils.getUserId()))
                .call(new HttpResult<MfInfoDetailBean>() {
                    @Override
                    protected void onSuccess(MfInfoDetailBean bean) {
                        LogUtils.aTag(TAG, new Gson().toJson(bean));
                        // The "1" check accepts a null state, which then shows the form.
                        if (null != bean) {
                            state = bean.getState();
                            // State "1" takes the same exit as a successful submit: the success
                            // screen, the MF_UPDATE_MINE event and finish.
                            if ("1".equals(bean.getState())) {
                                startActivity(MfSubmissionSuccessActivity.class);
                                EventBus.getDefault().post(new EventBusMessage(EventBusMessage.MF_UPDATE_MINE));
                                finish();
                            } else {
                                if (!TextUtils.isEmpty(bean.getIdentityCardUrl())) {
                                    // Keeping the server URL lets the btnNext photo check pass
                                    // without a new upload.
                                    minePicture = bean.getIdentityCardUrl();
                                    Glide.with(MfModifyDataActivity.this)
                                            .load(minePicture)
                                            .into(mBinding.modifyMine.ivIDCard);
                                }
                                mBinding.modifyMine.etName.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
                                mBinding.modifyMine.etContactInfo.setText(TextUtils.isEmpty(bean.getContactWay()) ? "" : bean.getContactWay());
                                mBinding.modifyCompany.etCompanyName.setText(bean.getCompanyName());
                                mBinding.modifyCompany.etCompanyName.setText(bean.getCompanyName());
                                // The licensed and unlicensed selectors follow only whether a
                                // licence URL exists, and companyPicture is filled only in the
                                // licensed branch. Region and street address are not filled from
                                // the bean, so they must be entered again before saving.
                                if (TextUtils.isEmpty(bean.getBusinessLicenseUrl())) {
                                    mBinding.modifyCompany.ivUnlicensed.setSelected(true);
                                    mBinding.modifyCompany.ivLicensed.setSelected(false);
                                } else {
                                    companyPicture = bean.getBusinessLicenseUrl();
                                    mBinding.modifyCompany.ivUnlicensed.setSelected(false);
                                    mBinding.modifyCompany.ivLicensed.setSelected(true);

                                    Glide.with(MfModifyDataActivity.this)
                                            .load(companyPicture)
                                            .into(mBinding.modifyCompany.ivIDCompany);
                                }
                                mBinding.modifyCompany.etBusinessLicenseLocation.setText(bean.getBusinessLicenseCode());
                                // Stored so that btnKeep sends it and the submit targets this
                                // record.
                                id = bean.getId();
                            }
                        }
                    }

                    @Override
                    protected void onFail(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK shows the cancel toast, whatever its request code.
        if (resultCode != RESULT_OK) {
            ToastUtils.showShort("操作取消");
            return;
        }

        switch (requestCode) {
            case PhotoDialog.REQUEST_CODE_DEFAULT: //裁剪后的照片
                // Durban.parseResult gives the list of cropped file paths, and only the first one
                // is uploaded.
                uploadImage(Durban.parseResult(data).get(0));
                break;
        }
    }

    private void uploadImage(String imagePath) {
        File imageFile = new File(imagePath);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", imageFile.getName(),
                        RequestBody.create(MediaType.parse("image/*"), imageFile))
                .build();
        new HttpUtil(this, true)
                .api(Api.getApiService().uploadImage(body))
                .call(new HttpResult<ImageBean>() {
                    @Override
                    protected void onSuccess(ImageBean bean) {
                        if (null != bean && null != bean.getUrl()) {
                            // Reads photo_type when the response arrives: 0 fills the ID card
                            // field and its image, 1 fills the licence field and its image.
                            switch (photo_type) {
                                case 0: //身份证照片
                                    minePicture = bean.getUrl();
                                    Glide.with(MfModifyDataActivity.this)
                                            .load(minePicture)
                                            .into(mBinding.modifyMine.ivIDCard);
                                    break;
                                case 1: //营业执照照片
                                    companyPicture = bean.getUrl();
                                    Glide.with(MfModifyDataActivity.this)
                                            .load(companyPicture)
                                            .into(mBinding.modifyCompany.ivIDCompany);
                                    break;
                            }
                        } else {
                            // A null bean or null URL leaves both picture fields unchanged.
                            ToastUtils.showShort("暂无数据");
                        }

                    }

                    @Override
                    protected void onFail(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }
}
