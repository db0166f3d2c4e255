/*
 * Immutable snapshot of one device installation, covering its codes, app version, connection, last
 * position and speed, battery, safety flags, activity recognition result, blocking and speed-lock
 * settings and photo quality. The full constructor stores its 28 arguments as given, while the
 * shorter one fills most fields with fixed starting values and uses a bit mask to choose defaults
 * for two of them. Changes are made by copying: withVersion builds a new record rather than
 * altering this one. equals, hashCode and toString each cover all 28 fields in declaration order.
 */
package app.device3;

import Lb.h_2;

import network.ConnectionState;

public final class InstallationRecord {
	public final String installationCode;
	public final String uninstallCode;
	public final boolean authenticated;
	public final String versionName;
	public final String versionCode;
	/**
	 * An int taken from a ConnectionState value; the short constructor stores
	 * ConnectionState.NOT_AVAILABLE.getVALUE().
	 */
	public final int connectionType;
	public final String ssid;
	public final boolean hasPoleo;
	public final long updateFrequency;
	public final String pollingProfileId;
	public final double lastLatitude;
	public final double lastLongitude;
	public final long dateLastPosition;
	public final double currentSpeed;
	public final boolean batteryIsCharging;
	public final int batteryLevel;
	public final boolean isInSOS;
	public final boolean isSafeArea;
	public final int activityRecognitionType;
	public final int reliabilityOfActivityRecognition;
	public final String installationDate;
	public final boolean hasImmediateBlocking;
	public final boolean hasSpeedLock;
	public final long allowedSpeed;
	public final boolean gpsEnable;
	public final int photoQuality;
	public final int servicesUnSynchronized;
	public final String appUpdateDate;

	/**
	 * Assigns every argument unchanged; the eight String arguments are first passed to h_2.i, each
	 * with its field name, before any field is set, and hashCode later calls hashCode on each of
	 * those eight Strings directly.
	 */
	public InstallationRecord(String installationCode,
							  String uninstallCode,
							  boolean authenticated,
							  String versionName,
							  String versionCode,
							  int connectionType,
							  String ssid,
							  boolean hasPoleo,
							  long updateFrequency,
							  String pollingProfileId,
							  double lastLatitude,
							  double lastLongitude,
							  long dateLastPosition,
							  double currentSpeed,
							  boolean batteryIsCharging,
							  int batteryLevel,
							  boolean isInSOS,
							  boolean isSafeArea,
							  int activityRecognitionType,
							  int reliabilityOfActivityRecognition,
							  String installationDate,
							  boolean hasImmediateBlocking,
							  boolean hasSpeedLock,
							  long allowedSpeed,
							  boolean gpsEnable,
							  int photoQuality,
							  int servicesUnSynchronized,
							  String appUpdateDate) {
		h_2.i(installationCode, "installationCode");
		h_2.i(uninstallCode, "uninstallCode");
		h_2.i(versionName, "versionName");
		h_2.i(versionCode, "versionCode");
		h_2.i(ssid, "ssid");
		h_2.i(pollingProfileId, "pollingProfileId");
		h_2.i(installationDate, "installationDate");
		h_2.i(appUpdateDate, "appUpdateDate");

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
		this.currentSpeed = currentSpeed;
		this.batteryIsCharging = batteryIsCharging;
		this.batteryLevel = batteryLevel;
		this.isInSOS = isInSOS;
		this.isSafeArea = isSafeArea;
		this.activityRecognitionType = activityRecognitionType;
		this.reliabilityOfActivityRecognition = reliabilityOfActivityRecognition;
		this.installationDate = installationDate;
		this.hasImmediateBlocking = hasImmediateBlocking;
		this.hasSpeedLock = hasSpeedLock;
		this.allowedSpeed = allowedSpeed;
		this.gpsEnable = gpsEnable;
		this.photoQuality = photoQuality;
		this.servicesUnSynchronized = servicesUnSynchronized;
		this.appUpdateDate = appUpdateDate;
	}

	// Bits set in defaultsMask replace the polling profile id and the photo quality with their defaults.
	public InstallationRecord(
							  String installationCode,
							  String uninstallCode,
							  String versionName,
							  String versionCode,
							  String pollingProfileId,
							  String installationDate,
							  int photoQuality,
							  int defaultsMask) {
		// Fixed starting values: authenticated and hasPoleo true, connectionType from
		// ConnectionState.NOT_AVAILABLE, ssid and appUpdateDate empty, activityRecognitionType 4,
		// every other number 0 and every other flag false. Only bits 0x200 and 0x2000000 of
		// defaultsMask are read: with pollingProfileId "7", photoQuality 80 and mask 0x200 the
		// record holds "2" and 80; mask 0x2000000 gives "7" and 0; mask 0 keeps "7" and 80, and
		// any other bits change nothing.
		this(installationCode, uninstallCode, true, versionName, versionCode, ConnectionState.NOT_AVAILABLE.getVALUE(), "", true,
				0, (defaultsMask & 0x200) != 0 ? "2" : pollingProfileId, 0.0,
				0.0, 0, 0.0, false, 0,
				false, false, 4, 0,
				installationDate, false, false, 0, false,
				(defaultsMask & 0x2000000) != 0 ? 0 : photoQuality, 0, "");
	}

	/** This record with the running app's version name and code in place of the stored ones. */
	public InstallationRecord withVersion(String versionName, String versionCode) {
		// Passes every other field through unchanged in the full constructor's argument order;
		// many neighbouring arguments share a type (the String pairs, the runs of booleans and
		// doubles), so a swapped pair would still compile and silently move data between fields.
		return new InstallationRecord(installationCode, uninstallCode, authenticated, versionName, versionCode, connectionType, ssid, hasPoleo,
				updateFrequency, pollingProfileId, lastLatitude, lastLongitude, dateLastPosition, currentSpeed, batteryIsCharging, batteryLevel,
				isInSOS, isSafeArea, activityRecognitionType, reliabilityOfActivityRecognition, installationDate, hasImmediateBlocking,
				hasSpeedLock, allowedSpeed, gpsEnable, photoQuality, servicesUnSynchronized, appUpdateDate);
	}

	/**
	 * Compares field by field in declaration order and stops at the first mismatch; primitives are
	 * checked with ==, Strings through h_2.d.
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof InstallationRecord)) {
			return false;
		} else {
			InstallationRecord other = (InstallationRecord)o;
			if (!h_2.d(this.installationCode, other.installationCode)) {
				return false;
			} else if (!h_2.d(this.uninstallCode, other.uninstallCode)) {
				return false;
			} else if (this.authenticated != other.authenticated) {
				return false;
			} else if (!h_2.d(this.versionName, other.versionName)) {
				return false;
			} else if (!h_2.d(this.versionCode, other.versionCode)) {
				return false;
			} else if (this.connectionType != other.connectionType) {
				return false;
			} else if (!h_2.d(this.ssid, other.ssid)) {
				return false;
			} else if (this.hasPoleo != other.hasPoleo) {
				return false;
			} else if (this.updateFrequency != other.updateFrequency) {
				return false;
			} else if (!h_2.d(this.pollingProfileId, other.pollingProfileId)) {
				return false;
			} else if (Double.compare(this.lastLatitude, other.lastLatitude) != 0) {
				return false;
			} else if (Double.compare(this.lastLongitude, other.lastLongitude) != 0) {
				return false;
			} else if (this.dateLastPosition != other.dateLastPosition) {
				return false;
			} else if (Double.compare(this.currentSpeed, other.currentSpeed) != 0) {
				return false;
			} else if (this.batteryIsCharging != other.batteryIsCharging) {
				return false;
			} else if (this.batteryLevel != other.batteryLevel) {
				return false;
			} else if (this.isInSOS != other.isInSOS) {
				return false;
			} else if (this.isSafeArea != other.isSafeArea) {
				return false;
			} else if (this.activityRecognitionType != other.activityRecognitionType) {
				return false;
			} else if (this.reliabilityOfActivityRecognition != other.reliabilityOfActivityRecognition) {
				return false;
			} else if (!h_2.d(this.installationDate, other.installationDate)) {
				return false;
			} else if (this.hasImmediateBlocking != other.hasImmediateBlocking) {
				return false;
			} else if (this.hasSpeedLock != other.hasSpeedLock) {
				return false;
			} else if (this.allowedSpeed != other.allowedSpeed) {
				return false;
			} else if (this.gpsEnable != other.gpsEnable) {
				return false;
			} else if (this.photoQuality != other.photoQuality) {
				return false;
			} else if (this.servicesUnSynchronized != other.servicesUnSynchronized) {
				return false;
			} else {
				return h_2.d(this.appUpdateDate, other.appUpdateDate);
			}
		}
	}

	/**
	 * Folds each field into the result as result*31 plus its hash, in the same order equals uses:
	 * booleans add 1 or 0, ints add themselves, longs and doubles use Long.hashCode and
	 * Double.hashCode, and int overflow simply wraps. Equal records therefore always hash alike,
	 * but reordering these steps changes every hash value.
	 */
	public int hashCode() {
		int result = this.installationCode.hashCode();
		result = result * 31 + this.uninstallCode.hashCode();
		int flag = this.authenticated ? 1 : 0;
		// Two fields folded in one line: with result 2 after uninstallCode, authenticated true and
		// a versionName hashing to 10, this gives (2*31+1)*31+10 = 1963.
		result = (result * 31 + flag) * 31 + this.versionName.hashCode();
		result = result * 31 + this.versionCode.hashCode();
		result = result * 31 + this.connectionType;
		result = result * 31 + this.ssid.hashCode();
		flag = this.hasPoleo ? 1 : 0;
		result = (result * 31 + flag) * 31 + Long.hashCode(this.updateFrequency);
		result = result * 31 + this.pollingProfileId.hashCode();
		result = (result * 31 + Double.hashCode(this.lastLatitude)) * 31 + Double.hashCode(this.lastLongitude);
		result = (result * 31 + Long.hashCode(this.dateLastPosition)) * 31 + Double.hashCode(this.currentSpeed);
		flag = this.batteryIsCharging ? 1 : 0;
		result = (result * 31 + flag) * 31 + this.batteryLevel;
		flag = this.isInSOS ? 1 : 0;
		result = result * 31 + flag;
		flag = this.isSafeArea ? 1 : 0;
		result = (result * 31 + flag) * 31 + this.activityRecognitionType;
		result = result * 31 + this.reliabilityOfActivityRecognition;
		result = result * 31 + this.installationDate.hashCode();
		flag = this.hasImmediateBlocking ? 1 : 0;
		result = result * 31 + flag;
		flag = this.hasSpeedLock ? 1 : 0;
		result = (result * 31 + flag) * 31 + Long.hashCode(this.allowedSpeed);
		flag = this.gpsEnable ? 1 : 0;
		result = result * 31 + flag;
		result = result * 31 + this.photoQuality;
		result = result * 31 + this.servicesUnSynchronized;
		return result * 31 + this.appUpdateDate.hashCode();
	}

	public String toString() {
		// Output is labelled Device(...) rather than with the class name, listing all fields in
		// declaration order.
		return "Device(installationCode=" + this.installationCode + ", uninstallCode=" + this.uninstallCode + ", authenticated=" + this.authenticated + ", versionName=" + this.versionName + ", versionCode=" + this.versionCode + ", connectionType=" + this.connectionType + ", ssid=" + this.ssid + ", hasPoleo=" + this.hasPoleo + ", updateFrequency=" + this.updateFrequency + ", pollingProfileId=" + this.pollingProfileId + ", lastLatitude=" + this.lastLatitude + ", lastLongitude=" + this.lastLongitude + ", dateLastPosition=" + this.dateLastPosition + ", currentSpeed=" + this.currentSpeed + ", batteryIsCharging=" + this.batteryIsCharging + ", batteryLevel=" + this.batteryLevel + ", isInSOS=" + this.isInSOS + ", isSafeArea=" + this.isSafeArea + ", activityRecognitionType=" + this.activityRecognitionType + ", reliabilityOfActivityRecognition=" + this.reliabilityOfActivityRecognition + ", installationDate=" + this.installationDate + ", hasImmediateBlocking=" + this.hasImmediateBlocking + ", hasSpeedLock=" + this.hasSpeedLock + ", allowedSpeed=" + this.allowedSpeed + ", gpsEnable=" + this.gpsEnable + ", photoQuality=" + this.photoQuality + ", servicesUnSynchronized=" + this.servicesUnSynchronized + ", appUpdateDate=" + this.appUpdateDate + ')';
	}
}
