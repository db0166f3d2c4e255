package y5;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

/**
 * zxing's DataMatrix EncoderContext under its shrunk name (zxing keeps its fields package-private):
 * the message, the codewords written so far, the position, the next encodation and the symbol.
 */
public final class c_2 {
    public final String a;
    public final StringBuilder c;
    public int d;
    public int e = -1;
    public f f;

    public c_2(String message) {
        this.a = message;
        this.c = new StringBuilder(message.length());
    }

    public static final class f {
        public final int b;

        f(int dataCapacity) {
            this.b = dataCapacity;
        }
    }

    public char a() {
        return a.charAt(d);
    }

    public boolean b() {
        return d < a.length();
    }

    public void c(int len) {
        if (f == null || len > f.b) {
            f = new f(SymbolInfo.lookup(len).getDataCapacity());
        }
    }

    public void d(char codeword) {
        c.append(codeword);
    }
}
