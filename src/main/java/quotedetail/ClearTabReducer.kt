/*
 * Opens the siblings dialog when an OpenSiblingsDialog action arrives, by setting the loaded
 * state's dialog field to NotificationStatus.SiblingsDialog; no side effect is emitted.
 */
package quotedetail

import app.instrument.contract.InstrumentState
import app.instrument.contract.NotificationStatus
import app.instrument.contract.ScreenAction
import app.instrument.contract.SideEffect
import app.mvi.Reducer
import kotlin.reflect.KClass

/**
 * Handles [ScreenAction.OpenSiblingsDialog] — shows the siblings dialog.
 */
internal class ClearTabReducer : Reducer<ScreenAction.OpenSiblingsDialog, InstrumentState.Loaded, ScreenAction, SideEffect> {
    override val actionClass: KClass<ScreenAction.OpenSiblingsDialog> = ScreenAction.OpenSiblingsDialog::class

    /**
     * This replaces whatever dialog was set before, and the dialog appears only through the new
     * state.
     */
    override suspend fun process(
        action: ScreenAction.OpenSiblingsDialog,
        state: InstrumentState.Loaded,
    ): Reducer.Result<InstrumentState.Loaded, ScreenAction, SideEffect> =
        Reducer.Result(state = state.copy(dialog = NotificationStatus.SiblingsDialog))
}
