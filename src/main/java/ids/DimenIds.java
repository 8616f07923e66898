/*
 * Holds four fixed integer dimension resource IDs as public constants for lookup elsewhere.
 */
package ids;

public final class DimenIds {
  public static final int firstDimenId =
    2131165309;
  public static final int secondDimenId =
    2131165311;
    public static final int thirdDimenId =
    2131165313;
    public static final int fourthDimenId =
    2131165315;
}
