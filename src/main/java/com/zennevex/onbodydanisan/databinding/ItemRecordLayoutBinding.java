/*
 * Binds the views of the item_record_layout resource to typed fields so callers reach them without
 * repeated lookups. Callers get an instance from one of the inflate overloads, which inflate the
 * layout and hand its root to bind, or they call bind directly on a view that is already inflated.
 * bind resolves each child by ID and fails fast on the first one that is absent. The private
 * constructor is reached only from bind, so every field is set once and is non-null afterward.
 */
package com.zennevex.onbodydanisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.onbodydanisan.R;

public final class ItemRecordLayoutBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the inflated layout, exposed only through getRoot; the public fields
   * are views found beneath it by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemBg;

  @NonNull
  public final LinearLayout llItemRecordData;

  @NonNull
  public final TextView tvItemRecordData;

  @NonNull
  public final TextView tvItemRecordStatus;

  @NonNull
  public final TextView tvItemRecordTitle;

  @NonNull
  public final TextView tvItemRecordUnit;

  private ItemRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemBg, @NonNull LinearLayout llItemRecordData,
      @NonNull TextView tvItemRecordData, @NonNull TextView tvItemRecordStatus,
      @NonNull TextView tvItemRecordTitle, @NonNull TextView tvItemRecordUnit) {
    this.rootView = rootView;
    this.clItemBg = clItemBg;
    this.llItemRecordData = llItemRecordData;
    this.tvItemRecordData = tvItemRecordData;
    this.tvItemRecordStatus = tvItemRecordStatus;
    this.tvItemRecordTitle = tvItemRecordTitle;
    this.tvItemRecordUnit = tvItemRecordUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater applies no container layout params to the root and nothing
    // is attached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so that attaching is decided only by attachToParent below.
    View root = inflater.inflate(R.layout.item_record_layout, parent, false);
    // parent is dereferenced here, so a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when a check breaks out, id still names the
      // view that was not found. For example, if tv_item_record_status is absent, the first three
      // lookups succeed and the error names tv_item_record_status.
      id = R.id.cl_item_bg;
      ConstraintLayout clItemBg = ViewBindings.findChildViewById(rootView, id);
      if (clItemBg == null) {
        break missingId;
      }

      id = R.id.ll_item_record_data;
      LinearLayout llItemRecordData = ViewBindings.findChildViewById(rootView, id);
      if (llItemRecordData == null) {
        break missingId;
      }

      id = R.id.tv_item_record_data;
      TextView tvItemRecordData = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecordData == null) {
        break missingId;
      }

      id = R.id.tv_item_record_status;
      TextView tvItemRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecordStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_record_title;
      TextView tvItemRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_record_unit;
      TextView tvItemRecordUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecordUnit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here, after all six children were found.
      return new ItemRecordLayoutBinding((ConstraintLayout) rootView, clItemBg, llItemRecordData,
          tvItemRecordData, tvItemRecordStatus, tvItemRecordTitle, tvItemRecordUnit);
    }
    // getResourceName expands the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
