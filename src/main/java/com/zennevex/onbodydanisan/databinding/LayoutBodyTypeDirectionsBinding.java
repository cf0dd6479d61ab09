/*
 * Binds the layout_body_type_directions layout, whose root is a NestedScrollView, to ten typed
 * child fields covering images, a LinearLayout, a RecyclerView and text views. Instances come from
 * bind, either directly on an existing root or through the inflate overloads that inflate the
 * resource first. bind resolves every child before constructing anything, so it never returns a
 * partly filled binding. The first absent ID aborts with a NullPointerException naming it.
 */
package com.zennevex.onbodydanisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.onbodydanisan.R;

public final class LayoutBodyTypeDirectionsBinding implements ViewBinding {
  /**
   * The root here is a NestedScrollView rather than a ConstraintLayout, so getRoot and the cast in
   * bind use that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBodyType;

  @NonNull
  public final LinearLayout llAdChildSuggest;

  @NonNull
  public final RecyclerView rvBodyType;

  @NonNull
  public final TextView tvAdChildSuggest;

  @NonNull
  public final TextView tvAdChildSuggestTitle;

  @NonNull
  public final TextView tvAllType;

  @NonNull
  public final TextView tvBfr;

  @NonNull
  public final TextView tvBodyType;

  @NonNull
  public final TextView tvRom;

  @NonNull
  public final ImageView typeBodyColorArrow;

  private LayoutBodyTypeDirectionsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivBodyType, @NonNull LinearLayout llAdChildSuggest,
      @NonNull RecyclerView rvBodyType, @NonNull TextView tvAdChildSuggest,
      @NonNull TextView tvAdChildSuggestTitle, @NonNull TextView tvAllType, @NonNull TextView tvBfr,
      @NonNull TextView tvBodyType, @NonNull TextView tvRom, @NonNull ImageView typeBodyColorArrow) {
    this.rootView = rootView;
    this.ivBodyType = ivBodyType;
    this.llAdChildSuggest = llAdChildSuggest;
    this.rvBodyType = rvBodyType;
    this.tvAdChildSuggest = tvAdChildSuggest;
    this.tvAdChildSuggestTitle = tvAdChildSuggestTitle;
    this.tvAllType = tvAllType;
    this.tvBfr = tvBfr;
    this.tvBodyType = tvBodyType;
    this.tvRom = tvRom;
    this.typeBodyColorArrow = typeBodyColorArrow;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyTypeDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container layout params are applied to the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyTypeDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false splits the work in two: the layout params come from parent, and
    // attachment happens only through addView when attachToParent asks for it.
    View root = inflater.inflate(R.layout.layout_body_type_directions, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyTypeDirectionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Ten lookups follow in the order written. For example, if tv_bfr is missing, the six before
      // it succeed, id is left at R.id.tv_bfr, the exception names that ID, and the later views
      // are not examined.
      id = R.id.iv_body_type;
      ImageView ivBodyType = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyType == null) {
        break missingId;
      }

      id = R.id.ll_ad_child_suggest;
      LinearLayout llAdChildSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llAdChildSuggest == null) {
        break missingId;
      }

      id = R.id.rv_body_type;
      // Assigning to a typed local casts the found view, so an ID pointing at a view of another
      // class throws ClassCastException rather than the missing-view error.
      RecyclerView rvBodyType = ViewBindings.findChildViewById(rootView, id);
      if (rvBodyType == null) {
        break missingId;
      }

      id = R.id.tv_ad_child_suggest;
      TextView tvAdChildSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvAdChildSuggest == null) {
        break missingId;
      }

      id = R.id.tv_ad_child_suggest_title;
      TextView tvAdChildSuggestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdChildSuggestTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_type;
      TextView tvAllType = ViewBindings.findChildViewById(rootView, id);
      if (tvAllType == null) {
        break missingId;
      }

      id = R.id.tv_bfr;
      TextView tvBfr = ViewBindings.findChildViewById(rootView, id);
      if (tvBfr == null) {
        break missingId;
      }

      id = R.id.tv_body_type;
      TextView tvBodyType = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyType == null) {
        break missingId;
      }

      id = R.id.tv_rom;
      TextView tvRom = ViewBindings.findChildViewById(rootView, id);
      if (tvRom == null) {
        break missingId;
      }

      id = R.id.type_body_color_arrow;
      ImageView typeBodyColorArrow = ViewBindings.findChildViewById(rootView, id);
      if (typeBodyColorArrow == null) {
        break missingId;
      }

      // rootView is cast to NestedScrollView here; a root of another type throws
      // ClassCastException after all children were found.
      return new LayoutBodyTypeDirectionsBinding((NestedScrollView) rootView, ivBodyType,
          llAdChildSuggest, rvBodyType, tvAdChildSuggest, tvAdChildSuggestTitle, tvAllType, tvBfr,
          tvBodyType, tvRom, typeBodyColorArrow);
    }
    // getResourceName expands the integer ID into its package:type/entry form so the message names
    // the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
