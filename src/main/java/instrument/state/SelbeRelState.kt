/*
 * Three states for the contracts view: loading, a loaded immutable list, or an error holding the
 * instrument id and error type.
 */
package instrument.state

import app.errorstate.ErrorType
import kotlinx.collections.immutable.ImmutableList

sealed interface SelbeRelState {
    data object Loading : SelbeRelState
    data class Loaded(val contracts: ImmutableList<ContractItemModel>) : SelbeRelState
    data class Error(
        val instrumentId: Long,
        val errorType: ErrorType,
    ) : SelbeRelState
}
