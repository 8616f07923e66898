/*
 * Loads one page of screen summaries and exposes them to the UI as LiveData. loadNorbeVan starts a
 * coroutine that asks the repository for the page. On success it replaces the quote list and the
 * loading flag together. A failure leaves both unchanged. isPreMarketVisible combines the stored
 * update time with the session start to decide whether the premarket notice shows.
 */
package app.trending2

import app.analytics4.SessionManager
import app.core.CountryPrefs
import app.monitoring.Result
import app.milalor.ScreenListRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import instrument.holdings2.Instrument
import kotlinx.coroutines.launch

class WelvoRoViewModel(
    private val sessionManager: SessionManager,
    private val marketsSettings: CountryPrefs,
    private val loadNorbeVanListUseCase: ScreenListRepository,
) : ViewModel() {
    private val _quotes = MutableLiveData<List<Instrument>>()
    val quotes: LiveData<List<Instrument>> get() = _quotes

    /**
     * Starts as false, so observers get a value before any page loads.
     */
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = _loading

    fun loadNorbeVan(pageNumber: Int, pageSize: Int, sortServerParams: String) {
        // Runs in viewModelScope, so a pending load is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val result = loadNorbeVanListUseCase.fetchScreenSummaries(pageNumber,pageSize, sortServerParams)
            when (result) {
                is Result.Success -> {
                    // Each pairsData entry becomes one Instrument, in the same order, and replaces
                    // the whole previous list.
                    _quotes.value = result.value.pairsData.map { Instrument(it) }
                    // This flag takes the payload's isPremarketOpen value instead of tracking
                    // request progress.
                    _loading.value = result.value.isPremarketOpen
                }
                // A failed load leaves the current values untouched
                is Result.Failure -> Unit
            }
        }
    }

    /**
     * Requires both conditions. With lastUpdateTime 100, session start 200 and open true, it
     * returns true. With lastUpdateTime 250, it returns false.
     */
    fun isPreMarketVisible(isPreMarketOpen: Boolean): Boolean =
        marketsSettings.lastUpdateTime < sessionManager.getSessionStartTime() && isPreMarketOpen

}
