package nc;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

/** Stands for kotlin-reflect's ReflectKotlinClassFinder, internals that the merged app/events/ProxyConfigBlock copies; only the members it calls. */
public class d_2 { public ClassLoader a; public zc.y_2 a(ClassId classId, Object metadataVersion) { return null; } }
