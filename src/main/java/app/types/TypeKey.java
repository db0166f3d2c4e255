/*
 * Wraps a reflective Type for use as a map key. The type is canonicalized once, and its raw class
 * and hash code are stored. Equality is delegated to TypeUtils.typesEqual and toString to
 * TypeUtils.typeToString.
 */
package app.types;

import reflection.TypeUtils;

import java.lang.reflect.Type;
import java.util.Objects;

public final class TypeKey {

    public final Type type;
    public final Class<?> rawType;
    public final int hash;

    /**
     * A null type throws NullPointerException. Caching the hash is sound because type is final and
     * never reassigned.
     */
    public TypeKey(Type type) {
        this.type = TypeUtils.canonicalize(Objects.requireNonNull(type));
        this.rawType = TypeUtils.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TypeKey
                && TypeUtils.typesEqual(type, ((TypeKey) obj).type);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        return TypeUtils.typeToString(type);
    }
}
