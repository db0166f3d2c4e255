package app.media;

import android.graphics.Bitmap;
import android.util.LruCache;

/** LRU cache of bitmaps whose size is counted in kilobytes. */
public final class BitmapLruCache extends LruCache<String, Bitmap> {
    /**
     * The maximum size is in kilobytes, to match sizeOf.
     */
    public BitmapLruCache(int i) {
        super(i);
    }

    @Override
    public final int sizeOf(String key, Bitmap value) {
        // Integer division in kilobytes. A 100x100 ARGB_8888 bitmap is 40000 bytes, so it counts
        // as 39. Bitmaps under 1024 bytes count as 0.
        int r = value == null ? 0 : value.getByteCount() / 1024;
        return r;
    }
}
