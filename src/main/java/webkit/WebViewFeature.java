package webkit;

import androidx.annotation.NonNull;

import webkitinternal.ViewedInstrumentEntity;

/**
 * WebView feature checking utility class.
 *
 * This class can be used to check the availability of various WebView
 * features on this device.
 */
public class WebViewFeature {
    /**
     * Returns true if the given feature is supported on this device.
     *
     * @param feature the name of the feature to check for support
     */
    public static boolean isSupported(@NonNull String feature) {
        // This checks a feature by name, while WebViewCompat checks ViewedInstrumentEntity
        // constants directly rather than by string.
        return ViewedInstrumentEntity.isFeatureSupported(feature);
    }
}
