/*
 * Carries the six values of a device information view: alias, dates, app version, an optional
 * Profile and camera quality, with value-based equals, hashCode and toString. It is immutable once
 * built. Only profile may be null, and all three methods allow for that.
 */
package app.device2;

import app.support.Intrinsics;
import app.util.Utils2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.StringBuilderHelper;

public final class DeviceInformationUi {

    public final String alias;
    public final String installationDate;
    public final String updateDate;
    public final String appVersion;
    /**
     * This field has no constructor check, so it may be null. equals compares it through
     * Intrinsics.areEqual and hashCode counts a null as 0.
     */
    public final Profile profile;
    public final int camQuality;

    /**
     * The four Strings are checked by name. profile is deliberately left out and camQuality is a
     * primitive.
     */
    public DeviceInformationUi(String alias, String installationDate, String updateDate, String appVersion, Profile profile, int camQuality) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(installationDate, "installationDate");
        Intrinsics.checkNotNullParameter(updateDate, "updateDate");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.alias = alias;
        this.installationDate = installationDate;
        this.updateDate = updateDate;
        this.appVersion = appVersion;
        this.profile = profile;
        this.camQuality = camQuality;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeviceInformationUi)) return false;
        DeviceInformationUi deviceInformationUi = (DeviceInformationUi) obj;
        if (!Intrinsics.areEqual(this.alias, deviceInformationUi.alias)) return false;
        if (!Intrinsics.areEqual(this.installationDate, deviceInformationUi.installationDate)) return false;
        if (!Intrinsics.areEqual(this.updateDate, deviceInformationUi.updateDate)) return false;
        if (!Intrinsics.areEqual(this.appVersion, deviceInformationUi.appVersion)) return false;
        if (!Intrinsics.areEqual(this.profile, deviceInformationUi.profile)) return false;
        return this.camQuality == deviceInformationUi.camQuality;
    }

    @Override
    public final int hashCode() {
        // Read the nested calls from the inside out: alias's hash times 31, then installationDate,
        // updateDate and appVersion folded in with multiplier 31.
        int f = Utils2.mixString(this.appVersion, Utils2.mixString(this.updateDate, Utils2.mixString(this.installationDate, this.alias.hashCode() * 31, 31), 31), 31);
        Profile profile = this.profile;
        // A null profile adds 0. The sum is then multiplied by 31 and camQuality is added, where
        // Integer.hashCode(x) is x itself.
        return Integer.hashCode(this.camQuality) + ((f + (profile == null ? 0 : profile.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceInformationUi(alias=");
        sb.append(this.alias);
        sb.append(", installationDate=");
        sb.append(this.installationDate);
        sb.append(", updateDate=");
        sb.append(this.updateDate);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", profile=");
        // StringBuilder.append(Object) writes a null profile as the text null.
        sb.append(this.profile);
        sb.append(", camQuality=");
        return StringBuilderHelper.appendIntAndClose(sb, this.camQuality, ")");
    }
}
