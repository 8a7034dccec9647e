/*
 * Holds the integer ids of this module's binding variables, one constant per variable name,
 * numbered from 0.
 */
package com.syledor.lib_shopping_cart;

/**
 * Binding variable ids of this module; DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
  /**
   * Id 0 addresses every property at once when passed as a changed field id.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int manage = 2;

  public static final int price = 3;

  public static final int proxy = 4;

  public static final int rmb = 5;

  public static final int selectAll = 6;

  public static final int tipVisible = 7;

  public static final int title = 8;

}
