package com.zennevex.onbodydanisan;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.zennevex.onbodydanisan.utils.HealthyStatusUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void packagedResourcesAndRulesRun() {
        assertEquals("OnBody", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        assertEquals("-1", HealthyStatusUtil.getWeightToKg(0, "", 1));
    }
}
