// Stand-in for the scale maker's library class zalvotia.net.cn.iweightlibrary.utils.ParseData (not served by any
// registry): number formatting, today's date and time, raw weight to kg, and the lb/oz/g/kg conversions.
package zalvotia.net.cn.iweightlibrary.utils;

import zalvotia.net.cn.iweightlibrary.entity.DecimalInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ParseData {
    /** Ounces in one avoirdupois pound. */
    private static final float OZ_PER_LB = 16f;
    /** Grams in one ounce (0.45359237 kg / 16). */
    private static final float G_PER_OZ = 28.349523125f;

    /** The value with exactly n decimals (half up), '.' as decimal point, no grouping. */
    public static String keepDecimal(double value, int n) {
        return BigDecimal.valueOf(value).setScale(Math.max(n, 0), RoundingMode.HALF_UP).toPlainString();
    }

    /** Today as yyyy-MM-dd. */
    public static String getDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** Now as HH:mm:ss. */
    public static String getTime() {
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
    }

    /** A raw weight (kg x 10^kgDecimal) as kg with kgDecimal decimals; no decimal info means one decimal. */
    public static String getKgWeight(double raw, DecimalInfo decimalInfo) {
        int kgDecimal = decimalInfo == null ? 1 : decimalInfo.getKgDecimal();
        return keepDecimal(raw / Math.pow(10, kgDecimal), kgDecimal);
    }

    public static float stToLb(float st) {
        return st * 14f;
    }

    public static float lbToOz(float lb) {
        return lb * OZ_PER_LB;
    }

    public static float ozToG(float oz) {
        return oz * G_PER_OZ;
    }

    public static float gToKG(float g) {
        return g / 1000f;
    }
}
