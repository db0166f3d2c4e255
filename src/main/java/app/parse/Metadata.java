/*
 * An immutable key/value string pair; both parts must be non-null, and equality and hashing use
 * both.
 */
package app.parse;

import kotlin.jvm.internal.Intrinsics;

public final class Metadata {

    public final String key;

    public final String value;

    public Metadata(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Metadata)) {
            return false;
        }
        Metadata metadata = (Metadata) obj;
        if (Intrinsics.areEqual(this.key, metadata.key)) {
            return Intrinsics.areEqual(this.value, metadata.value);
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    public String toString() {
        return "Metadata(key=" + this.key + ", value=" + this.value + ")";
    }
}
