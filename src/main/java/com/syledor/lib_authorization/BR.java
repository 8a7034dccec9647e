package com.syledor.lib_authorization;

/**
 * Binding variable ids of this module; DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int hint = 2;

  public static final int label = 3;

  public static final int title = 4;

}
