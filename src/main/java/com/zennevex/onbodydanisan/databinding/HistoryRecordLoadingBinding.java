/*
 * Binds the history_record_loading layout, a RelativeLayout root holding a loading image and a
 * text view, to typed fields. Both inflate overloads go through bind, which looks up the two
 * children by id and throws with the resource name of the first one missing. A returned binding
 * therefore has both views set.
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

public final class HistoryRecordLoadingBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final ImageView ivLoading;

   @NonNull
   public final TextView loadingText;

   private HistoryRecordLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoading,
       @NonNull TextView loadingText) {
     this.rootView = rootView;
     this.ivLoading = ivLoading;
     this.loadingText = loadingText;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static HistoryRecordLoadingBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static HistoryRecordLoadingBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing the parent with false gives the root layout params that fit the parent without
     // attaching it. The addView below does the attaching and needs a non-null parent.
     View root = inflater.inflate(R.layout.history_record_loading, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static HistoryRecordLoadingBinding bind(@NonNull View rootView) {
     int id;
     // Breaking out of this block skips the return, and id still holds the id that was not found.
     // iv_loading is checked before loading_text, so if both are absent the error names
     // iv_loading.
     missingId: {
       id = R.id.iv_loading;
       ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
       if (ivLoading == null) {
         break missingId;
       }

       id = R.id.loading_text;
       TextView loadingText = ViewBindings.findChildViewById(rootView, id);
       if (loadingText == null) {
         break missingId;
       }

       // The cast requires the inflated root to be a RelativeLayout.
       return new HistoryRecordLoadingBinding((RelativeLayout) rootView, ivLoading, loadingText);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
