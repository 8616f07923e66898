/*
 * Handles a submit action by fetching the next block of option rows below the last loaded strike
 * and appending it to the table. process runs tryLoadMoreData, which picks the bottom edge strike
 * from the current rows. loadMoreData asks the use case for rows past that strike, mergeData folds
 * them into the model and updates the bottom counters, and buildState rebuilds the screen from the
 * merged model. Only a SuccessState is worked on; a missing strike or a failed load turns it into
 * an ErrorState for the same instrument.
 */
package options.reducer

import app.dates.DateLabelFormatter
import app.monitoring.Result
import app.mvi.Reducer
import app.options.EdgePosition
import app.options.HeaderDateSelectorModel
import app.options.IdentifiedRowModel
import app.options.OptionDataRowModel
import app.options.OptionTableDataModel
import app.table.state.ScreenState
import app.table.state.ScreenState.ErrorState
import app.table.state.ScreenState.SuccessState
import app.ui.action.MiscAction
import app.ui.action.TableAction
import app.ui.action.TableAction.SubmitAction
import options.loading.EdgePriceSelector
import options.loading.LoadOptionsMoreDataUseCase
import table.ColumnSettingsMapper
import table.RowsLoadingDecorator
import kotlin.reflect.KClass

internal class LoadBottomMoreDataReducer(
    private val tableHeaderFactory: ColumnSettingsMapper,
    private val findLastStrikeUseCase: EdgePriceSelector,
    private val loadOptionsMoreDataUseCase: LoadOptionsMoreDataUseCase,
    private val tableActionFactory: RowsLoadingDecorator,
    private val optionsUIDateMapper: DateLabelFormatter,
) : Reducer<SubmitAction, ScreenState, TableAction, MiscAction> {

    override val actionClass: KClass<SubmitAction> = TableAction.SubmitAction::class

    override suspend fun process(
        action: SubmitAction,
        state: ScreenState,
    ): Reducer.Result<ScreenState, TableAction, MiscAction> {
        return result(tryLoadMoreData(state), null)
    }

    /**
     * New rows go after the existing ones, and distinctBy keeps the first row per id, so an
     * already loaded row wins over a duplicate. The bottom total drops by the raw count received,
     * duplicates included, and bottomLoaded is capped at 20. With bottomTotal 45 and 20 new rows,
     * newTotal is 25 and bottomLoaded 20; a further 20 rows leave 5 and 5.
     */
    private fun mergeData(currentData: OptionTableDataModel, newData: List<IdentifiedRowModel>): OptionTableDataModel {

        val data = currentData.options + newData

        val newTotal = currentData.loadedCounterModel.bottomTotal - newData.size
        val rows = data.distinctBy { it.id }
        return currentData.copy(
            loadedCounterModel = currentData.loadedCounterModel.copy(
                bottomTotal = newTotal,
                bottomLoaded = if (newTotal < 20) newTotal else 20
            ), options = rows,
        )
    }

    private fun buildState(model: OptionTableDataModel, state: SuccessState): SuccessState {
        val rows = tableActionFactory.addLoadedCounters(model.options, model.loadedCounterModel)
        // Targets 20 rows before the end of the merged list; 60 rows give index 40. The count
        // comes from model.options, not from the decorated rows.
        val indexToScroll = model.options.size - 20
        // Incremented on every bottom load, so each result carries a new key even when
        // indexToScroll repeats.
        val scrollKey = state.scrollKey + 1
        val headersRight = tableHeaderFactory.getVisibleColumns()
        val headersLeft = tableHeaderFactory.getDistinctVisibleColumns()
        val selectedDate = model.selectedDate

        val previousHeaderModel = optionsUIDateMapper.toDateItem(model.previousDate)
        val nextHeaderModel = optionsUIDateMapper.toDateItem(model.nextDate)


        val newDetails = HeaderDateSelectorModel(
            optionsUIDateMapper.formatDate(model.selectedDate), previousHeaderModel, nextHeaderModel
        )

        return state.copy(
            selectedDate = selectedDate,
            tableHeadersRight = headersRight,
            tableHeadersLeft = headersLeft,
            rows = rows,
            indexToScroll = indexToScroll,
            data = model,
            lastLoadingType = EdgePosition.BOTTOM,
            scrollKey = scrollKey,
            dateSelectorModel = newDetails
        )
    }

    private suspend fun loadMoreData(lastStrike: Double, state: SuccessState): ScreenState {
        val data = loadMoreData(state.instrumentId, lastStrike, state.data)
        // A failed load drops all loaded rows and leaves an ErrorState that holds only the
        // instrument id.
        return if (data is Result.Success) buildState(data.value, state) else ErrorState(state.instrumentId)
    }


    /**
     * A failure passes its error through unchanged; only a success is merged into the current
     * model.
     */
    private suspend fun loadMoreData(
        instrumentId: Long,
        lastStrike: Double,
        currentData: OptionTableDataModel
    ): Result<OptionTableDataModel> = when (val result = loadOptionsMoreDataUseCase.loadMoreOptions(
        instrumentId, EdgePosition.BOTTOM, lastStrike
    )
    ) {
        is Result.Success -> Result.Success(mergeData(currentData, result.value))
        is Result.Failure -> Result.Failure(result.error)
    }

    private suspend fun tryLoadMoreData(state: ScreenState): ScreenState {
        // Any other state is returned unchanged, so the submit has no effect there.
        if (state !is SuccessState) return state
        // Only OptionDataRowModel rows can supply the edge strike; rows of any other type are
        // ignored.
        val strike = findLastStrikeUseCase.findEdgePrice(
            state.data.options.filterIsInstance<OptionDataRowModel>(), EdgePosition.BOTTOM
        )
        return if (strike != null) loadMoreData(strike, state)
        else ErrorState(state.instrumentId)
    }


}
