/*
 * Shows the signed-in consignee's profile and lets the user change the avatar, nickname, company
 * name or delivery address, each through its own dialog. The starting values are read from
 * CgUserUtils. Every edit is sent to the onCgUpdate endpoint as a JSON body holding the user id
 * and the one changed field. Only after the server reports success are the view and the
 * CgUserUtils copy updated and a CG_UPDATE_MINE event posted. The avatar takes two requests:
 * PhotoDialog returns a picture through onActivityResult, uploadImage sends the file, and the
 * returned URL is then passed to update with type 0.
 */
package com.tx.echain.view.consignee.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.ImageBean;
import com.tx.echain.constant.Constant;
import com.tx.echain.databinding.ActivityCgModifyDataBinding;
import com.tx.echain.event.EventBusMessage;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.utils.user.CgUserUtils;
import com.tx.echain.widget.dialog.CgModifyDataDialog;
import com.tx.echain.widget.dialog.PhotoDialog;
import com.yanzhenjie.durban.Durban;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class CgModifyDataActivity extends BaseActivity<ActivityCgModifyDataBinding> {

    /**
     * Tag under which the JSON request bodies are logged.
     */
    private static final String TAG = CgModifyDataActivity.class.getSimpleName();

    @Override
    protected int layoutId() {
        return R.layout.activity_cg_modify_data;
    }

    @Override
    protected void getBundleData(Bundle extras) {

    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText("修改资料");
        mBinding.titleBar.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initViews() {
        // With no stored avatar, the placeholder drawable is shown instead.
        if (CgUserUtils.getAvatar() != null){
            Glide.with(this).load(CgUserUtils.getAvatar()).into(mBinding.ivAvatar);
        }else {
            Glide.with(this).load(R.drawable.icon_consignee).into(mBinding.ivAvatar);
        }
        mBinding.tvNickname.setText(CgUserUtils.getName());
        mBinding.tvPhone.setText(CgUserUtils.getPhone());
        mBinding.tvCompanyName.setText(CgUserUtils.getCompanyName());
        mBinding.tvAddress.setText(CgUserUtils.getAddress());
    }

    @Override
    protected void setListeners() {
        // Each row's dialog opens only when ClickUtils.isFastClick() returns true.
        mBinding.rlHead.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()){
                // The picked and cropped picture does not come back here; it arrives in
                // onActivityResult with PhotoDialog.REQUEST_CODE_DEFAULT.
                new PhotoDialog(CgModifyDataActivity.this).setType(PhotoDialog.PHOTO_TYPE_AVATAR).show();
            }
        });

        mBinding.rlNickname.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()){
                new CgModifyDataDialog(this)
                        .setTitle("修改昵称")
                        .setOnClickListener((view, content,dialog) -> {
                            // If the entered text equals the current nickname, the dialog stays
                            // open and a toast is shown, so an unchanged name never reaches the
                            // server.
                            if (!(CgUserUtils.getName().equals(content))) {
                                dialog.dismiss();
                                update(null, content, null, 1);
                            } else {
                                ToastUtils.showShort("昵称不能重复");
                            }
                        })
                        .show();
            }
        });

        // The phone number is still written to tvPhone, but its row is hidden, so it cannot be
        // edited from this screen.
        mBinding.rlPhone.setVisibility(View.GONE);

        mBinding.llCompanyName.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()){
                new CgModifyDataDialog(this)
                        .setTitle("修改公司名称")
                        .setOnClickListener((view, content,dialog) -> {
                            // Company name goes through updatecompany because update's type switch
                            // has no case for it.
                            if (!(CgUserUtils.getCompanyName().equals(content))) {
                                dialog.dismiss();
                                updatecompany(content);
                            } else {
                                ToastUtils.showShort("公司名称不能重复");
                            }
                        })
                        .show();
            }
        });

        mBinding.llAddress.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()){
                new CgModifyDataDialog(this)
                        .setTitle("修改收货地址")
                        .setOnClickListener((view, content,dialog) -> {
                            // TextUtils.equals treats two nulls as equal, so this check also holds
                            // when no address is stored yet.
                            if (!TextUtils.equals(CgUserUtils.getAddress(), content)) {
                                dialog.dismiss();
                                update(null, null, content, 2);
                            } else {
                                ToastUtils.showShort("收货地址不能重复");
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result shows the cancel toast and stops, whatever the request code.
        if (resultCode != RESULT_OK) {
            ToastUtils.showShort("操作取消");
            return;
        }
        if (requestCode == PhotoDialog.REQUEST_CODE_DEFAULT) {
            // Only the first path in the Durban result list is uploaded.
            uploadImage(Durban.parseResult(data).get(0));
        }
    }
    /**
     * 修改资料
     */
    private void update(final String headPortrait, final String nickName, final String address, final int type) {
        // The type picks which single field joins the id: 0 adds headPortrait, 1 adds name and 2
        // adds address, while any other value sends only the id. For example, type 1 with nickName
        // "abc" builds {"id":…,"name":"abc"}, and the other two arguments are ignored.
        Map<String, Object> map = new HashMap<>();
        map.put("id", CgUserUtils.getUserId());
        switch (type) {
            case 0:
                map.put("headPortrait", headPortrait);
                break;
            case 1:
                map.put("name", nickName);
                break;
            case 2:
                map.put("address", address);
                break;
            default:
                break;
        }

        LogUtils.aTag(TAG, new Gson().toJson(map));
        // The same JSON that was just logged becomes the request body.
        RequestBody requestBody = RequestBody.create(Constant.MEDIA_TYPE_JSON, new Gson().toJson(map));
        new HttpUtil(this, true)
                .api(Api.getApiService().onCgUpdate(requestBody))
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String bean) {
                        ToastUtils.showShort("修改成功");
                        // The same type decides which view and which CgUserUtils field take the
                        // new value, so local state only changes after the server accepts it.
                        switch (type) {
                            case 0:
                                Glide.with(CgModifyDataActivity.this).load(headPortrait).into(mBinding.ivAvatar);
                                CgUserUtils.setAvatar(headPortrait);
                                break;
                            case 1:
                                mBinding.tvNickname.setText(nickName);
                                CgUserUtils.setName(nickName);
                                break;
                            case 2:
                                mBinding.tvAddress.setText(address);
                                CgUserUtils.setAddress(address);
                                break;
                            default:
                                break;
                        }
                        // Lets other screens that listen for CG_UPDATE_MINE refresh their copy of
                        // the profile.
                        EventBus.getDefault().post(new EventBusMessage(EventBusMessage.CG_UPDATE_MINE));
                    }

                    @Override
                    protected void onFail(String msg) {
                        // On failure neither the view nor the stored value changes. The dialog was
                        // already dismissed, so the user has to open it again to retry.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 修改公司名称
     */
    private void updatecompany(final String companyName) {
        // Same endpoint and body shape as update, but the field sent is companyName.
        Map<String, Object> map = new HashMap<>();
        map.put("id", CgUserUtils.getUserId());
        map.put("companyName",companyName);
        LogUtils.aTag(TAG, new Gson().toJson(map));
        RequestBody requestBody = RequestBody.create(Constant.MEDIA_TYPE_JSON, new Gson().toJson(map));
        new HttpUtil(this, true)
                .api(Api.getApiService().onCgUpdate(requestBody))
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String bean) {
                        ToastUtils.showShort("修改成功");
                        mBinding.tvCompanyName.setText(companyName);
                        // The stored company name is kept in step with the label so the duplicate
                        // check in the dialog compares against the new value.
                        CgUserUtils.setCompanyName(companyName);
                        EventBus.getDefault().post(new EventBusMessage(EventBusMessage.CG_UPDATE_MINE));
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
    /**
     * 图片上传
     */
    private void uploadImage(String path) {
        File file = new File(path);
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        new HttpUtil(this, true)
                .api(Api.getApiService().uploadImage(requestBody))
                .call(new HttpResult<ImageBean>() {
                    @Override
                    protected void onSuccess(ImageBean bean) {
                        // Only a non-null URL goes on to the profile update; otherwise nothing is
                        // saved and a toast is shown.
                        if (bean != null && bean.getUrl() != null) {
                            update(bean.getUrl(), null, null, 0);
                        } else {
                            ToastUtils.showShort("暂无数据");
                        }
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
