/*
 * Holds two fixed integer interpolator resource IDs as public constants.
 */
package ids;

public final class InterpolatorIds {
  public static final int firstInterpolatorId =
    2130772000;
  public static final int secondInterpolatorId =
    2130772001;
}
