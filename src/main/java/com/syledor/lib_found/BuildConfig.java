package com.syledor.lib_found;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syledor.lib_found";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "line";
  public static final String FLAVOR_RNG = "rng";
}
