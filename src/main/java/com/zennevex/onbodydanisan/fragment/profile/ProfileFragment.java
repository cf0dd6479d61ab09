/*
 * Shows and edits the current user's profile: name, email, birthday, height, target weight, sex
 * and athlete mode. Each edit is written straight into the User object held by MainActivity and
 * into the matching MyItems row, and then that row is redrawn through setItem or setNameItem. The
 * user is stored only when the query button calls UserDao.save. A photo goes through a permission
 * check, the SetPhotoDialog callbacks and onActivityResult, which loads the picked or captured
 * image into the round avatar. Setup order matters: initData and initItems must fill the fields
 * and items before initView and setValues read them.
 */
package com.zennevex.onbodydanisan.fragment.profile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zennevex.onbodydanisan.MainActivity;
import com.zennevex.onbodydanisan.PermissionsCheckActivity;
import com.zennevex.onbodydanisan.R;
import com.zennevex.onbodydanisan.dao.UserDao;
import com.zennevex.onbodydanisan.entity.MyItems;
import com.zennevex.onbodydanisan.entity.User;
import com.zennevex.onbodydanisan.entity.UserInfo;
import com.zennevex.onbodydanisan.ui.customview.CircleImageView;
import com.zennevex.onbodydanisan.ui.dialog.SetPhotoDialog;
import com.zennevex.onbodydanisan.utils.DataUtils;
import com.zennevex.onbodydanisan.utils.FileProvider7;
import com.zennevex.onbodydanisan.utils.Zennevex;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

public class ProfileFragment extends Fragment implements SetPhotoDialog.OnSetPhotoListener {

    private ProfileViewModel mViewModel;
    private Uri userPhotoUri;
    private UserInfo userInfo;
    private User mUser;
    /**
     * Holds the birthdate being edited. initView sets it from the stored date, and the date dialog
     * both opens at it and changes it.
     */
    final Calendar myCalendar = Calendar.getInstance();
    private SetPhotoDialog setPhotoDialog;
    private CircleImageView civActEditUserBasePhoto;
    private RadioGroup rgActEditUserBaseSex;
    private File userPhotoFile;
    /**
     * Request codes that let onActivityResult tell a gallery pick (2) from a camera capture (3).
     */
    private static final int REQUEST_PIC = 2;
    private static final int REQUEST_START_CAMERA = 3;
    private static final int REQUEST_PIC_EDIT = 4;
    private UserDao userDao;
    private Button btnEditUserQuery;
    protected MyItems nameItem, birthItem, heightItem, emailItem, targetItem, athleteModeItem;
    protected ConstraintLayout editUserItemName, editUserItemBirthday, editUserItemHeight, editUserItemEmail, editUserItemTarget, editUserItemAthleteMode;
    private int heightUnit;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_edit_user_base_content, container, false);
        // mUser is the same object MainActivity holds, so every edit here changes that shared
        // user. When it is null, no setup runs and the inflated layout is returned with no values
        // or listeners bound.
        mUser = MainActivity.getInstance().user;
        userDao = new UserDao(getContext());
        if (mUser != null) {
            initData();
            initItems();

            initView(view);
            setValues();
        }
        return view;
    }

    private void initView(View v) {
        // If the stored birthdate is null or not in yyyy-MM-dd form, parse throws, and birthdate
        // keeps the current date. For example, "1990-05-17" parses and is shown as "17/05/1990".
        // This replaces the placeholder that initItems formatted from the creation time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date birthdate = new Date();
        try {
            birthdate = sdf.parse(mUser.getBirthdate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        myCalendar.setTime(birthdate);
        birthItem.value = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(myCalendar.getTime());
        editUserItemAthleteMode = v.findViewById(R.id.edit_user_item_athlete_mode);
        editUserItemAthleteMode.setVisibility(View.VISIBLE);
        SwitchCompat switchAthlete = v.findViewById(R.id.switch_athlete_mode);
        // Only the stored value 1 counts as on. The switch is set before its listener is attached,
        // so this initial state does not call SetAthleteMode.
        switchAthlete.setChecked(mUser.getAthleteMode() == 1);
        switchAthlete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                SetAthleteMode(checked);
            }
        });
        btnEditUserQuery = (Button) v.findViewById(R.id.btn_edit_user_query);
        btnEditUserQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEditUserQuery();
            }
        });
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear is stored
                // unchanged.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }
        };
        civActEditUserBasePhoto = (CircleImageView) v.findViewById(R.id.civ_act_edit_user_base_photo);
        // The avatar always starts with the default image, because no stored photo is loaded here.
        civActEditUserBasePhoto.setImageDrawable(getContext().getDrawable(R.mipmap.user_default));
        civActEditUserBasePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userPhotoFile is assigned in initData. If that step threw before the assignment,
                // it stays null, and only the toast is shown.
                if (userPhotoFile == null) {
                    Toast.makeText(getContext(), R.string.sdcard_disabled, Toast.LENGTH_SHORT).show();
                } else {

                    Log.d("appdebug", "userPhotoFile not null");
                    setUserPhoto();
                }
            }
        });

        rgActEditUserBaseSex = (RadioGroup) v.findViewById(R.id.rg_act_edit_user_base_sex);
        // The initial sex is checked before the listener is attached, so setting it here does not
        // call onSexChanged.
        setSexLabel(v, mUser.getSex());
        rgActEditUserBaseSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onSexChanged(checkedId, v);
            }
        });

        editUserItemName = v.findViewById(R.id.edit_user_item_name);
        editUserItemEmail = v.findViewById(R.id.edit_user_item_email);

        editUserItemBirthday = v.findViewById(R.id.edit_user_item_birthday);
        editUserItemBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(getContext(), dateSetListener, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        editUserItemHeight = v.findViewById(R.id.edit_user_item_height);
        // The listener fires only for a real change, when the old value differs from the new
        // value.
        NumberPicker.OnValueChangeListener heightListener = (NumberPicker np, int oldVal, int newVal) -> {
            if (oldVal != newVal) {
                onHeightChanged(newVal);
            }
        };
        editUserItemHeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker spans 100 to 250 with the user's current height preselected, and
                // heightListener applies the choice.
                Zennevex.showNumberPicker(getContext(), heightListener, 100, 250, mUser.getHeight(), "cm");
            }
        });

        editUserItemTarget = v.findViewById(R.id.edit_user_item_target);
        NumberPicker.OnValueChangeListener targetListener = (NumberPicker np, int oldVal, int newVal) -> {
            if (oldVal != newVal) {
                onTargetChanged(newVal);
            }
        };
        editUserItemTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as height, but with a range of 50 to 200 kg, starting at the
                // current target.
                Zennevex.showNumberPicker(getContext(), targetListener, 50, 200, mUser.getTarget(), "kg");
            }
        });
    }

    /**
     * Stores athlete mode as 1 or 0. The row value becomes "true" or "false", while initItems
     * filled it from the int, for example "1".
     */
    private void SetAthleteMode(boolean isChecked) {
        if (isChecked) {
            mUser.setAthleteMode(1);
        } else {
            mUser.setAthleteMode(0);
        }
        athleteModeItem.value = String.valueOf(isChecked);
        setAthleteModeItem();
    }

    /**
     * Updates the user and the row text. For example, 70 becomes "70kg".
     */
    private void onTargetChanged(int target) {
        mUser.setTarget(target);
        targetItem.value = target + "kg";
        setTargetItem();
    }

    /**
     * Updates the user and the row text. For example, 175 becomes "175cm".
     */
    private void onHeightChanged(int height) {
        mUser.setHeight(height);
        heightItem.value = height + "cm";
        setHeightItem();
    }

    // sex: 1 = male, 2 = female
    protected void setSexLabel(View v, int sex) {
        RadioButton male = (RadioButton) v.findViewById(R.id.rb_act_edit_user_base_male);
        RadioButton female = (RadioButton) v.findViewById(R.id.rb_act_edit_user_base_female);
        // Any value other than 1 or 2 leaves the group unchecked and the colours unchanged.
        switch (sex) {
            case 2:
                rgActEditUserBaseSex.check(R.id.rb_act_edit_user_base_female);
                female.setTextColor(getContext().getColor(R.color.selected_radio));
                male.setTextColor(getContext().getColor(R.color.white_ee));
                break;
            case 1:
                rgActEditUserBaseSex.check(R.id.rb_act_edit_user_base_male);
                male.setTextColor(getContext().getColor(R.color.selected_radio));
                female.setTextColor(getContext().getColor(R.color.white_ee));
                break;
        }
    }

    protected void onSexChanged(int checkId, View v) {
        // An id that matches neither button keeps the default of 1 (male). Checking the
        // already-checked button again in setSexLabel does not fire the group listener, so this
        // does not loop.
        int sex = 1;
        switch (checkId) {
            case R.id.rb_act_edit_user_base_male:
                sex = 1;
                break;
            case R.id.rb_act_edit_user_base_female:
                sex = 2;
                break;
        }
        setSexLabel(v, sex);
        mUser.setSex(sex);
    }

    /**
     * Keeps two formats of one date: dd/MM/yyyy for the row and yyyy-MM-dd for the user. For
     * example, 17/05/1990 is shown and 1990-05-17 is stored.
     */
    private void updateLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        birthItem.value = sdf.format(myCalendar.getTime());
        setBirthItem();
        SimpleDateFormat sdf_ = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String birthdate = sdf_.format(myCalendar.getTime());
        mUser.setBirthdate(birthdate);
    }

    protected void setUserPhoto() {
        // Permission is requested through MainActivity, so the result goes to that activity. This
        // method does not open the dialog after permission is granted; the user has to tap the
        // avatar again.
        if (EasyPermissions.hasPermissions(getContext(), PermissionsCheckActivity.SET_PHOTO_PERMISSIONS)) {
            Log.d("appdebug", "if");
            showSetPhotoDialog();
        } else {
            Log.d("appdebug", "else");
            EasyPermissions.requestPermissions(MainActivity.getInstance(), getString(R.string.request_permission_camera),
                    PermissionsCheckActivity.REQUEST_CAMERA_STORAGE_CODE, PermissionsCheckActivity.SET_PHOTO_PERMISSIONS);
        }
    }

    /**
     * The dialog is built lazily with this fragment as its listener. It is dropped on dismiss, so
     * the next call builds a new one.
     */
    private void showSetPhotoDialog() {
        if (setPhotoDialog == null) {
            setPhotoDialog = new SetPhotoDialog(getContext(), this);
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
        if (setPhotoDialog != null) {
            setPhotoDialog.dismiss();
            setPhotoDialog = null;
        }
    }

    /**
     * SetPhotoDialog callback for choosing an existing image from the gallery.
     */
    @Override
    public void onChoosePhoto() {
        startPicture();
    }

    /**
     * SetPhotoDialog callback for taking a new photo with the camera.
     */
    @Override
    public void onTakePhoto() {
        startCamera();
    }

    private void startPicture() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_PIC);
    }

    /**
     * The camera writes its output to userPhotoUri, which initData prepared before any tap.
     */
    private void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Set the system camera to save the photos taken to the specified Uri
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, userPhotoUri);
        startActivityForResult(intent, REQUEST_START_CAMERA);
    }

    /**
     * A picked picture comes back as the result's Uri; the camera wrote its picture to userPhotoUri.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for the two photo requests are handled. The image is only
        // displayed; nothing is set on mUser.
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_PIC || requestCode == REQUEST_START_CAMERA)) {
            civActEditUserBasePhoto.setImageBitmap(FileProvider7.loadBitmap(getContext(), requestCode == REQUEST_PIC ? data.getData() : userPhotoUri));
        }
    }

    /**
     * Persists the whole user object. Until this runs, every edit exists only in memory.
     */
    private void onEditUserQuery() {
        Log.d("appdebug", "onEditUserQuery: " + mUser.toString());
        userDao.save(mUser);
    }


    /**
     * Draws every row from its MyItems. initView must have looked up the row views first.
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
     * Serves both the name and email rows, and from selects the user field that onNameChanged
     * sets. A non-empty value makes the field read-only with no background, so only empty fields
     * can be typed into. The watcher is added before setText, so the shown value is passed through
     * onNameChanged in trimmed form.
     */
    private void setNameItem(View view, MyItems items, String from) {
        EditText name = view.findViewById(R.id.et_user_name);
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                onNameChanged(editable.toString().trim(), from);
            }

        });
        TextView title = view.findViewById(R.id.tv_user_name);
        title.setText(items.title);
        if (TextUtils.isEmpty(items.value)) {
            name.setEnabled(true);
        } else {
            name.setText(items.value);
            name.setBackground(null);
            name.setEnabled(false);
        }
    }

    protected void onNameChanged(String name, String from) {
        // A from value other than "name" or "email" changes nothing.
        switch (from) {
            case "name":
                mUser.setName(name);
                break;
            case "email":
                mUser.setEmail(name);
                break;
        }
    }

    /**
     * Fills a generic row with icon, title and value, and hides the right-hand arrow. A null icon
     * hides the icon and drops the title's left margin; otherwise the margin is 10 pixels.
     * Exceptions, such as a row missing one of these views, are printed, and the row is left
     * partly filled.
     */
    private void setItem(View item, MyItems items) {
        try {
            ImageView icon = (ImageView) item.findViewById(R.id.iv_my_left);
            TextView title = (TextView) item.findViewById(R.id.tv_my_title);
            TextView value = (TextView) item.findViewById(R.id.tv_my_value);
            ImageView more = (ImageView) item.findViewById(R.id.iv_my_right);
            more.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) title.getLayoutParams();
            if (items.icon == null) {
                layoutParams.setMargins(0, 0, 0, 0);
                title.setLayoutParams(layoutParams);
                icon.setVisibility(View.GONE);
            } else {
                layoutParams.setMargins(10, 0, 0, 0);
                title.setLayoutParams(layoutParams);
                icon.setImageDrawable(items.icon);
            }
            title.setText(items.title);
            value.setText(TextUtils.isEmpty(items.value) ? "" : items.value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepares where a camera photo will go: a timestamp-named file in the external cache dir. On
     * API 30 and above a MediaStore entry is inserted and its content Uri is used; below that,
     * FileProvider7 gives the Uri. If anything throws and no Uri was set, FileProvider with a
     * fixed authority is tried instead.
     */
    private void initData() {
        heightUnit = DataUtils.initHeightUnit(getContext());
        try {
            userPhotoFile = new File(getContext().getExternalCacheDir()
                    + "/photo_" + System.currentTimeMillis() + ".png");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.ImageColumns.DATA, userPhotoFile.getAbsolutePath());
                values.put(MediaStore.Images.Media.DISPLAY_NAME, userPhotoFile.getName());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                userPhotoUri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            } else {

                userPhotoUri = FileProvider7.getUriForFile(getContext(), userPhotoFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (userPhotoUri == null) {
                userPhotoUri = FileProvider.getUriForFile(getContext(),
                        "com.zennevex.onbodydanisan.fileProvider", userPhotoFile);
            }
        }
    }

    /**
     * Builds one MyItems per row from the user. The athlete mode row gets no title. birthItem
     * takes myCalendar's creation time here, and initView then overwrites it with the parsed
     * birthdate.
     */
    private void initItems() {
        athleteModeItem = new MyItems();
        athleteModeItem.value = String.valueOf(mUser.getAthleteMode());
        nameItem = new MyItems();
        nameItem.title = getString(R.string.user_name);
        nameItem.value = mUser.getName();
        birthItem = new MyItems();
        birthItem.title = getString(R.string.user_birth);
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        birthItem.value = sdf1.format(myCalendar.getTime());
        heightItem = new MyItems();
        heightItem.title = getString(R.string.user_height);
        heightItem.value = mUser.getHeight() + "cm";
        emailItem = new MyItems();
        emailItem.title = getString(R.string.user_email);
        emailItem.value = mUser.getEmail();
        targetItem = new MyItems();
        targetItem.title = getString(R.string.user_target);
        targetItem.value = mUser.getTarget() + "kg";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment and kept in mViewModel.
        mViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
    }

}
