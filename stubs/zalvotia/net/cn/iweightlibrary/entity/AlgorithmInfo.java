// Stand-in for the scale maker's library class zalvotia.net.cn.iweightlibrary.entity.AlgorithmInfo (not served by any
// registry): a final reading with its raw weight (kg x 10^kgDecimal), algorithm id, impedance and decimal settings.
package zalvotia.net.cn.iweightlibrary.entity;

public class AlgorithmInfo {
    private final double weight;
    private final int algorithmId;
    private final int adc;
    private final DecimalInfo decimalInfo;

    public AlgorithmInfo(double weight, int algorithmId, int adc, DecimalInfo decimalInfo) {
        this.weight = weight;
        this.algorithmId = algorithmId;
        this.adc = adc;
        this.decimalInfo = decimalInfo;
    }

    public double getWeight() {
        return weight;
    }

    public int getAlgorithmId() {
        return algorithmId;
    }

    public int getAdc() {
        return adc;
    }

    public DecimalInfo getDecimalInfo() {
        return decimalInfo;
    }
}
