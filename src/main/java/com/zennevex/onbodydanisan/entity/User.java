/*
 * Holds one stored user row as plain fields, with one getter and one setter per column and a
 * toString that lists them all. No setter checks its value, so callers must keep to the units and
 * codes in the class comment.
 */
package com.zennevex.onbodydanisan.entity;

/**
 * The registered user, one row of the user table (db/UserSQLiteOpenHelper): birthdate yyyy-MM-dd, height in cm,
 * sex 1 male / 2 female, athlete mode 0/1, target weight in kg. id 0 means not stored yet.
 */
public class User {
    /**
     * Stays 0 until the row has been stored and the id set from it.
     */
    private int id;
    private String name;
    private String email;
    private String birthdate;
    private int height;
    private int sex;
    private int athleteMode;
    /**
     * An int, so the target is whole kilograms here, while UserInfo keeps its target as a float.
     */
    private int target;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAthleteMode() {
        return athleteMode;
    }

    public void setAthleteMode(int athleteMode) {
        this.athleteMode = athleteMode;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    @Override
    public String toString() {
        return "User{id=" + id + ", name=" + name + ", email=" + email + ", birthdate=" + birthdate + ", height="
                + height + ", sex=" + sex + ", athleteMode=" + athleteMode + ", target=" + target + '}';
    }
}
