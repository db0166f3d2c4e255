package gd;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

// Stand-in for kotlin.text.Charsets under its shrunk name: a = UTF_8.
public final class a {
    public static final Charset a = Charsets.UTF_8;

    private a() {
    }
}
