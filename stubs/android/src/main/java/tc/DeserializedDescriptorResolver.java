package tc;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

/** Stands for kotlin-reflect's DeserializedDescriptorResolver, internals that the merged app/events/ProxyConfigBlock copies: f reads a class's data, c() its components, whose t deserializes a class. */
public class DeserializedDescriptorResolver {
    public Object f(Object kotlinClass) { return null; }
    public Components c() { return new Components(); }
    public static class Components { public Deserializer t = new Deserializer(); }
    public static class Deserializer { public Object a(ClassId classId, Object classData) { return null; } }
}
