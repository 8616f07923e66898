/*
 * Stand-in for OneTrust's UI configuration (dark mode on or off); see OTPublishersHeadlessSDK.
 */
package com.onetrust.otpublishers.headless.Public.DataModel;

/**
 * Keeps dark mode unread, while OneTrust's SDK styles its consent screens by it.
 */
public class OTConfiguration {

    private final String darkMode;

    private OTConfiguration(String darkMode) {
        this.darkMode = darkMode;
    }

    public static class OTConfigurationBuilder {

        private String darkMode;

        public static OTConfigurationBuilder newInstance() {
            return new OTConfigurationBuilder();
        }

        public OTConfigurationBuilder shouldEnableDarkMode(String enable) {
            darkMode = enable;
            return this;
        }

        public OTConfiguration build() {
            return new OTConfiguration(darkMode);
        }
    }
}
