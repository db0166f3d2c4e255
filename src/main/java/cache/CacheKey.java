package cache;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * Glide's Key as the key classes name it; updateDigest is updateDiskCacheKey.
 */
public interface CacheKey extends Key {

    void updateDigest(MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }
}
