/*
 * Holds shared integer request codes, string keys for returned data and the base address put in
 * front of file paths.
 */
package com.norvera.gongjiang.baseutil;

public class BaseContent {
   /**
    * Each value equals the number in its name, so a code read back from a result can be matched by
    * its number.
    */
   public static final int CODE_10001=10001;
    public static final int CODE_10002=10002;//publishverify
    public static final int CODE_10003=10003;//publishverifyphone
    public static final int CODE_10004=10004;//publishverifyemail
    public static final int CODE_10005=10005;//publish变更换绑定点进来
    public static final int CODE_20001=20001;//数字局
    public static final int CODE_20002=20002;//数字局变更
    public static final int CODE_20003=20003;//数字局换绑电话
    public static final int CODE_30001=30001;
    public static final int CODE_40001=40001;
    public static final int CODE_60001=60001;
    public static final int CODE_70001=70001;
    public static final int CODE_80001=80001;
    public static final int CODE_90001=90001;
    public static final int CODE_90002=90002;
    public static final int CODE_90003=90003;
    /**
     * The key text differs from the constant name, so look-ups have to go through the constant.
     */
    public static final String START_CODE ="start_code";//跳到公众预览界面
    /**
     * The stored text is "request_code" although the constant is called RESULT_CODE.
     */
    public static final String RESULT_CODE ="request_code";//用于二维码信息返回
    public static final String RESULT_DATA ="request_data";//用于二维码信息返回
    /** 图片与资料文件服务器的地址前缀（文件路径接在其后）；运行与测试时指向这台机器 */
    public static String FILES_BASE_URL = "http://files.example/";

}
