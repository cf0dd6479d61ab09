package com.zennevex.onbodydanisan.entity;

/**
 * Weight (kg), BMI and body fat (%) of one stored measurement, for the home screen's change since the last one.
 */
public class HistoryHomeHeadData {
    private final float weight;
    private final float bmi;
    private final float bfr;

    /**
     * Weight comes in kg, not raw. The fields are final, so each stored measurement needs its own
     * object.
     */
    public HistoryHomeHeadData(float weight, float bmi, float bfr) {
        this.weight = weight;
        this.bmi = bmi;
        this.bfr = bfr;
    }

    public float getWeight() {
        return weight;
    }

    public float getBmi() {
        return bmi;
    }

    public float getBfr() {
        return bfr;
    }

    @Override
    public String toString() {
        return "HistoryHomeHeadData{weight=" + weight + ", bmi=" + bmi + ", bfr=" + bfr + '}';
    }
}
