/*
 * Works on the local database through the UserInfosSQLiteDAO each method is given, for syncing
 * history records and user lists. uploadDatas gathers every stored record of the account's users,
 * builds their JSON and stamps their change flag. downloadDatas looks for the first data table
 * that maps to a user. downloadOldData uses a date kept in SPUtils, one per user and chart type,
 * to decide whether to stop or notify the listener. The two user methods refill a list from the
 * DAO and answer from StringConstant.updateUserResult.
 */
package com.zennevex.onbodydanisan.utils;

import zalvotia.net.cn.iweightlibrary.utils.L;

import android.content.Context;
import android.text.TextUtils;

import com.zennevex.onbodydanisan.dao.UserInfosSQLiteDAO;
import com.zennevex.onbodydanisan.entity.DataInfo;
import com.zennevex.onbodydanisan.entity.UserInfos;

import java.util.ArrayList;
import java.util.List;

/**
 * Des: 历史数据和用户列表同步相关的工具方法
 */
public class InfosUpAndDown {
    private static final String TAG = "TagHttpInfosUpAndDown";

    public static final String DATE_SPLIT="-";

    /**
     * 整理本地数据库中的历史数据，并更新标志位
     * 返回:boolean - 始终为true
     */
    public static boolean uploadDatas(final String currentUserName, UserInfosSQLiteDAO dao) {
        L.i(TAG,"开始上传数据uploadDatas");
        WriteLogHandler.getInstance().writeLog("上传历史数据");

//        先按照user 表获得用户列表.然后获得这些用户的数据
        List<DataInfo> dataInfos = dao.getDataInfos(dao.getAllUserInfos(currentUserName));
            MatchTools.changeDataInfoToJson(dataInfos);
            // An empty result returns before any flag update, so nothing is written for an account
            // with no records.
            if (dataInfos.size() == 0) {
                return true;//无数据
            } else {
                String currentTime  = "";
                L.i(TAG,"time="+currentTime);
                //更新changeflag.更新标志为时间
            dao.updateFlag(dataInfos,currentTime);
            }
        return true;
    }

    /**
     * 检查该用户的数据表
     * @param currentUserName
     *          用户名
     * @param dao
     *          数据库操作
     * @return 找到数据表对应的用户时返回false，否则返回true
     */
    public static boolean downloadDatas(final String currentUserName,UserInfosSQLiteDAO dao) {
        WriteLogHandler.getInstance().writeLog("下载历史数据");

        List<String> chartNames = dao.getAllDataChartName(currentUserName);
        // The loop ends at the first table whose owner the DAO can name, after logging that
        // table's flags joined by commas; tables without an owner are passed over, and an empty
        // table list gives true.
        for (String chartname :chartNames
                ) {
            String userName = dao.getUserNameByDataChartName(chartname);
            if(userName!= null ) {
                String tmpString = MatchTools.listToString(dao.getFlag(chartname));
                L.i(TAG,"username = " + userName + "\ntime = " + tmpString);
            return false;
        }}
        return true;
    }

    /**
     * 先看最后一次查询的是哪天；仍需查找且日期非空时直接返回，否则通知监听器
     */
    public static void downloadOldData(Context context, String currentUserNmae,String chartType, UserInfosSQLiteDAO dao, final onDownloadOldDataListener listener) {
//        根据类型查找对应的表名。
        String chartname = dao.getDataChartName(chartType,currentUserNmae);
//根据表名，找到最早一天的日期
        String date = dao.getOldestData(chartname).getDate();
        //        可能从未查过，此时为空
        String spDate =(String) SPUtils.get(context,currentUserNmae+"_"+chartType,"");
        boolean needFind = true;//需要查找服务器日期的新日期。
        if(TextUtils.isEmpty(spDate))
        {//指定日期为空
            // On first use the oldest stored record's date is saved, and needFind stays true.
            SPUtils.put(context,currentUserNmae+"_"+chartType,date);//使用最原始的数据里面的第一天
        }else
        {//非空的情况
            // Dashes are stripped so a stored date like 2015-03-04 becomes 20150304; a stored
            // value with other non-digit characters makes parseInt throw NumberFormatException.
            int lastDate = Integer.parseInt(spDate.replaceAll(DATE_SPLIT,""));
            // 20150304 > 20150101 gives true, while 2015-01-01 itself gives false, which lets the
            // listener be reached below.
            boolean isLast = lastDate>20150101;
            //2015 年之前就没资料了。
            needFind = isLast;
            date = spDate;
        }
        L.i(TAG,"查询到的表名:"+chartname+"||date="+date);

        // Returns early when a date is known and searching may go on; the listener is reached only
        // when the date is empty or the saved date is no later than 20150101.
        if((!TextUtils.isEmpty(date))&&needFind) {
            return;
        }
        WriteLogHandler.getInstance().writeLog("查询到的表名:"+chartname+"||date="+date);
        if(listener != null){
                // Reports success with error code 0; downloadFailure is not called from this
                // method.
                listener.downloadSuccess(true,chartType,0);
        }
    }

    /**
     * Callback for downloadOldData; type carries back the chartType that was passed in.
     */
    public interface onDownloadOldDataListener
    {
        void downloadSuccess(boolean result, String type,int errorCode);
        void downloadFailure();
    }


    /**
     * 登录时初始化用户列表
     */
    public static int newDownloadUsersAtLogin(final String currentAccountName ,Context context,UserInfosSQLiteDAO dao) {
        //获得最终的用户集合
        ArrayList<UserInfos> users = new ArrayList<>();
        // initusers fills the passed list in place; here the list is only used for its logged
        // size.
        dao.initusers(users,currentAccountName);

        L.i(TAG,"登录时.填充上传用户结束.users大小="+users.size());
        String resultName = "";//结果返回的用户名
        L.i(TAG,"服务器放回用户列表并完成插入到本地后，最后的返回的用户名："+resultName);
        // Returns 2, after saving resultName as the current user, only when both resultName and
        // updateUserResult are non-empty; otherwise 0.
        if((!TextUtils.isEmpty(resultName))&&!StringConstant.updateUserResult.equals(""))
        {
            SPUtils.put(context,StringConstant.SP_CurrentUserName,resultName);
            return 2;
        }
        return 0;
    }


    /**
     * 用户列表改变时调用
     * @return boolean - StringConstant.updateUserResult 非空时返回true
     */
    public static boolean uploadAndUpdateUsers(final String currentAccountName,Context context,UserInfosSQLiteDAO dao){
//查询最新的用户列表
        ArrayList<UserInfos> users = new ArrayList<>();
        dao.initusers(users,currentAccountName);

        L.i(TAG,"uploadAndUpdateUsers.填充上传用户结束.users大小="+users.size());
        String resultName = "";//结果返回的用户名
        L.i(TAG,"上传结束，并更新本地数据后的结果："+resultName);
        // The result depends only on the shared StringConstant.updateUserResult, not on the users
        // just loaded.
        if(!StringConstant.updateUserResult.equals("")) {
            return true;
        }
        return false;
    }
}
