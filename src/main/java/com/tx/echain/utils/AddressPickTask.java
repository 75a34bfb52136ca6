/*
 * Runs in two phases: doInBackground stores the names passed to execute and parses city.json with
 * Gson into a list of Province. onPostExecute then either reports a load failure or builds the
 * picker. The picker uses the hide flags, the stored names and the callback. The setters therefore
 * must be called before execute, because onPostExecute reads their fields afterwards.
 */
package com.tx.echain.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.util.ConvertUtils;

/**
 * Reads the area list (assets/city.json) off the main thread, then shows an AddressPicker that
 * starts on the names given to execute (province, city[, county]).
 */
public class AddressPickTask extends AsyncTask<String, Void, ArrayList<Province>> {

    /**
     * Extends the picker's pick listener with a failure hook, so one object receives both the
     * chosen address and a load failure.
     */
    public interface Callback extends AddressPicker.OnAddressPickListener {
        void onAddressInitFailed();
    }

    /**
     * The activity is held for the task's whole life; it supplies the assets and is the picker's
     * host.
     */
    @SuppressLint("StaticFieldLeak")
    private final Activity activity;
    private Callback callback;
    /**
     * Used when execute is given fewer names; execute("A") sets only the province and leaves city
     * and county at these defaults.
     */
    private String selectedProvince = "", selectedCity = "", selectedCounty = "";
    private boolean hideProvince = false;
    private boolean hideCounty = false;

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    /**
     * If this is never set, onPostExecute drops the result silently.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected ArrayList<Province> doInBackground(String... params) {
        // Arguments after the third are ignored.
        if (params.length > 0) {
            selectedProvince = params[0];
        }
        if (params.length > 1) {
            selectedCity = params[1];
        }
        if (params.length > 2) {
            selectedCounty = params[2];
        }
        try {
            ArrayList<Province> data = new Gson().fromJson(ConvertUtils.toString(activity.getAssets().open("city.json")),
                    new TypeToken<ArrayList<Province>>() {
                    }.getType());
            // Gson returns null for empty input; that becomes an empty list, so onPostExecute
            // never receives null.
            return data != null ? data : new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
            // Any read or parse failure also yields an empty list, which onPostExecute reports
            // through onAddressInitFailed.
            return new ArrayList<>();
        }
    }

    @Override
    protected void onPostExecute(ArrayList<Province> result) {
        // Without a callback, or once the activity is finishing, nothing is shown and no failure
        // is reported.
        if (callback == null || activity.isFinishing()) {
            return;
        }
        if (result.isEmpty()) {
            callback.onAddressInitFailed();
            return;
        }
        AddressPicker picker = new AddressPicker(activity, result);
        picker.setHideProvince(hideProvince);
        picker.setHideCounty(hideCounty);
        // Starts the picker on the names stored in doInBackground.
        picker.setSelectedItem(selectedProvince, selectedCity, selectedCounty);
        // The same callback object receives the picked province, city and county.
        picker.setOnAddressPickListener(callback);
        picker.show();
    }
}
