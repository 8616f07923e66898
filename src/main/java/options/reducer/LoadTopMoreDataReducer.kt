/*
 * Handles TableAction.CloseAction by loading more option rows above the current top edge and
 * merging them into the table. tryLoadMoreData finds the edge strike among the data rows, and
 * loadTopMoreData fetches and merges the new rows. buildState then rebuilds the rows, headers,
 * date selector and scroll target. Any state other than SuccessState passes through unchanged, and
 * a missing edge or a failed load gives ErrorState.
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
import app.ui.action.MiscAction
import app.ui.action.TableAction
import options.loading.EdgePriceSelector
import options.loading.LoadOptionsMoreDataUseCase
import table.ColumnSettingsMapper
import table.RowsLoadingDecorator

/**
 * Caps the topLoaded counter and is also the index the table scrolls to after a top load.
 */
private const val MAX_LOADED_COUNT = 20

internal class LoadTopMoreDataReducer(
    private val tableHeaderFactory: ColumnSettingsMapper,
    private val findLastStrikeUseCase: EdgePriceSelector,
    private val loadOptionsMoreDataUseCase: LoadOptionsMoreDataUseCase,
    private val tableActionFactory: RowsLoadingDecorator,
    private val optionsUIDateMapper: DateLabelFormatter,
) : Reducer<TableAction.CloseAction, ScreenState, TableAction, MiscAction> {

    override val actionClass = TableAction.CloseAction::class

    override suspend fun process(
        action: TableAction.CloseAction,
        state: ScreenState,
    ): Reducer.Result<ScreenState, TableAction, MiscAction> {
        val newState = tryLoadMoreData(state)
        return newState.toResult()
    }

    private suspend fun tryLoadMoreData(state: ScreenState): ScreenState {
        return when (state) {
            is ScreenState.SuccessState -> {
                // Only OptionDataRowModel rows are searched, so other IdentifiedRowModel rows in
                // the list cannot supply the edge strike.
                val mostTopStrike = findLastStrikeUseCase.findEdgePrice(
                    state.data.options.filterIsInstance<OptionDataRowModel>(),
                    EdgePosition.TOP
                )
                // With no edge strike nothing can be requested, so the screen switches to
                // ErrorState instead of keeping the old data.
                if (mostTopStrike != null) {
                    loadTopMoreData(mostTopStrike, state)
                } else {
                    ScreenState.ErrorState(state.instrumentId)
                }
            }

            else -> {
                state
            }
        }
    }

    private suspend fun loadTopMoreData(
        mostTopStrike: Double,
        dataState: ScreenState.SuccessState
    ): ScreenState {
        // The merge happens inside fetchMoreData, so on success result.value already holds the old
        // rows plus the new ones.
        val result = fetchMoreData(dataState.instrumentId, mostTopStrike, dataState.data)
        return if (result is Result.Success) {
            buildState(result.value, dataState)
        } else {
            ScreenState.ErrorState(dataState.instrumentId)
        }
    }

    private suspend fun fetchMoreData(
        instrumentId: Long,
        mostTopStrike: Double,
        currentData: OptionTableDataModel
    ): Result<OptionTableDataModel> {
        // Failure is rewrapped so its error is carried into a Result<OptionTableDataModel>, and
        // success is merged with the rows already loaded.
        return when (
            val result = loadOptionsMoreDataUseCase
                .loadMoreOptions(instrumentId, EdgePosition.TOP, mostTopStrike.toDouble())
        ) {
            is Result.Success -> Result.Success(mergeData(currentData, result.value))
            is Result.Failure -> Result.Failure(result.error)
        }
    }

    // New rows go in front of the current ones; rows with an already seen id are dropped.
    private fun mergeData(
        currentData: OptionTableDataModel,
        newData: List<IdentifiedRowModel>,
    ): OptionTableDataModel {
        val newListData = mutableListOf<IdentifiedRowModel>()
        newListData.addAll(currentData.options)
        // The new rows are inserted at index 0, so distinctBy, which keeps the first row for each
        // id, keeps the newly loaded row over an older one with the same id.
        newListData.addAll(0, newData)

        // Subtracts newData.size before duplicates are removed. For example, topTotal 50 with 20
        // new rows gives 30, and topLoaded becomes min(30, 20) = 20. coerceAtMost caps only from
        // above, so topTotal 5 with 10 new rows gives -5 for both counters.
        val newClosingCounter = currentData.loadedCounterModel.topTotal - newData.size
        return currentData.copy(
            options = newListData.distinctBy { it.id },
            loadedCounterModel = currentData.loadedCounterModel.copy(
                topLoaded = newClosingCounter.coerceAtMost(MAX_LOADED_COUNT),
                topTotal = newClosingCounter
            )
        )
    }

    private fun buildState(
        model: OptionTableDataModel,
        state: ScreenState.SuccessState
    ): ScreenState {
        // Rows for display come from the merged options together with the updated counters.
        val dataTab = tableActionFactory.addLoadedCounters(
            model.options,
            model.loadedCounterModel
        )
        // indexToScroll is set to MAX_LOADED_COUNT, and scrollKey grows by one on each successful
        // top load, so every load yields a new key even when the index is the same.
        return state.copy(
            rows = dataTab,
            data = model,
            selectedDate = model.selectedDate,
            tableHeadersRight = tableHeaderFactory.getVisibleColumns(),
            tableHeadersLeft = tableHeaderFactory.getDistinctVisibleColumns(),
            indexToScroll = MAX_LOADED_COUNT,
            lastLoadingType = EdgePosition.TOP,
            scrollKey = state.scrollKey + 1,
            dateSelectorModel = HeaderDateSelectorModel(
                currentDataFormatted = optionsUIDateMapper.formatDate(model.selectedDate),
                previousDate = optionsUIDateMapper.toDateItem(model.previousDate),
                nextDate = optionsUIDateMapper.toDateItem(model.nextDate),
            ),
        )
    }
}
