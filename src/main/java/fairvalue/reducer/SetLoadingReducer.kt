/*
 * Opens a tooltip on an unlocked screen by storing the action's tooltip type as the active one,
 * replacing any tooltip already open. DismissErrorReducer later resets it to NONE.
 */
package fairvalue.reducer

import app.mvi.Reducer
import dorsadex.state.InstrumentState
import app.navigation14.FairValueAction
import ui3.UiEvent
import kotlin.reflect.KClass

internal class SetLoadingReducer : Reducer<UiEvent.OpenTooltip,
        InstrumentState.Unlocked, UiEvent, FairValueAction> {

    override val actionClass: KClass<UiEvent.OpenTooltip>
        get() = UiEvent.OpenTooltip::class

    override suspend fun process(
        action: UiEvent.OpenTooltip,
        state: InstrumentState.Unlocked
    ): Reducer.Result<InstrumentState.Unlocked, UiEvent, FairValueAction> =
        Reducer.Result(
            state = state.copy(
                activeTooltipType = action.type,
            )
        )
}
