/*
 * Maps integer ad ids to entries, each holding a DTBAdView, in one static synchronized map shared
 * by all callers.
 */
package com.amazon.device.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AdViewRegistry {

    private static Map<Integer, AdViewRegistry> registry = Collections.synchronizedMap(new HashMap<Integer, AdViewRegistry>());

    DTBAdView adView;

    static AdViewRegistry get(int adId) {
        // An id with no entry yields null rather than an exception.
        if (!registry.containsKey(adId)) {
            return null;
        }

        return registry.get(adId);
    }

    static void remove(int id) {
        registry.remove(id);
    }

    DTBAdView getAdView() {
        return adView;
    }
}
