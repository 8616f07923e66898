/*
 * Holds the technical block's screen state, starting at IdleState and replaced by a loaded state
 * carrying the summaries passed to loadData.
 */
package app.overview.technical

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaterex.investing.data.entities.TechnicalData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import overview.state3.IdleState
import overview.state3.OverviewScreenState
import overview.state3.TechnicalBlockLoadedState

internal class TechnicalBlockViewModel : ViewModel() {

    private val mutableState = MutableStateFlow<OverviewScreenState>(IdleState)
    val state = mutableState.asStateFlow()

    fun loadData(data: List<TechnicalData.TechnicalSummary>) {

        viewModelScope.launch {
            // StateFlow skips a value equal to the current one, so observers only see changed
            // states.
            mutableState.emit(TechnicalBlockLoadedState(data))

        }
    }
}
