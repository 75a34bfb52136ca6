/*
 * Fixes the holder type to BaseViewHolder so subclasses only name their item type; the row layout
 * id and the list, which may be null, go unchanged to BaseQuickAdapter.
 */
package com.tx.echain.base;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A BaseQuickAdapter over the caller's own list; subclasses bind a row in convert.
 */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }
}
