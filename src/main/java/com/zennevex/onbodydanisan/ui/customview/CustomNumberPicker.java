/*
 * A NumberPicker whose text-entry child is restyled to 10sp in the theme color as soon as it is
 * added. Each of the three overridden addView overloads lets the framework attach the child first
 * and then passes it to updateView.
 */
package com.zennevex.onbodydanisan.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.zennevex.onbodydanisan.R;
import com.zennevex.onbodydanisan.utils.UtilsSundry;

public class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomNumberPicker(Context context) {
        super(context);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        updateView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
    }

    public void updateView(View child) {
        // Children that are not EditText instances are left unchanged. updateView is public, so it
        // can also be run again on a child that is already attached.
        if (child instanceof EditText) {
            EditText editText = (EditText) child;
            // sp2px gives pixels, so the size is set in px and the text is scaled once.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilsSundry.sp2px(getContext(), 10));
            editText.setTextColor(getResources().getColor(R.color.theme_color));
        }
    }
}
