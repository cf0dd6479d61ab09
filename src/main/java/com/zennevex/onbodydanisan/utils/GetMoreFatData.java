/*
 * Derives extra body composition values from gender, height, weight and measured rates: a standard
 * weight from height, the difference from it, fat, fat-free, muscle and protein masses, and a fat
 * level band. getMoreFatData computes each value with a private helper, rounds every mass to one
 * decimal and fills a MoreFatData.
 */
package com.zennevex.onbodydanisan.utils;

import java.math.BigDecimal;

public class GetMoreFatData {
    public static final int MALE = 1;
    public static final int FEMALE = 2;

    /**
     * Rates are percentages; for example MALE, stature 170, weight 70 and fatRate 20 give standard
     * 63.0, control 7.0, fat 14.0 and fat-free 56.0.
     */
    public static MoreFatData getMoreFatData(
            int gender, int stature, double weight,
            double fatRate, double muscleRate, double proteinRate) {
        MoreFatData moreFatData = new MoreFatData();
        double standardWeight, controlWeight, fat, removeFatWeight, muscleMass, protein;
        MoreFatData.FatLevel fatLevel;
        standardWeight = returnStandardWeight(gender, stature);
        controlWeight = returnControlWeight(weight, standardWeight);
        fat = returnFat(weight, fatRate);
        removeFatWeight = returnRemoveFatWeight(weight, fat);
        muscleMass = returnMuscleMass(weight, muscleRate);
        protein = returnProtein(weight, proteinRate);
        // The level is computed from the unrounded standard weight.
        fatLevel = returnFatLevel(weight, standardWeight);

        moreFatData.setStandardWeight(keepDecimal(standardWeight, 1));
        moreFatData.setControlWeight(keepDecimal(controlWeight, 1));
        moreFatData.setFat(keepDecimal(fat, 1));
        moreFatData.setRemoveFatWeight(keepDecimal(removeFatWeight, 1));
        moreFatData.setMuscleMass(keepDecimal(muscleMass, 1));
        moreFatData.setProtein(keepDecimal(protein, 1));
        moreFatData.setFatLevel(fatLevel);
        return moreFatData;
    }


    private static double returnStandardWeight(int gender, int stature) {
        if (gender == MALE) {
            // Any gender other than MALE or FEMALE yields 0.
            return 0.7 * (stature - 80);
        } else if (gender == FEMALE) {
            return 0.6 * (stature - 70);
        }
        return 0;
    }

    private static double returnControlWeight(double weight, double standardWeight) {
        return weight - standardWeight;
    }

    private static double returnFat(double weight, double fatRate) {
        return weight * fatRate / 100;
    }

    private static double returnRemoveFatWeight(double weight, double fat) {
        return weight - fat;
    }

    private static double returnMuscleMass(double weight, double muscleRate) {
        return weight * muscleRate / 100;
    }

    private static double returnProtein(double weight, double proteinRate) {
        return weight * proteinRate / 100;
    }


    private static MoreFatData.FatLevel returnFatLevel(double weight, double standardWeight) {
        // Rate is the percent deviation from standard weight; weight 70 against standard 63 gives
        // about 11.1, which falls in OVER.
        double rate = (weight - standardWeight) / standardWeight * 100;

        if (rate < -20) {
            return MoreFatData.FatLevel.UNDER;
        } else if (rate >= -20 && rate < -10) {
            return MoreFatData.FatLevel.THIN;
        } else if (rate >= -10 && rate <= 10) {
            return MoreFatData.FatLevel.NORMAL;
        } else if (!(rate <= 10) && !(rate > 20)) {
            return MoreFatData.FatLevel.OVER;
        } else {
            return MoreFatData.FatLevel.FAT;
        }
    }

    private static double keepDecimal(double data, int decimal) {
        BigDecimal bg = new BigDecimal(data);
        // HALF_UP acts on the exact binary value of the double, so a value shown as ending in 5
        // may round either way.
        return bg.setScale(decimal, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
