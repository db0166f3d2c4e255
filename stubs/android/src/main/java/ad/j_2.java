package ad;

/** Stands for kotlin-reflect's TypeParameterMarker, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class j_2 {}
