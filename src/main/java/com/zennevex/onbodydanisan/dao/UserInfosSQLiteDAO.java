package com.zennevex.onbodydanisan.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.zennevex.onbodydanisan.db.UserSQLiteOpenHelper;
import com.zennevex.onbodydanisan.entity.DataInfo;
import com.zennevex.onbodydanisan.entity.DecInfo;
import com.zennevex.onbodydanisan.entity.FatData;
import com.zennevex.onbodydanisan.entity.HistoryHomeHeadData;
import com.zennevex.onbodydanisan.entity.UserCodes;
import com.zennevex.onbodydanisan.entity.UserInfo;
import com.zennevex.onbodydanisan.entity.UserInfos;
import com.zennevex.onbodydanisan.utils.SPUtils;
import com.zennevex.onbodydanisan.utils.StringConstant;
import com.zennevex.onbodydanisan.utils.Zennevex;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import zalvotia.net.cn.iweightlibrary.utils.ZalvotiaBleConfig;

/**
 * Users (user table) and their measurements (table UserInfo.DATA_TABLE, created by UserSQLiteOpenHelper) in
 * user.db. Lists of measurements come newest first. The table argument is that table's name
 * (UserInfo.getDataTableName()).
 */
public class UserInfosSQLiteDAO {
    /**
     * fatData and queryUserInfos read these columns by position: 0 id, 1 syncflag, 2 date, 3 time,
     * up to 19 decinfo and 20 username. A new column must not shift them.
     */
    private static final String COLUMNS = "id, syncflag, date, time, weight, bmi, bfr, sfr, uvi, rom, bmr, bm, vwc,"
            + " bodyage, pp, sex, age, height, adc, decinfo, username";
    /**
     * id breaks ties between equal date and time. Text order follows time only while date and time
     * are fixed-width and zero-padded.
     */
    private static final String NEWEST_FIRST = " ORDER BY date DESC, time DESC, id DESC";
    private static final int MONTH = 2;
    private static final int YEAR = 3;
    /**
     * This is shared by all instances, and the last construction with a context wins.
     */
    private static Context appContext;
    private final UserSQLiteOpenHelper helper;

    public UserInfosSQLiteDAO(Context context) {
        // The application context is kept so the static field does not hold an activity.
        appContext = context.getApplicationContext();
        helper = new UserSQLiteOpenHelper(appContext);
    }

    /** Uses the context of the last construction with a context (MainActivity creates the first one). */
    public UserInfosSQLiteDAO() {
        // appContext is null until an instance has been built with a context.
        this(appContext);
    }

    /** Stores a new measurement of the user; returns its row id. */
    public long insertData(String table, String userName, FatData data) {
        ContentValues values = new ContentValues();
        values.put("username", userName);
        values.put("date", data.getDate());
        values.put("time", data.getTime());
        values.put("weight", data.getWeight());
        values.put("bmi", data.getBmi());
        values.put("bfr", data.getBfr());
        values.put("sfr", data.getSfr());
        values.put("uvi", data.getUvi());
        values.put("rom", data.getRom());
        values.put("bmr", data.getBmr());
        values.put("bm", data.getBm());
        values.put("vwc", data.getVwc());
        values.put("bodyage", data.getBodyAge());
        values.put("pp", data.getPp());
        values.put("sex", data.getSex());
        values.put("age", data.getAge());
        values.put("height", data.getHeight());
        values.put("adc", data.getAdc());
        // decinfo is stored as DecInfo.toString() text and read back with DecInfo.parse, so the
        // two must stay in step. A missing DecInfo is stored as NULL.
        values.put("decinfo", data.getDecInfo() == null ? null : data.getDecInfo().toString());
        return helper.getWritableDatabase().insert(table, null, values);
    }

    /** Deletes the measurement with this row id (UserCodes.getId()); true when a row went. */
    public boolean deleteData(String table, int id) {
        return helper.getWritableDatabase().delete(table, "id = ?", new String[]{String.valueOf(id)}) > 0;
    }

    /**
     * All measurements, newest first, for the record views: dateType 0 day and 1 week as stored, 2 month with
     * disweek set to the Monday-Sunday week ("MM/dd-MM/dd"), 3 year with the date cut to its month (yyyy-MM), so
     * that grouping equal neighbours gives one entry per day, week or month.
     */
    public List<UserCodes> getLastData(String table, int dateType) {
        // A table name cannot be bound as a parameter, so it is joined into the SQL text.
        List<UserCodes> list = rows("SELECT " + COLUMNS + " FROM " + table + NEWEST_FIRST);
        for (UserCodes codes : list) {
            String date = codes.getFatData().getDate();
            if (dateType == MONTH) {
                codes.setDisweek(weekLabel(date));
            } else if (dateType == YEAR) {
                // A yyyy-MM-dd date becomes yyyy-MM. A stored date shorter than 7 characters
                // throws here.
                codes.getFatData().setDate(date.substring(0, 7));
            }
        }
        return list;
    }

    /** Weight (kg), BMI and body fat of the newest count measurements, newest first. */
    public List<HistoryHomeHeadData> getHomeHeaderDataList(String table, int count) {
        List<HistoryHomeHeadData> list = new ArrayList<>();
        // The limit is bound as text. In SQLite a negative limit means no limit.
        for (UserCodes codes : rows("SELECT " + COLUMNS + " FROM " + table + NEWEST_FIRST + " LIMIT ?",
                String.valueOf(count))) {
            FatData data = codes.getFatData();
            list.add(new HistoryHomeHeadData(kg(data), data.getBmi(), data.getBfr()));
        }
        return list;
    }

    /** The newest measurement; an empty FatData when there is none. */
    public FatData getLatestData(String table) {
        return first(rows("SELECT " + COLUMNS + " FROM " + table + NEWEST_FIRST + " LIMIT 1"));
    }

    /** The oldest measurement; an empty FatData when there is none. */
    public FatData getOldestData(String table) {
        // This is the reverse of NEWEST_FIRST, so ties fall to the lowest id.
        return first(rows("SELECT " + COLUMNS + " FROM " + table + " ORDER BY date, time, id LIMIT 1"));
    }

    /**
     * The registered user with this name and email (an empty value matches any; the newest registration wins), with
     * the weight unit from the settings and the latest measurement; null when there is none. The flag is not used.
     */
    public UserInfo queryCurrentUser(String userName, String email, boolean flag) {
        List<String> args = new ArrayList<>();
        // The always-true start lets each filter be appended with AND. The args are added in the
        // same order as their placeholders.
        String where = " WHERE 1 = 1";
        if (!TextUtils.isEmpty(userName)) {
            where += " AND name = ?";
            args.add(userName);
        }
        if (!TextUtils.isEmpty(email)) {
            where += " AND email = ?";
            args.add(email);
        }
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT id, name, email, birthdate, height, sex, target"
                + " FROM user" + where + " ORDER BY id DESC LIMIT 1", args.toArray(new String[0]))) {
            if (!c.moveToFirst()) {
                return null;
            }
            UserInfo userInfo = new UserInfo();
            userInfo.setNumber(c.getInt(0));
            userInfo.setName(c.getString(1));
            userInfo.setEmail(c.getString(2));
            userInfo.setBirthday(c.getString(3));
            userInfo.setHeight(c.getInt(4));
            userInfo.setSex(c.getInt(5));
            userInfo.setTarget(c.getInt(6));
            // The unit comes from the settings and is the same for every user.
            userInfo.setWeiUnit(weightUnit());
            // This is an empty FatData when the user has no measurement, never null.
            userInfo.setFatData(getLatestData(userInfo.getDataTableName()));
            return userInfo;
        }
    }

    /** The newest limit measurements as export rows (weight and bone mass in kg), newest first. */
    public ArrayList<UserInfos> queryUserInfos(String table, int limit) {
        ArrayList<UserInfos> list = new ArrayList<>();
        int unit = weightUnit();
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT " + COLUMNS + " FROM " + table + NEWEST_FIRST
                + " LIMIT ?", new String[]{String.valueOf(limit)})) {
            while (c.moveToNext()) {
                FatData f = fatData(c);
                // Index 20 is username and index 1 is syncflag.
                UserInfos infos = new UserInfos(c.getInt(0), c.getString(20), f.getSex(), f.getAge(), null, null,
                        f.getHeight(), kg(f), f.getBmi(), 0, 0, table, null, c.getString(1), 0f, unit, 0, f.getBfr(),
                        f.getSfr(), f.getUvi(), f.getRom(), f.getBmr(), f.getBm(), f.getVwc(), f.getBodyAge(),
                        f.getPp(), f.getAdc(), 0f, null, null);
                infos.setDate(f.getDate());
                infos.setTime(f.getTime());
                list.add(infos);
            }
        }
        return list;
    }

    // The sync helpers below have no network; they read and mark rows of the same tables.

    /** The users with this name (any when empty), each with its latest measurement. */
    public ArrayList<UserInfos> getAllUserInfos(String userName) {
        return users("name", userName);
    }

    /** Fills users with the users of this account email (any when empty). */
    public void initusers(ArrayList<UserInfos> users, String account) {
        users.addAll(users("email", account));
    }

    /** The not yet synced measurements of these users, oldest first. */
    public List<DataInfo> getDataInfos(List<UserInfos> users) {
        List<DataInfo> list = new ArrayList<>();
        for (UserInfos user : users) {
            for (UserCodes codes : rows("SELECT " + COLUMNS + " FROM " + UserInfo.DATA_TABLE
                    + " WHERE username = ? AND IFNULL(syncflag, '') = '' ORDER BY date, time, id", user.getName())) {
                String date = codes.getFatData().getDate();
                list.add(new DataInfo(codes.getId(), user.getName(), weekLabel(date),
                        calendar(date).get(Calendar.WEEK_OF_YEAR), codes.getFatData()));
            }
        }
        return list;
    }

    /** Marks these measurements as synced at flag. */
    public void updateFlag(List<DataInfo> dataInfos, String flag) {
        SQLiteDatabase db = helper.getWritableDatabase();
        for (DataInfo info : dataInfos) {
            ContentValues values = new ContentValues();
            values.put("syncflag", flag);
            db.update(UserInfo.DATA_TABLE, values, "id = ?", new String[]{String.valueOf(info.getId())});
        }
    }

    /** The measurement tables of the users with this name (any when empty): the one table, or none without users. */
    public List<String> getAllDataChartName(String userName) {
        List<String> list = new ArrayList<>();
        // An empty name matches every user.
        if (!users("name", userName).isEmpty()) {
            list.add(UserInfo.DATA_TABLE);
        }
        return list;
    }

    /** The user of the newest measurement in the table; null when it is empty. */
    public String getUserNameByDataChartName(String table) {
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT username FROM " + table + NEWEST_FIRST
                + " LIMIT 1", null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** The distinct sync times in the table, oldest first. */
    public List<String> getFlag(String table) {
        List<String> list = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT DISTINCT syncflag FROM " + table
                + " WHERE IFNULL(syncflag, '') <> '' ORDER BY syncflag", null)) {
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }
        }
        return list;
    }

    /** The table holding the user's measurements of any type: the one table. */
    public String getDataChartName(String type, String userName) {
        return UserInfo.DATA_TABLE;
    }

    /** The id the next new user gets. */
    public int getAIdForAddNewUser() {
        // With no users, MAX is NULL and the result is 1. With ids 1, 2 and 5 the result is 6.
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT IFNULL(MAX(id), 0) + 1 FROM user", null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private ArrayList<UserInfos> users(String column, String value) {
        ArrayList<UserInfos> list = new ArrayList<>();
        boolean any = TextUtils.isEmpty(value);
        int unit = weightUnit();
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT id, name, sex, birthdate, height, email, target"
                + " FROM user" + (any ? "" : " WHERE " + column + " = ?") + " ORDER BY id",
                any ? null : new String[]{value})) {
            while (c.moveToNext()) {
                // Each user's latest measurement is looked up by user name. A user with none gets
                // an empty FatData.
                FatData f = first(rows("SELECT " + COLUMNS + " FROM " + UserInfo.DATA_TABLE + " WHERE username = ?"
                        + NEWEST_FIRST + " LIMIT 1", c.getString(1)));
                list.add(new UserInfos(c.getInt(0), c.getString(1), c.getInt(2), Zennevex.calculateAge(c.getString(3)),
                        c.getString(3), null,
                        c.getInt(4), kg(f), f.getBmi(), 0, 0, UserInfo.DATA_TABLE, c.getString(5), "", c.getInt(6),
                        unit, 0, f.getBfr(), f.getSfr(), f.getUvi(), f.getRom(), f.getBmr(), f.getBm(), f.getVwc(),
                        f.getBodyAge(), f.getPp(), f.getAdc(), 0f, null, null));
            }
        }
        return list;
    }

    private List<UserCodes> rows(String sql, String... args) {
        List<UserCodes> list = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                list.add(new UserCodes(c.getInt(0), c.getString(1), fatData(c)));
            }
        }
        return list;
    }

    /** A measurement from a row of COLUMNS. */
    private static FatData fatData(Cursor c) {
        // The arguments follow COLUMNS by index. One argument, between age and height, is a
        // constant 0 with no column.
        FatData data = new FatData(c.getString(2), c.getString(3), c.getFloat(4), c.getFloat(5), c.getFloat(6),
                c.getFloat(7), c.getInt(8), c.getFloat(9), c.getFloat(10), c.getFloat(11), c.getFloat(12),
                c.getInt(13), c.getFloat(14), c.getInt(15), c.getInt(16), 0, c.getInt(17), c.getInt(18));
        data.setDecInfo(DecInfo.parse(c.getString(19)));
        return data;
    }

    private static FatData first(List<UserCodes> list) {
        // An empty FatData is returned so callers never get null.
        return list.isEmpty() ? new FatData() : list.get(0).getFatData();
    }

    private static float kg(FatData data) {
        return Float.parseFloat(ZalvotiaBleConfig.getWeight(data.getWeight(), (byte) 0, data.getDecimalInfo()));
    }

    private int weightUnit() {
        // The unit is 0 when the setting was never written.
        return (int) SPUtils.get(appContext, StringConstant.DEFAULT_WEIGHT_UNIT, 0);
    }

    private static Calendar calendar(String date) {
        Calendar calendar = Calendar.getInstance(Locale.US);
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (ParseException e) {
            // An unparseable date leaves the calendar at the current time.
            e.printStackTrace();
        }
        return calendar;
    }

    /** The Monday-Sunday week of a yyyy-MM-dd date as "MM/dd-MM/dd". */
    private static String weekLabel(String date) {
        Calendar calendar = calendar(date);
        // With US day numbers (Sunday 1 to Saturday 7), (day + 5) % 7 is the number of days since
        // Monday. Monday gives 0, Wednesday gives 2 and Sunday gives 6.
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.US);
        String monday = format.format(calendar.getTime());
        // Adding 6 days from Monday reaches Sunday, and Calendar carries the month over. The label
        // has no year.
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return monday + "-" + format.format(calendar.getTime());
    }
}
