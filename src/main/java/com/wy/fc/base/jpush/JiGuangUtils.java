/*
 * Thin wrappers over the JAnalytics SDK. Each method builds one event type, attaches a small
 * string map holding the user id under an event-specific key, and submits the event with
 * JAnalyticsInterface.onEvent using the given Context.
 */
package com.wy.fc.base.jpush;

import android.content.Context;

import cn.jiguang.analytics.android.api.BrowseEvent;
import cn.jiguang.analytics.android.api.Currency;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.analytics.android.api.LoginEvent;
import cn.jiguang.analytics.android.api.PurchaseEvent;
import cn.jiguang.analytics.android.api.RegisterEvent;

import java.util.HashMap;
import java.util.Map;

public class JiGuangUtils {
    public static void LoginEven(Context context, String name, String userId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("login_id", userId);
        // The success flag is fixed at true, so a failed login is never reported through this
        // method; the same holds for RegisterEven.
        LoginEvent le = new LoginEvent(name, true);
        le.addExtMap(map);
        JAnalyticsInterface.onEvent(context, le);

    }
    public static void RegisterEven(Context context, String name, String userId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("Register_id", userId);
        RegisterEvent le = new RegisterEvent(name, true);
        le.addExtMap(map);
        JAnalyticsInterface.onEvent(context, le);

    }
    public static void PurchaseEven(Context context, String userId
            , String pType, String orderId,
            String pName, boolean isSuc, double money) {
        // orderId fills the goods id slot; the currency, the trailing string and the count 1 are
        // the same for every purchase.
        PurchaseEvent le = new PurchaseEvent(orderId, pName, money, isSuc, Currency.CNY, "doudou", 1);
        Map<String, String> map = new HashMap<String, String>();
        map.put("Purchase_id", userId);
        map.put("Purchase_type", pType);
        le.addExtMap(map);
        JAnalyticsInterface.onEvent(context, le);
    }

    public static void BrowseEven(Context mContext, String userId, String pageName, String pageId) {
        // The type label and the 30.0 duration are literals, so every browse event reports the
        // same duration.
        BrowseEvent le = new BrowseEvent(pageName,pageId,"浏览", 30.0f);
        Map<String, String> map = new HashMap<String, String>();
        map.put("Browse_id", userId);
        le.addExtMap(map);
        JAnalyticsInterface.onEvent(mContext, le);
    }

}
