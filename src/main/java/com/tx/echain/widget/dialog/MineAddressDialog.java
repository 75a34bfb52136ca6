/*
 * Edits an address made of a picked region and a free-text detail line, using the same layout as
 * the goods-address dialog. Tapping the area row runs an AddressPickTask at province, city and
 * county level and writes the joined names into tvArea. setData, setArea and setAddress can
 * pre-fill the fields. setOkOnClickListener installs the OK handler: it requires both area and
 * detail, puts them in the map under "area" and "address", passes the map to the listener and
 * dismisses.
 */
package com.tx.echain.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.InputFilter;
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

import com.blankj.utilcode.util.ToastUtils;
import com.tx.echain.R;
import com.tx.echain.bean.ApplistBean;
import com.tx.echain.constant.Constant;
import com.tx.echain.utils.AddressPickTask;
import com.tx.echain.utils.ClickUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MineAddressDialog extends Dialog {


    public interface OnOkClickListener {
        void onOkClick(View v, Map<String, Object> map, MineAddressDialog mineAddressDialog);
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
    private ApplistBean bean;

    /**
     * Reused across OK presses, so each press overwrites the earlier values. ConcurrentHashMap
     * rejects null keys and values, and the trimmed strings written here are never null.
     */
    private ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();

    private OnOkClickListener listener;

    public MineAddressDialog(@NonNull Context context) {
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
        // Detail text goes through the filter built by Constant.getInputFilter from a prompt
        // message and a pattern, and LengthFilter caps it at 50 characters.
        etDetailsAddr.setFilters(new InputFilter[]{Constant.getInputFilter(mContext, "不能输入表情!", "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]"),
                new InputFilter.LengthFilter(50)
        });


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
                        // Joins the three names with no separator; the map is not touched until
                        // OK.
                        tvArea.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                    }
                });
                // Passes the task a fixed province, city and county name.
                task.execute("北京", "北京", "东城");
            }
        });
        btnCancel.setOnClickListener(v -> dismiss());

    }


    public MineAddressDialog setTitle(String str) {
        tvTitle.setText(str);
        return this;
    }

    public MineAddressDialog setArea(String str) {
        tvArea.setText(str);
        return this;
    }

    public MineAddressDialog setAddress(String address) {
        etDetailsAddr.setText(address);
        return this;
    }

    public MineAddressDialog setHint(String address) {
        etDetailsAddr.setHint(address);
        return this;
    }


    /**
     * A null bean is stored but leaves the fields as they are.
     */
    public MineAddressDialog setData(ApplistBean bean) {
        this.bean = bean;
        if (bean != null) {
            initData(bean);
        }
        return this;
    }


    public MineAddressDialog setOkOnClickListener(OnOkClickListener listener) {
        btnOk.setOnClickListener(v -> {
            if (listener != null) {
                // Area is checked first and written to the map before the detail check, so a press
                // that fails on the detail still leaves "area" updated.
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
                // Hands over the dialog's own map, then dismisses after the listener returns.
                listener.onOkClick(v, map, this);
                dismiss();
            }
        });
        return this;
    }

    /**
     * Fills the detail field and then the area from the bean; name and phone are left unchanged.
     */
    private void initData(ApplistBean bean) {
        etDetailsAddr.setText(bean.getAddress());
        tvArea.setText(bean.getArea());
    }

    /**
     * Only stores the listener; the OK button gets a handler only through setOkOnClickListener.
     */
    public void setOnOkClickListener(OnOkClickListener listener) {
        this.listener = listener;
    }


}
