/*
 * Collects one live reading from the scale through its setters and passes it on. The raw weight
 * and its decimal settings belong together: kg is weight / 10^getDecInfo().getKgDecimal(), so raw
 * 655 with kgDecimal 1 gives 65.5 kg. getDecimalInfo turns the settings into the library's type
 * for calls into it.
 */
package com.zennevex.onbodydanisan.entity;

import zalvotia.net.cn.iweightlibrary.entity.DecimalInfo;

/**
 * A live weight reading from the scale: raw weight (kg x 10^kgDecimal), command type (1 unstable, 2 stable),
 * impedance (0 when none), unit, device type, temperature and algorithm id.
 */
public class WeiData {
    private float weight;
    private int cmdType;
    private int adc;
    private int unitType;
    private int deviceType;
    private float temp;
    private int algorithmType;
    /**
     * Null until setDecInfo is called, and getDecimalInfo then returns null as well.
     */
    private DecInfo decInfo;

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public int getCmdType() {
        return cmdType;
    }

    public void setCmdType(int cmdType) {
        this.cmdType = cmdType;
    }

    public int getAdc() {
        return adc;
    }

    public void setAdc(int adc) {
        this.adc = adc;
    }

    /**
     * Unit, device type and temperature have setters only, and toString is the one place here that
     * reads them back.
     */
    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setTemp(float temp) {
        this.temp = temp;
    }

    public int getAlgorithmType() {
        return algorithmType;
    }

    public void setAlgorithmType(int algorithmType) {
        this.algorithmType = algorithmType;
    }

    public DecInfo getDecInfo() {
        return decInfo;
    }

    public void setDecInfo(DecInfo decInfo) {
        this.decInfo = decInfo;
    }

    /** The library form of getDecInfo(); null when there is none. */
    public DecimalInfo getDecimalInfo() {
        return decInfo == null ? null : decInfo.toDecimalInfo();
    }

    @Override
    public String toString() {
        return "WeiData{weight=" + weight + ", cmdType=" + cmdType + ", adc=" + adc + ", unitType=" + unitType
                + ", deviceType=" + deviceType + ", temp=" + temp + ", algorithmType=" + algorithmType
                + ", decInfo=" + decInfo + '}';
    }
}
