/*
 * Holds one LiveData string that the constructor fills with fixed text, and getText exposes it
 * only as read-only LiveData.
 */
package com.zennevex.onbodydanisan.fragment.info;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class InfoViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public InfoViewModel() {
        mText = new MutableLiveData<>();
        Log.d("bahri", String.valueOf(mText.getValue()));
        mText.setValue("This is dashboard fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
