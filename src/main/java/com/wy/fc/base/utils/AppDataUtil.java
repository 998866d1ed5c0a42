package com.wy.fc.base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用级常量与少量全局状态。
 */
public class AppDataUtil {
    //后台识别本应用的编号（app_code）
    public static final String code = "tpqsy";
    //微信开放平台 AppID（微信支付）
    public static final String APP_ID = "wx0123456789abcdef";
    //客服QQ
    public static final String KF_QQ = "123456789";
    //客服微信
    public static final String KF_WECAT = "studio_example";

    //用户协议
    public static final String xieyi = "https://www.studio.example/xieyi.html";
    //隐私政策
    public static final String yinsi = "https://www.studio.example/yinsi.html";
    //充值协议
    public static final String pay_xieyi = "https://www.studio.example/pay_xieyi.html";
    //使用教程
    public static final String jiaocheng = "https://www.studio.example/jiaocheng.html";

    //检测更新后是否有新版本
    public static boolean isUPApp = false;

    //登录流程中打开的页面，登录成功后一起关闭
    public static List<Activity> loginActivitys = new ArrayList<>();
}
