/*
 * Binds the canzhao_list_item layout, a LinearLayout root holding one TextView, so a caller gets
 * both the root and tvCanzhaoItem from a single inflate or bind call; bind throws if
 * tv_canzhao_item is absent.
 */
package com.zennevex.onbodydanisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.onbodydanisan.R;

public final class CanzhaoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCanzhaoItem;

  private CanzhaoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCanzhaoItem) {
    this.rootView = rootView;
    this.tvCanzhaoItem = tvCanzhaoItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CanzhaoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanzhaoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, so root stays the item's own view; passing parent
    // still lets it resolve the root's layout params.
    View root = inflater.inflate(R.layout.canzhao_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanzhaoListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_canzhao_item;
      TextView tvCanzhaoItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCanzhaoItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new CanzhaoListItemBinding((LinearLayout) rootView, tvCanzhaoItem);
    }
    // Only reached when tv_canzhao_item is missing; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
