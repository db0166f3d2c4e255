package Bc;

/** Stands for kotlin-reflect's ProtoBuf.EnumEntry, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class t_2 {}
