/*
 * Closes the time-frame chooser dialog by returning a copy of the loaded state with
 * isTimeChooserDialogOpen set to false.
 */
package app.technical3.reducer

import app.effect.Effect
import app.mvi.Reducer
import app.technical3.TechnicalState
import timeframe.action.TimeFrameAction
import kotlin.reflect.KClass

class SentimentHideReducer :
    Reducer<TimeFrameAction.CloseTimeFrameDialog, TechnicalState.Loaded, TimeFrameAction, Effect> {

    override val actionClass: KClass<TimeFrameAction.CloseTimeFrameDialog> =
        TimeFrameAction.CloseTimeFrameDialog::class

    override suspend fun process(
        action: TimeFrameAction.CloseTimeFrameDialog,
        state: TechnicalState.Loaded,
    ): Reducer.Result<TechnicalState.Loaded, TimeFrameAction, Effect> {
        // copy keeps every other field, so the active time frame and lists survive a close.
        return result(state.copy(isTimeChooserDialogOpen = false))
    }
}
