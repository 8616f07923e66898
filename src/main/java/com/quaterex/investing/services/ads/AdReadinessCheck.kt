package com.quaterex.investing.services.ads

/**
 * Whether ads may be shown to the current user (UserAdsVisibility).
 */
interface AdReadinessCheck {
    fun isReady(): Boolean
}
