/*
 * Binds the item_home_head layout, a RelativeLayout holding three text views, to typed fields. The
 * inflate overloads inflate the layout and pass the root to bind, which finds the three children
 * in order. bind returns a binding with all of them set or throws naming the first missing id.
 * bind can also wrap a root that was inflated elsewhere, as long as it has the same ids.
 */
package com.zennevex.onbodydanisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.onbodydanisan.R;

public final class ItemHomeHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHomeHeadItemData;

  @NonNull
  public final TextView tvHomeHeadItemState;

  @NonNull
  public final TextView tvHomeHeadItemUnit;

  private ItemHomeHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvHomeHeadItemData, @NonNull TextView tvHomeHeadItemState,
      @NonNull TextView tvHomeHeadItemUnit) {
    this.rootView = rootView;
    this.tvHomeHeadItemData = tvHomeHeadItemData;
    this.tvHomeHeadItemState = tvHomeHeadItemState;
    this.tvHomeHeadItemUnit = tvHomeHeadItemUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root fitting layout params without attaching it.
    // When attachToParent is true the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it pointing at the absent view. The
    // order is data, then state, then unit.
    missingId: {
      id = R.id.tv_home_head_item_data;
      TextView tvHomeHeadItemData = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHeadItemData == null) {
        break missingId;
      }

      id = R.id.tv_home_head_item_state;
      TextView tvHomeHeadItemState = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHeadItemState == null) {
        break missingId;
      }

      id = R.id.tv_home_head_item_unit;
      TextView tvHomeHeadItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHeadItemUnit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ItemHomeHeadBinding((RelativeLayout) rootView, tvHomeHeadItemData,
          tvHomeHeadItemState, tvHomeHeadItemUnit);
    }
    // Builds the message from the resource name of the id that failed, for example the
    // tv_home_head_item_unit entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
