/*
 * Binds the history_two_grid_item layout, a ConstraintLayout with one LinearLayout and four text
 * views, to typed fields. Both inflate overloads inflate the layout and pass the root to bind.
 * bind checks the five children in order and either builds the binding or throws naming the first
 * missing one. Because the constructor is private, an instance exists only after all five lookups
 * have succeeded.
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

public final class HistoryTwoGridItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final LinearLayout llHtGiValue;

   @NonNull
   public final TextView tvHtGiStatus;

   @NonNull
   public final TextView tvHtGiType;

   @NonNull
   public final TextView tvHtGiUnit;

   @NonNull
   public final TextView tvHtGiValue;

   private HistoryTwoGridItemBinding(@NonNull ConstraintLayout rootView,
       @NonNull LinearLayout llHtGiValue, @NonNull TextView tvHtGiStatus,
       @NonNull TextView tvHtGiType, @NonNull TextView tvHtGiUnit, @NonNull TextView tvHtGiValue) {
     this.rootView = rootView;
     this.llHtGiValue = llHtGiValue;
     this.tvHtGiStatus = tvHtGiStatus;
     this.tvHtGiType = tvHtGiType;
     this.tvHtGiUnit = tvHtGiUnit;
     this.tvHtGiValue = tvHtGiValue;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static HistoryTwoGridItemBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static HistoryTwoGridItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is passed for layout params only; false leaves attaching to the addView below.
     View root = inflater.inflate(R.layout.history_two_grid_item, parent, false);
     // When attachToParent is true the parent is dereferenced directly, so it must be non-null.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static HistoryTwoGridItemBinding bind(@NonNull View rootView) {
     // Updated before every lookup so that, after a break, it names the view that failed.
     int id;
     missingId: {
       // Lookups run in this fixed order, and the first break ends the search. If ll_ht_gi_value
       // and tv_ht_gi_unit are both absent, only ll_ht_gi_value is reported.
       id = R.id.ll_ht_gi_value;
       LinearLayout llHtGiValue = ViewBindings.findChildViewById(rootView, id);
       if (llHtGiValue == null) {
         break missingId;
       }

       id = R.id.tv_ht_gi_status;
       TextView tvHtGiStatus = ViewBindings.findChildViewById(rootView, id);
       if (tvHtGiStatus == null) {
         break missingId;
       }

       id = R.id.tv_ht_gi_type;
       TextView tvHtGiType = ViewBindings.findChildViewById(rootView, id);
       if (tvHtGiType == null) {
         break missingId;
       }

       id = R.id.tv_ht_gi_unit;
       TextView tvHtGiUnit = ViewBindings.findChildViewById(rootView, id);
       if (tvHtGiUnit == null) {
         break missingId;
       }

       id = R.id.tv_ht_gi_value;
       TextView tvHtGiValue = ViewBindings.findChildViewById(rootView, id);
       if (tvHtGiValue == null) {
         break missingId;
       }

       // The cast requires the layout's root to be a ConstraintLayout.
       return new HistoryTwoGridItemBinding((ConstraintLayout) rootView, llHtGiValue, tvHtGiStatus,
           tvHtGiType, tvHtGiUnit, tvHtGiValue);
     }
     // getResourceName gives the package-qualified name of the id, in the form package:id/entry,
     // and that name goes into the exception message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
