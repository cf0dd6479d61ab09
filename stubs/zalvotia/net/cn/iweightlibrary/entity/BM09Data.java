// Stand-in for the scale maker's library class zalvotia.net.cn.iweightlibrary.entity.BM09Data (not served by any
// registry): a live packet of a connected scale, as the BLE layer decodes it.
package zalvotia.net.cn.iweightlibrary.entity;

public class BM09Data {
    private final double weight;
    private final boolean stable;
    private final int adc;
    private final int unitType;
    private final int bleType;

    public BM09Data(double weight, boolean stable, int adc, int unitType, int bleType) {
        this.weight = weight;
        this.stable = stable;
        this.adc = adc;
        this.unitType = unitType;
        this.bleType = bleType;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isStable() {
        return stable;
    }

    public int getAdc() {
        return adc;
    }

    public int getUnitType() {
        return unitType;
    }

    public int getBleType() {
        return bleType;
    }
}
