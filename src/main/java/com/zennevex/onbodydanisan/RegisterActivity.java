/*
 * Runs the registration screen that builds a new User from defaults and user edits, then saves it
 * and opens MainActivity. onCreate seeds the user, then calls initData (photo target), initItems
 * (row models), initView (views and listeners) and setValues (first render), in that order,
 * because each step reads what the one before it set up. Every edit handler writes its field into
 * user, updates the matching MyItems value and re-renders that row. The avatar goes through a
 * permission check, then SetPhotoDialog, then the gallery or camera, and back through
 * onActivityResult. onCreate also starts PermissionRequestActivity for location and Bluetooth when
 * those permissions are missing.
 */
package com.zennevex.onbodydanisan;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.zennevex.onbodydanisan.dao.UserDao;
import com.zennevex.onbodydanisan.dao.UserInfosSQLiteDAO;
import com.zennevex.onbodydanisan.entity.MyItems;
import com.zennevex.onbodydanisan.entity.User;
import com.zennevex.onbodydanisan.entity.UserInfo;
import com.zennevex.onbodydanisan.ui.customview.CircleImageView;
import com.zennevex.onbodydanisan.ui.dialog.SetPhotoDialog;
import com.zennevex.onbodydanisan.utils.DataUtils;
import com.zennevex.onbodydanisan.utils.FileProvider7;
import com.zennevex.onbodydanisan.utils.SP;
import com.zennevex.onbodydanisan.utils.Zennevex;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

public class RegisterActivity extends AppCompatActivity implements SetPhotoDialog.OnSetPhotoListener {

    /**
     * DEFAULT_BIRTHDAY is the day/month/year text shown in the birthday row. DEFAULT_BIRTHDAY_RAW
     * is the same day in yyyy-MM-dd form, which is stored in user and parsed to seed myCalendar.
     * Change both together.
     */
    public static final String DEFAULT_BIRTHDAY = "15/06/1990";
    public static final String DEFAULT_BIRTHDAY_RAW = "1990-06-15";
    /**
     * Sex codes follow onSexChanged: 1 is male and 2 is female. Height is in cm, target in kg, and
     * athlete mode is 0 for off and 1 for on.
     */
    public static final int DEFAULT_SEX = 1;
    public static final int DEFAULT_HEIGHT = 170;
    public static final int DEFAULT_TARGET = 70;
    public static final int DEFAULT_ATHLETE_MODE =0;

    /**
     * Request codes passed to startActivityForResult. onActivityResult acts only on REQUEST_PIC
     * and REQUEST_START_CAMERA.
     */
    private static final int REQUEST_PIC = 2;
    private static final int REQUEST_START_CAMERA = 3;
    private static final int REQUEST_PIC_EDIT = 4;
    private CircleImageView civActEditUserBasePhoto;
    private RadioGroup rgActEditUserBaseSex;
    protected ConstraintLayout editUserItemName;
    protected ConstraintLayout editUserItemEmail;
    protected ConstraintLayout editUserItemBirthday;
    protected ConstraintLayout editUserItemHeight;
    protected ConstraintLayout editUserItemTarget;
    protected ConstraintLayout editUserItemAthleteMode;
    /**
     * Each MyItems holds a row's title, value and optional icon. Handlers change value and then
     * call the matching set...Item method to redraw that row.
     */
    protected MyItems athleteModeItem;
    protected MyItems nameItem;
    protected MyItems emailItem;
    protected MyItems birthItem;
    protected MyItems heightItem;
    protected MyItems targetItem;
    private int heightUnit;
    private Button btnEditUserQuery;
    /**
     * The one model this screen fills in. onCreate seeds it, each handler writes one field into
     * it, and onEditUserQuery saves it.
     */
    private User user;
    private UserInfo userInfo;
    private UserDao userDao;
    private UserInfosSQLiteDAO usersSQLiteDAO;
    private Intent intent;
    /**
     * Holds the chosen birthday. initView seeds it from DEFAULT_BIRTHDAY_RAW, the date dialog
     * opens on it, and onDateSet writes the new day back into it.
     */
    final Calendar myCalendar = Calendar.getInstance();
    private SharedPreferences preferences;
    /**
     * Both are prepared in initData. userPhotoUri is where the camera writes its picture and where
     * onActivityResult reads it back.
     */
    private File userPhotoFile;
    private Uri userPhotoUri;
    /**
     * Created lazily by showSetPhotoDialog and set back to null on dismiss, so each showing builds
     * a fresh dialog.
     */
    private SetPhotoDialog setPhotoDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        View view = this.getWindow().getDecorView().getRootView();

        SP.init(this);

        // Seeding defaults means that saving without touching any row still stores sex 1, height
        // 170, target 70, athlete mode 0 and birthdate 1990-06-15.
        user = new User();
        user.setSex(DEFAULT_SEX);
        user.setHeight(DEFAULT_HEIGHT);
        user.setTarget(DEFAULT_TARGET);
        user.setAthleteMode(DEFAULT_ATHLETE_MODE);
        user.setBirthdate(DEFAULT_BIRTHDAY_RAW);

        userDao = new UserDao(this);
        // initItems must run before setValues, and initView must run before it too, because
        // setValues reads both the row views and the items.
        initData();
        initItems();
        initView(view);
        setValues();

            // Starting PermissionRequestActivity does not stop this screen. When both location and
            // Bluetooth are missing, two activities are started one after the other.
            if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                Intent intent = new Intent(this, PermissionRequestActivity.class);
                intent.putExtra("REQUEST_CODE", PermissionsCheckActivity.REQUEST_LOCATION_CODE);
                intent.putExtra("PERMISSION", Manifest.permission.ACCESS_FINE_LOCATION);
                intent.putExtra("PERMISSION_TYPE", "location");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

        // From API 31 (S) the Bluetooth runtime permission checked is BLUETOOTH_SCAN. Below that
        // it is BLUETOOTH. Both branches send request code 10003.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            if (!EasyPermissions.hasPermissions(this, Manifest.permission.BLUETOOTH_SCAN)) {
                Intent intent = new Intent(this, PermissionRequestActivity.class);
                intent.putExtra("REQUEST_CODE", 10003);
                intent.putExtra("PERMISSION", Manifest.permission.BLUETOOTH_SCAN);
                intent.putExtra("PERMISSION_TYPE", "bluetooth_scan");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(intent);
                Log.d("devlog","bluetooth_scan");

            }
        } else {
            if (!EasyPermissions.hasPermissions(this, Manifest.permission.BLUETOOTH)) {
                Intent intent = new Intent(this, PermissionRequestActivity.class);
                intent.putExtra("REQUEST_CODE", 10003);
                intent.putExtra("PERMISSION", Manifest.permission.BLUETOOTH);
                intent.putExtra("PERMISSION_TYPE", "bluetooth");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(intent);
                Log.d("devlog","bluetooth");

            }
        }
    }


    private void initView(View v) {
        // Parsing the raw default makes the date dialog open on 15 June 1990 the first time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date d;
        try {
            d = format.parse(DEFAULT_BIRTHDAY_RAW);// must match the format, otherwise the current date is used
        } catch (Exception e) {
            d = new Date();
            e.printStackTrace();
        }
        myCalendar.setTime(d);

        editUserItemAthleteMode = (ConstraintLayout) v.findViewById(R.id.edit_user_item_athlete_mode);
        editUserItemAthleteMode.setVisibility(View.VISIBLE);
        // Looked up through the activity rather than v. Toggling it stores 1 or 0 in user and
        // redraws the athlete row.
        SwitchCompat switchAthleteMode=(SwitchCompat) findViewById(R.id.switch_athlete_mode);
        switchAthleteMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                SetAthleteMode(checked);
            }
        });


        btnEditUserQuery = (Button) v.findViewById(R.id.btn_edit_user_query);
        btnEditUserQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEditUserQuery();
            }
        });

        // monthOfYear is zero-based, the same as Calendar.MONTH, so it is stored unchanged. For
        // example, picking 3 March 2001 arrives as year 2001, month 2, day 3.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }
        };

        civActEditUserBasePhoto = (CircleImageView) v.findViewById(R.id.civ_act_edit_user_base_photo);
        civActEditUserBasePhoto.setImageDrawable(getDrawable(R.mipmap.user_default));

        civActEditUserBasePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no photo file, a toast is shown instead of the photo flow.
                if (userPhotoFile == null) {
                    Toast.makeText(getBaseContext(), R.string.sdcard_disabled, Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("devlog","userPhotoFile not null");
                    setUserPhoto();
                }
            }
        });

        rgActEditUserBaseSex = (RadioGroup) v.findViewById(R.id.rg_act_edit_user_base_sex);
        rgActEditUserBaseSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                onSexChanged(checkedId, v);
            }
        });
        editUserItemName = (ConstraintLayout) v.findViewById(R.id.edit_user_item_name);
        editUserItemEmail = (ConstraintLayout) v.findViewById(R.id.edit_user_item_email);
        editUserItemBirthday = (ConstraintLayout) v.findViewById(R.id.edit_user_item_birthday);
        editUserItemBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens on myCalendar's current day, so reopening it shows the last
                // pick.
                DatePickerDialog d = new DatePickerDialog(RegisterActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                d.show();
            }
        });


        NumberPicker.OnValueChangeListener onHeightValueChangeListener =
                new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        // Only a value that actually changed reaches the handler. The same guard
                        // is used for the target picker below.
                        if (oldVal != newVal){
                            onHeightChanged(newVal);
                        }
                    }
                };
        editUserItemHeight = (ConstraintLayout) v.findViewById(R.id.edit_user_item_height);
        editUserItemHeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker allows 100 to 250 cm and starts at DEFAULT_HEIGHT.
                Zennevex.showNumberPicker(RegisterActivity.this, onHeightValueChangeListener, 100, 250, DEFAULT_HEIGHT, "cm");
            }
        });

        NumberPicker.OnValueChangeListener onTargetValueChangeListener =
                new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        if (oldVal != newVal) {
                            onTargetChanged(newVal);
                        }
                    }
                };

        editUserItemTarget = (ConstraintLayout) v.findViewById(R.id.edit_user_item_target);
        editUserItemTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker allows 50 to 200 kg and starts at DEFAULT_TARGET.
                Zennevex.showNumberPicker(RegisterActivity.this, onTargetValueChangeListener, 50, 200, DEFAULT_TARGET, "kg");
            }
        });
    }

    /**
     * Converts the switch state to 1 or 0 for user. The row value becomes the text "true" or
     * "false".
     */
    private void SetAthleteMode(boolean checked) {
        if(checked)
            user.setAthleteMode(1);
        else
            user.setAthleteMode(0);

        athleteModeItem.value=String.valueOf(checked);
        setAthleteModeItem();
    }


    private void onTargetChanged(int newVal) {
        user.setTarget(newVal);
        // user keeps the bare number while the row shows it with a unit. For example, 72 is stored
        // as 72 and shown as "72kg".
        targetItem.value = newVal + "kg";
        setTargetItem();
    }
    private void onHeightChanged(int newVal) {
        user.setHeight(newVal);
        heightItem.value = newVal + "cm";
        setHeightItem();
    }
    protected void onSexChanged(int id, View v) {
        // Any id other than the female button maps to 1.
        int sex = 1;
        switch (id) {
            case R.id.rb_act_edit_user_base_male:
                sex = 1;
                break;
            case R.id.rb_act_edit_user_base_female:
                sex = 2;
                break;
        }
        setSexLabel(sex);
        user.setSex(sex);
    }
    protected void setSexLabel(int sex) {
        RadioButton rbMale = (RadioButton) findViewById(R.id.rb_act_edit_user_base_male);
        RadioButton rbFemale = (RadioButton) findViewById(R.id.rb_act_edit_user_base_female);
        // A sex value other than 1 or 2 leaves the checked button and the text colours as they
        // are.
        switch (sex) {
            case 1:
                // Checks the matching button and colours it as selected, and gives the other
                // button the plain colour.
                rgActEditUserBaseSex.check(R.id.rb_act_edit_user_base_male);
                rbMale.setTextColor(this.getColor(R.color.selected_radio));
                rbFemale.setTextColor(this.getColor(R.color.white_ee));
                break;
            case 2:
                rgActEditUserBaseSex.check(R.id.rb_act_edit_user_base_female);
                rbFemale.setTextColor(this.getColor(R.color.selected_radio));
                rbMale.setTextColor(this.getColor(R.color.white_ee));
                break;
        }
    }

    private void updateLabel() {
        // Uses two formats from the same calendar. For example, 3 March 2001 becomes "03/03/2001"
        // in the row and "2001-03-03" in user.
        SimpleDateFormat sdfs = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        birthItem.value = sdfs.format(myCalendar.getTime());
        setBirthItem();
        sdfs = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String s_birthdate = sdfs.format(myCalendar.getTime());
        user.setBirthdate(s_birthdate);
    }
    protected void setUserPhoto() {
        // When every permission in SET_PHOTO_PERMISSIONS is granted, the chooser dialog opens.
        // Otherwise EasyPermissions asks for them with REQUEST_CAMERA_STORAGE_CODE, and the dialog
        // is not shown in this call.
        if (EasyPermissions.hasPermissions(this, PermissionsCheckActivity.SET_PHOTO_PERMISSIONS)) {
            Log.d("devlog","if");
            showSetPhotoDialog();
        } else {
            Log.d("devlog","else");
            EasyPermissions.requestPermissions(this, getString(R.string.request_permission_camera), PermissionsCheckActivity.REQUEST_CAMERA_STORAGE_CODE, PermissionsCheckActivity.SET_PHOTO_PERMISSIONS);
        }
    }

    private void showSetPhotoDialog() {
        // Built once per showing. The dismiss listener clears it through hideSetPhotoDialog.
        if (setPhotoDialog == null) {
            setPhotoDialog = new SetPhotoDialog(this, this);
            setPhotoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    hideSetPhotoDialog();
                }
            });
        }
        setPhotoDialog.show();
    }

    private void hideSetPhotoDialog() {
        // Clearing the reference makes the next showSetPhotoDialog build a new dialog with a new
        // listener.
        if (setPhotoDialog != null) {
            setPhotoDialog.dismiss();
            setPhotoDialog = null;
        }
    }

    private void onEditUserQuery() {
        // Saves user as built so far, using the defaults for untouched fields. finish removes this
        // screen, so Back from MainActivity does not return here.
        userDao.save(user);
        SP.putFirstUsage(true);
        intent = new Intent(RegisterActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Draws every row from its MyItems. It relies on initItems and initView having run.
     */
    protected void setValues() {
        setNameItem();
        setBirthItem();
        setHeightItem();
        setEmailItem();
        setTargetItem();
        setAthleteModeItem();
    }
    protected void setAthleteModeItem() {
        setItem(editUserItemAthleteMode, athleteModeItem);
    }
    protected void setBirthItem() {
        setItem(editUserItemBirthday, birthItem);
    }
    protected void setHeightItem() {
        setItem(editUserItemHeight, heightItem);
    }
    protected void setEmailItem() {
        setNameItem(editUserItemEmail, emailItem, "email");
    }
    protected void setTargetItem() {
        setItem(editUserItemTarget, targetItem);
    }
    protected void setNameItem() {
        setNameItem(editUserItemName, nameItem, "name");
    }

    /**
     * Name and email rows use an EditText rather than a value label. An empty item value leaves
     * the field editable. A non-empty value is shown with its background removed and the field
     * locked. initItems gives neither item a value, so both start out editable.
     */
    private void setNameItem(View v, MyItems item, String from) {
        EditText etName = (EditText) v.findViewById(R.id.et_user_name);
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Trims the text before storing it, so "  Ann " is stored as "Ann". The from key
                // chooses which user field receives it.
                onNameChanged(s.toString().trim(), from);
            }
        });
        TextView tvName = (TextView) v.findViewById(R.id.tv_user_name);
        tvName.setText(item.title);
        if (TextUtils.isEmpty(item.value)) {
            etName.setEnabled(true);
        } else {
            etName.setText(item.value);
            etName.setBackground(null);
            etName.setEnabled(false);
        }
    }
    protected void onNameChanged(String text, String from) {
        // Only "name" and "email" are handled. Any other key changes nothing.
        switch (from) {
            case "name":
                user.setName(text);
                break;
            case "email":
                user.setEmail(text);
                break;
        }
    }
    /**
     * Fills a row's title and value. With no icon, the left image is hidden and the title margin
     * set to 0. With an icon, the title gets a 10-pixel left margin. Any exception while binding
     * is printed and ignored, leaving the row as it was.
     */
    private void setItem(View v, MyItems item) {
        try {
            ImageView ivLeft = (ImageView) v.findViewById(R.id.iv_my_left);
            TextView tvTitle = (TextView) v.findViewById(R.id.tv_my_title);
            TextView tvValue = (TextView) v.findViewById(R.id.tv_my_value);

            ConstraintLayout.LayoutParams lp1 = (ConstraintLayout.LayoutParams)tvTitle.getLayoutParams();
            if (item.icon == null) {
                lp1.setMargins(0, 0, 0, 0);
                tvTitle.setLayoutParams(lp1);
                ivLeft.setVisibility(View.GONE);
            } else {
                lp1.setMargins(10, 0, 0, 0);
                tvTitle.setLayoutParams(lp1);

                ivLeft.setImageDrawable(item.icon);
            }
            tvTitle.setText(item.title);
            // A null or empty value shows as blank text.
            tvValue.setText(TextUtils.isEmpty(item.value) ? "" : item.value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    private void initData() {
        heightUnit = DataUtils.initHeightUnit(this);
        try {
            // The current time in milliseconds in the name gives each launch its own file in the
            // external cache directory.
            userPhotoFile = new File(getExternalCacheDir() + "/photo_" + System.currentTimeMillis() + ".png");
            // From API 30 (R) a MediaStore entry is inserted and its content Uri is used. Below
            // that, the FileProvider7 helper builds the Uri from the file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, userPhotoFile.getAbsolutePath());
                values.put(MediaStore.Images.Media.DISPLAY_NAME, userPhotoFile.getName());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                userPhotoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                userPhotoUri = FileProvider7.getUriForFile(this, userPhotoFile);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // The fallback runs only when an exception left no Uri. It builds one through androidx
            // FileProvider with the given authority.
            if (userPhotoUri == null) {
                userPhotoUri = FileProvider.getUriForFile(this, "com.zennevex.onbodydanisan.fileProvider", userPhotoFile);
            }
        }
    }
    private void initItems() {

        // Name and email get titles only, so their rows start empty. Birthday, height and target
        // get values that match the defaults seeded into user in onCreate.
        athleteModeItem = new MyItems();athleteModeItem.title = getString(R.string.athlete_mode);

        nameItem = new MyItems();nameItem.title = getString(R.string.user_name);
        birthItem = new MyItems();birthItem.title = getString(R.string.user_birth);
        birthItem.value = DEFAULT_BIRTHDAY;
        heightItem = new MyItems();heightItem.title = getString(R.string.user_height);
        heightItem.value = DEFAULT_HEIGHT + "cm";
        emailItem = new MyItems();emailItem.title = getString(R.string.user_email);
        targetItem = new MyItems();targetItem.title = getString(R.string.user_target);
        targetItem.value = DEFAULT_TARGET + "kg";
    }
    @Override
    public void onChoosePhoto() {
        startPicture();
    }
    @Override
    public void onTakePhoto() {
        startCamera();
    }
    private void startPicture() {
        // ACTION_PICK returns the chosen image's Uri in the result intent, which onActivityResult
        // reads with data.getData().
        Intent it = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(it, REQUEST_PIC);
    }
    private void startCamera() {
        // The camera writes its picture to userPhotoUri through EXTRA_OUTPUT, so no data is read
        // from the result intent for this request.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, userPhotoUri);
        startActivityForResult(intent, REQUEST_START_CAMERA);
    }
    /**
     * A picked picture comes back as the result's Uri; the camera wrote its picture to userPhotoUri.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or any other request code, leaves the avatar unchanged.
        if (resultCode == RESULT_OK && (requestCode == REQUEST_PIC || requestCode == REQUEST_START_CAMERA)) {
            civActEditUserBasePhoto.setImageBitmap(FileProvider7.loadBitmap(this, requestCode == REQUEST_PIC ? data.getData() : userPhotoUri));
        }
    }

    @Override
    public void onBackPressed()
    {
        try {

            // Back asks for confirmation instead of closing. The dialog cannot be cancelled, so
            // only its two buttons dismiss it. "No" keeps the user on this screen.
            AlertDialog.Builder alert = new AlertDialog.Builder(this);

            alert.setTitle(this.getResources().getString(R.string.attention));
            alert.setMessage(this.getResources().getString(R.string.closeapp)).setCancelable(false)
                    .setNegativeButton(this.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.cancel();
                        }
                    })
                    .setPositiveButton(this.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // "Yes" opens the home screen, then finishAffinity closes this
                            // activity and the ones below it in the task that share its affinity.
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            ActivityCompat.finishAffinity(RegisterActivity.this);
                        }
                    });
            alert.show();
        }
        catch (Exception ex) {
            // If building or showing the dialog throws, the error is logged and the process ends
            // through System.exit(0).
            Log.d("devlog","kapans\u0131n catch");
            System.exit(0);
        }
    }
}
