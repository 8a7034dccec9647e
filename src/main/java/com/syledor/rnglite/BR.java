package com.syledor.rnglite;

/**
 * Binding variable ids of the app module; DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int click = 2;

  public static final int title = 3;

}
