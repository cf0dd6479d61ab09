/*
 * Static helpers that are mostly independent of each other: reading the app's version name,
 * writing a Bitmap as a PNG and optionally registering it with the media store, converting weights
 * between kg, lb and jin, converting between px and sp, checking the locale, and converting
 * between centimetres and feet plus inches. The weight converters all round through baoLiuYiWei,
 * and unitConversion_cwArr picks among them by unit code to return a value and its label.
 */
package com.zennevex.onbodydanisan.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.zennevex.onbodydanisan.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

public class UtilsSundry {

    private static String TAG = "UtilsSundry";

    /**
     * 获取软件版本名称
     */
    public static String getVerName(Context context) {
        // Stays empty when the package lookup fails, so callers get "" rather than null.
        String verName = "";
        try {
            String pkName = context.getPackageName();
            verName = context.getPackageManager().getPackageInfo(pkName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.getMessage());
        }
        return verName;
    }


    public static void deleteimg(){
    }

    /**
     * 保存Bitmap为图片在本地相册
     *
     * @param picPath     保存该图片的完整路径，包括拓展名
     * @param isFresh     是否刷新相册以便立即查看
     * @return false if the image could not be written; the gallery is then not asked
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap,String picPath, boolean isFresh) {

        File bitmapFile = new File(picPath);
        // picPath must contain File.separator: the text before the last separator is the folder
        // and the text after it is the file name, so /a/b/c.png gives folder /a/b and name c.png.
        final int lastSeparator = picPath.lastIndexOf(File.separator);
        try {
            File parentFile = new File(picPath.substring(0, lastSeparator));
            if (!parentFile.exists()) parentFile.mkdirs();
            // createNewFile leaves an existing file in place, and the FileOutputStream then
            // truncates it, so an older image at the same path is overwritten.
            bitmapFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(bitmapFile);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        if (isFresh) {
            try {
                // The media store insert uses the file name as the title. If it fails, the error
                // is only logged and the scanner broadcast is still sent.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmapFile.getAbsolutePath(), picPath.substring(lastSeparator + 1), null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Asks the media scanner to index the file so that it shows up in gallery apps.
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(bitmapFile));
            context.sendBroadcast(scannerIntent);
        }
        return true;
    }

    // 四舍五入保留一位小数
    public static float baoLiuYiWei(float weight) {
        // Rounds to one decimal: 62.34 becomes 623.4, rounds to 623 and gives 62.3.
        int value = Math.round(10 * weight);
        return value / 10f;
    }

    public static float kg2lb(float kg){
        // 70 kg times 2.2046225 is 154.32 lb, which rounds to 154.3.
        return baoLiuYiWei(kg * 2.2046225f);
    }

    public static float lb2kg(float lb){
        // The inverse of kg2lb: 154.3 lb divided by 2.2046225 is 69.99, which rounds to 70.0.
        return baoLiuYiWei(lb /2.2046225f);
    }

    public static String kg2st(float kg){
        return "";
    }

    public static float kg2jin(float kg){
        // One jin is half a kilogram, so 60.25 kg gives 120.5.
        return baoLiuYiWei(kg*2f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds non-negative values to the nearest whole number:
        // 45 px at scaledDensity 2.0 gives 22.5, then 23.0, then 23 sp.
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px（像素）
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static boolean isInChina(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String lang = locale.getLanguage();
        // Locale.CHINESE.toString() is "zh", and getLanguage gives "zh" for every Chinese variant,
        // so traditional Chinese locales also return true.
        if (lang.startsWith(Locale.CHINESE.toString()))
            return true;
        else
            return false;
    }

    public static boolean isAu(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // Compares the country code, not the language, so en_AU returns true and a locale with no
        // country returns false.
        String lang = locale.getCountry();
        if (lang.startsWith("AU"))
            return true;
        else
            return false;
    }

    public static boolean isKo(Context context) {

        Locale locale = context.getResources().getConfiguration().locale;

        String lang = locale.getLanguage();

        if (lang.startsWith("ko")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isEN(Context context) {

        Locale locale = context.getResources().getConfiguration().locale;

        String lang = locale.getLanguage();

        if (lang.startsWith("en")) {
            return true;
        } else {
            return false;
        }
    }

    public static int getFeet(int cm) {
        // Converts centimetres to whole feet of the rounded inches; 2.54 cm is one inch. For
        // example, 175 cm gives 69 in, that is 5 ft, and 182 cm gives 72 in, that is 6 ft.
        return (int) Math.round(cm / 2.54) / 12;
    }

    public static int getInch(int cm) {
        // Leftover inches, for example 175 cm -> 68.9 in -> 69 in -> 5 ft 9 in; 182 cm gives
        // 6 ft 0 in.
        return (int) Math.round(cm / 2.54) % 12;
    }

    /**
     * The inverse of getFeet and getInch: 5 ft 9 in gives 152.4 + 22.86 = 175.26, which rounds to
     * 175 cm.
     */
    public static int getHeight(int feet, int inch) {
        return (int) Math.round(feet * 30.48 + inch * 2.54);
    }

    /**
     * Takes BMI_Weight in kilograms and returns a two-element array: the converted value as text
     * and its unit label.
     */
    public static String[] unitConversion_cwArr(final Context context, int WeightUnit, float BMI_Weight) {
        String[] strings = new String[2];
        // 0代表kg    1代表磅   2代表英石   3代表斤
        switch (WeightUnit) {
            case 0:
                strings[0] = baoLiuYiWei(BMI_Weight) + "";
                strings[1] = "kg";
                break;
            case 1:
                strings[0] = kg2lb(BMI_Weight) + "";
                strings[1] = "lb";
                break;
            case 2:
                // Whole stones are the truncated pounds divided by 14. For 5 kg, 11.0 lb / 14
                // truncates to 0, so pounds are shown instead.
                int stf = (int) (kg2lb(BMI_Weight)/14f);
                if (stf>0) {
                    strings[0] = kg2st(BMI_Weight) + "";
                    strings[1] = "st";
                } else {
                    strings[0] = kg2lb(BMI_Weight) + "";
                    strings[1] = "lb";
                }
                break;
            case 3:
                strings[0] = kg2jin(BMI_Weight) + "";
                // The jin label comes from a string resource, while the other labels are fixed
                // literals.
                strings[1] = context.getString(R.string.jin);
                break;
            // Any unknown unit code falls back to kilograms, the same as case 0.
            default:
                strings[0] = baoLiuYiWei(BMI_Weight) + "";
                strings[1] = "kg";
        }
        return strings;
    }

}
