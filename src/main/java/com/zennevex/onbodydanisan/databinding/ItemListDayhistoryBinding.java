/*
 * Binds the item_list_dayhistory layout, a ConstraintLayout holding three text views, to typed
 * fields. Both inflate overloads inflate the layout and pass the root to bind, which finds the
 * children in the order status, time, weight. bind returns a binding only when all three are
 * present and otherwise throws naming the first missing id.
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

public final class ItemListDayhistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeight;

  private ItemListDayhistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDayhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDayhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_list_dayhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDayhistoryBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still set to that view's id. If tv_time and
    // tv_weight are both absent, the error names tv_time.
    missingId: {
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemListDayhistoryBinding((ConstraintLayout) rootView, tvStatus, tvTime, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
