// Stand-in for MobTech SMSSDK: receives the SDK's events (override afterEvent).
package cn.smssdk;

public class EventHandler {

    /** result is SMSSDK.RESULT_COMPLETE or RESULT_ERROR; on error, data is a Throwable. */
    public void afterEvent(int event, int result, Object data) {
    }
}
