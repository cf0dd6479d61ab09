/*
 * Serves as the app's entry point and a shared access point: onCreate stores itself and a database
 * DAO in static fields that other code reaches through getInstance, getContext and getDB. When no
 * user is registered, it hands over to registration and ends. Otherwise it creates four tab
 * fragments once, reusing those the fragment manager restored under the tags "tab0" to "tab3", and
 * shows only the home tab. Scale callbacks then flow through onGetWeightData into the home tab.
 */
package com.zennevex.onbodydanisan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zennevex.onbodydanisan.dao.UserDao;
import com.zennevex.onbodydanisan.dao.UserInfosSQLiteDAO;
import com.zennevex.onbodydanisan.entity.ChildItem;
import com.zennevex.onbodydanisan.entity.FatData;
import com.zennevex.onbodydanisan.entity.User;
import com.zennevex.onbodydanisan.entity.UserInfo;
import com.zennevex.onbodydanisan.entity.WeiData;
import com.zennevex.onbodydanisan.fragment.home.HomeFragment;
import com.zennevex.onbodydanisan.fragment.info.InfoFragment;
import com.zennevex.onbodydanisan.fragment.profile.ProfileFragment;
import com.zennevex.onbodydanisan.fragment.record.RecordFragment;
import com.zennevex.onbodydanisan.impl.MainActToHomeFragImpl;
import com.zennevex.onbodydanisan.utils.DataUtils;
import com.zennevex.onbodydanisan.utils.SP;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import zalvotia.net.cn.iweightlibrary.entity.BM15Data;

/**
 * The launcher. Without a registered user it opens the registration; otherwise it loads that user, hosts the
 * home, history, info and profile tabs (shown and hidden by the bottom navigation) and hands what the scale sends
 * on to the home tab.
 */
public class MainActivity extends PermissionsCheckActivity {
    /**
     * The order matters: index i matches tabs[i] and the fragment created for i in onCreate.
     */
    private static final int[] TAB_IDS = {R.id.nav_home, R.id.nav_record, R.id.nav_info, R.id.nav_profile};
    /**
     * Points at the last created MainActivity; it is set before the registration check, so it is
     * non-null even when this activity finishes at once.
     */
    private static MainActivity instance;
    /**
     * Created only after a user is found, so it stays null while registration is showing.
     */
    private static UserInfosSQLiteDAO db;
    public UserInfo currentUser;
    public User user;
    private final Fragment[] tabs = new Fragment[TAB_IDS.length];

    public static MainActivity getInstance() {
        return instance;
    }

    public static UserInfosSQLiteDAO getDB() {
        return db;
    }

    public static Context getContext() {
        return instance;
    }

    public void setCurrentUser(UserInfo userInfo) {
        currentUser = userInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned first so that code run during registration can already reach this context.
        instance = this;
        SP.init(this);
        user = new UserDao(this).getUser();
        if (user == null) {
            startActivity(new Intent(this, RegisterActivity.class));
            finish();
            return;
        }
        db = new UserInfosSQLiteDAO(this);
        currentUser = db.queryCurrentUser(user.getName(), "", false);
        setContentView(R.layout.activity_main);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // After recreation the manager already holds the tabs; finding them by tag avoids
            // adding a second copy of each.
            tabs[i] = fm.findFragmentByTag("tab" + i);
            if (tabs[i] == null) {
                tabs[i] = i == 0 ? HomeFragment.newInstance() : i == 1 ? RecordFragment.newInstance(user.getName())
                        : i == 2 ? InfoFragment.newInstance() : ProfileFragment.newInstance();
                transaction.add(R.id.main_container, tabs[i], "tab" + i);
            }
            // Only index 0 stays visible at start.
            if (i > 0) {
                transaction.hide(tabs[i]);
            }
        }
        // commitNow attaches the tabs at once, so tabs[0] is usable by navigation and scale
        // callbacks right after onCreate.
        transaction.commitNow();
        BottomNavigationView nav = findViewById(R.id.main_nav);
        // Returning true lets the bottom bar mark the item as selected.
        nav.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });

        // Scanning for the scale needs the location permission.
        if (!EasyPermissions.hasPermissions(this, LOCATION_PERMISSION)) {
            EasyPermissions.requestPermissions(this, getString(R.string.request_permission_location),
                    REQUEST_LOCATION_CODE, LOCATION_PERMISSION);
        }
    }

    private void showTab(int itemId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // An id missing from TAB_IDS would hide every tab.
            if (TAB_IDS[i] == itemId) {
                transaction.show(tabs[i]);
            } else {
                transaction.hide(tabs[i]);
            }
        }
        transaction.commit();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only the location request leads to the permission dialog; other request codes are
        // ignored here.
        if (requestCode == REQUEST_LOCATION_CODE) {
            showPermissionDialog(getString(R.string.request_permission_location), requestCode, true);
        }
    }

    /** Opens the analysis on the value of the home list's row at this position (the tip row has none). */
    public void toAnalysisData(Context context, int position) {
        List<ChildItem> items = HomeFragment.getHomeDataList();
        // The home list's tip row lies past its items, so with 3 items, position 3 opens nothing.
        if (position < items.size()) {
            ((HomeFragment) tabs[0]).toAnalysisData(items.get(position).getId());
        }
    }

    /**
     * A live weight goes to the home tab; the finished reading becomes the current user's measurement, with body
     * values from the user's stored profile, and is stored and shown.
     */
    @Override
    protected void onGetWeightData(BM15Data data) {
        // The home tab, created at index 0, must implement MainActToHomeFragImpl for this cast.
        MainActToHomeFragImpl home = (MainActToHomeFragImpl) tabs[0];
        WeiData weiData = DataUtils.bm15Data2WeightData(data);
        home.onGetWeightData(weiData);
        // Every reading updates the live value, but only command type 2 is stored as a
        // measurement.
        if (weiData.getCmdType() == 2) {
            // Reread here so the measurement uses the profile as stored now, not the possibly
            // older currentUser.
            UserInfo userInfo = db.queryCurrentUser(user.getName(), "", false);
            FatData fatData = DataUtils.weiData2FatData(userInfo, weiData);
            // Stored before the home tab is told, so screens reading the database see it; the
            // returned row id is not used.
            db.insertData(userInfo.getDataTableName(), userInfo.getName(), fatData);
            userInfo.setFatData(fatData);
            currentUser = userInfo;
            home.onGetFatData(true, fatData);
        }
    }
}
