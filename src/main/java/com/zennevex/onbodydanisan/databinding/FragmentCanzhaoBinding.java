package com.zennevex.onbodydanisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevex.onbodydanisan.R;

/**
 * A ViewBinding class generated for the fragment_canzhao layout file.
 * This class provides direct access to the views defined in the layout,
 * which helps avoid repeated calls to findViewById().
 *
 * Usage:
 * 1. In a Fragment:
 *    private FragmentCanzhaoBinding binding;
 *
 *    @Override
 *    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
 *        binding = FragmentCanzhaoBinding.inflate(inflater, container, false);
 *        return binding.getRoot();
 *    }
 *
 *    @Override
 *    public void onDestroyView() {
 *        super.onDestroyView();
 *        binding = null;
 *    }
 *
 * 2. Accessing views:
 *    binding.tvCanzhaoNanyinData.setText("Some data");
 *    binding.lvCanzhao.setAdapter(adapter);
 *
 * 3. In an Activity:
 *    FragmentCanzhaoBinding binding = FragmentCanzhaoBinding.inflate(getLayoutInflater());
 *    setContentView(binding.getRoot());
 *
 * @see ViewBinding
 */
public final class FragmentCanzhaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvCanzhao;

  @NonNull
  public final TextView tvCanzhaoNanyinData;

  @NonNull
  public final TextView tvCanzhaoNvyinData;

  private FragmentCanzhaoBinding(@NonNull LinearLayout rootView, @NonNull ListView lvCanzhao,
      @NonNull TextView tvCanzhaoNanyinData, @NonNull TextView tvCanzhaoNvyinData) {
    this.rootView = rootView;
    this.lvCanzhao = lvCanzhao;
    this.tvCanzhaoNanyinData = tvCanzhaoNanyinData;
    this.tvCanzhaoNvyinData = tvCanzhaoNvyinData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCanzhaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCanzhaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; in a fragment, pass false so the
    // fragment manager adds the view.
    View root = inflater.inflate(R.layout.fragment_canzhao, parent, false);
    if (attachToParent) {
      // Attaches after inflation; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCanzhaoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Stops at the first missing view and reports only that ID.
    missingId: {
      id = R.id.lv_canzhao;
      ListView lvCanzhao = ViewBindings.findChildViewById(rootView, id);
      if (lvCanzhao == null) {
        break missingId;
      }

      id = R.id.tv_canzhao_nanyin_data;
      TextView tvCanzhaoNanyinData = ViewBindings.findChildViewById(rootView, id);
      if (tvCanzhaoNanyinData == null) {
        break missingId;
      }

      id = R.id.tv_canzhao_nvyin_data;
      TextView tvCanzhaoNvyinData = ViewBindings.findChildViewById(rootView, id);
      if (tvCanzhaoNvyinData == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root throws ClassCastException.
      return new FragmentCanzhaoBinding((LinearLayout) rootView, lvCanzhao, tvCanzhaoNanyinData,
          tvCanzhaoNvyinData);
    }
    // id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
