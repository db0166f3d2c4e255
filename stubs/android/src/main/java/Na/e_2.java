package Na;

/** Stands for ktor's HttpRequestData, internals that httpclient.RequestBuilder copies; only the members it calls. */
public final class e_2 { public e_2(Qa.H_2 url, Qa.u_2 method, Qa.p_2 headers, Ta.e_2 body, Object executionContext, cb.h_2 attributes) {} }
