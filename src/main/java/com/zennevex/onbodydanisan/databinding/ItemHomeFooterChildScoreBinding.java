/*
 * Binds the item_home_footer_child_score layout, a RelativeLayout with one image view and two text
 * views, to typed fields. It uses the ids iv_params_type, tv_params_state and tv_params_type, as
 * the plain footer child binding does, but needs no arrow or value view. bind finds the three
 * children in order and throws at the first absent one, so a returned binding has all three set.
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

public final class ItemHomeFooterChildScoreBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final ImageView ivParamsType;

   @NonNull
   public final TextView tvParamsState;

   @NonNull
   public final TextView tvParamsType;

   private ItemHomeFooterChildScoreBinding(@NonNull RelativeLayout rootView,
       @NonNull ImageView ivParamsType, @NonNull TextView tvParamsState,
       @NonNull TextView tvParamsType) {
     this.rootView = rootView;
     this.ivParamsType = ivParamsType;
     this.tvParamsState = tvParamsState;
     this.tvParamsType = tvParamsType;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ItemHomeFooterChildScoreBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemHomeFooterChildScoreBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent only supplies layout params here; false leaves attaching to the addView below,
     // which needs a non-null parent.
     View root = inflater.inflate(R.layout.item_home_footer_child_score, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ItemHomeFooterChildScoreBinding bind(@NonNull View rootView) {
     int id;
     // Each failed lookup breaks out with id set to that view's id. With iv_params_type present
     // but tv_params_state missing, the error names tv_params_state and tv_params_type is never
     // checked.
     missingId: {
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

       // The cast requires the layout's root to be a RelativeLayout.
       return new ItemHomeFooterChildScoreBinding((RelativeLayout) rootView, ivParamsType,
           tvParamsState, tvParamsType);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
