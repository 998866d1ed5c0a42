// Stand-in for JAnalytics: a page-browse event (name, id, type, duration in seconds).
package cn.jiguang.analytics.android.api;

public class BrowseEvent extends Event {

    public BrowseEvent(String browseName, String browseId, String browseType, float browseDuration) {
        super("browse");
        put("browse_name", browseName);
        put("browse_id", browseId);
        put("browse_type", browseType);
        put("browse_duration", browseDuration);
    }
}
