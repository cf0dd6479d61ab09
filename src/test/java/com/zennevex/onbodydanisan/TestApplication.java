package com.zennevex.onbodydanisan;

import android.app.Application;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The tests' application: FileProvider keeps its roots in a static cache, which would still hold the previous
 * test's temporary directories, so every test starts with it empty.
 */
public class TestApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // FileProvider keeps its cache in a private field, so reflection is the only way in.
            // If a library version lacks a field of this name, every test fails here.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
