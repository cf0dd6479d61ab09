/*
 * A GridView that grows to the full height of all its rows and draws inset separator lines in the
 * theme color. dispatchDraw counts rows by rounding the child count over the columns up. Each cell
 * gets a bottom line unless it is in the last row, and a right line unless it is in the last
 * column. The last cell of a completely filled grid gets neither.
 */
package com.zennevex.onbodydanisan.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.zennevex.onbodydanisan.R;

public class NestGridView extends GridView {

    private int gap;
    private int numRows;//行数
    private View childView;
    private Paint paint;

    public NestGridView(Context context) {
        this(context, null);
    }

    public NestGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = 20;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(1);
        paint.setColor(getResources().getColor(R.color.theme_color));
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Example: 7 cells in 3 columns gives 2, raised to 3 below; cell 7, alone in the last row,
        // then gets only a right line.
        numRows = getChildCount()/ getNumColumns();
        // 如果行数因为除不尽的时候要向上取整
        if (getChildCount()% getNumColumns() != 0) {
            numRows++;
        }
        for (int i = 0; i< getChildCount(); i++) {
            childView = getChildAt(i);
            // 从上往下每一行的最后一个格子需要把下边框画出来
            if ((i + 1) % getNumColumns() == 0 && (i + 1) != getChildCount()) {
                canvas.drawLine(childView.getLeft() + gap, childView.getBottom(), childView.getRight() - gap, childView.getBottom(), paint);
            }
            // 最后一行的格子，需要把当前位置的格子的右边框画出来
            else if ((i + 1) / getNumColumns() == numRows - 1 && (i + 1) % getNumColumns() != 0) {
                canvas.drawLine(childView.getRight(), childView.getTop() + gap, childView.getRight(), childView.getBottom() - gap, paint);
            } else if ((i + 1) != getChildCount()) {
                canvas.drawLine(childView.getLeft() + gap, childView.getBottom(), childView.getRight() - gap, childView.getBottom(), paint);
                canvas.drawLine(childView.getRight(), childView.getTop() + gap, childView.getRight(), childView.getBottom() - gap, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A measure spec keeps its size in 30 bits, so Integer.MAX_VALUE >> 2 is the largest
        // AT_MOST size it can carry. The grid then measures every row, so it can sit at full
        // height inside a scrolling parent.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

}
