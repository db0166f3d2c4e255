package Qa;

/** Stands for ktor's HeadersImpl, internals that httpclient.RequestBuilder copies; only the members it calls. */
public final class p_2 { public p_2(java.util.Map<String, java.util.List<String>> values) {} }
