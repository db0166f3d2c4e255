package Ya;

/** Stands for ktor's TLSConfigBuilder, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class N_2 { public java.util.List<Object> a_2 = new java.util.ArrayList<>(); public Object b, c, d; public String e; }
