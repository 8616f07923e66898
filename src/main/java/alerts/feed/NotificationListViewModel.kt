/*
 * Loads earning alerts through LoadMelteRioUseCase on the main dispatcher and publishes them as
 * read-only LiveData. Any result that is not Result.Success is published as an empty list, so
 * observers never see a separate failure state.
 */
package alerts.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers
import app.earnings.alert.EarningAlert
import app.monitoring.Result
import melterio.LoadMelteRioUseCase
import kotlinx.coroutines.launch

internal class NotificationListViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val loadMelteRioUseCase: LoadMelteRioUseCase,
) : ViewModel() {

    private val mutableEarnings = MutableLiveData<List<EarningAlert>>()
    val earnings: LiveData<List<EarningAlert>> = mutableEarnings

    fun fetchEarnings() {
        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared; each call starts its own load.
        viewModelScope.launch(
            coroutineContextProvider.mainDispatcher,
        ) {
            when (val result = loadMelteRioUseCase.load()) {
                is Result.Success -> {
                    mutableEarnings.value = result.value
                }

                else -> mutableEarnings.value = emptyList()
            }
        }
    }
}
