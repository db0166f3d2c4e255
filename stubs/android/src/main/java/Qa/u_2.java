package Qa;

/** Stands for ktor's HttpMethod (b is Get), internals that httpclient.RequestBuilder copies; only the members it calls. */
public final class u_2 { public static final u_2 b = new u_2(); }
