package com.zennevex.onbodydanisan.fragment.analysisdata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zennevex.onbodydanisan.databinding.AnalysisdataChildLayoutBinding;
import com.zennevex.onbodydanisan.entity.ChildItem;

import java.util.List;

/**
 * The analysis page of one body value.
 */
public class AnalysisDataFragment extends Fragment {
    private final int position;
    private final List<ChildItem> itemList;

    public AnalysisDataFragment(int position, List<ChildItem> itemList) {
        this.position = position;
        this.itemList = itemList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AnalysisdataChildLayoutBinding binding = AnalysisdataChildLayoutBinding.inflate(inflater, container, false);
        ChildItem item = itemList.get(position);
        binding.tvAdChildValueBig.setText(item.getValue());
        binding.tvAdChildValueBigUnit.setText(item.getUnit());
        return binding.getRoot();
    }
}
