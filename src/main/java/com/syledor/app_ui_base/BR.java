/*
 * Integer ids for this module's binding variables: 0 for _all and 1 to 14 for the named ones. Each
 * binding's setVariable and notifyPropertyChanged compare against these ids.
 */
package com.syledor.app_ui_base;

/**
 * Binding variable ids of this module; DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
  /**
   * Id 0 stands for every variable at once in data binding change notifications.
   */
  public static final int _all = 0;

  public static final int bidPrice = 1;

  public static final int bids = 2;

  public static final int endTime = 3;

  public static final int endTimeText = 4;

  public static final int likeCount = 5;

  public static final int newPrice = 6;

  public static final int price = 7;

  public static final int unit = 8;

  public static final int usedPrice = 9;

  public static final int option = 10;

  public static final int selectedTitle = 11;

  public static final int winPrice = 12;

  public static final int usedPriceYen = 13;

  public static final int newPriceYen = 14;

}
