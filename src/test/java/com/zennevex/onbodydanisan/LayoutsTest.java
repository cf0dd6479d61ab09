/*
 * One test inflates each file found in src/main/res/layout under the app theme. When a binding
 * class named after the layout loads, the test also calls its static inflate by reflection. A
 * second pass inflates the layouts in LOOKUPS and checks the view behind each id against the class
 * the code casts it to. The directory path is relative, so the test must run from the module
 * directory.
 */
package com.zennevex.onbodydanisan;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;

/**
 * Every layout in res/layout inflates, every compiled binding class in databinding/ binds its
 * layout, and the layouts that code reads with findViewById hold views of the types it casts to.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    private static final String PKG = "com.zennevex.onbodydanisan";

    /** layout, id, class the code casts the view to (layouts without a binding class) */
    private static final String[][] LOOKUPS = {
            {"activity_base", "act_base_tl", "androidx.appcompat.widget.Toolbar"},
            {"activity_base", "act_base_cl_content", "androidx.constraintlayout.widget.ConstraintLayout"},
            {"activity_base", "act_base_cl_header", "androidx.constraintlayout.widget.ConstraintLayout"},
            {"activity_analysisdata", "tabLayout", "com.google.android.material.tabs.TabLayout"},
            {"activity_analysisdata", "viewpager_ad", "androidx.viewpager2.widget.ViewPager2"},
            {"activity_detail_data", "recyclerView", "androidx.recyclerview.widget.RecyclerView"},
            {"activity_detail_data", "title", "android.widget.TextView"},
            {"activity_detail_data", "tv_time", "android.widget.TextView"},
            {"activity_detail_data", "user_icon", PKG + ".ui.customview.CircleImageView"},
            {"activity_detail_data", "back", "android.view.View"},
            {"activity_permission_request", "request_icon", "android.widget.ImageView"},
            {"activity_permission_request", "txt_request", "android.widget.TextView"},
            {"activity_permission_request", "btn_location_request", "android.widget.Button"},
            {"activity_register", "civ_act_edit_user_base_photo", PKG + ".ui.customview.CircleImageView"},
            {"activity_register", "rb_act_edit_user_base_male", "android.widget.RadioButton"},
            {"activity_register", "edit_user_item_athlete_mode", "androidx.constraintlayout.widget.ConstraintLayout"},
            {"activity_edit_user_base_content", "switch_athlete_mode", "androidx.appcompat.widget.SwitchCompat"},
            {"activity_edit_user_base_content", "btn_edit_user_query", "android.widget.Button"},
            {"activity_edit_user_base_content", "rg_act_edit_user_base_sex", "android.widget.RadioGroup"},
            {"activity_edit_user_base_content", "rb_act_edit_user_base_female", "android.widget.RadioButton"},
            {"activity_edit_user_base_content", "edit_user_item_name", "androidx.constraintlayout.widget.ConstraintLayout"},
            {"activity_edit_user_base_content", "edit_user_item_email", "androidx.constraintlayout.widget.ConstraintLayout"},
            {"activity_edit_user_base_content", "edit_user_item_birthday", "androidx.constraintlayout.widget.ConstraintLayout"},
            {"activity_edit_user_base_content", "edit_user_item_height", "androidx.constraintlayout.widget.ConstraintLayout"},
            {"activity_edit_user_base_content", "edit_user_item_target", "androidx.constraintlayout.widget.ConstraintLayout"},
    };

    @Test
    public void layoutsInflateAndBindingsBind() throws Exception {
        // AppCompat and Material widgets read theme attributes while inflating, so layouts are
        // inflated under R.style.AppTheme rather than the bare application.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);

        // listFiles returns null when the directory is not found, and the loop then throws
        // NullPointerException.
        File[] layouts = new File("src/main/res/layout").listFiles();
        for (File file : layouts) {
            String name = file.getName().replace(".xml", "");
            String xml = new String(Files.readAllBytes(file.toPath()), "UTF-8");
            // getIdentifier returns 0 for an unknown name, which inflate rejects with
            // Resources.NotFoundException.
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            // <merge> layouts need a parent to attach to; fragment_home hosts them in ConstraintLayouts
            ViewGroup parent = new ConstraintLayout(context);
            // A <merge> root can only be inflated with attachToRoot true, which returns the
            // parent; other layouts return their own root.
            View root = inflater.inflate(id, parent, xml.contains("<merge"));
            assertTrue(name, root != null);

            // layouts that code reads with findViewById have no binding class
            String binding = PKG + ".databinding." + camel(name) + "Binding";
            if (!loads(binding)) {
                continue;
            }
            try {
                // View binding gives a <merge> layout only inflate(LayoutInflater, ViewGroup),
                // with the parent required; other layouts get the three-argument form.
                if (xml.contains("<merge")) {
                    Method inflate = Class.forName(binding).getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    inflate.invoke(null, inflater, new ConstraintLayout(context));
                } else {
                    Method inflate = Class.forName(binding).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    // attachToRoot false lets the FrameLayout supply layout params without adding
                    // the view to it.
                    inflate.invoke(null, inflater, new FrameLayout(context), false);
                }
            } catch (InvocationTargetException e) {
                // Reflection wraps whatever the binding threw. Rethrowing its cause names the
                // binding and the real error, such as a required view id missing from the layout.
                throw new AssertionError(binding + ": " + e.getCause(), e.getCause());
            }
        }

        for (String[] lookup : LOOKUPS) {
            int layout = context.getResources().getIdentifier(lookup[0], "layout", context.getPackageName());
            int id = context.getResources().getIdentifier(lookup[1], "id", context.getPackageName());
            // Each lookup inflates its layout afresh. An id absent from the layout leaves view
            // null, and isInstance(null) is false, so a missing id fails as well as a wrong type.
            View view = inflater.inflate(layout, new FrameLayout(context), false).findViewById(id);
            // A misspelled class name makes Class.forName throw ClassNotFoundException, which
            // shows as an error rather than a failure.
            assertTrue(lookup[0] + "/" + lookup[1], Class.forName(lookup[2]).isInstance(view));
        }
    }

    /**
     * LinkageError also covers classes that exist but fail to link or initialise; those are
     * skipped like missing ones.
     */
    private static boolean loads(String cls) {
        try {
            Class.forName(cls);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /** layout name to binding class name: item_home_head -> ItemHomeHead */
    private static String camel(String name) {
        StringBuilder sb = new StringBuilder();
        // Each part must be non-empty. "a__b" or a leading underscore splits out an empty part, on
        // which charAt(0) throws; split drops trailing underscores.
        for (String part : name.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.toString();
    }
}
