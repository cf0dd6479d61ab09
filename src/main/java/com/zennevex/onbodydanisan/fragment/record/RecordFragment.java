/*
 * Shows a user's measurement history as a scrollable chart, with a three-column grid of body
 * values for the selected measurement, in day, week, month or year periods. A background task
 * loads four period lists from the database. When it finishes, changeUI keeps the entries of the
 * current period whose chosen value is above zero, turns them into chart beans and fills the grid
 * for the selected index. Chart scrolls and clicks, the period radio group and grid taps all
 * update the shared fields mDateType, mValueType and mSelectIndex, then call changeUI or
 * refreshAdapter. Clicking a bar in a week, month or year view steps down one period level; in the
 * day view it opens the day history screen, and a changed result triggers a reload. A popup menu
 * switches the chart style, shares a screenshot of the tab or exports stored records to an .xls
 * file.
 */
package com.zennevex.onbodydanisan.fragment.record;

import zalvotia.net.cn.iweightlibrary.entity.DecimalInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevex.onbodydanisan.DayHistoryActivity;
import com.zennevex.onbodydanisan.MainActivity;
import com.zennevex.onbodydanisan.R;
import com.zennevex.onbodydanisan.adapter.RecordNewAdapter;
import com.zennevex.onbodydanisan.dao.UserInfosSQLiteDAO;
import com.zennevex.onbodydanisan.entity.ChildItem;
import com.zennevex.onbodydanisan.entity.FatData;
import com.zennevex.onbodydanisan.entity.UserCodes;
import com.zennevex.onbodydanisan.entity.UserInfo;
import com.zennevex.onbodydanisan.entity.UserInfos;
import com.zennevex.onbodydanisan.ui.dialog.HintDataUpDownDialogFragment;
import com.zennevex.onbodydanisan.ui.dialog.LoadingDialog;
import com.zennevex.onbodydanisan.utils.Configs;
import com.zennevex.onbodydanisan.utils.DataUtils;
import com.zennevex.onbodydanisan.utils.FileProvider7;
import com.zennevex.onbodydanisan.utils.GetMoreFatData;
import com.zennevex.onbodydanisan.utils.InfosUpAndDown;
import zalvotia.net.cn.iweightlibrary.utils.L;
import com.zennevex.onbodydanisan.utils.MoreFatData;
import com.zennevex.onbodydanisan.utils.SPUtils;
import com.zennevex.onbodydanisan.utils.StringConstant;
import com.zennevex.onbodydanisan.utils.T;
import com.zennevex.onbodydanisan.utils.UtilsSundry;
import com.zennevex.onbodydanisan.view.LineHistogramChartView;
import com.zennevex.onbodydanisan.view.MyNewItemDecoration;
import com.zennevex.onbodydanisan.view.ScrollHistogramBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * Ölçüm geçmişini kullanıcı seçimine göre gösteren fragment.
 *
 * Bu ekran şu sorumlulukları taşır:
 * 1. Gün/hafta/ay/yıl periyoduna göre ölçüm listesini oluşturmak.
 * 2. Seçilen ölçüm için vücut ölçüm detaylarını RecyclerView'da göstermek.
 * 3. Ölçüm değerlerini kaydırılabilir grafikte göstermek.
 * 4. Eski ölçümlerin indirme sonuçlarını işlemek.
 * 5. Ölçüm geçmişini Excel export için hazırlamak.
 */
public class RecordFragment extends Fragment implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, RecordNewAdapter.OnItemClickListener, LineHistogramChartView.onScrollListener,
        InfosUpAndDown.onDownloadOldDataListener {
    private static final String TAG = RecordFragment.class.getName();
    /**
     * Period codes, from largest to smallest. They pick the source list in getUserCodeList, are
     * passed to getLastData as the period argument, and set the drill-down order in
     * onClickSelected (year to month to week to day).
     */
    private static final int TYPE_YEAR = 3;
    private static final int TYPE_MONTH = 2;
    private static final int TYPE_WEEK = 1;
    private static final int TYPE_DAY = 0;
    private LineHistogramChartView view_record_data;
    private RecyclerView rv_record_data;
    private RadioGroup rg_history;
    private ImageView iv_title_right;
    private TextView tv_record_no_data;
    private TextView tv_record_no_data_chart;
    private TextView tv_record_young_data_tips;
    private RecordNewAdapter mRecordNewAdapter;
    /**
     * The adapter is built in initData with this same list instance, so the list is cleared and
     * refilled in place and never replaced.
     */
    private List<ChildItem> mChildItemList = new ArrayList<>();
    /**
     * Entries of the current period filtered by mValueType. Chart bean ids and mSelectIndex are
     * positions in this list.
     */
    private List<UserCodes> mCurrentCodes = new ArrayList<>();
    private int mDateType = TYPE_DAY;
    /**
     * Read by the day, week, month and year loaders when the history task runs on its background
     * thread.
     */
    private String mCurrentUserRecordTableName;
    private UserInfo mCurrentUser;
    /**
     * Null until the first startTask and again after cancelTask, so the next startTask builds a
     * new task.
     */
    private QueryHistoryTask mQueryHistoryTask;
    /**
     * Day rows as getLastData returns them; unlike the week, month and year lists, they are not
     * grouped.
     */
    private List<UserCodes> mDayCodes = new ArrayList<>();
    /**
     * Set from downloadSuccess; once true, scrolling to the last day entry no longer starts a
     * load-more.
     */
    private boolean mDownDataAll = false;
    /**
     * True from a load-more start until downloadSuccess or downloadFailure clears it, so repeated
     * scrolls to the end are ignored meanwhile.
     */
    private boolean mDownloading = false;
    /**
     * Chart beans parallel to mCurrentCodes: bean i is built from entry i.
     */
    private List<ScrollHistogramBean> mList = new ArrayList<>();
    private List<UserCodes> mMonthCodes = new ArrayList<>();
    /**
     * Index that taskComplete passes to changeUI. It is reset to 0 when the tab is shown and
     * follows the scrolled position in changeGridShow.
     */
    private int mOldDataSize = 0;
    /**
     * Last grid position tapped; onItemClick ignores a second tap on the same position.
     */
    private int mOldItemPosition = -1;
    private String mOldYear = "";
    /**
     * Position in mCurrentCodes of the measurement shown in the grid; -1 before anything is
     * selected.
     */
    private int mSelectIndex = -1;
    /**
     * Value ids the grid shows, in display order, rebuilt on every changeUI.
     */
    private List<Integer> mShowItemIdList = new ArrayList<>();
    /**
     * Value id plotted on the chart and used as the filter. 19 is weight, as getUserCodeList and
     * getScrollHistogramBean show.
     */
    private int mValueType = 19;
    private List<UserCodes> mWeekCodes = new ArrayList<>();
    private List<UserCodes> mYearCodes = new ArrayList<>();
    private Context mContext;
    /**
     * Created on first export and reused after that.
     */
    private LoadingDialog mLoadingDialog;
    private UserInfosSQLiteDAO mUserInfosSQLiteDAO;
    private RadioButton mRadioButton;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run before initData, because initData puts the adapter on the RecyclerView
        // and starts the query. initListener then wires the same views back to this fragment.
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        initData();
        initListener();
        // These assignments run after initData, so they replace the table name queryData set and
        // the user initData read from the arguments with a fixed name and MainActivity's current
        // user.
        mCurrentUserRecordTableName = "userinfos";
        mCurrentUser = MainActivity.getInstance().currentUser;
        mContext = getContext();
        // The cast requires the host activity to be MainActivity; the action bar title is cleared.
        ActionBar actActionBar = ((MainActivity) getActivity()).getSupportActionBar();
        actActionBar.setTitle("");
        return view;
    }

    // Verilen kullanıcı adını argüman olarak taşıyan yeni bir fragment örneği oluşturur
    public static RecordFragment newInstance(String userName) {
        Bundle args = new Bundle();
        // initData reads this same "userName" key back to look up the user.
        args.putString("userName", userName);
        RecordFragment fragment = new RecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected void initListener() {
        // The chart, the menu icon and the period radio group all report to this fragment's
        // callbacks.
        view_record_data.setOnScrollListener(this);
        iv_title_right.setOnClickListener(this);
        rg_history.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the title-bar icon is handled; any other view id does nothing.
        switch(v.getId()){
            case R.id.iv_title_right: {
                // The menu item ids are the ones onMenuClick serves.
                PopupMenu menu = new PopupMenu(getContext(), v);
                // The third argument sets the display order: histogram, line chart, share, export.
                menu.getMenu().add(0, 2, 0, R.string.history_histogram);
                menu.getMenu().add(0, 3, 1, R.string.history_line_chart);
                menu.getMenu().add(0, 0, 2, R.string.history_share);
                menu.getMenu().add(0, 6, 3, R.string.export);
                // Returning true marks the click as consumed.
                menu.setOnMenuItemClickListener(item -> {
                    onMenuClick(item.getItemId());
                    return true;
                });
                menu.show();
            }
        }
    }

    protected int getLayoutId() {
        return R.layout.fragment_record;
    }

    protected void uiHandlerMessage(Message msg) {

    }

    // Kaydırılan ölçüm grafiğinde seçili elemanı işler ve ekranı yeniden çizer
    @Override
    public void selected(int index, ScrollHistogramBean bean) {
        L.i("Şu anda seçili öğeler kaydırılıyor:" + index);
        // The bean id is the entry's position in mCurrentCodes (see getList), and it becomes the
        // selected measurement. The chart index is passed on separately.
        mSelectIndex = bean.getId();
        // This guard stops the grid from being filled from an empty list or from a position past
        // the end.
        if (mCurrentCodes.isEmpty() || mSelectIndex >= mCurrentCodes.size()) {
            return;
        }
        changeGridShow(index);
    }

    private void changeGridShow(int index) {
        // A load-more happens only in the day view with more than one entry, when the last entry
        // is reached at an index other than the last one recorded, and with no download running or
        // already complete. Example: with 10 day entries and mOldDataSize 0, scrolling to index 9
        // sets mOldDataSize to 9 and mDownloading to true. Scrolling to 9 again changes nothing,
        // and scrolling back to 5 sets mOldDataSize to 5.
        boolean isLoadMoreData = index == mCurrentCodes.size() - 1 && mOldDataSize != index
                && !mDownloading && !mDownDataAll && mDateType == TYPE_DAY
                && mCurrentCodes.size() > 1;
        if (isLoadMoreData) {
            L.i(TAG, "开始加载更多");
            mOldDataSize = mCurrentCodes.size() - 1;
            mDownloading = true;
        } else if (mOldDataSize != index) {
            L.i(TAG, "已经在下载状态1");
            mOldDataSize = index;
        }
        // The grid follows mSelectIndex, the bean id, not the chart index.
        refreshAdapter(mSelectIndex); // Seçili ölçümün grid verisini yeniler
    }

    // Verilen tarih aralığındaki eski ölçümleri indirir
    public void downloadOldData(String time, String newTime) {
        InfosUpAndDown.downloadOldData(getContext(), time, newTime, MainActivity.getDB(), this);
    }

    @Override
    public void downloadSuccess(boolean downDataAll, String userName, int downSucNum) {
        mDownloading = false;
        mDownDataAll = downDataAll;
        L.i(TAG, "下载完成,重新加载数据");
        if (mCurrentUser != null
                && mCurrentUser.getName().equalsIgnoreCase(userName)
                && downSucNum > 0
                && mDateType == TYPE_DAY)
            startTask();
    }

    @Override
    public void downloadFailure() {
        // Only the in-progress flag is cleared, so the next scroll to the end can try again;
        // mDownDataAll stays as it was.
        mDownloading = false;

    }

    @Override
    public void onClickSelected(int index, ScrollHistogramBean bean) {
        L.i("Şu anda tıklanan seçili öğe:" + index);
        if (mCurrentCodes.isEmpty()) {
            return;
        }
        // Outside the day view, a click moves down one period level and selects the first entry,
        // whatever bar was clicked. Example: in the year view, a click sets the month view with
        // mSelectIndex 0 and calls changeUI(0).
        if (mDateType != TYPE_DAY) {
            if (mDateType == TYPE_WEEK) {
                mSelectIndex = 0;
                mDateType = TYPE_DAY;
            } else if (mDateType == TYPE_MONTH) {
                mSelectIndex = 0;
                mDateType = TYPE_WEEK;
            } else if (mDateType == TYPE_YEAR) {
                mSelectIndex = 0;
                mDateType = TYPE_MONTH;
            }
            changeUI(mSelectIndex);
            return;
        }
        // In the day view, the clicked bean's id picks the measurement whose date is sent to
        // DayHistoryActivity along with the user name. Its result is handled in onActivityResult.
        mSelectIndex = bean.getId();
        if (mCurrentCodes.size() > mSelectIndex) {
            // Seçilen günün geçmiş ekranını açar
            String time = mCurrentCodes.get(mSelectIndex).getFatData().getDate();
            Intent intent = new Intent(getContext(), DayHistoryActivity.class);
            intent.putExtra(Configs.EXTRA_RECORD_DATA_DATE, time);
            intent.putExtra(Configs.EXTRA_USER_INFO, mCurrentUser.getName());
            startActivityForResult(intent, Configs.REQUEST_DAY_HISTORY);
        }
    }

    @Override
    public void onItemClick(int position) {
        Log.d("dev_tag", "onItemClick " + String.valueOf(position));

        // A repeat tap on the same grid position returns without changing anything.
        if (mOldItemPosition != position) {
            mOldItemPosition = position;
            if (mChildItemList.size() > position) {
                // The tapped item's id becomes the value type, which both filters mCurrentCodes
                // and picks the value plotted on the chart.
                mValueType = mChildItemList.get(position).getId();
                UserCodes userCodes = null;
                // The selected measurement is kept so changeUI can find it again in the newly
                // filtered list.
                if (mCurrentCodes.size() > mSelectIndex) {
                    userCodes = mCurrentCodes.get(mSelectIndex);
                }
                // changeUI searches the new list for an entry whose toString matches this one, so
                // the selection stays on the same measurement even when filtering shifts
                // positions. Example: if entry 3 was selected and the new filter drops entry 1,
                // the same measurement is found at 2.
                changeUI(mSelectIndex, userCodes);
            }
            if (mRecordNewAdapter != null) {
                // Seçili öğeyi adapter'a bildirir
                mRecordNewAdapter.setSelectType(mValueType);
                mRecordNewAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An unknown id leaves mDateType unchanged, but the UI is still rebuilt.
        switch (checkedId){
            case R.id.rb_day:
                mDateType = TYPE_DAY;
                break;
            case R.id.rb_week:
                mDateType = TYPE_WEEK;
                break;
            case R.id.rb_month:
                mDateType = TYPE_MONTH;
                break;
            case R.id.rb_year:
                mDateType = TYPE_YEAR;
                break;
            default:
        }
        // With -1 and no measurement to keep, changeUI ends up at index 0, the first entry of the
        // new period.
        changeUI(-1);
    }

    private void queryData() {
        UserInfo userInfo = getCurrentUser();
        // MainActivity's current user is taken when none is set yet or when the two users'
        // toString values differ.
        if (userInfo != null && mCurrentUser == null) {
            mCurrentUser = userInfo;
        } else if (userInfo != null && !userInfo.toString().equals(mCurrentUser.toString())) {
            mCurrentUser = userInfo;
        }
        if (mCurrentUser == null) {
            return;
        }
        mCurrentUserRecordTableName = mCurrentUser.getDataTableName();
        // Each reload starts again on weight, both for the chart and for the grid highlight.
        mValueType = 19;
        if (mRecordNewAdapter != null) {
            mRecordNewAdapter.setSelectType(19);
        }
        startTask();
    }

    // Ölçüm geçmişini arka planda yükler
    private void startTask() {
        // The first call creates and runs a task. After cancelTask clears the field, the next call
        // creates a new one.
        if (mQueryHistoryTask == null) {
            mQueryHistoryTask = new QueryHistoryTask(this);
            mQueryHistoryTask.execute();
        } else if (mQueryHistoryTask.getStatus() != AsyncTask.Status.RUNNING) {
            mQueryHistoryTask.execute();
        }
    }

    // Çalışan sorgu varsa iptal eder
    private void cancelTask() {
        if (mQueryHistoryTask != null) {
            if (!mQueryHistoryTask.isCancelled()) {
                mQueryHistoryTask.cancel(true);
            }
            // Dropping the reference lets startTask build a fresh task next time.
            mQueryHistoryTask = null;
        }
    }

    private void taskComplete() {
        // Runs on the main thread from onPostExecute. mOldDataSize is 0 after the tab is shown, or
        // the last scrolled position, so the chart reopens there.
        changeUI(mOldDataSize);
        cancelTask();
    }

    private void changeUI(int index) {
        // Used when there is no measurement to keep selected.
        changeUI(index, null);
    }

    // Seçilen periyot ve veri alanına göre grafik ve grid verilerini yeniden oluşturur
    private void changeUI(int index, UserCodes userCodes) {
        // For users under 6, only weight is listed and a tip is shown. Otherwise the grid shows
        // these ids in this order.
        mShowItemIdList.clear();
        if (mCurrentUser != null && mCurrentUser.getAge() < 6) {
            tv_record_young_data_tips.setVisibility(View.VISIBLE);
            mShowItemIdList.add(19);
        } else {

            tv_record_young_data_tips.setVisibility(View.GONE);
            mShowItemIdList.add(19);
            mShowItemIdList.add(17);
            mShowItemIdList.add(18);
            mShowItemIdList.add(0);
            mShowItemIdList.add(1);
            mShowItemIdList.add(2);
            mShowItemIdList.add(3);
            mShowItemIdList.add(6);
            mShowItemIdList.add(7);
            mShowItemIdList.add(4);
            mShowItemIdList.add(5);
            mShowItemIdList.add(10);
            mShowItemIdList.add(11);
            mShowItemIdList.add(12);
            mShowItemIdList.add(13);
        }
        mCurrentCodes.clear();
        // The list is rebuilt from the current period's source list, keeping only entries whose
        // chosen value is above zero.
        mCurrentCodes.addAll(getUserCodeList(mDateType, mValueType));
        if (userCodes != null) {
            for (int i = 0; i < mCurrentCodes.size(); i++) {
                if (userCodes.toString().equals(mCurrentCodes.get(i).toString())) {
                    index = i;
                    break;
                }
            }
        }
        // An index past the end is clamped to the last entry, and mSelectIndex moves with it.
        // Example: 3 entries and index 7 give 2. On an empty list this gives -1, which the check
        // below raises to 0.
        if (index >= mCurrentCodes.size()) {
            index = mCurrentCodes.size() - 1;
            mSelectIndex = index;
        }
        mList.clear();
        mList.addAll(getList(mCurrentCodes, mDateType, mValueType));
        // Brings the radio group in line with mDateType, which matters when a chart click changed
        // the period.
        selectDataType();
        // Negative indexes, from changeUI(-1) or an empty list, become 0 before the chart and grid
        // use them.
        if (index <= 0) {
            index = 0;
        }
        if (mDateType == TYPE_DAY) {
            // The day view passes false and all other periods pass true.
            view_record_data.setShowAllTitle(false);
        } else {
            view_record_data.setShowAllTitle(true);
        }
        // Because mList parallels mCurrentCodes, the same index picks the chart position and the
        // grid's measurement.
        view_record_data.setList(mList, index);
        refreshAdapter(index);
        if (mList.size() > 0) {
            tv_record_no_data_chart.setVisibility(View.GONE);
        } else {
            tv_record_no_data_chart.setVisibility(View.VISIBLE);
        }

    }

    // Seçilen ölçüm değerlerini 3 sütunlu grid içine gönderir
    private void refreshAdapter(int index) {
        mChildItemList.clear();
        // When the list is not empty, index must be within it. DataUtils builds one grid item per
        // id in mShowItemIdList from that measurement's FatData.
        if (mCurrentCodes.size() > 0) {
            mChildItemList.addAll(DataUtils.getRecordItems(mCurrentCodes.get(index).getFatData(), mCurrentUser, getContext(), mShowItemIdList));
            tv_record_no_data.setVisibility(View.GONE);
        } else {
            // With no entries, the young-user tip is hidden and the no-data text is shown instead
            // of the grid.
            tv_record_young_data_tips.setVisibility(View.GONE);
            tv_record_no_data.setVisibility(View.VISIBLE);
        }
        if (mRecordNewAdapter != null) {
            // The highlight follows mValueType, so the item matching the plotted value stays
            // marked.
            mRecordNewAdapter.setSelectType(mValueType);
            mRecordNewAdapter.notifyDataSetChanged();
        }
    }

    private void selectDataType() {
        // RadioGroup.check notifies the checked-change listener only when the selection changes.
        // So a period change made in code runs onCheckedChanged, and with it changeUI(-1), before
        // this call returns. When the button is already checked, nothing fires.
        if (rg_history != null) {
            if (mDateType == TYPE_DAY) {
                rg_history.check(R.id.rb_day);
            } else if (mDateType == TYPE_WEEK) {
                rg_history.check(R.id.rb_week);
            } else if (mDateType == TYPE_MONTH) {
                rg_history.check(R.id.rb_month);
            } else if (mDateType == TYPE_YEAR) {
                rg_history.check(R.id.rb_year);
            }
        }
    }

    /**
     * Seçilen periyoda ait ölçümlerden, seçilen veri alanında değeri sıfırdan
     * büyük olanları döner.
     */
    private List<UserCodes> getUserCodeList(int dateType, int showItemId) {
        // Any period code other than week, month or year uses the day list.
        List<UserCodes> arrayList;
        if (dateType == TYPE_WEEK) {
            arrayList = mWeekCodes;
        } else if (dateType == TYPE_MONTH) {
            arrayList = mMonthCodes;
        } else if (dateType == TYPE_YEAR) {
            arrayList = mYearCodes;
        } else {
            arrayList = mDayCodes;
        }

        // The result is a new list, so the period lists themselves are never filtered.
        List<UserCodes> newArrayList = new ArrayList<>();
        // Some ids share a source value: 18, 10 and 11 are filtered on bfr; 0 and 12 on rom; 6 and
        // 13 on pp. An id with no case here gives an empty list.
        switch (showItemId) {
            case 19:
                for (UserCodes userCodes : arrayList) {
                    if (userCodes.getFatData().getWeight() > 0) {
                        newArrayList.add(userCodes);
                    }
                }
                break;
            case 17:
                for (UserCodes userCodes : arrayList) {
                    if (userCodes.getFatData().getBmi() > 0) {
                        newArrayList.add(userCodes);
                    }
                }
                break;
            case 18:
            case 10:
            case 11:
                for (UserCodes userCodes : arrayList) {
                    if (userCodes.getFatData().getBfr() > 0) {
                        newArrayList.add(userCodes);
                    }
                }
                break;
            case 0:
            case 12:
            {
                for (UserCodes userCodes : arrayList) {
                    if (userCodes.getFatData().getRom() > 0) {
                        newArrayList.add(userCodes);
                    }
                }
            }
            break;

            case 1:
                for (UserCodes userCodes : arrayList) {
                    if (userCodes.getFatData().getVwc() > 0) {
                        newArrayList.add(userCodes);
                    }
                }
                break;

            case 2:
                for (UserCodes userCodes : arrayList) {
                    if (userCodes.getFatData().getBm() > 0) {
                        newArrayList.add(userCodes);
                    }
                }
                break;

            case 3:
                for (UserCodes userCodes : arrayList) {
                    if (userCodes.getFatData().getBmr() > 0) {
                        newArrayList.add(userCodes);
                    }
                }
                break;
            case 6:
            case 13:
                for (UserCodes userCodes : arrayList) {
                    if (userCodes.getFatData().getPp() > 0) {
                        newArrayList.add(userCodes);
                    }
                }
                break;
            case 7:
                for (UserCodes userCodes : arrayList) {
                    if (userCodes.getFatData().getBodyAge() > 0) {
                        newArrayList.add(userCodes);
                    }
                }
                break;
            case 4:
                for (UserCodes userCodes : arrayList) {
                    if (userCodes.getFatData().getUvi() > 0) {
                        newArrayList.add(userCodes);
                    }
                }
                break;
            case 5:
                for (UserCodes userCodes : arrayList) {
                    if (userCodes.getFatData().getSfr() > 0) {
                        newArrayList.add(userCodes);
                    }
                }
                break;
            default:

                break;

        }

        return newArrayList;

    }

    /**
     * Seçilen ölçüm listesini grafik kaydırıcı için ScrollHistogramBean listesine çevirir.
     *
     * Örnek:
     * List<UserCodes> → date parse → map value → ScrollHistogramBean listesi → LineHistogramChartView setList(...)
     */
    private List<ScrollHistogramBean> getList(List<UserCodes> userCodes, int dateType, int type) {
        List<ScrollHistogramBean> list = new ArrayList<>();
        for (int i = 0; i < userCodes.size(); i++) {
            // The bean id is set to i, so ids are positions in the list passed in, which is
            // mCurrentCodes in changeUI.
            list.add(getScrollHistogramBean(i, dateType, type, userCodes.get(i)));
        }
        mOldYear = "";
        return list;
    }

    private ScrollHistogramBean getScrollHistogramBean(int i, int dateType, int type, UserCodes userCodes) {
        ScrollHistogramBean bean = new ScrollHistogramBean();
        FatData fatData = userCodes.getFatData();
        String date = fatData.getDate(); //Tarih bilgisi
        String time = fatData.getTime(); //Zaman bilgisi
        String showTitle;
        if (dateType == TYPE_DAY) {
            // In the day view, an entry with no time gets an empty title. Otherwise the part
            // before the first "-" is dropped and the time is appended without its seconds. For
            // example, date "2020-05-01" with time "08:30:15" gives "05-01 08:30".
            if (TextUtils.isEmpty(time)) {
                // For example, a day entry with no time gets an empty title.
                date = "";
            } else {
                date = date.substring(date.indexOf("-") + 1);
                showTitle = time.substring(0, time.lastIndexOf(":"));
                date += " " + showTitle;
            }
        } else if (dateType == TYPE_WEEK) {
            // Week and month titles drop only the part before the first "-". Year titles keep the
            // full date.
            date = date.substring(date.indexOf("-") + 1);
        } else if (dateType == TYPE_MONTH) {
            date = date.substring(date.indexOf("-") + 1);
        }
        // Year entries reach this point with the full date as their title.
        bean.setTitle(date);
        bean.setId(i);
        float f = 0;
        String dataStr = "";
        // The user's weight unit, narrowed to a byte, selects how getWeightStr formats weights.
        byte weiUnit = (byte) mCurrentUser.getWeiUnit();
        DecimalInfo decimalInfo = fatData.getDecimalInfo();
        // Built for every bean from the user's sex and height and the entry's weight in kg, bfr,
        // rom and pp. Only value ids 10, 11, 12 and 13 read from it.
        MoreFatData moreFatData = GetMoreFatData.getMoreFatData(mCurrentUser.getSex(), mCurrentUser.getHeight(),
                DataUtils.getKgWeight(fatData), fatData.getBfr(),
                fatData.getRom(), fatData.getPp());
        // The value ids match the ones used in getUserCodeList. An id with no case leaves f at 0,
        // so the bean gets no data.
        switch (type) {
            default:
                break;
            case 19:
                f = fatData.getWeight();
                dataStr = DataUtils.getWeightStr(f, weiUnit, decimalInfo, mContext);
                break;
            case 17:
                f = fatData.getBmi();
                // The BMI label is the float's string form; for example, 22.5f gives "22.5".
                dataStr = f + "";
                break;
            case 18:
                f = fatData.getBfr();
                dataStr = f + "%";
                break;
            case 10:
                // Yağ Ağırlığı (kg)
                f = (float) (moreFatData.getFat() * 10);
                dataStr = DataUtils.getWeightStr(f, weiUnit, decimalInfo, mContext);
                break;

            case 11:
                // Yağsız Ağırlık (kg)
                f = (float) (moreFatData.getRemoveFatWeight() * 10);
                dataStr = DataUtils.getWeightStr(f, weiUnit, decimalInfo, mContext);
                break;

            case 0:
                f = fatData.getRom();
                dataStr = f + "%";
                break;

            case 12:
                // Kas Kütlesi (kg)
                f = (float) (moreFatData.getMuscleMass() * 10);
                dataStr = DataUtils.getWeightStr(f, weiUnit, decimalInfo, mContext);
                break;

            case 1:
                f = fatData.getVwc();
                dataStr = f + "%";
                break;

            case 2:
                f = fatData.getBm() * 10f;
                dataStr = DataUtils.getWeightStr(f, weiUnit, decimalInfo, mContext);
                break;

            case 3:
                f = fatData.getBmr();
                // The label drops the fraction through the int cast, so 1523.7 gives "1523", while
                // f keeps 1523.7 for plotting.
                dataStr = (int)f + "";
                break;

            case 6:
                f = fatData.getPp();
                dataStr = f + "%";

                break;

            case 13:
                // Protein (kg)
                f = (float) (moreFatData.getProtein() * 10);
                dataStr = DataUtils.getWeightStr(f, weiUnit, decimalInfo, mContext);
                break;

            case 7:
                f = fatData.getBodyAge();
                dataStr = String.valueOf(fatData.getBodyAge());
                break;

            case 4:
                f = fatData.getUvi();
                dataStr = String.valueOf(fatData.getUvi());
                break;

            case 5:
                f = fatData.getSfr();
                dataStr = f + "%";

                break;

        }
        // A value of zero or below leaves the bean without data or label text; only its title and
        // id are set.
        if (f <= 0) {
            Log.d("dev_tag", "return mDateType <= 0");
            return bean;
        }
        bean.setData(f);
        bean.setShowData(dataStr);
        return bean;
    }

    private void getYearRecord() {
        // Called on the task's background thread. The field is replaced with a new grouped list,
        // not updated in place.
        List<UserCodes> userCodes = MainActivity.getDB().getLastData(mCurrentUserRecordTableName, TYPE_YEAR);
        mYearCodes = getGroupByData(userCodes, TYPE_YEAR);
    }

    private void getMonthRecord() {
        // Month rows are grouped by their week value, not by date.
        List<UserCodes> userCodes = MainActivity.getDB().getLastData(mCurrentUserRecordTableName, TYPE_MONTH);
        mMonthCodes = getGroupByData(userCodes, TYPE_MONTH);
    }

    private void getWeekRecord() {
        // Week rows are grouped by date, like year rows.
        List<UserCodes> userCodes = MainActivity.getDB().getLastData(mCurrentUserRecordTableName, TYPE_WEEK);
        mWeekCodes = getGroupByData(userCodes, TYPE_WEEK);
    }

    // Aynı tarihe (ay periyodunda aynı hafta bilgisine) düşen ardışık kayıtlardan yalnız ilkini tutar
    private List<UserCodes> getGroupByData(List<UserCodes> arrayList, int dateType) {
        List<UserCodes> newArrayList = new ArrayList<>();
        String oldData = "";
        String newData;
        // Only consecutive repeats are merged, so the order from getLastData matters. Example:
        // keys A, A, B, A give A, B, A.
        for (UserCodes userCodes: arrayList) {
            FatData fatData = userCodes.getFatData();
            if (dateType == TYPE_MONTH) {
                newData = userCodes.getDisweek();
            } else {
                newData = fatData.getDate();
            }
            if (!oldData.equals(newData)) {
                newArrayList.add(userCodes);
                oldData = newData;
            }
        }
        return newArrayList;
    }

    // Günlük ölçüm verilerini veri tabanından alır
    public void getDayRecord() {
        // Day rows are stored as returned, one entry per measurement.
        mDayCodes = MainActivity.getDB().getLastData(mCurrentUserRecordTableName, TYPE_DAY);
        Log.d("dev_tag", "mDayCodes: "+mDayCodes);
    }

    // Menü tıklama işlemlerini yönetir
    public void onMenuClick(int id) {
        // Every menu action needs a user, so nothing happens without one.
        if (mCurrentUser == null) {
            return;
        }

        switch (id) {
            case 0:
                // Share is refused for users under 6, the same age limit that cuts the grid down
                // to weight.
                if (mCurrentUser.getAge() < 6) {
                    T.showShort(getContext(), R.string.not_support_share);
                } else {
                    shareHistory();
                }
                break;
            case 2:
                // The histogram item passes 2 and the line-chart item passes 1 to the chart.
                view_record_data.setLineChart(2);
                break;
            case 3:
                view_record_data.setLineChart(1);
                break;
            case 6: {
                // Export first asks for confirmation; only the OK callback starts the export.
                HintDataUpDownDialogFragment.newInstance()
                        .setTitle(null, 0)
                        .setContent(getString(R.string.export_data_loading), true)
                        .setBottom(true)
                        .setBackground(true)
                        .setCancelBlank(true)
                        .setWidthPercent(1.0f)
                        .setCancel("", 0)
                        .setOk(getString(R.string.ok), 0)
                        .setOnDialogListener(new HintDataUpDownDialogFragment.onDialogListener() {
                            @Override
                            public void tvSucceedListener(View v) {
                                // The wait dialog is drawn before the export runs.
                                showExportDataLoading();
                                // The posted block runs later on the main thread, so the table is
                                // written on the UI thread while the dialog is up.
                                view_record_data.post(() -> {
                                    String path = exportDataTable();
                                    dismissExportDataLoading();
                                    // An empty path shows the no-data message; otherwise the saved
                                    // path is reported.
                                    T.showLong(getContext(), TextUtils.isEmpty(path)
                                            ? getString(R.string.meiyoufaxianshuju) : getString(R.string.export_saved, path));
                                });
                            }

                        }).show(getChildFragmentManager());
                break;
            }

        }
    }


    /** Draws the history tab into a PNG in the external cache directory and offers it to the share sheet. */
    private void shareHistory() {
        View view = getView();
        // The bitmap matches the fragment's root view. createBitmap throws on a zero width or
        // height, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // A fixed file name, so each share overwrites the previous image.
        File file = new File(getContext().getExternalCacheDir(), "history.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "share failed", e);
            return;
        }
        // The URI comes from FileProvider7 with a read grant, so the app picked in the chooser can
        // open the cache file.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, FileProvider7.getUriForFile(getContext(), file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getString(R.string.history_share)));
    }

    private void showExportDataLoading() {
        // The dialog is created once and reused on later exports.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getContext(), R.string.generating_table);
        }
        mLoadingDialog.show();
    }

    public void dismissExportDataLoading() {
        // Safe to call before any export, since there may be no dialog yet.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public String exportDataTable() {
        if (mCurrentUser == null) {
            return "";
        }
        String path = "";
        // The rows come from the user's own data table; null or empty results skip the file
        // entirely.
        ArrayList<UserInfos> infoList = MainActivity.getDB().queryUserInfos(mCurrentUser.getDataTableName(), 1000);
        if (infoList != null && infoList.size() > 0) {
            // The folder sits under the app-specific external files directory and is created if
            // missing.
            path = getContext().getExternalFilesDir(null) + "/AiFit";
            File pathFile = new File(path);
            if (!pathFile.exists()) {
                pathFile.mkdirs();
            }
            String date = getString(R.string.manual_record_date);
            String weight = getString(R.string.weight);
            String bmi = getString(R.string.BMI);
            String bfr = getString(R.string.BFR);
            String rom = getString(R.string.ROM);
            String vwc = getString(R.string.VWC);
            String bm = getString(R.string.BM);
            String bmr = getString(R.string.BMR);
            String pp = getString(R.string.PP);
            String bodyage = getString(R.string.BODYAGE);
            String uvi = getString(R.string.UVI);
            String sfr = getString(R.string.SFR);
            // Named by the current time with a US locale, so the digits in the file name do not
            // depend on the device locale.
            String fileName = String.format("%1$s.xls",
                    new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date()));
            path = path + "/" + fileName;
            List<List<String>> datas = new ArrayList<>();
            String noData = getString(R.string.zanwu);
        // Each row holds the row number, date and time, weight with unit and BMI, then ten more
        // values. Each of those ten is replaced by the no-data text when it is zero or below;
        // weight and BMI are always written.
        for (int i = 0; i < infoList.size(); i++) {
            UserInfos userInfos = infoList.get(i);
            List<String> listContent = new ArrayList<>();
            // The first two elements of the returned array are joined to form the weight and bone
            // mass cells.
            String[] weightStr = UtilsSundry.unitConversion_cwArr(getContext(), userInfos.getWeidanwei(), userInfos.getWeight());
            String[] bmStr = UtilsSundry.unitConversion_cwArr(getContext(), userInfos.getWeidanwei(), userInfos.getBm());
            // Rows are numbered from 1.
            listContent.add(String.valueOf(i + 1));
            listContent.add(String.valueOf(userInfos.getDate() + " " + userInfos.getTime()));
            listContent.add(String.valueOf(weightStr[0] + weightStr[1]));
            listContent.add(String.valueOf(userInfos.getBmi()));
            listContent.add(String.valueOf(userInfos.getBfr() <= 0 ? noData : userInfos.getBfr() + "%"));
            listContent.add(String.valueOf(userInfos.getRom() <= 0 ? noData : userInfos.getRom() + "%"));
            listContent.add(String.valueOf(userInfos.getVwc() <= 0 ? noData : userInfos.getVwc() + "%"));
            listContent.add(String.valueOf(userInfos.getBm() <= 0 ? noData : bmStr[0] + bmStr[1]));
            listContent.add(String.valueOf(userInfos.getBmr() <= 0 ? noData : userInfos.getBmr() + "kcal"));
            listContent.add(String.valueOf(userInfos.getPp() <= 0 ? noData : userInfos.getPp() + "%"));
            listContent.add(String.valueOf(userInfos.getBodyage() <= 0 ? noData : userInfos.getBodyage() + ""));
            listContent.add(String.valueOf(userInfos.getUvi() <= 0 ? noData : userInfos.getUvi() + ""));
            listContent.add(String.valueOf(userInfos.getSfr() <= 0 ? noData : userInfos.getSfr() + "%"));
            datas.add(listContent);
        }
            // The header row leaves the row-number column empty.
            String[] titles = {"", date, weight, bmi, bfr, rom, vwc, bm, bmr, pp, bodyage, uvi, sfr};
            try {
                // Titles go in row 0 and record i goes in row i + 1, each cell as a text label.
                WritableWorkbook workbook = Workbook.createWorkbook(new File(path));
                WritableSheet sheet = workbook.createSheet(getString(R.string.export), 0);
                for (int col = 0; col < titles.length; col++) {
                    sheet.addCell(new Label(col, 0, titles[col]));
                }
                for (int row = 0; row < datas.size(); row++) {
                    for (int col = 0; col < datas.get(row).size(); col++) {
                        sheet.addCell(new Label(col, row + 1, datas.get(row).get(col)));
                    }
                }
                // The workbook is written, then closed. Either exception clears the path, so the
                // caller shows the no-data message.
                workbook.write();
                workbook.close();
            } catch (IOException | WriteException e) {
                Log.e(TAG, "export failed", e);
                path = "";
            }
        }
        // Returns an empty string when there is no user, no records or the file can't be written.
        // Otherwise it returns the full file path.
        return path;
    }

    protected void initData() {
        // The user is looked up by the "userName" argument and the login address stored in
        // preferences.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String userName = bundle.getString("userName");
            mCurrentUser = MainActivity.getDB().queryCurrentUser(userName, (String) SPUtils.get(getContext(), StringConstant.SP_Login_ADDRESS, ""), false);
        }
        // The adapter shares mChildItemList and reports grid taps to onItemClick.
        mRecordNewAdapter = new RecordNewAdapter(getContext(), mChildItemList, this);
        rv_record_data.setAdapter(mRecordNewAdapter);
        queryData();
    }

    private UserInfo getCurrentUser() {
        // Read directly from MainActivity's instance on every call.
        return MainActivity.getInstance().currentUser;
    }

    protected void initView(View view) {
        view_record_data = view.findViewById(R.id.view_record_data);
        rv_record_data = view.findViewById(R.id.rv_record_data);
        rg_history = view.findViewById(R.id.rg_history);
        iv_title_right = view.findViewById(R.id.iv_title_right);
        tv_record_no_data = view.findViewById(R.id.tv_record_no_data);
        tv_record_no_data_chart = view.findViewById(R.id.tv_record_no_data_chart);
        tv_record_young_data_tips = view.findViewById(R.id.tv_record_young_data_tips);
        // The grid has three columns and scrolls vertically.
        rv_record_data.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        rv_record_data.addItemDecoration(new MyNewItemDecoration(getContext(), 0, 0,
                ContextCompat.getColor(getContext(), R.color.transparent)));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding cancels any load. Showing resets mOldDataSize so taskComplete opens at the first
        // entry, then reloads.
        if (hidden) {
            cancelTask();
        } else {
            mOldDataSize = 0;
            queryData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Configs.REQUEST_DAY_HISTORY && resultCode == Activity.RESULT_OK) {
            // The history is reloaded only when the day screen reports changed data. The latest
            // row is then stored on the user and handed back to MainActivity.
            if (data.hasExtra(Configs.EXTRA_RECORD_DATA_CHANGED) && data.getBooleanExtra(Configs.EXTRA_RECORD_DATA_CHANGED, false)) {
                queryData();
                mCurrentUser.setFatData(MainActivity.getDB().getLatestData(mCurrentUser.getDataTableName()));
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).setCurrentUser(mCurrentUser);
                }
            }
        }
    }

    /**
     * Loads the four period lists off the main thread, then hands control back to the fragment on
     * the main thread through taskComplete.
     */
    private static class QueryHistoryTask extends AsyncTask<Void, Void, Void> {
        private WeakReference<RecordFragment> recordFragmentRef;
        private RecordFragment recordFragment;

        public QueryHistoryTask(RecordFragment recordFragment) {
            this.recordFragmentRef = new WeakReference<>(recordFragment);
            // The fragment is taken from the weak reference once, here, and kept in a field for
            // both callbacks.
            this.recordFragment = recordFragmentRef.get();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The loaders run in order day, week, month, year. An exception skips the rest and is
            // logged, and onPostExecute still runs.
            try {
                recordFragment.getDayRecord();
                recordFragment.getWeekRecord();
                recordFragment.getMonthRecord();
                recordFragment.getYearRecord();
            } catch (Exception e) {
                Log.d("dev_tag", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void o) {
            super.onPostExecute(o);
            // Rebuilds the UI with whatever lists were loaded and releases the task.
            recordFragment.taskComplete();
        }

        @Override
        protected void onCancelled() {
            // After cancel, AsyncTask calls this instead of onPostExecute, so taskComplete does
            // not run.
            super.onCancelled();
            L.e(TAG, "onCancelled");
        }
    }
}
