package com.mivotro.packet;

public final class BuildConfig {
  /** A release build. */
  public static final boolean DEBUG = false;
}
