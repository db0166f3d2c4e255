/*
 * Holds one immutable captured answer: an id, a response string, the sub-form and capture it
 * belongs to, a repeater sub-group id, a latitude/longitude pair, an order and a type. The
 * constructor passes the four string arguments through Lb.h_2.i and then stores all nine values,
 * which nothing changes afterwards. equals, hashCode and toString each cover all nine fields, so
 * an instance can serve as a value key in collections.
 */
package app.entity2;

import app.util.Utils2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

public final class BasicEntity {
    public final String entityId;
    public final String response;
    public final long subFormId;
    public final String captureId;
    public final String repeaterSubGroupId;
    public final double latitude;
    public final double longitude;
    public final int order;
    public final int type;

    /**
     * The id argument is stored as entityId. subFormId, the coordinates, order and type are
     * primitives and are stored exactly as given.
     */
    public BasicEntity(String id, String response, long subFormId, String captureId, String repeaterSubGroupId, double latitude, double longitude, int order, int type) {
        Lb.h_2.i(id, "");
        Lb.h_2.i(response, "response");
        Lb.h_2.i(captureId, "captureId");
        Lb.h_2.i(repeaterSubGroupId, "repeaterSubGroupId");
        this.entityId = id;
        this.response = response;
        this.subFormId = subFormId;
        this.captureId = captureId;
        this.repeaterSubGroupId = repeaterSubGroupId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.order = order;
        this.type = type;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getResponse() {
        return this.response;
    }

    public final long getSubFormId() {
        return this.subFormId;
    }

    public final String getCaptureId() {
        return this.captureId;
    }

    public final String getRepeaterSubGroupId() {
        return this.repeaterSubGroupId;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final int getOrder() {
        return this.order;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Compares field by field and returns at the first difference. Coordinates go through
     * Double.compare rather than ==, so two NaN latitudes count as equal while 0.0 and -0.0 do
     * not, since Double.compare(0.0, -0.0) is 1.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BasicEntity)) {
            return false;
        }
        BasicEntity that = (BasicEntity) other;
        if (!Lb.h_2.d(this.entityId, that.entityId)) {
            return false;
        }
        if (!Lb.h_2.d(this.response, that.response)) {
            return false;
        }
        if (this.subFormId != that.subFormId) {
            return false;
        }
        if (!Lb.h_2.d(this.captureId, that.captureId)) {
            return false;
        }
        if (!Lb.h_2.d(this.repeaterSubGroupId, that.repeaterSubGroupId)) {
            return false;
        }
        if (Double.compare(this.latitude, that.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, that.longitude) != 0) {
            return false;
        }
        if (this.order != that.order) {
            return false;
        }
        return this.type == that.type;
    }

    /**
     * entityId's hash times 31 seeds the innermost Utils2 call. Each call also gets 31, and the
     * fields are folded in from response outward to order. Integer.hashCode(type), which is just
     * type itself, is added last. entityId.hashCode() is called directly, so this needs entityId
     * to be non-null.
     */
    public int hashCode() {
        int result = this.entityId.hashCode();
        return Integer.hashCode(this.type) + Utils2.hashInt(this.order, Utils2.hashDouble(this.longitude, Utils2.hashDouble(this.latitude, Utils2.hashString(this.repeaterSubGroupId, Utils2.hashString(this.captureId, Utils2.hashLong(this.subFormId, Utils2.hashString(this.response, result * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Fields are labeled by constructor parameter names, so entityId prints as id=. The builder,
     * type and closing parenthesis are passed to J0_2.m, and its result is returned.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("BasicEntity(id=");
        sb.append(this.entityId);
        sb.append(", response=");
        sb.append(this.response);
        sb.append(", subFormId=");
        sb.append(this.subFormId);
        sb.append(", captureId=");
        sb.append(this.captureId);
        sb.append(", repeaterSubGroupId=");
        sb.append(this.repeaterSubGroupId);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", type=");
        return J0_2.m(sb, this.type, ")");
    }
}
