// Stand-in for JAnalytics: an analytics event; its attributes stay readable for tests (nothing is sent).
package cn.jiguang.analytics.android.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Event {

    private final String type;
    private final Map<String, Object> attributes = new LinkedHashMap<String, Object>();
    private final Map<String, String> extMap = new LinkedHashMap<String, String>();

    Event(String type) {
        this.type = type;
    }

    void put(String key, Object value) {
        attributes.put(key, value);
    }

    public void addExtMap(Map<String, String> map) {
        if (map != null) {
            extMap.putAll(map);
        }
    }

    /** "login", "register", "purchase" or "browse". */
    public String getType() {
        return type;
    }

    public Map<String, Object> getAttributes() {
        return Collections.unmodifiableMap(attributes);
    }

    public Map<String, String> getExtMap() {
        return Collections.unmodifiableMap(extMap);
    }

    @Override
    public String toString() {
        return type + attributes + extMap;
    }
}
