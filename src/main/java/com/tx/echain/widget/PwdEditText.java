/*
 * Password field that keeps a toggle icon in the right compound drawable slot and switches the
 * text between hidden and visible when that icon is tapped. The isOpen flag holds the current
 * state; onTouchEvent flips it, redraws the icon through setmDrawableRight, switches the input
 * type and moves the cursor back to the end.
 */
package com.tx.echain.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tx.echain.R;

/**
 * 功能：密码输入框
 */

public class PwdEditText extends AppCompatEditText  {

  private Drawable mDrawableRight;
  private boolean isOpen = false;

  public PwdEditText(
      Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public PwdEditText(Context context) {
    this(context, null);
  }

  public PwdEditText(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.editTextStyle);
  }

  private void init() {
    //没有右边图标时设置默认的显示/隐藏图标
    mDrawableRight = getCompoundDrawables()[2];
    if (mDrawableRight == null) {
      setmDrawableRight(isOpen);
    }
  }

  public void setmDrawableRight(boolean isOpen) {
    int id = 0;
    if (!isOpen) {
      id = R.drawable.ic_display_open;
    } else {
      id = R.drawable.ic_display_shut;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      mDrawableRight = getResources().getDrawable(id, null);
    } else {
      mDrawableRight = getResources().getDrawable(id);
    }

    // setCompoundDrawables draws a drawable within its own bounds, so the icon is sized to its
    // intrinsic width and height here; with empty bounds it would not show.
    mDrawableRight.setBounds(0,0,mDrawableRight.getIntrinsicWidth(),mDrawableRight.getIntrinsicHeight());

    //在这里把右边的Icon设置上去
    setCompoundDrawables(getCompoundDrawables()[0],getCompoundDrawables()[1],mDrawableRight,getCompoundDrawables()[3]);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      Drawable drawableRight = getCompoundDrawables()[2];
      // The tap counts only when x lies over the right drawable, between the start of the total
      // right padding and the plain right padding; e.g. width 300, total right padding 60 and
      // padding 10 accept 240 < x < 290.
      boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));
      if (drawableRight != null && touchable) {
        isOpen = !isOpen;
        setmDrawableRight(isOpen);
        if (isOpen) {
          //可视
          setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
          //不可视，设置为密码输入
          setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        //光标重新设置，否则切换输入类型光标会跑到前面去
        setSelection(getText().length());
      }
    }
    // The event is passed to the superclass after a toggle, so normal focus and cursor handling
    // still run.
    return super.onTouchEvent(event);
  }

}
