/*
 * Collects a freight pre-order on one form and submits it. Start address, vehicle type and length
 * come back from child activities through onActivityResult. The delivery address comes from a
 * dialog or a house-lookup popup, and cargo type, times and payment mode come from pickers. Edits
 * to either address call mfPreOrderVM.onCalcRoute with this fragment as listener, and the result
 * shows or hides a mileage hint. On submit, onPreOrder checks the fields in a fixed order, asks
 * the view model for the route again, and posts the form plus route time and distance as JSON.
 */
package com.tx.echain.view.manufacturer.pre_order;

import android.app.Activity;
import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tx.echain.R;
import com.tx.echain.WebViewActivity;
import com.tx.echain.base.BaseFragment;
import com.tx.echain.bean.GoodsListBean;
import com.tx.echain.bean.GoodsTypeBean;
import com.tx.echain.bean.HousesInfoBean;
import com.tx.echain.bean.PageBean;
import com.tx.echain.constant.Constant;
import com.tx.echain.databinding.FragmentMfPreOrderBinding;
import com.tx.echain.event.EventBusMessage;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.http.dialog.LoadingDialog;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.utils.TimeUtil;
import com.tx.echain.view.manufacturer.mine.mall.StartAddressListActivity;
import com.tx.echain.view.manufacturer.mine.order.MfMineOrderActivity;
import com.tx.echain.widget.AfterTextWatcher;
import com.tx.echain.widget.HousesPopWindow;
import com.tx.echain.widget.dialog.DateDialog;
import com.tx.echain.widget.dialog.GoodsTypeDialog;
import com.tx.echain.widget.dialog.MineAddressDialog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * @function 预下单
 */
public class MfPreOrderFragment extends BaseFragment<FragmentMfPreOrderBinding>implements MfPreOrderListener {

    /**
     * The two request codes tell onActivityResult which child activity returned, so each must stay
     * distinct.
     */
    private static final int REQUEST_CODE_START_CAR_TYPE = 2;
    private static final int REQUEST_CODE_START_ADDRESS = 1;
    private static final String TAG = MfPreOrderFragment.class.getSimpleName();
    /**
     * Shared by two flows. showSelectGoodsTypeDialog replaces its contents, and the car-length
     * screen receives it in a bundle and sends back a list that replaces it again.
     */
    List<GoodsListBean> goodsTypeList = new ArrayList<>();
    /**
     * addr and area hold the parts picked in the delivery-address dialog and are passed back into
     * it when it reopens.
     */
    String addr;
    String area;
    /**
     * Created lazily on the first successful house lookup, then reused for later results.
     */
    HousesPopWindow mHousesPopWindow;
    private MfPreOrderVM mfPreOrderVM;
    /**
     * Attached to both the start-address detail field and the end-address field, so an edit to
     * either recalculates the route.
     */
    private AfterTextWatcher calcRouteTextWatcher;

    AfterTextWatcher showHousesTextWatcher;
    /**
     * newCarLengths, carModeNum, carLengthNum and carTypeNum are only round-tripped: sent to
     * CarLengthModeActivity and replaced from its result.
     */
    private List<GoodsListBean> newCarLengths=new ArrayList<>();
    /**
     * The raw strings from the car screen. onPreOrder sends these as carType and carSize, not the
     * combined text shown in the form item.
     */
    String carMode="";
    String carLength="";
    int carModeNum=0;
    int carLengthNum=0;
    int carTypeNum=0;

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText("下单");
        mBinding.titleBar.ivBack.setVisibility(View.GONE);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_mf_pre_order;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initViews() {
        // ViewModelProviders.of(this) scopes the view model to this fragment.
        mfPreOrderVM = ViewModelProviders.of(this).get(MfPreOrderVM.class);
        // The box starts checked to match select = true. onPreOrder refuses to submit while it is
        // unchecked.
        mBinding.checkBox.setSelected(true);
        mBinding.checkBox.setChecked(true);
        // Toggles select and sets the selected and checked flags together, so the drawable state
        // and isChecked stay in step.
        mBinding.checkBox.setOnClickListener((View v) -> {

            if (select) {
                select = false;
                mBinding.checkBox.setSelected(false);
                mBinding.checkBox.setChecked(false);
            } else {
                select = true;
                mBinding.checkBox.setSelected(true);
                mBinding.checkBox.setChecked(true);

            }


        });


        calcRouteTextWatcher = new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Builds the start address from the area text plus the detail text, the same
                // concatenation onPreOrder sends as shipAddress. The result arrives in
                // onCalcRouteSuccess or onCalcRouteFail below.
                String startAddress = mBinding.hItemStartAddress.getCompontText() + mBinding.etStartAddressDetails.getText().toString();
                String endAddress = mBinding.tvEndAddress.getText().toString();
                mfPreOrderVM.onCalcRoute(getActivity(), startAddress, endAddress, MfPreOrderFragment.this);
            }
        };

        showHousesTextWatcher = new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text skips the lookup, so clearing the field sends no query.
                if (!TextUtils.isEmpty(s.toString())) {
                    showHousesPPW(s.toString());
                }
            }
        };

        // Each of the three text fields gets the same emoji input filter plus a 50-character
        // limit.
        mBinding.tvEndAddress.setFilters(new InputFilter[]{Constant.getInputFilter(getActivity(), "不能输入表情!", "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]"), new InputFilter.LengthFilter(50)});

        mBinding.etConsigneeName.setFilters(new InputFilter[]{Constant.getInputFilter(getActivity(), "不能输入表情!", "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]"), new InputFilter.LengthFilter(50)});

        mBinding.etRemarks.setFilters(new InputFilter[]{Constant.getInputFilter(getActivity(), "不能输入表情!", "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]"), new InputFilter.LengthFilter(50)});

        // The start address is chosen only in StartAddressListActivity. Its result is handled
        // under REQUEST_CODE_START_ADDRESS.
        mBinding.hItemStartAddress.setItemOnClickListener(view -> startActivityForResult(StartAddressListActivity.class, REQUEST_CODE_START_ADDRESS));
        // With no key listener the detail field cannot be typed into. It changes only through
        // setText in onActivityResult, which still fires calcRouteTextWatcher.
        mBinding.etStartAddressDetails.setKeyListener(null);
        mBinding.etStartAddressDetails.addTextChangedListener(calcRouteTextWatcher);
        mBinding.tvEndAddress.addTextChangedListener(calcRouteTextWatcher);
        // The end address carries both watchers, so each edit both recalculates the route and runs
        // a house lookup.
        mBinding.tvEndAddress.addTextChangedListener(showHousesTextWatcher);
        // Hands the current lists and the three indexes to CarLengthModeActivity. The same keys
        // are read back in onActivityResult.
        mBinding.hItemCarLengthMode.setItemOnClickListener(view ->{
            Bundle bundle=new Bundle();
            bundle.putSerializable("goodsTypeList", (Serializable) goodsTypeList);
            bundle.putSerializable("newCarLengths", (Serializable) newCarLengths);
            bundle.putInt("carModeNum",carModeNum);
            bundle.putInt("carLengthNum",carLengthNum);
            bundle.putInt("carTypeNum",carTypeNum);
            startActivityForResult(CarLengthModeActivity.class,REQUEST_CODE_START_CAR_TYPE,bundle);
        });
        // Type 4 is the only value for which showSelectGoodsTypeDialog opens a picker.
        mBinding.hitemCargoMode.setItemOnClickListener(view -> showSelectGoodsTypeDialog(4));

        // The loading time is stored as picked, with no check. Ordering is checked when the
        // delivery time is picked and again on submit.
        mBinding.hitemLoadingTime.setItemOnClickListener(view -> {
            DateDialog dateDialog = new DateDialog(getActivity());
            dateDialog.setTitle("选择时间").setOnOkClickListener((v, value) -> {
                mBinding.hitemLoadingTime.setCompontText(value);

            });
            dateDialog.show();
        });
        // A loading time is required first, because the delivery picker compares against it.
        mBinding.hitemFinalDeliveryTime.setItemOnClickListener(view -> {
            String loadingTime = mBinding.hitemLoadingTime.getCompontText().trim();
            if (TextUtils.isEmpty(loadingTime)) {
                ToastUtils.showShort("请先选择装车时间");
                return;
            }

            DateDialog dateDialog = new DateDialog(getActivity());
            dateDialog.setTitle("选择时间").setOnOkClickListener((v, value) -> {
                // Both strings are parsed with the same pattern. If the delivery time is equal to
                // or earlier than loading, for example both giving the same millisecond value, the
                // >= test rejects it and clears the field.
                long loadingTimeStamp = TimeUtils.string2Millis(mBinding.hitemLoadingTime.getCompontText(), new SimpleDateFormat("yyyy-MM-dd HH:mm"));//装车时间
                long finalDeliveryTimeStamp = TimeUtils.string2Millis(value, new SimpleDateFormat("yyyy-MM-dd HH:mm"));//最后送达时间
                if (loadingTimeStamp >= finalDeliveryTimeStamp) {
                    ToastUtils.showLong("卸货时间应大于装车时间");
                    mBinding.hitemFinalDeliveryTime.setCompontText("");
                } else {
                    mBinding.hitemFinalDeliveryTime.setCompontText(value);
                }
            });
            dateDialog.show();
        });
        mBinding.tvAgreement.setOnClickListener(view -> {
            // Opens WebViewActivity with type "0" when the agreement text is tapped.
            Bundle b = new Bundle();
            b.putString("type", "0");
            startActivity(WebViewActivity.class, b);
        });



        mBinding.tvEndAddress.getText().toString().trim();
        // The dialog opens only when isFastClick returns true, prefilled with the last picked area
        // and address.
        mBinding.tvEndAddress.setOnClickListener(view -> {
            if(ClickUtils.isFastClick()){
                new MineAddressDialog(getActivity()).setTitle("送货地址")
                    .setArea(area)
                    .setAddress(addr)
                    .setHint("请输入送货地址，并最少精确至街道地址！")
                    .setOkOnClickListener((v, data, dialog) -> {
                        // Both fields are reset before appending, so a new pick replaces the old
                        // one. The setText below shows area followed by address and fires both
                        // end-address watchers.
                        area="";
                        area+=data.get("area");

                        addr="";
                        addr+=data.get("address");
                        mBinding.tvEndAddress.setText(String.valueOf(data.get("area"))+data.get("address"));
                    }).show();
            }
        });

        // onPreOrder runs only when isFastClick returns true.
        mBinding.btnPreOrder.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                onPreOrder();
            }
        });

        mBinding.hItemPayMode.setItemOnClickListener(view -> {
            ShowChoise();
        });
    }

    /**
     * 选择付款模式
     */
    private void ShowChoise() {
        // onPreOrder maps these two labels to orderPayType "0" and "1" by exact text, so changing
        // a label here needs the same change there.
        AlertDialog.Builder listDialog =
                new AlertDialog.Builder(getActivity());
        Window window = listDialog.create().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        listDialog.setTitle("选择付款模式");
        final String[] items = new String[]{"回单结算", "货到付款"};
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mBinding.hItemPayMode.setCompontText(items[which]);
            }
        });
        listDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result is ignored, and data is read only after this check.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The area goes into the item and the details into the read-only field. That setText fires
        // calcRouteTextWatcher.
        if (requestCode == REQUEST_CODE_START_ADDRESS) {
            String startAddressDetails = data.getStringExtra("address");
            String startArea = data.getStringExtra("area");
            mBinding.hItemStartAddress.setCompontText(startArea);
            mBinding.etStartAddressDetails.setText(startAddressDetails);
        }
        if (requestCode == REQUEST_CODE_START_CAR_TYPE) {
            carMode = data.getStringExtra("carMode");
            carLength = data.getStringExtra("carLength");
            carModeNum=data.getIntExtra("carModeNum",0);
            carLengthNum=data.getIntExtra("carLengthNum",0);
            carTypeNum=data.getIntExtra("carTypeNum",0);
            // The fields are cleared and refilled rather than reassigned, keeping the same list
            // objects. The locals shadow the fields, hence the this. prefix.
            goodsTypeList.clear();
            List<GoodsListBean> goodsTypeList= (List<GoodsListBean>) data.getSerializableExtra("goodsTypeList");
            this.goodsTypeList.addAll(goodsTypeList);
            newCarLengths.clear();
            List<GoodsListBean> newCarLengths= (List<GoodsListBean>) data.getSerializableExtra("newCarLengths");
            this.newCarLengths.addAll(newCarLengths);
            // For example, carLength "4.2" and carMode "X" display as "4.2米/X". onPreOrder only
            // checks that this text is non-empty.
            mBinding.hItemCarLengthMode.setCompontText(carLength+"米/" + carMode);
        }
    }



    /**
     * Looks up houses by the trimmed text. A non-empty page shows the popup under the end address,
     * and an empty page dismisses it.
     */
    private void showHousesPPW(String houseName) {
        new HttpUtil(getActivity(), false).api(Api.getApiService().onHousesInfo(houseName.trim()))
                .call(new HttpResult<PageBean<HousesInfoBean>>() {
                    @Override
                    protected void onSuccess(PageBean<HousesInfoBean> bean) {
                        // The popup is built before the size check, so the dismiss in the else
                        // branch always has an instance.
                        if (mHousesPopWindow == null) {
                            mHousesPopWindow = new HousesPopWindow(getActivity());
                        }
                        if (bean.getList().size() > 0) {
                            mHousesPopWindow.setUpdateData(bean.getList())
                                    .setOnIitemClickListener((v, position) -> {
                                        // Detaching the lookup watcher stops the chosen address
                                        // from starting a new lookup. calcRouteTextWatcher stays
                                        // attached, so the route is still recalculated. The
                                        // watcher is re-added after the three fields are filled.
                                        mBinding.tvEndAddress.removeTextChangedListener(showHousesTextWatcher);
                                        mBinding.tvEndAddress.setText(bean.getList().get(position).getAddress());
                                        mBinding.etConsigneeName.setText(bean.getList().get(position).getName());
                                        mBinding.etConsigneeContactMode.setText(bean.getList().get(position).getPhone());
                                        mBinding.tvEndAddress.addTextChangedListener(showHousesTextWatcher);
                                    })
                                    .showAsDropDown(mBinding.tvEndAddress);
                        } else {
                            mHousesPopWindow.dismiss();
                        }
                    }

                    @Override
                    protected void onFail(String message) {
                        ToastUtils.showShort(message);

                    }
                });
    }

    /**
     * Reads every field, checks them in order with the first failure showing a toast and
     * returning, and packs them into a map. It then computes the route and posts the order only
     * inside the route callback.
     */
    private void onPreOrder() {
        Map<String, Object> map = new HashMap<>();
        //1.获取数据
        String consignor = mBinding.etConsignor.getText().toString().trim();
        String shipAddress = mBinding.hItemStartAddress.getCompontText().trim();
        String startProvince = "";
        String startCity = "";
        // The province is the prefix up to and including the first 省, and the city is the text
        // from there through the first 市. For example, "广东省广州市天河区" gives "广东省" and "广州市". Without
        // 省 both stay empty, even if 市 is present.
        if (shipAddress.contains("省")) {
            startProvince = shipAddress.substring(0, shipAddress.indexOf(("省")) + 1);
        }
        if (shipAddress.contains("市") && (shipAddress.contains("省"))) {
            startCity = shipAddress.substring(shipAddress.indexOf(("省")) + 1, shipAddress.indexOf(("市")) + 1);
        }
        String shipAddressDetails = mBinding.etStartAddressDetails.getText().toString().trim();
        String deliveryProject = mBinding.etDeliveryProject.getText().toString().trim();
        String deliveryAddress = mBinding.tvEndAddress.getText().toString().trim();
        String endProvince = "";
        String endCity = "";
        // The delivery address is split with the same rule as the start address above.
        if (deliveryAddress.contains("省")) {
            endProvince = deliveryAddress.substring(0, deliveryAddress.indexOf(("省")) + 1);
        }
        if (deliveryAddress.contains("市") && (deliveryAddress.contains("省"))) {
            endCity = deliveryAddress.substring(deliveryAddress.indexOf(("省")) + 1, deliveryAddress.indexOf(("市")) + 1);
        }
        String weight = mBinding.etWeight.getText().toString().trim();
        String volume = mBinding.etVolume.getText().toString().trim();
        String nums = mBinding.etNum.getText().toString().trim();
        String orderPayType = mBinding.hItemPayMode.getCompontText().trim();
        String carType = mBinding.hItemCarLengthMode.getCompontText().trim();
        String cargoType = mBinding.hitemCargoMode.getCompontText().trim();
        String consigneeName = mBinding.etConsigneeName.getText().toString().trim();
        String consigneePhone = mBinding.etConsigneeContactMode.getText().toString().trim();
        String truckLoadingTime = mBinding.hitemLoadingTime.getCompontText().trim();
        String deliveryTime = mBinding.hitemFinalDeliveryTime.getCompontText().trim();
        String remark = mBinding.etRemarks.getText().toString().trim();
        // All spaces are removed from the waybill number, not only the outer ones.
        String cargoNo = mBinding.etSerial.getText().toString().trim().replaceAll(" ", "");

        //2.校验数据
        if (TextUtils.isEmpty(consignor)) {
            ToastUtils.showShort("请输入送货人姓名");
            return;
        }
        if (TextUtils.isEmpty(shipAddress)) {
            ToastUtils.showShort("请选择出发地");
            return;
        }
        if (TextUtils.isEmpty(shipAddressDetails)) {
            ToastUtils.showShort("请输入出发地的详细地址");
            return;
        }
        if (TextUtils.isEmpty(deliveryProject)) {
            ToastUtils.showShort("请输入送货项目");
            return;
        }
        if (TextUtils.isEmpty(deliveryAddress)) {
            ToastUtils.showShort("请输入送货地址");
            return;
        }
        if (TextUtils.isEmpty(consigneeName)) {
            ToastUtils.showShort("请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(consigneePhone)) {
            ToastUtils.showShort("请输入收货人手机号");
            return;
        }
        // The format check runs only after the non-empty check, so each case gets its own message.
        if (!RegexUtils.isMobileSimple(consigneePhone)) {
            ToastUtils.showLong("请输入正确的收货人手机号");
            return;
        }
        //付款模式
        if (TextUtils.isEmpty(orderPayType)) {
            ToastUtils.showShort("请选择付款模式");
            return;
        }
        //###车型车长
        if (TextUtils.isEmpty(carType)) {
            ToastUtils.showShort("请选择车型车长");
            return;
        }
        //###货物类型
        if (TextUtils.isEmpty(cargoType)) {
            ToastUtils.showShort("请选择货物类型");
            return;
        }
        //重量体积数量
        if (TextUtils.isEmpty(weight) && TextUtils.isEmpty(volume) && TextUtils.isEmpty(nums)) {
            ToastUtils.showLong("请至少填写重量/体积/数量中的一项");
            return;
        }
        //装车时间
        if (TextUtils.isEmpty(truckLoadingTime)) {
            ToastUtils.showShort("请选择装车时间");
            return;
        }
        //最后送达时间
        if (TextUtils.isEmpty(deliveryTime)) {
            ToastUtils.showShort("请选择最后交货时间");
            return;
        }

        // Loading and delivery times were checked against "yyyy-MM-dd HH:mm" when picked, and this
        // re-check uses the same pattern. The order goes ahead only when compare_date returns 1.
        // Any other result stops it with a toast.
        int isBefore = TimeUtil.compare_date(truckLoadingTime, deliveryTime, "yyyy-MM-dd HH:mm");
        if (isBefore != 1) {
            ToastUtils.showShort("装车时间应小于卸货时间");
            return;
        }

        // Checked after the time comparison, so a bad time range is reported before an empty
        // waybill number.
        if (TextUtils.isEmpty(cargoNo)) {
            ToastUtils.showShort("运单编号不能为空");
            return;

        }

        if (!mBinding.checkBox.isChecked()) {
            ToastUtils.showShort("您还未同意当前协议");
            return;
        }


        // Empty weight, volume or count is sent as "0".
        if (TextUtils.isEmpty(weight)) {
            weight = "0";
        }
        if (TextUtils.isEmpty(volume)) {
            volume = "0";
        }
        if (TextUtils.isEmpty(nums)) {
            nums = "0";
        }

        //3.封装
        map.put("consignor", consignor);
        map.put("startCity", startCity);
        map.put("startProvince", startProvince);
        map.put("endCity", endCity);
        map.put("endProvince", endProvince);
        map.put("shipAddress", shipAddress + shipAddressDetails);
        map.put("deliveryProject", deliveryProject);
        map.put("deliveryAddress", deliveryAddress);
        map.put("deliveryAddressType", "1");
        // Only the two dialog labels are accepted. Any other text shows a toast and stops after
        // part of the map is filled; the map is then discarded.
        if (TextUtils.equals("回单结算", orderPayType)) {
            map.put("orderPayType", "0");
        } else if (TextUtils.equals("货到付款", orderPayType)) {
            map.put("orderPayType", "1");
        } else {
            ToastUtils.showShort("支付方式请选择！");
            return;
        }
        // The raw car-screen values go out here, not the carType text read above.
        map.put("carType", carMode);
        map.put("cargoNo", cargoNo);
        map.put("carSize", carLength);
        map.put("cargoType", cargoType);
        map.put("weight", weight);
        map.put("volume", volume);
        map.put("nums", nums);
        map.put("consigneeName", consigneeName);
        map.put("consigneePhone", consigneePhone);
        // ":00" adds seconds, so "yyyy-MM-dd HH:mm" values are sent as "yyyy-MM-dd HH:mm:ss".
        map.put("truckLoadingTime", truckLoadingTime + ":00");
        map.put("deliveryTime", deliveryTime + ":00");
        map.put("remark", remark);
        // orderType and orderState are sent as integers, while the other form values are strings.
        map.put("orderType", 0);
        map.put("orderState", 0);

        //4.显示加载
        LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
        // An anonymous listener is used instead of the fragment, so this route call leaves the
        // mileage hint alone. The map is completed only in its success callback.
        mfPreOrderVM.onCalcRoute(getActivity(), shipAddress + shipAddressDetails, deliveryAddress, new MfPreOrderListener() {
            @Override
            public void onCalcRouteSuccess(long totalTime, long distance) {
                //路线计算完成
                map.put("totalTime", totalTime);
                map.put("theTotalDistance", distance);

                // The same map is serialized twice: once for the log line and once for the request
                // body.
                LogUtils.aTag(TAG, new Gson().toJson(map));
                //5.请求
                RequestBody requestBody = RequestBody.create(Constant.MEDIA_TYPE_JSON, new Gson().toJson(map));
                new HttpUtil(getActivity(), false).api(Api.getApiService().onPreOrder(requestBody)).call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String bean) {
                        loadingDialog.dismiss();
                        ToastUtils.showShort("下单成功");
                        // On success, the order list opens and MF_REPAINT_FRAGMENT is posted on
                        // the default EventBus. The form fields are left as they were.
                        startActivity(MfMineOrderActivity.class);
                        EventBus.getDefault().post(new EventBusMessage(EventBusMessage.MF_REPAINT_FRAGMENT));
                    }


                    @Override
                    protected void onFail(String message) {
                        ToastUtils.showShort(message);
                        loadingDialog.dismiss();
                    }
                });

            }

            @Override
            public void onCalcRouteFail(String msg) {
                // A route failure stops the order before any request is sent.
                loadingDialog.dismiss();
                ToastUtils.showLong("出发地或者到达地有误，请填写准确详细的地址");

            }
        });
    }

    /**
     * Fetches the type list for the given type and replaces goodsTypeList with it. A null or empty
     * result shows "暂无数据" and leaves the list unchanged.
     */
    private void showSelectGoodsTypeDialog(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        new HttpUtil(getActivity(), true)
                .api(Api.getApiService().onGoodsTypeList(params))
                .call(new HttpResult<GoodsTypeBean>() {
                    @Override
                    protected void onSuccess(GoodsTypeBean bean) {
                        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                            goodsTypeList.clear();
                            goodsTypeList.addAll(bean.getList());
                            if (4 == type) {
                                new GoodsTypeDialog(getActivity())
                                        .setTitle("货物类型")
                                        .setList(goodsTypeList).setAddType(true)
                                        .setOkClickListener((v, position, value) -> {
                                            // The picked value is saved under Constant.CARGOTYPE
                                            // in SPUtils and shown in the form.
                                            SPUtils.getInstance().put(Constant.CARGOTYPE, value);
                                            mBinding.hitemCargoMode.setCompontText(value);
                                        })
                                        .show();
                            }

                        } else {
                            ToastUtils.showShort("暂无数据");
                        }
                    }

                    @Override
                    protected void onFail(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Called from calcRouteTextWatcher's route requests. For example, distance 120 and totalTime 3
     * fill format_mileage_hint with "120公里" and "3小时", with no unit conversion here.
     */
    @Override
    public void onCalcRouteSuccess(long totalTime, long distance) {
        mBinding.tvMileageHint.setVisibility(View.VISIBLE);
        mBinding.tvMileageHint.setText(String.format(getResources().getString(R.string.format_mileage_hint), distance + "公里", totalTime + "小时"));
    }

    @Override
    public void onCalcRouteFail(String msg) {
        // Any route failure simply hides the hint.
        mBinding.tvMileageHint.setVisibility(View.GONE);
    }



    /**
     * Mirrors the checkbox. It is read only by the click toggle in initViews; submission checks
     * isChecked.
     */
    private boolean select = true;

    /**
     * 运单编号输入框中去除汉字
     */
    @Override
    public void onResume() {
        super.onResume();
        // Each char from 0x4e00 to 0x9fff is deleted in place. Editing the Editable inside
        // afterTextChanged makes Android call the watcher again on the new text.
        mBinding.etSerial.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    for (int i = 0; i < editable.length(); i++) {
                        char codePoint = editable.charAt(i);
                        if (codePoint >= 0x4e00 && codePoint <= 0x9fff) {
                            editable.delete(i, i + 1);
                        }
                    }
                }

            }
        });
    }
}
