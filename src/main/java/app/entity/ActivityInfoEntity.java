/*
 * Immutable record of an activity's numeric id, title and external id, with equality, hashing and
 * a text form that all use the three fields.
 */
package app.entity;

import app.util.Utils2;

import intrinsics.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

public final class ActivityInfoEntity {
    public final int id;
    public final String title;
    public final String externalId;

    /**
     * title and externalId go through Intrinsics.checkNotNullParameter before they are stored; id
     * has no range check, so zero or negative ids are kept as given.
     */
    public ActivityInfoEntity(int id, String title, String externalId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        this.id = id;
        this.title = title;
        this.externalId = externalId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityInfoEntity)) {
            return false;
        }
        ActivityInfoEntity activityInfoEntity = (ActivityInfoEntity) obj;
        int otherId = activityInfoEntity.id;
        int ownId = this.id;
        // Objects are equal only when the ids match by == and both strings match through
        // Intrinsics.areEqual.
        return ownId == otherId && Intrinsics.areEqual(this.title, activityInfoEntity.title) && Intrinsics.areEqual(this.externalId, activityInfoEntity.externalId);
    }

    @Override
    public final int hashCode() {
        // The id's hash times 31 seeds Utils2.hashString over the title, and the externalId hash
        // is then added, so all three fields feed the result.
        return this.externalId.hashCode() + Utils2.hashString(this.title, Integer.hashCode(this.id) * 31, 31);
    }

    @Override
    public final String toString() {
        // The builder gets the prefix, id and title here; J0_2.n receives it together with
        // externalId and the closing parenthesis.
        StringBuilder sb = new StringBuilder("ActivityInfoEntity(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", externalId=");
        return J0_2.n(sb, this.externalId, ")");
    }
}
