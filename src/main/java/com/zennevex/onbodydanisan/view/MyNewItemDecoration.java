/*
 * Reserves fixed pixel gaps on every item's right and bottom, then paints those gaps beneath the
 * items. Both steps use the same converted sizes, so the painted area matches the space reserved.
 */
package com.zennevex.onbodydanisan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevex.onbodydanisan.utils.DensityUtils;

/**
 * Grid spacing: a gap of horizontalSpace dp right of every item and verticalSpace dp below it,
 * filled with the given colour.
 */
public class MyNewItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Stored in pixels: the constructor converts from dp, so 8 dp at density 2.0 becomes 16.
     */
    private final int horizontalSpace;
    private final int verticalSpace;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyNewItemDecoration(Context context, int horizontalSpace, int verticalSpace, int color) {
        this.horizontalSpace = DensityUtils.dp2px(context, horizontalSpace);
        this.verticalSpace = DensityUtils.dp2px(context, verticalSpace);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The same for every position, so the last column and the last row also get a trailing
        // gap.
        outRect.set(0, 0, horizontalSpace, verticalSpace);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (horizontalSpace > 0) {
                // The right strip runs down to bottom + verticalSpace and covers the corner the
                // bottom strip leaves, so the L-shaped gap is filled without a hole.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + horizontalSpace,
                        child.getBottom() + verticalSpace, paint);
            }
            if (verticalSpace > 0) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(),
                        child.getBottom() + verticalSpace, paint);
            }
        }
    }
}
