package com.wy.fc.base.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 从分享文本中识别链接
 */
public class IdentifyUrlUtil {

    //http(s)链接：到空白、中文或引号为止
    private static final Pattern URL_PATTERN = Pattern.compile(
            "https?://[-A-Za-z0-9+&@#/%?=~_|!:,.;]*[-A-Za-z0-9+&@#/%=~_|]",
            Pattern.CASE_INSENSITIVE);

    /**
     * 取出文本中的第一个http(s)链接，没有时返回""
     */
    public static String textUrl(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        Matcher matcher = URL_PATTERN.matcher(text);
        if (matcher.find()) {
            return matcher.group();
        }
        return "";
    }
}
