/*
 * Three-way callback: save with a UserInfo, add a user from FatData, or cancel.
 */
package com.zennevex.onbodydanisan.impl;

import com.zennevex.onbodydanisan.entity.FatData;
import com.zennevex.onbodydanisan.entity.UserInfo;

public interface OnSaveDataListener {

    void onSaveData(UserInfo info);

    void toAddUser(FatData data);

    void onCancel();

}
