/*
 * Binds the dialog_hint_data layout, a LinearLayout root with four TextViews and a plain View, to
 * final fields. inflate builds the tree and forwards its root to bind. bind resolves the five ids
 * in a fixed order and throws on the first one missing, so a returned binding always has every
 * field set.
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

public final class DialogHintDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHintDataCancel;

  @NonNull
  public final TextView tvHintDataContext;

  @NonNull
  public final TextView tvHintDataOk;

  @NonNull
  public final TextView tvHintDataTitle;

  /**
   * Declared as a View, so the lookup accepts any view type under v_hint_data_line.
   */
  @NonNull
  public final View vHintDataLine;

  private DialogHintDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHintDataCancel, @NonNull TextView tvHintDataContext,
      @NonNull TextView tvHintDataOk, @NonNull TextView tvHintDataTitle,
      @NonNull View vHintDataLine) {
    this.rootView = rootView;
    this.tvHintDataCancel = tvHintDataCancel;
    this.tvHintDataContext = tvHintDataContext;
    this.tvHintDataOk = tvHintDataOk;
    this.tvHintDataTitle = tvHintDataTitle;
    this.vHintDataLine = vHintDataLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with a null parent; the root's layout_* attributes are then
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the layout's own LinearLayout. addView below attaches it only
    // on request, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_hint_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintDataBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // id is rewritten before each lookup, so at a break it holds the missing child's id. The
    // lookup order is cancel, context, ok, title, line, so with both tv_hint_data_ok and
    // v_hint_data_line absent, only tv_hint_data_ok is named.
    missingId: {
      id = R.id.tv_hint_data_cancel;
      TextView tvHintDataCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDataCancel == null) {
        break missingId;
      }

      id = R.id.tv_hint_data_context;
      TextView tvHintDataContext = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDataContext == null) {
        break missingId;
      }

      id = R.id.tv_hint_data_ok;
      TextView tvHintDataOk = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDataOk == null) {
        break missingId;
      }

      id = R.id.tv_hint_data_title;
      TextView tvHintDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDataTitle == null) {
        break missingId;
      }

      id = R.id.v_hint_data_line;
      View vHintDataLine = ViewBindings.findChildViewById(rootView, id);
      if (vHintDataLine == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new DialogHintDataBinding((LinearLayout) rootView, tvHintDataCancel, tvHintDataContext,
          tvHintDataOk, tvHintDataTitle, vHintDataLine);
    }
    // Turns the numeric id of the missing child into its package:id/name resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
