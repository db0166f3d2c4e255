package Na;

/** Stands for ktor's HttpRequestBuilder, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class d_2 { public Object a; }
