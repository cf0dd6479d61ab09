/*
 * Holds the scale's six decimal settings as fixed ints and carries them three ways: to and from
 * the library's DecimalInfo, to and from a comma-separated string, and through a Parcel as an int
 * array. Each of the three paths keeps the same field order, sourceDecimal, kgDecimal, lbDecimal,
 * stDecimal, jinDecimal, lbGraduation. So a value written by one side of a pair is read back
 * unchanged by the other.
 */
package com.zennevex.onbodydanisan.entity;

import android.os.Parcel;
import android.os.Parcelable;

import zalvotia.net.cn.iweightlibrary.entity.DecimalInfo;

/**
 * The app's copy of the scale's decimal settings, in the field order of the library's DecimalInfo. Raw weights
 * are kg x 10^kgDecimal.
 */
public class DecInfo implements Parcelable {
    private final int sourceDecimal;
    private final int kgDecimal;
    private final int lbDecimal;
    private final int stDecimal;
    private final int jinDecimal;
    private final int lbGraduation;

    public DecInfo(int sourceDecimal, int kgDecimal, int lbDecimal, int stDecimal, int jinDecimal, int lbGraduation) {
        this.sourceDecimal = sourceDecimal;
        this.kgDecimal = kgDecimal;
        this.lbDecimal = lbDecimal;
        this.stDecimal = stDecimal;
        this.jinDecimal = jinDecimal;
        this.lbGraduation = lbGraduation;
    }

    public DecInfo(DecimalInfo info) {
        this(info.getSourceDecimal(), info.getKgDecimal(), info.getLbDecimal(), info.getStDecimal(),
                info.getJinDecimal(), info.getLbGraduation());
    }

    public int getKgDecimal() {
        return kgDecimal;
    }

    public DecimalInfo toDecimalInfo() {
        return new DecimalInfo(sourceDecimal, kgDecimal, lbDecimal, stDecimal, jinDecimal, lbGraduation);
    }

    @Override
    public String toString() {
        // Six integers joined by commas with no spaces, which is the exact form parse needs; e.g.
        // (1,2,1,1,1,0) gives "1,2,1,1,1,0".
        return sourceDecimal + "," + kgDecimal + "," + lbDecimal + "," + stDecimal + "," + jinDecimal + ","
                + lbGraduation;
    }

    /** Reads the form toString writes; null for null. */
    public static DecInfo parse(String text) {
        if (text == null) {
            return null;
        }
        // Indexes 0 to 5 are read with no length check, so text with fewer than six parts throws
        // ArrayIndexOutOfBoundsException and a part that is not a number throws
        // NumberFormatException; parts beyond the sixth are ignored.
        String[] p = text.split(",");
        return new DecInfo(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]),
                Integer.parseInt(p[3]), Integer.parseInt(p[4]), Integer.parseInt(p[5]));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as one int array that createFromParcel reads back by position, so the order here
        // must match the order there.
        dest.writeIntArray(new int[]{sourceDecimal, kgDecimal, lbDecimal, stDecimal, jinDecimal, lbGraduation});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DecInfo> CREATOR = new Creator<DecInfo>() {
        @Override
        public DecInfo createFromParcel(Parcel in) {
            // Expects the six-element array writeToParcel writes; a shorter array throws.
            int[] v = in.createIntArray();
            return new DecInfo(v[0], v[1], v[2], v[3], v[4], v[5]);
        }

        @Override
        public DecInfo[] newArray(int size) {
            return new DecInfo[size];
        }
    };
}
