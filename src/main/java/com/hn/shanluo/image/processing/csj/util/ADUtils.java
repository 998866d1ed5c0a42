package com.hn.shanluo.image.processing.csj.util;

/**
 * 穿山甲广告配置：应用 ID 与各广告位 ID。
 */
public class ADUtils {
    //穿山甲应用ID
    public static final String appId = "5000000";
    //开屏广告位
    public static final String kpggCode = "887000001";
    //激励视频广告位
    public static final String jlGgCode = "950000001";
}
