/*
 * Static pass-throughs to ContextCompat; the drawable or colour resolves against the given
 * context, so it follows that context's theme.
 */
package resutil;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Drawables and colours of the current theme by resource id.
 */
public final class ResourceLoader {

    /**
     * Only static members, so no instances.
     */
    private ResourceLoader() {
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
