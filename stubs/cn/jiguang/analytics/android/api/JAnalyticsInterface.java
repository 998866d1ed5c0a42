// Stand-in for JAnalytics: sends nothing; keeps every event in memory for tests to read.
package cn.jiguang.analytics.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class JAnalyticsInterface {

    private static final List<Event> EVENTS = new ArrayList<Event>();
    private static volatile boolean sInited;
    private static volatile boolean sDebug;

    private JAnalyticsInterface() {
    }

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        sInited = true;
    }

    public static void onEvent(Context context, Event event) {
        if (event == null) {
            return;
        }
        synchronized (EVENTS) {
            EVENTS.add(event);
        }
    }

    /** A copy of the events recorded so far, oldest first. */
    public static List<Event> getEvents() {
        synchronized (EVENTS) {
            return new ArrayList<Event>(EVENTS);
        }
    }

    public static void clearEvents() {
        synchronized (EVENTS) {
            EVENTS.clear();
        }
    }
}
