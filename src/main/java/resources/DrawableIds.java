/*
 * Holds drawable resource IDs: two fixed integers and one taken from the generated R class.
 */
package resources;

import com.quaterex.investing.R;

public final class DrawableIds {
  public static final int firstDrawableId =
    2131167531;
  public static final int secondDrawableId =
    2131167532;
  public static final int checkmark = R.drawable.checkmark;
}
