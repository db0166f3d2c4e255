package app.registry;

import yb.p_2;

public abstract class ProviderHolder {

    /**
     * Single shared instance, made once when this class loads.
     */
    public static final p_2 INSTANCE = new p_2();
}
