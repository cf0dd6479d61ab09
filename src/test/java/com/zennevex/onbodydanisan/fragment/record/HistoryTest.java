/*
 * Exercises MainActivity's history tab over six stored readings. It covers chart titles per
 * period, the value picked from the menu, drill-down by tapping a bar, swipes and taps on
 * LineHistogramChartView, and the smaller curve views. It also covers the day list's confirmed
 * delete feeding a chart reload, the detail report, the chart type menu, spreadsheet export and
 * image sharing. setUp stores the readings, opens the record tab and keeps its fragment and chart.
 * AsyncTask work runs inline and idle() drains the main looper, so each assertion sees finished
 * work.
 */
package com.zennevex.onbodydanisan.fragment.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zennevex.onbodydanisan.DayHistoryActivity;
import com.zennevex.onbodydanisan.DetailDataActivity;
import com.zennevex.onbodydanisan.MainActivity;
import com.zennevex.onbodydanisan.R;
import com.zennevex.onbodydanisan.dao.UserDao;
import com.zennevex.onbodydanisan.dao.UserInfosSQLiteDAO;
import com.zennevex.onbodydanisan.entity.FatData;
import com.zennevex.onbodydanisan.entity.User;
import com.zennevex.onbodydanisan.entity.UserInfo;
import com.zennevex.onbodydanisan.ui.customview.HistoryCurveView;
import com.zennevex.onbodydanisan.ui.customview.LineChartView;
import com.zennevex.onbodydanisan.ui.customview.WeightCurveView;
import com.zennevex.onbodydanisan.view.LineHistogramChartView;
import com.zennevex.onbodydanisan.view.ScrollHistogramBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Two readings share 2024-03-06, so day mode has six points but week mode five dates.
     */
    private static final String[] DATES = {"2024-01-10", "2024-02-05", "2024-03-04", "2024-03-06", "2024-03-06",
            "2024-03-12"};
    private UserInfosSQLiteDAO dao;
    private MainActivity main;
    private RecordFragment record;
    private LineHistogramChartView chart;

    @Before
    public void setUp() {
        // AsyncTasks run inline on the calling thread, so database loads have finished when the
        // next line runs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Context context = RuntimeEnvironment.getApplication();
        User user = new User();
        user.setName("Ann");
        user.setHeight(170);
        user.setSex(1);
        user.setBirthdate("1990-06-15");
        new UserDao(context).save(user);
        dao = new UserInfosSQLiteDAO(context);
        // weight 70.0-70.5 kg, body fat 20-25 %, visceral fat 2 on 08:00-08:05
        for (int i = 0; i < DATES.length; i++) {
            dao.insertData(UserInfo.DATA_TABLE, "Ann", new FatData(DATES[i], "08:0" + i + ":00", 700 + i, 22f,
                    20f + i, 20f, 2, 35f, 1300f, 2.2f, 50f, 33, 15f, 1, 33, 0, 170, 550));
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_nav)).setSelectedItemId(R.id.nav_record);
        // Selecting the record tab adds its fragment under tag tab1; idling lets that and its
        // first load finish before the lookup below.
        idle();
        record = (RecordFragment) main.getSupportFragmentManager().findFragmentByTag("tab1");
        chart = main.findViewById(R.id.view_record_data);
    }

    @Test
    public void periodsTilesAndTapsChartTheStoredMeasurements() {
        // Day mode lists each reading newest first as MM-dd HH:mm.
        assertEquals(List.of("03-12 08:05", "03-06 08:04", "03-06 08:03", "03-04 08:02", "02-05 08:01",
                "01-10 08:00"), titles());
        assertEquals("70.5kg", chart.mList.get(0).getShowData());
        // scrolling to a point shows its values in the tiles
        chart.setPosition(2);
        idle();
        // Position 2 is 03-06 08:03, so the second text in the tiles, the weight, reads 70.3.
        assertEquals("70.3", texts(main.findViewById(R.id.rv_record_data)).get(1));
        main.findViewById(R.id.rb_week).performClick();
        // Week mode has one entry per date, so the two 03-06 readings become one.
        assertEquals(List.of("03-12", "03-06", "03-04", "02-05", "01-10"), titles());
        main.findViewById(R.id.rb_month).performClick();
        // The six dates fall in four Monday-to-Sunday weeks, and month mode shows four entries.
        assertEquals(4, chart.mList.size());
        main.findViewById(R.id.rb_year).performClick();
        assertEquals(List.of("2024-03", "2024-02", "2024-01"), titles());

        // values at or below the period code (year: 3) are charted too
        record.onItemClick(9);
        // Item 9 charts 2, the visceral fat of every reading, on each of the three year-mode bars.
        assertEquals(3, chart.mList.size());
        for (ScrollHistogramBean bean : chart.mList) {
            assertEquals(2f, bean.getData(), 0f);
        }
        record.onItemClick(2);
        // Item 2 charts body fat. March's bar is 25, the value of 2024-03-12 (20 + 5), shown with
        // one decimal and a percent sign.
        assertEquals(25f, chart.mList.get(0).getData(), 0f);
        assertEquals("25.0%", chart.mList.get(0).getShowData());

        // a tap drills down one period at a time
        int[] sizes = {4, 5, 6};
        // Each tap on the first bar goes down one period, year to month to week to day: 3 bars
        // become 4, then 5, then 6, and the day button ends checked.
        for (int size : sizes) {
            record.onClickSelected(0, chart.mList.get(0));
            assertEquals(size, chart.mList.size());
        }
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.rb_day)).isChecked());
    }

    @Test
    public void swipesSelectTheItemTheyReach() {
        // The chart width is split into seven slots, the unit the drags below are measured in.
        int slot = chart.getWidth() / 7;
        // a drag to the right moves the newest bar to the right with the finger
        touch(MotionEvent.ACTION_DOWN, 10);
        touch(MotionEvent.ACTION_MOVE, 10 + slot * 3 / 2);
        draw(chart);
        assertTrue(chart.mList.get(0).getCoordinateX() > chart.getWidth() / 2f);
        touch(MotionEvent.ACTION_UP, 10 + slot * 3 / 2);
        // a drag to the left a little past two slots counts three items
        chart.setPosition(5);
        // From position 5, three items left gives position 2, which is 2024-03-06 08:03 at 70.3
        // kg.
        swipe(chart.getWidth() - 10, -slot * 21 / 10);
        assertEquals("70.3", texts(main.findViewById(R.id.rv_record_data)).get(1));
        // a swipe past the newest bar selects it
        chart.setPosition(1);
        // From position 1 the count runs below 0, and index 0 holds 70.5 kg.
        swipe(chart.getWidth() - 10, -slot * 5 / 2);
        assertEquals("70.5", texts(main.findViewById(R.id.rv_record_data)).get(1));
    }

    @Test
    public void tapsSelectTheDrawnBarAndTheLineStartsAtTheFirstValue() {
        // A separate chart 700 × 300 px with 40 bars valued 0 to 39, so taps are checked apart
        // from the record screen's data.
        LineHistogramChartView view = new LineHistogramChartView(main);
        List<Integer> taps = new ArrayList<>();
        view.setOnScrollListener(new LineHistogramChartView.onScrollListener() {
            @Override
            public void selected(int position, ScrollHistogramBean item) {
            }

            @Override
            public void onClickSelected(int position, ScrollHistogramBean item) {
                taps.add(position);
            }
        });
        view.layout(0, 0, 700, 300);
        List<ScrollHistogramBean> beans = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            beans.add(new ScrollHistogramBean(i + "kg", i, Color.WHITE, "t" + i));
        }
        view.setList(beans, 0);
        view.setLineChart(LineHistogramChartView.LINE_CHART);
        List<RectF> paths = new ArrayList<>();
        // This canvas records each path's bounds instead of drawing it.
        view.draw(new Canvas(Bitmap.createBitmap(700, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                RectF bounds = new RectF();
                path.computeBounds(bounds, true);
                paths.add(bounds);
            }
        });
        // bar 0 is 0 and not drawn, so the line starts at bar 1 and no path runs from the corner
        for (RectF bounds : paths) {
            assertFalse(bounds.left <= 0 && bounds.top <= 0);
        }
        // bar 1 was drawn at x 250; after scrolling to bar 30, bar 31 is there
        view.setPosition(30);
        view.computeScroll();
        draw(view);
        // Down and up at the same point 100 ms apart make a tap at x 250, near the bottom of the
        // 300 px view.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 250, 274, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 250, 274, 0));
        // Only the tap is reported, with the index of the bar now under x 250.
        assertEquals(List.of(31), taps);
    }

    @Test
    public void curvesShowTheirOwnData() {
        // With an empty value list, no value change is reported.
        LineChartView line = new LineChartView(main);
        List<Integer> told = new ArrayList<>();
        line.setOnValueChangeListener(new LineChartView.OnValueChangeListener() {
            @Override
            public void onValueChange(int index, boolean flag) {
                told.add(index);
            }

            @Override
            public void onValueClick(int index) {
            }
        });
        line.setValueList(new ArrayList<>(), LineChartView.DateType.TYPE_DAY, LineChartView.ValueType.VALUE_TYPE_WEIGHT, -1);
        assertEquals(List.of(), told);

        WeightCurveView weights = new WeightCurveView(main);
        weights.layout(0, 0, 400, 300);
        // Two points are set and laid out, then a one-point list replaces them. The point list
        // must shrink to one instead of keeping the old points.
        weights.setWeightData(new ArrayList<>(List.of(weights.new WeightBean("03-04", 70.2f),
                weights.new WeightBean("03-06", 70.4f))), 0);
        weights.getViewTreeObserver().dispatchOnGlobalLayout();
        weights.setWeightData(new ArrayList<>(List.of(weights.new WeightBean("03-12", 70.5f))), 0);
        weights.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(1, weights.pointList.size());

        // 61 lies 1/20 of the way from the minimum to the maximum
        HistoryCurveView curve = new HistoryCurveView(main);
        // Height spec 0 means UNSPECIFIED with size 0; only the 400 px width is fixed.
        curve.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), 0);
        curve.setValueList(List.of(80f, 61f, 60f), "03-04", "03-12");
        List<?> points = ReflectionHelpers.getField(curve, "pointList");
        float bottom = ReflectionHelpers.getField(points.get(2), "y");
        // Min 60 and max 80 give (61 − 60) / (80 − 60) = 1/20. With the maximum expected at y 10,
        // 61 sits (bottom − 10) / 20 above the minimum's y.
        assertEquals(bottom - (bottom - 10) / 20, (float) ReflectionHelpers.getField(points.get(1), "y"), 0.01f);
    }

    @Test
    public void dayListDeletesAfterConfirmationAndTheChartReloads() {
        // The day screen is started for a result, carrying the date and the user's name.
        Intent intent = openDay();
        assertEquals("Ann", intent.getStringExtra("USER_INFO"));
        DayHistoryActivity day = Robolectric.buildActivity(DayHistoryActivity.class, intent).setup().get();
        RecyclerView list = day.findViewById(R.id.rv_day_history);
        // Both 2024-03-06 readings appear, newest first, each with its time, weight and label.
        assertEquals(List.of("08:04:00", "70.4kg", "Standard", "08:03:00", "70.3kg", "Standard"), texts(list));

        // A long press asks first; cancelling leaves all six rows and a cancelled result.
        list.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_hint_data_cancel).performClick();
        assertEquals(6, dao.getLastData(UserInfo.DATA_TABLE, 0).size());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(day).getResultCode());

        list.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_hint_data_ok).performClick();
        // Idling lets the delete and the list reload finish before they are checked.
        idle();
        assertEquals(5, dao.getLastData(UserInfo.DATA_TABLE, 0).size());
        assertEquals(List.of("08:03:00", "70.3kg", "Standard"), texts(list));
        assertEquals(Activity.RESULT_OK, shadowOf(day).getResultCode());

        // Handing the day screen's OK result back to MainActivity makes the chart reload: five
        // bars, with 08:03 now second.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, shadowOf(day).getResultIntent());
        idle();
        assertEquals(5, chart.mList.size());
        assertEquals("03-06 08:03", chart.mList.get(1).getTitle());
    }

    @Test
    public void reportShowsTheTappedMeasurement() {
        DayHistoryActivity day = Robolectric.buildActivity(DayHistoryActivity.class, openDay()).setup().get();
        ((RecyclerView) day.findViewById(R.id.rv_day_history)).getChildAt(1).performClick();
        // Row 1 is the 08:03 reading. Its tap starts DetailDataActivity, which is then built from
        // that same intent.
        Intent intent = shadowOf(day).getNextStartedActivity();
        assertEquals(DetailDataActivity.class.getName(), intent.getComponent().getClassName());
        DetailDataActivity report = Robolectric.buildActivity(DetailDataActivity.class, intent).setup().get();
        assertEquals("2024-03-06 08:03:00", ((TextView) report.findViewById(R.id.tv_time)).getText().toString());
        List<String> texts = texts(report.findViewById(R.id.recyclerView));
        int weight = texts.indexOf("70.3kg");
        assertEquals("Standard", texts.get(weight + 1));
        // Body fat 23.0% (20 + 3) must come after the weight and be followed by a non-empty label.
        int bfr = texts.indexOf("23.0%");
        assertTrue(bfr > weight && texts.get(bfr + 1).length() > 0);
    }

    @Test
    public void titleButtonMenuSwitchesTheChartType() {
        // menuItem(3) opens the popup, which has four entries, and picks entry 3, the line chart;
        // entry 2 then switches to the histogram.
        menuItem(3);
        assertEquals(4, ShadowPopupMenu.getLatestPopupMenu().getMenu().size());
        assertEquals(LineHistogramChartView.LINE_CHART, (int) ReflectionHelpers.getField(chart, "mChartType"));
        menuItem(2);
        assertEquals(LineHistogramChartView.HISTOGRAM_CHART, (int) ReflectionHelpers.getField(chart, "mChartType"));
    }

    @Test
    public void exportWritesEveryMeasurementToASpreadsheet() throws Exception {
        // The export folder under the app's external files directory; after one export it must
        // hold exactly one file.
        File dir = new File(main.getExternalFilesDir(null), "AiFit");
        export();
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        assertEquals(main.getString(R.string.export_saved, files[0].getPath()), ShadowToast.getTextOfLatestToast());
        Sheet sheet = Workbook.getWorkbook(files[0]).getSheet(0);
        // One header row plus one row per reading. Column 1 holds date and time, column 2 the
        // weight with kg, newest row first.
        assertEquals(1 + DATES.length, sheet.getRows());
        assertEquals(main.getString(R.string.manual_record_date), sheet.getCell(1, 0).getContents());
        assertEquals(main.getString(R.string.weight), sheet.getCell(2, 0).getContents());
        assertEquals("2024-03-12 08:05:00", sheet.getCell(1, 1).getContents());
        assertEquals("70.5kg", sheet.getCell(2, 1).getContents());
        assertEquals("2024-01-10 08:00:00", sheet.getCell(1, DATES.length).getContents());

        // Removing ids 1 to 6 empties the table, which the next export must report.
        for (int id = 1; id <= DATES.length; id++) {
            dao.deleteData(UserInfo.DATA_TABLE, id);
        }
        export();
        // The empty export adds no file and shows R.string.meiyoufaxianshuju instead.
        assertEquals(1, dir.listFiles().length);
        assertEquals(main.getString(R.string.meiyoufaxianshuju), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsAPictureOfTheHistoryTab() throws Exception {
        // Menu entry 0 shares: a chooser wraps an ACTION_SEND of a PNG served through the app's
        // fileProvider authority.
        menuItem(0);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(main.getPackageName() + ".fileProvider", uri.getAuthority());
        try (InputStream in = main.getContentResolver().openInputStream(uri)) {
            // Reading the shared URI back decodes to an image as wide as the record fragment's
            // view.
            assertEquals(record.getView().getWidth(), BitmapFactory.decodeStream(in).getWidth());
        }
    }

    private void menuItem(int id) {
        // Opens the title button's popup, fires its listener for the item with this id, then runs
        // the main-looper work that follows.
        main.findViewById(R.id.iv_title_right).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(id));
        idle();
    }

    /** Export from the menu, then OK on its question. */
    private void export() {
        menuItem(6);
        // The question is a DialogFragment on the record fragment's child manager; OK starts the
        // export, and idling lets it finish.
        DialogFragment question = (DialogFragment) record.getChildFragmentManager()
                .findFragmentByTag("HintDataUpDownDialogFragment");
        question.getDialog().findViewById(R.id.tv_hint_data_ok).performClick();
        idle();
    }

    /** Taps the second point of the day view (2024-03-06 08:04) and returns the day screen's intent. */
    private Intent openDay() {
        // Index 1 in day mode is 2024-03-06 08:04; the day screen receives only its date.
        record.onClickSelected(1, chart.mList.get(1));
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("2024-03-06", intent.getStringExtra("RECORD_DATA_TIME"));
        return intent;
    }

    private void touch(int action, float x) {
        // ACTION_DOWN is stamped at 0 ms and every later event at 1000 ms, so each drag lasts a
        // second; y is always mid-height.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, action == MotionEvent.ACTION_DOWN ? 0 : 1000, action, x,
                chart.getHeight() / 2f, 0));
    }

    /** Drags the chart by dx over a second, lets go and draws it. */
    private void swipe(float from, float dx) {
        touch(MotionEvent.ACTION_DOWN, from);
        touch(MotionEvent.ACTION_MOVE, from + dx);
        touch(MotionEvent.ACTION_UP, from + dx);
        draw(chart);
        idle();
    }

    private static void draw(View view) {
        // Draws into a throwaway bitmap of the view's size, so the drawing code runs and bar
        // coordinates are set.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (ScrollHistogramBean bean : chart.mList) {
            titles.add(bean.getTitle());
        }
        return titles;
    }

    /** The non-empty texts of the text views under view, in layout order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // An empty TextView adds nothing, so blank fields don't shift the indexes the tests read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
