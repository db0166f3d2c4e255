package Ac;

/** Stands for kotlin-reflect's KotlinClassHeader.Kind, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public enum b_2 { CLASS }
