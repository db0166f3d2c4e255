/*
 * Immutable BLE reading whose equals and hashCode use all four fields, so two readings with the
 * same rssi, mac, distance and sos are equal.
 */
package app.ble;

import app.util.Utils2;

import Lb.Intrinsics;

/** BLE reading with signal strength, MAC address, distance and SOS flag. */
public final class BleScanResult {
    public final int rssi;
    public final String mac;
    public final double distance;
    public final boolean sos;

    public BleScanResult(int rssi, String mac, double distance, boolean sos) {
        this.rssi = rssi;
        this.mac = mac;
        this.distance = distance;
        this.sos = sos;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BleScanResult)) {
            return false;
        }
        BleScanResult other = (BleScanResult) o;
        int otherRssi = other.rssi;
        if (rssi != otherRssi) {
            return false;
        }
        if (!Intrinsics.areEqual(mac, other.mac)) {
            return false;
        }
        // Uses Double.compare rather than ==, so two NaN distances count as equal while 0.0 and
        // -0.0 do not.
        if (Double.compare(distance, other.distance) != 0) {
            return false;
        }
        return sos == other.sos;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in the order rssi, mac, distance, sos; the MAC and distance steps go
        // through Utils2 helpers that take the running hash and 31.
        int hash = Integer.hashCode(rssi) * 31;
        int withMac = Utils2.hashString(mac, hash, 31);
        int withDistance = Utils2.hashDouble(distance, withMac, 31);
        int sosHash = this.sos ? 1 : 0;
        // sos adds 1 when true and 0 when false, so a running hash of 100 gives 101 or 100.
        return withDistance + (sosHash != 0 ? 1 : sosHash);
    }

    @Override
    public final String toString() {
        return "Ble(rssi=" + rssi + ", mac=" + mac + ", distance=" + distance + ", sos=" + sos + ")";
    }
}
