/*
 * Keeps application-wide constants in one class: key strings (many prefixed SP_), a table-creation
 * statement, a database version, language display names, remote base paths and small integer
 * limits. Fields declared without final can be reassigned at run time by any caller, so the values
 * given here are only their starting values.
 */
package com.zennevex.onbodydanisan.utils;

public class StringConstant {

    /**
     * Not final, so this name can be changed at run time, and every later reader then sees the new
     * value.
     */
    public static String SPFILE_NAME = "config";
    public static String SP_DeviceName = "SP_DeviceName";
    public static String SP_CurrentUserName = "SP_CurrentUserName";
    public static String SP_Login_ADDRESS = "Login_ADDRESS";
    public static String Default_DeviceName = "SWAN";
    public static String Default_DeviceName_ICOMON = "icomon";
    /**
     * The IF NOT EXISTS clause makes running the statement again harmless. The defaultuser table
     * gets an autoincrement integer id and five varchar columns of fixed declared widths.
     */
    public static String CreatDefaultUserPullInfoTable = "create table if not exists " + "defaultuser" +
            " (id integer primary key autoincrement,date varchar(20),number varchar(20),title varchar(100),imgSize varchar(20),webUrl varchar(100))";




    /**
     * A plain int that is not final, so its value can be changed at run time.
     */
    public static int userDBVersion = 2;

    public static String SP_HtmlStatu = "SP_HtmlStatu";

    /**
     * Unlike the non-final fields, the final String constants here are fixed at compile time and
     * cannot be reassigned.
     */
    public final static String Push_userid = "push_user_id";

    /*更新用户结果*/
    public static String updateUserResult = "update_user_fail";

    public final static String Third_UserName = "thirdUserName";

    public final static String Third_UserID = "thirdUserid";

    public final static String Third_UserIconPath = "thirdUserIconPath";

    //标志是否需要增加公司字段
    public final static String IS_ADD_COMPANY = "isAddCompany";

    //是否是第三方登录
    public final static String IsLoginByThird = "isLoginByThird";

    //第三方类型名称
    public final static String THIRD_TYPE_NAME = "THIRD_TYPE_NAME";

    public final static String SP_DID = "SP_DID";

    public final static String SP_DID_STARTPAGE = "SP_DID_STARTPAGE";

    public final static String SP_DID_ABOUTUS = "SP_DID_ABOUTUS";

    public static int Limit_Baoyin = 2;

    public static int Limit_Bmishow = 6;

    public static int qingnian_age = 12;

    public final static String DEFAULT_WEIGHT_UNIT = "DEFAULT_WEIGHT_UNIT";

    public final static String USER_HEIGHT_UNIT = "USER_HEIGHT_UNIT";

    public static String SP_CONFIG_VERSIONNAME = "version_name";

    public final static String SP_SHOW_GUIDE = "SHOW_GUIDE";

    public final static String LANGUAGE = "LANGUAGE";

    /**
     * Unlike the entries that follow, this value is a keyword rather than a language's own name
     * for itself.
     */
    public final static String LANGUAGE_auto = "auto";

    /**
     * Each of these values is written in its own language, not in English, so comparisons against
     * them must match that exact text.
     */
    public final static String LANGUAGE_english = "English";

    public final static String LANGUAGE_zh = "中文（简体)";

    public final static String LANGUAGE_french = "Le français";

    public final static String LANGUAGE_german = "Deutsch";

    public final static String LANGUAGE_zh_hk = "中文（繁體)";

    public final static String LANGUAGE_japanese = "日本語";

    public final static String LANGUAGE_russian = "русский";

    public final static String LANGUAGE_ar = "العربية";

    public final static String LANGUAGE_vietnamese = "Tiếng việt";

    public final static String LANGUAGE_spanish = "Español";

    public final static String LANGUAGE_portuguese = "Português";

    public final static String LANGUAGE_korean = "한국어";

    public final static String LANGUAGE_magyar = "Magyarország";

    public final static String LANGUAGE_slovencina = "Slovensko";

    public final static String LANGUAGE_polish = "Polski";

    public final static String LANGUAGE_ltalian = "lingua italiana";

    public final static String LANGUAGE_czech = "Česky";

    public final static String LANGUAGE_nederlands = "Nederlands";

    public final static String LANGUAGE_Thailand = "ไทย";

    public final static String LANGUAGE_TR = "Türk";

    public final static String LANGUAGE_mn = "Монгол";

    /**
     * Ends with a slash, so a name appended to it forms a path beneath it.
     */
    public static String PullMessageOfPackage_Remote = "https://vendor.example/apkPullMessage_iweight/DatesMessage/";

    /**
     * Differs from the field above only in its path segment.
     */
    public static String PullMessageOfPackage_Remote_en = "https://vendor.example/apkPullMessage_iweight_en/DatesMessage/";

    /**
     * Height unit codes: 0 for centimetres and 1 for inches.
     */
    public static final int HEIGHT_UNIT_CM = 0;

    public static final int HEIGHT_UNIT_INCH = 1;

    /**
     * A fixed upper count of 8, held as a compile-time constant.
     */
    public static final int MAX_USER_NUMBER = 8;

    /**
     * Two key strings that differ only in their suffix.
     */
    public static final String RedPoint_sp_setting_MsgInfo = "RedPoint_sp_setting_MsgInfo";
    public static final String RedPoint_sp_setting_newVersion = "RedPoint_sp_setting_newVersion";
}
