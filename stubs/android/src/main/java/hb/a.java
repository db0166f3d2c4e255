package hb;

/** Stands for ktor's TypeInfo, internals that httpclient.RequestBuilder copies; only the members it calls. */
public final class a {}
