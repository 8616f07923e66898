/*
 * Gives the main bottom-tab screen its state by passing calls through to injected tab, preference
 * and event sources. Tab lists and lookups come from MainTabsProvider, and the remembered tab is
 * read and written through LastTabPreferences. The more-tab dot and tab events are flows turned
 * into LiveData once, at construction. The new bottom drawer flag is read from remote config on
 * every access.
 */
package maintabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.maintabs.LastTabPreferences
import app.maintabs.MainTabsEventsRepository
import app.maintabs.MainTabsProvider
import app.promo3.MoreTabNotificationDotController
import app.ui.actions4.MainTabModel
import app.ui.actions4.UiAction
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import user.UserState

class MainTabsViewModel(
	moreTabNotificationDotUseCase: MoreTabNotificationDotController,
	mainTabsEventsRepository: MainTabsEventsRepository,
	private val userState: UserState,
	private val remoteConfigRepository: SettingValueReader,
	private val lastNavigationStateRepository: LastTabPreferences,
	private val mainTabsStateManager: MainTabsProvider,
) : ViewModel() {

	val moreTabDotState: LiveData<Boolean> = moreTabNotificationDotUseCase.state.asLiveData()
	/**
	 * Converted once here, so every caller of getTabEvents shares this same LiveData and does not
	 * start a new collection.
	 */
	private val tabsState: LiveData<UiAction> = mainTabsEventsRepository.getEventsFlow().asLiveData()

	fun openDrawer() {
		mainTabsStateManager.getTabs(true)
	}

	fun getLastTabState(): MainTabModel {
		val tabMmt = lastNavigationStateRepository.getLastBottomTab()
		// A stored -1 is taken as "no saved tab" and falls back to the provider's default tab. Any
		// other value is looked up by its id.
		return if (tabMmt != -1) {
			mainTabsStateManager.getTabByMmt(tabMmt)
		} else {
			mainTabsStateManager.getDefaultTab()
		}
	}

	fun getTabs(): List<MainTabModel> {
		return mainTabsStateManager.getTabs()
	}


	fun getTabEvents(): LiveData<UiAction> {
		return tabsState
	}

	fun findTabByType(typeName: String?): MainTabModel? {
		return mainTabsStateManager.getTabByTypeName(typeName)
	}

	fun saveLastTab(mmt: Int) {
		lastNavigationStateRepository.setLastBottomTab(mmt)
	}

	val isNewBottomDrawerEnabled: Boolean
		get() = remoteConfigRepository.getBoolean(RemoteConfigKey.SHOW_NEW_BOTTOM_DRAWER)
}
