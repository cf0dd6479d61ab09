/*
 * Abstract base activity that adds runtime-permission and location-settings helpers on top of
 * BleProfileServiceReadyActivity. System permission results are forwarded to EasyPermissions,
 * which calls back onPermissionsGranted and onPermissionsDenied; both are empty here for
 * subclasses to override. A single PermissionsRequestDialog is kept in a field, and
 * showPermissionDialog creates or reuses it. The dialog's cancel and toSettings callbacks close
 * it, and toSettings then opens the app-details screen or the location-source settings, depending
 * on the request code. isLocServiceEnable and makeFilter let subclasses check, and watch for,
 * whether location providers are on.
 */
package com.zennevex.onbodydanisan;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.zennevex.onbodydanisan.ui.dialog.PermissionsRequestDialog;
import com.zennevex.onbodydanisan.ui.dialog.base.BaseDialog;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class PermissionsCheckActivity extends BleProfileServiceReadyActivity implements EasyPermissions.PermissionCallbacks, BaseDialog.OnSettingListener {

    public static final String STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String CAMERA_PERMISSION = Manifest.permission.CAMERA;
    public static final String LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION;
    public  static final String BLUETOOTH = Manifest.permission.BLUETOOTH;
    public static final String BLUETOOTH_SCAN = Manifest.permission.BLUETOOTH_SCAN;
    public static final String[] SET_PHOTO_PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final int REQUEST_STORAGE_CODE = 10000;
    public static final int REQUEST_PHONE_CODE = 10001;
    public static final int REQUEST_CAMERA_CODE = 10002;
    public static final int REQUEST_LOCATION_CODE = 10003;
    public static final int REQUEST_CAMERA_STORAGE_CODE = 10004;
    public static final int REQUEST_GPS_CODE = 10005;
    public static final int REQUEST_NOTIFY_CODE = 1006;
    public static final int REQUEST_LANGUAGE_CHANGE = 10007;

    /**
     * Maps the storage, camera and location request codes to their permission strings so
     * subclasses can look them up; it is filled in onCreate.
     */
    protected SparseArray<String> permissionArr;

    private PermissionsRequestDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            permissionArr = new SparseArray<>();
            permissionArr.put(REQUEST_STORAGE_CODE, STORAGE_PERMISSION);
            permissionArr.put(REQUEST_CAMERA_CODE, CAMERA_PERMISSION);
            permissionArr.put(REQUEST_LOCATION_CODE, LOCATION_PERMISSION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions matches the results and calls this activity's granted and denied
        // callbacks, because the activity is passed in as the receiver.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, PermissionsCheckActivity.this);
    }

    /**
     * Opens this app's system details page, where the user can grant permissions by hand; the
     * result returns to onActivityResult with the same request code.
     */
    public void goToSettings(int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, requestCode);
    }

    public void toOpenGps(int requestCode) {
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // If no activity handles the location-source settings action, the general settings screen
        // is tried with the same request code; a failure there is only logged.
        try {
            startActivityForResult(intent, requestCode);
            return;
        } catch (ActivityNotFoundException ignored) {
        }
        intent.setAction(android.provider.Settings.ACTION_SETTINGS);
        try {
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * When the dialog already exists, only its text is updated, so the request code and cancel
     * flag from the first call stay in effect until hidePermissionDialog clears the field.
     */
    protected void showPermissionDialog(String content, int requestCode, boolean cancel) {
        if (dialog == null) {
            dialog = new PermissionsRequestDialog(this, content, this, requestCode, cancel);
        } else {
            dialog.setContent(content);
        }
        dialog.show();

    }

    protected void hidePermissionDialog() {
        if (dialog != null) {
            // The field is reset so that the next showPermissionDialog builds a fresh dialog with
            // the new request code.
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void cancel(int requestCode) {
        hidePermissionDialog();
    }

    @Override
    public void toSettings(int requestCode) {
        hidePermissionDialog();
        // Permission request codes open the app details page and REQUEST_GPS_CODE opens location
        // settings; any other code only closes the dialog.
        if (requestCode == REQUEST_LOCATION_CODE || requestCode == REQUEST_CAMERA_STORAGE_CODE || requestCode == REQUEST_CAMERA_CODE || requestCode == REQUEST_STORAGE_CODE || requestCode == REQUEST_PHONE_CODE)
            goToSettings(requestCode);

        if (requestCode == REQUEST_GPS_CODE) {
            toOpenGps(requestCode);
        }

    }

    //判断定位服务是否开启
    public boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True when either the GPS or the network provider is enabled.
        return gps || network;
    }
    //设置过滤器，用来监听GPS状态
    protected IntentFilter makeFilter() {
        IntentFilter filter = new IntentFilter();
        // PROVIDERS_CHANGED_ACTION is broadcast when location providers are turned on or off, so a
        // receiver registered with this filter can call isLocServiceEnable again.
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        return filter;
    }
}
