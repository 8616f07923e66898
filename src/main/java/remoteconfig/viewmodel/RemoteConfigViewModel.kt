/*
 * Backs a remote-config screen by exposing MutableEvent streams as read-only LiveData. The reset
 * action runs in viewModelScope and signals resetCompleted once the repository finishes.
 */
package remoteconfig.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.settings.RemoteConfigRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import event.MutableEvent

internal class RemoteConfigViewModel(
    private val remoteConfigDevelopRepository: RemoteConfigRepository
) : ViewModel() {

    private val resetDialogVisibleEvent = MutableEvent<Boolean>()
    private val resetCompletedEvent = MutableEvent<Unit>()
    private val resetInProgressEvent = MutableEvent<Boolean>()

    val resetDialogVisible: LiveData<Boolean> get() = resetDialogVisibleEvent
    val resetCompleted: LiveData<Unit> get() = resetCompletedEvent
    val resetInProgress: LiveData<Boolean> get() = resetInProgressEvent
    /**
     * Read once when the view model is created, so it is not refreshed after a reset.
     */
    val fetchTimestamp: Long = remoteConfigDevelopRepository.getLastUpdateTime()

    fun showResetDialog() {
        resetDialogVisibleEvent.value = true
    }

    fun onResetAllOverridesClick() {
        viewModelScope.launch {
            // The deferred is awaited at once, so the reset runs sequentially. If resetOverrides
            // throws, resetCompleted is never set.
            val reset = async { remoteConfigDevelopRepository.resetOverrides() }
            reset.await()
            resetCompletedEvent.value = Unit
        }
    }
}
