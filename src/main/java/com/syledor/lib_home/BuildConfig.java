package com.syledor.lib_home;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.syledor.lib_home";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR_LINE = "line";
  public static final String FLAVOR_RNG = "rng";
  public static final String BASE_URL = "https://go.store.example";
}
