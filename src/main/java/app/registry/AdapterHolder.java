package app.registry;

import yb.d_2;

public abstract class AdapterHolder {

    /**
     * Single shared instance, made once when this class loads.
     */
    public static final d_2 INSTANCE = new d_2();
}
