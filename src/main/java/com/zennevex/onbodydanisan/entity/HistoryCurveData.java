package com.zennevex.onbodydanisan.entity;

/**
 * One point of a weight history curve.
 */
public class HistoryCurveData {
    private final float weight;

    /**
     * This is fixed at construction; each point keeps its weight.
     */
    public HistoryCurveData(float weight) {
        this.weight = weight;
    }

    public float getWeight() {
        return weight;
    }
}
