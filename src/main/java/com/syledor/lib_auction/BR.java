/*
 * Integer ids of this module's binding variables: 0 for _all, then 1 to 18 in alphabetical order
 * of name.
 */
package com.syledor.lib_auction;

/**
 * Binding variable ids of this module; DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
  /**
   * Each id must stay equal to the key InnerBrLookup gives its name, since convertBrIdToString
   * maps ids back through that table.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int auctionSvcFee = 2;

  public static final int bannerIndicator = 3;

  public static final int bean = 4;

  public static final int brandName = 5;

  public static final int collectionState = 6;

  public static final int currencyUnit = 7;

  public static final int currentPrice = 8;

  public static final int exchangeRate = 9;

  public static final int fragment = 10;

  public static final int globalFreight = 11;

  public static final int initPrice = 12;

  public static final int item = 13;

  public static final int japanDomesticFreight = 14;

  public static final int japanDomesticTax = 15;

  public static final int selectedName = 16;

  public static final int time = 17;

  public static final int unit = 18;

}
