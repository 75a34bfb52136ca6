/*
 * Collects a recipient address: name, phone, a region picked at province, city and county level,
 * and a detail line. Tapping the area row runs an AddressPickTask and writes the joined names into
 * tvArea. setData can pre-fill all four fields from an IntegralAddressBean. The OK handler checks
 * the fields in the order name, phone, area, detail, writing each to the shared map as it passes.
 * It then adds a fixed "remark" value, calls the listener and dismisses. setOnOkClickListener both
 * stores the listener and wires the button.
 */
package com.tx.echain.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tx.echain.R;
import com.tx.echain.bean.IntegralAddressBean;
import com.tx.echain.utils.AddressPickTask;
import com.tx.echain.utils.ClickUtils;

import java.util.HashMap;
import java.util.Map;

public class NewGoodsAddressDialog extends Dialog {


    public interface OnOkClickListener {
        void onOkClick(View v, Map<String, Object> map, NewGoodsAddressDialog addressDialog);
    }

    private Context mContext;
    private TextView tvTitle;
    private EditText etName;
    private EditText etPhone;
    private LinearLayout llArea;
    private EditText etDetailsAddr;
    private Button btnCancel;
    private Button btnOk;
    private ImageView ivArea;
    TextView tvArea;
    private IntegralAddressBean bean;

    /**
     * Reused across OK presses; each key keeps its last written value until it is overwritten.
     */
    private Map<String, Object> map = new HashMap<>();

    private OnOkClickListener listener;

    public NewGoodsAddressDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_new_goods_address);

        initView();
    }


    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        llArea = findViewById(R.id.ll_area);
        tvArea = findViewById(R.id.tv_area);
        ivArea = findViewById(R.id.iv_area);
        etDetailsAddr = findViewById(R.id.et_details_addr);
        btnCancel = findViewById(R.id.btn_cancel);
        btnOk = findViewById(R.id.btn_ok);

        llArea.setOnClickListener(v -> {
            // The picker starts only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
                // The dialog must be built with an Activity context, or this cast throws
                // ClassCastException on tap.
                AddressPickTask task = new AddressPickTask((Activity) mContext);
                task.setHideProvince(false);
                task.setHideCounty(false);
                task.setCallback(new AddressPickTask.Callback() {
                    @Override
                    public void onAddressInitFailed() {
                        ToastUtils.showShort("数据初始化失败");
                    }

                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // Joins the three names with no separator; the map gets the area only on
                        // OK.
                        tvArea.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                    }
                });
                // Passes the task a fixed province, city and county name.
                task.execute("广东", "佛山", "禅城");
            }
        });
        btnCancel.setOnClickListener(v -> {
            dismiss();
        });

    }


    public NewGoodsAddressDialog setTitle(String str) {
        tvTitle.setText(str);
        return this;
    }


    /**
     * A null bean is stored but leaves the fields as they are.
     */
    public NewGoodsAddressDialog setData(IntegralAddressBean bean) {
        this.bean = bean;
        if (bean != null) {
            initData(bean);
        }
        return this;
    }


    public NewGoodsAddressDialog setOkOnClickListener(OnOkClickListener listener) {
        btnOk.setOnClickListener(v -> {
            if (listener != null) {
                // Checks stop at the first failure with that field's prompt. Keys already written
                // stay in the map: a valid name with a bad phone updates "name" and leaves "phone"
                // at any earlier value.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtils.showShort("请输入收货人姓名");
                    return;
                }
                map.put("name", etName.getText().toString().trim());
                // Only a phone that RegexUtils.isMobileExact accepts is stored and lets the check
                // continue.
                if (!RegexUtils.isMobileExact(etPhone.getText().toString().trim())) {
                    ToastUtils.showShort("请正确输入联系电话");
                    return;
                }
                map.put("phone", etPhone.getText().toString().trim());
                if (TextUtils.isEmpty(tvArea.getText().toString().trim())) {
                    ToastUtils.showShort("请选择所在区域");
                    return;
                }
                map.put("area", tvArea.getText().toString().trim());
                if (TextUtils.isEmpty(etDetailsAddr.getText().toString().trim())) {
                    ToastUtils.showShort("请输入详细地址");
                    return;
                }
                map.put("address", etDetailsAddr.getText().toString().trim());
                // Every successful OK adds the same fixed remark text under "remark".
                map.put("remark", "积分商城地址");
                // Passes the dialog's own map, and dismisses only after the listener returns.
                listener.onOkClick(v, map, this);
                dismiss();
            }
        });
        return this;
    }

    /**
     * Copies all four bean values into their fields, and the OK checks apply to them as if typed.
     */
    private void initData(IntegralAddressBean bean) {
        etName.setText(bean.getName());
        etPhone.setText(bean.getPhone());
        tvArea.setText(bean.getArea());
        etDetailsAddr.setText(bean.getAddress());

    }

    /**
     * Stores the listener, then wires the OK button through setOkOnClickListener.
     */
    public void setOnOkClickListener(OnOkClickListener listener) {
        this.listener = listener;
        setOkOnClickListener(listener);
    }


}
