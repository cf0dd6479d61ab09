/*
 * Drives the home screen of a body-scale app: a live weight readout, a header row of weight, BMI
 * and body-fat changes between the two latest stored records, and a list of body-composition
 * items. MainActivity pushes scale events through the MainActToHomeFragImpl callbacks.
 * onGetWeightData updates the live readout, while onGetFatData rebuilds the static header and list
 * contents and then notifies both adapters. A handler chain started in onCreateView also
 * re-notifies the adapters every five seconds until onDestroyView cancels it. Taps on the header,
 * or on the weighing icon, open AnalysisDataNewActivity with an item id and the current user's
 * details.
 */
package com.zennevex.onbodydanisan.fragment.home;

import zalvotia.net.cn.iweightlibrary.entity.AlgorithmInfo;
import zalvotia.net.cn.iweightlibrary.entity.BroadData;
import zalvotia.net.cn.iweightlibrary.entity.User;
import zalvotia.net.cn.iweightlibrary.utils.ZalvotiaBleConfig;
import zalvotia.net.cn.iweightlibrary.utils.ParseData;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevex.onbodydanisan.AnalysisDataNewActivity;
import com.zennevex.onbodydanisan.MainActivity;
import com.zennevex.onbodydanisan.R;
import com.zennevex.onbodydanisan.adapter.HomeDataAdapter;
import com.zennevex.onbodydanisan.adapter.HomeHeadAdapter;
import com.zennevex.onbodydanisan.entity.ChildItem;
import com.zennevex.onbodydanisan.entity.DecInfo;
import com.zennevex.onbodydanisan.entity.FatData;
import com.zennevex.onbodydanisan.entity.HistoryHomeHeadData;
import com.zennevex.onbodydanisan.entity.UserInfo;
import com.zennevex.onbodydanisan.entity.WeiData;
import com.zennevex.onbodydanisan.impl.MainActToHomeFragImpl;
import com.zennevex.onbodydanisan.ui.customview.MyItemDecoration;
import com.zennevex.onbodydanisan.utils.Configs;
import com.zennevex.onbodydanisan.utils.DataUtils;
import com.zennevex.onbodydanisan.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements HomeHeadAdapter.OnHeaderClickListener, HomeDataAdapter.OnItemClickListener, MainActToHomeFragImpl {
    /**
     * Set in onCreateView, so it refers to the fragment whose view was created most recently and
     * is null before any view exists.
     */
    private static HomeFragment instance;
    private final int SPORT_MODE = 1;
    private final int TEST_TIMEOUT = 10000;
    private final int TEST_TIMEOUT_KEY = 1;
    private List<String> dataList = new ArrayList<>();
    private TextView  tvTemp, tvWeightStatus, tvWeightUnit, tvWeightTime, mTvHomeAdultHistoryLog, tvWeightData, tvPublicTitle;
    private ImageView ivWeightingState, mImgHomeAdultVoice, ivSportMode;
    private CoordinatorLayout coordinator_layout;
    private ListView lv_data;
    private ArrayAdapter listAdapter;
    private List<User> userList = new ArrayList<>();
    private User user = null;
    private RecyclerView rvHomeHeader, rvHomeFooter;
    private ConstraintLayout mClHomeAdultVs;
    private LinearLayout mLlHomeAdultHistoryLog;
    private boolean showListView = false;
    public static final String BEEP_STATUS_KEY = "BEEP_STATUS_KEY";
    private static UserInfo userInfo;
    private static FatData fatData;
    /**
     * Static, so it outlives each fragment and is shared by all of them; the same list object is
     * passed to HomeDataAdapter and is only cleared and refilled here, never reassigned.
     */
    private static List<ChildItem> mHomeDataList = new ArrayList<>();
    /**
     * Holds the header items built by refreshHomeTopContrastData: weight (id 19), BMI (17) and
     * body fat (18), or whatever was left from an earlier call when fewer than two records exist.
     */
    private static List<ChildItem> mHomeHeadItems = new ArrayList<>();
    /**
     * Refilled in place by initData from the stored show-items preference.
     */
    protected static List<Integer> defaultShowItems = new ArrayList<>();
    private HomeHeadAdapter mHomeHeadAdapter;
    private HomeDataAdapter mHomeDataAdapter;
    private HomeViewModel mViewModel;
    private UserInfo currentUser;
    private View iv_weighting_state, ll_home_adult_history_log, img_home_adult_voice;
    //get a handler that can be used to post to the main thread
    private final Handler mainHandler = new Handler();


    public HomeFragment() {
    }

    public static HomeFragment GetInstance() {
        return instance;
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Returns the live static list itself, so callers observe later clears and refills.
     */
    public static List<ChildItem> getHomeDataList() {
        return mHomeDataList;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Requires MainActivity's static instance to exist already; the user is read again in
        // toAnalysisData because it may change after this point.
        currentUser = MainActivity.getInstance().currentUser;
        instance = this;

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        tvTemp = (TextView) view.findViewById(R.id.tv_temp);
        ivWeightingState = (ImageView) view.findViewById(R.id.iv_weighting_state);
        iv_weighting_state = view.findViewById(R.id.iv_weighting_state);
        tvWeightData  = (TextView) view.findViewById(R.id.tv_weight_data);
        tvWeightStatus = (TextView) view.findViewById(R.id.tv_weight_status);
        tvWeightUnit = (TextView) view.findViewById(R.id.tv_weight_unit);
        tvWeightTime  = (TextView) view.findViewById(R.id.tv_weight_time);
        rvHomeHeader = (RecyclerView) view.findViewById(R.id.rv_home_header);
        rvHomeFooter = (RecyclerView) view.findViewById(R.id.rv_home_footer);
        mTvHomeAdultHistoryLog = (TextView) view.findViewById(R.id.tv_home_adult_history_log);
        mLlHomeAdultHistoryLog = (LinearLayout) view.findViewById(R.id.ll_home_adult_history_log);
        ll_home_adult_history_log = view.findViewById(R.id.ll_home_adult_history_log);
        mClHomeAdultVs = (ConstraintLayout) view.findViewById(R.id.cl_home_adult_vs);
            mImgHomeAdultVoice = (ImageView) view.findViewById(R.id.img_home_adult_voice);
            img_home_adult_voice = view.findViewById(R.id.img_home_adult_voice);
        // Opens the analysis screen with id 19, the same id the weight item uses in the header.
        iv_weighting_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toAnalysisData(19);// Başlangıç olarak Kilo çubuk grafiği gelsin
            }
        });
        // Hides the history-log banner for the rest of this view's life; nothing in this class
        // shows it again.
        ll_home_adult_history_log.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("devtag","ll_home_adult_history_log");
                mLlHomeAdultHistoryLog.setVisibility(View.GONE);
            }
        });
        // Makes the footer at least half the screen tall: on a 2000 px screen h is 1000, so a 600
        // px height becomes 1200. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are also below h and get
        // replaced the same way.
        int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        ConstraintLayout contenFooter = view.findViewById(R.id.content_footer);
        ViewGroup.LayoutParams param = contenFooter.getLayoutParams();
        int h = screenHeight/2;
        if(param.height<h){
            param.height = h+200;
            contenFooter.setLayoutParams(param);
        }
        // The list takes the footer's final height whether or not it was changed above; the edited
        // params apply at the first layout pass.
        rvHomeFooter.getLayoutParams().height = param.height;

        // The static lists are empty only until the first fill, so this placeholder setup runs on
        // the first view creation; later views reuse whatever the last reading left in the lists.
        if(mHomeDataList.size()<2){//Başlangıçta listede sadece 0 indeksı vardı
            Log.d("devtag","null");
            FatData fatData = new FatData();// Parametre formatına dönüştürmek için boş fatData nesnesi
            UserInfo userInfo = new UserInfo();// dataTableName aldigimiz icin userinfo nesnesi
            refreshHomeTopContrastData(userInfo);// home head başlangıçta boş
            refreshHomeFooterList(fatData, userInfo);//Başlangıçta boş veri geçirin
        }

        mHomeHeadAdapter = new HomeHeadAdapter(mHomeHeadItems, this);
        rvHomeHeader.setAdapter(mHomeHeadAdapter);
        rvHomeHeader.addItemDecoration(new MyItemDecoration(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_vertical,40));

        // A horizontal grid with a span count of 1 lays the header items out in a single scrolling
        // row.
        rvHomeHeader.setLayoutManager(new GridLayoutManager(getContext(), 1, LinearLayoutManager.HORIZONTAL, false));
        rvHomeHeader.setHasFixedSize(true);

        mHomeDataAdapter = new HomeDataAdapter(getContext(), mHomeDataList, this);
        rvHomeFooter.setAdapter(mHomeDataAdapter);
        rvHomeFooter.addItemDecoration(new MyItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_horizontal_1px));
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvHomeFooter.setLayoutManager(manager);

        // Starts the refresh chain; the first refresh happens five seconds after the view is
        // created.
        timer();
        initData();
        return view;
    }
    /**
     * Loads the stored show-items string, defaulting to the serialized Configs.DEFAULT_SHOW_ITEMS,
     * and copies it into the static list without replacing the list object.
     */
    private void initData(){
        String list2str = (String) SPUtils.get(this.getContext(), Configs.SP_DEFAULT_SHOW_ITEMS, DataUtils.list2str(Configs.DEFAULT_SHOW_ITEMS));
        if (defaultShowItems != null) {
            List<Integer> integers = DataUtils.str2list(list2str);
            defaultShowItems.clear();
            defaultShowItems.addAll(integers);
        }
    }
    /**
     * Each run notifies both adapters and then posts a fresh runnable, so only one refresh is
     * pending at any time.
     */
    private void timer() {
        // refresh every 5 seconds, from onCreateView until onDestroyView
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                refreshData();
                timer();
            }
        };
        mainHandler.postDelayed(myRunnable, 5000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable on this handler, which breaks the
        // self-reposting chain; without it the refreshes would keep firing after the view is gone.
        mainHandler.removeCallbacksAndMessages(null);
    }
    @Override
    public void onHeaderClick(ChildItem childItem) {
        toAnalysisData(childItem);
    }

    /**
     * Header items without a ChildItem are ignored; otherwise the item's id is passed to the int
     * overload.
     */
    private void toAnalysisData(ChildItem childItem) {
        if (childItem != null) {
            int id = childItem.getId();// gidiş 19 Kilo
            toAnalysisData(id);
        }
    }

    /**
     * The item id is always attached, while the user name, email and fat data are attached only
     * when MainActivity currently has a user.
     */
    public void toAnalysisData(int itemId) {
        Intent intent = new Intent(getContext(), AnalysisDataNewActivity.class);
        intent.putExtra(Configs.EXTRA_CLICK_ITEM_TYPE, itemId);//19,KG
        currentUser = MainActivity.getInstance().currentUser;
        if (currentUser != null) {
            intent.putExtra(Configs.EXTRA_USER_INFO, currentUser.getName());
            intent.putExtra(Configs.EXTRA_CURRENT_EMAIL, currentUser.getEmail());
            intent.putExtra(Configs.EXTRA_BODY_FAT_DATA, currentUser.getFatData());
        }
        startActivity(intent); // bu komut calisinca AnalysisDataNewActivity.this.getIntent() alabiliyoruz
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        /*代替ViewModelProviders.of(this)*/
        mViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
    }

    /**
     * Sets visibility from the flag and then flips it: the first call hides the list and sets the
     * flag, and the next call shows it.
     */
    private void showListView() {
        lv_data.setVisibility(showListView ? View.VISIBLE : View.GONE);
        showListView = !showListView;
    }

    /**
     * Treats row 0 as the latest record and row 1 as the previous one; with fewer than two rows
     * the existing header items are left unchanged rather than cleared.
     */
    public void refreshHomeTopContrastData(UserInfo userInfo) {
        List<HistoryHomeHeadData> dataList = MainActivity.getDB().getHomeHeaderDataList(userInfo.getDataTableName(), 2);
        Log.d("devtag","homeHeaderDataList: "+dataList.toString());
        if (dataList.size()>=2){
            mHomeHeadItems.clear();
            HistoryHomeHeadData lastData = dataList.get(0);
            HistoryHomeHeadData prevData = dataList.get(1);
            String weiUnitStr = DataUtils.getWeiUnitStr(this.getContext(), (byte) userInfo.getWeiUnit());

            // All three values are latest minus previous, for example 70.5 and 71.0 give -0.5 for
            // weight.
            float weight = lastData.getWeight()-prevData.getWeight();
            float bmi = lastData.getBmi()-prevData.getBmi();
            float bfr = lastData.getBfr()-prevData.getBfr();
            // The weight difference is multiplied by ten before formatting, so a -0.5 change is
            // passed as -5.0.
            String weightStr = ZalvotiaBleConfig.getWeight(weight * 10, (byte) userInfo.getWeiUnit(), null);
            String noDataStr = MainActivity.getContext().getString(R.string.zanwu);
            String weightStrStr = weightStr;
            // Only positive changes get an explicit plus; a zero change gets no sign.
            if(weight>0){
                weightStrStr = "+"+weightStr;
            }
            mHomeHeadItems.add(new ChildItem(19, 0, R.string.weight,weightStrStr,weiUnitStr,0,false));

            String bmiStr = ParseData.keepDecimal(bmi, 1);
            String bmiStrStr = bmiStr;
            if(bmi>0){
                bmiStrStr = "+"+bmiStr;
            }
            mHomeHeadItems.add(new ChildItem(17, 0, R.string.BMI,bmiStrStr,"",0,false));

            String bfrStr = ParseData.keepDecimal(bfr, 1);
            String bfrStrStr = bfrStr,bdUnitStr = "%";
            if(bfr>0){
                bfrStrStr = "+"+bfrStr;
            }
            // A zero body-fat value on either record shows the no-data text instead of a
            // difference; for example, 25.0 against 0 would otherwise appear as a rise of 25.
            if((lastData.getBfr()==0)||(prevData.getBfr()==0)){
                bfrStrStr = noDataStr;
                bdUnitStr = "%";
            }
            mHomeHeadItems.add(new ChildItem(18, 0, R.string.BFR,bfrStrStr,bdUnitStr,0,false));

        }
    }

    /**
     * Rebuilds the list but does not notify the adapter; callers must follow with refreshData, as
     * onGetFatData does.
     */
    public void refreshHomeFooterList(FatData fatData, UserInfo userInfo) {
        Log.d("devtag","list2str: "+DataUtils.list2str(Configs.DEFAULT_SHOW_ITEMS));
        mHomeDataList.clear();
        // This writes the default item list to preferences when no "DEFAULT_SHOW_ITEMS" is stored;
        // a stored list is written back unchanged.
        SPUtils.put(MainActivity.getContext(), Configs.SP_DEFAULT_SHOW_ITEMS, SPUtils.get(MainActivity.getContext(), Configs.SP_DEFAULT_SHOW_ITEMS, DataUtils.list2str(Configs.DEFAULT_SHOW_ITEMS)));

        // Header-style items come first and the footer items follow in the same list, filtered by
        // Configs.DEFAULT_SHOW_ITEMS.
        mHomeDataList.addAll(DataUtils.getHomeHeaderItems(fatData,userInfo, MainActivity.getContext()));
        mHomeDataList.addAll(DataUtils.getHomeFooterItems(fatData,userInfo, MainActivity.getContext(),Configs.DEFAULT_SHOW_ITEMS));
    }

    /**
     * Needs both adapters, which exist only after onCreateView has run.
     */
    private void refreshData() {
        mHomeHeadAdapter.notifyDataSetChanged();
        mHomeDataAdapter.notifyDataSetChanged();
    }

    /**
     * List item taps are ignored here.
     */
    @Override
    public void onItemClick(int position) {}

    /**
     * Shows the scale's live weight in the user's unit: measuring until the reading is stable.
     */
    @Override
    public void onGetWeightData(WeiData weiData) {
        byte unit = (byte) MainActivity.getInstance().currentUser.getWeiUnit();
        // Command type 2 is the only value treated as stable; every other type shows the weighing
        // text and dims the icon to 40 percent.
        boolean stable = weiData.getCmdType() == 2;
        tvWeightData.setText(DataUtils.getWeightStr(weiData.getWeight(), unit, weiData.getDecimalInfo(), null));
        tvWeightUnit.setText(DataUtils.getWeiUnitStr(getContext(), unit));
        tvWeightStatus.setText(stable ? R.string.weight_stable : R.string.weighing);
        // The timestamp is the time the reading arrived here, not a time carried by the reading.
        tvWeightTime.setText(ParseData.getDate() + " " + ParseData.getTime());
        ivWeightingState.setAlpha(stable ? 1f : 0.4f);
    }

    /**
     * A finished reading, already stored: the header compares it with the previous one and the list shows its
     * values.
     */
    @Override
    public void onGetFatData(boolean success, FatData fatData) {
        // The success flag is not checked; the header and list are rebuilt from the stored records
        // and the given data, then both adapters are notified once.
        UserInfo user = MainActivity.getInstance().currentUser;
        refreshHomeTopContrastData(user);
        refreshHomeFooterList(fatData, user);
        refreshData();
    }

    /**
     * This callback and the ones below it are not used by the home screen.
     */
    @Override
    public void onGetSettingStatus(int status) {}

    @Override
    public void onBluetoothStateChanged(int BTStatus) {}

    @Override
    public void onStateChanged(String mac, int type, boolean state) {}

    @Override
    public void onGetDecimalInfo(DecInfo decInfo) {}

    @Override
    public void onGetAlgorithmInfo(AlgorithmInfo algorithmInfo) {}

    @Override
    public void onGetResult(int resultCode, String resultData) {}

    @Override
    public void onGetZalvotiaDevice(BroadData broadData) {}
    @Override
    public void onResume() {
        // Clears the action bar title; the cast assumes the fragment is hosted by MainActivity.
        super.onResume();
        ((MainActivity) getActivity()).getSupportActionBar().setTitle("");//Başlık
    }

}
