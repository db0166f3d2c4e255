package Qa;

/** Stands for ktor's URLBuilder helpers, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public final class D_2 { public static void b(Object urlBuilder, String url) {} }
