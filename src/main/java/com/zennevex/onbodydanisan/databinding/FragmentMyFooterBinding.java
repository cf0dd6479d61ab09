/*
 * Holds typed references to the views of the fragment_my_footer layout, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds each required child by id, wraps each included sub-layout in that layout's own
 * binding class, and calls the private constructor only when every lookup succeeded. A missing
 * view stops bind with a NullPointerException naming that id, so a returned instance never carries
 * a null field. All fields are final and set once, so the binding describes the view tree as it
 * was when bound.
 */
package com.zennevex.onbodydanisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.onbodydanisan.R;

public final class FragmentMyFooterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts the view it is given to
   * NestedScrollView, so a layout whose top element has another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * These three plain TextViews sit in this layout directly; FragmentMyFooterNewBinding replaces
   * faq and language with included item rows.
   */
  @NonNull
  public final TextView faq;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView languageTip;

  @NonNull
  public final LinearLayout llBeep;

  @NonNull
  public final LinearLayout llMyHeader;

  @NonNull
  public final LinearLayout llMyTwo;

  /**
   * Included sub-layouts are stored as binding objects rather than raw views, so callers reach
   * their inner children through these fields. Nine of the eleven includes share
   * LayoutMyItemsBinding; the header and version entries use their own binding types.
   */
  @NonNull
  public final LayoutMyItemsBinding myItemAboutUs;

  @NonNull
  public final LayoutMyItemsBinding myItemDevice;

  @NonNull
  public final LayoutMyItemsBinding myItemFeedback;

  @NonNull
  public final LayoutMyItemsBinding myItemFitbit;

  @NonNull
  public final LayoutMyItemsBinding myItemFitness;

  @NonNull
  public final LayoutMyItemsHeaderBinding myItemHeader;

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
   * Private, so instances come only from bind, which passes views it has already checked for null,
   * in the same order as these parameters.
   */
  private FragmentMyFooterBinding(@NonNull NestedScrollView rootView, @NonNull TextView faq,
      @NonNull TextView language, @NonNull TextView languageTip, @NonNull LinearLayout llBeep,
      @NonNull LinearLayout llMyHeader, @NonNull LinearLayout llMyTwo,
      @NonNull LayoutMyItemsBinding myItemAboutUs, @NonNull LayoutMyItemsBinding myItemDevice,
      @NonNull LayoutMyItemsBinding myItemFeedback, @NonNull LayoutMyItemsBinding myItemFitbit,
      @NonNull LayoutMyItemsBinding myItemFitness, @NonNull LayoutMyItemsHeaderBinding myItemHeader,
      @NonNull LayoutMyItemsBinding myItemLogout, @NonNull LayoutMyItemsBinding myItemReminder,
      @NonNull LayoutMyItemsBinding myItemUnit, @NonNull LayoutMyItemsBinding myItemUsers,
      @NonNull LayoutMyItemVersionBinding myItemVersion, @NonNull Switch swBeepStatus,
      @NonNull TextView tvBeepTitle) {
    this.rootView = rootView;
    this.faq = faq;
    this.language = language;
    this.languageTip = languageTip;
    this.llBeep = llBeep;
    this.llMyHeader = llMyHeader;
    this.llMyTwo = llMyTwo;
    this.myItemAboutUs = myItemAboutUs;
    this.myItemDevice = myItemDevice;
    this.myItemFeedback = myItemFeedback;
    this.myItemFitbit = myItemFitbit;
    this.myItemFitness = myItemFitness;
    this.myItemHeader = myItemHeader;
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
  public static FragmentMyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_footer, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent is accepted as long as attachToParent
      // is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFooterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.faq;
      TextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.language_tip;
      TextView languageTip = ViewBindings.findChildViewById(rootView, id);
      if (languageTip == null) {
        break missingId;
      }

      id = R.id.ll_beep;
      LinearLayout llBeep = ViewBindings.findChildViewById(rootView, id);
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
      // An include is wrapped only after its container view was found, by passing that container
      // to the included layout's own bind.
      LayoutMyItemsBinding binding_myItemAboutUs = LayoutMyItemsBinding.bind(myItemAboutUs);

      id = R.id.my_item_device;
      View myItemDevice = ViewBindings.findChildViewById(rootView, id);
      if (myItemDevice == null) {
        break missingId;
      }
      LayoutMyItemsBinding binding_myItemDevice = LayoutMyItemsBinding.bind(myItemDevice);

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
      // The header include uses LayoutMyItemsHeaderBinding, not LayoutMyItemsBinding, so its
      // fields differ from those of the item rows.
      LayoutMyItemsHeaderBinding binding_myItemHeader = LayoutMyItemsHeaderBinding.bind(myItemHeader);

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

      // Reached only when every lookup above returned non-null. Any bindings built before a failed
      // lookup are simply discarded.
      return new FragmentMyFooterBinding((NestedScrollView) rootView, faq, language, languageTip,
          llBeep, llMyHeader, llMyTwo, binding_myItemAboutUs, binding_myItemDevice,
          binding_myItemFeedback, binding_myItemFitbit, binding_myItemFitness, binding_myItemHeader,
          binding_myItemLogout, binding_myItemReminder, binding_myItemUnit, binding_myItemUsers,
          binding_myItemVersion, swBeepStatus, tvBeepTitle);
    }
    // Runs only after a break, while id still holds the failed lookup. For example, a missing
    // ll_my_header gives "Missing required view with ID: " followed by a name of the form
    // package:id/ll_my_header from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
