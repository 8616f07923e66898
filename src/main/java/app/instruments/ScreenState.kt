/*
 * Screen state: loading, error, or success holding an immutable list of instrument rows.
 */
package app.instruments

import kotlinx.collections.immutable.ImmutableList

sealed interface ScreenState {
    data object Loading : ScreenState

    data class Success(
        val instruments: ImmutableList<InstrumentData>
    ) : ScreenState

    data object Error : ScreenState
}
