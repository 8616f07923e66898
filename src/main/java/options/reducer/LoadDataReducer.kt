/*
 * Handles LoadDataAction by reloading the whole option table for the current instrument,
 * optionally for a given date. process takes the instrument id from a SuccessState or ErrorState,
 * and reloadData fetches through the initial-data use case. buildLoadedState then turns the result
 * into a SuccessState, either by copying the current success state or by building a new one after
 * an error. A failed load yields an ErrorState for that instrument. The view is set to scroll to
 * the stock price row of the new data.
 */
package options.reducer

import app.dates.DateLabelFormatter
import app.edition2.LanguageSettings
import app.monitoring.Result
import app.mvi.Reducer
import app.options.HeaderDateSelectorModel
import app.options.IdentifiedRowModel
import app.options.OptionTableDataModel
import app.options.StockPriceRowModel
import app.table.state.ScreenState
import app.table.state.ScreenState.ErrorState
import app.table.state.ScreenState.SuccessState
import app.ui.action.MiscAction
import app.ui.action.TableAction
import app.ui.action.TableAction.LoadDataAction
import options.data.OptionTableViewPreferences
import options.loading.LoadInitialDataUseCase
import options.loading.SettingsFingerprint
import table.ColumnSettingsMapper
import table.RowsLoadingDecorator
import java.util.Date
import kotlin.reflect.KClass

internal class LoadDataReducer(
    private val tableActionFactory: RowsLoadingDecorator,
    private val loadInitialDataUseCase: LoadInitialDataUseCase,
    private val tableHeaderFactory: ColumnSettingsMapper,
    private val optionsUIDateMapper: DateLabelFormatter,
    private val viewTypeSettingsRepository: OptionTableViewPreferences,
    private val languageManager: LanguageSettings,
    private val settingsHashUseCase: SettingsFingerprint,
) : Reducer<LoadDataAction, ScreenState, TableAction, MiscAction> {

    override val actionClass: KClass<LoadDataAction> = TableAction.LoadDataAction::class

    override suspend fun process(
        action: LoadDataAction,
        state: ScreenState,
    ): Reducer.Result<ScreenState, TableAction, MiscAction> {
        // Only success and error states carry an instrument id; any other state has nothing to
        // reload and is returned as it is.
        val id = (state as? SuccessState)?.instrumentId ?: (state as? ErrorState)?.instrumentId
        if (id == null) return result(state, null)
        // The action's date may be null and is passed unchanged down to the use case.
        val data = reloadData(state, id, action.date)
        return result(data, null)
    }

    /**
     * Returns the position of the first StockPriceRowModel, so later matches are ignored, and -1
     * when the list has none.
     */
    private fun indexOfHeader(data: List<IdentifiedRowModel>): Int {
        data.forEachIndexed { index, it ->
            if (it is StockPriceRowModel) {
                return index
            }
        }
        return -1
    }

    private fun buildLoadedState(state: ScreenState, instrumentId: Long, loadedData: OptionTableDataModel): ScreenState {
        val rows = tableActionFactory.addLoadedCounters(
            loadedData.options, loadedData.loadedCounterModel
        )
        // Searched in the decorated rows rather than loadedData.options, so the index also counts
        // any rows that addLoadedCounters placed before the stock price row.
        val indexToScroll = indexOfHeader(rows)
        // A loaded screen keeps its filter, layout direction and fingerprint, and bumps scrollKey.
        // Headers are re-read on each reload. lastLoadingType is cleared because this is a full
        // reload, not an edge load.
        if (state is SuccessState) {
            val scroll = state.scrollKey + 1
            val headersRight = tableHeaderFactory.getVisibleColumns()
            val headersLeft = tableHeaderFactory.getDistinctVisibleColumns()

            // The selected date, its neighbours and the header label all come from the new data,
            // not the old state, so a date requested in the action shows up in each of them.
            val selectedDate = loadedData.selectedDate
            val previousHeaderModel = optionsUIDateMapper.toDateItem(loadedData.previousDate)
            val nextHeaderModel = optionsUIDateMapper.toDateItem(loadedData.nextDate)
            val newDetails = HeaderDateSelectorModel(
                optionsUIDateMapper.formatDate(loadedData.selectedDate), previousHeaderModel, nextHeaderModel
            )
            return state.copy(
                selectedDate = selectedDate,
                tableHeadersRight = headersRight,
                tableHeadersLeft = headersLeft,
                rows = rows,
                data = loadedData,
                indexToScroll = indexToScroll,
                lastLoadingType = null,
                scrollKey = scroll,
                dateSelectorModel = newDetails,
            )
        } else {
            // Coming from ErrorState, everything the old state lacked is read fresh. The filter
            // comes from preferences, the layout direction and settings fingerprint are read now, and scrollKey
            // restarts at 0.
            return SuccessState(
                instrumentId = instrumentId,
                selectedDate = loadedData.selectedDate,
                tableHeadersRight = tableHeaderFactory.getVisibleColumns(),
                tableHeadersLeft = tableHeaderFactory.getDistinctVisibleColumns(),
                currentTableViewType = viewTypeSettingsRepository.getViewType(),
                data = loadedData,
                rows = rows,
                indexToScroll = indexToScroll,
                lastLoadingType = null,
                scrollKey = 0,
                dateSelectorModel = HeaderDateSelectorModel(
                    optionsUIDateMapper.formatDate(loadedData.selectedDate),
                    optionsUIDateMapper.toDateItem(loadedData.previousDate),
                    optionsUIDateMapper.toDateItem(loadedData.nextDate)
                ),
                isRtl = languageManager.isRtlLayout(),
                tableSettingsHash = settingsHashUseCase.fingerprint()
            )
        }
    }

    /**
     * Returns the use case's result without change; success or failure is decided in reloadData.
     */
    private suspend fun loadInitialData(instrumentId: Long, date: Date?): Result<OptionTableDataModel> =
        loadInitialDataUseCase.execute(instrumentId, date)

    private suspend fun reloadData(state: ScreenState, instrumentId: Long, date: Date?): ScreenState {
        // A failure replaces the current state with an ErrorState holding only the id, even when a
        // loaded SuccessState was shown. The next successful reload then takes the rebuild branch
        // of buildLoadedState.
        val result = loadInitialData(instrumentId, date)
        return if (result is Result.Success) {
            buildLoadedState(state, instrumentId, result.value)
        } else {
            ErrorState(instrumentId)
        }
    }
}
