package app.registry;

import yb.h_2;

public abstract class ConverterHolder {

    /**
     * Single shared instance, made once when this class loads.
     */
    public static final h_2 INSTANCE = new h_2();
}
