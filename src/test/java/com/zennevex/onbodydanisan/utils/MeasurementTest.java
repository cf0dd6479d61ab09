/*
 * Robolectric tests of the app's measurement helpers: turning a scale reading and a user profile
 * into body values, weight unit conversion, the limits where states change, ideal ranges by sex,
 * MD5 text, parcelling a scanned device entry and cutting an avatar to a circle. The helpers
 * user() and reading() build one fixed profile and one fixed reading, so each test varies only sex
 * or impedance. The Robolectric runner lets Parcel and Bitmap run on the plain JVM.
 */
package com.zennevex.onbodydanisan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Parcel;

import com.zennevex.onbodydanisan.entity.CustomDeviceData;
import com.zennevex.onbodydanisan.entity.DecInfo;
import com.zennevex.onbodydanisan.entity.FatData;
import com.zennevex.onbodydanisan.entity.UserInfo;
import com.zennevex.onbodydanisan.entity.WeiData;
import com.zennevex.onbodydanisan.model.CompareState;
import com.zennevex.onbodydanisan.model.MIdeal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Locale;

import zalvotia.net.cn.iweightlibrary.entity.BM09Data;
import zalvotia.net.cn.iweightlibrary.entity.BroadData;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {

    @Test
    public void readingWithImpedanceGivesBodyValuesThatDependOnThePerson() {
        // Raw weight 705 with one kg decimal is 70.5 kg, and 70.5 / 1.75² is 23.02, so 23.0 ± 0.05
        // passes while the weight itself stays raw.
        FatData man = DataUtils.weiData2FatData(user(1), reading(500));
        assertEquals(705f, man.getWeight(), 0f);
        assertEquals(23.0f, man.getBmi(), 0.05f);
        // Bounds rather than exact values keep these checks independent of which body-composition
        // equation set computes them.
        assertTrue(man.getBfr() > 8 && man.getBfr() < 30);
        assertTrue(man.getRom() > 30 && man.getRom() < 60);
        assertTrue(man.getVwc() > 45 && man.getVwc() < 70);
        assertTrue(man.getBmr() > 1400 && man.getBmr() < 2000);
        assertTrue(man.getBm() > 2 && man.getBm() < 4);

        FatData woman = DataUtils.weiData2FatData(user(2), reading(500));
        assertTrue(woman.getBfr() > man.getBfr());
        assertTrue(woman.getRom() < man.getRom());
        // A higher impedance (600 instead of 500) must read as more fat, as in bioimpedance
        // equations, where fat-free mass falls as resistance rises.
        assertTrue(DataUtils.weiData2FatData(user(1), reading(600)).getBfr() > man.getBfr());
    }

    @Test
    public void readingWithoutImpedanceGivesTheWeightOnly() {
        // Impedance 0 means no body measurement: the weight must still come through, but every
        // body value stays 0.
        FatData data = DataUtils.weiData2FatData(user(1), reading(0));
        assertEquals(705f, data.getWeight(), 0f);
        assertEquals(70.5f, DataUtils.getKgWeight(data), 0.001f);
        assertEquals(0f, data.getBmi(), 0f);
        assertEquals(0f, data.getBfr(), 0f);
    }

    @Test
    public void aConnectedScalesPacketKeepsItsWeight() {
        assertEquals(705f, DataUtils.bm09Data2WeightData(new BM09Data(705, true, 500, 1, 1)).getWeight(), 0f);
    }

    @Test
    public void aDeviceEntryKeepsItsScanFieldsThroughAParcel() {
        BroadData scan = new BroadData();
        scan.setName("scale");
        scan.setAddress("AA:BB:CC:DD:EE:FF");
        scan.setRssi(-60);
        scan.setSpecificData(new byte[]{1, 2});
        scan.setDeviceType((byte) 3);
        // The entry must be written and read back through a real Parcel, so fields missing from
        // writeToParcel or from CREATOR would show up here.
        Parcel parcel = Parcel.obtain();
        DataUtils.broadData2DeviceData(scan, "a@b.com", true).writeToParcel(parcel, 0);
        // Reading must start at position 0; after writing, the position is at the end of the data.
        parcel.setDataPosition(0);
        CustomDeviceData back = CustomDeviceData.CREATOR.createFromParcel(parcel);
        assertEquals("scale", back.getName());
        assertEquals("AA:BB:CC:DD:EE:FF", back.getAddress());
        assertEquals(-60, back.getRssi());
        assertEquals(2, back.getSpecificData()[1]);
        assertEquals(3, back.getDeviceType());
        assertEquals("a@b.com", back.getEmailAddress());
    }

    @Test
    public void md5KeepsItsLeadingZeros() {
        // The expected digest starts with "00", so this fails if hex digits are built without zero
        // padding.
        assertEquals("00411460f7c92d2124a67ea0f4cb5f85", MatchTools.makeMD5("363"));
    }

    @Test
    public void statesChangeAtTheLimits() {
        // 25.0 is where BMI state 1 turns into 2; a BMI of 0 gives -1 rather than a state.
        assertEquals(1, DataUtils.getBmiState(1, 30, 24.9f));
        assertEquals(2, DataUtils.getBmiState(1, 30, 25.0f));
        assertEquals(0, DataUtils.getBmiState(2, 30, 18.4f));
        assertEquals(-1, DataUtils.getBmiState(1, 30, 0f));
        // For sex 1 at age 30, body fat 22 % is the first value of state 2, while the same 22 %
        // stays state 1 for sex 2.
        assertEquals(1, DataUtils.getBfrState(30, 1, 21.9f));
        assertEquals(2, DataUtils.getBfrState(30, 1, 22f));
        assertEquals(1, DataUtils.getBfrState(30, 2, 22f));
        // HandleData's own fat status turns from 0 to 1 at 11 %.
        assertEquals(0, HandleData.getBfrStatus(30, 1, 10.9f));
        assertEquals(1, HandleData.getBfrStatus(30, 1, 11f));
    }

    @Test
    public void manAndWomanGetTheirOwnRangesForMuscleProteinBoneAndBodyType() {
        // As the registration stores it: 1 is a man, 2 a woman.
        MIdeal man = ZennevexUtils.calculateIdealMuscleMass(25, 1, 70.0, 0.0, 0.0);
        assertEquals(53.49, man.Min, 0.001);
        assertEquals(60.17, man.Max, 0.001);
        MIdeal woman = ZennevexUtils.calculateIdealMuscleMass(25, 2, 70.0, 0.0, 0.0);
        assertEquals(49.15, woman.Min, 0.001);
        assertEquals(54.46, woman.Max, 0.001);
        // The lowest protein rate differs by sex at the same age.
        assertEquals(17.43, ZennevexUtils.calculateProteinRate(25, 1).Min, 0.001);
        assertEquals(15.014, ZennevexUtils.calculateProteinRate(25, 2).Min, 0.001);
        // The same 2.9 kg of bone at 70 kg is ideal for a man and high for a woman.
        assertEquals(CompareState.ideal, ZennevexUtils.getBoneMassState(1, 70.0, 2.9));
        assertEquals(CompareState.high, ZennevexUtils.getBoneMassState(2, 70.0, 2.9));
        // 15 % fat and 56 kg of muscle: standard for him, lean and muscular for her.
        assertEquals(4, (int) ZennevexUtils.getBodyType(25, 1, 70.0, 15.0, 56.0, 0.0));
        assertEquals(8, (int) ZennevexUtils.getBodyType(25, 2, 70.0, 15.0, 56.0, 0.0));
    }

    @Test
    public void weightIsConvertedToTheUnitAskedFor() {
        // 70.5 / 0.45359237 is 155.43 lb, so "155.4"; unit 2 splits that into 11 st (154 lb) and
        // 1.4 lb.
        assertEquals("155.4", HealthyStatusUtil.getWeightKgToOther(1, "70.5", 1));
        assertEquals("11:1.4", HealthyStatusUtil.getWeightKgToOther(2, "70.5", 1));
        // 155.4 lb is 70.49 kg; twice that (140.98) rounds to "141.0", and the same kg rounds to
        // "70.5" below.
        assertEquals("141.0", HealthyStatusUtil.getWeightToUnit(1, 3, "155.4", 1));
        assertEquals("70.5", HealthyStatusUtil.getWeightToKg(1, "155.4", 1));
    }

    @Test
    public void idealWeightIsTheHeightSquaredTimesTheBmiRange() {
        // 1.70² is 2.89 m², and 2.89 × 20 = 57.8 and 2.89 × 25 = 72.25, so the range is BMI 20 to
        // 25.
        MIdeal ideal = ZennevexUtils.calculateIdealWeight(30, 170);
        assertEquals(57.8, ideal.Min, 0.001);
        assertEquals(72.25, ideal.Max, 0.001);
    }

    @Test
    public void calculationsWorkWhereTheDecimalSeparatorIsAComma() {
        Locale locale = Locale.getDefault();
        // The German locale uses a comma as decimal separator; the same values as in the other
        // tests must come out, and finally restores the old locale so later tests are unaffected.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(51.39, ZennevexUtils.calculateProtein(30, 70.0, 13.5), 0.001);
            assertEquals(5.11, ZennevexUtils.calculateMineral(30, 70.0), 0.001);
            assertEquals(57.8, ZennevexUtils.calculateIdealWeight(30, 170).Min, 0.001);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarIsCutToACircle() {
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        Bitmap round = HandleData.toRoundBitmap(photo);
        // The corner lies outside the circle inscribed in the 100 × 100 square and must be
        // transparent, while the centre keeps its red.
        assertEquals(Color.TRANSPARENT, round.getPixel(0, 0));
        assertEquals(Color.RED, round.getPixel(50, 50));
    }

    /**
     * Sex 1 is a man and 2 a woman; birthday and 175 cm height are fixed.
     */
    private static UserInfo user(int sex) {
        UserInfo userInfo = new UserInfo();
        userInfo.setSex(sex);
        userInfo.setBirthday("1990-06-15");
        userInfo.setHeight(175);
        return userInfo;
    }

    /**
     * Raw weight 705 with all decimal settings at 1; the impedance goes in as adc, where 0 stands
     * for no impedance.
     */
    private static WeiData reading(int impedance) {
        WeiData data = new WeiData();
        data.setWeight(705);
        data.setAdc(impedance);
        data.setAlgorithmType(1);
        data.setDecInfo(new DecInfo(1, 1, 1, 1, 1, 1));
        return data;
    }
}
