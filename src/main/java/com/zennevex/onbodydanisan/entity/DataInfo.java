/*
 * Holds one measurement row for upload as an immutable record, built by
 * UserInfosSQLiteDAO.getDataInfos for rows without a sync flag. The id is what updateFlag uses to
 * mark the row afterwards. Every body value getter reads from the wrapped FatData at call time, so
 * a later change to that object shows through here.
 */
package com.zennevex.onbodydanisan.entity;

/**
 * One stored measurement as the sync code uploads it: row id, user name, week label and week of the year, and the
 * measurement itself (raw weight).
 */
public class DataInfo {
    private final int id;
    private final String username;
    /**
     * The Monday-to-Sunday span as "MM/dd-MM/dd", from the DAO's weekLabel.
     */
    private final String weekName;
    /**
     * Calendar.WEEK_OF_YEAR of a Locale.US calendar, whose weeks start on Sunday, so it need not
     * agree with weekName's Monday start.
     */
    private final int weekSerial;
    private final FatData data;

    public DataInfo(int id, String username, String weekName, int weekSerial, FatData data) {
        this.id = id;
        this.username = username;
        this.weekName = weekName;
        this.weekSerial = weekSerial;
        // Kept by reference, not copied.
        this.data = data;
    }

    public int getId() {
        return id;
    }

    /** The date, yyyy-MM-dd. */
    public String getDate() {
        return data.getDate();
    }

    public String getTime() {
        return data.getTime();
    }

    public String getWeekName() {
        return weekName;
    }

    public int getWeekSerial() {
        return weekSerial;
    }

    /**
     * The raw stored weight, not converted to kg; turning it into kg needs the measurement's
     * decimal info.
     */
    public float getWeight() {
        return data.getWeight();
    }

    public float getBmi() {
        return data.getBmi();
    }

    public String getUsername() {
        return username;
    }

    public int getHeight() {
        return data.getHeight();
    }

    public float getBfr() {
        return data.getBfr();
    }

    public float getSfr() {
        return data.getSfr();
    }

    public int getUvi() {
        return data.getUvi();
    }

    public float getRom() {
        return data.getRom();
    }

    public float getBmr() {
        return data.getBmr();
    }

    public float getBm() {
        return data.getBm();
    }

    public float getVwc() {
        return data.getVwc();
    }

    public int getBodyage() {
        return data.getBodyAge();
    }

    public float getPp() {
        return data.getPp();
    }

    public int getAdc() {
        return data.getAdc();
    }
}
