/*
 * Holds a scanned device record and lets it pass between Android components as a Parcelable. It
 * adds a connection flag, a custom name, an email address and an added flag to the name, address,
 * brightness flag, RSSI, specific data and device type inherited from BroadData. The platform
 * rebuilds instances through CREATOR, which calls the Parcel constructor, so writeToParcel and
 * that constructor must change together. toString prints the inherited fields as well as the new
 * ones.
 */
package com.zennevex.onbodydanisan.entity;

import zalvotia.net.cn.iweightlibrary.entity.BroadData;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Parcels the four fields declared here and the scan fields inherited from BroadData.
 */
public class CustomDeviceData extends BroadData implements Parcelable {

    /**
     * Changed only through the constructor or setConnect; nothing in this class updates it on its
     * own.
     */
    private boolean isConnect;
    private String customName;
    private String emailAddress;
    private boolean isAdded;

    public CustomDeviceData() {
    }

    public CustomDeviceData(boolean isConnect, String customName, String emailAddress, boolean isAdded) {
        this.isConnect = isConnect;
        this.customName = customName;
        this.emailAddress = emailAddress;
        this.isAdded = isAdded;
    }

    /**
     * Must read in exactly the order writeToParcel writes: byte, string, string, byte, then the
     * inherited string, string, byte, int, byte array, byte.
     */
    protected CustomDeviceData(Parcel in) {
        // Booleans travel as one byte, and any nonzero byte reads back as true, so the 1 written
        // for true restores true and the 0 restores false.
        isConnect = in.readByte() != 0;
        customName = in.readString();
        emailAddress = in.readString();
        isAdded = in.readByte() != 0;
        setName(in.readString());
        setAddress(in.readString());
        setBright(in.readByte() != 0);
        setRssi(in.readInt());
        // createByteArray returns null when a null array was written, so a null specificData
        // survives the round trip.
        setSpecificData(in.createByteArray());
        setDeviceType(in.readByte());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isConnect ? 1 : 0));
        dest.writeString(customName);
        dest.writeString(emailAddress);
        dest.writeByte((byte) (isAdded ? 1 : 0));
        dest.writeString(getName());
        dest.writeString(getAddress());
        dest.writeByte((byte) (isBright() ? 1 : 0));
        dest.writeInt(getRssi());
        // writeByteArray records the length before the bytes, which createByteArray in the
        // constructor needs in order to size the array.
        dest.writeByteArray(getSpecificData());
        dest.writeByte(getDeviceType());
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written values.
        return 0;
    }

    public static final Creator<CustomDeviceData> CREATOR = new Creator<CustomDeviceData>() {
        @Override
        public CustomDeviceData createFromParcel(Parcel in) {
            return new CustomDeviceData(in);
        }

        @Override
        public CustomDeviceData[] newArray(int size) {
            // The platform fills this array afterwards, so it only needs the requested size with
            // null slots.
            return new CustomDeviceData[size];
        }
    };

    public boolean isConnect() {
        return isConnect;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    @Override
    public String toString() {
        return "CustomDeviceData{" +
                "isConnect=" + isConnect +
                ", isAdded=" + isAdded +
                ", customName='" + customName + '\'' +
                ", emailAddress='" + emailAddress + '\'' +
                ", name='" + getName() + '\'' +
                ", address='" + getAddress() + '\'' +
                ", isBright=" + isBright() +
                ", rssi=" + getRssi() +
                ", specificData=" + Arrays.toString(getSpecificData()) +
                ", deviceType=" + getDeviceType() +
                '}';
    }
}
