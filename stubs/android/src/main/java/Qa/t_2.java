package Qa;

/** Stands for ktor's HttpMessageBuilder, internals that httpclient.RequestBuilder copies; only the members it calls. */
public interface t_2 {}
