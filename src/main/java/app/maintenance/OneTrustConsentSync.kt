/*
 * Keeps the stored personalized-tracking consent in step with the consent SDK, and
 * onConsentUpdated and refreshConsent run the same logic. With a positive last-show time, the
 * SDK's status for one group sets the flag; otherwise consent is stored as true.
 */
package app.maintenance

import app.data.repositories.TrackingConsentStorage
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import unnamed.OneTrustConsentHandler

class OneTrustConsentSync(
    private val oneTrustRepository: TrackingConsentStorage,
    private val oneTrustSdk: OTPublishersHeadlessSDK
) : OneTrustConsentHandler {

    /** A consent broadcast (OneTrustBroadcastReceiver) stores the consent anew. */
    override fun onConsentUpdated() = refreshConsent()

    fun refreshConsent() {
        if (hasStoredConsent) {
            saveStackConsent()
        } else {
            oneTrustRepository.setPersonalizedTrackingConsent(true)
        }
    }

    /**
     * A last-show time of 0 or less counts as no stored consent.
     */
    private val hasStoredConsent: Boolean
        get() = oneTrustRepository.getOneTrustLastShowTime() > 0

    private fun saveStackConsent() {
        // Only a status of exactly 1 stores true; 0, -1 or any other value stores false.
        oneTrustRepository.setPersonalizedTrackingConsent(
            oneTrustSdk.getConsentStatusForGroupId("STACK42") == 1)
    }
}
