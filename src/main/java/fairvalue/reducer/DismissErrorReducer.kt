/*
 * Handles a DismissTooltip event on an unlocked instrument screen by setting the active tooltip
 * type to NONE. Every other field is kept as copied, and no follow-up action or event is emitted.
 */
package fairvalue.reducer

import app.mvi.Reducer
import dorsadex.state.InstrumentState
import app.fairvalue8.FairValueTooltipType
import app.navigation14.FairValueAction
import ui3.UiEvent
import kotlin.reflect.KClass

internal class DismissErrorReducer :
    Reducer<UiEvent.DismissTooltip, InstrumentState.Unlocked, UiEvent, FairValueAction> {

    override val actionClass: KClass<UiEvent.DismissTooltip>
        get() = UiEvent.DismissTooltip::class

    override suspend fun process(
        action: UiEvent.DismissTooltip,
        state: InstrumentState.Unlocked
    ) = Reducer.Result<InstrumentState.Unlocked, UiEvent, FairValueAction>(
        state = state.copy(activeTooltipType = FairValueTooltipType.NONE)
    )
}
