package Gb;

import kotlin.Unit;

// Stand-in for kotlin.Unit under its shrunk name: a is Unit.INSTANCE itself.
public final class o_2 {
    public static final Unit a = Unit.INSTANCE;

    private o_2() {
    }
}
