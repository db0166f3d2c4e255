package Ta;

/** Stands for ktor's OutgoingContent, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class e_2 { public Object c() { return null; } }
