package com.zennevex.onbodydanisan.utils;

import android.text.TextUtils;

import zalvotia.net.cn.iweightlibrary.entity.DecimalInfo;
import zalvotia.net.cn.iweightlibrary.utils.ZalvotiaBleConfig;

import java.text.DecimalFormat;
import java.util.Locale;

public class HealthyStatusUtil {

    private static Object UnitUtils;
    public static final String DOT=".";

    /**
     * 将体重从kg转成其他单位
     * @param newUnit     目标单位
     * @param hageWeight  体重值
     * @param carryPoint
     * @return
     */
    public static String getWeightKgToOther(int newUnit,String hageWeight,int carryPoint){
        return getWeightToUnit(0,newUnit,hageWeight,carryPoint);
    }


    /**
     * 将各种单位换算成Kg
     * @param unit        当前单位
     * @param hageWeight  体重值
     * @param carryPoint
     * @return
     */
    public static String getWeightToKg(int unit,String hageWeight,int carryPoint) {
        if(TextUtils.isEmpty(hageWeight)||"-1".equalsIgnoreCase(hageWeight))
            return "-1";
        float temp;
        if(unit==0){
            temp = Float.parseFloat(String.format(Locale.US, hageWeight));
        }else {
            // 1 lb and 2 "st:lb" are converted; any other unit gives -1, as in DataUtils.
            temp = DataUtils.getWeightToKg(unit, hageWeight, carryPoint);
        }
        hageWeight=getHoldDecimal(carryPoint,temp);
        return hageWeight;
    }

    /**
     * 将各种单位换成其他单位
     * @param unit        当前单位
     * @param newUnit     目标单位
     * @param hageWeight  体重值
     * @param carryPoint
     * @return
     */
    public static String getWeightToUnit(int unit,int newUnit,String hageWeight,int carryPoint) {
        if(TextUtils.isEmpty(hageWeight)||"-1".equalsIgnoreCase(hageWeight))
            return "-1";
        if(newUnit==0){//0 代表 kg
            return getWeightToKg(unit,hageWeight,carryPoint);
        }
        // The kg value in newUnit (1 lb, 2 "st:lb", 3 jin) with carryPoint decimals.
        return ZalvotiaBleConfig.getWeight(DataUtils.getWeightToKg(unit, hageWeight, carryPoint), (byte) newUnit,
                new DecimalInfo(0, 0, carryPoint, carryPoint, carryPoint, 1));
    }

    /**
     * 保留 num 位小数，若 num<=0 直接返回原值
     * @param num
     * 需要保留的位数
     * @return
     */
    public static String getHoldDecimal(int num, float value) {
        if (num > 0) {
            StringBuilder builder=new StringBuilder("0");
            builder.append(DOT);
            for (int i = 0; i < num; i++) {
                builder.append("0");
            }
            // Uses the default locale; the comma replace below turns a decimal comma into a dot,
            // but grouping is not in the pattern so no other commas appear.
            DecimalFormat nf = new DecimalFormat(builder.toString());
            String holdValue=nf.format(value);
            holdValue=holdValue.replace(",", ".");//某些语言环境下小数点为逗号
            return holdValue;
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * 获取去脂体重
     *
     * @param bfr
     * @param tz
     * @return
     */
    public static float getWeightWithout(float bfr, float tz) {
        float withoutTz = tz * (1 - bfr / 100);
        // Rounds to two decimals: 70 kg at 20% fat gives 56.0.
        withoutTz = Math.round(withoutTz * 100) / 100f;
        return withoutTz;
    }

    public static int ObesitylevelsStatus(float weight, float recWeight)
    {
        // Relative deviation from the recommended weight; recWeight of 0 gives infinity or NaN,
        // and NaN falls through to 5.
        float r = (weight -recWeight )/ recWeight;
        if(r<-0.2)
        {
            return 4;
        }
        else if(r>=-0.2&&r<-0.1)
        {
            return 2;
        }
        else if(r>=-0.1&&r<=0.1)
        {
            return 1;
        }
        else if(r>0.1&&r<=0.2)
        {
            return 3;
        }
        else
        {
            return 5;
        }
    }

    /**
     * 获取脂肪量
     * @param weight 体重
     * @param bfr 百分比
     * @return
     */
    public static float getFatMass(float weight,float bfr){
        //脂肪量=体脂率*体重
        return weight  * bfr/ 100;
    }

    /**
     * 肌肉量
     * @param weight 体重
     * @param rom 百分比
     * @return
     */
    public static float getmusclemass(float weight,float rom){
        return weight * rom / 100;
    }


    /**
     * 蛋白质
     * @param weight 体重
     * @param pc 百分比
     * @return
     */
    public static float getproteinmass(float weight,float pc){
        return weight  * pc/ 100;
    }


}
