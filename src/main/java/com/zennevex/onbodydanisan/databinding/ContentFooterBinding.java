/*
 * Binds a content_footer layout that is inflated straight into a caller's ViewGroup, so the
 * binding's root is that parent rather than a view of its own. inflate adds the layout's views to
 * parent and then calls bind on parent. bind finds ll_home_adult_history_log, rv_home_footer and
 * tv_home_adult_history_log among the root's descendants, in that order, and throws on the first
 * one missing.
 */
package com.zennevex.onbodydanisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.onbodydanisan.R;

public final class ContentFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llHomeAdultHistoryLog;

  @NonNull
  public final RecyclerView rvHomeFooter;

  @NonNull
  public final TextView tvHomeAdultHistoryLog;

  private ContentFooterBinding(@NonNull View rootView,
      @NonNull LinearLayout llHomeAdultHistoryLog, @NonNull RecyclerView rvHomeFooter,
      @NonNull TextView tvHomeAdultHistoryLog) {
    this.rootView = rootView;
    this.llHomeAdultHistoryLog = llHomeAdultHistoryLog;
    this.rvHomeFooter = rvHomeFooter;
    this.tvHomeAdultHistoryLog = tvHomeAdultHistoryLog;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check makes a null parent fail
    // with a named exception before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches everything to parent, so bind receives parent itself and not
    // a new view.
    inflater.inflate(R.layout.content_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static ContentFooterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ll_home_adult_history_log;
      LinearLayout llHomeAdultHistoryLog = ViewBindings.findChildViewById(rootView, id);
      if (llHomeAdultHistoryLog == null) {
        break missingId;
      }

      id = R.id.rv_home_footer;
      RecyclerView rvHomeFooter = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeFooter == null) {
        break missingId;
      }

      id = R.id.tv_home_adult_history_log;
      TextView tvHomeAdultHistoryLog = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAdultHistoryLog == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view type is accepted as root as
      // long as the three children exist below it.
      return new ContentFooterBinding(rootView, llHomeAdultHistoryLog, rvHomeFooter,
          tvHomeAdultHistoryLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
