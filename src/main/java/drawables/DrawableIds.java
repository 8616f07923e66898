/*
 * Holds two fixed integer drawable resource IDs as public constants.
 */
package drawables;

public final class DrawableIds {
  public static final int firstDrawableId =
    2131233206;
  public static final int secondDrawableId =
    2131233219;
}
