/*
 * Backs the menu drawer. Its boolean getters combine remote config, build info, language and
 * purchase settings to decide which entries and pro prompts show, and each getter is read fresh on
 * every access. Clicks go to LandingPageView, sharing goes to the injected Clock, and dot
 * dismissal goes to the dot controller. onViewCreated starts a coroutine that feeds pro-upsell
 * visibility into proUpsellEvent and re-checks it after each successful remote config update.
 */
package maintabs

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics4.SessionManager
import app.core.AppSettings
import app.data.repositories.BribeVoUnlockSource as DynamicViewRepository
import app.edition2.LanguageSettings
import app.menu.DrawerItem
import app.monitoring.AppInfo
import app.promo3.MoreTabNotificationDotController
import app.search.DynamicRemoveAdsInMenuData
import app.util3.CoroutineDispatchers
import app.remoteconfig.RemoteConfigCampaign
import common.settings.RemoteConfigKey
import common.settings.RemoteConfigUpdater
import common.settings.SettingValueReader
import com.quaterex.investing.services.ads.AdReadinessCheck
import event.MutableEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import landing.view.LandingPageView
import share.Clock
import user.UserPurchaseSettings
import user.UserState
import user.isGuest

class MenuViewModel(
	private val dynamicViewRepository: DynamicViewRepository,
	private val remoteConfigRepository: SettingValueReader,
	private val remoteConfigLoader: RemoteConfigUpdater,
	private val languageManager: LanguageSettings,
	private val sessionManager: SessionManager,
	private val adsVisibilityState: AdReadinessCheck,
	private val userState: UserState,
	private val coroutineContextProvider: CoroutineDispatchers,
	private val menuScreenEventSender: LandingPageView,
	private val appBuildData: AppInfo,
	private val appSettings: AppSettings,
	private val moreTabNotificationDotUseCase: MoreTabNotificationDotController,
	private val userPurchaseSettings: UserPurchaseSettings,
	private val remoteConfigCampaign: RemoteConfigCampaign,
	private val shareManager: Clock,
) : ViewModel() {

	val menuState: LiveData<DynamicRemoveAdsInMenuData> = MutableLiveData()

	private val proUserEvent = MutableEvent<Boolean>()
	private val proUpsellEvent = MutableEvent<Boolean>()
	/**
	 * Each job is kept so a repeat call can cancel the earlier coroutine before it starts a new
	 * one, which leaves at most one of each running.
	 */
	private var proUserJob: Job? = null
	private var updatesJob: Job? = null

	val proUserState: LiveData<Boolean>
		get() = proUserEvent
	val proUpsellState: LiveData<Boolean>
		get() = proUpsellEvent

	val proUpsellText: String
		get() = remoteConfigCampaign.getUpsellText()

	/**
	 * The help center is hidden on Play Store builds, on the Chinese version, or when remote
	 * config switches it off.
	 */
	val shouldShowHelpCenter: Boolean
		get() = !isAppBuildRestricted && !appSettings.isChineseVersion() && remoteConfigRepository.getBoolean(RemoteConfigKey.SHOW_HELP_CENTER)
	val isProButtonVisible: Boolean
		get() = userPurchaseSettings.isStorePurchaseEnabled() && remoteConfigCampaign.isMenuButtonEnabled()
	val isPurchaseAvailable: Boolean
		get() = userPurchaseSettings.isStorePurchaseEnabled()
	val isVideoGalleryEnabled: Boolean
		get() = remoteConfigRepository.getBoolean(RemoteConfigKey.VIDEO_GALLERY_ENABLED)

	val isSubscriptionOffered: Boolean
		get() = !isAppBuildRestricted && userPurchaseSettings.isStorePurchaseEnabled()

	val shouldShowUpsell: Boolean
		get() = shouldShowProPrompts && remoteConfigCampaign.isUpsellEnabled()

	fun shareApp(activity: Activity) {
		shareManager.share(activity)
	}

	/**
	 * This is true only for a non-guest user who is allowed pro prompts and for whom
	 * isProButtonVisible holds. For example, a signed-in user on a non-Play build with tracking
	 * off and the campaign menu button enabled sees the banner. If any one of those is false, the
	 * result is false.
	 */
	val shouldShowProBanner: Boolean
		get() = !userState.user.isGuest && shouldShowProPrompts && isProButtonVisible && userPurchaseSettings.isStorePurchaseEnabled()

	val isAppBuildRestricted: Boolean
		get() = appBuildData.isPlayStoreBuild()

	/**
	 * This is true only when language tracking is off and the build is not a Play Store build. It
	 * gates shouldShowUpsell, shouldShowProBanner and refreshProStatus.
	 */
	val shouldShowProPrompts: Boolean
		get() = !languageManager.isTrackingEnabled() && !appBuildData.isPlayStoreBuild()

	fun onEntryMenuButtonClick(entryMenuButtonText: DrawerItem) {
		menuScreenEventSender.setEntryButtonText(entryMenuButtonText)
	}

	/**
	 * Records SUBSCRIBE as the entry button before proUserState observers receive true.
	 */
	fun onSubscribeClicked() {
		menuScreenEventSender.setEntryButtonText(DrawerItem.SUBSCRIBE)
		proUserEvent.postValue(true)
	}

	fun onMenuExit() {
		menuScreenEventSender.clearEntryButtonText()
	}

	fun onMoreTabDotDismissed() {
		moreTabNotificationDotUseCase.dismissPromoDot()
	}

	fun onViewCreated() {
		// Guests get false at once, before any remote config update arrives. After that, each
		// successful update re-checks the pro state; failed updates keep the last value. collect
		// suspends for as long as the flow runs in viewModelScope, until the next view replaces it.
		updatesJob?.cancel()
		updatesJob = viewModelScope.launch {
			if (userState.user.isGuest) {
				proUpsellEvent.postValue(false)
			}

			refreshProStatus()

			remoteConfigLoader.updateFlow.collect { success ->
				if (success) refreshProStatus()
			}
		}
	}


	private fun refreshProStatus() {
		// When pro prompts are not allowed, nothing starts and proUpsellEvent keeps its previous
		// value.
		if (shouldShowProPrompts) {
			observeProUser()
		}
	}

	private fun observeProUser() {
		proUserJob?.cancel()
		// This runs on the default dispatcher, so values are delivered with postValue, which
		// LiveData accepts from background threads.
		proUserJob = viewModelScope.launch(coroutineContextProvider.defaultDispatcher) {
			if (userState.user.isGuest) {
				proUpsellEvent.postValue(false)
			}

			// Each emission re-evaluates the banner rule. For a guest, the second post of false
			// follows the first, so false is the value that wins.
			userState.user.collect {
				proUpsellEvent.postValue(shouldShowProBanner && !userState.user.isGuest)
				if (userState.user.isGuest) {
					proUpsellEvent.postValue(false)
				}
			}
		}
	}
}
