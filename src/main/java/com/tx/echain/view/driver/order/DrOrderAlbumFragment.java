/*
 * Loads one album of an order, chosen by order number and type string, and lays it out as a
 * three-column grid. An entry whose groups is "1" is a video, drawn as a black tile with a play
 * overlay that opens the clip. Any other entry is loaded from its URL as a picture. Tapping a
 * picture opens a viewer over all the album's groups "0" pictures, starting at the tapped one. The
 * list datas is shared by the adapter and the network callback, which replaces its contents and
 * refreshes the grid.
 */
package com.tx.echain.view.driver.order;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.base.BaseFragment;
import com.tx.echain.bean.DrOrderAlbumBean;
import com.tx.echain.databinding.FragmentDrOrderAlbumBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.PlayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DrOrderAlbumFragment extends BaseFragment<FragmentDrOrderAlbumBinding> {

    private String orderNo;

    private String type;
    List<DrOrderAlbumBean> datas = new ArrayList<>();
    /**
     * Arguments travel in the fragment's bundle rather than in fields, so they can be read back in
     * getBundleData even after the system recreates the fragment.
     */
    public static DrOrderAlbumFragment getInstance(String orderNo,String type){
        DrOrderAlbumFragment fragment = new DrOrderAlbumFragment();
        Bundle args = new Bundle();
        args.putString("orderNo", orderNo);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getBundleData(Bundle bundle) {
        orderNo = bundle.getString("orderNo");
        type = bundle.getString("type");
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initTitlebar() {
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        // The adapter is given datas itself. loadData refills that same list and calls
        // notifyDataSetChanged, so the field must never be reassigned.
        mBinding.recyclerView.setAdapter(new BaseAdapter<DrOrderAlbumBean>(R.layout.item_recycler_dr_order_album,datas) {

            @Override
            protected void convert(BaseViewHolder holder, DrOrderAlbumBean bean) {
                if (TextUtils.equals(bean.getGroups(),"1")){
                    // A video has no thumbnail here: a black ColorDrawable fills the tile and the
                    // play frame marks it. getVideoUrl holds the clip address.
                    Glide.with(Objects.requireNonNull(getActivity())).load(new ColorDrawable(Color.BLACK)).into((ImageView) holder.getView(R.id.riv));
                    holder.getView(R.id.fl_play).setVisibility(View.VISIBLE);
                    holder.itemView.setOnClickListener(view -> {
                        PlayUtils.playVideo(getContext(),bean.getVideoUrl());
                    });
                }else {
                    // For pictures, the same getVideoUrl field holds the image address. A
                    // translucent dark placeholder shows until the image loads. The play frame is
                    // hidden explicitly because recycled rows may still show it from a video.
                    Glide.with(Objects.requireNonNull(getActivity())).load(bean.getVideoUrl()).apply(new RequestOptions().placeholder(new ColorDrawable(Color.parseColor("#9e000000")))).into((ImageView) holder.getView(R.id.riv));
                    holder.getView(R.id.fl_play).setVisibility(View.GONE);
                    holder.itemView.setOnClickListener(view -> {
                        // The viewer receives only groups "0" entries, so this list is rebuilt
                        // from datas on each tap, keeping their order.
                        List<String> list = new ArrayList<>();
                        for (DrOrderAlbumBean data:datas){
                            if (TextUtils.equals(data.getGroups(),"0")){
                                list.add(data.getVideoUrl());
                            }
                        }
                        String[] pics = new String[list.size()];
                        list.toArray(pics);
                        // index among pictures only: skip the videos before this item
                        int position = holder.getAdapterPosition();
                        // For datas [video, picture, video, picture], a tap on index 3 starts at 3
                        // and drops the two videos, giving 1, the second entry of pics. The i <=
                        // position test also checks the tapped item itself, but because it is a
                        // picture it never subtracts.
                        for (int i=0;i <datas.size();i++){
                            if (i<= holder.getAdapterPosition() && datas.get(i).getGroups().equals("1")){
                                position --;
                            }
                        }
                        PlayUtils.playImages(getContext(), pics, position);
                    });
                }
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_dr_order_album;
    }

    @Override
    protected void loadData() {
        // One request per fragment fetches this order's album of this type. onSuccess relies on
        // the adapter from initTitlebar already being attached to the recycler view.
        new HttpUtil(getActivity(),true).api(Api.getApiService().getOrderAlbum(orderNo,type)).call(new HttpResult<List<DrOrderAlbumBean>>() {
            @Override
            protected void onSuccess(List<DrOrderAlbumBean> list) {
                // Clearing first makes a repeated load replace the album rather than append to it.
                datas.clear();
                datas.addAll(list);
                mBinding.recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            protected void onFail(String error) {
                ToastUtils.showLong(error);
            }
        });
    }
}
