/*
 * Carries one body measurement between screens as a Parcelable, with plain getters and setters for
 * its values. The 18-argument constructor fills every field except decInfo, which is set
 * afterwards with setDecInfo or read last from a Parcel. writeToParcel and the Parcel constructor
 * must list the fields in the same order, because a Parcel is read back by position, not by name.
 * getDecimalInfo hands the decimal settings to the library in its own type.
 */
package com.zennevex.onbodydanisan.entity;

import android.os.Parcel;
import android.os.Parcelable;

import zalvotia.net.cn.iweightlibrary.entity.DecimalInfo;

/**
 * One measurement. The weight is raw (kg x 10^kgDecimal of its DecInfo; one decimal when there is none); body
 * values of 0 or below mean "not measured". Dates are yyyy-MM-dd, times HH:mm:ss.
 */
public class FatData implements Parcelable {
    private String date;
    private String time;
    private float weight;
    private float bmi;
    private float bfr;
    private float sfr;
    private int uvi;
    private float rom;
    private float bmr;
    private float bm;
    private float vwc;
    private int bodyAge;
    private float pp;
    private int sex;
    private int age;
    /**
     * Set only through the constructor, between age and height, and through the Parcel; toString
     * shows it.
     */
    private int number;
    private int height;
    private int adc;
    /**
     * Neither public constructor sets this, so it stays null until setDecInfo is called, and the
     * weight then counts as having one decimal.
     */
    private DecInfo decInfo;

    /**
     * Leaves the strings and decInfo null and every number 0, so every body value reads as not
     * measured until it is set.
     */
    public FatData() {
    }

    public FatData(String date, String time, float weight, float bmi, float bfr, float sfr, int uvi, float rom,
                   float bmr, float bm, float vwc, int bodyAge, float pp, int sex, int age, int number, int height,
                   int adc) {
        this.date = date;
        this.time = time;
        this.weight = weight;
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
        this.sex = sex;
        this.age = age;
        this.number = number;
        this.height = height;
        this.adc = adc;
    }

    /**
     * Reads in writeToParcel's order: the two strings, then floats and ints in the constructor's
     * parameter order, with decInfo last because the constructor does not take it.
     */
    protected FatData(Parcel in) {
        this(in.readString(), in.readString(), in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat(),
                in.readInt(), in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat(), in.readInt(),
                in.readFloat(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt());
        // readParcelable gives null where writeToParcel wrote a null decInfo, so a measurement
        // without decimal settings still has none after the trip.
        decInfo = in.readParcelable(DecInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added here must be read at the same place in the Parcel constructor, or every
        // later value lands in the wrong field.
        dest.writeString(date);
        dest.writeString(time);
        dest.writeFloat(weight);
        dest.writeFloat(bmi);
        dest.writeFloat(bfr);
        dest.writeFloat(sfr);
        dest.writeInt(uvi);
        dest.writeFloat(rom);
        dest.writeFloat(bmr);
        dest.writeFloat(bm);
        dest.writeFloat(vwc);
        dest.writeInt(bodyAge);
        dest.writeFloat(pp);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeInt(number);
        dest.writeInt(height);
        dest.writeInt(adc);
        // Written as a nested Parcelable, so the reading side needs DecInfo's class loader, which
        // the Parcel constructor passes.
        dest.writeParcelable(decInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FatData> CREATOR = new Creator<FatData>() {
        @Override
        public FatData createFromParcel(Parcel in) {
            return new FatData(in);
        }

        @Override
        public FatData[] newArray(int size) {
            return new FatData[size];
        }
    };

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getBmi() {
        return bmi;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public float getBfr() {
        return bfr;
    }

    public void setBfr(float bfr) {
        this.bfr = bfr;
    }

    public float getSfr() {
        return sfr;
    }

    public void setSfr(float sfr) {
        this.sfr = sfr;
    }

    public int getUvi() {
        return uvi;
    }

    public void setUvi(int uvi) {
        this.uvi = uvi;
    }

    public float getRom() {
        return rom;
    }

    public void setRom(float rom) {
        this.rom = rom;
    }

    public float getBmr() {
        return bmr;
    }

    public void setBmr(float bmr) {
        this.bmr = bmr;
    }

    public float getBm() {
        return bm;
    }

    public void setBm(float bm) {
        this.bm = bm;
    }

    public float getVwc() {
        return vwc;
    }

    public void setVwc(float vwc) {
        this.vwc = vwc;
    }

    public int getBodyAge() {
        return bodyAge;
    }

    public void setBodyAge(int bodyAge) {
        this.bodyAge = bodyAge;
    }

    public float getPp() {
        return pp;
    }

    public void setPp(float pp) {
        this.pp = pp;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getAdc() {
        return adc;
    }

    public void setAdc(int adc) {
        this.adc = adc;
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
        return "FatData{date=" + date + ", time=" + time + ", weight=" + weight + ", bmi=" + bmi + ", bfr=" + bfr
                + ", sfr=" + sfr + ", uvi=" + uvi + ", rom=" + rom + ", bmr=" + bmr + ", bm=" + bm + ", vwc=" + vwc
                + ", bodyAge=" + bodyAge + ", pp=" + pp + ", sex=" + sex + ", age=" + age + ", number=" + number
                + ", height=" + height + ", adc=" + adc + ", decInfo=" + decInfo + '}';
    }
}
