/*
 * Backs the notification settings screen. It loads settings from the server, has the provider
 * build the list of items, and exposes the items, one-off screen actions and refresh signals as
 * LiveData fed by shared flows that each replay their latest value. Every toggle is tracked first.
 * The permission type then opens device settings, and a signed-in user on a supported type gets
 * that switch shown as on and the pro landing page. Any other toggle is saved. A successful load
 * or save rebuilds the items, while a failure emits a refresh signal instead.
 */
package notifications.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.monitoring.Result
import app.notifications.items.NotificationAction
import app.notifications.items.NotificationItemBase
import app.notifications.items.NotificationSwitchItem
import app.notifications.settings.NotificationType
import app.notifications.tracking.NotificationSettingsTracker
import app.util3.CoroutineDispatchers
import notifications.usecase.LoadNotificationsSettingsUseCase
import notifications.usecase.SaveNotificationSettingUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import notifications.NotificationSettingsProvider
import user.UserState
import user.isGuest

internal class NotificationSettingsViewModel(
    private val notificationSettingsAnalytics: NotificationSettingsTracker,
    private val userManager: UserState,
    private val notificationItemsFactory: NotificationSettingsProvider,
    private val saveNotificationSettingUseCase: SaveNotificationSettingUseCase,
    private val loadNotificationsSettingsUseCase: LoadNotificationsSettingsUseCase,
    private val coroutineContextProvider: CoroutineDispatchers,
) : ViewModel() {
    /**
     * Signed-in users who toggle one of these types are sent to the pro landing page and their
     * choice is not saved; guests fall through to the save path.
     */
    private val supportedTypes = listOf(NotificationType.CONTENT_PRO_WATCHLIST_NEWS, NotificationType.CONTENT_PRO_BREAKING_NEWS)

    /**
     * With a replay of one, a newly attached observer receives the most recent action again.
     */
    private val mutableScreenEvents = MutableSharedFlow<NotificationAction>(replay = 1)
    val screenEvents: LiveData<NotificationAction> = mutableScreenEvents.asLiveData()

    private val mutableRefreshEvents = MutableSharedFlow<Unit>(replay = 1)
    val refreshEvents: LiveData<Unit> = mutableRefreshEvents.asLiveData()

    private val mutableSettingsItems = MutableSharedFlow<List<NotificationItemBase>>(replay = 1)
    val settingsItems: LiveData<List<NotificationItemBase>> = mutableSettingsItems.asLiveData()

    fun getSettingsFromServer() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            when (loadNotificationsSettingsUseCase.execute()) {
                is Result.Success -> refreshSettingsData()
                is Result.Failure -> mutableRefreshEvents.emit(Unit)
            }
        }
    }

    fun refreshSettingsData() {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            mutableSettingsItems.emit(notificationItemsFactory.buildSettingsItems())
        }
    }

    // Re-emits the latest items with the switch of the given type turned on
    private suspend fun refreshProSetting(type: NotificationType) {
        // replayCache holds at most the last emitted list; before any items have been emitted it
        // is empty, and nothing is emitted. Only the switch item matching the type is copied with
        // its value set to true, and all other items are reused unchanged.
        mutableSettingsItems.replayCache.firstOrNull()?.map {
            if (it is NotificationSwitchItem && it.type == type) {
                it.copy(notificationSettingValue = true)
            } else {
                it
            }
        }?.let {
            mutableSettingsItems.emit(it)
        }
    }

    private fun trackNotificationToggle(type: NotificationType, isChecked: Boolean) = notificationSettingsAnalytics.trackEditorPickToggle(type, isChecked)

    fun trackScreenExit() = notificationSettingsAnalytics.trackSettingsScreen()

    fun updateNotificationPreference(type: NotificationType, isChecked: Boolean) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            trackNotificationToggle(type, isChecked)
            // The permission type is checked before the guest check, so guests also reach the
            // device settings.
            if (type == NotificationType.NOTIFICATIONS_PERMISSIONS) {
                mutableScreenEvents.emit(NotificationAction.OpenDeviceNotificationSettings)
            } else if (!userManager.user.isGuest && supportedTypes.contains(type)) {
                refreshProSetting(type)
                mutableScreenEvents.emit(NotificationAction.OpenProLandingPage)
            } else {
                when (saveNotificationSettingUseCase.execute(type, isChecked)) {
                    is Result.Success -> refreshSettingsData()
                    is Result.Failure -> mutableRefreshEvents.emit(Unit)
                }
            }
        }
    }
}
