package instrument.state2

import app.errorstate.ErrorType
import kotlinx.collections.immutable.ImmutableList

/**
 * UI State for the Instrument Screen.
 */
sealed interface InstrumentState {
    
    /**
     * Initial loading state.
     */
    data object Loading : InstrumentState
    
    /**
     * Error state with error type and instrument ID.
     */
    data class Error(
        val instrumentId: Long,
        val errorType: ErrorType
    ) : InstrumentState
    
    /**
     * Data loaded state with blocks and UI state.
     */
    data class Loaded(
        val instrumentId: Long,
        val blocks: ImmutableList<OverviewBlockType>,
        val isRefreshing: Boolean,
        val refreshKey: String,
        val selectedBlock: OverviewBlockType? = null,
        val deepLinkAction: String? = null
    ) : InstrumentState
}
