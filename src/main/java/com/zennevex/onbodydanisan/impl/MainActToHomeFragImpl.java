/*
 * Callbacks through which one component passes scale and Bluetooth events to another: a settings
 * status, the adapter state, a device's connection state keyed by MAC and type, decimal and
 * algorithm info, weight and fat readings, generic results and broadcast data.
 */
package com.zennevex.onbodydanisan.impl;

import zalvotia.net.cn.iweightlibrary.entity.AlgorithmInfo;
import zalvotia.net.cn.iweightlibrary.entity.BroadData;

import com.zennevex.onbodydanisan.entity.DecInfo;
import com.zennevex.onbodydanisan.entity.FatData;
import com.zennevex.onbodydanisan.entity.WeiData;

public interface MainActToHomeFragImpl {

    //获取配置后的通知
    void onGetSettingStatus(int status);

    void onBluetoothStateChanged(int BTStatus);

    void onStateChanged(String mac, int type, boolean state);

    void onGetDecimalInfo(DecInfo decInfo);

    void onGetAlgorithmInfo(AlgorithmInfo algorithmInfo);

    void onGetWeightData(WeiData weiData);

    //获取通用广播返回的结果
    void onGetResult(int resultCode, String resultData);

    void onGetFatData(boolean success, FatData fatData);

    void onGetZalvotiaDevice(BroadData broadData);

}
