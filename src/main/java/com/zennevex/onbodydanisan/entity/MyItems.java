/*
 * A plain holder for a list entry's icon, title text and value text.
 */
package com.zennevex.onbodydanisan.entity;

import android.graphics.drawable.Drawable;

public class MyItems {
    public Drawable icon;
    public String title;
    public String value;
}
