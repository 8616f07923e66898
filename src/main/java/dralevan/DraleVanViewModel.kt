/*
 * Holds the exchanges overview state, which starts as loading and switches to loaded once a
 * non-null exchange list is passed to loadExchanges.
 */
package dralevan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaterex.investing.data.responses.CryptoExchange
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import overview.state2.DraleVanLoadedState
import overview.state2.DraleVanLoadingState
import overview.state2.OverviewScreenState

class DraleVanViewModel : ViewModel() {

    private val marketsState = MutableStateFlow<OverviewScreenState>(DraleVanLoadingState)

    val markets = marketsState.asStateFlow()

    /**
     * A null list leaves the state untouched, so the screen stays in loading.
     */
    fun loadExchanges(exchanges: List<CryptoExchange>?) {
        exchanges?.let { loaded ->
            viewModelScope.launch {
                marketsState.emit(DraleVanLoadedState(loaded))
            }
        }
    }
}
