/*
 * Stand-in for Yandex Mobile Ads' AdRequestConfiguration: the ad unit and the parameters of a
 * request. Ads are not served here; see InterstitialAdLoader.
 */
package com.yandex.mobile.ads.common;

import java.util.HashMap;
import java.util.Map;

public class AdRequestConfiguration {

    private final String adUnitId;
    private final Map<String, String> parameters;

    private AdRequestConfiguration(String adUnitId, Map<String, String> parameters) {
        this.adUnitId = adUnitId;
        this.parameters = parameters;
    }

    public static class Builder {

        private final String adUnitId;
        private Map<String, String> parameters = new HashMap<>();

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder setParameters(Map<String, String> parameters) {
            this.parameters = new HashMap<>(parameters);
            return this;
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration(adUnitId, parameters);
        }
    }
}
