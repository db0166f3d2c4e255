package x3;

/** Stands for kotlin-reflect's AbstractSignatureParts, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class h_2 {
    public Object f;
    public boolean c;
    public Resolver f() { return new Resolver(); }
    /** AbstractAnnotationTypeQualifierResolver. */
    public static class Resolver {
        public Object c(jc.c_2 annotation, Object fqName) { return null; }
        public java.util.List<Object> a(Object value, boolean onlyValue) { return new java.util.ArrayList<>(); }
        public qc.A_2 b(Object defaults, Object annotations) { return null; }
    }
}
