package com.zennevex.onbodydanisan.entity;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * A user together with one measurement, in the shape the sync code and the data export use: weight and bone mass
 * in kg, weight unit (0 kg, 1 lb, 2 st, 3 jin), temperature unit, sync time and role. The id, age, states, data
 * table name, account, impedance, temperature and the two lists are accepted as the sync format gives them; nothing
 * reads them, so they are not kept.
 */
public class UserInfos {
    private final String name;
    private final int sex;
    private final String birthday;
    private final Bitmap headion;
    /**
     * This is a float here, while User and UserInfo keep height as an int.
     */
    private final float height;
    private final float weight;
    private final float bmi;
    private final String syncflag;
    private final float mubiao;
    private final int weidanwei;
    private final int tdanwei;
    private final float bfr;
    private final float sfr;
    /**
     * uvi and bodyage are floats here but ints in FatData.
     */
    private final float uvi;
    private final float rom;
    private final float bmr;
    private final float bm;
    private final float vwc;
    private final float bodyage;
    private final float pp;
    /**
     * role, date and time are the only values set after construction; all others are final.
     */
    private int role;
    private String date;
    private String time;

    /**
     * The arguments follow the sync format's order. Many neighbours share a type, such as the
     * floats rom, bmr, bm, vwc, bodyage and pp. A swapped pair still compiles and silently stores
     * wrong values. id, age, status, bmiStatus, chartName, accountEmail, adc, temp, dataInfos and
     * fatDatas are dropped here.
     */
    public UserInfos(int id, String name, int sex, int age, String birthday, Bitmap headion, float height,
                     float weight, float bmi, int status, int bmiStatus, String chartName, String accountEmail,
                     String syncflag, float mubiao, int weidanwei, int tdanwei, float bfr, float sfr, float uvi,
                     float rom, float bmr, float bm, float vwc, float bodyage, float pp, int adc, float temp,
                     ArrayList<DataInfo> dataInfos, ArrayList<FatData> fatDatas) {
        this.name = name;
        this.sex = sex;
        this.birthday = birthday;
        this.headion = headion;
        this.height = height;
        this.weight = weight;
        this.bmi = bmi;
        this.syncflag = syncflag;
        this.mubiao = mubiao;
        this.weidanwei = weidanwei;
        this.tdanwei = tdanwei;
        this.bfr = bfr;
        this.sfr = sfr;
        this.uvi = uvi;
        this.rom = rom;
        this.bmr = bmr;
        this.bm = bm;
        this.vwc = vwc;
        this.bodyage = bodyage;
        this.pp = pp;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public Bitmap getHeadion() {
        return headion;
    }

    public float getHeight() {
        return height;
    }

    /** kg. */
    public float getWeight() {
        return weight;
    }

    public float getBmi() {
        return bmi;
    }

    public String getSyncflag() {
        return syncflag;
    }

    /** Target weight, kg. */
    public float getMubiao() {
        return mubiao;
    }

    /** Weight unit. */
    public int getWeidanwei() {
        return weidanwei;
    }

    /** Temperature unit. */
    public int getTdanwei() {
        return tdanwei;
    }

    public float getBfr() {
        return bfr;
    }

    public float getSfr() {
        return sfr;
    }

    public float getUvi() {
        return uvi;
    }

    public float getRom() {
        return rom;
    }

    public float getBmr() {
        return bmr;
    }

    /** Bone mass, kg. */
    public float getBm() {
        return bm;
    }

    public float getVwc() {
        return vwc;
    }

    public float getBodyage() {
        return bodyage;
    }

    public float getPp() {
        return pp;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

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
}
