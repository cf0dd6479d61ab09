/*
 * Binds the fragment_record layout to typed fields, so callers can reach its title bar, four radio
 * buttons with their group, list, three text views and chart view without repeated lookups. Both
 * inflate overloads inflate the layout and pass the root to bind. bind can also be called on a
 * root that was inflated elsewhere. It finds each child by id in a fixed order and throws at the
 * first absent one, so a returned binding has every field set.
 */
package com.zennevex.onbodydanisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.onbodydanisan.R;
import com.zennevex.onbodydanisan.view.LineHistogramChartView;

public final class FragmentRecordBinding implements ViewBinding {
   /**
    * getRoot returns this view, and bind fills it by casting the view it was given, so it is the
    * same object the caller passed in.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout clRecordTitle;

   @NonNull
   public final ImageView ivTitleRight;

   @NonNull
   public final RadioButton rbDay;

   @NonNull
   public final RadioButton rbMonth;

   @NonNull
   public final RadioButton rbWeek;

   @NonNull
   public final RadioButton rbYear;

   @NonNull
   public final RadioGroup rgHistory;

   @NonNull
   public final RecyclerView rvRecordData;

   @NonNull
   public final TextView tvRecordNoData;

   @NonNull
   public final TextView tvRecordNoDataChart;

   @NonNull
   public final TextView tvRecordYoungDataTips;

   @NonNull
   public final LineHistogramChartView viewRecordData;

   /**
    * Private, so bind is the only way to get an instance, and every field holds a child that bind
    * has already found to be non-null.
    */
   private FragmentRecordBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout clRecordTitle, @NonNull ImageView ivTitleRight,
       @NonNull RadioButton rbDay, @NonNull RadioButton rbMonth, @NonNull RadioButton rbWeek,
       @NonNull RadioButton rbYear, @NonNull RadioGroup rgHistory,
       @NonNull RecyclerView rvRecordData, @NonNull TextView tvRecordNoData,
       @NonNull TextView tvRecordNoDataChart, @NonNull TextView tvRecordYoungDataTips,
       @NonNull LineHistogramChartView viewRecordData) {
     this.rootView = rootView;
     this.clRecordTitle = clRecordTitle;
     this.ivTitleRight = ivTitleRight;
     this.rbDay = rbDay;
     this.rbMonth = rbMonth;
     this.rbWeek = rbWeek;
     this.rbYear = rbYear;
     this.rgHistory = rgHistory;
     this.rvRecordData = rvRecordData;
     this.tvRecordNoData = tvRecordNoData;
     this.tvRecordNoDataChart = tvRecordNoDataChart;
     this.tvRecordYoungDataTips = tvRecordYoungDataTips;
     this.viewRecordData = viewRecordData;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is passed only so the inflater can build layout params that fit it. False keeps
     // the inflater from attaching the root; that is left to the step below.
     View root = inflater.inflate(R.layout.fragment_record, parent, false);
     // When attachToParent is true the parent must be non-null, because it is used directly here.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentRecordBinding bind(@NonNull View rootView) {
     // Declared outside the labeled block so the code after it still knows which lookup failed.
     int id;
     // Any null lookup breaks out of this block to the throw below, and reaching the return means
     // all twelve views were found. Lookups run in field order, so if rb_day and rb_week are both
     // absent the error names rb_day.
     missingId: {
       id = R.id.cl_record_title;
       // Searches the descendants of rootView for the id and yields null when it is absent; each
       // check below turns that null into a break.
       ConstraintLayout clRecordTitle = ViewBindings.findChildViewById(rootView, id);
       if (clRecordTitle == null) {
         break missingId;
       }

       id = R.id.iv_title_right;
       ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
       if (ivTitleRight == null) {
         break missingId;
       }

       id = R.id.rb_day;
       RadioButton rbDay = ViewBindings.findChildViewById(rootView, id);
       if (rbDay == null) {
         break missingId;
       }

       id = R.id.rb_month;
       RadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
       if (rbMonth == null) {
         break missingId;
       }

       id = R.id.rb_week;
       RadioButton rbWeek = ViewBindings.findChildViewById(rootView, id);
       if (rbWeek == null) {
         break missingId;
       }

       id = R.id.rb_year;
       RadioButton rbYear = ViewBindings.findChildViewById(rootView, id);
       if (rbYear == null) {
         break missingId;
       }

       id = R.id.rg_history;
       RadioGroup rgHistory = ViewBindings.findChildViewById(rootView, id);
       if (rgHistory == null) {
         break missingId;
       }

       id = R.id.rv_record_data;
       RecyclerView rvRecordData = ViewBindings.findChildViewById(rootView, id);
       if (rvRecordData == null) {
         break missingId;
       }

       id = R.id.tv_record_no_data;
       TextView tvRecordNoData = ViewBindings.findChildViewById(rootView, id);
       if (tvRecordNoData == null) {
         break missingId;
       }

       id = R.id.tv_record_no_data_chart;
       TextView tvRecordNoDataChart = ViewBindings.findChildViewById(rootView, id);
       if (tvRecordNoDataChart == null) {
         break missingId;
       }

       id = R.id.tv_record_young_data_tips;
       TextView tvRecordYoungDataTips = ViewBindings.findChildViewById(rootView, id);
       if (tvRecordYoungDataTips == null) {
         break missingId;
       }

       id = R.id.view_record_data;
       LineHistogramChartView viewRecordData = ViewBindings.findChildViewById(rootView, id);
       if (viewRecordData == null) {
         break missingId;
       }

       // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
       // here with a ClassCastException.
       return new FragmentRecordBinding((ConstraintLayout) rootView, clRecordTitle, ivTitleRight,
           rbDay, rbMonth, rbWeek, rbYear, rgHistory, rvRecordData, tvRecordNoData,
           tvRecordNoDataChart, tvRecordYoungDataTips, viewRecordData);
     }
     // Turns the numeric id of the first missing view into its full resource name for the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
