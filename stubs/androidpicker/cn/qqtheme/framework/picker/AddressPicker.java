// Stand-in for AndroidPicker's AddressPicker (cn.qqtheme.framework, not served): a bottom dialog
// with linked province / city / county wheels that reports the pick to its listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

public class AddressPicker {

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private final Activity activity;
    private final ArrayList<Province> provinces;
    private boolean hideProvince;
    private boolean hideCounty;
    private String[] selected = new String[3];
    private OnAddressPickListener listener;
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker countyWheel;
    private Dialog dialog;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setSelectedItem(String provinceName, String cityName, String countyName) {
        selected = new String[]{provinceName, cityName, countyName};
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog == null) {
            dialog = build();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The dialog is built once from platform NumberPicker wheels in a plain Dialog, unlike the
     * library, whose pickers draw their own WheelView.
     */
    private Dialog build() {
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = button("取消");
        TextView ok = button("确定");
        TextView space = new TextView(activity);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(ok);

        LinearLayout wheels = new LinearLayout(activity);
        provinceWheel = wheel(wheels);
        cityWheel = wheel(wheels);
        countyWheel = wheel(wheels);
        if (hideProvince) {
            provinceWheel.setVisibility(NumberPicker.GONE);
        }
        if (hideCounty) {
            countyWheel.setVisibility(NumberPicker.GONE);
        }
        fill(provinceWheel, provinces, selected[0]);
        fillCities(selected[1], selected[2]);
        provinceWheel.setOnValueChangedListener((p, oldVal, newVal) -> fillCities(null, null));
        cityWheel.setOnValueChangedListener((p, oldVal, newVal) -> fillCounties(null));

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(root);
        Window window = d.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(v -> d.dismiss());
        ok.setOnClickListener(v -> {
            d.dismiss();
            pick();
        });
        return d;
    }

    private void pick() {
        if (listener == null || provinces.isEmpty()) {
            return;
        }
        Province province = provinces.get(provinceWheel.getValue());
        City city = province.getCities().isEmpty() ? null : province.getCities().get(cityWheel.getValue());
        County county = hideCounty || city == null || city.getCounties().isEmpty()
                ? null : city.getCounties().get(countyWheel.getValue());
        listener.onAddressPicked(province, city, county);
    }

    private List<City> cities() {
        return provinces.isEmpty() ? new ArrayList<>() : provinces.get(provinceWheel.getValue()).getCities();
    }

    private void fillCities(String cityName, String countyName) {
        fill(cityWheel, cities(), cityName);
        fillCounties(countyName);
    }

    private void fillCounties(String countyName) {
        List<City> cities = cities();
        fill(countyWheel, cities.isEmpty() ? new ArrayList<>() : cities.get(cityWheel.getValue()).getCounties(), countyName);
    }

    private static void fill(NumberPicker wheel, List<? extends Area> areas, String name) {
        String[] names = new String[Math.max(1, areas.size())];
        names[0] = "";
        int index = 0;
        for (int i = 0; i < areas.size(); i++) {
            names[i] = areas.get(i).getAreaName();
            if (index == 0 && name != null && !name.isEmpty() && names[i].contains(name)) {
                index = i;
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(index);
        wheel.setWrapSelectorWheel(false);
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private TextView button(String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.rgb(0x1E, 0x88, 0xE5));
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
