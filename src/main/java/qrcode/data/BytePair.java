/*
 * Holds two byte arrays exactly as passed, without copying, so the holder and the caller share and
 * can change the same arrays.
 */
package qrcode.data;

public final class BytePair{

    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
