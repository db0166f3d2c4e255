package Xa;

/** Stands for ktor's connection address, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class n_2 { public java.net.InetSocketAddress a; }
