/*
 * Full-screen gallery that pages through image URLs passed in the intent, with a page counter,
 * pinch zoom and a save button. Every PhotoView is created and loaded up front in initViews and
 * kept in photoViews, which the pager adapter hands out by position instead of inflating views.
 * currentPosition tracks the selected page and tells the save button which URL to download; saving
 * asks for storage permission, then streams the file into the public Pictures directory through
 * SaveFileCallback.
 */
package com.tx.echain.utils;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.lzy.okgo.OkGo;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.databinding.ActivityPhotoViewBinding;
import com.tx.echain.http.dialog.LoadingDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends BaseActivity<ActivityPhotoViewBinding> {

    private static final String TAG="PhotoActivity";

    /**
     * One view per URL, in the same order as urls, so a page position indexes both.
     */
    private List<PhotoView> photoViews = new ArrayList<>();
    private PagerAdapter adapter;
    private int currentPosition;

    String[] urls;

    @Override
    protected void getBundleData(Bundle bundle) {
        // Keys "imageUrls" and "index" match what PlayUtils puts in the intent.
        urls = getIntent().getStringArrayExtra("imageUrls");
        index = getIntent().getIntExtra("index", 0);

    }

    int index;

    @Override
    protected int layoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void initViews() {
        for (String imageUrl : urls){
            Log.d(TAG,"imageUrl:"+imageUrl);
            PhotoView photoView = new PhotoView(this);
            photoView.setBackgroundColor(Color.BLACK);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            photoView.setZoomable(true);
            // trim removes spaces left around each URL, for example after splitting "a; b" on ";".
            Glide.with(this).load(imageUrl.trim()).into(photoView);

            photoViews.add(photoView);
        }

        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return photoViews != null ? photoViews.size() : 0;
            }

            //改写这个方法，将之前创建的ImageView对象返回给ViewPager即可
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The same view object is added and returned, so isViewFromObject can compare by
                // identity.
                container.addView(photoViews.get(position));
                return photoViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view==object;
            }
        };

        mBinding.viewpager.setAdapter(adapter);
        mBinding.viewpager.setCurrentItem(index);

        // The listener reads currentPosition when clicked, not now, so setting it on the next line
        // still takes effect before any click.
        findViewById(R.id.tv_save).setOnClickListener(v-> saveImage(urls[currentPosition]));
        currentPosition = getIntent().getIntExtra("index", 0);

        // The counter is one-based: starting at index 0 with three images it shows 1/3.
        mBinding.tvImageCount.setText((currentPosition + 1) + "/" + photoViews.size());
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                mBinding.tvImageCount.setText((currentPosition + 1) + "/" + photoViews.size());
            }
        });

        mBinding.imgBack.setOnClickListener(v -> finish());
    }

    private void saveImage(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("保存失败，图片地址错误");
            return;
        } else {

            AndPermission.with(this)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(permissions -> {
                        LoadingDialog loadingDialog = new LoadingDialog(PhotoActivity.this);
                        loadingDialog.show();
                        String destFileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                        // A millisecond timestamp keeps successive saves from reusing a file name.
                        String filName = System.currentTimeMillis() + ".jpg";
                        // The dialog is passed to SaveFileCallback, which dismisses it on success
                        // or error.
                        OkGo.<File>get(url).execute(new SaveFileCallback(PhotoActivity.this, destFileDir, filName, loadingDialog));
                    })
                    .onDenied(permissions -> ToastUtils.showShort("权限被拒"))
                    .start();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initTitlebar() {

    }
}
