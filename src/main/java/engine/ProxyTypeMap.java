/*
 * Case numbers for switching on java.net.Proxy.Type, indexed by ordinal.
 */
package engine;

import java.net.Proxy;

public abstract class ProxyTypeMap {
    // ordinal lookup table for switches over Proxy.Type
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] is = new int[Proxy.Type.values().length];
        try {
            // SOCKS gives 1 and HTTP gives 2, while any other type such as DIRECT keeps 0; a
            // constant missing at run time is skipped instead of failing class setup.
            is[Proxy.Type.SOCKS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$net$Proxy$Type = is;
    }
}
