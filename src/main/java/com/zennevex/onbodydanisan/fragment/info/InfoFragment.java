/*
 * Builds a two-page tab screen: onCreateView inflates the layout and finds the pager and tab
 * strip, then initData creates the pages, wraps them in a CommunityPagerAdapter and links the tabs
 * to the pager. onDestroyView undoes that wiring and drops every reference, so each new view gets
 * a fresh adapter and page list.
 */
package com.zennevex.onbodydanisan.fragment.info;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zennevex.onbodydanisan.R;
import com.zennevex.onbodydanisan.adapter.CommunityPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts a tabbed pager whose pages are a KnowledgeFragment and a ReferenceFragment; the view
 * model is created but nothing here reads it.
 */
public class InfoFragment extends Fragment {

    private final String TAG = "CommunityFragment";
    List<Fragment> fragments;
    private InfoViewModel mViewModel;
    ViewPager vpCommunity;

    TabLayout tableLayoutCommunity;
    private CommunityPagerAdapter adapter;

    public static InfoFragment newInstance() {
        return new InfoFragment();
    }



    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community_footer, container, false);
        vpCommunity = (ViewPager) view.findViewById(R.id.vp_community);
        tableLayoutCommunity = (TabLayout) view.findViewById(R.id.table_layout_community);
        // Must run after both lookups above, since initData sets the adapter on vpCommunity and
        // binds tableLayoutCommunity to it; if either lookup returns null it throws a
        // NullPointerException.
        initData();
        return view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mViewModel = new ViewModelProvider(this).get(InfoViewModel.class);
    }

    private void initData() {
        fragments = new ArrayList<>();

        fragments.add(new KnowledgeFragment());
        fragments.add(new ReferenceFragment());

        // The child fragment manager is used because the pages are nested inside this fragment, so
        // they follow its lifecycle rather than the activity's.
        adapter = new CommunityPagerAdapter(
                getChildFragmentManager(), getContext(), fragments);

        vpCommunity.setAdapter(adapter);
        // setupWithViewPager builds one tab per adapter page with titles taken from the adapter,
        // so it has to come after setAdapter.
        tableLayoutCommunity.setupWithViewPager(vpCommunity);
        tableLayoutCommunity.setTabMode(TabLayout.MODE_FIXED);
        tableLayoutCommunity.setTabGravity(TabLayout.GRAVITY_CENTER);
    }



    protected View inflateContentLayout(LayoutInflater inflater, ViewGroup rootView) {
        return inflater.inflate(R.layout.fragment_community_footer, rootView, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView");
        if (fragments != null) {
            fragments = null;
        }

        if (vpCommunity != null) {
            // Detaching the adapter releases the page list, and unbinding the tabs below stops
            // them listening to a pager whose view is gone.
            vpCommunity.setAdapter(null);
            vpCommunity = null;
        }

        if (tableLayoutCommunity != null) {
            tableLayoutCommunity.setupWithViewPager(null);
            tableLayoutCommunity = null;
        }

        if (adapter != null) {
            adapter = null;
        }
    }
}
