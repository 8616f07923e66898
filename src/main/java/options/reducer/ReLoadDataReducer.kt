/*
 * Reloads the option table when the screen is in an error state, or when a loaded table's settings
 * fingerprint no longer matches, and turns the load into a new screen state. process picks the
 * instrument and date from the current state. reloadData calls the load use case through
 * loadInitData, and buildState merges the loaded model with counters, visible columns and the
 * formatted date header. A failed load always ends in an error state for the same instrument, and
 * any state that is neither success nor error passes through without loading.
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
import app.ui.action.MiscAction
import app.ui.action.TableAction
import options.data.OptionTableViewPreferences
import options.loading.LoadInitialDataUseCase
import options.loading.SettingsFingerprint
import table.ColumnSettingsMapper
import table.RowsLoadingDecorator
import java.util.Date
import kotlin.reflect.KClass

internal class ReLoadDataReducer(
    private val tableActionFactory  : RowsLoadingDecorator,
    private val loadInitialDataUseCase: LoadInitialDataUseCase,
    private val tableHeaderFactory      : ColumnSettingsMapper,
    private val settingsHashUseCase: SettingsFingerprint,
    private val optionsUIDateMapper     : DateLabelFormatter,
    private val viewTypeSettingsRepository: OptionTableViewPreferences,
    private val languageManager: LanguageSettings,
) : Reducer<TableAction.ReLoadDataAction, ScreenState, TableAction, MiscAction> {
    override val actionClass: KClass<TableAction.ReLoadDataAction> = TableAction.ReLoadDataAction::class
    /**
     * Returns the index of the first StockPriceRowModel, or -1 when there is none; for example,
     * rows whose first two items are other models and whose third is a StockPriceRowModel give 2.
     */
    private fun indexOfFirstItem(data: List<IdentifiedRowModel>): Int {
        return data.indexOfFirst { identifiedRowModel ->
            identifiedRowModel is StockPriceRowModel
        }
    }
    /**
     * An error state becomes a fresh success state, with the view type and layout direction read
     * now and scrollKey at 0; any other state that is not a success state is returned unchanged,
     * dropping the loaded model.
     * scrollKey goes up by one on every rebuild, and lastLoadingType is cleared (a full reload).
     */
    private fun buildState(state: ScreenState, model: OptionTableDataModel): ScreenState {
        // Counters are merged in before the scroll index is taken, so the index counts their rows
        // too.
        val rows = tableActionFactory.addLoadedCounters(model.options, model.loadedCounterModel)
        val index = indexOfFirstItem(rows)
        if (state is ScreenState.ErrorState) return ScreenState.SuccessState(
            rows                  = rows,
            data                  = model,
            instrumentId          = state.instrumentId,
            selectedDate          = model.selectedDate,
            tableHeadersRight     = tableHeaderFactory.getVisibleColumns(),
            tableHeadersLeft      = tableHeaderFactory.getDistinctVisibleColumns(),
            currentTableViewType  = viewTypeSettingsRepository.getViewType(),
            indexToScroll         = index,
            lastLoadingType       = null,
            scrollKey             = 0,
            dateSelectorModel     = HeaderDateSelectorModel(
                currentDataFormatted = optionsUIDateMapper.formatDate(model.selectedDate),
                previousDate = optionsUIDateMapper.toDateItem(model.previousDate),
                nextDate     = optionsUIDateMapper.toDateItem(model.nextDate),
            ),
            isRtl                 = languageManager.isRtlLayout(),
        )
        if (state !is ScreenState.SuccessState) return state
        // selectedDate, instrumentId, the view type and isRtl are kept from the current state,
        // even though the header is formatted from model.selectedDate.
        return state.copy(
            rows                  = rows,
            data                  = model,
            tableHeadersRight     = tableHeaderFactory.getVisibleColumns(),
            tableHeadersLeft      = tableHeaderFactory.getDistinctVisibleColumns(),
            indexToScroll         = index,
            scrollKey             = state.scrollKey + 1,
            lastLoadingType       = null,
            dateSelectorModel     = HeaderDateSelectorModel(
                currentDataFormatted = optionsUIDateMapper.formatDate(model.selectedDate),
                previousDate = optionsUIDateMapper.toDateItem(model.previousDate),
                nextDate     = optionsUIDateMapper.toDateItem(model.nextDate),
            ),
        )
    }

    /**
     * Success keeps its value and Failure keeps its error, each wrapped in a new Result.
     */
    private suspend fun loadInitData(
        instrumentId: Long,
        date: Date?,
    ): Result<OptionTableDataModel> = when (val result = loadInitialDataUseCase.execute(instrumentId, date)) {
        is Result.Success -> Result.Success(result.value)
        is Result.Failure -> Result.Failure(result.error)
    }

    /**
     * Any result other than Success becomes ErrorState for the requested instrument, discarding
     * both the error and the previous state.
     */
    private suspend fun reloadData(
        state: ScreenState,
        instrumentId: Long,
        date: Date?,
    ): ScreenState = when (val result = loadInitData(instrumentId, date)) {
        is Result.Success -> buildState(state, result.value)
        else -> ScreenState.ErrorState(instrumentId)
    }

    override suspend fun process(action: TableAction.ReLoadDataAction, state: ScreenState): Reducer.Result<ScreenState, TableAction, MiscAction>
    {
        // A loaded table is reloaded only when its settings changed since it was loaded
        val instrumentId: Long? = when (state) {
            is ScreenState.SuccessState -> {
                // For example, a success state whose stored hash differs from the current
                // fingerprint yields its instrumentId and reloads, while an equal hash yields null
                // and the state is returned as is.
                if (state.tableSettingsHash != settingsHashUseCase.fingerprint())
                    state.instrumentId else null
            }
            is ScreenState.ErrorState -> state.instrumentId
            else -> null
        }
        // Only a success state carries a date, so a retry from an error state passes null to the
        // load.
        val date = (state as? ScreenState.SuccessState)?.selectedDate
        return if (instrumentId == null) result(state, null)
        else result(reloadData(state, instrumentId, date) ?: state, null)
    }
}
