/*
 * Value type for a photo: a uri, an int registered field and an observation that this constructor
 * always sets to an empty string.
 */
package forms.ui;

import intrinsics.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

import app.util.Utils2;

public final class Photo {
    public final String observation;
    public final int registered;
    public final String uri;

    /**
     * Only uri is null-checked; registered is stored as given.
     */
    public Photo(String uri, int registered) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.registered = registered;
        this.uri = uri;
        this.observation = "";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Photo)) {
            return false;
        }
        Photo photo = (Photo) obj;
        if (this.registered != photo.registered) {
            return false;
        }
        return Intrinsics.areEqual(this.uri, photo.uri) && Intrinsics.areEqual(this.observation, photo.observation);
    }

    @Override
    public int hashCode() {
        // Passes Integer.hashCode(registered) * 31 in as the starting value, folds in uri, then
        // adds observation's hash without a further multiply.
        return this.observation.hashCode() + Utils2.hashString(this.uri, Integer.hashCode(this.registered) * 31, 31);
    }

    @Override
    public String toString() {
        // Prints registered before uri, the reverse of the constructor's argument order.
        StringBuilder sb = new StringBuilder("Photo(registered=");
        sb.append(this.registered);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", observation=");
        return J0_2.n(sb, this.observation, ")");
    }
}
