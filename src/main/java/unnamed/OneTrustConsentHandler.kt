package unnamed

/**
 * A OneTrustListener that acts on a consent change: OneTrustBroadcastReceiver calls
 * onConsentUpdated for every consent broadcast it receives.
 */
interface OneTrustConsentHandler : OneTrustListener {
    fun onConsentUpdated()
}
