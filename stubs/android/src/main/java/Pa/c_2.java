package Pa;

/** Stands for ktor's EmptyContent, internals that httpclient.RequestBuilder copies; only the members it calls. */
public final class c_2 extends Ta.e_2 { public static final c_2 a = new c_2(); }
