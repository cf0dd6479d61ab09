/*
 * Binds a content_header layout that is inflated directly into a caller-supplied ViewGroup. It
 * exposes fourteen child views as final fields: two ConstraintLayouts, three ImageViews, a
 * LinearLayout, a RecyclerView and seven TextViews. inflate appends the layout's views to parent
 * and binds parent itself, so getRoot returns the container the caller passed. bind can also be
 * used on an existing view; it resolves all fourteen ids in a fixed order and throws on the first
 * that is missing.
 */
package com.zennevex.onbodydanisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.onbodydanisan.R;

/**
 * Constructed only from bind; the private constructor stores references and performs no checks.
 */
public final class ContentHeaderBinding implements ViewBinding {
  /**
   * Holds whatever view bind received, without a cast. After inflate this is the parent container,
   * which may also hold other children besides the header's.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clHomeAdultTop;

  @NonNull
  public final ConstraintLayout clHomeAdultVs;

  @NonNull
  public final ImageView imgHomeAdultVoice;

  @NonNull
  public final ImageView imgMainTitleIc;

  @NonNull
  public final ImageView ivWeightingState;

  @NonNull
  public final LinearLayout llMainTitle;

  @NonNull
  public final RecyclerView rvHomeHeader;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWeightData;

  @NonNull
  public final TextView tvWeightStatus;

  @NonNull
  public final TextView tvWeightTime;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final TextView txt1;

  private ContentHeaderBinding(@NonNull View rootView, @NonNull ConstraintLayout clHomeAdultTop,
      @NonNull ConstraintLayout clHomeAdultVs, @NonNull ImageView imgHomeAdultVoice,
      @NonNull ImageView imgMainTitleIc, @NonNull ImageView ivWeightingState,
      @NonNull LinearLayout llMainTitle, @NonNull RecyclerView rvHomeHeader,
      @NonNull TextView tvMainTitle, @NonNull TextView tvTemp, @NonNull TextView tvWeightData,
      @NonNull TextView tvWeightStatus, @NonNull TextView tvWeightTime,
      @NonNull TextView tvWeightUnit, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.clHomeAdultTop = clHomeAdultTop;
    this.clHomeAdultVs = clHomeAdultVs;
    this.imgHomeAdultVoice = imgHomeAdultVoice;
    this.imgMainTitleIc = imgMainTitleIc;
    this.ivWeightingState = ivWeightingState;
    this.llMainTitle = llMainTitle;
    this.rvHomeHeader = rvHomeHeader;
    this.tvMainTitle = tvMainTitle;
    this.tvTemp = tvTemp;
    this.tvWeightData = tvWeightData;
    this.tvWeightStatus = tvWeightStatus;
    this.tvWeightTime = tvWeightTime;
    this.tvWeightUnit = tvWeightUnit;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without parent and no attach flag; the views are always added to parent.
   */
  @NonNull
  public static ContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime; this check makes the failure explicit before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the return value is not needed, because bind works on
    // parent directly.
    inflater.inflate(R.layout.content_header, parent);
    return bind(parent);
  }

  /**
   * Lookups search below rootView, so this also works on a container that already holds the
   * header's views, without inflating again.
   */
  @NonNull
  public static ContentHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // id is reassigned before each lookup, so at a break it names the child that was not found.
    // For example, if tv_temp and txt1 are both absent, only tv_temp is reported, because it is
    // looked up first.
    missingId: {
      id = R.id.cl_home_adult_top;
      ConstraintLayout clHomeAdultTop = ViewBindings.findChildViewById(rootView, id);
      if (clHomeAdultTop == null) {
        break missingId;
      }

      id = R.id.cl_home_adult_vs;
      ConstraintLayout clHomeAdultVs = ViewBindings.findChildViewById(rootView, id);
      if (clHomeAdultVs == null) {
        break missingId;
      }

      id = R.id.img_home_adult_voice;
      ImageView imgHomeAdultVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeAdultVoice == null) {
        break missingId;
      }

      id = R.id.img_main_title_ic;
      ImageView imgMainTitleIc = ViewBindings.findChildViewById(rootView, id);
      if (imgMainTitleIc == null) {
        break missingId;
      }

      id = R.id.iv_weighting_state;
      ImageView ivWeightingState = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightingState == null) {
        break missingId;
      }

      id = R.id.ll_main_title;
      LinearLayout llMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMainTitle == null) {
        break missingId;
      }

      id = R.id.rv_home_header;
      RecyclerView rvHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeHeader == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_weight_data;
      TextView tvWeightData = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightData == null) {
        break missingId;
      }

      id = R.id.tv_weight_status;
      TextView tvWeightStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightStatus == null) {
        break missingId;
      }

      id = R.id.tv_weight_time;
      TextView tvWeightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTime == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // No cast of rootView is made, so any View can serve as root as long as all fourteen
      // children exist below it.
      return new ContentHeaderBinding(rootView, clHomeAdultTop, clHomeAdultVs, imgHomeAdultVoice,
          imgMainTitleIc, ivWeightingState, llMainTitle, rvHomeHeader, tvMainTitle, tvTemp,
          tvWeightData, tvWeightStatus, tvWeightTime, tvWeightUnit, txt1);
    }
    // Reached only by a break. getResourceName yields package:type/entry text, so the message
    // reads like Missing required view with ID: pkg:id/tv_weight_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
