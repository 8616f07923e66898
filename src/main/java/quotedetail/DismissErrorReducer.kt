/*
 * Reacts to OpenNotificationsSettings by clearing the loaded state's dialog and emitting
 * SideEffect.OpenNotificationsSettings, both in a single result.
 */
package quotedetail

import app.instrument.contract.InstrumentState
import app.instrument.contract.ScreenAction
import app.instrument.contract.SideEffect
import app.mvi.Reducer
import kotlin.reflect.KClass

/**
 * Handles [ScreenAction.OpenNotificationsSettings] — closes the dialog and emits [SideEffect.OpenNotificationsSettings].
 */
internal class DismissErrorReducer : Reducer<ScreenAction.OpenNotificationsSettings, InstrumentState.Loaded, ScreenAction, SideEffect> {
    override val actionClass: KClass<ScreenAction.OpenNotificationsSettings> =
        ScreenAction.OpenNotificationsSettings::class

    /**
     * dialog becomes null whichever dialog was open, so after this no dialog remains in the state.
     */
    override suspend fun process(
        action: ScreenAction.OpenNotificationsSettings,
        state: InstrumentState.Loaded,
    ): Reducer.Result<InstrumentState.Loaded, ScreenAction, SideEffect> =
        Reducer.Result(state = state.copy(dialog = null), event = SideEffect.OpenNotificationsSettings)
}
