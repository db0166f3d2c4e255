package y5;

// zxing's DataMatrix Encoder (package-private in zxing) under its shrunk name.
public interface b_2 {
    void j(c_2 context);
}
