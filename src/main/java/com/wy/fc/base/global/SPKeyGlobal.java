/*
 * Shared string constants, so every caller uses one spelling of each value; editing a value
 * changes it for all callers at once.
 */
package com.wy.fc.base.global;

public class SPKeyGlobal {
    public static final String TOKEN = "token";
    public static final String ALIAS = "alias";
    public static final String USER_INFO = "user_info";
    public static final String IS_VIP = "isVip";
    public static final String VIP_TIME = "vipTime";
    /**
     * String values match exactly, case included, so this mixed-case spelling must stay as
     * written.
     */
    public static final String IS_AGREEMENT = "IS_Agreement";
    public static final String OLD_VIDEO_DATE="oldVideoDate";
    public static final String QM="&SLKJ";
    public static final String IS_OPEN_APP="isOpenAppAd";
    public static final String UID="uid";
    public static final String TASK_ID="taskId";
    public static final String IS_HAVE_CS="isHaveCS";
    public static final String USER_ICON="usericon";
}
