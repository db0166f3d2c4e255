/*
 * Keeps a Context and a config together with shared static helpers, and classifies numeric status
 * codes as retryable or not.
 */
package storage;

import android.content.Context;

import java.util.Random;

import app.scan4.t_2;

public final class RetryPolicy {
    public static final Random random = new Random();
    public static final t_2 delayProvider = new t_2(3);
    public static final m2.b_2 defaultOption = m2.b_2.a;
    public final L3.b_2 config;
    public final Context context;
    /**
     * volatile, so a write from one thread is visible to reads on other threads without locking.
     */
    public volatile boolean started;

    public RetryPolicy(Context context, L3.b_2 config) {
        this.context = context;
        this.config = config;
    }

    /**
     * Returns true for 500 through 599, 429, 408 and -2. For example, 503 and 429 are retryable,
     * while 404 and 600 are not.
     */
    public static boolean isRetryableStatus(int i) {
        return (i >= 500 && i < 600) || i == -2 || i == 429 || i == 408;
    }
}
