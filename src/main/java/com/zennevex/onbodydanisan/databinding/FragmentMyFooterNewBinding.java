/*
 * Holds typed references to the views of the fragment_my_footer_new layout, with the same flow as
 * FragmentMyFooterBinding: inflate inflates the layout and hands its root to bind. bind checks
 * every required child in a fixed order and wraps the included rows in their binding classes. It
 * builds the instance only if none is missing, and otherwise throws a NullPointerException naming
 * the first absent id. Compared with that class, faq and language are included
 * LayoutMyItemsBinding rows rather than TextViews, there is no languageTip, ll_beep is a
 * ConstraintLayout, and an ImageView with id img_beep_logo is also required.
 */
package com.zennevex.onbodydanisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.onbodydanisan.R;

public final class FragmentMyFooterNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts its argument to NestedScrollView,
   * so a layout with a different top element fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgBeepLogo;

  /**
   * Typed ConstraintLayout here, unlike the LinearLayout with the same id in
   * FragmentMyFooterBinding. A view of another type under ll_beep makes the assignment in bind
   * throw a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout llBeep;

  @NonNull
  public final LinearLayout llMyHeader;

  @NonNull
  public final LinearLayout llMyTwo;

  /**
   * Eleven item rows share LayoutMyItemsBinding. The header and version includes have their own
   * binding types, so code that works on the item rows cannot treat those two the same way.
   */
  @NonNull
  public final LayoutMyItemsBinding myItemAboutUs;

  @NonNull
  public final LayoutMyItemsBinding myItemDevice;

  /**
   * The faq and language rows are full item bindings here, so their text is set through the row's
   * inner views rather than on a single TextView.
   */
  @NonNull
  public final LayoutMyItemsBinding myItemFaq;

  @NonNull
  public final LayoutMyItemsBinding myItemFeedback;

  @NonNull
  public final LayoutMyItemsBinding myItemFitbit;

  @NonNull
  public final LayoutMyItemsBinding myItemFitness;

  @NonNull
  public final LayoutMyItemsHeaderBinding myItemHeader;

  @NonNull
  public final LayoutMyItemsBinding myItemLanguage;

  @NonNull
  public final LayoutMyItemsBinding myItemLogout;

  @NonNull
  public final LayoutMyItemsBinding myItemReminder;

  @NonNull
  public final LayoutMyItemsBinding myItemUnit;

  @NonNull
  public final LayoutMyItemsBinding myItemUsers;

  @NonNull
  public final LayoutMyItemVersionBinding myItemVersion;

  @NonNull
  public final Switch swBeepStatus;

  @NonNull
  public final TextView tvBeepTitle;

  /**
   * Private, so the only way to obtain an instance is bind, which supplies already verified views
   * in this parameter order.
   */
  private FragmentMyFooterNewBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgBeepLogo, @NonNull ConstraintLayout llBeep,
      @NonNull LinearLayout llMyHeader, @NonNull LinearLayout llMyTwo,
      @NonNull LayoutMyItemsBinding myItemAboutUs, @NonNull LayoutMyItemsBinding myItemDevice,
      @NonNull LayoutMyItemsBinding myItemFaq, @NonNull LayoutMyItemsBinding myItemFeedback,
      @NonNull LayoutMyItemsBinding myItemFitbit, @NonNull LayoutMyItemsBinding myItemFitness,
      @NonNull LayoutMyItemsHeaderBinding myItemHeader, @NonNull LayoutMyItemsBinding myItemLanguage,
      @NonNull LayoutMyItemsBinding myItemLogout, @NonNull LayoutMyItemsBinding myItemReminder,
      @NonNull LayoutMyItemsBinding myItemUnit, @NonNull LayoutMyItemsBinding myItemUsers,
      @NonNull LayoutMyItemVersionBinding myItemVersion, @NonNull Switch swBeepStatus,
      @NonNull TextView tvBeepTitle) {
    this.rootView = rootView;
    this.imgBeepLogo = imgBeepLogo;
    this.llBeep = llBeep;
    this.llMyHeader = llMyHeader;
    this.llMyTwo = llMyTwo;
    this.myItemAboutUs = myItemAboutUs;
    this.myItemDevice = myItemDevice;
    this.myItemFaq = myItemFaq;
    this.myItemFeedback = myItemFeedback;
    this.myItemFitbit = myItemFitbit;
    this.myItemFitness = myItemFitness;
    this.myItemHeader = myItemHeader;
    this.myItemLanguage = myItemLanguage;
    this.myItemLogout = myItemLogout;
    this.myItemReminder = myItemReminder;
    this.myItemUnit = myItemUnit;
    this.myItemUsers = myItemUsers;
    this.myItemVersion = myItemVersion;
    this.swBeepStatus = swBeepStatus;
    this.tvBeepTitle = tvBeepTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFooterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFooterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_footer_new, parent, false);
    if (attachToParent) {
      // The only use of parent, so passing null is harmless as long as attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFooterNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.img_beep_logo;
      ImageView imgBeepLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBeepLogo == null) {
        break missingId;
      }

      id = R.id.ll_beep;
      ConstraintLayout llBeep = ViewBindings.findChildViewById(rootView, id);
      if (llBeep == null) {
        break missingId;
      }

      id = R.id.ll_my_header;
      LinearLayout llMyHeader = ViewBindings.findChildViewById(rootView, id);
      if (llMyHeader == null) {
        break missingId;
      }

      id = R.id.ll_my_two;
      LinearLayout llMyTwo = ViewBindings.findChildViewById(rootView, id);
      if (llMyTwo == null) {
        break missingId;
      }

      id = R.id.my_item_about_us;
      View myItemAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (myItemAboutUs == null) {
        break missingId;
      }
      // The container view found for the include is passed to the included layout's own bind,
      // which runs only after the null check above succeeded.
      LayoutMyItemsBinding binding_myItemAboutUs = LayoutMyItemsBinding.bind(myItemAboutUs);

      id = R.id.my_item_device;
      View myItemDevice = ViewBindings.findChildViewById(rootView, id);
      if (myItemDevice == null) {
        break missingId;
      }
      LayoutMyItemsBinding binding_myItemDevice = LayoutMyItemsBinding.bind(myItemDevice);

      id = R.id.my_item_faq;
      View myItemFaq = ViewBindings.findChildViewById(rootView, id);
      if (myItemFaq == null) {
        break missingId;
      }
      LayoutMyItemsBinding binding_myItemFaq = LayoutMyItemsBinding.bind(myItemFaq);

      id = R.id.my_item_feedback;
      View myItemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (myItemFeedback == null) {
        break missingId;
      }
      LayoutMyItemsBinding binding_myItemFeedback = LayoutMyItemsBinding.bind(myItemFeedback);

      id = R.id.my_item_fitbit;
      View myItemFitbit = ViewBindings.findChildViewById(rootView, id);
      if (myItemFitbit == null) {
        break missingId;
      }
      LayoutMyItemsBinding binding_myItemFitbit = LayoutMyItemsBinding.bind(myItemFitbit);

      id = R.id.my_item_fitness;
      View myItemFitness = ViewBindings.findChildViewById(rootView, id);
      if (myItemFitness == null) {
        break missingId;
      }
      LayoutMyItemsBinding binding_myItemFitness = LayoutMyItemsBinding.bind(myItemFitness);

      id = R.id.my_item_header;
      View myItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (myItemHeader == null) {
        break missingId;
      }
      LayoutMyItemsHeaderBinding binding_myItemHeader = LayoutMyItemsHeaderBinding.bind(myItemHeader);

      id = R.id.my_item_language;
      View myItemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (myItemLanguage == null) {
        break missingId;
      }
      // New in this layout: the language entry is an include, so a missing my_item_language
      // container aborts bind just like any other row.
      LayoutMyItemsBinding binding_myItemLanguage = LayoutMyItemsBinding.bind(myItemLanguage);

      id = R.id.my_item_logout;
      View myItemLogout = ViewBindings.findChildViewById(rootView, id);
      if (myItemLogout == null) {
        break missingId;
      }
      LayoutMyItemsBinding binding_myItemLogout = LayoutMyItemsBinding.bind(myItemLogout);

      id = R.id.my_item_reminder;
      View myItemReminder = ViewBindings.findChildViewById(rootView, id);
      if (myItemReminder == null) {
        break missingId;
      }
      LayoutMyItemsBinding binding_myItemReminder = LayoutMyItemsBinding.bind(myItemReminder);

      id = R.id.my_item_unit;
      View myItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (myItemUnit == null) {
        break missingId;
      }
      LayoutMyItemsBinding binding_myItemUnit = LayoutMyItemsBinding.bind(myItemUnit);

      id = R.id.my_item_users;
      View myItemUsers = ViewBindings.findChildViewById(rootView, id);
      if (myItemUsers == null) {
        break missingId;
      }
      LayoutMyItemsBinding binding_myItemUsers = LayoutMyItemsBinding.bind(myItemUsers);

      id = R.id.my_item_version;
      View myItemVersion = ViewBindings.findChildViewById(rootView, id);
      if (myItemVersion == null) {
        break missingId;
      }
      LayoutMyItemVersionBinding binding_myItemVersion = LayoutMyItemVersionBinding.bind(myItemVersion);

      id = R.id.sw_beep_status;
      Switch swBeepStatus = ViewBindings.findChildViewById(rootView, id);
      if (swBeepStatus == null) {
        break missingId;
      }

      id = R.id.tv_beep_title;
      TextView tvBeepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBeepTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. Bindings created for includes earlier in a
      // failed attempt are dropped with it.
      return new FragmentMyFooterNewBinding((NestedScrollView) rootView, imgBeepLogo, llBeep,
          llMyHeader, llMyTwo, binding_myItemAboutUs, binding_myItemDevice, binding_myItemFaq,
          binding_myItemFeedback, binding_myItemFitbit, binding_myItemFitness, binding_myItemHeader,
          binding_myItemLanguage, binding_myItemLogout, binding_myItemReminder, binding_myItemUnit,
          binding_myItemUsers, binding_myItemVersion, swBeepStatus, tvBeepTitle);
    }
    // Runs only after a break. getResourceName turns id into a name like package:id/my_item_faq,
    // so a missing FAQ row throws "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
