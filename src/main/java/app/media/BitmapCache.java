package app.media;

import android.graphics.Bitmap;

import app.sync.SingletonLock;

/** Shared bitmap cache keyed by string. */
public final class BitmapCache {
    public static final SingletonLock lock = new SingletonLock();
    public static volatile BitmapCache instance;
    /**
     * When this is null, put does nothing and get returns null.
     */
    public BitmapLruCache lruCache;

    /**
     * The shared cache, made on first use under the lock; it may use an eighth of the memory the
     * VM allows, counted in kilobytes as BitmapLruCache counts its bitmaps.
     */
    public static BitmapCache getInstance() {
        BitmapCache cache = instance;
        if (cache == null) {
            synchronized (lock) {
                cache = instance;
                if (cache == null) {
                    cache = new BitmapCache();
                    cache.lruCache = new BitmapLruCache((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
                    instance = cache;
                }
            }
        }
        return cache;
    }

    /** Stores the bitmap only when nothing is cached under the key yet. */
    public final void put(Bitmap bit, String key) {
        BitmapLruCache cache = this.lruCache;
        // The first write wins. An existing entry is never replaced, so a stale bitmap stays
        // cached until it is evicted.
        if ((cache != null ? cache.get(key) : null) == null && (cache = this.lruCache) != null) {
            cache.put(key, bit);
        }
    }

    public final Bitmap get(String key) {
        BitmapLruCache cache = this.lruCache;
        return cache != null ? cache.get(key) : null;
    }
}
