/*
 * Decodes avatar images at reduced resolution in two passes. The first pass reads only the
 * dimensions, which give a sample size for the real decode. The target is DEFAULT_SIZE, 65 dp in
 * pixels. A null byte array falls back to a bundled default image. The stream variant buffers the
 * input so it can rewind between passes, and it returns null if decoding throws.
 */
package com.zennevex.onbodydanisan.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;

import com.zennevex.onbodydanisan.MainActivity;
import com.zennevex.onbodydanisan.R;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageResizer{
    /**
     * Evaluated when the class first loads, so MainActivity.getInstance() must already return an
     * instance before any ImageResizer method is used.
     */
    public final static int DEFAULT_SIZE= (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,65,
            MainActivity.getInstance().getApplicationContext().getResources().getDisplayMetrics());

    public static Bitmap decodeSampledBitmapForByteArray (byte[] b){
        return decodeSampledBitmapForByteArray (b,DEFAULT_SIZE);
    }

    private static Bitmap decodeSampledBitmapForByteArray (byte[] b,int reqWidth){
        if (b==null){
            return BitmapFactory.decodeResource(MainActivity.getInstance().getResources(),
                    R.mipmap.iv_default_man);
        }
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(b,0,b.length,options);

        // Calculate inSampleSize
        int min= Math.min(options.outHeight,options.outWidth);
        if (min>reqWidth){
            // Integer division on the shorter side. For example, with reqWidth 195, a 600×800
            // image gives 600 / 195 = 3, while a 300-pixel side gives 1, which is no reduction.
            options.inSampleSize=min/reqWidth;
        }

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(b,0,b.length,options);
    }

    public static Bitmap decodeSampledBitmapForInputStream (InputStream inputStream){
        return decodeSampledBitmapForInputStream (inputStream,DEFAULT_SIZE);
    }

    private static Bitmap decodeSampledBitmapForInputStream (InputStream inputStream, int reqWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        BufferedInputStream inputStreamTemp = new BufferedInputStream(inputStream);
        try {
            // Marks the start, with the available byte count as the read limit, so reset() can
            // rewind after the bounds pass.
            inputStreamTemp.mark(inputStreamTemp.available());
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStreamTemp,null,options);

            int min= Math.min(options.outHeight,options.outWidth);
            if (min>reqWidth){
                options.inSampleSize=min/reqWidth;
            }
            inputStreamTemp.reset();
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeStream(inputStreamTemp,null,options);
        } catch (IOException e) {
            e.printStackTrace();
        }  catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Closes the caller's stream as well as the wrapper, so callers must not reuse the
                // stream afterwards.
                inputStream.close();
                inputStreamTemp.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
