/*
 * Binds the layout_edit_user_name_item layout to its EditText and TextView so callers can read and
 * set them directly. inflate creates the tree and passes the root to bind, which finds both
 * children by ID. bind throws naming the first absent one and otherwise builds the instance
 * through the private constructor.
 */
package com.zennevex.onbodydanisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.onbodydanisan.R;

public final class LayoutEditUserNameItemBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView tvUserName;

  private LayoutEditUserNameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etUserName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.etUserName = etUserName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditUserNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditUserNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent decides whether addView runs, and a null parent
    // with true throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_edit_user_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditUserNameItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // et_user_name is checked before tv_user_name, so a layout lacking both reports
      // et_user_name.
      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; anything else throws
      // ClassCastException.
      return new LayoutEditUserNameItemBinding((ConstraintLayout) rootView, etUserName, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
