package Wc;

/** Stands for kotlin-reflect's lazy value of a storage manager, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class l_2 extends s_2 { public l_2(Object storageManager, Object compute) {} }
