/*
 * Stand-in for Google Mobile Ads' AdManagerAdRequest: keeps the targeting the app sets. Ads are not
 * served here; see AdManagerAdView.
 */
package com.google.android.gms.ads.admanager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Targeting and the publisher-provided ID are only stored in this stub; the Google class also
 * exposes them, for example through getCustomTargeting.
 */
public class AdManagerAdRequest {

    private final Map<String, String> customTargeting;
    private final String publisherProvidedId;

    private AdManagerAdRequest(Builder builder) {
        customTargeting = new LinkedHashMap<>(builder.customTargeting);
        publisherProvidedId = builder.publisherProvidedId;
    }

    public static class Builder {

        private final Map<String, String> customTargeting = new LinkedHashMap<>();
        private String publisherProvidedId;

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public Builder setPublisherProvidedId(String publisherProvidedId) {
            this.publisherProvidedId = publisherProvidedId;
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
