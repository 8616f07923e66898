/*
 * Holds three fixed integer color resource IDs as public constants.
 */
package ids;

public final class ColorIds {
  public static final int firstColorId =
    2131099713;
  public static final int secondColorId =
    2131099715;
  public static final int thirdColorId =
    2131099716;
}
