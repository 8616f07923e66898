package consent.onetrust

import app.data.repositories.TrackingConsentStorage
import app.maintenance.OneTrustConsentSync
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import logging.Logger

/**
 * Records when the banner appears. When the SDK UI closes or the banner is skipped, it refreshes
 * consent and then invokes onCompletion.
 */
internal class OneTrustEventListener(
    private val oneTrustRepository: TrackingConsentStorage,
    private val saveOneTrustPersonalizedAdsUseCase: OneTrustConsentSync,
    private val onCompletion: () -> Unit
) :
        OTEventListener() {

        /**
         * Choice callbacks only log. Consent is refreshed only once all SDK views close or the
         * banner is skipped.
         */
        override fun onBannerClickedAcceptAll() {
            Logger.instance.log("onBannerClickedAcceptAll")
        }

        override fun onBannerClickedRejectAll() {
            Logger.instance.log("onBannerClickedRejectAll")
        }

        override fun onHideBanner() {
            Logger.instance.log("onHideBanner")
        }

        override fun onHidePreferenceCenter() {
            Logger.instance.log("onHidePreferenceCenter")
        }

        override fun onHideVendorList() {
            Logger.instance.log("onHideVendorList")
        }

        override fun onPreferenceCenterAcceptAll() {
            Logger.instance.log("onPreferenceCenterAcceptAll")
        }

        override fun onPreferenceCenterConfirmChoices() {
            Logger.instance.log("onPreferenceCenterConfirmChoices")
        }

        override fun onPreferenceCenterPurposeConsentChanged(purposeId: String?, consentStatus: Int) {
            Logger.instance.log("onPreferenceCenterPurposeConsentChanged")
        }

        override fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeId: String?, legitInterestStatus: Int) {
            Logger.instance.log("onPreferenceCenterPurposeLegitimateInterestChanged")
        }

        override fun onPreferenceCenterRejectAll() {
            Logger.instance.log("onPreferenceCenterRejectAll")
        }

        override fun onShowBanner(displayReason: OTUIDisplayReason?) {
            Logger.instance.log("onShowBanner")
            // Once stored, this time makes later checks treat the banner as already shown, so only
            // the repeat flag can bring it back.
            oneTrustRepository.updateOneTrustLastShowTime()
        }

        override fun onShowPreferenceCenter(displayReason: OTUIDisplayReason?) {
            Logger.instance.log("onShowPreferenceCenter")
        }

        override fun onShowVendorList() {
            Logger.instance.log("onShowVendorList")
        }

        override fun onVendorConfirmChoices() {
            Logger.instance.log("onVendorConfirmChoices")
        }

        override fun onVendorListVendorConsentChanged(vendorId: String?, consentStatus: Int) {
            Logger.instance.log("onVendorListVendorConsentChanged")
        }

        override fun onVendorListVendorLegitimateInterestChanged(vendorId: String?, legitInterestStatus: Int) {
            Logger.instance.log("onVendorListVendorLegitimateInterestChanged")
        }

        override fun allSDKViewsDismissed(destination: String?) {
            Logger.instance.log("allSDKViewsDismissed")
            // Consent is refreshed before onCompletion so the caller continues with the user's
            // latest choices.
            saveOneTrustPersonalizedAdsUseCase.refreshConsent()
            onCompletion.invoke()
        }

        /**
         * OneTrustManager calls this when the banner is skipped. It mirrors allSDKViewsDismissed
         * so the caller's completion still runs.
         */
        fun onBannerNotShown() {
            Logger.instance.log("onBannerWillNotShown")
            saveOneTrustPersonalizedAdsUseCase.refreshConsent()
            onCompletion.invoke()
        }
    }
