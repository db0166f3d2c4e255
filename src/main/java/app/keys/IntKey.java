/*
 * Cache key that pairs an int with another CacheKey; equality and the digest both cover the two,
 * so one wrapped key used with different numbers yields distinct keys.
 */
package app.keys;

import cache.CacheKey;
import hashing.HashCodes;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * An integer key combined with a wrapped key for disk cache uniqueness.
 */
public final class IntKey implements CacheKey {
  public final CacheKey key;
  public final int value;

  public IntKey(int value, CacheKey key) {
    this.value = value;
    this.key = key;
  }

  @Override
  public void updateDigest(MessageDigest digest) {
    key.updateDigest(digest);
    // The wrapped key's bytes go in first, then the int as four big-endian bytes, the ByteBuffer
    // default, so 1 adds 00 00 00 01.
    digest.update(ByteBuffer.allocate(4).putInt(value).array());
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof IntKey) {
      IntKey other = (IntKey) o;
      return value == other.value && key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return HashCodes.combine(value, key);
  }
}
