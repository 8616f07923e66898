/*
 * Sealed states for one instrument's view: every state except Loading carries the instrument id,
 * and only Unlocked holds the fair value model and tooltip settings.
 */
package dorsadex.state

import app.errorstate.ErrorType
import app.fairvalue8.FairValueOverviewModel
import app.fairvalue8.FairValueTooltipType

internal sealed interface InstrumentState {

    data object Loading : InstrumentState

    data class Unsupported(
        val instrumentId: Long,
    ) : InstrumentState

    data class Locked(
        val instrumentId: Long,
    ) : InstrumentState

    /**
     * The active tooltip starts as NONE unless one is passed in.
     */
    data class Unlocked(
        val instrumentId: Long,
        val isTooltipIconsVisible: Boolean,
        val model: FairValueOverviewModel,
        val activeTooltipType: FairValueTooltipType = FairValueTooltipType.NONE,
    ) : InstrumentState

    data class Error(
        val instrumentId: Long,
        val type: ErrorType,
    ) : InstrumentState
}
