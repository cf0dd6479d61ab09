/*
 * Checks that state indices map to text from the packaged string arrays.
 */
package com.zennevex.onbodydanisan;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.zennevex.onbodydanisan.utils.DataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void stateTextComesFromThePackagedArrays() {
        Context context = RuntimeEnvironment.getApplication();
        // 24.9 and 25 straddle the Normal/Overweight boundary the test expects.
        assertEquals("Normal", DataUtils.getDataState(context, R.array.bmi_hint, DataUtils.getBmiState(1, 30, 24.9f)));
        assertEquals("Overweight", DataUtils.getDataState(context, R.array.bmi_hint, DataUtils.getBmiState(1, 30, 25f)));
        // Index -1 gives the zanwu string instead of an array entry.
        assertEquals(context.getString(R.string.zanwu), DataUtils.getDataState(context, R.array.bmi_hint, -1));
    }
}
