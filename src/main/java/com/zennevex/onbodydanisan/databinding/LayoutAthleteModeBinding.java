/*
 * Wraps the layout_athlete_mode layout in a binding object whose public fields hold its four child
 * views, including a SwitchCompat. inflate builds the tree from the resource and delegates to
 * bind, and bind can also be called on a root produced elsewhere. bind checks four IDs in sequence
 * and either constructs the binding or throws, naming the first ID it could not find.
 */
package com.zennevex.onbodydanisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.onbodydanisan.R;

public final class LayoutAthleteModeBinding implements ViewBinding {
  /**
   * Held privately so callers reach the root only via getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView athleteModeTipTv;

  @NonNull
  public final ImageView ivMyLeft;

  @NonNull
  public final SwitchCompat switchAthleteMode;

  @NonNull
  public final TextView tvMyTitle;

  private LayoutAthleteModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView athleteModeTipTv, @NonNull ImageView ivMyLeft,
      @NonNull SwitchCompat switchAthleteMode, @NonNull TextView tvMyTitle) {
    this.rootView = rootView;
    this.athleteModeTipTv = athleteModeTipTv;
    this.ivMyLeft = ivMyLeft;
    this.switchAthleteMode = switchAthleteMode;
    this.tvMyTitle = tvMyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAthleteModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAthleteModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_athlete_mode, parent, false);
    // parent is dereferenced here, so attachToParent true requires a non-null parent or a
    // NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAthleteModeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.athlete_mode_tip_tv;
      TextView athleteModeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (athleteModeTipTv == null) {
        break missingId;
      }

      id = R.id.iv_my_left;
      ImageView ivMyLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLeft == null) {
        break missingId;
      }

      id = R.id.switch_athlete_mode;
      // The declared type casts the found view, so if switch_athlete_mode refers to a view that is
      // not a SwitchCompat, a ClassCastException is thrown instead of the missing-view error.
      SwitchCompat switchAthleteMode = ViewBindings.findChildViewById(rootView, id);
      if (switchAthleteMode == null) {
        break missingId;
      }

      id = R.id.tv_my_title;
      TextView tvMyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTitle == null) {
        break missingId;
      }

      return new LayoutAthleteModeBinding((ConstraintLayout) rootView, athleteModeTipTv, ivMyLeft,
          switchAthleteMode, tvMyTitle);
    }
    // Reached only through a break, so id holds the resource that was absent, resolved here to its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
