package app.registry;

import V3.n0_2;
import io.reactivex.Scheduler;
import yb.s_2;

public abstract class ModuleRegistry {

    public static final Scheduler registry;

    static {
        // These run once, in this order, at class load. Only the e_2(1) result is kept.
        n0_2.a(new tb.e_2(4));
        registry = n0_2.a(new tb.e_2(1));
        n0_2.a(new tb.e_2(2));
        // Reading the field makes sure s_2 is initialized at this point.
        int preloaded = s_2.a;
        n0_2.a(new tb.e_2(3));
    }
}
