/*
 * A GridView that draws thin separator lines over its cells after the children are drawn. For each
 * attached child it strokes a line along the bottom edge and one along the right edge in the dark
 * theme color. Each line is inset by SPACE_SIZE pixels at both ends.
 */
package com.zennevex.onbodydanisan.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.zennevex.onbodydanisan.R;

public class MyGridView extends GridView {
    private static final int SPACE_SIZE = 20;

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // Nothing is drawn over an empty grid or when the column count is 0, which also keeps the
        // modulo below from dividing by zero.
        if (getChildCount() <= 0) {
            return;
        }
        int columns = getNumColumns();
        if (columns == 0)
            return;
        int childCount = getChildCount();

        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(getContext().getResources().getColor(R.color.theme_color_dark));

        for (int i = 0; i < childCount; i++) {
            View cellView = getChildAt(i);
            int j = i + 1;
            // j is the 1-based position, used to pick out the last column and the partial last
            // row. All three branches draw the same bottom and right lines, only in a different
            // order.
            if (j % columns == 0) {
                canvas.drawLine(cellView.getLeft() + SPACE_SIZE, cellView.getBottom(), cellView.getRight() - SPACE_SIZE, cellView.getBottom(), mPaint);
                canvas.drawLine(cellView.getRight(), cellView.getTop() + SPACE_SIZE, cellView.getRight(), cellView.getBottom() - SPACE_SIZE, mPaint);
            } else if (j > (childCount - (childCount % columns))) {
                canvas.drawLine(cellView.getRight(), cellView.getTop() + SPACE_SIZE, cellView.getRight(), cellView.getBottom() - SPACE_SIZE, mPaint);
                canvas.drawLine(cellView.getLeft() + SPACE_SIZE, cellView.getBottom(), cellView.getRight() - SPACE_SIZE, cellView.getBottom(), mPaint);
            } else {
                canvas.drawLine(cellView.getRight(), cellView.getTop() + SPACE_SIZE, cellView.getRight(), cellView.getBottom() - SPACE_SIZE, mPaint);
                canvas.drawLine(cellView.getLeft() + SPACE_SIZE, cellView.getBottom(), cellView.getRight() - SPACE_SIZE, cellView.getBottom(), mPaint);


            }
        }
    }

}
