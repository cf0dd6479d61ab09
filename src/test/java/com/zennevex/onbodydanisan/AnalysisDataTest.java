/*
 * Drives the analysis screen end to end under Robolectric. A stored user and one scale reading go
 * into MainActivity, then the analysis activity is built from the intent MainActivity starts, and
 * its tabs, pager pages and range bar are checked. Each test idles the main looper after actions
 * whose effects are posted, before asserting.
 */
package com.zennevex.onbodydanisan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zennevex.onbodydanisan.dao.UserDao;
import com.zennevex.onbodydanisan.entity.FatData;
import com.zennevex.onbodydanisan.entity.User;
import com.zennevex.onbodydanisan.fragment.home.HomeFragment;
import com.zennevex.onbodydanisan.ui.customview.SubsectionView;
import com.zennevex.onbodydanisan.utils.DataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import zalvotia.net.cn.iweightlibrary.entity.BM15Data;
import zalvotia.net.cn.iweightlibrary.utils.ParseData;

@RunWith(RobolectricTestRunner.class)
public class AnalysisDataTest {

    /** Ann with one reading on the home tab. */
    private static MainActivity measuredUser() {
        // Saved before MainActivity is built, so it starts with this user instead of sending to
        // registration.
        User u = new User();
        u.setName("Ann");
        u.setHeight(170);
        u.setSex(1);
        u.setBirthdate("1990-06-15");
        new UserDao(RuntimeEnvironment.getApplication()).save(u);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Feeds one reading as the scale would; idling afterwards lets the work it posted run.
        main.onScaleData(new BM15Data(700, 2, 20, 500, 4, 0, 1));
        shadowOf(getMainLooper()).idle();
        return main;
    }

    @Test
    public void weightOpensOnItsTabAndTheBodyFatTabShowsItsValueStateAndRanges() {
        MainActivity main = measuredUser();
        // Tapping the weight state is expected to start the analysis activity, whose intent is
        // replayed into a new one below.
        main.findViewById(R.id.iv_weighting_state).performClick();

        AnalysisDataNewActivity analysis = Robolectric.buildActivity(AnalysisDataNewActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idle();
        TabLayout tabs = analysis.findViewById(R.id.tabLayout);
        // Opened from weight, the selected tab must be weight and the last tab must be body type.
        assertEquals(analysis.getString(R.string.weight), tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        assertEquals(analysis.getString(R.string.body_type), tabs.getTabAt(tabs.getTabCount() - 1).getText());

        tabs.getTabAt(2).select();
        shadowOf(getMainLooper()).idle();
        assertEquals(analysis.getString(R.string.BFR), tabs.getTabAt(2).getText());
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
        // default is its position, so "f2" is the page of tab 2.
        View page = analysis.getSupportFragmentManager().findFragmentByTag("f2").requireView();
        FatData data = main.currentUser.getFatData();
        String[] states = analysis.getResources().getStringArray(R.array.bfr_hint);
        assertEquals(ParseData.keepDecimal(data.getBfr(), 1), text(page, R.id.tv_ad_child_value_big));
        // The expected state uses sex 1, the value the stored user was given.
        assertEquals(states[DataUtils.getBfrState(main.currentUser.getAge(), 1, data.getBfr())],
                text(page, R.id.tv_ad_child_status));
        View bar = page.findViewById(R.id.sv_ad_child_range);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Draws the range bar into an off-screen bitmap; this only needs onDraw to run without
        // throwing.
        bar.draw(new Canvas(Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void openedOnALaterValueTheTabsAndSwipesStillMoveThePager() {
        MainActivity main = measuredUser();
        // The argument 17 is expected to open the analysis screen with the pager on page 1.
        HomeFragment.GetInstance().toAnalysisData(17);
        AnalysisDataNewActivity analysis = Robolectric.buildActivity(AnalysisDataNewActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idle();
        TabLayout tabs = analysis.findViewById(R.id.tabLayout);
        ViewPager2 pager = analysis.findViewById(R.id.viewpager_ad);
        assertEquals(1, pager.getCurrentItem());

        // Checks both directions of the tab-pager link: selecting a tab moves the pager, and
        // moving the pager selects the tab.
        tabs.getTabAt(3).select();
        shadowOf(getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(4, false);
        shadowOf(getMainLooper()).idle();
        assertEquals(4, pager.getCurrentItem());
        assertEquals(4, tabs.getSelectedTabPosition());
    }

    @Test
    public void rangeBarTakesABoundedHeightAndShowsItsLabels() {
        SubsectionView bar = new SubsectionView(RuntimeEnvironment.getApplication());
        bar.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        // Private fields are read by reflection, so renaming height or textPaint in SubsectionView
        // breaks this test. Under an AT_MOST 200 spec the measured height must equal the height
        // field.
        assertEquals(bar.getMeasuredHeight(), (int) ReflectionHelpers.getField(bar, "height"));
        // A fully transparent label colour would hide the labels, so alpha must be non-zero.
        assertNotEquals(0, Color.alpha(((Paint) ReflectionHelpers.getField(bar, "textPaint")).getColor()));
    }

    /**
     * Casts to TextView, so the id must name a TextView on the page.
     */
    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
