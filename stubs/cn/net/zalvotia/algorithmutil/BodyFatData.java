// Stand-in for the scale maker's library class cn.net.zalvotia.algorithmutil.BodyFatData (not served by any
// registry): the body values that AlgorithmUtil computes for one reading.
package cn.net.zalvotia.algorithmutil;

public class BodyFatData {
    private final double bmi;
    private final double bfr;
    private final double sfr;
    private final int uvi;
    private final double rom;
    private final int bmr;
    private final double bm;
    private final double vwc;
    private final int bodyAge;
    private final double pp;

    public BodyFatData(double bmi, double bfr, double sfr, int uvi, double rom, int bmr, double bm, double vwc,
                       int bodyAge, double pp) {
        this.bmi = bmi;
        this.bfr = bfr;
        this.sfr = sfr;
        this.uvi = uvi;
        this.rom = rom;
        this.bmr = bmr;
        this.bm = bm;
        this.vwc = vwc;
        this.bodyAge = bodyAge;
        this.pp = pp;
    }

    /** kg/m². */
    public double getBmi() {
        return bmi;
    }

    /** Body fat, % of weight. */
    public double getBfr() {
        return bfr;
    }

    /** Subcutaneous fat, % of weight. */
    public double getSfr() {
        return sfr;
    }

    /** Visceral fat index, 1..30. */
    public int getUvi() {
        return uvi;
    }

    /** Skeletal muscle, % of weight. */
    public double getRom() {
        return rom;
    }

    /** Basal metabolic rate, kcal/day. */
    public int getBmr() {
        return bmr;
    }

    /** Bone mass, kg. */
    public double getBm() {
        return bm;
    }

    /** Total body water, % of weight. */
    public double getVwc() {
        return vwc;
    }

    /** Years. */
    public int getBodyAge() {
        return bodyAge;
    }

    /** Protein, % of weight. */
    public double getPp() {
        return pp;
    }
}
