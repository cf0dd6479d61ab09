// Stand-in for the scale maker's library class cn.net.zalvotia.algorithmutil.AlgorithmUtil (not served by any
// registry): body composition from weight, height, age, sex and the measured impedance, with published equations.
package cn.net.zalvotia.algorithmutil;

public class AlgorithmUtil {

    /**
     * Body values for one reading; null when the input can not be used (no impedance, no weight or height, age
     * outside 6..100, or a fat-free mass outside 0..weight).
     *
     * @param mode 0 or 1, the two equation sets below
     * @param sex  1 male, 2 (or 0) female
     * @param adc  whole-body impedance in ohms
     *
     * Fat-free mass (FFM, kg), with H height in cm, R impedance in ohms, W weight in kg, A age in years:
     * - mode 0: Sun et al. 2003 (Am J Clin Nutr), men FFM = -10.68 + 0.65 H²/R + 0.26 W + 0.02 R,
     *   women FFM = -9.53 + 0.69 H²/R + 0.17 W + 0.02 R;
     * - mode 1: Deurenberg et al. 1991 (Int J Obes), FFM = 0.340 H²/R + 15.34 H/100 + 0.273 W - 0.127 A
     *   + 4.56 S - 12.44 (S 1 men, 0 women).
     * Then: BMI = W / (H/100)²; body fat = (W - FFM) / W; skeletal muscle by Janssen et al. 2000 (J Appl Physiol),
     * SM = 0.401 H²/R + 3.825 S - 0.071 A + 5.102; BMR by Katch-McArdle, 370 + 21.6 FFM; water = 0.73 FFM
     * (hydration of fat-free mass, Wang et al. 1999); mineral = 0.068 FFM (Brozek et al. 1963 reference body) and
     * protein the rest of FFM after water and mineral; bone mass = 0.055 FFM (bone holds most of that mineral).
     * Body age: the age at which the Mifflin-St Jeor BMR (1990) of this weight, height and sex equals the
     * Katch-McArdle BMR, kept within 10 years of the real age. Subcutaneous fat and the visceral fat index have no
     * common BIA equation: subcutaneous fat is taken as 70 % of body fat, and the index grows with BMI and age, more
     * for men (visceral fat is higher in men and rises with age), clamped to 1..30.
     */
    public static BodyFatData getBodyFatData(int mode, int sex, int age, double kg, int cm, int adc) {
        if (adc <= 0 || kg <= 0 || cm <= 0 || age < 6 || age > 100) {
            return null;
        }
        int male = sex == 1 ? 1 : 0;
        double index = (double) cm * cm / adc;
        double ffm;
        if (mode == 1) {
            ffm = 0.340 * index + 15.34 * cm / 100.0 + 0.273 * kg - 0.127 * age + 4.56 * male - 12.44;
        } else if (male == 1) {
            ffm = -10.68 + 0.65 * index + 0.26 * kg + 0.02 * adc;
        } else {
            ffm = -9.53 + 0.69 * index + 0.17 * kg + 0.02 * adc;
        }
        if (ffm <= 0 || ffm >= kg) {
            return null;
        }
        double bmi = kg / Math.pow(cm / 100.0, 2);
        double bfr = (kg - ffm) / kg * 100;
        double muscle = 0.401 * index + 3.825 * male - 0.071 * age + 5.102;
        int bmr = (int) Math.round(370 + 21.6 * ffm);
        double water = 0.73 * ffm;
        double mineral = 0.068 * ffm;
        double protein = ffm - water - mineral;
        double mifflin = 10 * kg + 6.25 * cm + (male == 1 ? 5 : -161);
        int bodyAge = (int) Math.round(Math.min(age + 10, Math.max(age - 10, (mifflin - bmr) / 5)));
        int uvi = (int) Math.round(Math.min(30, Math.max(1, 0.5 * (bmi - 13) + age * (male == 1 ? 0.1 : 0.06))));
        return new BodyFatData(round1(bmi), round1(bfr), round1(0.7 * bfr), uvi, round1(muscle / kg * 100), bmr,
                round1(0.055 * ffm), round1(water / kg * 100), Math.max(1, bodyAge), round1(protein / kg * 100));
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }
}
