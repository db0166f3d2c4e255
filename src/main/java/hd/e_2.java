package hd;

// Stand-in for a boxed kotlin.time.Duration, which Java code cannot create: it keeps the raw
// value that DurationKt.toDuration returns.
public final class e_2 {
    public final long rawValue;

    public e_2(long rawValue) {
        this.rawValue = rawValue;
    }
}
