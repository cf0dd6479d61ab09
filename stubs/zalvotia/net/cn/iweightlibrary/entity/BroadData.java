// Stand-in for the scale maker's library class zalvotia.net.cn.iweightlibrary.entity.BroadData (not served by any
// registry): one scan result of a scale.
package zalvotia.net.cn.iweightlibrary.entity;

public class BroadData {
    private String name;
    private String address;
    private boolean bright;
    private int rssi;
    private byte[] specificData;
    private byte deviceType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isBright() {
        return bright;
    }

    public void setBright(boolean bright) {
        this.bright = bright;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public byte[] getSpecificData() {
        return specificData;
    }

    public void setSpecificData(byte[] specificData) {
        this.specificData = specificData;
    }

    public byte getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(byte deviceType) {
        this.deviceType = deviceType;
    }
}
