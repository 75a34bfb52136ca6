/*
 * Adds spacing around items in a three-column grid, optionally skipping a leading header item that
 * gets no offsets.
 */
package com.tx.echain.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tx.echain.utils.DisplayUtils;

public class IntegralDecoration extends RecyclerView.ItemDecoration{

    private Context context;
    private boolean hasHeader;

    public IntegralDecoration(Context context,boolean hasHeader) {
        this.context = context;
        this.hasHeader =hasHeader;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The position is taken from the layout, not the adapter.
        int itemPosition = parent.getChildLayoutPosition(view);

        // 1. 先判断是否有header
        if (hasHeader) {
            // 如果有header，第一个item是header，不做处理
            if (itemPosition == 0) {
                return;
            }
            // 否则position-1以方便后面计算
            itemPosition = itemPosition - 1;
        }

        // Each column gets 12 dp of horizontal padding in total (9+3, 6+6, 3+9). This gives outer
        // edges of 9 dp and gaps of 9 dp between columns, e.g. 3+6. For example, with a header,
        // position 5 becomes 4, which is column 1 (6 dp on each side).
        int column = itemPosition % 3;
        // 2. 根据column计算itemView须要设置的Decoration
        if (column == 0) {
            // 最左边的
            outRect.top = 0;
            // Every column gets 10 dp below and none above, so rows are separated by 10 dp.
            outRect.bottom = DisplayUtils.dp2px(context, 10);
            outRect.left =  DisplayUtils.dp2px(context, 9);
            outRect.right =  DisplayUtils.dp2px(context, 3);

        } else if (column == 1) {
             outRect.top = 0;
            outRect.bottom = DisplayUtils.dp2px(context, 10);
            outRect.left =  DisplayUtils.dp2px(context, 6);
            outRect.right =  DisplayUtils.dp2px(context, 6);

        } else if (column == 2) {
            // 最右边
            outRect.top = 0;
            outRect.bottom = DisplayUtils.dp2px(context, 10);
            outRect.left =  DisplayUtils.dp2px(context, 3);
            outRect.right =  DisplayUtils.dp2px(context, 9);
        }

    }
}
