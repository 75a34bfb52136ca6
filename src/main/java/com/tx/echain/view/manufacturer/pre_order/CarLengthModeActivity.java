/*
 * Lets the user pick up to three vehicle types and up to three vehicle lengths, then returns the
 * choice to the caller. Earlier selections and custom lengths arrive in the launch bundle and are
 * deduplicated. They are then merged with the option list from the server, which
 * SourceTypeListCallback groups into map by type code and shows through the group and item
 * adapters. Those adapters and the custom-length dialog all change goodsTypeList and the two
 * counters held here. On confirm, getGoodsSourceList joins the chosen values into comma-separated
 * strings and sends them back with the lists and counters.
 */
package com.tx.echain.view.manufacturer.pre_order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.GoodsListBean;
import com.tx.echain.bean.TypeGroupBean;
import com.tx.echain.databinding.ActivityCarLengthModeBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.widget.dialog.ManufacturerCarLengthDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * description 车型车长选择
 */
public class CarLengthModeActivity extends BaseActivity<ActivityCarLengthModeBinding> {
    List<GoodsListBean> goodsTypeList = new ArrayList<>();//选择结果
    List<GoodsListBean> carLengths = new ArrayList<>();//车长集合
    List<GoodsListBean> newCarLengths = new ArrayList<>();//新添加车长集合

    List<TypeGroupBean> listCarMode = new ArrayList<>();
    List<TypeGroupBean> listCarLength = new ArrayList<>();

    /**
     * Last custom-length bean built, either by the dialog here or by the callback when it restores
     * carried-over lengths.
     */
    GoodsListBean carLengthBean;
    int carModeNum = 0;//选择车型个数
    int carLengthNum = 0;//选择车长个数
    /**
     * Keys are option type codes: "2" for vehicle types and "1" for lengths, as the adapters and
     * the callback use them.
     */
    Map<String, List<GoodsListBean>> map = new HashMap<>();//存储每种类型的对象集合

    @Override
    protected void getBundleData(Bundle bundle) {
        // Unchecked casts; both lists must be present in the bundle, because initViews iterates
        // them straight away.
        goodsTypeList = (List<GoodsListBean>) bundle.getSerializable("goodsTypeList");
        newCarLengths = (List<GoodsListBean>) bundle.getSerializable("newCarLengths");
        carModeNum = bundle.getInt("carModeNum");
        carLengthNum = bundle.getInt("carLengthNum");
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_car_length_mode;
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.ivBack.setOnClickListener(v -> {
            finish();
        });
        mBinding.titleBar.tvTitle.setText("车型车长");
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initViews() {
        // Wires the custom-length button and requests the option list before the incoming lists
        // are deduplicated.
        showSelectTypesView();

        //去重,获取以前选择的数据
        Set<GoodsListBean> set1 = new HashSet<>();
        // Keeps the first of each group of equal beans in the original order, so [A, B, A] becomes
        // [A, B]; the same list object is cleared and refilled.
        List<GoodsListBean> list1 = new ArrayList<>();
        for (GoodsListBean element : goodsTypeList) {
            if (set1.add(element)) {
                list1.add(element);
            }
        }
        goodsTypeList.clear();
        goodsTypeList.addAll(list1);

        //去重，获取新添加的车长
        Set<GoodsListBean> set = new HashSet<>();
        List<GoodsListBean> list = new ArrayList<>();
        for (GoodsListBean element : newCarLengths) {
            if (set.add(element)) {
                list.add(element);
            }
        }
        newCarLengths.clear();
        newCarLengths.addAll(list);
    }

    /**
     * 显示选择车型车长
     */
    public void showSelectTypesView() {
        mBinding.btnElse.setOnClickListener(v -> {
            ManufacturerCarLengthDialog dialog = new ManufacturerCarLengthDialog(this);
            dialog.setTitle("输入车长");
            dialog.setOnClickListener((view, length, d) -> {
                d.dismiss();
                // The entered length is compared with the existing length options. A match, or
                // three lengths already chosen (carLengthNum above 2), stops here with a message.
                for (int i = 0; i < map.get("1").size(); i++) {
                    if (carLengths.get(i).getValue().equals(length)) {
                        ToastUtils.showShort("车长为" + length + "m的车已存在");
                        return;
                    } else if (carLengthNum > 2) {
                        ToastUtils.showShort("最多选择3个车长");
                        return;
                    }
                }

                // The custom length is built as a type "1" bean, added to the length options,
                // marked as selected and recorded in newCarLengths so it can be handed back.
                carLengthNum++;
                carLengthBean = new GoodsListBean(1, "0", "1", 1, 1, "1", 1, "1", 1, length, false);
                map.get("1").add(carLengthBean);
                goodsTypeList.add(carLengthBean);
                newCarLengths.add(carLengthBean);
            }).show();
        });
        // The response goes to SourceTypeListCallback, which builds map and the group lists.
        new HttpUtil(this, true)
                .api(Api.getApiService().onSourceTypeList())
                .call(new SourceTypeListCallback(this));
    }

    /**
     * 获取选择车型车长列表
     */
    final void getGoodsSourceList() {
        String carMode = "";
        String carLength = "";
        // Values are joined in selection order, so types "A" then "B" give carMode "A,B"; other
        // type codes are skipped.
        for (GoodsListBean goodsType : goodsTypeList) {
            String type = goodsType.getType();
            if (TextUtils.equals("2", type)) {
                if (TextUtils.isEmpty(carMode))
                    carMode = goodsType.getValue();
                else
                    carMode = carMode + "," + goodsType.getValue();
            } else if (TextUtils.equals("1", type)) {
                if (TextUtils.isEmpty(carLength))
                    carLength = goodsType.getValue();
                else
                    carLength = carLength + "," + goodsType.getValue();
            }
        }
        // newCarLengths keeps only the custom lengths still selected, and goodsTypeList then drops
        // them, so custom lengths are returned only in newCarLengths; the strings built above
        // still include them.
        newCarLengths.retainAll(goodsTypeList);
        goodsTypeList.removeAll(newCarLengths);

        Intent intent = new Intent();
        intent.putExtra("carMode", carMode);
        intent.putExtra("carLength", carLength);
        intent.putExtra("goodsTypeList", (Serializable) goodsTypeList);
        intent.putExtra("newCarLengths", (Serializable) newCarLengths);
        intent.putExtra("carModeNum", carModeNum);
        intent.putExtra("carLengthNum", carLengthNum);
        setResult(RESULT_OK, intent);
        finish();
    }

}
