/*
 * A text cell that can be checked and shows android's checked state to its drawables, so a
 * state-list background or text color can react to it. While flagged as having data, it also draws
 * a white 1px line along its bottom edge. setChecked refreshes the drawable state only when the
 * value actually changes. setHasData asks for a redraw, and onDraw then uses the size that
 * onSizeChanged stored.
 */
package com.zennevex.onbodydanisan.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

public class CalendarCellView extends AppCompatTextView implements Checkable {

    /**
     * The one extra state merged in while the cell is checked.
     */
    private final static int[] CHECK_STATE = new int[]{
            android.R.attr.state_checked
    };
    private boolean isChecked;
    private boolean hasData;
    /**
     * width and height stay 0 until the first onSizeChanged, and onDraw positions the line from
     * them.
     */
    private int width;
    private int height;
    private Paint paint;

    public CalendarCellView(Context context) {
        super(context);
    }

    public CalendarCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarCellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        width = w;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasData) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(1);
            paint.setColor(Color.WHITE);
            // The 1px line fills the last pixel row and runs between the start and end padding.
            canvas.drawLine(getPaddingStart(), height - 0.5f, width - getPaddingEnd(), height - 0.5f, paint);
        }
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One slot beyond the caller's request is reserved so that mergeDrawableStates has room to
        // add state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECK_STATE);
        }
        return drawableState;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
        // postInvalidate may be called from any thread, unlike invalidate.
        postInvalidate();
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.isChecked != checked) {
            this.isChecked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void toggle() {
        setChecked(!isChecked);
    }
}
