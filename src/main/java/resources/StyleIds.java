/*
 * Holds two fixed integer style resource IDs as public constants.
 */
package resources;

public final class StyleIds {
  public static final int firstStyleId =
    2132018529;
  public static final int secondStyleId =
    2132018575;
}
