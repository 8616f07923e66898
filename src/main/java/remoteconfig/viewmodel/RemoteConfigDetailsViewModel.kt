/*
 * Loads remote config items, maps them to UI rows and publishes them, optionally filtered by key,
 * for a screen that inspects and overrides settings. Every load goes through
 * fetchFirebaseRemoteConfigItems. The factory call runs in viewModelScope, the mapping is moved to
 * Dispatchers.Default, and the result is set on itemsLiveData. Overrides and resets write through
 * the repository and then reload the unfiltered list, so any active search filter is dropped.
 */
package remoteconfig.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.search.UiSetting
import event.MutableEvent
import common.settings.RemoteConfigItem
import common.settings.RemoteConfigKey
import common.settings.RemoteConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import remoteconfig.factory.RemoteConfigItemsFactory

class RemoteConfigDetailsViewModel(
    private val remoteConfigDevelopRepository: RemoteConfigRepository,
    private val remoteConfigItemsFactory: RemoteConfigItemsFactory,
) : ViewModel() {

    /**
     * Holds the current selection separately from the item list. Observers read it through
     * getSelectedDetail.
     */
    private val selectedDetail = MutableEvent<UiSetting.Item>()
    private val itemsLiveData = MutableLiveData<List<UiSetting>>()

    private fun toUiItem(item: RemoteConfigItem) = UiSetting.Item.fromData(item)

    /**
     * A null filter keeps every item. Otherwise matching is a case-insensitive substring test, so
     * "dfp" matches a key containing "DFP". Each call starts its own coroutine, so whichever load
     * finishes last sets the list.
     */
    private fun fetchFirebaseRemoteConfigItems(filter: String? = null) {
        viewModelScope.launch {
            getUiItems()
                .filter { filter == null || it.setting.key.contains(filter, ignoreCase = true) }
                .run {
                    // Setting value directly works here because viewModelScope resumes on the main
                    // thread after withContext returns.
                    itemsLiveData.value = this
                }
        }
    }

    private suspend fun getUiItems() =
        remoteConfigItemsFactory.getRemoteConfigItems()
            .transformForUi()

    /**
     * Keep UI mapping off the main thread and run it in [Dispatchers.Default]
     */
    private suspend fun List<RemoteConfigItem>.transformForUi(): List<UiSetting.Item> = withContext(Dispatchers.Default) {
        map { toUiItem(it) }
    }

    fun refresh() {
        fetchFirebaseRemoteConfigItems()
    }

    fun getItems(): LiveData<List<UiSetting>> = itemsLiveData

    fun getSelectedDetail(): LiveData<UiSetting.Item> = selectedDetail

    fun selectDetail(data: UiSetting.Item) {
        selectedDetail.value = data
    }

    fun overrideSetting(setting: RemoteConfigKey, value: String) {
        // The refresh runs only after the override call has returned, so the reloaded list
        // reflects the new value.
        viewModelScope.launch {
            remoteConfigDevelopRepository.overrideSetting(setting, value)
            refresh()
        }
    }

    fun resetSetting(setting: RemoteConfigKey) {
        viewModelScope.launch {
            remoteConfigDevelopRepository.clearOverride(setting)
            refresh()
        }
    }

    /**
     * The query is not stored, so a later refresh, override or reset shows all items again.
     */
    fun search(query: String) {
        fetchFirebaseRemoteConfigItems(query)
    }
}
