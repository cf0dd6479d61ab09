/*
 * Drives registration, the home and profile screens, photo picking and the permission screens
 * through their views under Robolectric. pick and registerAndStart are shared steps.
 * registerAndStart fills the form with constant values besides the given name and height, saves
 * it, and builds the MainActivity the form starts, which the tests then inspect. Robolectric gives
 * each test a fresh application, so users stored in one test do not reach another.
 */
package com.zennevex.onbodydanisan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.zennevex.onbodydanisan.dao.UserDao;
import com.zennevex.onbodydanisan.entity.User;
import com.zennevex.onbodydanisan.fragment.home.HomeFragment;
import com.zennevex.onbodydanisan.ui.customview.CircleImageView;
import com.zennevex.onbodydanisan.ui.customview.CustomNumberPicker;
import com.zennevex.onbodydanisan.utils.UtilsSundry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Turns the latest number picker dialog as a user would, then closes it. */
    static void pick(int value) {
        // Relies on the preceding click having just shown the picker dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker picker = dialog.findViewById(R.id.numberPicker1);
        // NumberPicker.setValue does not call the value-change listener, so the listener is called
        // directly with the old and new value, as a scroll would. This throws if the dialog set no
        // listener.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, picker.getValue(), value);
        dialog.findViewById(R.id.okbutton).performClick();
    }

    static MainActivity registerAndStart(String name, int height) {
        // With no stored user, this first MainActivity only starts RegisterActivity.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent toRegister = shadowOf(first).getNextStartedActivity();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        ((EditText) register.findViewById(R.id.edit_user_item_name).findViewById(R.id.et_user_name)).setText(name);
        register.findViewById(R.id.edit_user_item_height).performClick();
        pick(height);
        // Each step here matches an assertion in newUserRegistersAndLandsOnHome: female as sex 2,
        // target 60, athlete mode 1.
        register.findViewById(R.id.rb_act_edit_user_base_female).performClick();
        register.findViewById(R.id.edit_user_item_target).performClick();
        pick(60);
        register.findViewById(R.id.switch_athlete_mode).performClick();
        register.findViewById(R.id.btn_edit_user_query).performClick();
        Intent toMain = shadowOf(register).getNextStartedActivity();
        // Saving must start MainActivity and finish the form.
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(register.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
    }

    /**
     * xhdpi sets density to 2.0, so with font scale 1 the expected size is 10 sp = 20 px, with 0.5
     * px tolerance.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void customPickerTextIsTenSp() {
        CustomNumberPicker picker = new CustomNumberPicker(RuntimeEnvironment.getApplication());
        // NumberPicker shows its value through a child EditText; the first one found is checked.
        for (int i = 0; i < picker.getChildCount(); i++) {
            if (picker.getChildAt(i) instanceof EditText) {
                assertEquals(UtilsSundry.sp2px(picker.getContext(), 10), ((EditText) picker.getChildAt(i)).getTextSize(), 0.5f);
                return;
            }
        }
        // Reached only when the picker has no EditText child.
        throw new AssertionError("no text field");
    }

    @Test
    public void newUserRegistersAndLandsOnHome() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A launch without a stored user finishes at once and hands over to registration.
        assertTrue(first.isFinishing());
        assertEquals(RegisterActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        MainActivity main = registerAndStart("Ann", 182);
        // currentUser and user are both read, and both must hold the registered values.
        assertEquals("Ann", main.currentUser.getName());
        assertEquals(182, main.currentUser.getHeight());
        assertEquals(2, main.user.getSex());
        assertEquals(60, main.user.getTarget());
        assertEquals(1, main.user.getAthleteMode());
        assertTrue(HomeFragment.GetInstance().isVisible());

        // A second launch in the same test finds the stored user, so it stays open and loads that
        // user.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(again.isFinishing());
        assertEquals("Ann", again.user.getName());
    }

    @Test
    public void profileTabSavesTheChangedUser() {
        MainActivity main = registerAndStart("Ann", 182);
        main.findViewById(R.id.nav_profile).performClick();
        // Idling lets the fragment transaction for the profile tab run before its view is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        View profile = main.getSupportFragmentManager().findFragmentByTag("tab3").getView();
        assertTrue(profile.isShown());
        // the athlete mode chosen at registration shows on its switch
        assertTrue(((SwitchCompat) profile.findViewById(R.id.switch_athlete_mode)).isChecked());
        profile.findViewById(R.id.edit_user_item_height).performClick();
        pick(175);
        profile.findViewById(R.id.btn_edit_user_query).performClick();

        // Reads back through a new UserDao, so the value is checked as stored, not as held by the
        // screen. Name and athlete mode must survive the height change.
        User stored = new UserDao(main).getUser();
        assertEquals(175, stored.getHeight());
        assertEquals("Ann", stored.getName());
        assertEquals(1, stored.getAthleteMode());
    }

    @Test
    public void galleryAndCameraPhotosShowInTheRoundView() throws Exception {
        // Grants the photo permissions before the click, so the flow runs as it would for a user
        // who has allowed them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsCheckActivity.SET_PHOTO_PERMISSIONS);
        // Built without an intent; this form is only used for its photo view.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        CircleImageView photo = register.findViewById(R.id.civ_act_edit_user_base_photo);
        photo.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_photo).performClick();
        Intent pick = shadowOf(register).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // No gallery exists here. The shadow content resolver serves an 8x8 PNG for this made-up
        // Uri, and the result carries the Uri as the picked item.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(register.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(register).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // A width of 8 shows that the decoded pick is displayed, not a placeholder drawable.
        assertTrue(photo.getDrawable() instanceof BitmapDrawable);
        assertEquals(8, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());

        // on the profile tab the camera writes its picture to the Uri that it was handed
        MainActivity main = registerAndStart("Ann", 170);
        main.findViewById(R.id.nav_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CircleImageView profilePhoto = main.getSupportFragmentManager().findFragmentByTag("tab3").getView()
                .findViewById(R.id.civ_act_edit_user_base_photo);
        profilePhoto.performClick();
        // The camera choice on the same sheet starts ACTION_IMAGE_CAPTURE for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Writes a 6x6 PNG to the EXTRA_OUTPUT Uri as a camera app would. The result intent
        // carries no data, so a width of 6 proves the screen reads the picture from the Uri it
        // handed out.
        try (OutputStream out = main.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent());
        assertEquals(6, ((BitmapDrawable) profilePhoto.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void registrationShowsTheAthleteRowName() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TextView title = register.findViewById(R.id.edit_user_item_athlete_mode).findViewById(R.id.tv_my_title);
        // The athlete row's title comes from the athlete_mode string.
        assertEquals(register.getString(R.string.athlete_mode), title.getText().toString());
    }

    @Test
    public void locationScreenRequestsLocation() {
        // new String builds a separate instance, so the screen passes only if it compares the
        // extra with equals, not ==.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionRequestActivity.class)
                .putExtra("PERMISSION_TYPE", new String("location"));
        PermissionRequestActivity screen = Robolectric.buildActivity(PermissionRequestActivity.class, intent).setup().get();
        screen.findViewById(R.id.btn_location_request).performClick();
        // assertArrayEquals is order sensitive: fine location must come before coarse.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void bluetoothScreenRequestsScanAndConnectTogether() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionRequestActivity.class)
                .putExtra("PERMISSION_TYPE", "bluetooth_scan");
        PermissionRequestActivity screen = Robolectric.buildActivity(PermissionRequestActivity.class, intent).setup().get();
        // The same button id serves every permission type.
        screen.findViewById(R.id.btn_location_request).performClick();
        // Scan, connect and privileged are expected in one request, in this order.
        assertArrayEquals(new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_PRIVILEGED},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void deniedLocationShowsTheDialogThatOpensSettings() {
        MainActivity main = registerAndStart("Ann", 170);
        // Right after registration, MainActivity asks for fine location first.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // -1 is PackageManager.PERMISSION_DENIED, so this replays a refusal.
        main.onRequestPermissionsResult(PermissionsCheckActivity.REQUEST_LOCATION_CODE,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{-1});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // OK on the dialog must open this app's details page in system settings, started for a
        // result.
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(main).getNextStartedActivityForResult().intent.getAction());
    }
}
