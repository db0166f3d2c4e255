package cb;

/** Stands for ktor's StringValuesBuilder, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class u_2 { public void f(Object values) {} }
