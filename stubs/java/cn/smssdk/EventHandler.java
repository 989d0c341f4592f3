// Stand-in for Mob's SMSSDK: hears the events SMSSDK reports.
package cn.smssdk;

public class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
