package m5;

import o5.j_2;

/**
 * Stand-in for the shrunk name of ML Kit's Barcode: a is its source (o5.j_2), a() getFormat.
 */
public final class a {
    public final Object a;
    private final int format;

    public a(j_2 source, int format) {
        this.a = source;
        this.format = format;
    }

    public final int a() {
        return format;
    }
}
