/*
 * Binds the layout_my_items_header layout, linking a CircleImageView and two TextViews to typed
 * fields. inflate creates the views from the resource and defers to bind. bind can also wrap a
 * root inflated elsewhere, resolving the three IDs in order and throwing for the first one
 * missing. The private constructor only stores what bind found, so each field refers to a view
 * inside the given root.
 */
package com.zennevex.onbodydanisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.onbodydanisan.R;
import com.zennevex.onbodydanisan.ui.customview.CircleImageView;

public final class LayoutMyItemsHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; the binding holds the root and its children but no other state.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivMyHeaderLeft;

  @NonNull
  public final TextView tvMyHeaderTitle;

  @NonNull
  public final TextView tvMyUserIdTitle;

  private LayoutMyItemsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivMyHeaderLeft, @NonNull TextView tvMyHeaderTitle,
      @NonNull TextView tvMyUserIdTitle) {
    this.rootView = rootView;
    this.ivMyHeaderLeft = ivMyHeaderLeft;
    this.tvMyHeaderTitle = tvMyHeaderTitle;
    this.tvMyUserIdTitle = tvMyUserIdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyItemsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyItemsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_items_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyItemsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_my_header_left;
      // The found view is cast to CircleImageView, so iv_my_header_left must be declared with that
      // class in the layout or a ClassCastException follows.
      CircleImageView ivMyHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHeaderLeft == null) {
        break missingId;
      }

      id = R.id.tv_my_header_title;
      TextView tvMyHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_user_id_title;
      TextView tvMyUserIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyUserIdTitle == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast throws ClassCastException even though all
      // three children were found.
      return new LayoutMyItemsHeaderBinding((ConstraintLayout) rootView, ivMyHeaderLeft,
          tvMyHeaderTitle, tvMyUserIdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
