package Qa;

/** Stands for ktor's HeadersBuilder, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class o_2 extends cb.u_2 {}
