/*
 * Holds four fixed integer layout resource IDs as public constants for lookup.
 */
package resources;

public final class LayoutIds {
  public static final int firstLayoutId =
    2131233987;
  public static final int secondLayoutId =
    2131233991;
  public static final int thirdLayoutId =
    2131233992;
  public static final int fourthLayoutId =
    2131233993;
}
