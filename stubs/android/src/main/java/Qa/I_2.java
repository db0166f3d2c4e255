package Qa;

/** Stands for ktor's UrlDecodedParametersBuilder (over the encoded parameters), internals that httpclient.RequestBuilder copies; only the members it calls. */
public final class I_2 { public I_2(A_2 encodedParameters) {} }
