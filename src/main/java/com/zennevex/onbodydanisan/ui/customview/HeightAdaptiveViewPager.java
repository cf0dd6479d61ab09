/*
 * A ViewPager that takes the height of its tallest page when its height is only bounded. Each
 * attached child is measured with the pager's own specs, and the largest measured height is kept.
 */
package com.zennevex.onbodydanisan.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class HeightAdaptiveViewPager extends ViewPager {
    public HeightAdaptiveViewPager(Context context) {
        super(context);
    }

    public HeightAdaptiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mWidth = MeasureSpec.getSize(widthMeasureSpec);
        int mHeight = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int maxDesiredHeight = 0;
        //获取所有子条目的最大目标高度
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, heightMeasureSpec);
            if (child.getMeasuredHeight() > maxDesiredHeight) {
                maxDesiredHeight = child.getMeasuredHeight();
            }
        }
        // Only an AT_MOST height is replaced; any other mode keeps the spec's size. Pages 120 and
        // 200 tall give 200 only under AT_MOST.
        if (mode == MeasureSpec.AT_MOST) {
            mHeight = maxDesiredHeight;
        }
        setMeasuredDimension(mWidth, mHeight);
    }

}
