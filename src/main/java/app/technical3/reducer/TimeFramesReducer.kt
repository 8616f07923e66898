/*
 * Applies a time frame picked in the chooser dialog. It collects every timeframe from the loaded
 * data, asks the main mapper for the time frames shown on the main screen given the pick, and
 * passes both lists to the dialog mapper for the dialog's list. It then closes the dialog, sets
 * the active time frame, and copies the matching entry's lists and summaries into the state, so
 * one result covers both layout and data.
 */
package app.technical3.reducer

import app.effect.Effect
import app.mvi.Reducer
import app.technical3.TechnicalState
import kotlinx.collections.immutable.toImmutableList
import technical.mapper.DialogTimeFramesMapper
import technical.mapper.MainTimeFramesMapper
import timeframe.action.TimeFrameAction
import kotlin.reflect.KClass

class TimeFramesReducer(
    private val mainTimeFramesMapper: MainTimeFramesMapper,
    private val dialogTimeFramesMapper: DialogTimeFramesMapper,
) : Reducer<TimeFrameAction.SelectTimeInDialog, TechnicalState.Loaded, TimeFrameAction, Effect> {

    override val actionClass: KClass<TimeFrameAction.SelectTimeInDialog> =
        TimeFrameAction.SelectTimeInDialog::class

    override suspend fun process(
        action: TimeFrameAction.SelectTimeInDialog,
        state: TechnicalState.Loaded,
    ): Reducer.Result<TechnicalState.Loaded, TimeFrameAction, Effect> {
        val selected = action.selectedTimeFrame
        // Keeps the order of the loaded data entries, so both mappers see time frames in that
        // order.
        val timeframes = state.technicalData.technicalData.map { it.timeframe }.toImmutableList()
        val mainTimeFrames = mainTimeFramesMapper.getMainTimeFrames(timeframes, selected)
        // Runs after the main list is built, because the dialog list is derived from it.
        val dialogTimeFrames = dialogTimeFramesMapper.filterDialogTimeFrames(timeframes, mainTimeFrames)
        // first throws NoSuchElementException when the pick has no data entry; the earliest match
        // wins on duplicates.
        val data = state.technicalData.technicalData.first { it.timeframe == selected }
        return result(
            state.copy(
                isTimeChooserDialogOpen = false,
                activeTimeFrame = selected,
                timeFramesForMainUi = mainTimeFrames,
                timeFramesForDialog = dialogTimeFrames,
                tiList = data.ti,
                tiSummary = data.tiSummary,
                maList = data.ma,
                maSummary = data.maSummary,
                pivotsList = data.pivotPoints,
            )
        )
    }
}
