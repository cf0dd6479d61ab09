package com.zennevex.onbodydanisan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.InputStream;

/**
 * Uri for a file handed to another app: a content Uri of the manifest's FileProvider from
 * Android 7 (API 24) on, where file Uris are refused, and a file Uri before that.
 */
public class FileProvider7 {

    private FileProvider7() {
    }

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority declared in AndroidManifest.xml: <package>.fileProvider.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        }
        return Uri.fromFile(file);
    }

    /** The picture behind a Uri that a gallery or the camera handed back; null when it can't be read. */
    public static Bitmap loadBitmap(Context context, Uri uri) {
        // try-with-resources closes the stream on every path.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
