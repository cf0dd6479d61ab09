/*
 * A button that centers its text together with a left or right compound drawable, where a plain
 * button would keep the drawable at the edge. Before the normal draw, onDraw adds the text width,
 * the drawable padding and the drawable width, then shifts the canvas so that block sits in the
 * middle.
 */
package com.zennevex.onbodydanisan.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class DrawableButton extends AppCompatButton {

    public DrawableButton(Context context) {
        this(context, null);
    }

    public DrawableButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable drawableLeft = drawables[0];
        Drawable drawableRight = drawables[2];

        // required width
        float textWidth = 0;
        float drawableWidth = 0;
        float width = 0;

        // With no left or right drawable the button draws as usual. If both are present, only the
        // left one is counted.
        if (drawableLeft != null || drawableRight != null) {
            textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();

            if (drawableLeft != null) {

                drawableWidth = drawableLeft.getIntrinsicWidth();
                width = textWidth + drawablePadding + drawableWidth;

            } else if (drawableRight != null) {

                drawableWidth = drawableRight.getIntrinsicWidth();
                width = textWidth + drawablePadding + drawableWidth;
                setPadding(0, 0, (int) (getWidth() - width), 0);
            }
            // Example: a button 300 wide with text 100, padding 10 and drawable 40 gives a block
            // width of 150 and a shift of 75.
            canvas.translate((getWidth() - width) / 2.0f, 0);
        }
        super.onDraw(canvas);
    }
}
