package com.zennevex.onbodydanisan.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zennevex.onbodydanisan.db.UserSQLiteOpenHelper;
import com.zennevex.onbodydanisan.entity.User;

/**
 * The registered user in the user table of user.db.
 */
public class UserDao {
    private final UserSQLiteOpenHelper helper;

    public UserDao(Context context) {
        helper = new UserSQLiteOpenHelper(context);
    }

    /** Inserts a user that has no row yet (and gives it its new id), otherwise updates its row. */
    public void save(User user) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", user.getName());
        values.put("email", user.getEmail());
        values.put("birthdate", user.getBirthdate());
        values.put("height", user.getHeight());
        values.put("sex", user.getSex());
        values.put("athlete_mode", user.getAthleteMode());
        values.put("target", user.getTarget());
        // An id of 0 or less means the user was never stored. An update that matches no row,
        // because that row is gone, also falls through to an insert.
        if (user.getId() <= 0
                || db.update("user", values, "id = ?", new String[]{String.valueOf(user.getId())}) == 0) {
            // insert returns -1 on failure. That value becomes the id, so the next save tries an
            // insert again.
            user.setId((int) db.insert("user", null, values));
        }
    }

    /** The id of the user with this name, 0 when there is none. */
    public int findId(String name) {
        try (Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT id FROM user WHERE name = ? ORDER BY id DESC LIMIT 1", new String[]{name})) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /** The last registered user, null when nobody has registered. */
    public User getUser() {
        try (Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT id, name, email, birthdate, height, sex, athlete_mode, target FROM user"
                        + " ORDER BY id DESC LIMIT 1", null)) {
            if (!c.moveToFirst()) {
                return null;
            }
            User user = new User();
            user.setId(c.getInt(0));
            user.setName(c.getString(1));
            user.setEmail(c.getString(2));
            user.setBirthdate(c.getString(3));
            user.setHeight(c.getInt(4));
            user.setSex(c.getInt(5));
            user.setAthleteMode(c.getInt(6));
            user.setTarget(c.getInt(7));
            return user;
        }
    }
}
