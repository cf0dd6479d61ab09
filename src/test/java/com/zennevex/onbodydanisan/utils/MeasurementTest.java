package com.zennevex.onbodydanisan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.zennevex.onbodydanisan.entity.CustomDeviceData;
import com.zennevex.onbodydanisan.entity.DecInfo;
import com.zennevex.onbodydanisan.entity.FatData;
import com.zennevex.onbodydanisan.entity.UserInfo;
import com.zennevex.onbodydanisan.entity.WeiData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zalvotia.net.cn.iweightlibrary.entity.BM09Data;
import zalvotia.net.cn.iweightlibrary.entity.BroadData;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {

    @Test
    public void readingWithImpedanceGivesBodyValuesThatDependOnThePerson() {
        FatData man = DataUtils.weiData2FatData(user(1), reading(500));
        assertEquals(705f, man.getWeight(), 0f);
        assertEquals(23.0f, man.getBmi(), 0.05f);
        assertTrue(man.getBfr() > 8 && man.getBfr() < 30);
        assertTrue(man.getRom() > 30 && man.getRom() < 60);
        assertTrue(man.getVwc() > 45 && man.getVwc() < 70);
        assertTrue(man.getBmr() > 1400 && man.getBmr() < 2000);
        assertTrue(man.getBm() > 2 && man.getBm() < 4);

        FatData woman = DataUtils.weiData2FatData(user(2), reading(500));
        assertTrue(woman.getBfr() > man.getBfr());
        assertTrue(woman.getRom() < man.getRom());
        assertTrue(DataUtils.weiData2FatData(user(1), reading(600)).getBfr() > man.getBfr());
    }

    @Test
    public void readingWithoutImpedanceGivesTheWeightOnly() {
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
        Parcel parcel = Parcel.obtain();
        DataUtils.broadData2DeviceData(scan, "a@b.com", true).writeToParcel(parcel, 0);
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
        assertEquals("00411460f7c92d2124a67ea0f4cb5f85", MatchTools.makeMD5("363"));
    }

    @Test
    public void statesChangeAtTheLimits() {
        assertEquals(1, DataUtils.getBmiState(1, 30, 24.9f));
        assertEquals(2, DataUtils.getBmiState(1, 30, 25.0f));
        assertEquals(0, DataUtils.getBmiState(2, 30, 18.4f));
        assertEquals(-1, DataUtils.getBmiState(1, 30, 0f));
        assertEquals(1, DataUtils.getBfrState(30, 1, 21.9f));
        assertEquals(2, DataUtils.getBfrState(30, 1, 22f));
        assertEquals(1, DataUtils.getBfrState(30, 2, 22f));
    }

    private static UserInfo user(int sex) {
        UserInfo userInfo = new UserInfo();
        userInfo.setSex(sex);
        userInfo.setBirthday("1990-06-15");
        userInfo.setHeight(175);
        return userInfo;
    }

    private static WeiData reading(int impedance) {
        WeiData data = new WeiData();
        data.setWeight(705);
        data.setAdc(impedance);
        data.setAlgorithmType(1);
        data.setDecInfo(new DecInfo(1, 1, 1, 1, 1, 1));
        return data;
    }
}
