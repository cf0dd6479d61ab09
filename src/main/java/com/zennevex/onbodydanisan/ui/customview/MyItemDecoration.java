/*
 * A RecyclerView decoration that reserves space for a divider drawable beside each item and paints
 * the divider there. HORIZONTAL_LIST draws lines across the list width under each item;
 * VERTICAL_LIST draws lines to the right of each item. getItemOffsets makes the room and onDraw
 * fills it. The divider comes from the theme's listDivider or from a drawable resource, and its
 * intrinsic height or width sets the thickness.
 */
package com.zennevex.onbodydanisan.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;

    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    /**
     * The theme attribute read by the two-argument constructor.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;//分割线的drawable
    private Context mContext;
    private int mOrientation;//分割线的方向：水平或者竖直方向
    private boolean drawTopAndBottom = false;//竖状布局情况下需要是否绘制顶部和底部两条线
    /**
     * Set only by the four-argument constructor. drawVerticalLine uses half of it as a gap above
     * each vertical divider.
     */
    private int mDividerHeight = 0;//分割线顺时针旋转90度后看成图片的，图片的高度,水平分割线就是图片真实的高，竖直分割线就时图片真实的宽

    public MyItemDecoration(Context context, int orientation) {
        this.mContext = context;
        final TypedArray ta = context.obtainStyledAttributes(ATTRS);
        this.mDivider = ta.getDrawable(0);
        ta.recycle();
        setOrientation(orientation);
    }

    public MyItemDecoration(Context context, int orientation, int drawableId) {
        this.mContext = context;
        this.mDivider = context.getResources().getDrawable(drawableId);
        setOrientation(orientation);
    }

    public MyItemDecoration(Context context, int orientation, int drawableId, int dividerHeight) {
        this.mContext = context;
        this.mDivider = context.getResources().getDrawable(drawableId);
        // Example: 10dp at density 2 gives 20px, so vertical dividers start 10px below the top
        // padding.
        this.mDividerHeight = dp2px(dividerHeight);
        setOrientation(orientation);
    }

    public MyItemDecoration(Context context, int drawableId, boolean drawTopAndBottom) {
        this.mContext = context;
        this.mDivider = context.getResources().getDrawable(drawableId);
        // This constructor always uses horizontal lines, because drawTopAndBottom only affects
        // drawHorizontalLine.
        setOrientation(HORIZONTAL_LIST);
        this.drawTopAndBottom = drawTopAndBottom;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    /**
     * onDraw runs before the items are drawn, so the dividers are painted into the offset space
     * under them.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == HORIZONTAL_LIST) {
            drawHorizontalLine(c, parent, state);
        } else {
            drawVerticalLine(c, parent, state);
        }
    }

    private void drawHorizontalLine(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Lines span the parent's width inside its left and right padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (drawTopAndBottom) {
                //头部的线也要绘制出来
                if (i == 0) {
                    final int top = child.getTop() - params.topMargin - mDivider.getIntrinsicHeight();
                    final int bottom = top + mDivider.getIntrinsicHeight();
                    drawDivider(left, top, right, bottom, c);
                }
                //绘制底部的线
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + mDivider.getIntrinsicHeight();
                drawDivider(left, top, right, bottom, c);
            } else {
                // Without drawTopAndBottom, the last attached child gets no line below it.
                if (i < (childCount - 1)) {
                    final int top = child.getBottom() + params.bottomMargin;
                    final int bottom = top + mDivider.getIntrinsicHeight();
                    drawDivider(left, top, right, bottom, c);
                }
            }

        }
    }

    private void drawDivider(int leftCoord, int topCoord, int rightCoord, int bottomCoord, Canvas canvas) {
        mDivider.setBounds(leftCoord, topCoord, rightCoord, bottomCoord);
        mDivider.draw(canvas);
    }

    private void drawVerticalLine(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int top = parent.getPaddingTop();
        final int height = parent.getHeight() - parent.getPaddingBottom();
        // Half of mDividerHeight, taken by a right shift. A value of 0 leaves each line starting
        // at the top padding.
        final int topSpace = mDividerHeight != 0 ? mDividerHeight >> 1 : 0;

        final int childCount = parent.getChildCount();
        // The loop stops one short, so no line is drawn after the last attached child.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top + topSpace, right, height);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == HORIZONTAL_LIST) {
            // Every item, the last included, is offset by the divider size, so space is kept even
            // where no line is drawn; with drawTopAndBottom the first item also gets the top line's.
            outRect.set(0, drawTopAndBottom && parent.getChildAdapterPosition(view) == 0 ? mDivider.getIntrinsicHeight() : 0, 0, mDivider.getIntrinsicHeight());
        } else {
            // Every item, the last included, gets the divider width on its right.
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    /**
     * dp转换成px
     */
    private int dp2px(float dp) {
        // Reads the density from mContext, so each constructor sets mContext before calling this.
        // The cast drops any fraction.
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dm);
    }
}
