/*
 * Wraps OTPublishersHeadlessSDK. initialise starts the SDK once and publishes progress through a
 * state flow that moves from Idle to Loading, then to Ready or Failed. Each show call registers a
 * new OneTrustEventListener, which writes banner show times to storage and refreshes consent. The
 * banner appears only when both the SDK and OneTrustConditionsManager agree. Otherwise the
 * listener's skip path still runs the caller's completion.
 */
package consent.onetrust

import androidx.fragment.app.FragmentActivity
import app.core.AppSettings
import app.data.repositories.TrackingConsentStorage
import app.edition2.LanguageSettings
import app.maintenance.OneTrustConsentSync
import kotlinx.coroutines.flow.MutableStateFlow
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import logging.Logger

internal class OneTrustManager(
    private val languageManager: LanguageSettings,
    private val sdk: OTPublishersHeadlessSDK,
    private val sdkRepository: TrackingConsentStorage,
    private val appSettings: AppSettings,
    private val saveOneTrustPersonalizedAdsUseCase: OneTrustConsentSync,
    private val oneTrustConditionsManager: OneTrustConditionsManager,
    private val oneTrustIdProvider: OneTrustIdProvider
) {

    /**
     * Collectors watch initialisation progress here. The Ready value hands them this manager.
     */
    val state get() = _state

    private val _state = MutableStateFlow<OneTrustState>(OneTrustState.Idle)

    fun initialise() {
        // Any call after the first returns at once, even after Failed, so the SDK is never
        // restarted.
        if (_state.value != OneTrustState.Idle) return

        // Loading is set before startSdk, so a second call during startup is turned away by the
        // guard above.
        _state.value = OneTrustState.Loading

        startSdk(
            object : OTCallback {
                override fun onSuccess(response: OTResponse) {
                    Logger.log("OneTrust SDK initialised")
                    _state.value = OneTrustState.Ready(this@OneTrustManager)
                }

                override fun onFailure(response: OTResponse) {
                    Logger.log("failed initialising OneTrust SDK: $response")
                    _state.value = OneTrustState.Failed
                }
            }
        )
    }

    /**
     * The completion here is a no-op, so closing the preference center only refreshes consent.
     */
    fun showPreferenceCenter(activity: FragmentActivity) {
        sdk.addEventListener(
            OneTrustEventListener(
                sdkRepository,
                saveOneTrustPersonalizedAdsUseCase,
                ::noOpCompletion
            )
        )

        sdk.showPreferenceCenterUI(activity)
    }

    fun showBanner(activity: FragmentActivity, onCompletion: () -> Unit) {
        val listener = OneTrustEventListener(
            sdkRepository,
            saveOneTrustPersonalizedAdsUseCase,
            onCompletion
        )

        // The listener is registered before setupUI, so it is in place when the SDK fires
        // onShowBanner.
        sdk.addEventListener(listener)

        when {
            // Both checks must pass, and the app-side rules are evaluated only when the SDK's own
            // check returns true. For example, if the SDK says yes but the install is two days
            // old, the banner is skipped and completion runs at once.
            sdk.shouldShowBanner() && oneTrustConditionsManager.shouldShowBanner() ->
                sdk.setupUI(
                    activity,
                    0,
                    buildConfiguration()
                )

            else -> listener.onBannerNotShown()
        }
    }

    /**
     * The SDK starts with a fixed CDN host, the build-dependent domain ID and the current
     * language's ISO code. Its result arrives through the given callback.
     */
    private fun startSdk(callback: OTCallback) =
            sdk.startSDK(
                "cookie-cdn.cookiepro.com",
                oneTrustIdProvider.getOneTrustId(),
                languageManager.getLanguage().langIso,
                null,
                callback
            )

    /**
     * The dark-mode flag is passed as the string "true" or "false", produced by Boolean.toString.
     */
    private fun buildConfiguration() = OTConfiguration.OTConfigurationBuilder
            .newInstance()
            .shouldEnableDarkMode(appSettings.isDarkTheme().toString())
            .build()

    /**
     * Passed as the listener's completion when nothing has to follow the preference center.
     */
    private fun noOpCompletion() {
    }
}
