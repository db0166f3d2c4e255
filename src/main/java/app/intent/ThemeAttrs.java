/*
 * Holds four static int arrays of fixed constants grouped under widget names. Being plain public
 * arrays, their elements are shared by every user and can be written by any of them.
 */
package app.intent;

public abstract class ThemeAttrs {
  public static final int[] BUTTON_ATTRS = {
          2130968963,
          2130969172,
          2130969180,
          2130969559
  };

  public static final int[] CHIP_ATTRS = {
          2130969788
  };

  public static final int[] TEXT_ATTRS = {
          2130969633,
          2130969634
  };

  public static final int[] CARD_ATTRS = {
          2130969417
  };
}
