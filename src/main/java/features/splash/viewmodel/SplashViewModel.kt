/*
 * Coordinates the splash screen's startup work and decides when the next screen may open. The
 * activity calls methods that launch coroutines in viewModelScope; these load translations, remote
 * configuration and metadata, update session counters and set up consent. Finished startup stages
 * are recorded through markStepCompleted, and waitOpenNextScreenEvent polls those stages together
 * with the ad timer job. Load outcomes reach observers as Booleans on pairAttrExpDateFlow, and the
 * timer and ready events come back as one-shot LiveData.
 */
package features.splash.viewmodel

import com.quaterex.investing.R
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ads.interstitial.InterstitialBehavior
import ads2.InterstitialAdsPolicy
import app.analytics4.SessionRefresher
import app.callbacks2.ResultCallbacks
import app.constants.SplashBundleHandler
import app.core.LaunchCounter
import app.core.VersionTracker
import app.core2.SplashLoadingTextProvider
import app.legal.usecase.UpdateLocalTermsAndConditionsUseCase
import app.login.LoginRepository
import app.maintenance.PairAttrExpDateChecker
import app.monitoring.AppInfo
import app.monitoring.Result
import app.notifications.settings.NotificationSettingsRepository
import app.preferences.storage.AppPreferences
import app.startup.StartupStage
import app.util3.CoroutineDispatchers
import billing.GpSubscriptionsTracker
import consent.onetrust.OneTrustConditionsManager
import consent.onetrust.OneTrustManager
import consent.onetrust.OneTrustState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import metadata.usecase.MetaDataLoadUseCase
import translations.TranslationsLoader

/**
 * Holds the startup progress, meaning the recorded stages and the current ad timer job, for as
 * long as the ViewModel lives, so it survives activity recreation.
 */
internal class SplashViewModel(
    private val prefsManager: AppPreferences,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val userPropertiesManager: SessionRefresher,
    private val appSessionsCounter: LaunchCounter,
    private val updateLocalTermsAndConditionsUseCase: UpdateLocalTermsAndConditionsUseCase,
    private val oneTrustSdk: OneTrustManager,
    private val oneTrustConditionsManager: OneTrustConditionsManager,
    splashLoadingTextProvider: SplashLoadingTextProvider,
    private val gpSubscriptionsTracker: GpSubscriptionsTracker,
    private val adsEvents: ResultCallbacks,
    private val appBuildData: AppInfo,
    @get:JvmName("interstitialBehavior") val interstitialBehavior: InterstitialBehavior,
    private val appInstallationInfoRepository: VersionTracker,
    private val pairAttrExpDateChecker: PairAttrExpDateChecker,
    private val metaDataLoadUseCase: MetaDataLoadUseCase,
    private val appContext: Context,
    private val proAuthenticationManager: LoginRepository,
    private val appNotificationSettings: NotificationSettingsRepository,
    private val appTranslationLoader: translations.TranslationsLoader,
    private val tpReportUseCase: SplashBundleHandler,
    private val shouldShowInterstitialUseCase: InterstitialAdsPolicy
) : ViewModel() {

    /**
     * With SharingStarted.Lazily the provider's flow starts on the first observer and then runs
     * until viewModelScope ends. Replay is 0, so an observer that attaches later sees only texts
     * emitted after it subscribed.
     */
    val splashLoadingText: LiveData<String> = splashLoadingTextProvider.text
        .shareIn(viewModelScope, SharingStarted.Lazily, 0)
        .asLiveData(context = coroutineContextProvider.mainDispatcher)

    /**
     * Null until initAdsTimer runs. waitOpenNextScreenEvent treats both null and a cancelled job
     * as "no timer blocking".
     */
    private var adsTimerJob: Job? = null
    /**
     * A set, so marking the same stage twice does not count twice; only distinct stages move the
     * readiness check forward.
     */
    private val openedSteps = mutableSetOf<StartupStage>()
    /**
     * This flow has no replay, so a result emitted while nothing is collecting the LiveData from
     * observePairAttrExpDate is dropped.
     */
    private val pairAttrExpDateFlow = MutableSharedFlow<Boolean>()
    /**
     * Read fresh on each access, so its value changes once saveCurrentVersionToHistory runs.
     */
    val sessionCount get() = appInstallationInfoRepository.getSavedVersionCode()

    /*
    Emits once after 8 seconds; any running timer is cancelled first.
     */
    fun initAdsTimer(): LiveData<Unit> {
        // Replay 1 with DROP_OLDEST keeps the single Unit until the returned LiveData starts
        // collecting, so the emit never suspends.
        val adTimerFlow = MutableSharedFlow<Unit>(1, 0, BufferOverflow.DROP_OLDEST)
        adsTimerJob?.cancel()
        // Only the job is replaced; LiveData from an earlier call stays tied to its own flow and
        // never fires after that timer is cancelled.
        adsTimerJob = viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            delay(8000)
            adTimerFlow.emit(Unit)
        }
        return adTimerFlow.asLiveData()
    }

    fun isBuildFlagEnabled() = appBuildData.isPlayStoreBuild()
    /**
     * For example, if the saved count is 0 this returns true. If it is 5 and getVersionCode
     * returns 7, isBelowSessionLimit is true and this is false.
     */
    fun isFirstSession() = sessionCount == 0
    fun isBelowSessionLimit() = sessionCount < appInstallationInfoRepository.getVersionCode()
    fun isInterstitialEligible() = isBelowSessionLimit() || isFirstSession()

    // True when a session was recorded before and the saved count is still below the limit.
    fun isSecondSessionWithinLimit() = !isFirstSession() && isBelowSessionLimit()

    fun loadRemoteConfigAndTranslations() {
        viewModelScope.launch {
            val translationsLoadRes = appTranslationLoader.load()
            if (translationsLoadRes !is Result.Success) {
                // Report the failed translations load to observers
                pairAttrExpDateFlow.emit(false)
            }

            // Load remote configuration
            userPropertiesManager.refresh()

            // This stage is marked whether or not the translations loaded, so a failure does not
            // keep the splash screen waiting.
            markStepCompleted(StartupStage.REMOTE_CONFIG_LOADED)
        }
    }

    fun markSplashShown() {
        // Writes a flag of 1 under the string resource key; nothing in this class reads that flag
        // back.
        prefsManager.putInt(appContext.getString(R.string.preference_key_shown_startup), 1)
    }

    fun onActivityCreate() {
        viewModelScope.launch {
            //Refresh pro authentication properties
            proAuthenticationManager.getProProperties()

            //Increment app launch count
            appSessionsCounter.incrementLaunchCount()

            //Init In app purchase subscriptions tracker
            gpSubscriptionsTracker.init()

            //OneTrust integration
            if (oneTrustConditionsManager.isPopUpEnabled()) {
                // When the pop-up is disabled, Failed is pushed into the shared state, so
                // observeOneTrustState observers still get a final state.
                oneTrustSdk.initialise()
            } else {
                oneTrustSdk.state.emit(OneTrustState.Failed)
            }

            //reset notification settings
            appNotificationSettings.resetAll()

            // The local terms update runs only for a first session or while the saved count is
            // below the limit.
            if (isInterstitialEligible()) {
                updateLocalTermsAndConditionsUseCase.updateLocalTerms()
            }
        }
    }

    fun onAdsLoadStarted() {
        // Each ad lifecycle method just forwards to a single callback on adsEvents and passes no
        // data.
        adsEvents.onError()
    }

    fun onAdsLoaded() {
        adsEvents.onSuccess()
    }

    fun onAdsFailed() {
        adsEvents.onCancel()
    }

    fun markStepCompleted(step: StartupStage) {
        openedSteps.add(step)
    }

    /**
     * Update current metadata by fetching new values from the server.
     */
    fun reloadMetadataFromServer() {
        // Translations load first and metadata second, one after the other; the result is true
        // only if both succeed.
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val translationsLoadRes = appTranslationLoader.load()
            val translationsSuccessful = translationsLoadRes is Result.Success
            val loadResult = metaDataLoadUseCase.reloadFromServer()
            pairAttrExpDateFlow.emit(loadResult && translationsSuccessful)
        }
    }

    fun sendTpReport(bundle: Bundle) {
        viewModelScope.launch {
            tpReportUseCase.handleReceivedBundle(bundle)
        }
    }

    /**
     * Delegates the decision to the injected policy; a null pushType is passed through unchanged.
     */
    fun shouldShowInterstitialForPush(pushType: String?): Boolean {
        return shouldShowInterstitialUseCase.shouldShowInterstitial(pushType)
    }

    /**
     * Wait for all preconditions to be finished and trigger event that we are ready to open
     * next screen.
     */
    fun waitOpenNextScreenEvent(): LiveData<Unit> {
        // Replay 1 keeps the ready signal for a LiveData observer that starts collecting after the
        // emit.
        val adsTimerFinishedFlow = MutableSharedFlow<Unit>(1, 0, BufferOverflow.DROP_OLDEST)
        viewModelScope.launch(coroutineContextProvider.defaultDispatcher) {
            // Checks every 100 ms on the default dispatcher until ready; the loop ends early only
            // if viewModelScope is cancelled. A timer that ran its full 8 seconds is completed,
            // not cancelled, so the check keeps waiting until cancelAdsTimer is called.
            while (true) {
                // If all loading stages have finished, and the timer was cancelled or never created
                // then we allow the activity to continue
                if (openedSteps.size == StartupStage.values().size &&
                    (adsTimerJob?.isCancelled != false)
                ) {
                    // The version is saved only once all checks pass, which changes sessionCount
                    // for later checks.
                    appInstallationInfoRepository.saveCurrentVersionToHistory()
                    adsTimerFinishedFlow.emit(Unit)
                    break
                }
                delay(100)
            }
        }
        return adsTimerFinishedFlow.asLiveData()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling here stops a pending timer from emitting after the ViewModel is gone.
        cancelAdsTimer()
    }

    fun cancelAdsTimer() {
        adsTimerJob?.cancel()
    }

    fun checkPairAttrExpDate() {
        viewModelScope.launch {
            pairAttrExpDateChecker.check()
        }
    }

    fun observePairAttrExpDate(): LiveData<Boolean> {
        return pairAttrExpDateFlow.asLiveData()
    }

    /**
     * Exposes the OneTrust SDK's shared state directly, including the Failed value set in
     * onActivityCreate.
     */
    fun observeOneTrustState(): LiveData<OneTrustState> = oneTrustSdk.state.asLiveData()
}
