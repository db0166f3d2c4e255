package kotlin.jvm.internal;

/**
 * Stands for kotlin.jvm.internal.MutablePropertyReference1Impl under its shrunk name, as app.probe's property
 * reference overrides it: get reads the property, y sets it.
 */
public abstract class m_2 {
    public m_2(Class<?> owner, String name, String signature) {
    }

    public abstract Object get(Object receiver);

    public abstract void y(Object receiver, Object value);
}
