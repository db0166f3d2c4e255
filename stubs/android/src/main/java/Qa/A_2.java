package Qa;

/** Stands for ktor's ParametersBuilder, internals that httpclient.RequestBuilder copies; only the members it calls. */
public class A_2 extends cb.u_2 {}
