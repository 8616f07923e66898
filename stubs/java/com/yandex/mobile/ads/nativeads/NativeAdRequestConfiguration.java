/*
 * Stand-in for Yandex Mobile Ads' NativeAdRequestConfiguration: the ad unit and the settings of a
 * request. Ads are not served here; see NativeAdLoader.
 */
package com.yandex.mobile.ads.nativeads;

import java.util.HashMap;
import java.util.Map;

/**
 * NativeAdLoader in this stub ignores this configuration, so its ad unit and settings change
 * nothing, unlike Yandex Mobile Ads, which requests ads with them.
 */
public class NativeAdRequestConfiguration {

    private final String adUnitId;
    private final boolean shouldLoadImagesAutomatically;
    private final Map<String, String> parameters;

    private NativeAdRequestConfiguration(Builder builder) {
        adUnitId = builder.adUnitId;
        shouldLoadImagesAutomatically = builder.shouldLoadImagesAutomatically;
        parameters = builder.parameters;
    }

    public static class Builder {

        private final String adUnitId;
        private boolean shouldLoadImagesAutomatically;
        private Map<String, String> parameters = new HashMap<>();

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder setShouldLoadImagesAutomatically(boolean shouldLoadImagesAutomatically) {
            this.shouldLoadImagesAutomatically = shouldLoadImagesAutomatically;
            return this;
        }

        public Builder setParameters(Map<String, String> parameters) {
            this.parameters = new HashMap<>(parameters);
            return this;
        }

        public NativeAdRequestConfiguration build() {
            return new NativeAdRequestConfiguration(this);
        }
    }
}
