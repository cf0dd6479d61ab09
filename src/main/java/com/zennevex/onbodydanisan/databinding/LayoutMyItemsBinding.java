/*
 * Binds the layout_my_items layout to two ImageViews and two TextViews held as public final
 * fields. Creation always passes through bind: the inflate overloads inflate the resource and hand
 * over its root. bind locates each child under that root by ID and fails on the first one that is
 * absent. A caller holding the binding reaches the container via getRoot and the children via the
 * fields.
 */
package com.zennevex.onbodydanisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.onbodydanisan.R;

public final class LayoutMyItemsBinding implements ViewBinding {
  /**
   * Private so the root is exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMyLeft;

  @NonNull
  public final ImageView ivMyRight;

  @NonNull
  public final TextView tvMyTitle;

  @NonNull
  public final TextView tvMyValue;

  private LayoutMyItemsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMyLeft,
      @NonNull ImageView ivMyRight, @NonNull TextView tvMyTitle, @NonNull TextView tvMyValue) {
    this.rootView = rootView;
    this.ivMyLeft = ivMyLeft;
    this.ivMyRight = ivMyRight;
    this.tvMyTitle = tvMyTitle;
    this.tvMyValue = tvMyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent's layout params on the root without adding
    // it; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_my_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyItemsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Four lookups run in order. For example, with iv_my_right absent, iv_my_left is found, id
      // becomes R.id.iv_my_right, and the exception names it.
      id = R.id.iv_my_left;
      ImageView ivMyLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLeft == null) {
        break missingId;
      }

      id = R.id.iv_my_right;
      ImageView ivMyRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMyRight == null) {
        break missingId;
      }

      id = R.id.tv_my_title;
      TextView tvMyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_value;
      TextView tvMyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMyValue == null) {
        break missingId;
      }

      return new LayoutMyItemsBinding((ConstraintLayout) rootView, ivMyLeft, ivMyRight, tvMyTitle,
          tvMyValue);
    }
    // Only reached via break; a successful lookup of all four views returns from inside the block
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
