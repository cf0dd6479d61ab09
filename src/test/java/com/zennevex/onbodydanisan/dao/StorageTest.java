/*
 * Checks UserDao and UserInfosSQLiteDAO against a Robolectric database. A second save of the same
 * user updates its one row. Readings inserted out of date order come back newest first, labelled
 * by week, and reduced to one header weight per week. The list shrinks after a delete by id.
 */
package com.zennevex.onbodydanisan.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;

import com.zennevex.onbodydanisan.db.UserSQLiteOpenHelper;
import com.zennevex.onbodydanisan.entity.FatData;
import com.zennevex.onbodydanisan.entity.User;
import com.zennevex.onbodydanisan.entity.UserCodes;
import com.zennevex.onbodydanisan.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private static final String TABLE = UserInfo.DATA_TABLE;

    @Test
    public void savedUserIsUpdatedAndMeasurementsComeBackNewestFirst() {
        Context context = RuntimeEnvironment.getApplication();
        UserDao userDao = new UserDao(context);
        User user = new User();
        user.setName("ana");
        user.setBirthdate("1990-06-15");
        user.setHeight(165);
        user.setSex(2);
        // Saving again after the height change must update the row rather than add one, so the
        // user table keeps one row, now holding 166.
        userDao.save(user);
        user.setHeight(166);
        userDao.save(user);
        assertEquals(1, DatabaseUtils.queryNumEntries(new UserSQLiteOpenHelper(context).getReadableDatabase(), "user"));
        assertEquals(166, userDao.getUser().getHeight());

        UserInfosSQLiteDAO dao = new UserInfosSQLiteDAO(context);
        // Dates go in as 06, 12, 04, so the newest-first order checked below comes from the query
        // and not from the insertion order.
        dao.insertData(TABLE, "ana", reading("2024-03-06", 610));
        dao.insertData(TABLE, "ana", reading("2024-03-12", 605));
        dao.insertData(TABLE, "ana", reading("2024-03-04", 620));

        // The no-argument DAO reads the same rows as the one built with a context.
        List<UserCodes> days = new UserInfosSQLiteDAO().getLastData(TABLE, 0);
        assertEquals("2024-03-12", days.get(0).getFatData().getDate());
        assertEquals("2024-03-06", days.get(1).getFatData().getDate());
        assertEquals("2024-03-04", days.get(2).getFatData().getDate());
        // Period code 2 labels each row with its Monday-to-Sunday week: 2024-03-12 is a Tuesday in
        // 03/11-03/17, and 03-06 and 03-04 both fall in 03/04-03/10.
        List<UserCodes> month = dao.getLastData(TABLE, 2);
        assertEquals("03/11-03/17", month.get(0).getDisweek());
        assertEquals("03/04-03/10", month.get(1).getDisweek());
        assertEquals("03/04-03/10", month.get(2).getDisweek());
        // Header weights are in kg, raw tenths divided by ten. The second week gives 61.0 from its
        // newest reading 610, not the 61.5 average of 610 and 620.
        assertEquals(60.5f, dao.getHomeHeaderDataList(TABLE, 2).get(0).getWeight(), 0.001f);
        assertEquals(61.0f, dao.getHomeHeaderDataList(TABLE, 2).get(1).getWeight(), 0.001f);
        assertEquals("2024-03-12", dao.queryCurrentUser("ana", "", false).getFatData().getDate());

        // Deleting the newest row by its id leaves 2024-03-06 as the latest reading.
        assertTrue(dao.deleteData(TABLE, days.get(0).getId()));
        assertEquals(2, dao.getLastData(TABLE, 0).size());
        assertEquals("2024-03-06", dao.getLatestData(TABLE).getDate());
    }

    /**
     * Builds an 08:00 reading whose weight is in tenths of a kg, so 605 is 60.5 kg; only the date
     * and weight change between calls.
     */
    private static FatData reading(String date, float rawWeight) {
        return new FatData(date, "08:00:00", rawWeight, 22f, 28f, 20f, 5, 35f, 1300f, 2.2f, 50f, 33, 15f, 2, 33, 0,
                166, 550);
    }
}
