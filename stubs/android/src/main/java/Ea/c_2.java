package Ea;

/** Stands for ktor's client call state, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class c_2 { public Job f0; public static class Job { public void j(Object value) {} } }
