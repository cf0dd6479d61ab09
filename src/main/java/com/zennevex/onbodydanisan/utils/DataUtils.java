/*
 * Turns scale readings and stored user profiles into the item lists, state indexes and strings the
 * screens show, and converts between the app's data models, the weighing library's types and JSON.
 * A FatData and a UserInfo flow through getRealItems, getMainThreeItems or getDefaultItems into
 * ChildItem lists, and each item's state comes from a divider array passed to getState or from the
 * ZennevexUtils ideal ranges. getDataState later maps an item's id and state to a label from
 * string arrays. Smaller helpers handle unit conversion, the height and weight units taken from
 * SPUtils, BLE packet conversion, user JSON, and date differences. All members are static; the
 * only shared values are the constant tables and thresholds.
 */
package com.zennevex.onbodydanisan.utils;

import zalvotia.net.cn.iweightlibrary.entity.AlgorithmInfo;
import zalvotia.net.cn.iweightlibrary.entity.BM09Data;
import zalvotia.net.cn.iweightlibrary.entity.BM15Data;
import zalvotia.net.cn.iweightlibrary.entity.BroadData;
import zalvotia.net.cn.iweightlibrary.entity.DecimalInfo;
import zalvotia.net.cn.iweightlibrary.entity.User;
import zalvotia.net.cn.iweightlibrary.utils.ParseData;
import zalvotia.net.cn.iweightlibrary.utils.ZalvotiaBleConfig;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import cn.net.zalvotia.algorithmutil.AlgorithmUtil;
import cn.net.zalvotia.algorithmutil.BodyFatData;

import com.zennevex.onbodydanisan.MainActivity;
import com.zennevex.onbodydanisan.R;
import com.zennevex.onbodydanisan.dao.UserInfosSQLiteDAO;
import com.zennevex.onbodydanisan.entity.ChildItem;
import com.zennevex.onbodydanisan.entity.CustomDeviceData;
import com.zennevex.onbodydanisan.entity.DecInfo;
import com.zennevex.onbodydanisan.entity.FatData;
import com.zennevex.onbodydanisan.entity.GroupItem;
import com.zennevex.onbodydanisan.entity.HistoryCurveData;
import com.zennevex.onbodydanisan.entity.OKOKData;
import com.zennevex.onbodydanisan.entity.UserInfo;
import com.zennevex.onbodydanisan.entity.WeiData;
import com.zennevex.onbodydanisan.model.MIdeal;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Description: 数据工具类
 */

public class DataUtils {
    /**
     * Adult BMI dividers: below BMI1 gives state 0, below BMI2 state 1, below BMI3 state 2,
     * otherwise 3; getWeightDivider turns them into weights for a given height.
     */
    private static float BMI1 = 18.5f;
    private static float BMI2 = 25.0f;
    private static float BMI3 = 30f;
    /**
     * 项目的标准BMI，该值表示标准体重
     */
    private static final float BMI_INDEX = 21.6f;
    /**
     * 符号拼接
     */
    private static final String UNIT_KCAL = "kcal";
    private static final String UNIT_PERCENTAGE = "%";
    private static final String DEFAULT_SHOW_ITEMS_REGEX = ",";
    private static final String TYPE_USER_NAME = "username";
    private static final String TYPE_USER_SEX = "sex";
    private static final String TYPE_USER_BIRTH = "birthday";
    private static final String TYPE_USER_PHOTO = "photo";
    private static final String TYPE_USER_EMAIL = "emailaddress";
    private static final String TYPE_USER_HEIGHT = "height";
    private static final String TYPE_USER_TARGET = "target";
    private static final String TYPE_USER_WEI_UNIT = "weightUnit";
    private static final String TYPE_USER_UPDATE_TIME = "updated_time";

    /**
     * Separates hours, minutes and seconds in times, and stones from pounds in weight strings such
     * as "11:4".
     */
    private static final String ST_SPLIT = ":";

    public static final String DISABLE_ACCOUNT_TYPE = "type";
    public static final String DISABLE_ACCOUNT_DATA = "data";
    private static int DISABLE_ACCOUNT = 2;
    public static final String PATTERN_ALL_DATE = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_TIME = "HH:mm:ss";
    private static final String TAG = "DataUtils";
    /**
     * Ages in years for the child BMI tables; index i here selects row i of bmi_boy and bmi_girl,
     * so the three arrays must keep the same length and order.
     */
    public static int[] ages = new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18};

    /**
     * 男孩各个年龄段（对应 ages）的bmi划分标准
     */
    public static float[][] bmi_boy = {
            {13.8f, 16.8f, 18.5f},
            {13.9f, 17.4f, 19.2f},
            {14.0f, 18.1f, 20.3f},
            {14.1f, 18.9f, 21.4f},
            {14.4f, 19.6f, 22.5f},
            {14.9f, 20.3f, 23.6f},
            {15.4f, 21.0f, 24.7f},
            {15.9f, 21.9f, 25.7f},
            {16.4f, 22.6f, 26.4f},
            {16.9f, 23.1f, 26.9f},
            {17.3f, 23.5f, 27.4f},
            {17.7f, 23.8f, 27.8f},
            {17.9f, 24.0f, 28.0f}
    };


    /**
     * 女孩各个年龄段（对应 ages）的bmi划分标准
     */
    public static float[][] bmi_girl = {
            {13.3f, 17.0f, 19.2f},
            {13.1f, 17.2f, 18.9f},
            {13.5f, 18.1f, 19.9f},
            {13.8f, 19.0f, 21.0f},
            {14.0f, 20.0f, 22.1f},
            {14.3f, 21.1f, 23.3f},
            {14.7f, 21.9f, 24.5f},
            {15.3f, 22.6f, 25.6f},
            {16.0f, 23.0f, 26.3f},
            {16.6f, 23.4f, 26.9f},
            {17.0f, 23.8f, 27.4f},
            {17.2f, 23.8f, 27.7f},
            {17.3f, 24.0f, 28.0f}
    };

    /**
     * 体貌参考的数据的根据年龄
     * 体重（水分、骨量、BMR、蛋白质）
     *
     * @param data
     * @param userInfo
     * @param context
     * @return
     */
    public static List<ChildItem> getHomeFooterItems(FatData data, UserInfo userInfo, Context context, List<Integer> showItems) {
        // Logs the ids requested before getRealItems may rewrite the list.
        Log.d("bahri", "list"+showItems);
        List<ChildItem> list = new ArrayList<>();
        // A null FatData or UserInfo yields an empty list.
        if (data != null && userInfo != null) {
            // If any of these eight values is positive the measurement carries body data, so real
            // items are built; otherwise every requested id gets a placeholder.
            if (data.getRom() > 0 || data.getVwc() > 0 || data.getBm() > 0 || data.getBmr() > 0
                    || data.getUvi() > 0 || data.getSfr() > 0 || data.getPp() > 0 || data.getBodyAge() > 0) {
                // Passing true makes getRealItems rewrite the caller's showItems to 19, 17 and 18
                // followed by the ids of the items it actually added.
                list.addAll(getRealItems(data, userInfo, context, showItems,true));
            } else {
                list.addAll(getDefaultItems(data, userInfo, context, showItems));
            }
        }
        return list;
    }

    /**
     * Builds one placeholder item per id in showItems, in that order, each showing the zanwu
     * string with state -1; ids other than 0 to 7 are skipped and duplicate ids give duplicate
     * items.
     */
    private static List<ChildItem> getDefaultItems(FatData data, UserInfo userInfo, Context context, List<Integer> showItems) {
        List<ChildItem> list = new ArrayList<>();

        data.getDecInfo();

        //肌肉
        for(int itemId:showItems){
            if(itemId==0){
                list.add(new ChildItem(0, R.mipmap.report_muscle_ic, R.string.ROM, context.getString(R.string.zanwu), UNIT_PERCENTAGE, -1, false));

            }
            if(itemId==1){
                //水分
                list.add(new ChildItem(1, R.mipmap.report_moisture_ic, R.string.VWC, context.getString(R.string.zanwu), UNIT_PERCENTAGE, -1, false));

            }
            if(itemId==2){
                //骨量
                list.add(new ChildItem(2, R.mipmap.report_bone_ic, R.string.BM, context.getString(R.string.zanwu), getWeiUnitStr(context, (byte) userInfo.getWeiUnit()), -1, false));
            }
            if(itemId==3){

                //基础代谢
                list.add(new ChildItem(3, R.mipmap.report_bmr, R.string.BMR, context.getString(R.string.zanwu), UNIT_KCAL, -1, false));
            }

            if(itemId==6){
                //蛋白质
                if (!TextUtils.equals("zalvotia.net.cn.tenergybody", "com.zennevex.onbodydanisan")) {
                    list.add(new ChildItem(6, R.mipmap.report_protein_rate_ic,  R.string.PP, context.getString(R.string.zanwu), UNIT_PERCENTAGE, -1, false));
                }

            }
            if(itemId==7){
                //身体年龄
                list.add(new ChildItem(7, R.mipmap.report_body_age_ic,  R.string.BODYAGE, context.getString(R.string.zanwu), "", -1, false));

            }
            if(itemId==4){

                //内脏脂肪
                list.add(new ChildItem(4, R.mipmap.report_visceral_fat_ic,  R.string.UVI, context.getString(R.string.zanwu), "", -1, false));
            }
            if(itemId==5){
                //皮下脂肪
                list.add(new ChildItem(5, R.mipmap.report_subcutaneous_fat_ic,  R.string.SFR, context.getString(R.string.zanwu), UNIT_PERCENTAGE, -1, false));

            }

        }


        return list;
    }

    /**
     * 获取真实列表数据
     *
     * @param data
     * @param userInfo
     * @param context
     * @param showItems
     * @param isMainThree 是否包含体重、BMI、BFR
     * @return
     */
    private static List<ChildItem> getRealItems(FatData data, UserInfo userInfo, Context context,
                                                List<Integer> showItems, boolean isMainThree) {
        List<ChildItem> list = new ArrayList<>();
        DecInfo decInfo = data.getDecInfo();
        // Defaults to 1 when the measurement carries no DecInfo.
        int kgDecimal = 1;
        if (decInfo != null) {
            kgDecimal = decInfo.getKgDecimal();
        }

        // The list is cleared and refilled in step with the items added below, so afterwards it
        // names exactly the main three plus the shown body items.
        if(showItems!=null&&isMainThree) {
            showItems.clear();
            showItems.add(19);
            showItems.add(17);
            showItems.add(18);
        }

       // The fat-free weight from GetMoreFatData is scaled by 10 and then handed to the muscle and
       // body-type checks as rfwData.
       double removeFatWeight = GetMoreFatData.getMoreFatData((userInfo.getSex()),userInfo.getHeight(),getKgWeight(data),data.getBfr(),data.getRom(),data.getPp()).getRemoveFatWeight()*10;
        float rfwData = (float) removeFatWeight;


        //肌肉
        if (data.getRom() > 0) {
            // The ideal muscle range depends on age, sex, kg weight, the muscle rate and the
            // fat-free weight; compareWithIdeals then places the rate against its Min and Max.
            MIdeal iROM = ZennevexUtils.calculateIdealMuscleMass(userInfo.getAge(),userInfo.getSex(),(double) getKgWeight(data),(double) data.getRom(),(double) rfwData);
            list.add(new ChildItem(0, R.mipmap.report_muscle_ic, R.string.ROM, ParseData.keepDecimal(data.getRom(), 1), UNIT_PERCENTAGE, ZennevexUtils.compareWithIdeals((double) data.getRom(), iROM.Min, iROM.Max), false));
            if(showItems!=null&&isMainThree) {
                showItems.add(0);
            }
        }
        //水分
        if (data.getVwc() > 0) {
            MIdeal iVWC = ZennevexUtils.calculateIdealLiquidRate(userInfo.getAge(),userInfo.getSex());

            list.add(new ChildItem(1, R.mipmap.report_moisture_ic, R.string.VWC, ParseData.keepDecimal(data.getVwc(), 1), UNIT_PERCENTAGE, ZennevexUtils.compareWithIdeals((double) data.getVwc(), iVWC.Min, iVWC.Max), false));
            if(showItems!=null&&isMainThree) {
                showItems.add(1);
            }
        }
        //骨量
        if (data.getBm() > 0) {
            // Stones are shown in pounds here, because the bone mass value is converted with unit
            // 1 instead of 2.
            byte type = (byte) userInfo.getWeiUnit();
            if (type == 2) {
                type = 1;
            }
            // Bone mass is scaled by 10 before getWeightStr, as every weight passed to it in this
            // class is, and with a null context no unit suffix is appended.
            list.add(new ChildItem(2, R.mipmap.report_bone_ic, R.string.BM, getWeightStr(data.getBm()*10, type, null, null), getWeiUnitStr(context, type), ZennevexUtils.getBoneMassState(userInfo.getSex(), (double) getKgWeight(data), (double) data.getBm()), false));
            if(showItems!=null&&isMainThree) {
                showItems.add(2);
            }
        }
        //基础代谢
        if (data.getBmr() > 0) {
            MIdeal iBMR = ZennevexUtils.calculateIdealBMR(userInfo.getAge(),userInfo.getSex());

            // BMR is shown with no decimals and the kcal unit.
            list.add(new ChildItem(3, R.mipmap.report_bmr, R.string.BMR, ParseData.keepDecimal(data.getBmr(), 0), UNIT_KCAL, ZennevexUtils.compareWithIdeals((double) data.getBmr(), iBMR.Min, iBMR.Max), false));
            if(showItems!=null&&isMainThree) {
                showItems.add(3);
            }
        }

        //蛋白质
        if (data.getPp() > 0 && !TextUtils.equals("zalvotia.net.cn.tenergybody", "com.zennevex.onbodydanisan")) {
            MIdeal iPP = ZennevexUtils.calculateIdealProtein(userInfo.getAge(),userInfo.getSex());

            list.add(new ChildItem(6, R.mipmap.report_protein_rate_ic,  R.string.PP, ParseData.keepDecimal(data.getPp(), 1), UNIT_PERCENTAGE, ZennevexUtils.compareWithIdeals((double) data.getPp(), iPP.Min, iPP.Max), false));
            if(showItems!=null&&isMainThree) {
                showItems.add(6);
            }
        }
        //身体年龄
        if (data.getBodyAge() > 0) {
            // The device's body age only gates the item; the shown age is recomputed from age,
            // sex, BMI and body fat rate, then compared with the real age by getBodyAgeState.
            Integer bodyAge = ZennevexUtils.calculateMetabolicAge(userInfo.getAge(),userInfo.getSex(),(double) data.getBmi(),(double) data.getBfr());

            list.add(new ChildItem(7, R.mipmap.report_body_age_ic, R.string.BODYAGE, String.valueOf(bodyAge), "", getBodyAgeState(userInfo.getAge(), bodyAge.intValue()), false));
            if(showItems!=null&&isMainThree) {
                showItems.add(7);
            }
        }
        //内脏脂肪
        if (data.getUvi() > 0) {
            // Visceral fat is shown as given, without decimal formatting, and rated by
            // ZennevexUtils rather than by getUviState.
            list.add(new ChildItem(4, R.mipmap.report_visceral_fat_ic, R.string.UVI, String.valueOf(data.getUvi()), "", ZennevexUtils.getVisceralFatState((double) data.getUvi()), false));
            if(showItems!=null&&isMainThree) {
                showItems.add(4);
            }
        }
        //皮下脂肪
        if (data.getSfr() > 0) {
            MIdeal iSFR = ZennevexUtils.calculateIdealFatRate(userInfo.getAge(),userInfo.getSex());

            list.add(new ChildItem(5, R.mipmap.report_subcutaneous_fat_ic, R.string.SFR, String.valueOf(data.getSfr()), UNIT_PERCENTAGE, ZennevexUtils.compareWithIdeals((double) data.getSfr(), iSFR.Min, iSFR.Max), false));
            if(showItems!=null&&isMainThree) {
                showItems.add(5);
            }
        }

        // The derived weight items are appended after the measured ones and are never recorded in
        // showItems.
        List<ChildItem> moreFatDataItems = getMoreFatDataItems(data, userInfo, context);

        list.addAll(moreFatDataItems);

        return list;
    }



    /**
     * Builds the derived weight items (ids 8 to 15) from GetMoreFatData, each converted to the
     * user's weight unit; fat and body type depend on measured BFR and muscle rate.
     */
    private static List<ChildItem> getMoreFatDataItems(FatData data, UserInfo userInfo, Context context) {
        List<ChildItem> list = new ArrayList<>();

        int age = userInfo.getAge();
        // Ages 6 and below get no derived items.
        if (age < 7) {
            // 目前功能需求是 6岁 以上才添加更多数据。
            return list;
        }

        byte type = (byte) userInfo.getWeiUnit();
        String weiUnitStr = getWeiUnitStr(context, type);

        MoreFatData info = GetMoreFatData.getMoreFatData((userInfo.getSex()),userInfo.getHeight(),getKgWeight(data),data.getBfr(),data.getRom(),data.getPp());
        // Same fat-free weight scaling as in getRealItems, used only for the body type here.
        float rfwData = (float) (info.getRemoveFatWeight()*10);
        //标准体重
        if (info.getStandardWeight() > 0) {
            list.add(new ChildItem(8, R.mipmap.report_standard_weight_ic, R.string.SW, getWeightStr((float) (info.getStandardWeight()*10), type, null, null), weiUnitStr, -1, false));

        }
        //体重控制
        if (!TextUtils.equals("zalvotia.net.cn.tenergybody", "com.zennevex.onbodydanisan")) {
            // The literals differ, so the control weight item is added whatever its value,
            // including zero or negative.
            list.add(new ChildItem(9, R.mipmap.report_weight_control_ic, R.string.CW, getWeightStr((float) (info.getControlWeight()*10), type, null, null), weiUnitStr, -1, false));

        }
        //脂肪
        if (info.getFat() > 0) {
            // The fat weight is rated with the body fat rate dividers, not a weight divider.
            list.add(new ChildItem(10, R.mipmap.report_body_fat_ic, R.string.FAT, getWeightStr((float) (info.getFat()*10), type, null, null), weiUnitStr, getBfrState(userInfo.getAge(), userInfo.getSex(), data.getBfr()), false));
        }
        //去脂体重
        if (data.getBfr() > 0 && info.getRemoveFatWeight() > 0) {
            if (!TextUtils.equals("zalvotia.net.cn.tenergybody", "com.zennevex.onbodydanisan")) {
                list.add(new ChildItem(11, R.mipmap.report_weight_without_fat_ic, R.string.RFW, getWeightStr((float) (info.getRemoveFatWeight()*10), type, null, null), weiUnitStr, -1, false));

            }
        }
        //肌肉量
        if (info.getMuscleMass() > 0) {
            // Muscle mass is rated by the muscle rate, giving 0 to 2 from getRomDivider.
            list.add(new ChildItem(12, R.mipmap.report_muscle_weight_ic, R.string.MM, getWeightStr((float) (info.getMuscleMass()*10), type, null, null), weiUnitStr, getRomState((userInfo.getSex()), data.getRom()), false));
        }
        //蛋白质量
        if (data.getPp() > 0 && info.getProtein() > 0) {
            if (!TextUtils.equals("zalvotia.net.cn.tenergybody", "com.zennevex.onbodydanisan")) {
                list.add(new ChildItem(13, R.mipmap.report_the_amount_of_protein_ic, R.string.PRO, getWeightStr((float) (info.getProtein()*10), type, null, null), weiUnitStr, getPpState((userInfo.getSex()), data.getPp()), false));

            }
        }
        //肥胖等级
        if (data.getWeight() > 0) {
            if (!TextUtils.equals("zalvotia.net.cn.tenergybody", "com.zennevex.onbodydanisan")) {
                list.add(new ChildItem(14, R.mipmap.report_the_degree_of_obesity_ic, R.string.FL, "", "", getFatLevelState(info.getFatLevel()), false));
            }
        }
        //体型
        if (data.getBfr() > 0 && data.getRom() > 0) {
            // The body type is built only when both BFR and muscle rate exist; getRecordItems
            // relies on it being the last item when present.
            list.add(new ChildItem(15, R.mipmap.home_body_type_ic, R.string.body_type, "", "",
                    ZennevexUtils.getBodyType(userInfo.getAge(),userInfo.getSex(),(double) getKgWeight(data),(double) data.getBfr(),(double) data.getRom(),(double) rfwData), false));
        }

        return list;
    }

    /**
     * 首页头部数据（身体指数、BMI、体脂率）
     *
     * @param data
     * @param userInfo
     * @param context
     * @return
     */
    public static List<ChildItem> getHomeHeaderItems(FatData data, UserInfo userInfo, Context context) {
        // A blank FatData replaces null so the getters below can be read; its values decide
        // whether placeholders are shown.
        if (data == null) {
            data = new FatData();
        }
        // The stored device id defaults to "0"; getBodyIndex shows the raw BMI only when it parses
        // to 4.
        String did = (String) SPUtils.get(context, StringConstant.SP_DID, "0");

        List<ChildItem> list = new ArrayList<>();

        int bodyType;
        ChildItem childItem;
        if (userInfo == null) {
            bodyType = -1;
        } else {
            // The body type state combines the BFR and muscle rate states; a missing user gives
            // -1.
            bodyType = getBodyType(userInfo.getAge(), userInfo.getSex(), data.getBfr(), data.getRom());
        }
        childItem = new ChildItem(16, R.mipmap.home_score_ic, R.string.body_index,
                data.getBmi() <= 0 ? context.getString(R.string.zanwu) : getBodyIndex(data.getBmi(), did), "", bodyType, false);

        list.add(childItem);

        childItem = new ChildItem(17, R.mipmap.home_bmi_ic, R.string.BMI,
                data.getBmi() <= 0 ? context.getString(R.string.zanwu) : ParseData.keepDecimal(data.getBmi(), 1), "",
                userInfo == null ? -1 : ZennevexUtils.compareWithIdeals((double) data.getBmi(), ZennevexUtils.calculateIdealBMI(userInfo.getAge()).Min,ZennevexUtils.calculateIdealBMI(userInfo.getAge()).Max ), false);

        list.add(childItem);

        childItem = new ChildItem(18, R.mipmap.home_bfr_ic, R.string.BFR,
                data.getBfr() <= 0 ? context.getString(R.string.zanwu) : ParseData.keepDecimal(data.getBfr(), 1), UNIT_PERCENTAGE,
                userInfo == null ? -1 : ZennevexUtils.compareWithIdeals((double) data.getBfr(), ZennevexUtils.calculateIdealFatRate(data.getAge(),data.getSex()).Min,ZennevexUtils.calculateIdealFatRate(data.getAge(),data.getSex()).Max), false);

        list.add(childItem);
        return list;
    }

    /**
     * 首页头部数据（身体指数、BMI、体脂率），状态按划分值计算
     *
     * @param data
     * @param userInfo
     * @param context
     * @return
     */
    public static List<ChildItem> getHomeHeaderItemsVs(FatData data, UserInfo userInfo, Context context) {
        if (data == null) {
            data = new FatData();
        }
        String did = (String) SPUtils.get(context, StringConstant.SP_DID, "0");
        List<ChildItem> list = new ArrayList<>();
        int bodyType;
        ChildItem childItem;
        if (userInfo == null) {
            bodyType = -1;
        } else {
            bodyType = getBodyType(userInfo.getAge(), userInfo.getSex(), data.getBfr(), data.getRom());
        }
        childItem = new ChildItem(16, R.mipmap.home_score_ic, R.string.body_index,
                data.getBmi() <= 0 ? context.getString(R.string.zanwu) :
                        String.valueOf(ZennevexUtils.getBodyIndex((double) data.getBmi())), "", bodyType, false);

        list.add(childItem);

        childItem = new ChildItem(17, R.mipmap.home_bmi_ic, R.string.BMI,
                data.getBmi() <= 0 ? context.getString(R.string.zanwu) : ParseData.keepDecimal(data.getBmi(), 1), "",
                userInfo == null ? -1 : getBmiState(userInfo.getSex(), userInfo.getAge(), data.getBmi()), false);

        list.add(childItem);

        childItem = new ChildItem(18, R.mipmap.home_bfr_ic, R.string.BFR,
                data.getBfr() <= 0 ? context.getString(R.string.zanwu) : ParseData.keepDecimal(data.getBfr(), 1), UNIT_PERCENTAGE,
                userInfo == null ? -1 : getBfrState(userInfo.getAge(), userInfo.getSex(), data.getBfr()), false);

        list.add(childItem);
        return list;
    }


    /**
     * 获取历史记录item
     *
     * @param data
     * @param userInfo
     * @param showItems
     * @return
     */
    public static List<ChildItem> getRecordItems(FatData data, UserInfo userInfo, Context context, List<Integer> showItems) {
        List<ChildItem> result = new ArrayList<>();
        List<ChildItem> childItems = new ArrayList<>();

        if (data != null && userInfo != null) {
            // Both lists are combined so that the ids in showItems can be picked from any of them.
            childItems.addAll(getMainThreeItems(data, userInfo, context, false));
            childItems.addAll(getRealItems(data, userInfo, context, null,false));
            if (showItems != null) {
                // The result follows the order of showItems. Ids with no matching item are dropped.
                // For duplicate ids, the first match wins each time.
                for (Integer itemId : showItems) {
                    for (ChildItem temp : childItems) {
                        if (temp.getId() == itemId) {
                            result.add(temp);
                            break;
                        }
                    }
                }
            } else {
                // The list holds at least the weight item, and when no order is given a trailing
                // body type item (id 15) is dropped.
                if (childItems.get(childItems.size() - 1).getId() == 15) {
                    childItems.remove(childItems.size() - 1);
                }
                result.addAll(childItems);
            }
        }
        return result;
    }

    /**
     * 获取组成参数的前三条目数据（体重、BMI、体脂率）
     * @param data
     * @param userInfo
     * @param context
     * @param hasMust 为true时即使体脂率为0也添加体脂率条目
     * @return
     */
    private static List<ChildItem> getMainThreeItems(FatData data, UserInfo userInfo, Context context, boolean hasMust) {
        // The weight item (id 19) is always present for non-null inputs; BMI is added only when
        // positive.
        List<ChildItem> childItems = new ArrayList<>();
        if (data != null && userInfo != null) {
            childItems.add(new ChildItem(19, 0, R.string.weight,
                    data.getWeight() <= 0 ? context.getString(R.string.zanwu) :
                            ZalvotiaBleConfig.getWeight(data.getWeight(), (byte) userInfo.getWeiUnit(), data.getDecimalInfo()), getWeiUnitStr(context, (byte) userInfo.getWeiUnit()),
                    getWeightState(userInfo.getHeight(), getKgWeight(data)), false));
            if (data.getBmi() > 0) {
                childItems.add(new ChildItem(17, 0, R.string.BMI,
                        data.getBmi() <= 0 ? context.getString(R.string.zanwu) :
                                ParseData.keepDecimal((data.getBmi()), 1), "", getBmiState(userInfo.getSex(), userInfo.getAge(), data.getBmi()), false));
            }
            // With hasMust the BFR item appears even at 0, showing the formatted value and state
            // -1 from getBfrState.
            if (data.getBfr() > 0 || hasMust) {
                childItems.add(new ChildItem(18, 0, R.string.BFR,
                        ParseData.keepDecimal(data.getBfr(), 1), UNIT_PERCENTAGE, getBfrState(userInfo.getAge(), userInfo.getSex(), data.getBfr()), false));
            }


        }

        return childItems;
    }

    /**
     * 构造参数项目
     *
     * @param data
     * @param userInfo
     * @param context
     * @param items
     * @return
     */
    public static List<ChildItem> getParamItems(FatData data, UserInfo userInfo, Context context, List<Integer> items) {
        List<ChildItem> list = new ArrayList<>();

        // The main three come first, with BFR forced, followed by the footer items; because
        // getHomeFooterItems may take the real path, items can be rewritten in place.
        list.addAll(getMainThreeItems(data, userInfo, context, true));
        list.addAll(getHomeFooterItems(data, userInfo, context, items));
        return list;
    }


    /**
     * 根据组获取item的下标值
     *
     * @param list
     * @param groupItem
     * @return
     */
    public static int getGroupItemIndex(List<GroupItem> list, GroupItem groupItem) {
        // Matches by id, not by reference; the first match wins and -1 means not found.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id == groupItem.id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * UserInfo转化为User
     *
     * @param userInfo
     * @return
     */
    public static User userInfo2User(UserInfo userInfo) {
        // A null UserInfo yields a blank User instead of null.
        User user = new User();
        if (userInfo == null) {
            return user;
        }

        user.setId(userInfo.getNumber());

        FatData fatData = userInfo.getFatData();
        if (fatData == null) {
            fatData = new FatData();
        }
        user.setAdc(fatData.getAdc());
        user.setAge(userInfo.getAge());
        user.setHeight(userInfo.getHeight());
        user.setSex(userInfo.getSex());
        // The weight is truncated to int, so fractions of the stored raw value are lost.
        user.setWeight((int) fatData.getWeight());

        return user;
    }

    public static List<User> userInfoList2UserList(List<UserInfo> userInfoList) {
        List<User> users = new ArrayList<>();

        // Null or empty input gives an empty list; each entry maps one to one, in order.
        if (userInfoList == null || userInfoList.size() == 0) {
            return users;
        }

        for (UserInfo userInfo : userInfoList) {
            users.add(userInfo2User(userInfo));
        }

        return users;
    }

    public static FatData weiData2FatData(UserInfo userInfo, WeiData data) {
        FatData fatData = new FatData();

        if (data == null) {
            return fatData;
        }

        // A positive impedance value means body composition can be computed; otherwise only
        // weight, decimal info, the current date and time, and the adc are stored.
        if (data.getAdc() > 0) {
            AlgorithmInfo algorithmInfo = new AlgorithmInfo(data.getWeight(),
                    data.getAlgorithmType(), data.getAdc(), data.getDecimalInfo());

            return algorithmInfo2FatData(userInfo, algorithmInfo);
        } else {
            fatData.setWeight(data.getWeight());
            fatData.setDecInfo(data.getDecInfo());
            fatData.setDate(ParseData.getDate());
            fatData.setTime(ParseData.getTime());
            fatData.setAdc(data.getAdc());

            return fatData;
        }
    }

    public static FatData algorithmInfo2FatData(UserInfo userInfo, AlgorithmInfo algorithmInfo) {
        FatData data = new FatData();
        DecimalInfo decimalInfo = algorithmInfo.getDecimalInfo();
        if (decimalInfo == null) {
            // Without decimal info, one decimal place is assumed for every field.
            decimalInfo = new DecimalInfo(1, 1, 1, 1, 1,
                    1);
        }
        if (userInfo != null) {
            // Algorithm 128 selects library mode 1 and algorithm 1 selects mode 0. Any other id
            // leaves all body values at 0, and only height, sex and age are copied with the weight.
            if (algorithmInfo.getAlgorithmId() == 128) {
                // The weight is converted to kg with the library's parser and parsed back to a
                // double before the body fat library sees it; a non-numeric result would throw
                // NumberFormatException.
                bodyFatData2FatData(AlgorithmUtil.getBodyFatData(1, userInfo.getSex(), userInfo.getAge(), Double.parseDouble(ParseData.getKgWeight(algorithmInfo.getWeight(), decimalInfo)), userInfo.getHeight(), algorithmInfo.getAdc()), data);
            } else if (algorithmInfo.getAlgorithmId() == 1) {
                bodyFatData2FatData(AlgorithmUtil.getBodyFatData(0, userInfo.getSex(), userInfo.getAge(), Double.parseDouble(ParseData.getKgWeight(algorithmInfo.getWeight(), decimalInfo)), userInfo.getHeight(), algorithmInfo.getAdc()), data);
            }

            // Profile fields are copied only with a user; without one the FatData keeps just the
            // weight, decimal info, date, time and adc.
            data.setHeight(userInfo.getHeight());
            data.setSex(userInfo.getSex());
            data.setAge(userInfo.getAge());
        }
        data.setWeight((float) algorithmInfo.getWeight());
        // Wraps the library DecimalInfo in the app's DecInfo so the FatData carries it for later
        // formatting.
        data.setDecInfo(new DecInfo(decimalInfo));
        data.setDate(ParseData.getDate());
        data.setTime(ParseData.getTime());
        data.setAdc(algorithmInfo.getAdc());

        return data;
    }

    /**
     * 新旧数据模型的转换
     *
     * @param info
     * @param fatData
     */
    private static void bodyFatData2FatData(BodyFatData info, FatData fatData) {
        // A null result leaves the target unchanged; otherwise all ten body values are
        // overwritten, narrowing doubles to float.
        if (info != null) {
            fatData.setBmi((float) info.getBmi());
            fatData.setBfr((float) info.getBfr());
            fatData.setSfr((float) info.getSfr());
            fatData.setUvi(info.getUvi());
            fatData.setRom((float) info.getRom());
            fatData.setBmr(info.getBmr());
            fatData.setBm((float) info.getBm());
            fatData.setVwc((float) info.getVwc());
            fatData.setBodyAge(info.getBodyAge());
            fatData.setPp((float) info.getPp());
        }
    }

    /**
     * 根据页面对应的数据的索引值获取状态字符串
     *
     * @param item
     * @param
     * @return
     */
    public static String getDataState(Context context, ChildItem item) {
        // Items sharing a measure reuse one hint array: 0 and 12 muscle, 6 and 13 protein, 10 and
        // 18 fat, 15 and 16 body type. Ids 8, 9, 11 and unknown ids give an empty string.
        switch (item.getId()) {
            case 0:
            case 12:
                return getDataState(context, R.array.rom_hint, item.getState());
            case 1:
                return getDataState(context, R.array.vwc_hint, item.getState());
            case 2:
                return getDataState(context, R.array.bm_hint, item.getState());
            case 3:
                return getDataState(context, R.array.bmr_hint, item.getState());
            case 4:
                return getDataState(context, R.array.uvi_hint, item.getState());
            case 5:
                return getDataState(context, R.array.sfr_hint, item.getState());
            case 6:
            case 13:
                return getDataState(context, R.array.pp_hint, item.getState());
            case 7:
                return getDataState(context, R.array.pa_hint, item.getState());
            case 10:
            case 18:
                return getDataState(context, R.array.bfr_hint, item.getState());
            case 14:
                return getDataState(context, R.array.fatLevel_hint, item.getState());
            case 15:
            case 16:
                return getDataState(context, R.array.share_body_type, item.getState());
            case 17:
                return getDataState(context, R.array.bmi_hint, item.getState());
            case 19:
                return getDataState(context, R.array.wei_hint, item.getState());
            default:
                return "";
        }
    }

    /**
     * 根据索引值获取状态字符串
     *
     * @param arrayRes
     * @param index
     * @return
     */
    public static String getDataState(Context context, int arrayRes, int index) {
        String state = "";
        // Without a context the resources come from the MainActivity instance, which must exist by
        // then.
        if (context == null) {
            Resources resources = MainActivity.getInstance().getApplicationContext().getResources();
            // State -1 means no rating and maps to the zanwu string; any other index reads the
            // array directly, so it must lie within the array.
            if (index == -1) {
                state = resources.getString(R.string.zanwu);
            } else {
                state = resources.getStringArray(arrayRes)[index];
            }
        } else {
            Resources resources = context.getResources();
            if (index == -1) {
                state = resources.getString(R.string.zanwu);
            } else {
                state = resources.getStringArray(arrayRes)[index];
            }
        }

        return state;
    }

    /**
     * 体重
     *
     * @param height
     *            cm
     * @param weight
     *            kg
     * @return
     */
    public static int getWeightState(float height, float weight) {
        // Missing height or weight gives -1; otherwise, for 170 cm and 70 kg, the dividers are
        // about 53.5, 72.3 and 86.7 kg and the state is 1.
        if (height == 0 || weight == 0) {
            return -1;
        }

        return getState(weight, getWeightDivider(height));
    }

    /**
     * 获取体重的分隔对应的值
     *
     * @param height
     * @return
     */
    public static float[] getWeightDivider(float height) {
        // Converts cm to metres; 170 cm gives 1.7, squared 2.89, so the raw dividers are 53.465,
        // 72.25 and 86.7 before UtilsSundry.baoLiuYiWei.
        height /= 100;
        double tempPow = Math.pow(height, 2);

        float weight1 = UtilsSundry.baoLiuYiWei((float) (BMI1 * tempPow));
        float weight2 = UtilsSundry.baoLiuYiWei((float) (BMI2 * tempPow));
        float weight3 = UtilsSundry.baoLiuYiWei((float) (BMI3 * tempPow));

        float[] divider = new float[]{weight1, weight2, weight3};

        return divider;
    }

    /**
     * Labels the divider values as plain numbers, for example 53.5 becomes "53.5".
     */
    public static String[] getLabel(float[] divider) {
        String[] labels = new String[divider.length];
        for (int i = 0; i < divider.length; i++) {
            labels[i] = String.valueOf(divider[i]);
        }
        return labels;
    }

    public static String[] getLabel(float[] divider, byte unit) {
        String[] labels = new String[divider.length];
        for (int i = 0; i < divider.length; i++) {
            // Each divider is scaled by 10 and formatted in the given unit without a suffix, as
            // the weight items are.
            labels[i] = getWeightStr(divider[i] * 10, unit, null, null);
        }
        return labels;
    }

    /**
     * 根据公式计算出bmi的值
     * 公式 : 70/（1.7^2） = 24.22
     * （体重[kg]）/（身高[m]的平方）= BMI值；
     *
     * @param weight       kg
     * @param heightCms    cm
     * @param age
     * @return
     */
    public static float getBmi(double weight, int heightCms, int age) {
        // Ages under 6 give 0, as do non-positive inputs. Otherwise 70 kg at 170 cm gives 70 /
        // 2.89 = 24.22, formatted to one decimal and parsed back to a float.
        if (weight <= 0 || heightCms <= 0 || age < 6) {
            return 0;
        }
        return Float.parseFloat(ParseData.keepDecimal(weight / Math.pow(((float) heightCms / 100), 2), 1));
    }

    /**
     * BMI
     *
     * @param bmi
     * @return
     */
    public static int getBmiState(int sex, float age, float bmi) {
        // Only sex codes 0, 1 and 2 and positive age and BMI are rated; everything else gives -1.
        if (sex == 0 || sex == 1 || sex == 2) {
            if (age > 0 && bmi > 0) {
                return getState(bmi, getBmiDivider(sex, age));
            }
        }
        return -1;
    }

    /**
     * 获取BMI划分的值
     *
     * @return
     */
    public static float[] getBmiDivider(int sex, float age) {
        float[] bmi = new float[3];
        // Over 18 the adult dividers are used; exactly 18 still reads the last child row.
        if (age > 18.0f) {
            return new float[]{BMI1,BMI2,BMI3};
        }
        // Codes other than 0 and 2 read the boy table. A boy of 10 gets {14.4, 19.6, 22.5}, so BMI
        // 20 gives state 2.
        if (sex != 0 && sex != 2) {
            for (int i = 0; i < ages.length; i++) {
                if (age == ages[i]) {
                    bmi[0] = bmi_boy[i][0];
                    bmi[1] = bmi_boy[i][1];
                    bmi[2] = bmi_boy[i][2];
                    break;
                }
            }
        } else {
            // An age not found in ages, such as 5 or 12.5, leaves all three dividers at 0 and any
            // positive BMI rates as 3.
            for (int i = 0; i < ages.length; i++) {
                if (age == ages[i]) {
                    bmi[0] = bmi_girl[i][0];
                    bmi[1] = bmi_girl[i][1];
                    bmi[2] = bmi_girl[i][2];
                    break;
                }
            }
        }
        return bmi;
    }

    /**
     * 获取状态的值
     *
     * @param value
     * @param divider 划分值
     * @return 状态值
     */
    public static int getState(float value, float[] divider) {
        // Returns the index of the first divider greater than value, or divider.length when value
        // is at or above every divider. With dividers {18.5, 25, 30}, a value of 22 gives 1 and a
        // value of 30 gives 3. Dividers must be in ascending order.
        for (int i = 0; i < divider.length; i++) {
            if (value < divider[i]) {
                return i;
            }
        }
        return divider.length;
    }


    /**
     * BFR state ranges from 0 to 3 over three dividers; a man of 25 with 22 percent body fat meets
     * {10, 21, 26} and gets 2.
     */
    public static int getBfrState(float age, int sex, float bfr) {
        if (sex == 0 || sex == 1 || sex == 2) {
            if (age > 0 && bfr > 0) {
                return getState(bfr, getBfrDivider(age, sex));
            }
        }
        return -1;
    }

    /**
     * 获取脂肪的划分标准对应的重量值
     *
     * @param weight
     * @param age
     * @param sex
     * @return
     */
    public static float[] getFatDivider(float weight, float age, float sex) {
        // Turns the fat rate dividers into kg: a woman of 25 at 60 kg gets 20, 31 and 38 percent,
        // that is 12, 18.6 and 22.8 kg, before UtilsSundry.baoLiuYiWei.
        float[] dividerRate = getBfrDivider(age, sex);
        for (int i = 0; i < dividerRate.length; i++) {
            dividerRate[i] = UtilsSundry.baoLiuYiWei(dividerRate[i] * weight / 100);
        }
        return dividerRate;
    }

    /**
     * 肌肉率
     *
     * @param rom
     * @return
     */
    public static int getRomState(int sex, float rom) {
        // Muscle rate states run 0 to 2 over two dividers; a woman with 45 percent gets 1.
        if (sex == 0 || sex == 1 || sex == 2) {
            if (rom > 0) {
                return getState(rom, getRomDivider(sex));
            }
        }
        return -1;
    }

    /**
     * 肌肉重量
     *
     * @param sex
     * @param weight
     * @return
     */
    public static float[] getMuscleMassDivider(float sex, float weight) {
        // Scales the muscle rate dividers by body weight: a man of 80 kg gets 40 and 60 percent,
        // that is 32 and 48 kg.
        float[] dividerRate = getRomDivider(sex);
        for (int i = 0; i < dividerRate.length; i++) {
            dividerRate[i] = UtilsSundry.baoLiuYiWei(dividerRate[i] * weight / 100);
        }
        return dividerRate;
    }

    /**
     * 水分
     *
     * @param vwc
     * @return
     */
    public static int getVwcState(int sex, float vwc) {
        // Water states run 0 to 2; a man with 58 percent meets {55, 65} and gets 1.
        if (sex == 0 || sex == 1 || sex == 2) {
            if (vwc > 0) {
                return getState(vwc, getVwcDivider(sex));
            }
        }
        return -1;
    }

    /**
     * 骨量
     *
     * @param bm
     * @return
     */
    public static int getBmState(int sex, float weight, float bm) {
        // The bone mass dividers depend on sex and body weight, so both must be positive; a man of
        // 70 kg with 2.9 kg meets {2.8, 3.0} and gets 1.
        if (sex == 0 || sex == 1 || sex == 2) {
            if (weight > 0 && bm > 0) {
                return getState(bm, getBmDivider(sex, weight));
            }
        }
        return -1;
    }

    /**
     * 内脏脂肪
     *
     * @param uvi
     * @return
     */
    public static int getUviState(float uvi) {
        // Non-positive input gives -1; otherwise 8 gives 0, 10 gives 1 and 14 or more gives 2.
        if (uvi <= 0) {
            return -1;
        }
        return getState(uvi, getUviDivider());
    }

    public static float[] getUviDivider() {
        return new float[]{9, 14};
    }

    /**
     * 基础代谢
     *
     * @param age
     * @param sex
     * @param weight kg
     * @return
     */
    public static int getBmrState(float age, int sex, float weight, float bmr) {
        // BMR has one divider, so the state is 0 below the estimated value and 1 at or above it.
        if (sex == 0 || sex == 1 || sex == 2) {
            if (age > 0 && weight > 0 && bmr > 0) {
                return getState(bmr, getBmrDivider(age, sex, weight));
            }
        }
        return -1;
    }

    /**
     * 蛋白质
     *
     * @param sex
     * @param pp
     * @return
     */
    public static int getPpState(int sex, float pp) {
        // Protein states run 0 to 2; a man with 17 percent meets {16, 18} and gets 1.
        if (sex == 0 || sex == 1 || sex == 2) {
            if (pp > 0) {
                return getState(pp, getPPDivider(sex));
            }
        }
        return -1;
    }

    public static float[] getProDivider(int sex, float pp) {
        // The pp argument scales the protein rate dividers like a weight: with 60, a man gets 16
        // and 18 percent, that is 9.6 and 10.8.
        float[] dividerRate = getPPDivider(sex);
        for (int i = 0; i < dividerRate.length; i++) {
            dividerRate[i] = UtilsSundry.baoLiuYiWei(dividerRate[i] * pp / 100);
        }
        return dividerRate;
    }

    /**
     * 皮下脂肪
     *
     * @param sex
     * @param sfr
     * @return
     */
    public static int getSfrState(int sex, float sfr) {
        // Subcutaneous fat states run 0 to 2; a woman with 15 percent meets {11, 17} and gets 1.
        if (sex == 0 || sex == 1 || sex == 2) {
            if (sfr > 0) {
                return getState(sfr, getSfrDivider(sex));
            }
        }
        return -1;
    }

    /**
     * 肥胖等级
     *
     * @param fatLevel
     * @return
     */
    public static int getFatLevelState(MoreFatData.FatLevel fatLevel) {
        // The state is the enum's declaration index, so the fatLevel_hint array must list levels
        // in the same order.
        return fatLevel.ordinal();
    }


    /**
     * 保留几位小数
     *
     * @param result
     * @param decimalCount
     * @return
     */
    public static String keepDecimal(double result, int decimalCount) {
        StringBuffer stringBuffer = new StringBuffer();
        // One digit is always kept before the point; decimal digits follow only when decimalCount
        // is positive, so 1 gives "#####0.0" and 0 or less gives "#####0".
        stringBuffer.append("#####0");
        if (decimalCount > 0) {
            for (int i = 0; i < decimalCount; i++) {
                if (i == 0) {
                    stringBuffer.append(".");
                }
                stringBuffer.append("0");
            }
        }

        String pattern = stringBuffer.toString();

        // US symbols keep '.' as the separator in every locale; DecimalFormat rounds half-even by
        // default, so 83.333 with one decimal gives "83.3".
        DecimalFormat df1 = new DecimalFormat(pattern, new DecimalFormatSymbols(Locale.US));
        return df1.format(result);
    }

    /**
     * 身体指数
     * BMI小于标准值时，计算值为：BMI/标准BMI*100
     * 否则，计算值为：标准BMI/BMI*100
     * <p>
     * DID=4时，直接显示BMI（保留一位小数）
     *
     * @param bmi
     * @return
     */
    public static String getBodyIndex(double bmi, String did) {
        // An empty device id skips straight to the ratio below.
        if (!TextUtils.isEmpty(did)) {
            try {
                // Device id 4 shows the BMI itself instead of the ratio.
                if (Integer.valueOf(did).intValue() == 4) {
                    return getFractionDID4(bmi);
                }
            } catch (NumberFormatException e) {
                // A non-numeric device id falls back to the same ratio as the normal path.
                e.printStackTrace();
                if (bmi < BMI_INDEX) {
                    return keepDecimal(bmi / BMI_INDEX * 100, 1);
                } else {
                    return keepDecimal(BMI_INDEX / bmi * 100, 1);
                }
            }
        }
        // The index is the smaller of the BMI and 21.6 divided by the larger, times 100: BMI 18
        // gives 18 / 21.6 * 100 = 83.3, BMI 27 gives 21.6 / 27 * 100 = 80.0; only BMI 21.6 scores
        // 100.
        if (bmi < BMI_INDEX) {
            return keepDecimal(bmi / BMI_INDEX * 100, 1);
        } else {
            return keepDecimal(BMI_INDEX / bmi * 100, 1);
        }
    }

    /**
     * 身体指数保留一位小数
     *
     * @param bmi
     * @return
     */
    public static String getFractionDID4(double bmi) {
        return keepDecimal(bmi, 1);
    }

    /**
     * 身体指数保留一位小数
     *
     * @param bmi
     * @return
     */
    public static String getFractionDidNew(double bmi) {
        return keepDecimal(bmi, 1);
    }

    /**
     * 体型：由体脂率状态和肌肉率状态组合得出，无法判断时返回-1
     *
     * @param age
     * @param sex
     * @param bfr
     * @param rom
     * @return
     */
    public static int getBodyType(float age, int sex, float bfr, float rom) {
        // Both states must be computable; a sex code outside 0 to 2 or a non-positive age, BFR or
        // muscle rate gives -1.
        if ((sex == 0 || sex == 1 || sex == 2) && age > 0 && bfr > 0 && rom > 0) {
            int bfrState = getBfrState(age, sex, bfr);
            int romState = getRomState(sex, rom);
            // BFR states 2 and 3 are grouped, so the nine types come from three fat bands times
            // three muscle bands: type = 3 * (2 - fat band) + muscle state. A man of 25 with 15
            // percent fat (1) and 55 percent muscle (1) gets 4.
            if (bfrState >= 2 && romState == 0) {
                return 0;
            }
            if (bfrState >= 2 && romState == 1) {
                return 1;
            }
            if (bfrState >= 2 && romState == 2) {
                return 2;
            }
            if (bfrState == 1 && romState == 0) {
                return 3;
            }
            if (bfrState == 1 && romState == 1) {
                return 4;
            }
            if (bfrState == 1 && romState == 2) {
                return 5;
            }
            if (bfrState == 0 && romState == 0) {
                return 6;
            }
            if (bfrState == 0 && romState == 1) {
                return 7;
            }
            if (bfrState == 0 && romState == 2) {
                return 8;
            }
        }
        return -1;
    }

    /**
     * 蛋白质
     *
     * @param sex
     * @return
     */
    public static float[] getPPDivider(int sex) {
        float[] divider = new float[2];
        // Codes 0 and 2 share the lower thresholds; every other code gets the higher pair.
        if (sex == 0 || sex == 2) {
            divider[0] = 14f;
            divider[1] = 16f;
        } else {
            divider[0] = 16f;
            divider[1] = 18f;
        }
        return divider;
    }

    /**
     * 肌肉率
     *
     * @param sex
     * @return
     */
    public static float[] getRomDivider(float sex) {
        float[] divider = new float[2];
        // Unlike the protein and bone tables, only code 1 gets the higher pair, and any code other
        // than 0, 1 or 2 leaves both dividers at 0.
        if (sex == 0 || sex == 2) {
            divider[0] = 30f;
            divider[1] = 50f;
        } else if (sex == 1) {
            divider[0] = 40f;
            divider[1] = 60f;
        }
        return divider;
    }

    /**
     * 基础代谢
     *
     * @param age
     * @param weight
     * @return
     */
    public static float[] getBmrDivider(float age, int sex, float weight) {
        float[] divider = new float[1];
        // The estimate is linear in kg weight by age band; a man of 25 at 70 kg gets 15.3 * 70 +
        // 679 = 1750 kcal.
        if (sex != 0 && sex != 2) {
            if (age < 3.0f) {
                divider[0] = 60.9f * weight - 54;
            } else if (age >= 3.0f && age < 10.0f) {
                divider[0] = 22.7f * weight + 495;
            } else if (age >= 10.0f && age < 18.0f) {
                divider[0] = 17.5f * weight + 651;
            } else if (age >= 18.0f && age < 30.0f) {
                divider[0] = 15.3f * weight + 679;
            } else {
                divider[0] = 11.6f * weight + 879;
            }
        } else {
            // Codes 0 and 2 use these bands; a woman of 40 at 60 kg gets 8.7 * 60 + 820 = 1342
            // kcal.
            if (age < 3.0f) {
                divider[0] = 61.0f * weight - 51;
            } else if (age >= 3.0f && age < 10.0f) {
                divider[0] = 22.5f * weight + 499;
            } else if (age >= 10.0f && age < 18.0f) {
                divider[0] = 12.2f * weight + 746;
            } else if (age >= 18.0f && age < 30.0f) {
                divider[0] = 14.7f * weight + 496;
            } else {
                divider[0] = 8.7f * weight + 820;
            }
        }
        return divider;
    }

    /**
     * 皮下脂肪
     *
     * @param sex
     * @return
     */
    public static float[] getSfrDivider(int sex) {
        float[] divider = new float[2];
        // Codes other than 0 and 2 get {7, 15}.
        if (sex != 0 && sex != 2) {
            divider[0] = 7f;
            divider[1] = 15f;
        } else {
            divider[0] = 11f;
            divider[1] = 17f;
        }
        return divider;
    }

    /**
     * 脂肪
     *
     * @param age
     * @param sex
     * @return
     */
    public static float[] getBfrDivider(float age, float sex) {
        float[] dividerRate = new float[3];
        // Thresholds step up by one point from age 30; a code other than 0, 1 or 2 leaves all
        // three at 0.
        if (sex == 0 || sex == 2) {
            if (age < 30f) {
                dividerRate[0] = 20f;
                dividerRate[1] = 31f;
                dividerRate[2] = 38f;
            } else {
                dividerRate[0] = 21f;
                dividerRate[1] = 32f;
                dividerRate[2] = 39f;
            }
        } else if (sex == 1) {
            if (age < 30f) {
                dividerRate[0] = 10f;
                dividerRate[1] = 21f;
                dividerRate[2] = 26f;
            } else {
                dividerRate[0] = 11f;
                dividerRate[1] = 22f;
                dividerRate[2] = 27f;
            }
        }
        return dividerRate;
    }


    /**
     * 骨量
     *
     * @param sex
     * @param weight
     * @return
     */
    public static float[] getBmDivider(int sex, float weight) {
        float[] divider = new float[2];
        // Codes other than 0 and 2 use the heavier bands: up to 60 kg, up to 75 kg, and over 75
        // kg.
        if (sex != 0 && sex != 2) {
            if (weight <= 60) {
                divider[0] = 2.4f;
                divider[1] = 2.6f;
            } else if (weight > 60 && weight <= 75) {
                divider[0] = 2.8f;
                divider[1] = 3.0f;
            } else if (weight > 75) {
                divider[0] = 3.1f;
                divider[1] = 3.3f;
            }
        } else {
            // Codes 0 and 2 switch bands at 45 and 60 kg; a woman of 50 kg gets {2.1, 2.3}.
            if (weight <= 45) {
                divider[0] = 1.7f;
                divider[1] = 1.9f;
            } else if (weight > 45 && weight <= 60) {
                divider[0] = 2.1f;
                divider[1] = 2.3f;
            } else if (weight > 60) {
                divider[0] = 2.4f;
                divider[1] = 2.6f;
            }
        }
        return divider;

    }


    /**
     * 体水分
     *
     * @param sex
     * @return
     */
    public static float[] getVwcDivider(float sex) {
        float[] dividerRate = new float[2];

        // Codes other than 0, 1 and 2 leave both dividers at 0.
        if (sex == 0 || sex == 2) {
            dividerRate[0] = 45;
            dividerRate[1] = 60;
        } else if (sex == 1) {
            dividerRate[0] = 55;
            dividerRate[1] = 65;
        }
        return dividerRate;
    }

    /**
     * 身体年龄
     * @param chronologicalAge 实际年龄
     * @param metabolicAge  身体年龄
     * @return
     */
    //0：低于实际年龄 1：等于实际年龄 2：高于实际年龄
    public static int getBodyAgeState(float chronologicalAge, float metabolicAge) {
        // A non-positive age on either side gives -1; the body age is compared exactly, so 30
        // against 30 gives 1 and 29 gives 0.
        if (chronologicalAge <= 0 || metabolicAge <= 0) {
            return -1;
        } else {
            if (metabolicAge < chronologicalAge) {
                return 0;
            } else if (metabolicAge == chronologicalAge) {
                return 1;
            } else {
                return 2;
            }
        }
    }


    /**
     * 标准体重
     *
     * @param sex
     * @param height
     * @return
     */
    public static float getStandardWeight(int sex, int height) {
        float output;
        // Code 2 uses (height - 70) * 0.6 and every other code (height - 80) * 0.7: 160 cm gives
        // 54.0 for code 2 and 56.0 otherwise, 170 cm gives 63.0 with the second formula.
        if (sex == 2) {
            output = (height - 70) * 0.6f;
        } else {
            output = (height - 80) * 0.7f;
        }
        return output;
    }

    /**
     * 是否是呈现儿童数据或者儿童模型
     *
     */
    public static boolean isBaby(UserInfo userInfo) {
        // Null users are never counted as children; otherwise the age is compared with
        // StringConstant.Limit_Baoyin.
        if (userInfo == null) {
            return false;
        }
        return userInfo.getAge() < StringConstant.Limit_Baoyin;
    }

    /**
     * 获取重量显示字符串
     *
     * @param weight
     * @param weiUnitType
     * @param decimalInfo
     * @return
     */
    public static String getWeightStr(float weight, byte weiUnitType, DecimalInfo decimalInfo, Context context) {
        String weightStr;
        // The weight library formats the scaled value in the chosen unit with the given decimal
        // info; a context only adds the unit label after the number.
        weightStr = ZalvotiaBleConfig.getWeight(weight, weiUnitType, decimalInfo);
        if (context == null) {
            return weightStr;
        } else {
            weightStr += getWeiUnitStr(context, weiUnitType);
            return weightStr;
        }
    }

    public static float lb2kg(int lb) {
        // Divides by 2.2046 lb per kg, scaled to stay in integers until the division: 154 lb gives
        // 1540000 / 22046, about 69.85, then one decimal.
        double origin = (double) lb * 10000 / 22046d;
        String st = ParseData.keepDecimal(origin, 1);
        float result = Float.parseFloat(st);
        return result;
    }

    public static String getWeiUnitStr(Context context, byte type) {

        // A null context gives an empty suffix, which getWeightStr and the item builders rely on.
        if (context == null) {
            return "";
        }
        // Unit codes: 1 lb, 2 st, 3 jin, and 0 or any other value kg.
        if (type == 1) {
            return context.getString(R.string.lb);
        } else if (type == 2) {
            return context.getString(R.string.st);
        } else if (type == 3) {
            return context.getString(R.string.jin);
        } else {
            return context.getString(R.string.kg);
        }
    }


    public static boolean isUserMatch(UserInfo userInfo, FatData fatData, boolean isBaby) {
        // 当前用户不是婴幼儿，但是得到的数据是婴幼儿模式的数据
        if (isBaby && !isBaby(userInfo)) {
            return false;
        }

        // A user with no stored weight and no adc accepts any reading.
        if (userInfo.getFatData().getWeight() == 0 && userInfo.getFatData().getAdc() == 0) {
            //历史数据为0
            return true;
        }
        // Otherwise the new kg weight must lie within 2 kg of the stored one: 70.0 against 71.5
        // matches, against 72.5 it does not.
        return Math.abs(getKgWeight(userInfo.getFatData()) - getKgWeight(fatData)) <= 2;
    }

    /**
     * 根据名字从用户列表中找到对应的用户，没有找到的话创建一个新的用户
     *
     * @param name
     * @param email
     * @param userInfos
     * @return
     */
    public static UserInfo getUserByName(String name, String email, List<UserInfo> userInfos) {
        UserInfo userInfo;
        // Names are compared with TextUtils.equals, so the first exact match wins and two null
        // names match.
        for (int i = 0; i < userInfos.size(); i++) {
            userInfo = userInfos.get(i);

            if (TextUtils.equals(userInfo.getName(), name)) {
                return userInfo;
            }
        }
        // The new UserInfo built from the name and email is returned but not added to userInfos.
        userInfo = new UserInfo(name, 18, email);
        return userInfo;
    }

    /**
     * 将英尺、英寸转化为厘米值
     *
     * @param feet
     * @param inches
     * @return
     */
    public static int getHeight(int feet, int inches) {
        // Converts at 30.48 cm per foot and 2.54 cm per inch and rounds: 5 ft 7 in gives 152.4 +
        // 17.78 = 170.18, so 170.
        return Math.round(feet * 30.48f + inches * 2.54f);
    }

    /**
     * 将厘米转化为英尺、英寸
     *
     * @param height
     * @return
     */
    public static int[] getHeightInch(int height) {
        // 170 cm gives 67 in, that is 5 ft 7 in; 182 cm gives 72 in, that is 6 ft 0 in.
        int[] heightInch = {UtilsSundry.getFeet(height), UtilsSundry.getInch(height)};
        return heightInch;
    }

    /**
     * 显示的高度的字符串，根据传入的单位
     *
     * @param height
     * @param unitType
     * @param context
     * @return
     */
    public static String getHeightStr(int height, int unitType, Context context) {
        // Only the inch unit gives feet and inches; any other unit shows centimetres.
        if (unitType == StringConstant.HEIGHT_UNIT_INCH) {
            int[] res = getHeightInch(height);
            return res[0] + context.getString(R.string.height_unit_feet) + res[1] + context.getString(R.string.height_unit_inch);
        } else {
            return height + context.getString(R.string.height_unit_cm);
        }
    }

    /**
     * 当前的身高单位，区分语言
     *
     * @param context
     * @return
     */
    public static int initHeightUnit(Context context) {
        // The two package literals differ, so this first branch is not taken and English locales
        // default to inches.
        if (UtilsSundry.isEN(context) && TextUtils.equals("com.zennevex.onbodydanisan", "zalvotia.net.cn.deikfit")) {
            // Each branch reads the saved unit, and the locale only picks the default used when
            // nothing is saved.
            return (int) SPUtils.get(context, StringConstant.USER_HEIGHT_UNIT, StringConstant.HEIGHT_UNIT_CM);
        } else if (UtilsSundry.isEN(context)) {
            return (int) SPUtils.get(context, StringConstant.USER_HEIGHT_UNIT, StringConstant.HEIGHT_UNIT_INCH);
        } else {
            return (int) SPUtils.get(context, StringConstant.USER_HEIGHT_UNIT, StringConstant.HEIGHT_UNIT_CM);
        }
    }

    /**
     * 当前的体重单位
     * 需要区分地区
     *
     * @param context
     * @return
     */
    public static int initWeightUnit(Context context) {
        // The saved default unit is 0 (kg) when none is stored.
        int unit = (int) SPUtils.get(context, StringConstant.DEFAULT_WEIGHT_UNIT, 0);
        // Jin (3) is kept only in China; elsewhere it becomes kg in Australia and lb otherwise,
        // and the changed value is returned but not saved.
        if (unit == 3 && !UtilsSundry.isInChina(context)) {
            //如果切换区域，默认使用的斤不在支持范围内
            if (UtilsSundry.isAu(context)) {
                unit = 0;
            } else {
                unit = 1;
            }
        }
        return unit;
    }

    /**
     * 根据用户名获取用户的下标，没有找到返回-1
     *
     * @param userName
     * @param users
     * @return
     */
    public static int getCurrentUserIndex(String userName, List<UserInfo> users) {
        // Matched by exact name; the first match wins.
        for (int i = 0; i < users.size(); i++) {
            if (TextUtils.equals(users.get(i).getName(), userName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 将蓝牙扫描的数据封装成可使用的CustomDeviceData
     *
     * @param broadData
     * @param userEmail
     * @param isConnect
     * @return
     */
    public static CustomDeviceData broadData2DeviceData(BroadData broadData, String userEmail, boolean isConnect) {
        // A null broadcast yields a blank record rather than null.
        CustomDeviceData temp = new CustomDeviceData();
        if (broadData == null) {
            return temp;
        }
        temp.setAddress(broadData.getAddress());
        temp.setBright(broadData.isBright());
        temp.setRssi(broadData.getRssi());
        temp.setDeviceType(broadData.getDeviceType());
        temp.setSpecificData(broadData.getSpecificData());
        temp.setEmailAddress(userEmail);
        temp.setConnect(isConnect);

        // Device type 15 keeps no broadcast name.
        if (broadData.getDeviceType() != 15) {
            temp.setName(broadData.getName());
        }

        return temp;
    }

    /**
     * 将蓝牙返回的WeiData进行数据转换
     *
     * @param weiData 蓝牙返回的数据实体
     * @return 经过处理能够被程序中其他界面使用的数据实体
     */

    public static WeiData bm09Data2WeightData(BM09Data weiData) {
        // Null input gives null here, unlike the blank objects returned by other converters.
        if (weiData == null) {
            return null;
        }
        WeiData result = new WeiData();
        result.setWeight((float) weiData.getWeight());
        // Stable readings get cmdType 2 and all others 1, the same codes getWeightData uses.
        result.setCmdType(weiData.isStable() ? 2 : 1);
        result.setAdc(weiData.getAdc());
        result.setUnitType(weiData.getUnitType());
        result.setDeviceType(weiData.getBleType());
        return result;
    }

    /**
     * 将蓝牙返回的WeiData进行数据转换
     *
     * @param weiData 蓝牙返回的数据实体
     * @return 经过处理能够被程序中其他界面使用的数据实体
     */
    public static WeiData bm15Data2WeightData(BM15Data weiData) {
        if (weiData == null) {
            return null;
        }
        WeiData result = new WeiData();
        result.setWeight((float) weiData.getWeight());
        // The protocol type is used directly as cmdType; the BM09 path instead derives it from
        // stability.
        result.setCmdType(weiData.getAgreementType());
        result.setTemp((float) weiData.getTemp());
        result.setAdc(weiData.getAdc());
        result.setUnitType(weiData.getUnitType());
        result.setDeviceType(weiData.getBleType());
        result.setAlgorithmType(weiData.getAlgorithmType());
        // Unit types 1 to 3 get a DecInfo whose last field is 2 and types 4 to 6 all ones; any
        // other unit leaves DecInfo unset.
        switch (weiData.getUnitType()) {
            case 1:
            case 2:
            case 3:
                result.setDecInfo(new DecInfo(1, 1, 1, 1, 1, 2));
                break;
            case 4:
            case 5:
            case 6:
                result.setDecInfo(new DecInfo(1, 1, 1, 1, 1, 1));
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * 将蓝牙返回的WeiData进行数据转换
     *
     * @param
     * @return 经过处理能够被程序中其他界面使用的数据实体
     */
    public static WeiData getWeightData(OKOKData okOKData) {
        if (okOKData == null) {
            return null;
        }
        WeiData weiData = new WeiData();
        weiData.setWeight(okOKData.getWeight());
        // Data type 0 maps to cmdType 1 and every other type to 2.
        if (okOKData.getDataType() == 0) {
            weiData.setCmdType(1);
        } else {
            weiData.setCmdType(2);
        }
        weiData.setAdc(okOKData.getAdc());
        weiData.setAlgorithmType(okOKData.getAlgorithmType());
        weiData.setUnitType(okOKData.getUnitType());
        weiData.setDeviceType(okOKData.getBleType());
        weiData.setDecInfo(okOKData.getDecInfo());
        return weiData;
    }

    /**
     * 根据mac地址获取得到对应的角标，如果没有找到返回-1
     *
     * @param deviceDatas
     * @param address
     * @return
     */
    public static int getDeviceIndex(List<CustomDeviceData> deviceDatas, String address) {
        // Addresses are compared exactly with TextUtils.equals; the first match wins.
        for (int i = 0; i < deviceDatas.size(); i++) {
            if (TextUtils.equals(deviceDatas.get(i).getAddress(), address)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 解析用户列表的json数据，并设置用户的邮箱
     *
     * @param result
     * @param email
     * @return
     */
    public static List<UserInfo> getUserList(String result, String email) {
        List<UserInfo> userInfos = new ArrayList<>();
        // One try wraps the whole loop, so the first malformed or incomplete user ends parsing and
        // only the users read before it are returned.
        try {
            JSONArray jsonArray = new JSONArray(result);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                String username = json.getString(TYPE_USER_NAME);
                int sex = json.getInt(TYPE_USER_SEX);
                String birthday = json.getString(TYPE_USER_BIRTH);
                String photo = json.getString(TYPE_USER_PHOTO);
                // The photo string is decoded to a Bitmap by MatchTools.
                Bitmap photoBitmap = MatchTools.stringToBitmap(photo);
                int height = json.getInt(TYPE_USER_HEIGHT);
                int weiUnit = json.getInt(TYPE_USER_WEI_UNIT);
                String updateTime = json.getString(TYPE_USER_UPDATE_TIME);

                UserInfo userInfo = new UserInfo();
                userInfo.setName(username);
                userInfo.setSex(sex);
                userInfo.setBirthday(birthday);
                userInfo.setPhoto(photoBitmap);
                userInfo.setHeight(height);
                userInfo.setWeiUnit(weiUnit);
                userInfo.setTarget((float) json.getDouble(TYPE_USER_TARGET));
                userInfo.setFlag(updateTime);
                // The email comes from the parameter, not from the JSON, so every parsed user gets
                // the same email.
                userInfo.setEmail(email);

                userInfos.add(userInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userInfos;
    }

    /**
     * 将用户列表信息转换为json字符串
     *
     * @param topViewUserList
     * @return
     */
    public static String getUserListStr(List<UserInfo> topViewUserList) {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < topViewUserList.size(); i++) {
            UserInfo temp = topViewUserList.get(i);
            JSONObject json = new JSONObject();
            // Each user has its own try, so a JSONException skips only that user.
            try {
                json.put(TYPE_USER_NAME, temp.getName());
                int sex;
                // Sex code 2 is written as 0, so it reads back as 0 through getUserList.
                if (temp.getSex() == 2) {
                    sex = 0;
                } else {
                    sex = temp.getSex();
                }
                json.put(TYPE_USER_SEX, sex);
                json.put(TYPE_USER_BIRTH, temp.getBirthday());
                String photo = MatchTools.bitmapToString(temp.getPhoto());

                json.put(TYPE_USER_PHOTO, photo);
                json.put(TYPE_USER_EMAIL, temp.getEmail());
                json.put(TYPE_USER_HEIGHT, temp.getHeight());
                json.put(TYPE_USER_TARGET, temp.getTarget());
                json.put(TYPE_USER_WEI_UNIT, temp.getWeiUnit());
                json.put(TYPE_USER_UPDATE_TIME, temp.getFlag());
                jsonArray.put(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return jsonArray.toString();
    }

    /**
     * 解析设备绑定的条目
     *
     * @param jsonArray
     * @return
     */
    public static List<CustomDeviceData> getBindList(JSONArray jsonArray) {
        List<CustomDeviceData> bindList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // Each entry is parsed in its own try; an entry missing any read key, including "type"
            // whose value is discarded, is skipped.
            try {
                JSONObject object = jsonArray.getJSONObject(i);
                CustomDeviceData customDeviceData = new CustomDeviceData();
                String address = object.getString("mac_address");
                int type = object.getInt("model");
                String btName = object.getString("bt_name");
                object.getInt("type");
                String customName = object.getString("remark_name");
                String email = object.getString("email_address");
                customDeviceData.setAddress(address);
                // The model number is narrowed to a byte.
                customDeviceData.setDeviceType((byte) type);
                customDeviceData.setName(btName);
                customDeviceData.setCustomName(customName);
                customDeviceData.setEmailAddress(email);
                bindList.add(customDeviceData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return bindList;
    }

    /**
     * 将历史曲线的数据转换成使用的曲线数据
     *
     * @param historyCurveDatas
     * @return
     */
    public static List<Float> curveDataToFloatList(List<HistoryCurveData> historyCurveDatas) {
        List<Float> result = new ArrayList<>();

        // Null input gives an empty list; only weights are kept, in order.
        if (historyCurveDatas != null) {
            for (HistoryCurveData temp : historyCurveDatas) {
                result.add(temp.getWeight());
            }
        }

        return result;
    }

    /**
     * 将数据列表中的条目匹配到对应的用户，匹配不到的条目从列表中移除
     *
     * @param users
     * @param fatData
     * @param userInfosSQLiteDAO
     */
    public static void confirmData(List<UserInfo> users, List<FatData> fatData, UserInfosSQLiteDAO userInfosSQLiteDAO) {
        if (fatData == null || fatData.size() <= 0) {
            return;
        }
        // Collects readings that match no user so they can be removed after the loop, avoiding
        // changes to fatData while iterating it.
        List<FatData> temp = new ArrayList<>();
        for (FatData fatD : fatData) {
            UserInfo user;
            for (int i = 0, length = users.size(); i < length; i++) {
                user = users.get(i);
                // A reading matches a user only when height, sex and age are all equal; the first
                // such user receives it and the inner loop stops.
                if (fatD.getHeight() == user.getHeight() &&
                        fatD.getSex() == user.getSex() &&
                        fatD.getAge() == user.getAge()) {
                    if (fatD.getBmi() <= 0) {
                        // BMI为0时，根据用户的身高、体重、年龄重新计算BMI
                        fatD.setBmi(DataUtils.getBmi(DataUtils.getKgWeight(fatD), user.getHeight
                                (), user.getAge()));
                    }
                    user.setFatData(fatD);
                    break;
                } else {
                    // A reading is dropped only after the last user fails to match; with an empty
                    // user list nothing is dropped.
                    if (i == length - 1) {
                        temp.add(fatD);
                    }
                }
            }

        }
        // removeAll uses equals, so any other entry equal to a dropped reading is removed as well.
        fatData.removeAll(temp);
    }

    /**
     * 找到与数据匹配的第一个用户并为其设置数据
     *
     * @param users
     * @param fatData
     */
    public static List<UserInfo> confirmData(List<UserInfo> users, FatData fatData) {
        List<UserInfo> temp = new ArrayList<>();
        // The returned list holds the first matching user, now carrying the reading, or is empty
        // when none matches.
        for (int i = 0; i < users.size(); i++) {
            UserInfo user = users.get(i);
            if (fatData.getHeight() == user.getHeight() &&
                    fatData.getSex() == user.getSex() &&
                    fatData.getAge() == user.getAge()) {
                user.setFatData(fatData);
                temp.add(user);
                break;
            }
        }
        return temp;
    }

    /**
     * 名字是否合法（2到10位字母、数字或下划线）
     * @param original
     * @return
     */
    public static boolean isLegal(String original) {
        // Without UNICODE_CHARACTER_CLASS, \w matches only ASCII letters, digits and underscore;
        // the name is trimmed first, so outer spaces are allowed.
        String regex = "\\w{2,10}";
        Pattern pattern = Pattern.compile(regex);
        boolean pass = pattern.matcher(original.trim()).matches();
        return pass;
    }

    /**
     * 将List数据转换换位String类型
     * @param result
     * @return
     */
    public static String list2str(List<Integer> result) {
        // Joins with commas and no trailing comma: [0, 17, 18] gives "0,17,18", which str2list
        // reads back.
        StringBuilder dest = new StringBuilder();
        for (int i = 0; i < result.size(); i++) {
            dest.append(result.get(i));
            if (i != result.size() - 1) {
                dest.append(DEFAULT_SHOW_ITEMS_REGEX);
            }
        }
        return dest.toString();
    }

    public static List<Integer> str2list(String defaultShowItems) {
        List<Integer> list = new ArrayList<>();
        // Empty or null input gives an empty list; any token that is not an integer, such as a
        // blank between two commas, throws NumberFormatException.
        if (TextUtils.isEmpty(defaultShowItems)) {
            return list;
        }
        String[] temp = defaultShowItems.split(DEFAULT_SHOW_ITEMS_REGEX);
        for (String key : temp) {
            list.add(Integer.parseInt(key));
        }
        return list;
    }

    /**
     * @param date yyyy-MM-dd
     * @return long 天
     */
    public static long getTimeDiff(String date, String currentTime) {
        // Subtracts the reading's stamp from now and truncates to whole days at 86400000 ms per
        // day, so 23 hours gives 0 and a future date gives 0 or less.
        long current = System.currentTimeMillis();
        long localTime = timeToStamp(date, currentTime, PATTERN_ALL_DATE);
        long diff = current - localTime;
        return diff / 86400000;
    }


    /**
     * 时间转换为时间戳
     *
     * @param date
     * @param currentTime    HH:mm 或 HH:mm:ss
     * @param timeFormatter
     * @return
     */
    public static long timeToStamp(String date, String currentTime, String timeFormatter) {
        // If parsing fails, the Date created here is kept, so the stamp is the moment of the call
        // and the day difference is 0.
        Date parseDate = new Date();
        try {
            SimpleDateFormat sdr = new SimpleDateFormat(timeFormatter, Locale.US);
            String param = null;
            // 缺少日期
            if (TextUtils.isEmpty(date)) {
                // With no date, only the time is parsed against the pattern.
                param = currentTime;
            } else if (!TextUtils.isEmpty(currentTime)) {
                // 这个时间有的是秒，有的是分。
                String time = currentTime;
                // A time with a single colon such as "08:30" gets ":00" so it fits the seconds
                // pattern.
                if (currentTime.contains(ST_SPLIT) && currentTime.split(ST_SPLIT).length <= 2) {
                    // 缺少秒
                    time = currentTime + ":00";
                }
                param = date + " " + time;
            } else {
                param = date;
            }

            parseDate = sdr.parse(param);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parseDate.getTime();
    }

    /**
     * 距离上次称重的日期
     * @param date
     * @param currentTime HH:mm 或 HH:mm:ss
     * @param
     */
    public static void setTvWeightTime(Context context, String date, String currentTime, TextView textView) {
        if (textView == null) {
            return;
        }
        // Missing date or time shows the no-weighing text.
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(currentTime)) {
            textView.setText(R.string.no_wei);
            return;
        }
        long diff = getTimeDiff(date, currentTime);
        // Less than one full day shows the one-day text; otherwise the day count is formatted into
        // x_day_wei.
        if (diff == 0) {
            textView.setText(R.string.one_day_wei);
        } else {
            textView.setText(context.getString(R.string.x_day_wei, diff));
        }
    }

    public static float getKgWeight(FatData lastData) {
        if (lastData == null) {
            return 0;
        }
        // Unit 0, the kg unit in getWeiUnitStr, formats the stored raw weight with its decimal
        // info; the text is parsed back to a float.
        String weight = ZalvotiaBleConfig.getWeight(lastData.getWeight(), (byte) 0, lastData.getDecimalInfo());
        return Float.parseFloat(weight);
    }

    public static float getKgWeight(WeiData weiData) {
        if (weiData == null) {
            return 0;
        }
        String weight = ZalvotiaBleConfig.getWeight(weiData.getWeight(), (byte) 0, weiData.getDecimalInfo());
        return Float.parseFloat(weight);
    }


    /**
     * 体重单位切换到最小的单位。
     * @param weiUnit
     * @param weight 需要是kg或者kg：sb的格式
     * @return 如果对外接口需要kg，则需要默认接受-1 值
     */
    public static float getWeightToKg(int weiUnit, String weight, int decimalCount) {
        // Empty text gives -1; so do unit codes other than 0, 1 and 2.
        if (TextUtils.isEmpty(weight)) {
            return -1;
        }
        float weightKg = -1;
        // Unit 0 reads the text as kg, unit 1 as pounds and unit 2 as stones, optionally "st:lb".
        if (weiUnit == 0) {
            weightKg = Float.valueOf(weight);
        }
        if (weiUnit == 1) {
            weightKg = weightLbToKG(Float.valueOf(weight));
        } else if (weiUnit == 2) {
            weightKg = weightStToKg(weight);
        }
        // Rounds to decimalCount places through a US-locale format, so the '.' separator parses
        // back in every locale.
        return Float.valueOf(String.format(Locale.US, "%." + decimalCount + "f", weightKg));
    }

    public static float weightStToKg(String weight) {
        // Splits the stones and pounds, adds the stones as pounds, then converts the total pounds
        // to kg.
        float[] weightSt = weightStToSt(weight);
        // 最小单位是kg
        return weightLbToKg(weightSt[0], weightSt[1]);
    }

    public static float weightLbToKg(float st, float lb) {
        float totalLb = ParseData.stToLb(st) + lb;
        return weightLbToKG(totalLb);
    }

    public static float[] weightStToSt(String weight) {
        float st = 0;
        float lb = 0;
        // "11:4" gives {11, 4}; "11" gives {11, 0}; a non-numeric part throws
        // NumberFormatException.
        if (weight.contains(ST_SPLIT)) {
            String[] stString = weight.split(ST_SPLIT);
            st = Float.valueOf(stString[0]);
            lb = Float.valueOf(stString[1]);
        } else {
            st = Float.valueOf(weight);
        }

        return new float[]{st, lb};
    }

    public static float weightLbToKG(float weight) {
        // Goes through ounces and grams to kg using the library's unit helpers.
        float oz = ParseData.lbToOz(weight);
        float g = ParseData.ozToG(oz);
        float kg = ParseData.gToKG(g);
        return kg;
    }

    public static FatData getSportModeData(FatData fatData, int sportFlag) {
        // Returns the input unchanged; sportFlag is not read.
        return fatData;
    }

    public static boolean isBroadScale(int type) {
        // True only for device types 0, 1, 9, 15 and -16.
        return type == 0 || type == 1 || type == 9 || type == 15 || type == -16;
    }

}
