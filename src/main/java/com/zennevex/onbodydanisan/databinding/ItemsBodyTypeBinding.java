/*
 * Gives typed access to the views of the items_body_type layout. The inflate overloads create the
 * view tree and pass its root to bind, which resolves three children by ID and builds the instance
 * through the private constructor. A caller that already holds an inflated root can call bind
 * alone, and either path yields a binding whose fields are all non-null or throws.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.onbodydanisan.R;

public final class ItemsBodyTypeBinding implements ViewBinding {
  /**
   * Root ConstraintLayout returned by getRoot; the three public fields are looked up beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline itemBodyTypeGl;

  @NonNull
  public final ImageView ivBodyType;

  @NonNull
  public final TextView tvBodyType;

  private ItemsBodyTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline itemBodyTypeGl, @NonNull ImageView ivBodyType,
      @NonNull TextView tvBodyType) {
    this.rootView = rootView;
    this.itemBodyTypeGl = itemBodyTypeGl;
    this.ivBodyType = ivBodyType;
    this.tvBodyType = tvBodyType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsBodyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsBodyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the inflater is never told to
    // attach; attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.items_body_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsBodyTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in the order written and stop at the first miss, e.g. a layout lacking
      // iv_body_type fails with that name even if tv_body_type is also absent.
      id = R.id.item_body_type_gl;
      Guideline itemBodyTypeGl = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyTypeGl == null) {
        break missingId;
      }

      id = R.id.iv_body_type;
      ImageView ivBodyType = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyType == null) {
        break missingId;
      }

      id = R.id.tv_body_type;
      TextView tvBodyType = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyType == null) {
        break missingId;
      }

      return new ItemsBodyTypeBinding((ConstraintLayout) rootView, itemBodyTypeGl, ivBodyType,
          tvBodyType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
