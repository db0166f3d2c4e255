/*
 * Holds one immutable snapshot of 28 device values, from install codes and app version through
 * position, battery, activity recognition and lock settings. It adds value-based equals, hashCode
 * and toString over all 28 fields. The constructor is the only place values are set. equals checks
 * the fields one by one and stops at the first mismatch. hashCode folds the same fields in
 * declaration order into one int, so any two instances that compare equal share a hash.
 */
package app.device2;

import app.support.Intrinsics;
import app.util.Utils2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.StringBuilderHelper;

/**
 * Every field is public and final, so a changed value means building a new Device rather than
 * editing one in place.
 */
public final class Device {

    /**
     * Strings such as this one have hashCode() called on them directly in hashCode, so a null here
     * would throw NullPointerException there.
     */
    public final String installationCode;
    public final String uninstallCode;
    public final boolean authenticated;
    public final String versionName;
    public final String versionCode;
    public final int connectionType;
    public final String ssid;
    public final boolean hasPoleo;
    public final long updateFrequency;
    public final String pollingProfileId;
    /**
     * Latitude, longitude and speed are doubles and are compared with Double.compare, not ==.
     */
    public final double lastLatitude;
    public final double lastLongitude;
    public final long dateLastPosition;
    public final double speed;
    public final boolean batteryIsCharging;
    public final int batteryLevel;
    public final boolean isInSOS;
    public final boolean isSafeArea;
    public final int activityRecognitionType;
    public final int reliabilityOfActivityRecognition;
    public final String installationDate;
    public final boolean hasImmediateBlocking;
    public final boolean hasSpeedLock;
    public final long lookSpeed;
    public final boolean gpsEnable;
    public final int photoQuality;
    public final int servicesUnSynchronized;
    public final String appUpdateDate;

    /**
     * Takes 28 positional arguments in field declaration order. Many neighbours share a type (runs
     * of booleans, several Strings, ints and longs), so swapping two of them still compiles and
     * silently stores the wrong values.
     */
    public Device(String installationCode, String uninstallCode, boolean authenticated, String versionName, String versionCode, int connectionType, String ssid, boolean hasPoleo, long updateFrequency, String pollingProfileId, double lastLatitude, double lastLongitude, long dateLastPosition, double speed, boolean batteryIsCharging, int batteryLevel, boolean isInSOS, boolean isSafeArea, int activityRecognitionType, int reliabilityOfActivityRecognition, String installationDate, boolean hasImmediateBlocking, boolean hasSpeedLock, long lookSpeed, boolean gpsEnable, int photoQuality, int servicesUnSynchronized, String appUpdateDate) {
        // Only the eight String parameters go through this check, each with its own name; the
        // primitives cannot be null.
        Intrinsics.checkNotNullParameter(installationCode, "installationCode");
        Intrinsics.checkNotNullParameter(uninstallCode, "uninstallCode");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(versionCode, "versionCode");
        Intrinsics.checkNotNullParameter(ssid, "ssid");
        Intrinsics.checkNotNullParameter(pollingProfileId, "pollingProfileId");
        Intrinsics.checkNotNullParameter(installationDate, "installationDate");
        Intrinsics.checkNotNullParameter(appUpdateDate, "appUpdateDate");
        this.installationCode = installationCode;
        this.uninstallCode = uninstallCode;
        this.authenticated = authenticated;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.connectionType = connectionType;
        this.ssid = ssid;
        this.hasPoleo = hasPoleo;
        this.updateFrequency = updateFrequency;
        this.pollingProfileId = pollingProfileId;
        this.lastLatitude = lastLatitude;
        this.lastLongitude = lastLongitude;
        this.dateLastPosition = dateLastPosition;
        this.speed = speed;
        this.batteryIsCharging = batteryIsCharging;
        this.batteryLevel = batteryLevel;
        this.isInSOS = isInSOS;
        this.isSafeArea = isSafeArea;
        this.activityRecognitionType = activityRecognitionType;
        this.reliabilityOfActivityRecognition = reliabilityOfActivityRecognition;
        this.installationDate = installationDate;
        this.hasImmediateBlocking = hasImmediateBlocking;
        this.hasSpeedLock = hasSpeedLock;
        this.lookSpeed = lookSpeed;
        this.gpsEnable = gpsEnable;
        this.photoQuality = photoQuality;
        this.servicesUnSynchronized = servicesUnSynchronized;
        this.appUpdateDate = appUpdateDate;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal to itself without comparing any fields.
        if (this == obj) return true;
        // instanceof is false for null and for other types. Device is final, so no subclass can
        // make the comparison one-sided.
        if (!(obj instanceof Device)) return false;
        Device device = (Device) obj;
        if (!Intrinsics.areEqual(this.installationCode, device.installationCode)) return false;
        if (!Intrinsics.areEqual(this.uninstallCode, device.uninstallCode)) return false;
        if (this.authenticated != device.authenticated) return false;
        if (!Intrinsics.areEqual(this.versionName, device.versionName)) return false;
        if (!Intrinsics.areEqual(this.versionCode, device.versionCode)) return false;
        if (this.connectionType != device.connectionType) return false;
        if (!Intrinsics.areEqual(this.ssid, device.ssid)) return false;
        if (this.hasPoleo != device.hasPoleo) return false;
        if (this.updateFrequency != device.updateFrequency) return false;
        if (!Intrinsics.areEqual(this.pollingProfileId, device.pollingProfileId)) return false;
        // Double.compare counts two NaN values as equal and treats 0.0 and -0.0 as different,
        // unlike the == operator used for the other primitive fields.
        if (Double.compare(this.lastLatitude, device.lastLatitude) != 0) return false;
        if (Double.compare(this.lastLongitude, device.lastLongitude) != 0) return false;
        if (this.dateLastPosition != device.dateLastPosition) return false;
        if (Double.compare(this.speed, device.speed) != 0) return false;
        if (this.batteryIsCharging != device.batteryIsCharging) return false;
        if (this.batteryLevel != device.batteryLevel) return false;
        if (this.isInSOS != device.isInSOS) return false;
        if (this.isSafeArea != device.isSafeArea) return false;
        if (this.activityRecognitionType != device.activityRecognitionType) return false;
        if (this.reliabilityOfActivityRecognition != device.reliabilityOfActivityRecognition) return false;
        if (!Intrinsics.areEqual(this.installationDate, device.installationDate)) return false;
        if (this.hasImmediateBlocking != device.hasImmediateBlocking) return false;
        if (this.hasSpeedLock != device.hasSpeedLock) return false;
        if (this.lookSpeed != device.lookSpeed) return false;
        if (this.gpsEnable != device.gpsEnable) return false;
        if (this.photoQuality != device.photoQuality) return false;
        if (this.servicesUnSynchronized != device.servicesUnSynchronized) return false;
        if (!Intrinsics.areEqual(this.appUpdateDate, device.appUpdateDate)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash as a chain: it starts from installationCode's hash times 31, and each
        // following line folds in one field, in declaration order, with multiplier 31. Reordering
        // lines changes the values, but equal objects keep equal hashes as long as every field
        // that equals compares is still folded in.
        int result = this.installationCode.hashCode() * 31;
        result = Utils2.mixString(this.uninstallCode, result, 31);
        // A boolean adds 1 or 0 and then multiplies by 31. For example, a running value of 62 with
        // authenticated true gives (62 + 1) * 31 = 1953.
        result = (result + (this.authenticated ? 1 : 0)) * 31;
        result = Utils2.mixString(this.versionName, result, 31);
        result = Utils2.mixString(this.versionCode, result, 31);
        result = Utils2.mixInt(this.connectionType, result, 31);
        result = Utils2.mixString(this.ssid, result, 31);
        result = (result + (this.hasPoleo ? 1 : 0)) * 31;
        result = Utils2.mixLong(this.updateFrequency, result, 31);
        result = Utils2.mixString(this.pollingProfileId, result, 31);
        result = Utils2.mixDouble(this.lastLatitude, result, 31);
        result = Utils2.mixDouble(this.lastLongitude, result, 31);
        result = Utils2.mixLong(this.dateLastPosition, result, 31);
        result = Utils2.mixDouble(this.speed, result, 31);
        result = (result + (this.batteryIsCharging ? 1 : 0)) * 31;
        result = Utils2.mixInt(this.batteryLevel, result, 31);
        result = (result + (this.isInSOS ? 1 : 0)) * 31;
        result = (result + (this.isSafeArea ? 1 : 0)) * 31;
        result = Utils2.mixInt(this.activityRecognitionType, result, 31);
        result = Utils2.mixInt(this.reliabilityOfActivityRecognition, result, 31);
        result = Utils2.mixString(this.installationDate, result, 31);
        result = (result + (this.hasImmediateBlocking ? 1 : 0)) * 31;
        result = (result + (this.hasSpeedLock ? 1 : 0)) * 31;
        result = Utils2.mixLong(this.lookSpeed, result, 31);
        result = (result + (this.gpsEnable ? 1 : 0)) * 31;
        result = Utils2.mixInt(this.photoQuality, result, 31);
        result = Utils2.mixInt(this.servicesUnSynchronized, result, 31);
        // The last field is added with no trailing multiply, so its hash changes the result by
        // exactly its own value.
        return this.appUpdateDate.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Output has the shape Device(installationCode=…, uninstallCode=…, …) with fields in
        // declaration order, so nothing is hidden from logs.
        StringBuilder sb = new StringBuilder("Device(installationCode=");
        sb.append(this.installationCode);
        sb.append(", uninstallCode=");
        sb.append(this.uninstallCode);
        sb.append(", authenticated=");
        sb.append(this.authenticated);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", connectionType=");
        sb.append(this.connectionType);
        sb.append(", ssid=");
        sb.append(this.ssid);
        sb.append(", hasPoleo=");
        sb.append(this.hasPoleo);
        sb.append(", updateFrequency=");
        sb.append(this.updateFrequency);
        sb.append(", pollingProfileId=");
        sb.append(this.pollingProfileId);
        sb.append(", lastLatitude=");
        sb.append(this.lastLatitude);
        sb.append(", lastLongitude=");
        sb.append(this.lastLongitude);
        sb.append(", dateLastPosition=");
        sb.append(this.dateLastPosition);
        sb.append(", speed=");
        sb.append(this.speed);
        sb.append(", batteryIsCharging=");
        sb.append(this.batteryIsCharging);
        sb.append(", batteryLevel=");
        sb.append(this.batteryLevel);
        sb.append(", isInSOS=");
        sb.append(this.isInSOS);
        sb.append(", isSafeArea=");
        sb.append(this.isSafeArea);
        sb.append(", activityRecognitionType=");
        sb.append(this.activityRecognitionType);
        sb.append(", reliabilityOfActivityRecognition=");
        sb.append(this.reliabilityOfActivityRecognition);
        sb.append(", installationDate=");
        sb.append(this.installationDate);
        sb.append(", hasImmediateBlocking=");
        sb.append(this.hasImmediateBlocking);
        sb.append(", hasSpeedLock=");
        sb.append(this.hasSpeedLock);
        sb.append(", lookSpeed=");
        sb.append(this.lookSpeed);
        sb.append(", gpsEnable=");
        sb.append(this.gpsEnable);
        sb.append(", photoQuality=");
        sb.append(this.photoQuality);
        sb.append(", servicesUnSynchronized=");
        sb.append(this.servicesUnSynchronized);
        sb.append(", appUpdateDate=");
        // The final field and the closing parenthesis go to the helper together, and the helper's
        // result is the returned text.
        return StringBuilderHelper.appendStringAndClose(sb, this.appUpdateDate, ")");
    }
}
