/*
 * One test walks through launcher, registration and home, and calls save after each screen is
 * built. save idles the looper, draws the window's decor view into a bitmap and writes it as PNG.
 */
package com.zennevex.onbodydanisan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app from its launcher as a new user would, under Robolectric, and saves what the screen shows:
 * target/screen-register.png, then, after saving the form, target/screen-home.png.
 * Run: mvn -B test -Dtest=AppRun
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    @Test
    public void startFromTheLauncher() throws Exception {
        // With no stored user the launcher activity starts RegisterActivity; that intent is
        // replayed to build it.
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        save(register, "target/screen-register.png");
        // Saves the form as first shown, without filling any field.
        register.findViewById(R.id.btn_edit_user_query).performClick();
        Activity home = Robolectric.buildActivity(MainActivity.class, shadowOf(register).getNextStartedActivity()).setup().get();
        save(home, "target/screen-home.png");
    }

    private static void save(Activity activity, String file) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, because createBitmap throws on a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path resolves against the working directory, and the target directory must
        // already exist. PNG ignores the quality 100.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
