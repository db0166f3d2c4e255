/*
 * Mutable holder of fourteen string fields, languageTag through source, that writes itself into an
 * Android Parcel as a safe-parcelable record.
 */
package app.vision.telemetry;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import util.reflect.CoroutineScopes;

public final class IdentificationResult extends AbstractSafeParcelable
{
    /**
     * All fields are public and non-final, and no constructor is declared, so each starts as null
     * until it is assigned.
     */
    public String languageTag;
    public String script;
    public String region;
    public String variant;
    public String displayName;
    public String nativeName;
    public String code;
    public String family;
    public String alphabet;
    public String locale;
    public String country;
    public String label;
    public String description;
    public String source;

    @Override
    public final void writeToParcel(Parcel parcel2, int i) {
        // finishHeader must get this return value after the last string, so that the record
        // encloses every field.
        int m = CoroutineScopes.beginHeader(parcel2, 20293);
        // Field numbers run from 2 to 15 in declaration order, one per string. Renumbering or
        // reordering them changes the written layout.
        CoroutineScopes.writeString(parcel2, 2, this.languageTag);
        CoroutineScopes.writeString(parcel2, 3, this.script);
        CoroutineScopes.writeString(parcel2, 4, this.region);
        CoroutineScopes.writeString(parcel2, 5, this.variant);
        CoroutineScopes.writeString(parcel2, 6, this.displayName);
        CoroutineScopes.writeString(parcel2, 7, this.nativeName);
        CoroutineScopes.writeString(parcel2, 8, this.code);
        CoroutineScopes.writeString(parcel2, 9, this.family);
        CoroutineScopes.writeString(parcel2, 10, this.alphabet);
        CoroutineScopes.writeString(parcel2, 11, this.locale);
        CoroutineScopes.writeString(parcel2, 12, this.country);
        CoroutineScopes.writeString(parcel2, 13, this.label);
        CoroutineScopes.writeString(parcel2, 14, this.description);
        CoroutineScopes.writeString(parcel2, 15, this.source);
        CoroutineScopes.finishHeader(parcel2, m);
    }

    /**
     * The Parcelable.Creator that Android uses to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<IdentificationResult> CREATOR = new ParcelableCreatorImpl(20);
}
