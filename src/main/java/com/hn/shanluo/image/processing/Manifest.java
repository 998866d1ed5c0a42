/*
 * Holds, as string constants, the full names of two custom permissions under the application
 * package.
 */
package com.hn.shanluo.image.processing;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String JPUSH_MESSAGE = "com.hn.shanluo.image.processing.permission.JPUSH_MESSAGE";
    public static final java.lang.String MIPUSH_RECEIVE = "com.hn.shanluo.image.processing.permission.MIPUSH_RECEIVE";
  }
}
