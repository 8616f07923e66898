/*
 * Opens the time-frame chooser dialog by returning a copy of the loaded state with
 * isTimeChooserDialogOpen set to true.
 */
package app.technical3.reducer

import app.effect.Effect
import app.mvi.Reducer
import app.technical3.TechnicalState
import timeframe.action.TimeFrameAction
import kotlin.reflect.KClass

class SentimentShowReducer :
    Reducer<TimeFrameAction.OpenTimeFrameDialog, TechnicalState.Loaded, TimeFrameAction, Effect> {

    override val actionClass: KClass<TimeFrameAction.OpenTimeFrameDialog> =
        TimeFrameAction.OpenTimeFrameDialog::class

    override suspend fun process(
        action: TimeFrameAction.OpenTimeFrameDialog,
        state: TechnicalState.Loaded,
    ): Reducer.Result<TechnicalState.Loaded, TimeFrameAction, Effect> {
        // copy keeps every other field, so opening the dialog changes no data or selection.
        return result(state.copy(isTimeChooserDialogOpen = true))
    }
}
