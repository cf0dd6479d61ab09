/*
 * Binds the dateil_data_item_layout resource, a ConstraintLayout root with three TextViews and a
 * plain View, to final fields. inflate creates the tree and passes its root to bind. bind looks up
 * the four ids in order and throws on the first one missing, so a returned binding has every field
 * set.
 */
package com.zennevex.onbodydanisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.onbodydanisan.R;

public final class DateilDataItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTitle;

  /**
   * Typed as a plain View, so any view type under line1 is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView projectNum;

  @NonNull
  public final TextView status;

  private DateilDataItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTitle, @NonNull View line1, @NonNull TextView projectNum,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.line1 = line1;
    this.projectNum = projectNum;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateilDataItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateilDataItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned root is the layout's ConstraintLayout and not parent;
    // attaching happens below only when asked. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dateil_data_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateilDataItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.project_num;
      TextView projectNum = ViewBindings.findChildViewById(rootView, id);
      if (projectNum == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after all four lookups succeed.
      return new DateilDataItemLayoutBinding((ConstraintLayout) rootView, itemTitle, line1,
          projectNum, status);
    }
    // Runs only after a break; for a missing status view, the message ends in the resource name of
    // R.id.status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
