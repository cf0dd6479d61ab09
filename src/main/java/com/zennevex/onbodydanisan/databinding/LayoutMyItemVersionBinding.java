/*
 * Exposes the three children of layout_my_item_version, an image and two text views, as typed
 * fields on a binding built by bind. The inflate overloads differ only in whether a parent is
 * given and whether the root is added to it. Both end in bind, which either returns a fully
 * populated binding or throws naming the first ID it could not find.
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

public final class LayoutMyItemVersionBinding implements ViewBinding {
  /**
   * Root view for the layout; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMyLeft;

  @NonNull
  public final TextView tvMyTitle;

  @NonNull
  public final TextView tvMyValue;

  private LayoutMyItemVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMyLeft, @NonNull TextView tvMyTitle, @NonNull TextView tvMyValue) {
    this.rootView = rootView;
    this.ivMyLeft = ivMyLeft;
    this.tvMyTitle = tvMyTitle;
    this.tvMyValue = tvMyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyItemVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyItemVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the addView below performs the attach when
    // it is requested.
    View root = inflater.inflate(R.layout.layout_my_item_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyItemVersionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Checks run iv_my_left, tv_my_title, tv_my_value; e.g. a missing tv_my_title leaves id
      // there and tv_my_value is never searched.
      id = R.id.iv_my_left;
      ImageView ivMyLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLeft == null) {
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

      return new LayoutMyItemVersionBinding((ConstraintLayout) rootView, ivMyLeft, tvMyTitle,
          tvMyValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
