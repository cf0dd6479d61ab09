/*
 * Holds one set of derived body figures as plain doubles: standard weight, weight to control, fat,
 * fat-free weight, muscle and protein. A FatLevel grade sits alongside them. Setters only store
 * values; nothing is checked or recomputed, so the caller must keep the fields consistent.
 * toString prints every field with its label for logging.
 */
package com.zennevex.onbodydanisan.utils;

public class MoreFatData {

    /**
     * The doubles start at 0 and fatLevel at null until they are set.
     */
    private double standardWeight; //标准体重
    private double controlWeight;//体重控制量
    private double fat; //脂肪量
    private double removeFatWeight;//去脂体重
    private double muscleMass; //肌肉量
    private double protein; //蛋白量
    private FatLevel fatLevel;//肥胖等级


    public double getStandardWeight() {
        return standardWeight;
    }

    /**
     * 只是更新数据，不更新状态
     * @param standardWeight
     */
    public void setStandardWeight(double standardWeight) {
        this.standardWeight = standardWeight;
    }


    public double getControlWeight() {
        return controlWeight;
    }

    public void setControlWeight(double controlWeight) {
        this.controlWeight = controlWeight;
    }

    public double getFat() {
        return fat;
    }

    public void setFat(double fat) {
        this.fat = fat;
    }

    public double getRemoveFatWeight() {
        return removeFatWeight;
    }

    public void setRemoveFatWeight(double removeFatWeight) {
        this.removeFatWeight = removeFatWeight;
    }

    public double getMuscleMass() {
        return muscleMass;
    }

    public void setMuscleMass(double muscleMass) {
        this.muscleMass = muscleMass;
    }

    public double getProtein() {
        return protein;
    }

    public void setProtein(double protein) {
        this.protein = protein;
    }

    public FatLevel getFatLevel() {
        return fatLevel;
    }

    public void setFatLevel(FatLevel fatLevel) {
        this.fatLevel = fatLevel;
    }


    @Override
    public String toString() {
        return "MoreFatData{" +
                "standardWeight(标准体重)=" + standardWeight +
                ", controlWeight(体重控制量)=" + controlWeight +
                ", fat(脂肪量)=" + fat +
                ", removeFatWeight(去脂体重)=" + removeFatWeight +
                ", muscleMass(肌肉量)=" + muscleMass +
                ", protein(蛋白量)=" + protein +
                ", fatLevel(肥胖等级)=" + fatLevel +
                '}';
    }

    /**
     * 肥胖值等级
     */
    public enum  FatLevel{
        /**
         * The constants are declared from lightest to heaviest, so ordinal and compareTo follow
         * that order; reordering them changes both.
         */
        UNDER,//偏轻
        THIN,//偏瘦
        NORMAL,//理想
        OVER,//偏胖
        FAT; //肥胖
    }
}
