/*
 * Holds two fixed integer attribute resource IDs as public constants.
 */
package ids;

public final class AttrIds {
  public static final int firstAttrId =
    2130968919;
  public static final int secondAttrId =
    2130968921;
}
