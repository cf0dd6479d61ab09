/*
 * Holds the profile of the person being measured together with their latest measurement, for the
 * screens that show and analyse it. The measurement starts as an empty FatData, so getFatData
 * returns null only after setFatData(null). When a birthday is set, the age is worked out from it
 * on each call, and only without one is the stored age used. toString also goes through that
 * getter.
 */
package com.zennevex.onbodydanisan.entity;

import android.graphics.Bitmap;

import com.zennevex.onbodydanisan.utils.Zennevex;

/**
 * The user being measured: profile values, the weight unit (0 kg, 1 lb, 2 st, 3 jin), photo, the latest
 * measurement and the table that holds the measurements. The age comes from the birthday (yyyy-MM-dd) when there
 * is one.
 */
public class UserInfo {
    /** The one table in user.db that holds the measurements (dao.UserInfosSQLiteDAO). */
    public static final String DATA_TABLE = "userinfos";

    private int number;
    private String name;
    private String email;
    private int sex;
    private int age;
    private String birthday;
    private int height;
    private int weiUnit;
    private float target;
    private String flag;
    private Bitmap photo;
    /**
     * Starts empty rather than null, so callers can read its values (all 0, meaning not measured)
     * before any measurement arrives.
     */
    private FatData fatData = new FatData();

    public UserInfo() {
    }

    public UserInfo(String name, int age, String email) {
        this.name = name;
        this.age = age;
        this.email = email;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * A set birthday wins over the stored age, even one given to the constructor; e.g. age 30 with
     * a birthday set returns Zennevex.calculateAge(birthday), not 30.
     */
    public int getAge() {
        return birthday == null ? age : Zennevex.calculateAge(birthday);
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeiUnit() {
        return weiUnit;
    }

    public void setWeiUnit(int weiUnit) {
        this.weiUnit = weiUnit;
    }

    public float getTarget() {
        return target;
    }

    public void setTarget(float target) {
        this.target = target;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public Bitmap getPhoto() {
        return photo;
    }

    public void setPhoto(Bitmap photo) {
        this.photo = photo;
    }

    public FatData getFatData() {
        return fatData;
    }

    public void setFatData(FatData fatData) {
        this.fatData = fatData;
    }

    /**
     * Returns the same constant for every user, so the measurements of all users go into one
     * table.
     */
    public String getDataTableName() {
        return DATA_TABLE;
    }

    @Override
    public String toString() {
        return "UserInfo{number=" + number + ", name=" + name + ", email=" + email + ", sex=" + sex + ", age="
                + getAge() + ", birthday=" + birthday + ", height=" + height + ", weiUnit=" + weiUnit + ", target="
                + target + ", flag=" + flag + ", fatData=" + fatData + '}';
    }
}
