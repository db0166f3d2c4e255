package app.registry;

import yb.i_2;

public abstract class FactoryHolder {

    /**
     * Single shared instance, made once when this class loads.
     */
    public static final i_2 INSTANCE = new i_2();
}
