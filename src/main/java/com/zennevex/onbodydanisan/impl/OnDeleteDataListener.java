/*
 * Single callback reporting whether a delete succeeded, with an int type.
 */
package com.zennevex.onbodydanisan.impl;

public interface OnDeleteDataListener {

    void onDeleteState(boolean success, int type);

}
