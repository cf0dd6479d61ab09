/*
 * Shows a single prompt screen and, when its button is pressed, asks the system for either
 * location or Bluetooth permissions. onCreate stores the REQUEST_CODE, PERMISSION and
 * PERMISSION_TYPE extras, and the icon and text shown are the location ones whatever the type. The
 * click handler takes the location path when the type is exactly "location" and the Bluetooth path
 * otherwise. It then calls onBackPressed straight after issuing the request, without waiting for
 * the answer. onRequestPermissionsResult checks results itself only for request code 1.
 */
package com.zennevex.onbodydanisan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionRequestActivity extends AppCompatActivity {
    private static final int REQUEST_CODE_REQUIRED_PERMISSIONS = 1;
    public Integer requestCode;
    public String permission;
    private static final int DANGEROUS_RESULT_CODE = 1;
    /**
     * Static, so it is shared by every instance: each onCreate overwrites it, and the click
     * handler reads it at click time.
     */
    static public String permissionType;
    /**
     * Foreground location pair requested by initLocationPermissions.
     */
    private String[] standart_strings = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    private String[] full_strings = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
    };

    private String[] strings;
    private static final int REQUEST_ENABLE_CODE = 100;
    private String TAG = "bahri";
    LocationManager locationManager;
    LocationListener locationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_request);
        requestCode = getIntent().getIntExtra("REQUEST_CODE", 0);
        permission = getIntent().getStringExtra("PERMISSION");
        permissionType = getIntent().getStringExtra("PERMISSION_TYPE");
        // 通过id找到上面的3个组件
        ImageView icon = (ImageView) findViewById(R.id.request_icon);
        TextView requestText = (TextView) findViewById(R.id.txt_request);
        Button btnLocationRequest = (Button) findViewById(R.id.btn_location_request);
        //调试用，显示一下permissionType
        Log.d(TAG,"permissionType:" + permissionType);

            icon.setImageResource(R.drawable.location);
            requestText.setText(getString(R.string.text_location_request));
            btnLocationRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // equals is called on the literal, so a missing PERMISSION_TYPE extra (null)
                    // falls to the Bluetooth branch instead of throwing.
                    if ("location".equals(permissionType)) {
                        initLocationPermissions();
                    } else {
                        initBluetoothPermissions();
                    }
                    onBackPressed();
                }
            });

    }

    private void initLocationPermissions() {

        // Fine and coarse location are asked for together, in one request.
        if (! EasyPermissions.hasPermissions(PermissionRequestActivity.this, standart_strings)) {
            // Uses request code 10003 from PermissionsCheckActivity; since that is not 1, the
            // answer is passed to super in onRequestPermissionsResult.
            EasyPermissions.requestPermissions(PermissionRequestActivity.this, getString(R.string.request_permission_location), PermissionsCheckActivity.REQUEST_LOCATION_CODE, standart_strings);
        }
    }

    /**
     * Asks for the Bluetooth permissions in one request: the legacy BLUETOOTH permission before
     * SDK 31, SCAN, CONNECT and PRIVILEGED together on SDK 31 or later.
     */
    private void initBluetoothPermissions() {
        // Also uses code 10003, so its result, like the location one, bypasses the code-1 check
        // below.
        if (Build.VERSION.SDK_INT < 31 && !EasyPermissions.hasPermissions(PermissionRequestActivity.this, Manifest.permission.BLUETOOTH)) {
            EasyPermissions.requestPermissions(PermissionRequestActivity.this, getString(R.string.request_permission_location), 10003, Manifest.permission.BLUETOOTH);
        }
        // All three permissions are checked before the SDK test in this condition. On SDK 31 or
        // later, if any one of them is not granted, all three are asked for in one request.
        if((ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_PRIVILEGED) != PackageManager.PERMISSION_GRANTED) && Build.VERSION.SDK_INT >= 31){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_PRIVILEGED}, DANGEROUS_RESULT_CODE);
        }
    }


    /**
     * Permission result listener
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //判断权限是否同意
        for (String string: permissions){
            Log.d("bahri",string);
        }
        // Results for any other request code, such as 10003, are passed to the superclass without
        // being examined here.
        if (requestCode != DANGEROUS_RESULT_CODE ) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // Only the first result, BLUETOOTH_SCAN's, is checked.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Request permission success");
        } else {
            Log.e(TAG, "Request permission failed");
        }
    }

}
