/*
 * Immutable record of one attached media item, identified by its Uri and tied to a sub-form, a
 * capture and a pair of repeater groups, with a required flag and coordinates. It implements
 * FormSummaryUi by returning its own fields from the summary getters, so it can appear beside
 * other summary rows. equals, hashCode and toString cover every field, including isEditable, so
 * two instances holding the same values behave as the same item in maps and lists.
 */
package attachments;

import app.util.Utils2;

import runtime.Intrinsics;

import android.net.Uri;

import forms.ui.FormSummaryUi;

public final class Attached implements FormSummaryUi {
    public final Uri uri;
    public final String observation;
    public final long subFormId;
    public final String captureId;
    public final String repeaterGroupId;
    public final String repeaterSubGroupId;
    public final boolean isRequired;
    public final double latitude;
    public final double longitude;
    /**
     * The value is set here and the field is final, so it is false for every instance, and
     * isCompleted therefore always returns false.
     */
    public final boolean isEditable = false;

    /**
     * The five reference arguments go through Intrinsics.i with their names before any field is
     * assigned. subFormId, isRequired and the coordinates are primitives and are stored as given.
     */
    public Attached(Uri uri, String observation, long subFormId, String captureId, String repeaterGroupId, String repeaterSubGroupId, boolean isRequired, double latitude, double longitude) {
        Intrinsics.i(uri, "uri");
        Intrinsics.i(observation, "observation");
        Intrinsics.i(captureId, "captureId");
        Intrinsics.i(repeaterGroupId, "repeaterGroupId");
        Intrinsics.i(repeaterSubGroupId, "repeaterSubGroupId");
        this.uri = uri;
        this.observation = observation;
        this.subFormId = subFormId;
        this.captureId = captureId;
        this.repeaterGroupId = repeaterGroupId;
        this.repeaterSubGroupId = repeaterSubGroupId;
        this.isRequired = isRequired;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attached)) {
            return false;
        }
        Attached attached = (Attached) obj;
        // Coordinates are compared with Double.compare rather than ==, so two NaN values count as
        // equal while 0.0 and -0.0 do not.
        return Intrinsics.d(this.uri, attached.uri) && Intrinsics.d(this.observation, attached.observation) && this.subFormId == attached.subFormId && Intrinsics.d(this.captureId, attached.captureId) && Intrinsics.d(this.repeaterGroupId, attached.repeaterGroupId) && Intrinsics.d(this.repeaterSubGroupId, attached.repeaterSubGroupId) && this.isRequired == attached.isRequired && Double.compare(this.latitude, attached.latitude) == 0 && Double.compare(this.longitude, attached.longitude) == 0 && this.isEditable == attached.isEditable;
    }

    public int hashCode() {
        // The chain starts from uri.hashCode() * 31 and passes the running value and 31 to one
        // Utils2 helper per field, in the same order that equals checks them. uri is dereferenced
        // directly here.
        int iHashString = Utils2.hashString(this.repeaterSubGroupId, Utils2.hashString(this.repeaterGroupId, Utils2.hashString(this.captureId, Utils2.hashLong(this.subFormId, Utils2.hashString(this.observation, this.uri.hashCode() * 31, 31), 31), 31), 31), 31);
        int i = this.isRequired ? 1 : 0;
        // isRequired is added before the coordinates are folded in, and isEditable is added last
        // with no further multiply.
        return (this.isEditable ? 1 : 0) + Utils2.hashDouble(this.longitude, Utils2.hashDouble(this.latitude, (iHashString + i) * 31, 31), 31);
    }

    public String toString() {
        Uri uri = this.uri;
        String str = this.observation;
        long j = this.subFormId;
        String str2 = this.captureId;
        String str3 = this.repeaterGroupId;
        String str4 = this.repeaterSubGroupId;
        boolean z = this.isRequired;
        double d = this.latitude;
        double d2 = this.longitude;
        boolean z2 = this.isEditable;
        StringBuilder sb = new StringBuilder("Attached(uri=");
        sb.append(uri);
        sb.append(", observation=");
        sb.append(str);
        sb.append(", subFormId=");
        sb.append(j);
        sb.append(", captureId=");
        sb.append(str2);
        sb.append(", repeaterGroupId=");
        sb.append(str3);
        sb.append(", repeaterSubGroupId=");
        sb.append(str4);
        sb.append(", isRequired=");
        sb.append(z);
        sb.append(", latitude=");
        sb.append(d);
        sb.append(", longitude=");
        sb.append(d2);
        sb.append(", isEditable=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Returns isEditable, which is false for every Attached, so a summary list never sees this row
     * as completed.
     */
    @Override
    public boolean isCompleted() {
        return this.isEditable;
    }

    @Override
    public double getLongitude() {
        return this.longitude;
    }

    @Override
    public double getLatitude() {
        return this.latitude;
    }

    /**
     * The summary getters reuse fields: the timestamp is subFormId, the title and subtitle are the
     * two repeater group ids, and the address is captureId.
     */
    @Override
    public long getTimestamp() {
        return this.subFormId;
    }

    @Override
    public String getTitle() {
        return this.repeaterGroupId;
    }

    @Override
    public String getSubtitle() {
        return this.repeaterSubGroupId;
    }

    @Override
    public String getAddress() {
        return this.captureId;
    }
}
