/*
 * Checks whether a string may be used as a push alias or tag: it must be non-empty, at most 40
 * UTF-8 bytes long, and use only the allowed characters.
 */
package com.wy.fc.base.jpush;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

/**
 * 推送别名/标签校验。
 */
public class ExampleUtil {

    //别名、标签可用字符：字母、数字、下划线、汉字及 @!#$&*+=.|
    private static final Pattern TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_@!#$&*+=.|]+$");
    //别名最长 40 字节（UTF-8）
    private static final int MAX_BYTES = 40;

    public static boolean isValidTagAndAlias(String s) {
        if (s == null || s.isEmpty()) {
            return false;
        }
        // Bytes are counted, not chars: each Chinese character takes 3 UTF-8 bytes, so 14 of them
        // (42 bytes) fail while 40 ASCII letters pass.
        if (s.getBytes(Charset.forName("UTF-8")).length > MAX_BYTES) {
            return false;
        }
        return TAG_ALIAS.matcher(s).matches();
    }
}
