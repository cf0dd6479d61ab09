/*
 * Hosts InfoFragment in a bare AppCompatActivity and checks its two tabs. Selecting Reference
 * moves the pager to page 1. Tapping month row 6 there fills the boys' and girls' weight fields
 * with 7.9 kg and 7.3 kg.
 */
package com.zennevex.onbodydanisan.fragment.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zennevex.onbodydanisan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InfoFragmentTest {
    @Test
    public void referenceTabShowsTheTappedMonthsWeights() {
        ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        // The theme is set before setup, so the views inflated later, including the material
        // TabLayout, are created with the app theme.
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        // commitNow attaches the fragment at once, so its views can be found on the next line.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, InfoFragment.newInstance()).commitNow();
        TabLayout tabs = activity.findViewById(R.id.table_layout_community);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Knowledge", tabs.getTabAt(0).getText().toString());
        assertEquals("Reference", tabs.getTabAt(1).getText().toString());

        tabs.getTabAt(1).select();
        // Idling runs the pending main-looper work, so the pager settles on the selected page
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.vp_community);
        assertEquals(1, pager.getCurrentItem());
        ListView months = activity.findViewById(R.id.lv_canzhao);
        // Position 6 is passed as both position and id; no row view is needed.
        months.performItemClick(null, 6, 6);
        TextView boys = activity.findViewById(R.id.tv_canzhao_nanyin_data);
        TextView girls = activity.findViewById(R.id.tv_canzhao_nvyin_data);
        assertEquals("7.9 kg", boys.getText().toString());
        assertEquals("7.3 kg", girls.getText().toString());
    }
}
