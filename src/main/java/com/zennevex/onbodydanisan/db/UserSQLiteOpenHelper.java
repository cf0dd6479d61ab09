/*
 * Opens the SQLite database user.db at the version given by StringConstant.userDBVersion. On first
 * creation it builds the user table, a table whose statement lives in StringConstant, and the
 * userinfos measurement table. On upgrade it only re-runs the userinfos statement, and that
 * statement's IF NOT EXISTS clause lets it succeed when the table already exists.
 */
package com.zennevex.onbodydanisan.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import zalvotia.net.cn.iweightlibrary.utils.L;
import com.zennevex.onbodydanisan.utils.StringConstant;

public class UserSQLiteOpenHelper extends SQLiteOpenHelper {
	public static String TAG="UserSQLiteOpenHelper";

	/**
	 * Unlike CreateDataTable, this statement has no IF NOT EXISTS, so it is only safe to run on a
	 * database that does not yet hold a user table.
	 */
	public static String CreateUserDB = "CREATE TABLE user (id integer PRIMARY KEY AUTOINCREMENT, "
			+"name varchar(200), "
			+"email varchar(200), "
			+"birthdate varchar(20), "
			+"height INTEGER, "
			+"sex INTEGER, "
			+ "athlete_mode INTEGER, "
			+"target INTEGER  )";

	/** The measurements (dao.UserInfosSQLiteDAO); weight is raw, decinfo the six DecInfo values. */
	public static String CreateDataTable = "CREATE TABLE IF NOT EXISTS userinfos (id INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "username varchar(200), date varchar(20), time varchar(20), weight REAL, bmi REAL, bfr REAL, sfr REAL, "
			+ "uvi INTEGER, rom REAL, bmr REAL, bm REAL, vwc REAL, bodyage INTEGER, pp REAL, sex INTEGER, age INTEGER, "
			+ "height INTEGER, adc INTEGER, decinfo varchar(40), syncflag varchar(40))";


	
	public UserSQLiteOpenHelper(Context context) {
		super(context, "user.db",null, StringConstant.userDBVersion);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		L.i(TAG,"DBonCreate");
		db.execSQL(CreateUserDB);
		db.execSQL(StringConstant.CreatDefaultUserPullInfoTable);
		db.execSQL(CreateDataTable);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		L.i(TAG,"onUpgrade");
		// Existing tables and their rows are left as they are; only a missing userinfos table is
		// added.
		db.execSQL(CreateDataTable);
	}

}
