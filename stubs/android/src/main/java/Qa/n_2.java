package Qa;

/** Stands for ktor's Headers, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class n_2 {}
