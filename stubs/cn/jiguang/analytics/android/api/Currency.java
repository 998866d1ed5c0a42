// Stand-in for JAnalytics: the currency of a purchase event.
package cn.jiguang.analytics.android.api;

public enum Currency {
    CNY
}
