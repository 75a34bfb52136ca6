/*
 * Builds the consignee home screen: a title bar with the app name and no back arrow, an
 * auto-playing image banner, and two entries that open MfLabonnQueryActivity. The banner first
 * shows a bundled drawable. loadData then requests the banner list and, if the list is not empty,
 * replaces the images with the returned URLs and rebuilds the banner. The shared list `images` is
 * the only source initBanner reads, so every change to the banner goes through that list.
 * Auto-play is tied to the fragment's onStart and onStop.
 */
package com.tx.echain.view.consignee.home;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tx.echain.R;
import com.tx.echain.base.BaseFragment;
import com.tx.echain.bean.HomeBean;
import com.tx.echain.bean.ListBean;
import com.tx.echain.databinding.FragmentCgHomeBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.view.manufacturer.home.MfLabonnQueryActivity;
import com.tx.echain.widget.GlideImageLoader;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 货主端 -- 首页
 */
public class CgHomeFragment extends BaseFragment<FragmentCgHomeBinding> {
    private static final String TAG = "CgHomeFragment";
    /**
     * Holds banner sources of mixed types: a drawable resource id at first, then URL strings after
     * a successful fetch, which is why it is typed as Object.
     */
    private List<Object> images = new ArrayList<>();

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.ivBack.setVisibility(View.GONE);
        mBinding.titleBar.tvTitle.setText(getActivity().getResources().getString(R.string.app_name));
    }

    @Override
    protected void initViews() {
        // Local placeholder so the banner has something to show before the network result arrives,
        // or if it never does.
        images.add(R.drawable.banner);
        initBanner();

        mBinding.rlWholeCar.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The query screen gets "type" 0 from this entry and 1 from rlZeroLoad; it is
            // otherwise the same activity.
            bundle.putInt("type", 0);
            startActivity(MfLabonnQueryActivity.class, bundle);
        });

        mBinding.rlZeroLoad.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            startActivity(MfLabonnQueryActivity.class, bundle);
        });

    }

    @Override
    protected void loadData() {
        //获取轮播图
        getBannerList();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_cg_home;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only between onStart and onStop, so the banner does not keep cycling
        // while the fragment is hidden.
        mBinding.banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.banner.stopAutoPlay();
    }

    /**
     * 方法描述：获取轮播图集合
     */
    private void getBannerList() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);
        new HttpUtil(getActivity(), false)
                .api(Api.getApiService().onHomeBannerList(map))
                .call(new HttpResult<HomeBean>() {
                    @Override
                    protected void onSuccess(HomeBean bean) {
                        // An empty list keeps the placeholder; only a non-empty list clears it, so
                        // the banner never ends up with no images.
                        if (bean.getList().size() > 0) {
                            images.clear();
                            for (ListBean list : bean.getList()) {
                                images.add(list.getUrl());
                            }
                            initBanner();
                        }
                    }

                    @Override
                    protected void onFail(String s) {
                        // On failure the placeholder banner stays as it was and only the message
                        // is shown.
                        ToastUtils.showShort(s);
                    }
                });
    }

    /**
     * 方法描述：初始化广告图片
     */
    private void initBanner() {
        // Rebuilds the banner from the current list on each call, with 4000 ms per slide.
        mBinding.banner.setImages(images)
                .setBannerAnimation(Transformer.Default)
                .setImageLoader(new GlideImageLoader())
                .isAutoPlay(true)
                .setDelayTime(4000)
                .setIndicatorGravity(6)
                .start();
    }
}
