// Stand-in for JAnalytics: a registration event (method, success).
package cn.jiguang.analytics.android.api;

public class RegisterEvent extends Event {

    public RegisterEvent(String registerMethod, boolean registerSuccess) {
        super("register");
        put("register_method", registerMethod);
        put("register_success", registerSuccess);
    }
}
