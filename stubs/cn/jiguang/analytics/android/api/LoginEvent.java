// Stand-in for JAnalytics: a login event (method, success).
package cn.jiguang.analytics.android.api;

public class LoginEvent extends Event {

    public LoginEvent(String loginMethod, boolean loginSuccess) {
        super("login");
        put("login_method", loginMethod);
        put("login_success", loginSuccess);
    }
}
