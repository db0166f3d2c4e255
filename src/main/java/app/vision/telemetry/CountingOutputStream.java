/*
 * Output stream that discards what it is given and only counts the bytes written, keeping the
 * running total in byteCount. The kind set at construction picks a switch branch in each write
 * method, but every branch updates the count in the same way.
 */
package app.vision.telemetry;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public final int kind;

    /**
     * Total bytes accepted by any write method since construction. It starts at 0 and is never
     * reset.
     */
    public long byteCount;

    public CountingOutputStream(int i) {
        super();
        this.kind = i;
        this.byteCount = 0L;
    }

    @Override // java.io.OutputStream
    public final void write(int b) {
        switch (this.kind) {
            case 0:
                this.byteCount += 1;
                return;
            case 1:
                this.byteCount += 1;
                return;
            default:
                this.byteCount++;
                return;
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] b) {
        switch (this.kind) {
            case 0:
                this.byteCount += b.length;
                return;
            case 1:
                this.byteCount += b.length;
                return;
            default:
                this.byteCount += b.length;
                return;
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] b, int off, int len) {
        switch (this.kind) {
            case 0:
                int i = off + len;
                if ((off | len | i) >= 0 && i <= b.length) {
                    this.byteCount += len;
                    return;
                }
                throw new IndexOutOfBoundsException();
            case 1:
                int i2 = off + len;
                if ((off | len | i2) >= 0 && i2 <= b.length) {
                    this.byteCount += len;
                    return;
                }
                throw new IndexOutOfBoundsException();
            default:
                int i3 = off + len;
                if ((off | len | i3) >= 0 && i3 <= b.length) {
                    this.byteCount += len;
                    return;
                }
                throw new IndexOutOfBoundsException();
        }
    }
}
