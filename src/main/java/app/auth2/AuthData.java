/*
 * Immutable record of one sign-in: username, alias, password and userId strings plus device,
 * installation, app-version, company and lock-code values. Equality covers all ten fields, so two
 * records that differ only in lockCode or appVersion are not equal. hashCode folds the same ten
 * fields, which keeps it consistent with equals. The text form starts with the prefix Auth rather
 * than the class name.
 */
package app.auth2;

import app.util.Utils2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

public final class AuthData {
    public final String username;
    public final String alias;
    public final String password;
    public final String userId;
    public final int deviceId;
    public final String installationCode;
    public final int mobilType;
    public final String appVersion;
    public final int companyId;
    public final int lockCode;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthData)) {
            return false;
        }
        AuthData authData = (AuthData) obj;
        // Fields are compared in declaration order and the chain stops at the first mismatch;
        // strings go through the null-tolerant Intrinsics.areEqual, ints through ==.
        return Intrinsics.areEqual(this.username, authData.username) && Intrinsics.areEqual(this.alias, authData.alias) && Intrinsics.areEqual(this.password, authData.password) && Intrinsics.areEqual(this.userId, authData.userId) && this.deviceId == authData.deviceId && Intrinsics.areEqual(this.installationCode, authData.installationCode) && this.mobilType == authData.mobilType && Intrinsics.areEqual(this.appVersion, authData.appVersion) && this.companyId == authData.companyId && this.lockCode == authData.lockCode;
    }

    @Override
    public final int hashCode() {
        // Starts with username's hash times 31, then folds each later field in declaration order
        // through Utils2.addStringHash or addIntHash with multiplier 31; lockCode's hash is added
        // at the end, outside the helpers.
        return Integer.hashCode(this.lockCode) + Utils2.addIntHash(this.companyId, Utils2.addStringHash(this.appVersion, Utils2.addIntHash(this.mobilType, Utils2.addStringHash(this.installationCode, Utils2.addIntHash(this.deviceId, Utils2.addStringHash(this.userId, Utils2.addStringHash(this.password, Utils2.addStringHash(this.alias, this.username.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Auth(username=");
        sb.append(this.username);
        sb.append(", alias=");
        sb.append(this.alias);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", installationCode=");
        sb.append(this.installationCode);
        sb.append(", mobilType=");
        sb.append(this.mobilType);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", companyId=");
        sb.append(this.companyId);
        sb.append(", lockCode=");
        return J0_2.m(sb, this.lockCode, ")");
    }

    public AuthData(String username, String alias, String password, String userId, int deviceId, String installationCode, int mobilType, String appVersion, int companyId, int lockCode) {
        // All six string parameters are checked before any assignment, so a null one throws and no
        // partial object is built; the four ints need no check.
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(installationCode, "installationCode");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.username = username;
        this.alias = alias;
        this.password = password;
        this.userId = userId;
        this.deviceId = deviceId;
        this.installationCode = installationCode;
        this.mobilType = mobilType;
        this.appVersion = appVersion;
        this.companyId = companyId;
        this.lockCode = lockCode;
    }
}
