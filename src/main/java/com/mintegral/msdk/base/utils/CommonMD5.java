/*
 * Hashes UTF-8 text with MD5 into 32 lowercase hex digits.
 */
package com.mintegral.msdk.base.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CommonMD5
{
  /** Lowercase hex. */
  public static String getMD5(String text)
  {
    try {
      // %032x restores the leading zeros that BigInteger drops: a digest starting with 0x0f would
      // otherwise print only 31 digits.
      return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
