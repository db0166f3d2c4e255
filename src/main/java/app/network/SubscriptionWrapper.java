package app.network;

import java.io.IOException;
import kotlin.jvm.functions.Function1;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * A response body that reports how much of it has been read: after each read the listener gets
 * the bytes read so far and the body's length, as a {@code long[]{read, length}} (length -1 when
 * unknown).
 */
public final class SubscriptionWrapper extends Subscription {

    private final Function1<Object, ?> listener;
    private BufferedSource counted;

    public SubscriptionWrapper(Subscription body, Function1<Object, ?> listener) {
        super(body);
        this.listener = listener;
    }

    @Override
    public BufferedSource source() {
        if (counted == null) {
            counted = Okio.buffer(new ForwardingSource(delegate.source()) {
                private long read;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long n = super.read(sink, byteCount);
                    if (n != -1) {
                        read += n;
                    }
                    listener.invoke(new long[]{read, contentLength()});
                    return n;
                }
            });
        }
        return counted;
    }
}
