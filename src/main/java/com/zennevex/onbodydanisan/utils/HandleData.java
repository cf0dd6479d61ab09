/*
 * Static helpers for a body-measurement app. They compute BMI and reference weights from height in
 * cm and weight in kg, map values to numbered status bands, and build divider arrays (fat, muscle,
 * water, UVI, exercise) for the matching gauges. Every divider method allocates a new array, so
 * callers such as getFatDivider and getMuscleMassDivider can scale it in place. Sex codes split
 * into 1 versus 0 or 2. The class also derives an age from a "yyyy-MM-dd" birthday, crops an
 * avatar into a circle and formats decimals with a '.' separator.
 */
package com.zennevex.onbodydanisan.utils;

import zalvotia.net.cn.iweightlibrary.utils.L;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.zennevex.onbodydanisan.dao.UserDao;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class HandleData {
    private static String TAG = "HandleData";

    /**
     * Thirteen ages from 6 to 18, one for each row of bmi_girl and bmi_boy, so index i here labels
     * row i in both tables.
     */
    public static int[] ages={
            6,7,8,9,10,
            11,12,13,14,15,
            16,17,18
    };
    /**
     * Each row holds three values rising from left to right, and row i belongs to ages[i].
     */
    public static float[][] bmi_girl={
        {13.3f,17.0f,19.2f},
        {13.1f,17.2f,18.9f},
        {13.5f,18.1f,19.9f},
        {13.8f,19.0f,21.0f},
        {14.0f,20.0f,22.1f},
        {14.3f,21.1f,23.3f},
        {14.7f,21.9f,24.5f},
        {15.3f,22.6f,25.6f},
        {16.0f,23.0f,26.3f},
        {16.6f,23.4f,26.9f},
        {17.0f,23.8f,27.4f},
        {17.2f,23.8f,27.7f},
        {17.3f,24.0f,28.0f},
    };

    public static float[][] bmi_boy={
            {13.8f,16.8f,18.5f},
            {13.9f,17.4f,19.2f},
            {14.0f,18.1f,20.3f},
            {14.1f,18.9f,21.4f},
            {14.4f,19.6f,22.5f},
            {14.9f,20.3f,23.6f},
            {15.4f,21.0f,24.7f},
            {15.9f,21.9f,25.7f},
            {16.4f,22.6f,26.4f},
            {16.9f,23.1f,26.9f},
            {17.3f,23.5f,27.4f},
            {17.7f,23.8f,27.8f},
            {17.9f,24.0f,28.0f},
    };


    public static int getBmStatus(int sex, float age, float bmi) {
        return 0;
    }

    /**
     * 运动强度梯度
     * @return
     */
    public static int getPpStatus(int sex, float value) {
        return 0;
    }

    /**
     * 生成游客账户名称
     *
     * @return
     */
    public static String returnYoukeName(String defName,UserDao dao){
        String nameTab = defName.split("@")[0].replaceAll("[^a-z^A-Z^0-9]", "");
        // The result is "youke", then the cleaned name, then the id that dao.findId returns for
        // the unmodified defName.
        return "youke" + nameTab + dao.findId(defName);

    }

    /**
     * 参考体重
     *
     * @param height
     * @param gender
     * @return
     */
    public static float returnWeiStandard(float height, int gender,float age) {
        // Uses a BMI of 21 at the given height, for example 170 cm gives 1.7² × 21 = 60.69 before
        // the UtilsSundry.baoLiuYiWei step. Gender and age do not enter the formula.
        float tz = (float) (Math.pow(height / 100, 2.0) * 21.0);
        tz = UtilsSundry.baoLiuYiWei(tz);
        return tz;
    }

    /**
     * 推荐体重
     */
    public static float returnTuiJianWeight(float bmi, float height) {
        // Inverts the BMI formula, for example BMI 22 at 160 cm gives 22 × 2.56 = 56.32.
        float weightTuiJian = (float) (bmi * Math.pow(height / 100, 2.0));
        weightTuiJian = UtilsSundry.baoLiuYiWei(weightTuiJian);
        return weightTuiJian;
    }

    /**
     * BMI 分界值
     */
    private static float BMI1=18.5f;
    /**
     * With BMI1, these split adult BMI into four bands used by both returnBmiStatus overloads and
     * returnWeiStatus: below 18.5, 18.5 to under 25, 25 to under 30, and 30 or more.
     */
    private static float BMI2=25f;
    private static float BMI3=30f;

    /**
     * bmi结果
     *
     * @param height
     * @param weight
     * @return
     */
    public static float returnBmiValue(float age,float height, float weight) {
        float bmi = 0;
        if (height != 0 && weight != 0) {
            // Users younger than StringConstant.Limit_Bmishow get 0, the same value as missing
            // height or weight.
            if(age<StringConstant.Limit_Bmishow){
                return 0;
            }
            // Weight in kg divided by height in metres squared, for example 65 kg at 170 cm gives
            // 65 / 2.89 ≈ 22.49.
            bmi = (float) (weight / Math.pow(height / 100, 2.0));
            L.i(TAG, "value=" + bmi);
            bmi = UtilsSundry.baoLiuYiWei(bmi);
        }
        return bmi;
    }

    /**
     * 体重指数状态
     * @param height
     * @param weight
     * @return
     */
    public static int returnWeiStatus(float height, float weight,int sex,float age) {
        int statusValue;
        if (height != 0 && weight != 0) {
            // Turns the BMI bands into weight limits for this height, for example 170 cm gives h²
            // = 2.89 and limits 53.465, 72.25 and 86.7 kg before UtilsSundry.baoLiuYiWei.
            double tz = Math.pow(height / 100, 2.0);
            float gzl = (float) (BMI1 * tz);
            gzl = UtilsSundry.baoLiuYiWei(gzl);
            float pcl = (float) (BMI2 * tz);
            pcl = UtilsSundry.baoLiuYiWei(pcl);
            float pfo = (float) (BMI3 * tz);
            pfo = UtilsSundry.baoLiuYiWei(pfo);
            float pfa = pfo + pfo * 0.1f;
            pfa = UtilsSundry.baoLiuYiWei(pfa);
            float pfb = gzl - gzl * 0.1f;
            pfb = UtilsSundry.baoLiuYiWei(pfb);

            // Compares the weight against those limits, so 70 kg at 170 cm falls between gzl and
            // pcl and yields 1.
            if (weight < gzl) {
                statusValue = 0;
            } else if (weight >= gzl && weight < pcl) {
                statusValue = 1;
            } else if (!(weight < pcl) && !(weight >= pfo)) {
                statusValue = 2;
            } else if (weight >= pfo) {
                statusValue = 3;
            } else {
                statusValue = -1;
            }
        } else {
            // A zero height or weight returns 0, the same code as the lowest band.
            statusValue = 0;
        }
        return statusValue;
    }

    /**
     * 测量结果BMI状态判断
     * @param sex
     * @param age
     * @param height
     * @param weight
     * @return
     */
    public static int returnBmiStatus(int sex,float age,float height,float weight) {
        if (height != 0 && weight != 0) {
            float bmi=returnBmiValue(age,height,weight);
            // A BMI for age 18 or younger goes to returnChildBmiStatus. Adults use the fixed
            // bands, so BMI 22.5 gives 1 and 27 gives 2.
            if(age<=18){
                return returnChildBmiStatus(sex,age,bmi);
            }
            if (bmi < BMI1) {
                return 0;
            } else if (bmi >= BMI1 && bmi < BMI2) {
                return 1;
            } else if (!(bmi < BMI2) && !(bmi >= BMI3)) {
                return 2;
            } else if (bmi >= BMI3) {
                return 3;
            } else {
                return -1;
            }
        }
        return 0;
    }




    /**
     * 测量结果BMI状态判断
     * @param sex
     * @param age
     * @param bmi
     * @return
     */
    public static int returnBmiStatus(int sex,float age,float bmi) {
        // Same split as the height/weight overload, but the caller supplies the BMI, so the
        // Limit_Bmishow check does not apply here.
        if(age<=18){
            return returnChildBmiStatus(sex,age,bmi);
        }

        if (bmi < BMI1) {
            return 0;
        } else if (bmi >= BMI1 && bmi < BMI2) {
            return 1;
        } else if (!(bmi < BMI2) && !(bmi >= BMI3)) {
            return 2;
        } else if (bmi >= BMI3) {
            return 3;
        } else {
            return -1;
        }
    }

    public static int returnChildBmiStatus(int sex,float age,float bmi) {
        return 0;
    }

    /**
     * 将头像转换为边缘圆角
     * @param bitmap
     * @return
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        L.i("yy","toRoundBitmap");
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float roundPx;
        float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;
        // Portrait or square images keep a top-aligned square as wide as the image. Landscape
        // images keep a horizontally centred square as tall as the image.
        if (width <= height) {
            roundPx = width / 2f;
            top = 0;
            bottom = width;
            left = 0;
            right = width;
            height = width;
            dst_left = 0;
            dst_top = 0;
            dst_right = width;
            dst_bottom = width;
        } else {
            roundPx = height / 2f;
            // For example, 200×100 gives clip 50, a source rectangle from x 50 to 150, a 100×100
            // output and a corner radius of 50, which is a full circle.
            float clip = (width - height) / 2f;
            left = clip;
            right = width - clip;
            top = 0;
            bottom = height;
            width = height;
            dst_left = 0;
            dst_top = 0;
            dst_right = height;
            dst_bottom = height;
        }

        Bitmap output = Bitmap.createBitmap(width,
                height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
        final Rect dst = new Rect((int) dst_left, (int) dst_top, (int) dst_right, (int) dst_bottom);

        final RectF rectF = new RectF(dst);
        paint.setAntiAlias(true);
        // Clears the new bitmap to fully transparent, so everything outside the circle stays
        // transparent.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // The opaque circle must be drawn first. SRC_IN then keeps the photo's pixels only where
        // the canvas already has alpha, so only the alpha of color matters, not its grey.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);

        return output;
    }

    /**
     * 返回年纪
     *
     * @param birthday
     * @return
     */
    public static int returnUserAge(String birthday) {
        int age = 0;
        // Locale.US keeps the digit parsing independent of the device locale.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
        try {
            // An empty or null birthday gives 0. An unparseable one ends in the ParseException
            // branch, which also gives 0.
            if (TextUtils.isEmpty(birthday))
                return 0;
            Date bir = dft.parse(birthday);
            Calendar cal = Calendar.getInstance();
            int yearNow = cal.get(Calendar.YEAR);
            int monthNow = cal.get(Calendar.MONTH) + 1;
            int dayOfMonthNow = cal.get(Calendar.DATE);

            cal.setTime(bir);
            int yearBir = cal.get(Calendar.YEAR);
            int monthBir = cal.get(Calendar.MONTH) + 1;
            int dayOfMonthBir = cal.get(Calendar.DATE);

            // Starts one below the plain year difference and adds one if this year's birthday has
            // been reached. For example, a difference of 30 gives 30 on or after the birth month
            // and day, and 29 before it.
            age = yearNow - yearBir - 1;
            if (monthNow > monthBir) {
                age++;
            } else if (monthNow == monthBir && dayOfMonthNow >= dayOfMonthBir) {
                age++;
            }
            if (age >= 1) {
                return age;
            } else {
                // 不足一岁时按天数/1000计算
                long days = (new Date().getTime() - bir.getTime()) / (24 * 60 * 60 * 1000);
                age = (int) (days / 1000);
                L.i("nianji", "days/1000=" + (days / 1000f));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return age;
    }


    /**
     * 获取运动强度分割点
     * @return
     */
    public static float[] getPPDivider(int sex){
        float[] divider=new float[2];
        // Any code other than 0 or 2 takes the 16/18 pair. Codes 0 and 2 take 14/16.
        if(sex!=0&&sex!=2){
            divider[0]=16;
            divider[1]=18;
        }else{
            divider[0]=14;
            divider[1]=16;
        }
        return divider;
    }

    /**
     * 获取骨骼肌分割点
     * @return
     */
    public static float[] getRomDivider(float sex){
        float[] divider=new float[2];
        // Code 1 gives 40/60 and codes 0 or 2 give 30/50. Any other code leaves both entries at 0.
        if(sex==1){
            divider[0]=40;
            divider[1]=60;
        }else if(sex==0||sex==2){
            divider[0]=30;
            divider[1]=50;
        }
        return divider;
    }

    /**
     * 获取含水率分割点
     * @return
     */
    public static float[] getVwcDivider(float sex){
        float[] divider=new float[2];
        // Same split as getRomDivider: 55/65 for code 1, 45/60 for codes 0 or 2, and zeros
        // otherwise.
        if(sex==1){
            divider[0]=55;
            divider[1]=65;
        }else if(sex==0||sex==2){
            divider[0]=45;
            divider[1]=60;
        }
        return divider;
    }

    /**
     * 肌肉量梯度
     * @param sex
     * @param percent
     * @return
     */
    public static int getRomStatus(int sex,float percent){
        return 1;
    }

    /**
     * 含水率梯度
     * @param sex
     * @param percent
     * @return
     */
    public static int getVwcStatus(float age,int sex,float percent){
        return 1;
    }

    /**
     * UVI 梯度
     * @param percent
     * @return
     */
    public static int getUviStatus(float percent){
        // The cut points 9 and 14 match getUviDivider: below 9 gives 0, 9 up to under 14 gives 1,
        // and 14 or more gives 2.
        if(percent<9){
            return 0;
        }else if(!(percent>=14)){
            return 1;
        }else{
            return 2;
        }
    }







    public static float[] getUviDivider() {
        float[] divider=new float[2];
        divider[0]=9;
        divider[1]=14;
        return divider;
    }

    /**
     * 肌肉量
     * @param sex 性别
     * @param weight 体重
     * @return
     */
    public static float[] getMuscleMassDivider(float sex,float weight){
        //肌肉量=骨骼肌含量*体重
        float[] divides=getRomDivider(sex);
        // Turns each percentage into kg of body weight, for example code 1 at 70 kg gives 28.0 and
        // 42.0.
        for (int i = 0; i < divides.length; i++) {
            divides[i]=UtilsSundry.baoLiuYiWei(divides[i]*weight/100);

        }
        return divides;
    }

    /**
     * 获取脂肪分割点
     * @return
     */
    public static float[] getFatDivider(float weight,float age,float sex){
        float[] divider=getBfrDivider(age, sex);
        // Scales the body-fat percentages to kg, for example weight 80, age 25, code 1 gives 10,
        // 21, 26 → 8.0, 16.8, 20.8.
        for (int i = 0; i < divider.length; i++) {
            divider[i]=UtilsSundry.baoLiuYiWei(divider[i]*weight /100);
        }
        return divider;
    }

    /**
     * 获取体脂率分割点
     * @return
     */
    public static float[] getBfrDivider(float age,float sex){
        float[] divider=new float[3];
        // Age 30 is the switch point. Code 1 gets 10/21/26 below 30 and 11/22/27 from 30, codes 0
        // and 2 get 20/31/38 and 21/32/39, and other codes get zeros.
        if(sex==1){
            if(age<30) {
                divider[0] = 10;
                divider[1] = 21;
                divider[2] = 26;
            }else{
                divider[0] = 11;
                divider[1] = 22;
                divider[2] = 27;
            }
        }else if(sex==0||sex==2){
            if(age<30) {
                divider[0]=20;
                divider[1]=31;
                divider[2]=38;
            }else{
                divider[0]=21;
                divider[1]=32;
                divider[2]=39;
            }
        }
        return divider;
    }

    /**
     * 脂肪梯度
     * @param percent
     * @return
     */
    public static int getBfrStatus(float age,int sex,float percent){
        // Codes outside 0 to 2 return 0 without any lookup. For example, age 35, code 0, percent
        // 32 gives dividers 21, 32, 39 and status 2.
        if(sex==0||sex==1||sex==2){
            float[] divides=getBfrDivider(age, sex);
            // Below divides[0] is 0, up to divides[1] is 1, up to divides[2] is 2, then 3.
            if(percent>=divides[1]){
                if(percent<divides[2]){
                    return 2;
                }
                return 3;
            }
            if(percent>=divides[0]){
                return 1;
            }
        }
        return 0;
    }

    /**
     * 获取身体年龄梯度
     * @param age
     * @param bAge
     * @return
     */
    public static int getBodyAgeStatus(float age,float bAge){
        // Uses exact float equality, so a body age of 30 against age 30 gives 1, 28 gives 0 and 31
        // gives 2.
        if(bAge<age){
            return 0;
        }else if(bAge==age){
            return 1;
        }else{
            return 2;
        }
    }

    /**
     * 获取bmr梯度
     * @param age
     * @param bmr
     * @return
     */
    public static int getBmrStatus(float age,int sex,float weight,float bmr){
        float bmrValue;
        // Predicts a BMR from weight with a different linear formula for each of five age bands
        // (<3, 3 to <10, 10 to <18, 18 to <30, 30+). Codes other than 0 and 2 use the first set.
        if(sex!=0&&sex!=2){
            if(age<3){
                bmrValue=60.9f*weight-54;
            }else if(!(age>=10)){
                bmrValue=22.7f*weight+495;
            }else if(age<18){
                bmrValue=17.5f*weight+651;
            }else if(age<30){
                bmrValue=15.3f*weight+679;
            }else{
                bmrValue=11.6f*weight+879;
            }
        }else{
            if(age<3){
                bmrValue=61.0f*weight-51;
            }else if(!(age>=10)){
                bmrValue=22.5f*weight+499;
            }else if(age<18){
                bmrValue=12.2f*weight+746;
            }else if(age<30){
                bmrValue=14.7f*weight+496;
            }else{
                bmrValue=8.7f*weight+820;
            }
        }
        // For example, code 1, age 25, 70 kg predicts 15.3 × 70 + 679 = 1750. A measured 1700
        // gives 0, and 1750 or more gives 1.
        if(bmrValue>bmr){
            return 0;
        }
        return 1;
    }

    /**
     * 保留 num 位小数
     * @param value
     * @param num
     * @return
     */
    public static String keepDecimal(double value,int num){
        StringBuilder builder=new StringBuilder();
        // "#####0" always prints at least one integer digit. With num = 2 the pattern becomes
        // "#####0.00", so 0.5 prints as "0.50".
        builder.append("#####0");
        if(num>0){
            builder.append(".");
            for (int i = 0; i < num; i++) {
                builder.append("0");
            }
        }
        // The US symbols force '.' as the separator. DecimalFormat rounds half-even by default, so
        // with num = 0 the value 2.5 prints as "2".
        return new DecimalFormat(builder.toString(),new DecimalFormatSymbols(Locale.US)).format(value);
    }

}
