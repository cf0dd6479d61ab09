/*
 * Shows a user's body-composition measurement as swipeable pages, one per display item, each with
 * a tab. onCreate runs initData first (the Intent extras, the user from the database and the
 * stored item list build itemList and the starting page), then initView to build the toolbar and
 * content layout. After that it fills titles and pageViews from itemList and wires the ViewPager2,
 * the TabLayout and a TabLayoutMediator. The pager's fragments all read the same itemList.
 * showBodyType fills a body-type panel from resource arrays indexed by the body-type number.
 */
package com.zennevex.onbodydanisan;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zennevex.onbodydanisan.adapter.BodyTypeAdapter;
import com.zennevex.onbodydanisan.dao.UserInfosSQLiteDAO;
import com.zennevex.onbodydanisan.entity.ChildItem;
import com.zennevex.onbodydanisan.entity.FatData;
import com.zennevex.onbodydanisan.entity.UserInfo;
import com.zennevex.onbodydanisan.fragment.analysisdata.AnalysisDataFragment;
import com.zennevex.onbodydanisan.utils.Configs;
import com.zennevex.onbodydanisan.utils.DataUtils;
import com.zennevex.onbodydanisan.utils.SPUtils;
import com.zennevex.onbodydanisan.utils.UtilsSundry;

import java.util.ArrayList;
import java.util.List;

public class AnalysisDataNewActivity extends AppCompatActivity implements TabLayoutMediator.TabConfigurationStrategy {
    private int bodyType;
    /**
     * One tab title per itemList entry, in the same order, so a position indexes both lists.
     */
    private ArrayList<String> titles;
    private String[] bodyTypeStrArr;
    private String[] bodyTypeTipsArr;
    private int bodyTypeDrawableId;
    private UserInfo userInfo;
    private UserInfosSQLiteDAO userDao;
    private Toolbar actBaseTl;
    private TextView actBaseTvTitle;
    private ConstraintLayout actBaseClHeader;
    private ConstraintLayout actBaseClContent;
    /**
     * Pager position shown first; initData sets it from the tapped item, otherwise it stays 0.
     */
    private int defaultShowIndex=0;

    private List<ChildItem> itemList = new ArrayList<>();
    TabLayout tabLayout;
    ViewPager2 viewpagerAd;
    /**
     * getItemCount reads this list's size, so the page count always equals itemList's size.
     */
    private ArrayList<View> pageViews = new ArrayList<>();




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_base, null);
        setContentView(contentView);
        titles = new ArrayList<>();
        // initData must run first, because the loop below reads the itemList it fills.
        initData();
        // initView adds the content layout, and the tab and pager lookups below depend on it.
        initView();
        // An empty title leaves the title text untouched; only the back navigation is set up.
        setActTitle("");

        //创建View列表
        for (int i = 0; i < itemList.size(); i++) {
            View child = null;
            // Added for every item, including the body-type one, so titles stays aligned with the
            // pages.
            titles.add(getString(itemList.get(i).getTitle()));
            // 15 is the body type item
            if (itemList.get(i).getId() == 15) {
                child = LayoutInflater.from(this).inflate(R.layout.layout_body_type_directions, null);
            } else {
                child = LayoutInflater.from(this).inflate(R.layout.analysisdata_child_layout, null);
                TextView tvValueBig = (TextView) child.findViewById(R.id.tv_ad_child_value_big);
                TextView tvValueBigUnit = (TextView) child.findViewById(R.id.tv_ad_child_value_big_unit);
                // The value and unit are shown with a trailing "-".
                tvValueBig.setText(itemList.get(i).getValue() + "-");
                tvValueBigUnit.setText(itemList.get(i).getUnit() + "-");
            }
            pageViews.add(child);
        }

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewpagerAd = (ViewPager2) findViewById(R.id.viewpager_ad);
        // Without a pager in the inflated content, none of the tab or pager wiring happens.
        if (viewpagerAd==null)return;

        viewpagerAd.setAdapter(new AdaptadorFragment(getSupportFragmentManager(), getLifecycle()));
        viewpagerAd.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab strip in step when the user swipes between pages.
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager follows the tapped tab.
                viewpagerAd.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The mediator calls onConfigureTab for each position, so titles has to be complete before
        // attach.
        new TabLayoutMediator(tabLayout, viewpagerAd, this).attach();
        // The screen opens on the value that was tapped.
        viewpagerAd.setCurrentItem(defaultShowIndex, false);
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    private class AdaptadorFragment extends FragmentStateAdapter {

        public AdaptadorFragment(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Each fragment gets its position and the activity's whole itemList, not a single
            // item.
            return new AnalysisDataFragment(position,itemList);
        }

        @Override
        public int getItemCount() {
            return pageViews.size();
        }
    }

    private void initView() {
        actBaseTl = (Toolbar) findViewById(R.id.act_base_tl);
        actBaseClHeader = (ConstraintLayout) findViewById(R.id.act_base_cl_header);
        actBaseClContent = (ConstraintLayout) findViewById(R.id.act_base_cl_content);

        // Clears the toolbar's default title before it becomes the action bar.
        actBaseTl.setTitle("");
        setSupportActionBar(actBaseTl);
        View headerView = initHeaderLayout(LayoutInflater.from(this), actBaseClHeader);
        if (null != headerView) {
            actBaseClHeader.addView(headerView);
        }
        // The returned view is not attached yet (attachToRoot is false), so it is added here
        // exactly once.
        View contentView = initContentLayout(LayoutInflater.from(this), actBaseClContent);
        if (null != contentView) {
            actBaseClContent.addView(contentView);
        }
    }

    /**
     * 子类继承，用来添加头部
     */
    protected View initHeaderLayout(LayoutInflater inflater, ViewGroup header) {
        // With null returned, the header container stays empty.
        return null;
    }

    /**
     * 子类继承，用来添加自己的控件
     */
    protected View initContentLayout(LayoutInflater inflater, ViewGroup body) {
        return inflater.inflate(R.layout.activity_analysisdata,body,false);
    }

    private void initData() {
        userDao = MainActivity.getDB();
        Intent intent = getIntent();

        // All three extras must be present; if any is missing, itemList stays empty, the pager has
        // no pages and defaultShowIndex stays 0.
        if (intent.hasExtra(Configs.EXTRA_USER_INFO) && intent.hasExtra(Configs.EXTRA_CLICK_ITEM_TYPE) && intent.hasExtra(Configs.EXTRA_BODY_FAT_DATA)
        ) {
            String userName = intent.getStringExtra(Configs.EXTRA_USER_INFO);
            // The email extra is not checked above, so this is null when it is absent.
            String email = intent.getStringExtra(Configs.EXTRA_CURRENT_EMAIL);
            Log.d("devtag", "USER_INFO:" + userName + " CURRENT_EMAIL: " + email);
            userInfo = MainActivity.getDB().queryCurrentUser(userName, email, false);
            FatData fatData = intent.getParcelableExtra(Configs.EXTRA_BODY_FAT_DATA);
            int itemId = intent.getIntExtra(Configs.EXTRA_CLICK_ITEM_TYPE,12);

            // The stored item list is a string; when nothing is stored, the string form of
            // Configs.DEFAULT_SHOW_ITEMS is used, and str2list turns it back into a list below.
            String str = (String) SPUtils.get(this, Configs.SP_DEFAULT_SHOW_ITEMS, DataUtils.list2str(Configs.DEFAULT_SHOW_ITEMS));
            Log.d("devtag", "str: " + str);
            if (userInfo != null) {
                userInfo.setFatData(fatData);
                userInfo.setPhoto(null);
                // Clearing first stops a repeated call from appending duplicate items.
                itemList.clear();
                itemList.addAll(DataUtils.getParamItems(userInfo.getFatData(), userInfo, this, DataUtils.str2list(str)));
            }
            // This runs even when no user was found; on an empty list it yields 0.
            defaultShowIndex=getShowIndex(itemList,itemId);
        }
    }

    /**
     * This returns the position of the first item whose id equals itemId, or 0 when there is none. A
     * missing id is therefore treated like the first page.
     */
    private int getShowIndex(List<ChildItem> list,int itemId){
        // For example, with item ids [3, 15, 12] and itemId 12, the loop returns 2.
        for (int j = 0; j <list.size() ; j++) {
            if (list.get(j).getId()==itemId)return j;
        }
        return 0;
    }

    /**
     * 显示Body Type
     *
     * @param bodyType 对应于Body Type 中的几型
     */
    public View showBodyType(View v, int bodyType) {

        ImageView ivBodyType = (ImageView) v.findViewById(R.id.iv_body_type);
        TextView tvBodyType = (TextView) v.findViewById(R.id.tv_body_type);
        TextView tvAdChildSuggestTitle = v.findViewById(R.id.tv_ad_child_suggest_title);
        TextView tvAdChildSuggest = v.findViewById(R.id.tv_ad_child_suggest);

        RecyclerView rvBodyType = (RecyclerView) v.findViewById(R.id.rv_body_type);

        // A body type of -1 skips the lookup and leads to the placeholder branch below.
        if (bodyType == -1) {
            bodyTypeDrawableId = -1;
        } else {
            TypedArray bodyTypeArray = getResources().obtainTypedArray(R.array.report_body_type);
            // getResourceId returns the -1 default when that index has no resource, which also
            // leads to the placeholder branch.
            bodyTypeDrawableId = bodyTypeArray.getResourceId(bodyType, -1);
            bodyTypeArray.recycle();
        }

        bodyTypeStrArr = getResources().getStringArray(R.array.share_body_type);
        bodyTypeTipsArr = getResources().getStringArray(R.array.report_body_type_tips);
        // The two literals differ, so the second test is always true, and the suggestion views are
        // hidden whenever isInChina returns false.
        if (!UtilsSundry.isInChina(this) && !TextUtils.equals("com.zennevex.onbodydanisan", "zalvotia.net.cn.tenergybody")) {
            tvAdChildSuggest.setVisibility(View.GONE);
            tvAdChildSuggestTitle.setVisibility(View.GONE);
        }
        if (bodyTypeDrawableId == -1) {
            ivBodyType.setImageResource(R.mipmap.body_type_non);
            tvBodyType.setText(R.string.zanwu);
            tvAdChildSuggest.setText(R.string.no_type_tips);
        } else {
            ivBodyType.setImageResource(bodyTypeDrawableId);
            // bodyType indexes both string arrays as well as report_body_type, so it must be in
            // range for all three.
            tvBodyType.setText(bodyTypeStrArr[bodyType]);
            tvAdChildSuggest.setText(bodyTypeTipsArr[bodyType]);
        }
        // The body-type grid has three columns; the adapter gets the current type.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        BodyTypeAdapter bodyTypeAdapter = new BodyTypeAdapter(this, bodyType);
        rvBodyType.setLayoutManager(gridLayoutManager);
        rvBodyType.setAdapter(bodyTypeAdapter);
        // Returns the same view it was given, now filled in.
        return v;
    }

    /**
     * 设置当前标题
     *
     * @param title 标题文字
     */
    protected void setActTitle(String title) {
        // Empty or null titles leave the current title text as it is.
        if (!TextUtils.isEmpty(title)) {
            actBaseTvTitle.setText(title);
            actBaseTvTitle.setSelected(true);
        }
        // The back icon always closes this screen, whatever title is passed.
        actBaseTl.setNavigationIcon(R.drawable.svg_back);
        actBaseTl.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** The user with the measurement the pages show. */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Does nothing in this class.
     */
    protected void onGetDID(int type) {

    }


}
