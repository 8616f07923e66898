/*
 * Contract for reading and writing the personalized tracking consent flag and a last-show
 * timestamp.
 */
package app.data.repositories

interface TrackingConsentStorage {

    fun setPersonalizedTrackingConsent(consent: Boolean)

    fun getPersonalizedTrackingConsent(): Boolean

    fun updateOneTrustLastShowTime()

    fun getOneTrustLastShowTime(): Long
}
