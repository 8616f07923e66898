/*
 * Receives the OneTrust SDK's UI callbacks, and most of them only log their own name. When the
 * banner shows, the show time is stored in TrackingConsentStorage, and OneTrustConditionsManager
 * later reads it to decide on repeats. When every SDK view has been dismissed, or when the caller
 * reports that the banner was skipped, consent is refreshed through OneTrustConsentSync and then
 * onCompletion runs. The caller therefore takes the same finishing path whether the banner
 * appeared or not.
 */
package consent.onetrust

import app.data.repositories.TrackingConsentStorage
import app.maintenance.OneTrustConsentSync
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import logging.Logger

/**
 * onCompletion runs on each call to allSDKViewsDismissed or onBannerNotShown, and always after
 * refreshConsent.
 */
internal class OneTrustEventListener(
    private val oneTrustRepository: TrackingConsentStorage,
    private val saveOneTrustPersonalizedAdsUseCase: OneTrustConsentSync,
    private val onCompletion: () -> Unit
) :
        OTEventListener() {

        override fun onBannerClickedAcceptAll() {
            Logger.log("onBannerClickedAcceptAll")
        }

        override fun onBannerClickedRejectAll() {
            Logger.log("onBannerClickedRejectAll")
        }

        override fun onHideBanner() {
            Logger.log("onHideBanner")
        }

        override fun onHidePreferenceCenter() {
            Logger.log("onHidePreferenceCenter")
        }

        override fun onHideVendorList() {
            Logger.log("onHideVendorList")
        }

        override fun onPreferenceCenterAcceptAll() {
            Logger.log("onPreferenceCenterAcceptAll")
        }

        override fun onPreferenceCenterConfirmChoices() {
            Logger.log("onPreferenceCenterConfirmChoices")
        }

        /**
         * The purpose id and status are ignored here; only the event name is logged.
         */
        override fun onPreferenceCenterPurposeConsentChanged(purposeId: String?, consentStatus: Int) {
            Logger.log("onPreferenceCenterPurposeConsentChanged")
        }

        override fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeId: String?, legitInterestStatus: Int) {
            Logger.log("onPreferenceCenterPurposeLegitimateInterestChanged")
        }

        override fun onPreferenceCenterRejectAll() {
            Logger.log("onPreferenceCenterRejectAll")
        }

        override fun onShowBanner(displayReason: OTUIDisplayReason?) {
            Logger.log("onShowBanner")
            // The time is stamped when the banner appears rather than when it is closed. The
            // repeat rule therefore treats the banner as shown even if the user never answers it.
            oneTrustRepository.updateOneTrustLastShowTime()
        }

        override fun onShowPreferenceCenter(displayReason: OTUIDisplayReason?) {
            Logger.log("onShowPreferenceCenter")
        }

        override fun onShowVendorList() {
            Logger.log("onShowVendorList")
        }

        override fun onVendorConfirmChoices() {
            Logger.log("onVendorConfirmChoices")
        }

        override fun onVendorListVendorConsentChanged(vendorId: String?, consentStatus: Int) {
            Logger.log("onVendorListVendorConsentChanged")
        }

        override fun onVendorListVendorLegitimateInterestChanged(vendorId: String?, legitInterestStatus: Int) {
            Logger.log("onVendorListVendorLegitimateInterestChanged")
        }

        /**
         * This runs once the user leaves the last SDK screen. A consent refresh is requested
         * before control goes back through onCompletion.
         */
        override fun allSDKViewsDismissed(destination: String?) {
            Logger.log("allSDKViewsDismissed")
            saveOneTrustPersonalizedAdsUseCase.refreshConsent()
            onCompletion.invoke()
        }

        /**
         * This is not an SDK callback. OneTrustManager.showBanner calls it directly when it skips
         * the banner, and it takes the same steps as allSDKViewsDismissed, so onCompletion still
         * runs.
         */
        fun onBannerNotShown() {
            Logger.log("onBannerWillNotShown")
            saveOneTrustPersonalizedAdsUseCase.refreshConsent()
            onCompletion.invoke()
        }
    }
