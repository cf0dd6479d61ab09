/*
 * Binds the item_home_footer_child layout, a RelativeLayout root with two image views and three
 * text views, to typed fields. Both inflate overloads end in bind, which looks up the five
 * children in field order and builds the binding only once all are found; otherwise it throws
 * naming the first missing id. Unlike the score variant below, it also requires iv_params_arrow
 * and tv_params_value.
 */
package com.zennevex.onbodydanisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.onbodydanisan.R;

public final class ItemHomeFooterChildBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final ImageView ivParamsArrow;

   @NonNull
   public final ImageView ivParamsType;

   @NonNull
   public final TextView tvParamsState;

   @NonNull
   public final TextView tvParamsType;

   @NonNull
   public final TextView tvParamsValue;

   private ItemHomeFooterChildBinding(@NonNull RelativeLayout rootView,
       @NonNull ImageView ivParamsArrow, @NonNull ImageView ivParamsType,
       @NonNull TextView tvParamsState, @NonNull TextView tvParamsType,
       @NonNull TextView tvParamsValue) {
     this.rootView = rootView;
     this.ivParamsArrow = ivParamsArrow;
     this.ivParamsType = ivParamsType;
     this.tvParamsState = tvParamsState;
     this.tvParamsType = tvParamsType;
     this.tvParamsValue = tvParamsValue;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ItemHomeFooterChildBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemHomeFooterChildBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is used for layout params only; attaching is done by addView below, which needs
     // a non-null parent.
     View root = inflater.inflate(R.layout.item_home_footer_child, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ItemHomeFooterChildBinding bind(@NonNull View rootView) {
     int id;
     // Any null result breaks to the throw below. If only tv_params_value is absent, the first
     // four lookups pass and the error names tv_params_value.
     missingId: {
       id = R.id.iv_params_arrow;
       ImageView ivParamsArrow = ViewBindings.findChildViewById(rootView, id);
       if (ivParamsArrow == null) {
         break missingId;
       }

       id = R.id.iv_params_type;
       ImageView ivParamsType = ViewBindings.findChildViewById(rootView, id);
       if (ivParamsType == null) {
         break missingId;
       }

       id = R.id.tv_params_state;
       TextView tvParamsState = ViewBindings.findChildViewById(rootView, id);
       if (tvParamsState == null) {
         break missingId;
       }

       id = R.id.tv_params_type;
       TextView tvParamsType = ViewBindings.findChildViewById(rootView, id);
       if (tvParamsType == null) {
         break missingId;
       }

       id = R.id.tv_params_value;
       TextView tvParamsValue = ViewBindings.findChildViewById(rootView, id);
       if (tvParamsValue == null) {
         break missingId;
       }

       // The cast requires the layout's root to be a RelativeLayout.
       return new ItemHomeFooterChildBinding((RelativeLayout) rootView, ivParamsArrow, ivParamsType,
           tvParamsState, tvParamsType, tvParamsValue);
     }
     // Converts the id of the first missing view into its resource name so the message names the
     // view rather than a raw number.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
