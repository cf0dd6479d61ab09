// Stand-in for the scale maker's Bluetooth base activity (BleProfileServiceReadyActivity), which no registry
// serves. It opens no Bluetooth: a run or a test hands it what the scale sends through onScaleData(BM15Data), and
// it passes that on to the subclass as the maker's link does.
package com.zennevex.onbodydanisan;

import androidx.appcompat.app.AppCompatActivity;

import zalvotia.net.cn.iweightlibrary.entity.BM15Data;

public abstract class BleProfileServiceReadyActivity extends AppCompatActivity {

    /** One packet from the scale: a live weight (type 1) or the finished reading (type 2). */
    public void onScaleData(BM15Data data) {
        onGetWeightData(data);
    }

    /** A weight packet from the scale, delivered on the main thread. */
    protected abstract void onGetWeightData(BM15Data data);
}
