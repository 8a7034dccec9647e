/*
 * Fixed ids for the 18 binding variables, numbered 0 to 17 with _all at 0.
 * DataBinderMapperImpl.InnerBrLookup lists the same names under the same numbers, so a change here
 * has to be matched there.
 */
package com.syledor.me;

/**
 * Binding variable ids of this module; DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int fragment = 2;

  public static final int buttonText = 3;

  public static final int contentVisibility = 4;

  public static final int currentUsablePoints = 5;

  public static final int expiringSoonPoints = 6;

  public static final int expiringSoonVisibility = 7;

  public static final int handler = 8;

  public static final int inputHint = 9;

  public static final int inputName = 10;

  public static final int subTitle = 11;

  public static final int tipVisibility = 12;

  public static final int title = 13;

  public static final int versionText = 14;

  public static final int view = 15;

  public static final int actionType = 16;

  public static final int storageType = 17;

}
