/*
 * Shows an about screen filled from one server request: loadData asks the API for an AboutUsBean
 * and, on success, writes its content, version, logo image and web address into the bound views,
 * while a failure only shows the server message as a toast. The title bar's back arrow closes the
 * screen, and the bundle, view and listener hooks do nothing.
 */
package com.tx.echain.view.manufacturer.mine.setting;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.AboutUsBean;
import com.tx.echain.databinding.ActivityAboutUsBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    private static final String TAG = AboutUsActivity.class.getSimpleName();

    @Override
    protected int layoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText(getResources().getString(R.string.about_us));
        mBinding.titleBar.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void getBundleData(Bundle extras) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void loadData() {
        new HttpUtil(this, true)
                .api(Api.getApiService().getAboutUs())
                .call(new HttpResult<AboutUsBean>() {
                    @Override
                    protected void onSuccess(AboutUsBean bean) {
                        mBinding.tvCompanyContent.setText(bean.getContent());
                        // The version from the server gets a "v" prefix, so a value of 1.2.0 shows
                        // as v1.2.0.
                        mBinding.tvVersionName.setText("v" + bean.getVersions());
                        // Glide.with(activity) ties the image request to this activity's
                        // lifecycle, so the load stops with the screen.
                        Glide.with(AboutUsActivity.this).load(bean.getHeader_pic()).into(mBinding.ivLogo);
                        mBinding.tvWww.setText(bean.getWeb_url());
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
