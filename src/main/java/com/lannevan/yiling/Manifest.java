/*
 * Holds the JPUSH_MESSAGE custom permission name as a string constant.
 */
package com.lannevan.yiling;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.lannevan.yiling.permission.JPUSH_MESSAGE";
  }
}
