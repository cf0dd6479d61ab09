// Stand-in for the scale maker's library class zalvotia.net.cn.iweightlibrary.entity.User (not served by any
// registry): a user as sent to the scale (raw weight as an int, kg x 10^kgDecimal).
package zalvotia.net.cn.iweightlibrary.entity;

public class User {
    private int id;
    private int adc;
    private int age;
    private int height;
    private int sex;
    private int weight;

    public void setId(int id) {
        this.id = id;
    }

    public void setAdc(int adc) {
        this.adc = adc;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

}
