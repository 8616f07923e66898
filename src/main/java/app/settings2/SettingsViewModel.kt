/*
 * Backs a settings screen where each toggle handler first writes its value to a store and then
 * rebuilds the whole item list through settingsItemsFactory, publishing it on settingsList. The
 * stores are resource-keyed preferences, the analytics debug flag, socket logging and the
 * always-on manager. One-off outcomes such as loading, app restart and error messages travel
 * through a Channel exposed as LiveData. Subscription sync wraps the manager call in loading on
 * and off events, then reports success or failure.
 */
package app.settings2

import markets.MarketTab
import markets.SessionStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics28.SettingsTracker
import app.analytics4.AnalyticsModule
import app.display.ScreenAwakeManager
import app.logs.prefs.SocketLogPrefs
import app.monitoring.Result
import app.monitoring.SessionTracker
import app.preferences.storage.AppPreferences
import app.resources3.StringResourceProvider
import billing.SubscriptionManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import settings.factory.SettingsItemsFactory
import ui.settings.SettingsEvent
import ui.settings.SettingsListItem

class SettingsViewModel(
        private val settingsItemsFactory: SettingsItemsFactory,
        private val prefsManager: AppPreferences,
        private val resourcesProvider: StringResourceProvider,
        private val analyticsController: SessionTracker,
        private val analyticsModule: AnalyticsModule,
        private val settingsAnalytics: SettingsTracker,
        private val gpSubscriptionManager: SubscriptionManager,
        private val pelbeToObserver: SessionStore,
        private val applyAlwaysOnSettingsManager: ScreenAwakeManager,
        private val socketLogsSettingsRepository: SocketLogPrefs,
) : ViewModel() {

    private val settingsList = MutableLiveData<List<SettingsListItem>>()
    private val settingsEvents = Channel<SettingsEvent>()

    /**
     * Built once, so all observers share one LiveData and the channel keeps a single collector;
     * receiveAsFlow hands each event to only one receiver.
     */
    private val settingsEventsFlow: LiveData<SettingsEvent> = settingsEvents.receiveAsFlow().asLiveData()

    fun getSettingsEventsFlow(): LiveData<SettingsEvent> = settingsEventsFlow

    /**
     * Hands out the mutable instance itself, so callers can also assign values to the list.
     */
    fun getSettingsList(): MutableLiveData<List<SettingsListItem>> {
        return settingsList
    }

    fun getSettingsItems(): LiveData<List<MarketTab>> = pelbeToObserver.observeTabs(false).asLiveData()

    fun trackScreenView() {
        settingsAnalytics.trackSettingsScreenView()
    }

    fun onAlwaysOnChanged(isChecked: Boolean) {
        applyAlwaysOnSettingsManager.setAlwaysOn(isChecked)

        // For example, checking the switch sends "Switch On" to the tracker after the list refresh
        // is started.
        val switchState: String = if (isChecked) "Switch On" else "Switch Off"

        analyticsController.endSession()
        refreshSettingsList()
        settingsAnalytics.trackAlwaysOnSetting(switchState)
    }

    fun trackScreenExit() {
        settingsAnalytics.trackSettingsScreenView()
    }

    /**
     * keyId is a string resource id, and its resolved text is the preference key that is written.
     */
    private fun setPrefBoolean(keyId: Int, value: Boolean) {
        val key = resourcesProvider.getString(keyId)
        prefsManager.putBoolean(key, value)
    }

    /**
     * Each caller writes its setting synchronously before calling this, so the rebuilt list is
     * created after the new value is stored.
     */
    fun refreshSettingsList() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed
            // here.
            settingsList.value = settingsItemsFactory.createSettingsItems()
        }
    }

    fun updatePreference(keyId: Int, isChecked: Boolean) {
        setPrefBoolean(keyId, isChecked)
        refreshSettingsList()
    }

    fun updatePelbeTo(isChecked: Boolean) {
        analyticsModule.setDebugEnabled(isChecked)
        refreshSettingsList()
    }

    fun updateSocketLogs(isChecked: Boolean) {
        socketLogsSettingsRepository.setSocketLogsEnabled(isChecked)
        refreshSettingsList()
    }

    fun syncActiveSubscription() {
        viewModelScope.launch {
            settingsEvents.send(SettingsEvent.OnShowLoading(true))
            val result = gpSubscriptionManager.tryToSyncActiveSubscription()
            // Loading is switched off before the result is checked, so the indicator hides for
            // both success and failure.
            settingsEvents.send(SettingsEvent.OnShowLoading(false))

            when (result) {
                is Result.Success -> {
                    settingsEvents.send(SettingsEvent.OnRestartApp)
                }
                is Result.Failure -> {
                    // A failure with no localized message is sent as an empty message rather than
                    // being skipped.
                    settingsEvents.send(SettingsEvent.OnMessage(result.error.localizedMessage ?: ""))
                }
            }
        }
    }
}
