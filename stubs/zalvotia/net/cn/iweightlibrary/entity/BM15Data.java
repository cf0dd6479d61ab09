// Stand-in for the scale maker's library class zalvotia.net.cn.iweightlibrary.entity.BM15Data (not served by any
// registry): a live packet with raw weight, packet type (1 unstable, 2 stable), temperature, impedance, units and
// the id of the body-fat algorithm that the scale asks for (1 or 128, as AlgorithmInfo).
package zalvotia.net.cn.iweightlibrary.entity;

public class BM15Data {
    private final double weight;
    private final int agreementType;
    private final double temp;
    private final int adc;
    private final int unitType;
    private final int bleType;
    private final int algorithmType;

    public BM15Data(double weight, int agreementType, double temp, int adc, int unitType, int bleType, int algorithmType) {
        this.weight = weight;
        this.agreementType = agreementType;
        this.temp = temp;
        this.adc = adc;
        this.unitType = unitType;
        this.bleType = bleType;
        this.algorithmType = algorithmType;
    }

    public double getWeight() {
        return weight;
    }

    public int getAgreementType() {
        return agreementType;
    }

    public double getTemp() {
        return temp;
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

    public int getAlgorithmType() {
        return algorithmType;
    }
}
