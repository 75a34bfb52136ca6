/*
 * Shared keys and one helper: the JSON media type for request bodies, a Bundle key, an SP key, and
 * a factory for InputFilters that block typed characters.
 */
package com.tx.echain.constant;

import android.content.Context;
import android.text.InputFilter;

import com.blankj.utilcode.util.ToastUtils;

import java.util.regex.Pattern;

import okhttp3.MediaType;

public class Constant {

    // JSON bodies of the APIService calls
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    // Bundle key: the logistics screen is opened by the shipper
    public static final String isMf = "isMf";

    // SP key: the last cargo type chosen for a pre-order
    public static final String CARGOTYPE = "cargoType";

    /**
     * Rejects typed text that matches regex, and shows toast instead.
     */
    public static InputFilter getInputFilter(Context ctx, String toast, String regex) {
        // The pattern is compiled once per filter, not on every keystroke.
        Pattern pattern = Pattern.compile(regex);
        return (source, start, end, dest, dstart, dend) -> {
            // find() rejects the whole inserted chunk if any part of it matches; for example,
            // pasting "ab1" against [0-9] inserts nothing. Returning "" drops the input and
            // returning null keeps it unchanged.
            if (pattern.matcher(source).find()) {
                ToastUtils.showShort(toast);
                return "";
            }
            return null;
        };
    }
}
