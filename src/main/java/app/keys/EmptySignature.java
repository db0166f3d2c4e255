package app.keys;

import cache.CacheKey;

import java.security.MessageDigest;

/**
 * A signature which represents the absence of an "actual" signature.
 */
public final class EmptySignature implements CacheKey {

  /**
   * Use this shared instance: equals is not overridden, so only the same object compares equal.
   */
  public static final EmptySignature INSTANCE = new EmptySignature();

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    // Do nothing because we don't have any data.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
