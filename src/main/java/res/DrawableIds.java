package res;

import com.quaterex.investing.R;

/**
 * Drawables of the popup list rows, from the app's R class.
 */
public final class DrawableIds {
    public static final int placeholder = R.drawable.ic_placeholder_primary;

    private DrawableIds() {
    }
}
