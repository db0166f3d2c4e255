/*
 * Base type that forces every subclass to supply its own toString.
 */
package qrcode.data;

public abstract class BaseDescriptor {
    @Override // java.lang.Object
    public abstract String toString();
}
