/*
 * Holds two fixed integer resource IDs of integer values as public constants.
 */
package ids;

public final class IntegerIds {
  public static final int firstIntegerId =
    2131427333;
  public static final int secondIntegerId =
    2131427336;
}
