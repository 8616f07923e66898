/*
 * Sets whether tooltip icons show on an unlocked screen from the boolean the ToggleHelpIcon action
 * carries. It assigns that value rather than flipping the current one, so repeating the same
 * action changes nothing.
 */
package fairvalue.reducer

import app.mvi.Reducer
import dorsadex.state.InstrumentState
import app.navigation14.FairValueAction
import ui3.UiEvent
import kotlin.reflect.KClass

internal class SetSelectedReducer : Reducer<UiEvent.ToggleHelpIcon,
        InstrumentState.Unlocked, UiEvent, FairValueAction> {

    override val actionClass: KClass<UiEvent.ToggleHelpIcon>
        get() = UiEvent.ToggleHelpIcon::class

    override suspend fun process(
        action: UiEvent.ToggleHelpIcon,
        state: InstrumentState.Unlocked
    ): Reducer.Result<InstrumentState.Unlocked, UiEvent, FairValueAction> =
        Reducer.Result(
            state = state.copy(
                isTooltipIconsVisible = action.state,
            )
        )
}
