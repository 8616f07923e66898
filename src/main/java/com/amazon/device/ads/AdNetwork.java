/*
 * Lists ad networks, each tagged with its ad server kind; isMediation is true only for MEDIATION
 * kinds, for example true for ADMOB and false for NIMBUS.
 */
package com.amazon.device.ads;

public enum AdNetwork {

    GOOGLE_AD_MANAGER(AdServerType.ADSERVER),
    ADMOB(AdServerType.MEDIATION),
    AD_GENERATION(AdServerType.ADSERVER),
    IRON_SOURCE(AdServerType.MEDIATION),
    MAX(AdServerType.MEDIATION),
    NIMBUS(AdServerType.ADSERVER),
    OTHER(AdServerType.OTHER);

    AdServerType category;

    AdNetwork(AdServerType type) {
        category = type;
    }

    protected boolean isMediation() {
        return category.equals(AdServerType.MEDIATION);
    }
}
