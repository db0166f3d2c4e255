package xa;

/** Stands for kotlin-reflect's DeserializedClassDescriptor.EnumEntryClassDescriptors, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class j0_2 { public Object a_2, c; }
