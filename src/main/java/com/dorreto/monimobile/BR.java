/*
 * Holds a fixed set of named integer ids, numbered one after another from 0 through 34, that other
 * code can use as compile-time constants. The class has no methods or state beyond these public
 * static final fields.
 */
package com.dorreto.monimobile;

public class BR {
  /**
   * Takes value 0 under a name with a leading underscore, so the other ids start at 1.
   */
  public static final int _all = 0;

  public static final int activation = 1;

  public static final int activation1 = 2;

  public static final int activation2 = 3;

  public static final int activation3 = 4;

  public static final int background = 5;

  public static final int bankSlip = 6;

  public static final int event = 7;

  public static final int holder = 8;

  public static final int player = 9;

  public static final int player1 = 10;

  public static final int player2 = 11;

  public static final int player3 = 12;

  public static final int player4 = 13;

  public static final int player5 = 14;

  public static final int player6 = 15;

  public static final int player7 = 16;

  public static final int player8 = 17;

  public static final int player9 = 18;

  public static final int showBackButton = 19;

  public static final int subtitle = 20;

  public static final int title = 21;

  public static final int viewModel = 22;

  public static final int viewModelEvents = 23;

  public static final int viewModelViewer = 24;

  /**
   * This is a separate id from viewModel at 22, because the two names differ only in letter case.
   */
  public static final int viewmodel = 25;

  public static final int vmCustomer = 26;

  public static final int vmEvent = 27;

  public static final int vmEvents = 28;

  public static final int vmLogin = 29;

  public static final int vmMain = 30;

  public static final int vmMigration = 31;

  public static final int vmServiceOrderPhotos = 32;

  public static final int vmShortcut = 33;

  /**
   * This name is out of alphabetical order but still unique: it takes the next value after
   * vmShortcut at 33.
   */
  public static final int data = 34;
}
