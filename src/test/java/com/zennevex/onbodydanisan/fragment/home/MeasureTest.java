/*
 * Drives MainActivity with scale frames for a saved user and checks what one reading produces: the
 * shown weight and status, the rows stored in the shared database, body values only when impedance
 * is non-zero, and the header's change from the previous reading. Taps on home and header rows
 * must open the analysis screen on the right value. Further tests check that the log writer moves
 * to a new file once the current one is full, that a reading leaves DEFAULT_SHOW_ITEMS as stored,
 * and that recreating the activity leaves one more pending main-looper message.
 */
package com.zennevex.onbodydanisan.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennevex.onbodydanisan.AnalysisDataNewActivity;
import com.zennevex.onbodydanisan.MainActivity;
import com.zennevex.onbodydanisan.R;
import com.zennevex.onbodydanisan.dao.UserDao;
import com.zennevex.onbodydanisan.entity.ChildItem;
import com.zennevex.onbodydanisan.entity.FatData;
import com.zennevex.onbodydanisan.entity.User;
import com.zennevex.onbodydanisan.entity.UserCodes;
import com.zennevex.onbodydanisan.entity.UserInfo;
import com.zennevex.onbodydanisan.utils.SPUtils;
import com.zennevex.onbodydanisan.utils.WriteLogHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import zalvotia.net.cn.iweightlibrary.entity.BM15Data;

@RunWith(RobolectricTestRunner.class)
public class MeasureTest {
    private MainActivity main;

    /**
     * The user is saved before the activity is built, so the activity starts with that user in
     * place.
     */
    @Before
    public void startWithAUser() {
        User user = new User();
        user.setName("Ann");
        user.setSex(2);
        user.setHeight(165);
        user.setBirthdate("1990-06-15");
        new UserDao(RuntimeEnvironment.getApplication()).save(user);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Sends one reading as two frames. With second field 1 the status must still read weighing;
     * with field 2 the frame carries the impedance. Idling the main looper then runs the work
     * posted to store and show the reading. raw is in tenths of a kg, so 700 shows as 70.0.
     */
    private void step(int raw, int impedance) {
        main.onScaleData(new BM15Data(raw, 1, 20, 0, 1, 0, 1));
        assertEquals(main.getString(R.string.weighing), text(R.id.tv_weight_status));
        main.onScaleData(new BM15Data(raw, 2, 20, impedance, 1, 0, 1));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private List<UserCodes> stored() {
        return MainActivity.getDB().getLastData(UserInfo.DATA_TABLE, 0);
    }

    @Test
    public void readingsAreComputedStoredAndShown() {
        step(700, 520);
        assertEquals("70.0", text(R.id.tv_weight_data));
        assertEquals(main.getString(R.string.weight_stable), text(R.id.tv_weight_status));
        step(692, 530);
        assertEquals("69.2", text(R.id.tv_weight_data));

        List<UserCodes> rows = stored();
        assertEquals(2, rows.size());
        FatData latest = rows.get(0).getFatData();
        // Stored weights stay in raw tenths: 692, not 69.2.
        assertEquals(692f, latest.getWeight(), 0f);
        assertTrue(latest.getBfr() > 0 && latest.getBmi() > 0 && rows.get(1).getFatData().getBfr() > 0);
        assertEquals(692f, main.currentUser.getFatData().getWeight(), 0f);

        RecyclerView header = main.findViewById(R.id.rv_home_header);
        // The header's first item is the change from the previous reading: 69.2 − 70.0 = −0.8.
        assertEquals("-0.8", ((TextView) header.getChildAt(0).findViewById(R.id.tv_home_head_item_data)).getText().toString());
        // Home row 18 carries the body fat rate. Its text is compared with the stored value to
        // within 0.05, which a one-decimal display allows.
        ChildItem bfr = find(18);
        assertEquals(latest.getBfr(), Float.parseFloat(bfr.getValue()), 0.05f);
        assertTrue(bfr.getState() >= 0);
    }

    @Test
    public void readingWithoutImpedanceKeepsTheWeightOnly() {
        // With impedance 0 only the weight is stored, so the body fat rate stays 0 and row 18
        // shows R.string.zanwu instead of a number.
        step(655, 0);
        FatData data = stored().get(0).getFatData();
        assertEquals(655f, data.getWeight(), 0f);
        assertEquals(0f, data.getBfr(), 0f);
        assertEquals(main.getString(R.string.zanwu), find(18).getValue());
    }

    @Test
    public void tappingAHomeRowOpensTheAnalysisOnItsValue() {
        step(700, 520);
        RecyclerView rows = main.findViewById(R.id.rv_home_footer);
        // Tapping footer row 2 passes that row's id as CURRENT_EMAIL2 and the user's name as
        // USER_INFO.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AnalysisDataNewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(HomeFragment.getHomeDataList().get(2).getId(), intent.getIntExtra("CURRENT_EMAIL2", -1));
        assertEquals("Ann", intent.getStringExtra("USER_INFO"));
    }

    @Test
    public void tappingAHeaderChangeOpensTheAnalysisOnItsValue() {
        step(700, 520);
        step(692, 530);
        ((RecyclerView) main.findViewById(R.id.rv_home_header)).findViewHolderForAdapterPosition(2).itemView.performClick();
        // After two readings, header position 2 carries id 18, the same body fat row as on the
        // home list.
        assertEquals(18, shadowOf(main).getNextStartedActivity().getIntExtra("CURRENT_EMAIL2", -1));
    }

    @Test
    public void aFullLogFileIsKeptWhenTheLogMovesToANewFile() throws Exception {
        WriteLogHandler log = WriteLogHandler.getInstance();
        // The current log file is filled to 1 MiB, so the next write has to go to a new file.
        File full = new File(log.getLogFileAbsolutePath());
        full.getParentFile().mkdirs();
        Files.write(full.toPath(), new byte[1024 * 1024]);
        Thread.sleep(2); // file names are millisecond stamps
        log.realWrite("next");
        // The full file keeps its size, and the new file holds exactly the new text.
        assertEquals(1024 * 1024, full.length());
        assertEquals("next", new String(Files.readAllBytes(new File(log.getLogFileAbsolutePath()).toPath())));

        log.writeLog("queued"); // written on the log's own thread
        File current = new File(log.getLogFileAbsolutePath());
        // Waits up to 100 × 20 ms = 2 s for the file to grow past the 4 bytes of "next".
        for (int i = 0; i < 100 && current.length() <= 4; i++) {
            Thread.sleep(20);
        }
        assertTrue(new String(Files.readAllBytes(current.toPath())).contains("queued"));
    }

    @Test
    public void aReadingKeepsTheStoredChoiceOfValues() {
        SPUtils.put(main, "DEFAULT_SHOW_ITEMS", "0,1");
        step(700, 520);
        // The stored choice of shown values must come through a reading unchanged.
        assertEquals("0,1", SPUtils.get(main, "DEFAULT_SHOW_ITEMS", ""));
    }

    @Test
    public void theHomeRefreshTimerEndsWithItsViewAndStartsWithTheNewOne() {
        // The new activity posts one message; recreating it must drop the old view's message and
        // post one for the new view, for a net change of one.
        int before = pending();
        Robolectric.buildActivity(MainActivity.class).setup().recreate();
        assertEquals(before + 1, pending());
    }

    /** The main looper's waiting messages, once the due ones have run. */
    private static int pending() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((ShadowPausedMessageQueue) shadowOf(Looper.getMainLooper().getQueue())).internalGetSize();
    }

    /**
     * Looks a home row up by id and fails the test when no row has it.
     */
    private static ChildItem find(int id) {
        for (ChildItem item : HomeFragment.getHomeDataList()) {
            if (item.getId() == id) {
                return item;
            }
        }
        throw new AssertionError("no home row " + id);
    }
}
