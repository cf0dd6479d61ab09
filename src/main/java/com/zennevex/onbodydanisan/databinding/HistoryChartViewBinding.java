/*
 * Wraps the history_chart_view layout, whose root is itself a LineChartView, so the binding holds
 * only that view and does no child lookups.
 */
package com.zennevex.onbodydanisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennevex.onbodydanisan.R;
import com.zennevex.onbodydanisan.ui.customview.LineChartView;

public final class HistoryChartViewBinding implements ViewBinding {
  @NonNull
  private final LineChartView rootView;

  private HistoryChartViewBinding(@NonNull LineChartView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LineChartView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.history_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryChartViewBinding bind(@NonNull View rootView) {
    // Explicit null check, since no child lookup would otherwise touch the root. The cast that
    // follows also requires the root to be a LineChartView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HistoryChartViewBinding((LineChartView) rootView);
  }
}
