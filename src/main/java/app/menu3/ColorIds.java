/*
 * Holds three fixed integer color resource IDs as public constants.
 */
package app.menu3;

public final class ColorIds {
  public static final int firstColorId =
    2131100807;
  public static final int secondColorId =
    2131100864;
  public static final int thirdColorId =
    2131100973;
}
