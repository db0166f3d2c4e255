package io.ktor.client.engine.cio;

/** Stands for ktor's CIO engine config holder, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class p_2 { public Config M; public static class Config { public Ya.N_2 b; } }
