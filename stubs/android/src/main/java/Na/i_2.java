package Na;

/** Stands for ktor's request body-type attribute key, internals that httpclient.RequestBuilder copies; only the members it calls. */
public final class i_2 { public static final Object a = new Object(); }
