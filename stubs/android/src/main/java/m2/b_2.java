package m2;

/** Stands for Play services' DefaultClock under its shrunk name, as firebase-storage's backoff sender (storage.RetryPolicy) keeps it: a its instance. */
public final class b_2 {
    public static final b_2 a = new b_2();

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
