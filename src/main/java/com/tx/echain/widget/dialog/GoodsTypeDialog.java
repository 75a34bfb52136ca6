/*
 * Bottom dialog, full width and three fifths of the screen high, where the user picks one goods
 * type from a four-column grid or types a custom one. Selection lives in each GoodsListBean's
 * selected flag, with mPosition remembering the last tapped cell. The OK handler reads both,
 * preferring a selected grid item over typed text, checks the length and passes position and text
 * to the listener before dismissing. setList replaces the items, setAddType shows or hides the
 * custom input row, and close clears every selection before dismissing.
 */
package com.tx.echain.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.GoodsListBean;
import com.tx.echain.constant.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：添加货物类型 Dialog
 */

public class GoodsTypeDialog extends Dialog {
    private Context mContext;
    private OnOkClickListener listener;
    private TextView tvTitle;
    private RecyclerView rv;
    private LinearLayout llAddType;
    private EditText etAddType;
    private Button btnClose;
    private Button btnOk;
    /**
     * Backs the adapter; setList clears and refills this same list, so the adapter keeps seeing
     * it.
     */
    private List<GoodsListBean> dataList = new ArrayList<>();
    private BaseAdapter<GoodsListBean> adapter;
    private int index = -1;
    /**
     * Last tapped grid position, or -1 before any tap and after setList; after a second tap on the
     * same cell it can point to an item whose flag is now false.
     */
    private int mPosition = -1;
    private String mType = "";

    public GoodsTypeDialog(@NonNull Context context) {
        super(context, R.style.removeMarginDialogStyle);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_goods_type);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Integer math divides before multiplying; e.g. 1920 px gives 384 * 3 = 1152 px.
        window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, dm.heightPixels / 5 * 3);
        initView();
        initRecyclerView();

    }

    /**
     * 功能：RecyclerView
     */
    private void initRecyclerView() {
        adapter = new BaseAdapter<GoodsListBean>(R.layout.item_dialog_reycler_goods_type, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsListBean item) {
                helper.setText(R.id.btn_item_goods_type, item.getValue());
                // The selected look of each cell comes from the bean at the holder's adapter
                // position.
                helper.getView(R.id.btn_item_goods_type).setSelected(dataList.get(helper.getAdapterPosition()).getSelected());
            }
        };
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            //单击选中事件
            if (mPosition != i) {
                for (int j = 0; j < dataList.size(); j++) {
                    if (j == i) {
                        dataList.get(j).setSelected(true);
                        index = i;
                    } else {
                        dataList.get(j).setSelected(false);
                        index = -1;
                    }
                }
            } else {
                if (dataList.get(i).getSelected()) {
                    dataList.get(i).setSelected(false);
                    index = -1;
                } else {
                    dataList.get(i).setSelected(true);
                    index = i;
                }
            }
            mPosition = i;
            KeyboardUtils.hideSoftInput(etAddType);//隐藏输入法软键盘
            // The whole grid is redrawn because any cell's flag may have changed.
            baseQuickAdapter.notifyDataSetChanged();
        });
        rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        rv.setAdapter(adapter);
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        rv = findViewById(R.id.rv);
        llAddType = findViewById(R.id.ll_add_type);
        etAddType = findViewById(R.id.et_add_type);
        btnClose = findViewById(R.id.btn_close);
        btnOk = findViewById(R.id.btn_ok);

        // Typed text goes through the filter built by Constant.getInputFilter with the given
        // message and pattern, and through a cap of 50 characters.
        etAddType.setFilters(new InputFilter[]{Constant.getInputFilter(mContext, "不能输入表情!", "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]"),
                new InputFilter.LengthFilter(50)});

        btnClose.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(etAddType);
            // Closing clears every flag on the beans, which are the same objects the caller passed
            // to setList; mPosition is left as it is.
            if (dataList != null && dataList.size() > 0) {
                for (int j = 0; j < dataList.size(); j++) {
                    dataList.get(j).setSelected(false);
                }
            }
            dismiss();
        });

        etAddType.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only warns once the text passes 4 characters; the text is kept, and OK checks
                // the same limit again.
                if (editable != null && 4 < editable.toString().length()) {
                    ToastUtils.showShort("内容长度不能超过4个字符");
                }
            }
        });
    }

    public GoodsTypeDialog setList(List<GoodsListBean> list) {
        // A null or empty list is ignored, keeping the old items and mPosition; otherwise the
        // items are replaced and mPosition reset so an old tapped position is not used with the
        // new items.
        if (list != null && list.size() > 0) {
            dataList.clear();
            dataList.addAll(list);
            mPosition = -1;
            adapter.notifyDataSetChanged();

        }
        return this;

    }

    public GoodsTypeDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public GoodsTypeDialog setAddType(Boolean isAdd) {
        if (isAdd) {
            llAddType.setVisibility(View.VISIBLE);

        } else {
            llAddType.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 确定按钮点击事件
     */
    public GoodsTypeDialog setOkClickListener(OnOkClickListener listener) {
            btnOk.setOnClickListener(view -> {
                if (null != listener) {
                    // Typed text is the default result; a selected grid item overrides it below.
                    mType = etAddType.getText().toString().trim();
                    KeyboardUtils.hideSoftInput(etAddType);//隐藏输入法软键盘
                    // If the last tapped cell is still selected its value is used. Otherwise every
                    // item is scanned, and the last selected one found becomes mPosition and the
                    // result; if none is selected, the typed text stays and mPosition keeps its
                    // value, which may be -1.
                    if (-1 != mPosition && dataList.get(mPosition).getSelected()) {//有选中类型
                        mType = dataList.get(mPosition).getValue();

                    } else {
                        for (int i = 0; i < dataList.size(); i++) {
                            if (dataList.get(i).getSelected()) {
                                mPosition = i;
                                mType = dataList.get(mPosition).getValue();

                            }
                        }
                    }

                    if (!TextUtils.isEmpty(mType)) {
                        // Longer than 4 characters shows a toast and keeps the dialog open; e.g. a
                        // 5-character value, typed or selected, is refused.
                        if ( 4 < mType.length()) {
                            ToastUtils.showShort("内容长度不能超过4个字符");
                            return;
                        }

                        // position is the grid index used, or mPosition as it stood, possibly -1,
                        // when the typed text was used.
                        listener.onOkClick(view, mPosition, mType);
                        dismiss();
                    } else {
                        // The first item's type picks the hint text; an empty list uses the default hint.
                        switch (dataList.isEmpty() ? "" : dataList.get(0).getType()) {
                            case "1":
                                ToastUtils.showShort("请选择车长或者输入其他车长");
                                break;
                            case "2":
                                ToastUtils.showShort("请选择车型或者输入其他车型");
                                break;
                            case "4":
                                ToastUtils.showShort("请选择类型或者输入其他类型");
                                break;
                            default:
                                ToastUtils.showShort("请选择或输入内容");
                                break;
                        }
                    }
                }
            });
            return this;
    }

    public void setOnOkClickListener(OnOkClickListener listener) {
        // The OK handler uses the argument passed here, not the stored field.
        this.listener = listener;
        setOkClickListener(listener);
    }

    public interface OnOkClickListener {
        void onOkClick(View view, int position, String content);
    }
}
