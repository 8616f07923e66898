package com.quaterex.investing.state.util;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Call wrapBitmaps before BundleUtils.toBytes and unwrapBitmaps after fromBytes.
 */
public class BitmapBundleUtils {

    /**
     * Goes through a bundle, and wraps every encountered bitmap,
     * so that it may be safely used with {@link android.os.Bundle Bundle's} parcel API.
     * @param bundle bundle to be modified
     */
    public static void wrapBitmaps(@NonNull Bundle bundle) {
        // Only top-level values are checked. Bitmaps inside nested bundles or lists stay
        // unwrapped.
        for (String key : bundle.keySet()) {
            Object obj = bundle.get(key);
            if (obj instanceof Bitmap) {
                Bitmap bitmap = (Bitmap) bundle.get(key);
                bundle.putParcelable(key, new BitmapWrapper(bitmap));
            }
        }
    }

    /**
     * Reverses wrapBitmaps, putting each wrapped bitmap back under its original key.
     */
    public static void unwrapBitmaps(@NonNull Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object obj = bundle.get(key);
            if (obj instanceof BitmapWrapper) {
                bundle.putParcelable(key, ((BitmapWrapper) bundle.get(key)).getBitmap());
            }
        }
    }
}
