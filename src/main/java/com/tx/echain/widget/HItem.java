/*
 * Builds a reusable row view. The constructors that take attributes inflate layout_hitem_view,
 * read the HItem styleable attributes into fields, and then apply them to the child views: a
 * title, a content text, a right icon, and top and bottom divider lines. Public setters change
 * those child views afterwards. Clicks on the row group are passed to an optional
 * ItemOnClickListener.
 */
package com.tx.echain.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tx.echain.R;

public class HItem extends LinearLayout {
    private View mView;
    private TextView tvTitle;
    private TextView tvCompont;
    private View line;
    private View lineTop;
    private ImageView ivRight;
    private RelativeLayout rlHItem;

    private String strTitle;
    private String strCompont;
    private Drawable drawableLeft;
    private Drawable drawableright;
    private String compontHint;

    private boolean isShowLineTop;
    private boolean isShowLine = false;

    private int lineHeight;
    private int lineColor;
    private int compont_textColor;
    private int compont_textHintColor;


    ItemOnClickListener itemOnClickListener;

    /**
     * This constructor skips init, so no layout is inflated and every child view field stays null.
     */
    public HItem(Context context) {
        super(context);
    }

    public HItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * The views must exist before setData writes to them, and the attributes must be read before
     * setData applies them, so this order is required.
     */
    private void init(final Context context, AttributeSet attrs) {
        initView(context);
        initAttrs(context, attrs);
        setData();
    }


    private void initAttrs(Context context, AttributeSet attrs) {
        // Values absent from the XML fall back to the defaults given here, e.g. a line height of 1
        // and lineColor 0xff999999. The TypedArray is recycled once every value has been copied
        // into a field.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HItem);
        strTitle = ta.getString(R.styleable.HItem_hItem_title);
        strCompont = ta.getString(R.styleable.HItem_hItem_compont);
        drawableLeft = ta.getDrawable(R.styleable.HItem_hItem_drawableleft);
        drawableright = ta.getDrawable(R.styleable.HItem_hItem_drawableright);
        // Read with getInt, not as a dimension, so the value is a raw pixel count that is later
        // used directly as the line's layout height.
        lineHeight = ta.getInt(R.styleable.HItem_hItem_lineHeight, 1);
        lineColor = ta.getColor(R.styleable.HItem_hItem_lineColor, 0xff999999);
        compontHint = ta.getString(R.styleable.HItem_hItem_compont_hint);

        compont_textColor = ta.getColor(R.styleable.HItem_hItem_compont_textColor, 0xff333333);
        compont_textHintColor = ta.getColor(R.styleable.HItem_hItem_compont_textHintColor, 0xff333333);

        isShowLineTop = ta.getBoolean(R.styleable.HItem_hItem_isShowLineTop, false);
        isShowLine = ta.getBoolean(R.styleable.HItem_hItem_isShowLine, false);
        ta.recycle();

    }


    private void initView(Context context) {
        // The layout is inflated with a null parent, so its root layout params are dropped before
        // addView attaches it with this LinearLayout's defaults.
        mView = LayoutInflater.from(context).inflate(R.layout.layout_hitem_view, null);
        rlHItem = mView.findViewById(R.id.rl_item_group);
        tvTitle = mView.findViewById(R.id.tv_title);
        // The content text view is bound to the id iv_account_avatar.
        tvCompont = mView.findViewById(R.id.iv_account_avatar);
        ivRight = mView.findViewById(R.id.iv_right);
        line = mView.findViewById(R.id.line);
        lineTop = mView.findViewById(R.id.line_top);
        addView(mView);

        //添加点击监听
        rlHItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onHItemClick(view);
                }
            }
        });
    }

    /**
     * A non-zero id sets the icon's background, not its image source, which is where the XML
     * drawableright goes; 0 clears that background.
     */
    public void setToRightIcon(int id) {
        if (id != 0)
            ivRight.setBackgroundResource(id);
        else {
            ivRight.setBackground(null);
        }
    }


    /**
     * 向对应的的view中加入数据
     */
    private void setData() {
        tvTitle.setText(strTitle);
        tvCompont.setHintTextColor(compont_textHintColor);
        tvCompont.setTextColor(compont_textColor);
        // The hint is used only when the content text is empty and a hint is given; otherwise the
        // text is set, even when it is null.
        if (TextUtils.isEmpty(strCompont) && !TextUtils.isEmpty(compontHint)) {
            setCompontHint(compontHint);
        } else {
            tvCompont.setText(strCompont);
        }
        if (drawableLeft != null) {
            // The bounds are fixed at 52x52 px whatever the drawable's intrinsic size, because
            // setCompoundDrawables draws using the bounds already set.
            drawableLeft.setBounds(0, 0, 52, 52);
            tvTitle.setCompoundDrawables(drawableLeft, null, null, null);
        }
        if (drawableright != null) {
            ivRight.setImageDrawable(drawableright);
        }

        line.setBackgroundColor(lineColor);
        // LayoutParams here resolves to LinearLayout.LayoutParams, since it is inherited; width
        // matches the parent and height is lineHeight px, e.g. 1 px by default.
        line.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, lineHeight));
        rlHItem.setBackgroundResource(R.drawable.hitem_selector);
        if (isShowLineTop) {
            lineTop.setVisibility(VISIBLE);
        } else {
            lineTop.setVisibility(GONE);
        }
        if (isShowLine) {
            line.setVisibility(VISIBLE);
        } else {
            line.setVisibility(GONE);
        }

    }

    public void setCompontText(String text) {
        tvCompont.setText(text);
    }

    public String getCompontText() {
        return tvCompont.getText().toString();
    }

    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    public String getTitleText() {
        return tvTitle.getText().toString();
    }

    /**
     * A TextView shows its hint only while its text is empty.
     */
    public void setCompontHint(String hint) {
        tvCompont.setHint(hint);
    }


    /**
     * 设置是否显示顶部分隔线
     */
    public void setVisiableLineTop(boolean isVisiable) {
        if (isVisiable) {
            lineTop.setVisibility(VISIBLE);
        } else {
            lineTop.setVisibility(GONE);
        }
    }

    /**
     * 设置是否显示底部分隔线
     */
    public void setVisiableLine(boolean isVisiable) {
        if (isVisiable) {
            line.setVisibility(VISIBLE);
        } else {
            line.setVisibility(GONE);
        }
    }


    public interface ItemOnClickListener {
        void onHItemClick(View v);

    }

    /**
     * Replaces any earlier listener; passing null makes row clicks do nothing.
     */
    public void setItemOnClickListener(ItemOnClickListener listener) {
        this.itemOnClickListener = listener;
    }

}
