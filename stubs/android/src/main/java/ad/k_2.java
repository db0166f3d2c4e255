package ad;

/** Stands for kotlin-reflect's TypeSystemContext, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class k_2 {
    public Object B(Object type) { return null; }
    public Object f0(Object type) { return null; }
    public Object Q(Object type) { return null; }
    public Object J(Object constructor) { return new java.util.ArrayList<>(); }
    public Object j0(Object type) { return new java.util.ArrayList<>(); }
    public boolean b(Xc.h0_2 projection) { return true; }
    public Xc.B_2 o(Xc.h0_2 projection) { return null; }
}
