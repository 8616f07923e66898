/*
 * Holds three fixed integer color resource IDs as public constants.
 */
package resources;

public final class ColorIds {
  public static final int firstColorId =
    2131101132;
  public static final int secondColorId =
    2131101134;
  public static final int thirdColorId =
    2131101136;
}
