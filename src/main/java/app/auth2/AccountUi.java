/*
 * Value type for one account entry: five final fields set once by the constructor, with equality,
 * hashing and text form all built over the same five fields. Two instances are equal exactly when
 * every field matches, so lists and maps compare entries by value rather than by identity.
 */
package app.auth2;

import app.util.Utils2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

public final class AccountUi {
    public final int deviceId;
    public final int companyId;
    public final String username;
    public final String alias;
    public final String userId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountUi)) {
            return false;
        }
        AccountUi accountUi = (AccountUi) obj;
        // Ints compare with ==, strings with the null-tolerant Intrinsics.areEqual, and the chain
        // stops at the first mismatch; the constructor has already rejected null strings.
        return this.deviceId == accountUi.deviceId && this.companyId == accountUi.companyId && Intrinsics.areEqual(this.username, accountUi.username) && Intrinsics.areEqual(this.alias, accountUi.alias) && Intrinsics.areEqual(this.userId, accountUi.userId);
    }

    @Override
    public final int hashCode() {
        // Starts from deviceId's hash times 31, folds in companyId, username and alias through the
        // Utils2 helpers with multiplier 31, and adds userId's hash last; it reads the same fields
        // equals compares, so equal objects always hash alike.
        return this.userId.hashCode() + Utils2.addStringHash(this.alias, Utils2.addStringHash(this.username, Utils2.addIntHash(this.companyId, Integer.hashCode(this.deviceId) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccountUi(deviceId=");
        sb.append(this.deviceId);
        sb.append(", companyId=");
        sb.append(this.companyId);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", alias=");
        sb.append(this.alias);
        sb.append(", userId=");
        return J0_2.n(sb, this.userId, ")");
    }

    public AccountUi(int deviceId, int companyId, String username, String alias, String userId) {
        // Each string parameter is checked before any field is assigned, so a null one throws and
        // no partly filled object exists.
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.deviceId = deviceId;
        this.companyId = companyId;
        this.username = username;
        this.alias = alias;
        this.userId = userId;
    }
}
