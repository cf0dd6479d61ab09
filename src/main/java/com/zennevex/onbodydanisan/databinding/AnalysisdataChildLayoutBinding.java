/*
 * Binds the views of the analysisdata_child_layout resource, whose root must be a LinearLayout, to
 * one final field each, so callers reach all twelve child views without doing lookups of their
 * own. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * every child id in a fixed order and fails on the first one that is absent. A built instance only
 * holds references and never changes after construction.
 */
package com.zennevex.onbodydanisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.onbodydanisan.R;

/**
 * Instances come only from bind, because the constructor is private; every field is set once and
 * never reassigned.
 */
public final class AnalysisdataChildLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so it is the same object
   * that was passed to bind or produced by inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdChildLogo;

  @NonNull
  public final LinearLayout llAdChildLogoTitle;

  /**
   * Declared as a ConstraintLayout; the generic lookup in bind is cast to this type on assignment,
   * so a view of another type under ll_ad_child_value_title throws ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout llAdChildValueTitle;

  @NonNull
  public final ScrollView svSuggest;

  @NonNull
  public final TextView tvAdChildExplain;

  @NonNull
  public final TextView tvAdChildName;

  @NonNull
  public final TextView tvAdChildStatus;

  @NonNull
  public final TextView tvAdChildSuggest;

  @NonNull
  public final TextView tvAdChildSuggestTitle;

  @NonNull
  public final TextView tvAdChildValue;

  @NonNull
  public final TextView tvAdChildValueBig;

  @NonNull
  public final TextView tvAdChildValueBigUnit;

  /**
   * Receives views that bind has already checked for null; it does no checks of its own.
   */
  private AnalysisdataChildLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdChildLogo, @NonNull LinearLayout llAdChildLogoTitle,
      @NonNull ConstraintLayout llAdChildValueTitle, @NonNull ScrollView svSuggest,
      @NonNull TextView tvAdChildExplain, @NonNull TextView tvAdChildName,
      @NonNull TextView tvAdChildStatus, @NonNull TextView tvAdChildSuggest,
      @NonNull TextView tvAdChildSuggestTitle, @NonNull TextView tvAdChildValue,
      @NonNull TextView tvAdChildValueBig, @NonNull TextView tvAdChildValueBigUnit) {
    this.rootView = rootView;
    this.ivAdChildLogo = ivAdChildLogo;
    this.llAdChildLogoTitle = llAdChildLogoTitle;
    this.llAdChildValueTitle = llAdChildValueTitle;
    this.svSuggest = svSuggest;
    this.tvAdChildExplain = tvAdChildExplain;
    this.tvAdChildName = tvAdChildName;
    this.tvAdChildStatus = tvAdChildStatus;
    this.tvAdChildSuggest = tvAdChildSuggest;
    this.tvAdChildSuggestTitle = tvAdChildSuggestTitle;
    this.tvAdChildValue = tvAdChildValue;
    this.tvAdChildValueBig = tvAdChildValueBig;
    this.tvAdChildValueBigUnit = tvAdChildValueBigUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the XML root are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static AnalysisdataChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisdataChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes this call return the layout's own root rather than
    // parent, while a non-null parent still supplies the root's layout params. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.analysisdata_child_layout, parent, false);
    // A true flag with a null parent throws NullPointerException here, after inflation has already
    // happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are found with ViewBindings.findChildViewById, which searches rootView's children and
   * their descendants; only these twelve ids and the root's type are checked.
   */
  @NonNull
  public static AnalysisdataChildLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // id is overwritten before every lookup, so when a break leaves the block it still holds the
    // id of the child that came back null. Lookups run in declaration order and stop at the first
    // miss: with tv_ad_child_name and tv_ad_child_value both absent, only tv_ad_child_name is
    // reported.
    missingId: {
      id = R.id.iv_ad_child_logo;
      ImageView ivAdChildLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAdChildLogo == null) {
        break missingId;
      }

      id = R.id.ll_ad_child_logo_title;
      LinearLayout llAdChildLogoTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAdChildLogoTitle == null) {
        break missingId;
      }

      id = R.id.ll_ad_child_value_title;
      ConstraintLayout llAdChildValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAdChildValueTitle == null) {
        break missingId;
      }

      id = R.id.sv_suggest;
      ScrollView svSuggest = ViewBindings.findChildViewById(rootView, id);
      if (svSuggest == null) {
        break missingId;
      }

      id = R.id.tv_ad_child_explain;
      TextView tvAdChildExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvAdChildExplain == null) {
        break missingId;
      }

      id = R.id.tv_ad_child_name;
      TextView tvAdChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdChildName == null) {
        break missingId;
      }

      id = R.id.tv_ad_child_status;
      TextView tvAdChildStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAdChildStatus == null) {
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

      id = R.id.tv_ad_child_value;
      TextView tvAdChildValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAdChildValue == null) {
        break missingId;
      }

      id = R.id.tv_ad_child_value_big;
      TextView tvAdChildValueBig = ViewBindings.findChildViewById(rootView, id);
      if (tvAdChildValueBig == null) {
        break missingId;
      }

      id = R.id.tv_ad_child_value_big_unit;
      TextView tvAdChildValueBigUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAdChildValueBigUnit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new AnalysisdataChildLayoutBinding((LinearLayout) rootView, ivAdChildLogo,
          llAdChildLogoTitle, llAdChildValueTitle, svSuggest, tvAdChildExplain, tvAdChildName,
          tvAdChildStatus, tvAdChildSuggest, tvAdChildSuggestTitle, tvAdChildValue,
          tvAdChildValueBig, tvAdChildValueBigUnit);
    }
    // Reached only through a break. The resource name has the package:type/entry form, giving a
    // message like Missing required view with ID: pkg:id/sv_suggest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
