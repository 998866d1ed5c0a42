// Stand-in for MobTech ShareSDK: the WeChat platform's name.
package cn.sharesdk.wechat.friends;

public final class Wechat {

    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
