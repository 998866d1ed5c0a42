/*
 * Small static helpers for checking blank values, checking and masking mobile numbers, and copying
 * to or pasting from the system clipboard.
 */
package com.wy.fc.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.regex.Pattern;

/**
 * 文本工具：判空、手机号校验与打码、剪贴板复制粘贴。
 */
public class TextUtils {

    //中国大陆手机号：1 开头，第二位 3-9，共 11 位
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * null、空串或只有空白的字符串都算空；其他对象按 toString() 判断。
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        // Works on any object through toString(), so a StringBuilder holding only spaces also
        // counts as empty.
        return obj.toString().trim().isEmpty();
    }

    public static boolean isMobile(String mobile) {
        // The input is trimmed before matching, so " 13812341234 " passes.
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    /**
     * 隐藏手机号中间四位，如 13812341234 → 138****1234；不是 11 位时原样返回。
     */
    public static String hidMobile(String mobile) {
        // Only the length is checked, so any 11-character string gets masked, digits or not.
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * 复制到剪贴板，成功返回 true。
     */
    public static boolean copyTo(Context context, String text) {
        if (text == null) {
            return false;
        }
        // context must be non-null, since it is dereferenced directly.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return false;
        }
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    /**
     * 读取剪贴板第一条文本，没有时返回空串。
     */
    public static String pasteTo(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // coerceToText turns URI or intent clip items into text as well.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }
}
