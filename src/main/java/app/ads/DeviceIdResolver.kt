/*
 * Returns the device id passed through formatDeviceId, but only when personalized tracking consent
 * is given, and null otherwise.
 */
package app.ads

import app.data.repositories.TrackingConsentStorage
import app.device.DeviceIdProvider
import app.styles.sha1Hex as formatDeviceId

class DeviceIdResolver(
    private val deviceIdProvider: DeviceIdProvider,
    private val oneTrustRepository: TrackingConsentStorage
) {

    /**
     * Consent is read once, on first access. Later consent changes don't alter the cached value
     * for this instance.
     */
    private val deviceIdLazy = lazy {
        if (oneTrustRepository.getPersonalizedTrackingConsent())
            deviceIdProvider.getDeviceId().formatDeviceId()
        else
            null
    }

    fun getDeviceId(): String? {
        return deviceIdLazy.value
    }
}
