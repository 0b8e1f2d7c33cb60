/*
 * Holds a single int constant and cannot be instantiated.
 */
package app.notify;

public final class DefaultChannelIds {

    public final static int system_default_channel = 2131755296;

    private DefaultChannelIds() {
        // 工具类禁止实例化
    }
}
