package com.wy.fc.base.utils;

import com.google.gson.JsonObject;

/**
 * 通用工具。
 */
public class GeneralUtils {

    /**
     * 按顺序把 keys 与 values 组成一个 JSON 对象字符串，如微信支付参数
     * {"appid":"...","partnerid":"...",...}。values 比 keys 短时缺少的值记为 null。
     */
    public static String getJson(String[] keys, String[] values) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            json.addProperty(keys[i], values != null && i < values.length ? values[i] : null);
        }
        return json.toString();
    }
}
