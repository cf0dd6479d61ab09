// Stand-in for the scale maker's library class zalvotia.net.cn.iweightlibrary.entity.DecimalInfo (the library is not
// served by any registry): how many decimals the scale uses. Raw weights are kg x 10^kgDecimal.
package zalvotia.net.cn.iweightlibrary.entity;

public class DecimalInfo {
    private final int sourceDecimal;
    private final int kgDecimal;
    private final int lbDecimal;
    private final int stDecimal;
    private final int jinDecimal;
    private final int lbGraduation;

    public DecimalInfo(int sourceDecimal, int kgDecimal, int lbDecimal, int stDecimal, int jinDecimal, int lbGraduation) {
        this.sourceDecimal = sourceDecimal;
        this.kgDecimal = kgDecimal;
        this.lbDecimal = lbDecimal;
        this.stDecimal = stDecimal;
        this.jinDecimal = jinDecimal;
        this.lbGraduation = lbGraduation;
    }

    public int getSourceDecimal() {
        return sourceDecimal;
    }

    public int getKgDecimal() {
        return kgDecimal;
    }

    public int getLbDecimal() {
        return lbDecimal;
    }

    public int getStDecimal() {
        return stDecimal;
    }

    public int getJinDecimal() {
        return jinDecimal;
    }

    public int getLbGraduation() {
        return lbGraduation;
    }
}
