/*
 * Static helpers for account input, encoding, and the JSON exchanged for users and measurement
 * history. Email checking, MD5 hashing and four-character codes stand alone. Bitmaps travel as
 * Base64 PNG text, so changeListToJson relies on bitmapToString and parseUsersJsonData on
 * stringToBitmap. The parse methods turn JSON into UserInfos or UserCodes lists and stop at the
 * first entry that lacks a required key. changeDataInfoToJson and listToString serve the sync code
 * that reads the local database. Calls share no changing state.
 */
package com.zennevex.onbodydanisan.utils;

import zalvotia.net.cn.iweightlibrary.utils.L;

import android.graphics.Bitmap;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import com.zennevex.onbodydanisan.dao.UserInfosSQLiteDAO;
import com.zennevex.onbodydanisan.entity.DataInfo;
import com.zennevex.onbodydanisan.entity.FatData;
import com.zennevex.onbodydanisan.entity.UserCodes;
import com.zennevex.onbodydanisan.entity.UserInfos;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchTools {
        private static final String TAG = "MatchTools";
    public static boolean isEmail(String email) {
        String regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,}|[0-9]{1,3})(\\]?)$";
        return Pattern.compile(regex).matcher(email).matches();
    }

    /**
     * MD5，小写十六进制
     * @param psw  密码
     * @return String
     */
    public static String makeMD5(String psw){
        try {
            //获取MessageDigest对象，参数为MD5字符串，表示这是一个MD5算法（其他还有SHA1算法等）：
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            //update(byte[])方法，输入原数据
            //类似StringBuilder对象的append()方法，追加模式，属于一个累计更改的过程
            md5.update(psw.getBytes());
            //digest()被调用后,MessageDigest对象就被重置，即不能连续再次调用该方法计算原数据的MD5值。可以手动调用reset()方法重置输入源。
            //digest()返回16字节的哈希值，由byte[]承接
            byte[] md5Array = md5.digest();
            //byte[]转化为十六进制的字符串来使用
            return String.format("%032x", new BigInteger(1, md5Array));
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the plain input comes back, not a hash.
            return psw;
        }
    }

    /**
     * Builds a four-character code: positions 1 and 3 are digits and positions 2 and 4 are
     * letters, for example 3a7Q.
     */
    public static String getRandom(){
        StringBuilder sb = new StringBuilder();
        String str = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        // 62 equals the length of str, so substring(ran, ran+1) never goes out of range.
        Random r = new SecureRandom();
        int ran;
        for(int i =1;i<=4;i++){
            if(i%2 != 0){ //数字
                // A draw of the wrong kind decrements i so the same position is drawn again; a
                // digit turns up with chance 10/62 per try, so the loop has no fixed number of
                // rounds.
                ran = r.nextInt(62);
                String s = str.substring(ran, ran+1);
                if(s.matches("[0-9]")){
                    sb.append(s);
                }else{
                    i--;
                }
            }else{
                ran = r.nextInt(62);
                String s = str.substring(ran, ran+1);
                if(s.matches("[A-Za-z]")){
                    sb.append(s);
                }else{
                    i--;
                }
            }
        }

        return sb.toString();
    }

    /**
     * @param bitmap
     * @return
     * //base64bitmap转换
     */
    public static String bitmapToString(Bitmap bitmap){
        // A null bitmap yields an empty string, which changeListToJson then sends as the photo.
        if(bitmap==null)
            return "";
        //将Bitmap转换成字符串
        ByteArrayOutputStream bStream=new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG,100,bStream);
        byte[] bytes=bStream.toByteArray();
        // Base64.DEFAULT breaks long output into lines; stringToBitmap decodes with the same flag
        // and accepts them.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     *  //字符串转换base64bitmap
     * @param string
     * @return 字符串转换为Bitmap对象
     */
    public static Bitmap stringToBitmap(String string){
        Bitmap bitmap=null;
        try {
            byte[] bitmapArray = Base64.decode(string, Base64.DEFAULT);
            // Sizing of the decoded image is left to ImageResizer.
            bitmap = ImageResizer.decodeSampledBitmapForByteArray(bitmapArray);
        } catch (Exception e) {
            // Bad Base64 or a failed decode is caught here, so callers get null rather than an
            // exception.
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 将用户列表转换为json
     * @param users 用户列表
     * @param username
     * @return
     */
    public static String changeListToJson(List<UserInfos> users,String username){
        UserInfos user;
        L.i(TAG,"changeListToJson");
        JSONArray jsonArray  = new JSONArray();
//                性别值2转换为0
        for (int i= 0;i < users.size();i++){
            JSONObject jsonObject = new JSONObject();
            user = users.get(i);
            try {
                jsonObject.put("username",user.getName());
                int sex = user.getSex();
                // Sex code 2 is sent as 0 and other codes pass through; parseUsersJsonData does
                // not map 0 back to 2.
                if(sex ==2)
                    sex= 0;
                jsonObject.put("sex",sex);
                jsonObject.put("birthday",user.getBirthday());
                jsonObject.put("photo",bitmapToString(user.getHeadion()));
                // Every entry gets the same account name from the username argument, not the
                // user's own name.
                jsonObject.put("emailaddress",username);
                jsonObject.put("height",user.getHeight());
                jsonObject.put("weight",user.getWeight());
                jsonObject.put("target",user.getMubiao());
                jsonObject.put("weightUnit",user.getWeidanwei());
                jsonObject.put("tmpUnit",user.getTdanwei());//温度单位
                jsonObject.put("updated_time",user.getSyncflag());
                jsonObject.put("role",user.getRole());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    private static int DISABLE_ACCOUNT =2;
    public static final String DISABLE_ACCOUNT_TYPE = "type";
    public static final String DISABLE_ACCOUNT_DATA = "data";


    /**
     * 从json中获取用户列表
     * @param JsonStr
     * @param username
     * @param dao
     * @return
     */
    public static List<UserInfos> parseUsersJsonData(String JsonStr, String username , UserInfosSQLiteDAO dao ) {
        List<UserInfos> aryDatainfor = new ArrayList<>();
        try {
            // Input that is not a JSON array throws here, and an empty list is returned.
            JSONArray jsonArray=new JSONArray(JsonStr);
            UserInfos userInfos;
            for(int i=0;i<jsonArray.length();i++)
            {
                // Every key read with get is required; a missing one throws JSONException, which
                // ends the loop, so only the users parsed before it are returned.
                JSONObject userInfoObject=jsonArray.getJSONObject(i);
                String name=userInfoObject.getString("username");
                int sex=userInfoObject.getInt("sex");
                String birthday=userInfoObject.getString("birthday");
                Bitmap head=stringToBitmap(userInfoObject.getString("photo"));
                String height=userInfoObject.getString("height");
                String weight=userInfoObject.getString("weight");

                float mubiao = (float) userInfoObject.getDouble("target");
                int weidanwei = userInfoObject.getInt("weightUnit"); //体重单位
                int tdanwei = userInfoObject.getInt("tmpUnit");// 温度单位
                String syncTime = userInfoObject.getString("updated_time");
                int role = userInfoObject.getInt("role");

                int age = HandleData.returnUserAge(birthday);
                // Weight and height arrive as strings; a non-numeric value throws
                // NumberFormatException, which this method does not catch.
                float userWei=Float.parseFloat(weight);
                float bmi;
                int status=0;
                int bmiStatus=0;
                if(userWei>0)
                    status= HandleData.returnBmiStatus(sex,HandleData.returnUserAge(birthday),Float.parseFloat(height),userWei);

                // A weight of zero or less sets bmi and both status values to 0 without parsing
                // height; otherwise HandleData derives them from age, height and weight.
                if(userWei<=0)
                {
                    bmi=0;
                    status=0;
                    bmiStatus=0;
                }
                else
                {
                    bmi=HandleData.returnBmiValue(HandleData.returnUserAge(birthday),Float.parseFloat(height),userWei);
                    status=HandleData.returnWeiStatus(Float.parseFloat(height.trim()),userWei,sex,HandleData.returnUserAge(birthday));
                    bmiStatus=HandleData.returnBmiStatus(sex,HandleData.returnUserAge(birthday),Float.parseFloat(height.trim()),userWei);//标准和异常体重状态
                }
                L.i(TAG,"下载下来的用户体重="+userWei);
                // A local id is taken from the DAO for each user and is used both as the row id
                // and at the end of the table name.
                int id = dao.getAIdForAddNewUser();
                ArrayList<DataInfo> datas =null;//可以为空的data
                ArrayList<FatData> fatdatas=null;//可以为空的fatdata

                //表名：user + 用户名中的字母数字 + id
                String chartName = "user"+name.replaceAll("[^a-z^A-Z^0-9]","").replaceAll("\\^","")+id;
                // Apart from the parsed fields, the long run of measurement values starts at zero
                // and both data lists are null.
                userInfos= new UserInfos(id,name,sex,age,birthday,head,Float.parseFloat(height),
                        userWei,bmi,status,bmiStatus,chartName,username,syncTime,mubiao,weidanwei,tdanwei,
                        0f,0f,0f,0f,0f,0f,0f,0f,0f,0,0f,datas,fatdatas);
                userInfos.setRole(role);
                aryDatainfor.add(userInfos);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return aryDatainfor;
    }



    /**
     * 解析历史数据的json数组
     * @param jsonstr  json数据数组。
     * @return
     */
    public static List<UserCodes> parseDataJsons(String jsonstr)
    {
        List<UserCodes> aryData = new ArrayList<>();
        try {
            // Expects a bare JSON array of records; parseDataJsonsOld reads the same record shape
            // from the data array of a wrapping object.
            JSONArray jarry = new JSONArray(jsonstr);
            // These are declared outside the loop, but every record sets each of them again, so no
            // value carries over from the previous record.
            float pp = 0,bm=0;
            int adc = 0;
            float vwc = 0 ; // VWC （水肌率）
            int bodyage = 0;//身体年龄
            for(int i=0;i< jarry.length();i++) {
                JSONObject data=jarry.getJSONObject(i);
                // date, time, weight, bmi, createdtime, height, bfr, sfr, uvi, rom, bmr and bm are
                // required; a missing one stops parsing and returns the records read so far.
                String date=data.getString("date");
                String time=data.getString("time");
                float weight= (float) data.getDouble("weight");
                float bmi= (float) data.getDouble("bmi");
                String createdTime = data.getString("createdtime");
                int height = data.getInt("height");

                float bfr=(float) data.getDouble("bfr");
                float sfr=(float) data.getDouble("sfr");
                // uvi is read as a double and truncated, so 7.9 becomes 7.
                int uvi=(int)data.getDouble("uvi");

                float rom=(float) data.getDouble("rom");
                float bmr= (float) data.getDouble("bmr");
                bm= (float) data.getDouble("bm");
                try {
                // bodyage is optional and becomes 0 when absent.
                bodyage = data.getInt("bodyage");
                }catch (JSONException e)
                {
                    e.printStackTrace();
                    bodyage = 0;
                }
                try {
                // If any of vwc, pp or adc is missing, the fallback rereads all three with opt, so
                // values that are present are kept and only absent ones become 0.
                vwc = (float) data.getDouble("vwc");
                pp = (float) data.getDouble("pp");
                adc = data.getInt("adc");
                }catch (JSONException e)
                {
                    e.printStackTrace();
                    vwc = (float) data.optDouble("vwc", 0);
                    pp = (float) data.optDouble("pp", 0);
                    adc = data.optInt("adc");
                }
              FatData fatData=new FatData(date,time,weight,bmi,bfr,sfr,uvi,rom,bmr,bm,vwc,bodyage,pp,0,0,0,height,adc);
                UserCodes userCodes=new UserCodes(0,createdTime,fatData);
                aryData.add(userCodes);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return aryData;
    }

    public static List<UserCodes> parseDataJsonsOld(String jsonstr)
    {
        List<UserCodes> aryData = new ArrayList<>();
        try {
            // Records sit under the data key of a wrapping object; input that is not an object, or
            // lacks that key, gives an empty list.
            JSONArray jarry = (new JSONObject(jsonstr)).getJSONArray("data");
            float pp = 0,bm=0;
            int adc = 0;
            float vwc = 0 ; // VWC （水肌率）
            int bodyage = 0;//身体年龄
            for(int i=0;i< jarry.length();i++) {
                JSONObject data=jarry.getJSONObject(i);
                String date=data.getString("date");
                String time=data.getString("time");
                float weight= (float) data.getDouble("weight");
                float bmi= (float) data.getDouble("bmi");
                String createdTime = data.getString("createdtime");
                int height = data.getInt("height");

                float bfr=(float) data.getDouble("bfr");
                float sfr=(float) data.getDouble("sfr");
                int uvi=(int)data.getDouble("uvi");

                float rom=(float) data.getDouble("rom");
                float bmr= (float) data.getDouble("bmr");
                bm= (float) data.getDouble("bm");
                try {
                    bodyage = data.getInt("bodyage");
                }catch (JSONException e)
                {
                    e.printStackTrace();
                    bodyage = 0;
                }
                try {
                    vwc = (float) data.getDouble("vwc");
                    pp = (float) data.getDouble("pp");
                    adc = data.getInt("adc");
                }catch (JSONException e)
                {
                    e.printStackTrace();
                    vwc = (float) data.optDouble("vwc", 0);
                    pp = (float) data.optDouble("pp", 0);
                    adc = data.optInt("adc");
                }
                FatData fatData=new FatData(date,time,weight,bmi,bfr,sfr,uvi,rom,bmr,bm,vwc,bodyage,pp,0,0,0,height,adc);
                UserCodes userCodes=new UserCodes(0,createdTime,fatData);
                aryData.add(userCodes);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return aryData;
    }



    /**
     * 将json转换为实体类
     * @param json 需要转换的json数据
     * @param cls 需要转换的实体类bean
     * @return 转换后的bean对象
     */
    private static <T> T getBean(String json, Class<T> cls) {
        if(json!=null){
            return Primitives.wrap(cls).cast(json);
        }
        T t = null;
        try {
            t=new Gson().fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
        return t ;
    }
    /**
     * 返回当前时间
     * @return
     * String 当前时间yyyyMMddHHmmss
     */
    public static String getCurrentTime() {
        // Locale.US keeps the digits ASCII; the pattern gives 14 digits on a 24-hour clock, so
        // these strings sort in time order.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);// 设置日期格式
        String date = dateFormat.format(new Date( System.currentTimeMillis()));
        return date;
    }
    /**
     * Called from InfosUpAndDown.uploadDatas with the records read from the local database.
     */
    public static String changeDataInfoToJson(List<DataInfo> dataInfos){
        L.i(TAG,"changeDataInfoToJson");
        JSONArray jsonArray  = new JSONArray();
        for (int i= 0;i < dataInfos.size();i++){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("date",dataInfos.get(i).getDate());
                jsonObject.put("time",dataInfos.get(i).getTime());
                jsonObject.put("weekName",dataInfos.get(i).getWeekName());
                jsonObject.put("weekSerial",dataInfos.get(i).getWeekSerial());
                // Weight and the fields from height to adc become strings by appending empty text;
                // date, time, weekName, weekSerial, bmi and username are put as their getters
                // return them.
                jsonObject.put("weight","" + dataInfos.get(i).getWeight());
                jsonObject.put("bmi",dataInfos.get(i).getBmi());
                jsonObject.put("username",dataInfos.get(i).getUsername());

                jsonObject.put("height",dataInfos.get(i).getHeight()+"");
                jsonObject.put("bfr",dataInfos.get(i).getBfr()+"");
                jsonObject.put("sfr",dataInfos.get(i).getSfr()+"");
                jsonObject.put("uvi",dataInfos.get(i).getUvi()+"");

                jsonObject.put("rom",dataInfos.get(i).getRom()+"");
                jsonObject.put("bmr",dataInfos.get(i).getBmr()+"");
                jsonObject.put("bm",dataInfos.get(i).getBm()+"");
                jsonObject.put("vwc",dataInfos.get(i).getVwc()+"");

                jsonObject.put("bodyage",dataInfos.get(i).getBodyage()+"");
                jsonObject.put("pp",dataInfos.get(i).getPp()+"");
                jsonObject.put("adc",dataInfos.get(i).getAdc()+"");
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String jsonStr = jsonArray.toString();
        // The whole array is logged under the tag Tag1 rather than this class's TAG.
        L.i("Tag1", "changeDataInfoToJson: "+ jsonStr);
        return jsonStr;
    }


    /**
     * 将list转化成字符串的形式
     * @param list 列表
     * @return 用“,”分割的字符串
     */
    public static String listToString(List<?> list)
    {
        StringBuilder stringBuilder=new StringBuilder();
        // Joins the string form of each element with commas and no trailing comma. [a, b, c] gives
        // a,b,c, a single element gives just that element, and an empty list gives an empty
        // string; a null element appears as null.
        for(int i=0;i<list.size();i++)
        {
            stringBuilder.append(list.get(i));
            if(i!=(list.size()-1))
                stringBuilder.append(",");
        }
        return stringBuilder.toString();
    }
}
