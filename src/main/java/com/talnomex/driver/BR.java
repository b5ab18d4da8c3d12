package com.talnomex.driver;

/**
 * Ids of the bindable variables of the app's layouts, as the data-binding compiler numbers them:
 * _all first, then the names in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int appVersion = 2;

  public static final int carTeam = 3;

  public static final int data = 4;

  public static final int location = 5;

  public static final int manager = 6;

  public static final int mobile = 7;

  public static final int realName = 8;

  public static final int title = 9;

  public static final int unReadNum = 10;
}
