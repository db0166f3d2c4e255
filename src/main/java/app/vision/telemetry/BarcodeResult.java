/*
 * Holds one detected barcode: format codes, raw and display text, corner points, one optional
 * structured payload per value kind, raw bytes, an inversion flag and a confidence score.
 * writeToParcel writes these into a Parcel as numbered fields through the CoroutineScopes helpers,
 * and CREATOR is the Parcelable.Creator the platform uses to read them back.
 */
package app.vision.telemetry;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import util.reflect.CoroutineScopes;

public final class BarcodeResult extends AbstractSafeParcelable {
    /**
     * The argument 2 is passed to BarcodeParcelCreator as it stands.
     */
    public static final Parcelable.Creator<BarcodeResult> CREATOR = new BarcodeParcelCreator(2);

    public int format;

    public String rawValue;

    public String displayValue;

    public int valueFormat;

    public Point[] cornerPoints;

    public SignInResult calendarEvent;

    public ContactItem contactInfo;

    public ReceiptItem driverLicense;

    public ThreadItem email;

    public MessageItem geoPoint;

    public GeoPoint phone;

    public SmsItem sms;

    public UrlItem url;

    public IdentificationResult wifi;

    public byte[] rawBytes;

    public boolean inverted;

    public double confidence;

    @Override // AbstractSafeParcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned value must be handed to finishObject after the last field, and every field
        // write has to fall between the two calls.
        int header = CoroutineScopes.beginObject(parcel, 20293);
        CoroutineScopes.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.format);
        CoroutineScopes.writeString(parcel, 3, this.rawValue);
        CoroutineScopes.writeString(parcel, 4, this.displayValue);
        CoroutineScopes.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.valueFormat);
        CoroutineScopes.writeTypedArray(parcel, 6, this.cornerPoints, i);
        CoroutineScopes.writeParcelable(parcel, 7, this.calendarEvent, i);
        CoroutineScopes.writeParcelable(parcel, 8, this.contactInfo, i);
        CoroutineScopes.writeParcelable(parcel, 9, this.driverLicense, i);
        CoroutineScopes.writeParcelable(parcel, 10, this.email, i);
        CoroutineScopes.writeParcelable(parcel, 11, this.geoPoint, i);
        CoroutineScopes.writeParcelable(parcel, 12, this.phone, i);
        CoroutineScopes.writeParcelable(parcel, 13, this.sms, i);
        CoroutineScopes.writeParcelable(parcel, 14, this.url, i);
        CoroutineScopes.writeParcelable(parcel, 15, this.wifi, i);
        CoroutineScopes.writeByteArray(parcel, 16, this.rawBytes);
        CoroutineScopes.writeHeader(parcel, 17, 4);
        // The boolean is stored as an int inside a 4-byte field: 1 for true, 0 for false.
        parcel.writeInt(this.inverted ? 1 : 0);
        CoroutineScopes.writeHeader(parcel, 18, 8);
        parcel.writeDouble(this.confidence);
        CoroutineScopes.finishObject(parcel, header);
    }
}
