/*
 * Switches the active time frame on the loaded technical screen. It finds the data entry whose
 * timeframe equals the selected one and copies its indicator, moving-average and pivot lists and
 * summaries into the state. It leaves the dialog flag and time-frame lists untouched.
 */
package app.technical3.reducer

import app.effect.Effect
import app.mvi.Reducer
import app.technical3.TechnicalState
import timeframe.action.TimeFrameAction
import kotlin.reflect.KClass

class SelectTimeFrameReducer :
    Reducer<TimeFrameAction.SelectTableType, TechnicalState.Loaded, TimeFrameAction, Effect> {

    override val actionClass: KClass<TimeFrameAction.SelectTableType> =
        TimeFrameAction.SelectTableType::class

    override suspend fun process(
        action: TimeFrameAction.SelectTableType,
        state: TechnicalState.Loaded,
    ): Reducer.Result<TechnicalState.Loaded, TimeFrameAction, Effect> {
        val selected = action.selectedTimeFrame
        // first throws NoSuchElementException if no entry matches; if several match, the earliest
        // in list order wins.
        val data = state.technicalData.technicalData.first { it.timeframe == selected }
        return result(
            state.copy(
                activeTimeFrame = selected,
                tiList = data.ti,
                tiSummary = data.tiSummary,
                maList = data.ma,
                maSummary = data.maSummary,
                pivotsList = data.pivotPoints,
            )
        )
    }
}
