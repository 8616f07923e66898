/*
 * Keeps the contracts block's state as a StateFlow that starts idle and switches to a loaded state
 * holding the list passed to updateContracts.
 */
package overview.contracts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.overview.state.BlockState
import app.overview.state.ContractsLoadedState
import app.overview.state.IdleState
import com.quaterex.investing.data.entities.Contract
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OverviewContractsBlockViewModel : ViewModel() {

    private val mutableContracts = MutableStateFlow<BlockState>(IdleState)
    val contracts = mutableContracts.asStateFlow()

    fun updateContracts(contracts: List<Contract>?) {
        // Null or empty input leaves the current state untouched, so an earlier loaded list stays
        // in place.
        if (!contracts.isNullOrEmpty()) {
            viewModelScope.launch {
                mutableContracts.emit(ContractsLoadedState(contracts = contracts))
            }
        }
    }
}
