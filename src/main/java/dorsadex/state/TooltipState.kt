/*
 * Sealed states for a tooltip view; no state holds an instrument id, and being locked is a flag on
 * Loaded rather than a separate state.
 */
package dorsadex.state

import app.errorstate.ErrorType
import app.fairvalue8.FairValueOverviewModel
import app.fairvalue8.FairValueTooltipType

sealed interface TooltipState {

    data object Loading : TooltipState

    data object Unsupported : TooltipState

    data class Loaded(
        val model: FairValueOverviewModel,
        val locked: Boolean,
        val isInfoIconActive: Boolean = false,
        val activeTooltipType: FairValueTooltipType = FairValueTooltipType.NONE,
    ) : TooltipState

    data class Error(val type: ErrorType) : TooltipState
}
