/*
 * Cache key wrapping an object: equality and hashing defer to the object, while the digest is fed
 * the bytes of its toString() encoded with CHARSET.
 */
package app.keys;

import cache.CacheKey;

import java.security.MessageDigest;

/**
 * A Key implementation that uses an object's {@code toString()} method to generate a unique id.
 */
public final class ObjectKey implements CacheKey {
  public final Object object;

  public ObjectKey(Object object) {
    com.bumptech.glide.c_2.c(object, "Argument must not be null");
    this.object = object;
  }


  @Override
  public void updateDigest(MessageDigest messageDigest) {
    // The digest depends only on toString(), so unequal objects that print the same text feed
    // identical bytes, and equal objects that print differently do not.
    messageDigest.update(object.toString().getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }
}
