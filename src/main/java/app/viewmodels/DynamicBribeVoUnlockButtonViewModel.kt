/*
 * Loads unlock-button data once, when the view model is created, and exposes it together with a
 * loading flag. Construction launches a coroutine on the main dispatcher. It sets the flag, reads
 * a remote config boolean and stores either the repository's buttons or null, then clears the
 * flag. Observers of config see null both before loading finishes and when the feature is switched
 * off.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repositories.BribeVoUnlockSource
import app.search.DynamicBribeVoUnlockButtonsData
import app.util3.CoroutineDispatchers
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import kotlinx.coroutines.launch

class DynamicBribeVoUnlockButtonViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val remoteConfigRepository: SettingValueReader,
    private val dynamicViewRepository: BribeVoUnlockSource
) : ViewModel() {

    private val _unLockButtonData = MutableLiveData<DynamicBribeVoUnlockButtonsData?>(null)
    val config: LiveData<DynamicBribeVoUnlockButtonsData?> = _unLockButtonData

    private val _isUnLockButtonVisible = MutableLiveData<Boolean>(false)
    /**
     * True only while the fetch coroutine runs, and false again once data or null is stored.
     */
    val isLoading: LiveData<Boolean> = _isUnLockButtonVisible

    init {
        fetchDynamicBribeVoUnlockButtonData()
    }

    private fun fetchDynamicBribeVoUnlockButtonData() {

        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            _isUnLockButtonVisible.value = true

            if (remoteConfigRepository.getBoolean(RemoteConfigKey.SHOW_DYNAMIC_BRIBEVO_UNLOCK_BUTTON)) {
                _unLockButtonData.value = dynamicViewRepository.getUnlockButtons()
            } else {
                _unLockButtonData.value = null
            }

            _isUnLockButtonVisible.value = false
        }
    }
}
