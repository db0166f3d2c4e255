package Qa;

/** Stands for ktor's URLBuilder (its fields under their shrunk names; b() is build), internals that httpclient.RequestBuilder copies; only the members it calls. */
public final class C_2 {
    public Object a_2, b, c, d, e, f, g, h;
    public A_2 i;
    public I_2 j;

    public H_2 b() { return new H_2(); }
}
