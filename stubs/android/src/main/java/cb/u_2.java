package cb;

/** Stands for ktor's StringValuesBuilder, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls; b (its values) for httpclient.RequestBuilder. */
public class u_2 { public final java.util.Map<String, java.util.List<String>> b = new java.util.LinkedHashMap<>(); public void f(Object values) {} }
