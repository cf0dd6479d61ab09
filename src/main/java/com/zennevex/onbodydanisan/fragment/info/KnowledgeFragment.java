package com.zennevex.onbodydanisan.fragment.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zennevex.onbodydanisan.databinding.FragmentChangshiBinding;

/**
 * First page of the info tab: how the standard weight and the weight status are worked out.
 */
public class KnowledgeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout holds all of the page's text, so the binding is not kept.
        return FragmentChangshiBinding.inflate(inflater, container, false).getRoot();
    }
}
