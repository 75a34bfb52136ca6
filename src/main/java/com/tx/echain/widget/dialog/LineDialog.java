/*
 * Lets the user pick a start area and an end area for a route. Tapping either area row runs an
 * AddressPickTask with the county level hidden. The picked province and city go into that row's
 * TextView and into the shared map under the lineStart or lineEnd keys. Cancel dismisses the
 * dialog. The OK button has no handler until setOkOnClickListener or setOnOkClickListener is
 * called; that handler checks that both TextViews are non-blank, passes the map to the listener
 * and dismisses.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.blankj.utilcode.util.ToastUtils;
import com.tx.echain.R;
import com.tx.echain.bean.ApplistBean;
import com.tx.echain.utils.AddressPickTask;
import com.tx.echain.utils.ClickUtils;

import java.util.HashMap;
import java.util.Map;

public class LineDialog extends Dialog {


    /**
     * Receives the clicked OK view, the dialog's map of picked names and the dialog itself.
     */
    public interface OnOkClickListener {
        void onOkClick(View v, Map<String, String> map, LineDialog lineDialog);
    }

    private Context mContext;
    private Button btnCancel;
    private Button btnOk;
    private LinearLayout llStartArea, llEndArea;
    TextView tvStartArea, tvEndArea;
    private String end;
    private String start;
    private ApplistBean bean;

    /**
     * Only the picker callbacks write this map, so it holds at most four keys. A side pre-filled
     * by the three-argument constructor and never picked again has no entries here, yet the OK
     * check still passes because it reads the TextViews.
     */
    Map<String, String> map = new HashMap<>();

    private OnOkClickListener listener;

    public LineDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_line);

        initView();
    }

    /**
     * Does the same setup as the one-argument constructor, then pre-fills both TextViews. initView
     * must run first because it looks up the views that setText uses.
     */
    public LineDialog(Context context, String start, String end) {
        super(context);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_line);

        initView();
        tvStartArea.setText(start);
        tvEndArea.setText(end);
    }


    /**
     * Must run after setContentView, because findViewById on a Dialog searches the content set
     * there.
     */
    private void initView() {
        llStartArea = findViewById(R.id.ll_start_area);
        llEndArea = findViewById(R.id.ll_end_area);
        tvStartArea = findViewById(R.id.tv_start_area);
        tvEndArea = findViewById(R.id.tv_end_area);
        btnCancel = findViewById(R.id.btn_cancel);
        btnOk = findViewById(R.id.btn_ok);

        llStartArea.setOnClickListener(v -> {
            // The picker starts only when ClickUtils.isFastClick() returns true; otherwise the tap
            // is ignored.
            if (ClickUtils.isFastClick()) {
                // The cast requires the dialog to be built with an Activity context; any other
                // Context throws ClassCastException on the first tap.
                AddressPickTask task = new AddressPickTask((Activity) mContext);
                task.setHideProvince(false);
                task.setHideCounty(true);
                task.setCallback(new AddressPickTask.Callback() {
                    @Override
                    public void onAddressInitFailed() {
                        ToastUtils.showShort("数据初始化失败");
                    }

                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // Joins the two names with no separator, so province "A" and city "B" show
                        // "AB". Picking again overwrites both keys.
                        tvStartArea.setText(province.getAreaName() + city.getAreaName());
                        map.put("lineStartProvince", province.getAreaName());
                        map.put("lineStartCity", city.getAreaName());
                    }
                });
                // Passes the task a fixed province and city name; the end row passes the same
                // pair.
                task.execute("广东", "广州");
            }
        });

        llEndArea.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                AddressPickTask task = new AddressPickTask((Activity) mContext);
                task.setHideProvince(false);
                task.setHideCounty(true);
                task.setCallback(new AddressPickTask.Callback() {
                    @Override
                    public void onAddressInitFailed() {
                        ToastUtils.showShort("数据初始化失败");
                    }

                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // Mirrors the start callback but fills the lineEnd keys and the end
                        // TextView.
                        tvEndArea.setText(province.getAreaName() + city.getAreaName());
                        map.put("lineEndProvince", province.getAreaName());
                        map.put("lineEndCity", city.getAreaName());
                    }
                });
                task.execute("广东", "广州");
            }
        });

        btnCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * setOnOkClickListener hands its listener on to this method. The OK button does nothing until
     * one of them is called with a non-null listener.
     */
    public LineDialog setOkOnClickListener(OnOkClickListener listener) {
        // Each call replaces the earlier OK handler. The handler uses this parameter, not the
        // listener field.
        btnOk.setOnClickListener(v -> {
            if (listener != null) {
                // The end area is checked before the start area, so when both are blank only the
                // arrival prompt shows.
                if (TextUtils.isEmpty(tvEndArea.getText().toString().trim())){
                    ToastUtils.showShort("请选择到达地");
                    return;
                }
                if (TextUtils.isEmpty(tvStartArea.getText().toString().trim())){
                    ToastUtils.showShort("请选择出发地");
                    return;
                }

                // Hands over the dialog's own map object, and dismisses only after the listener
                // returns.
                listener.onOkClick(v, map, this);
                dismiss();
            }
        });
        return this;
    }

    /**
     * Stores the listener, then wires the OK button through setOkOnClickListener.
     */
    public void setOnOkClickListener(OnOkClickListener listener) {
        this.listener = listener;
        setOkOnClickListener(listener);
    }


    public LineDialog setTitle(String title) {
        return this;
    }
}
