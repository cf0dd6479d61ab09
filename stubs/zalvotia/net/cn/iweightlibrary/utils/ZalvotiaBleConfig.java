// Stand-in for the scale maker's library class zalvotia.net.cn.iweightlibrary.utils.ZalvotiaBleConfig (not served by
// any registry): formats a raw scale weight in the unit asked for.
package zalvotia.net.cn.iweightlibrary.utils;

import zalvotia.net.cn.iweightlibrary.entity.DecimalInfo;

public class ZalvotiaBleConfig {
    /** International avoirdupois pound: 1 lb = 0.45359237 kg. */
    private static final double LB_PER_KG = 1 / 0.45359237;

    /**
     * A raw weight (kg x 10^kgDecimal; no decimal info means one decimal) as text without unit:
     * unit 0 kg, 1 lb, 2 "st:lb" (e.g. 70.5 kg gives "11:1.4"), 3 jin (0.5 kg). Negative values keep the sign.
     */
    public static String getWeight(float weight, byte unit, DecimalInfo decimalInfo) {
        int kgDecimal = decimalInfo == null ? 1 : decimalInfo.getKgDecimal();
        double kg = weight / Math.pow(10, kgDecimal);
        switch (unit) {
            case 1:
                return ParseData.keepDecimal(kg * LB_PER_KG, decimalInfo == null ? 1 : decimalInfo.getLbDecimal());
            case 2: {
                int stDecimal = decimalInfo == null ? 1 : decimalInfo.getStDecimal();
                double lb = Double.parseDouble(ParseData.keepDecimal(Math.abs(kg) * LB_PER_KG, stDecimal));
                int st = (int) (lb / 14);
                return (kg < 0 ? "-" : "") + st + ":" + ParseData.keepDecimal(lb - st * 14, stDecimal);
            }
            case 3:
                return ParseData.keepDecimal(kg * 2, decimalInfo == null ? 1 : decimalInfo.getJinDecimal());
            default:
                return ParseData.keepDecimal(kg, kgDecimal);
        }
    }
}
