/*
 * Holds settings for the whole process in three groups. First, mutable static fields that any code
 * can read or write. Second, three getters that read stored user values through SPUtils. Third,
 * the getApi group of endpoint strings, built from one base URL. The static fields are not
 * persisted, so a new process starts them at their initial values, while the getters return
 * whatever was last saved.
 */
package com.example.qicheng.yidian.common;

import com.example.qicheng.yidian.utils.SPUtils;

public class Constants {
    /**
     * These statics are separate from the stored values that getUser and getLocaAddres return, so
     * writing one does not update the other.
     */
    public static  String USER = "";
    public static  String Addstr = "";
    /**
     * tiaoIndex has no initializer, so it starts at 0.
     */
    public static int  tiaoIndex;
    /**
     * jiekuan_money starts at 1000 and jiekuan_yongtu at a fixed text. Both are plain statics, so
     * one writer changes them for every reader in the process.
     */
    public static int  jiekuan_money = 1000;
    public static String jiekuan_yongtu = "生活消费";
    public static  String renlian_sdk = "";
    public static  String zhiwen_sdk = "";
    public static  String Pub_key = "PUB_KEY_PLACEHOLDER";
    public static  String Security_key = "SECURITY_KEY_PLACEHOLDER";
    /**
     * The three file paths start empty, so readers see an empty string until some code assigns a
     * path.
     */
    public static  String filePath1 = "";
    public static  String filePath2 = "";
    public static  String filePath3 = "";
    /**
     * Each getter reads one key with a default of "" and casts the result to String. It passes
     * MyApplication.getInstance(), which is only set once MyApplication.onCreate has run.
     */
    public static  String getUid() {
        return (String) SPUtils.get(MyApplication.getInstance(), "uid", "");
    }
    public static  String getUser() {
        return (String) SPUtils.get(MyApplication.getInstance(), "user", "");
    }
    public static String getLocaAddres() {
        return (String) SPUtils.get(MyApplication.getInstance(), "address", "");
    }
    /**
     * getApi is a non-static inner class, but its members are compile-time constants, so they are
     * read as Constants.getApi.NAME with no instance. javac inlines such constants into the
     * classes that use them, so changing one requires recompiling its users. USER_SAVEINFO and
     * EMERGENCY_CONTACT resolve to the same path, and so do USER_KEFUPHONE and KEFU_QQ.
     */
    public class getApi {
        /**
         * Every endpoint except USER_CONTACT and RENLIAN_DUIBI, which are absolute, is built as
         * URL plus a path, so changing this base moves all the others.
         */
        public static final String URL = "https://lender.example/";
        /**
         * IMAGE_URL and IMAGE_URL2 end in a slash, so a file name can be appended directly without
         * adding one.
         */
        public static final String IMAGE_URL = URL+"uploads/face/";
        public static final String IMAGE_URL2 = URL+"uploads/img/";

        //    微信分享
        public static final String WEIXIN_FENXIANG = URL + "download/download.html";
//注册协议
        public static final String REG_XIEYI = URL + "p/reg_xieyi.html";
        //授权协议
        public static final String SHOUQUAN_XIEYI = URL + "p/shouquan_xieyi.html";
        //债权转让协议
        public static final String ZHUANRANG_XIEYI = URL + "p/zhuanrang_xieyi.html";
        //借款协议
        public static final String JIEKUAN_XIEYI = URL + "p/jiekuan_xieyi.html";
        //会籍协议
        public static final String HUIZU_XIEYI = URL + "p/huizu_xieyi.html";
        //    静态密码（第一次登录，设置密码时使用）
        public static final String STATIC_SMS = URL + "User/ex_sendSMS_shen";
        //    检查用户是否需要进行二次验证
        public static final String WHETHER_STATIC = URL + "User/ex_getStatus2";
        //图片上传（借款端）
        public static final String UPLOAD_FILE = URL + "API/ex_uploadFile";
        //客服接口
        public static final String USER_KEFUPHONE = URL + "/User/kefu_qq";
        //客服QQ
        public static final String KEFU_QQ = URL + "/User/kefu_qq";
        //获取图形校验码
        public static final String VALIDCODE = URL + "User/ex_valid_code";
        //同盾服务
        public static final String TONG_DUN = URL + "useApi";
        //芝麻认证服务
        public static final String BAIQISHI_API = URL + "api/baiqishi";
        //        银行列表
        public static final String USER_BANKLIST = URL+"/api/bankList";
        //        根据卡bin查询银行卡信息
        public static final String BANK_BINDMSG = URL+"/pay/bindMsg";
        //        绑定银行卡+还款
        public static final String BANK_BINDCOMMIT = URL+"/pay/bindCommit";
        //        充值接口
        public static final String USER_BANKPAY = URL+"/pay/pay";
        //        支付宝获取订单信息
        public static final String USER_ALIPAY = URL+"/pay/alipay";
        //        微信获取订单信息
        public static final String USER_WECHAT = URL+"/pay/wechat ";
        //        退款
        public static final String USER_TUIKUAN = URL+"/api/tuikuan";
//        注册
        public static final String REGISTER = URL +"User/ex_regUser";
        //        登陆
        public static final String SIGN = URL+"User/ex_validUser/";
        //        用户信息
        public static final String USER_SAVEINFO = URL+"User/ex_saveInfo";
        //    获取用户填写的所有资料（借款表）
        public static final String GET_INFORMATION = URL + "User/ex_getHisInfo";
        //关于我们
        public static final String USER_ABOUT = URL+"p/about.html";
        //帮助中心
        public static final String USER_HELP = URL+"p/helpCenter.html";
        //                 申请贷款或删除订单
        public static final String SUBMIT_ORDER_TYPE = URL +"User/change_order_status";

        //    提交借款单
        public static final String SUBMIT_ORDER = URL + "User/submit_order";
        //    获取单个订单详情
        public static final String GET_ORDER_INFO = URL + "User/get_one_order_info";
        //    修改密码
        public static final String MODIFY_PASSWORD = URL + "User/ex_changePwd";

        //    获取轮播图
        public static final String GET_BANNER = URL + "User/get_banner_list";
        //    获取费率
        public static final String GET_FEILV = URL + "User/get_fee_rate";
        //    获取用户所有订单列表
        public static final String GET_ORDER_LIST = URL + "User/get_all_order_info";
        //    忘记密码获取验证码
        public static final String SEND_MESSAGE = URL + "User/ex_sendSMS";

        //    忘记密码，设置新密码
        public static final String NEW_PASSWORD = URL + "User/ex_savePwd";

        //    获取手机型号
        public static final String GET_MOBILE_MODELS = URL + "User/get_mobile_model_list";

        //     提交借款单
        public static final String APPLY_MONEY= URL + "User/ex_setOne";

        //客服
        public static final String USER_CONTACT = "http://dkc.duokebo.com/webchat/chat.aspx?siteid=SITE_ID_PLACEHOLDER";
        //    人脸对比
        public static final String RENLIAN_DUIBI ="https://apitest.tongdun.cn/identification/image.check/v1";
        //       行列表（带所有银行）
        public static final String BANK_LIST = URL+"/api/bankConfig";
        //       查询城市列表
        public static final String BANK_CITYLIST = URL+"/api/cityLists";
        //       银行卡信息（只读取信息）
        public static final String JIEKUAN_INFOS = URL+"/api/userInfos";
        //       银行卡信息（保存信息）
        public static final String BANK_SAVE = URL+"/api/bank4";
        //       检测用户认证信息
        public static final String CHECK_USER_RENZHENG = URL+"api/checkUserRengzheng";
//        检查用户认证信息
        public static final String CHECK_API = URL+"User/check_user_info";
//        借款记录
        public  static final String BORROWING_STATE = URL+"User/ex_getUserJieLog";
//        紧急联系人
        public static final String EMERGENCY_CONTACT = URL+"User/ex_saveInfo";
    }
}
