/*
 * Builds the home tab: a banner carousel and three entry rows. initViews seeds the banner with one
 * local drawable and starts it, so an image shows before any network reply arrives. loadData
 * requests the banner list; if the list is non-empty, the images are replaced with its URLs and
 * the banner is set up again. Auto-play runs between onStart and onStop. Two rows open
 * MfLabonnQueryActivity with type 0 or 1, and the third opens MfMileageActivity.
 */
package com.tx.echain.view.manufacturer.home;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tx.echain.R;
import com.tx.echain.base.BaseFragment;
import com.tx.echain.bean.HomeBean;
import com.tx.echain.bean.ListBean;
import com.tx.echain.databinding.FragmentMfHomeBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.widget.GlideImageLoader;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MfHomeFragment extends BaseFragment<FragmentMfHomeBinding> {

    private static final String TAG = "MfHomeFragment";

    /**
     * Holds either drawable resource ids (the placeholder) or URL strings (after a fetch); the
     * banner's image loader is handed both kinds.
     */
    private List<Object> images = new ArrayList<>();

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.ivBack.setVisibility(View.GONE);
        mBinding.titleBar.tvTitle.setText(getActivity().getResources().getString(R.string.app_name));
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_mf_home;
    }

    @Override
    protected void initViews() {


        // Local placeholder that stays until a non-empty server list replaces it.
        images.add(R.drawable.banner);
        initBanner();

        mBinding.rlWholeCar.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Type 0 makes MfLabonnQueryActivity a whole-vehicle (waybill) query, and type 1 a
            // less-than-truckload query.
            bundle.putInt("type", 0);
            startActivity(MfLabonnQueryActivity.class, bundle);
        });
        mBinding.rlZeroLoad.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            startActivity(MfLabonnQueryActivity.class, bundle);
        });
        mBinding.rlMileage.setOnClickListener(v -> startActivity(MfMileageActivity.class));
    }


    @Override
    protected void loadData() {
        getBannerList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with stopAutoPlay in onStop, so slides advance only while the fragment is
        // started.
        mBinding.banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.banner.stopAutoPlay();
    }

    private void getBannerList() {
        Map<String, Object> map = new HashMap<>();
        // Both filters are sent as the fixed value 1.
        map.put("type", 1);//业务类型
        map.put("shows", 1);//是否展示
        new HttpUtil(getActivity(), false)
                .api(Api.getApiService().onHomeBannerList(map))
                .call(new HttpResult<HomeBean>() {
                    @Override
                    protected void onSuccess(HomeBean bean) {
                        // An empty list skips this block, so the placeholder image stays.
                        if (bean.getList().size() > 0) {
                            images.clear();
                            for (ListBean item : bean.getList()) {
                                LogUtils.e("getUrl" + item.getUrl());
                                images.add(item.getUrl());
                            }
                            // Runs the setup chain again so the banner picks up the new URL list.
                            initBanner();
                        }
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    // 轮播
    private void initBanner() {
        mBinding.banner.setImages(images)
                .setBannerAnimation(Transformer.Default)
                //设置图片加载器
                .setImageLoader(new GlideImageLoader())
                //设置自动轮播
                .isAutoPlay(true)
                //设置轮播时间
                .setDelayTime(4 * 1000)
                //设置指示器位置（当banner模式中有指示器时）
                .setIndicatorGravity(6)
                //banner设置方法全部调用完毕时最后调用
                .start();
    }
}
