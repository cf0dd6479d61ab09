/*
 * Holds one fixed text string in LiveData for observers to read. The constructor logs the
 * still-empty value and then sets the text.
 */
package com.zennevex.onbodydanisan.fragment.profile;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ProfileViewModel extends ViewModel {

    private final MutableLiveData<String> mText = new MutableLiveData<>();

    public ProfileViewModel() {
        Log.d("appdebug", String.valueOf(mText.getValue()));
        mText.setValue("This is dashboard fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
