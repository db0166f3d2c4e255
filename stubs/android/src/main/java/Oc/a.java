package Oc;
import kotlin.reflect.jvm.internal.impl.name.Name;

/** Stands for kotlin-reflect's SyntheticJavaPartsProvider, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class a { public void c(Object context, Object owner, Name name, java.util.List result) {} }
