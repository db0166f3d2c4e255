package app.sync;

/**
 * The monitor a class's shared instance is created under (the companion object the shrinker
 * left as a plain field), so that two threads asking at once get the same instance.
 */
public final class SingletonLock {
}
