package Qa;

/** Stands for ktor's Url, internals that httpclient.RequestBuilder copies; only the members it calls. */
public final class H_2 {}
