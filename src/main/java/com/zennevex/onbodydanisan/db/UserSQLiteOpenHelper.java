package com.zennevex.onbodydanisan.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zennevex.onbodydanisan.utils.L;
import com.zennevex.onbodydanisan.utils.StringConstant;

/**
 * Owns the local "user.db" file; its schema version comes from StringConstant.userDBVersion.
 */
public class UserSQLiteOpenHelper extends SQLiteOpenHelper {
	public static String TAG="UserSQLiteOpenHelper";

	public static String CreateUserDB = "CREATE TABLE user (id integer PRIMARY KEY AUTOINCREMENT, "
			+"name varchar(200), "
			+"email varchar(200), "
			+"birthdate varchar(20), "
			+"height INTEGER, "
			+"sex INTEGER, "
			+ "athlete_mode INTEGER, "
			+"target INTEGER  )";


	
	public UserSQLiteOpenHelper(Context context) {
		super(context, "user.db",null, StringConstant.userDBVersion);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		L.i(TAG,"DBonCreate");
		// Both tables are created only on a fresh install; existing installs never run this again.
		db.execSQL(CreateUserDB);
		db.execSQL(StringConstant.CreatDefaultUserPullInfoTable);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		L.i(TAG,"onUpgrade");
	}

}
