/*
 * Maps each SelectInterest ordinal to a fixed case number, READ 1, WRITE 2, ACCEPT 3 and CONNECT
 * 4, in a table built once at class load.
 */
package net.welretia;

public abstract class InterestSwitchMap {
    public static final int[] $SwitchMap$net$selector$SelectInterest;

    static {
        // Each store is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing class setup.
        int[] map = new int[SelectInterest.values().length];
        try {
            map[SelectInterest.READ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SelectInterest.WRITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SelectInterest.ACCEPT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SelectInterest.CONNECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$net$selector$SelectInterest = map;
    }
}
