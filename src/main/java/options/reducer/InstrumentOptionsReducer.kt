/*
 * Handles the screen's init action by logging a view event for the instrument, refreshing the
 * footer banner for it, and then putting placeholder rows and the current visible column headers
 * into the state. A loaded SuccessState is reset in place. Any other state is replaced by a new
 * SuccessState built from the stored view type, the layout direction and the clock. The new state
 * is returned together with a LoadDataAction as the follow-up action.
 */
package options.reducer

import app.footer.FooterBannerManager
import app.edition2.LanguageSettings
import app.mvi.Reducer
import app.options.LoadedCounterModel
import app.options.OptionTableDataModel
import app.table.state.ScreenState
import app.ui.action.MiscAction
import app.ui.action.TableAction
import app.util3.TimeProvider
import brisadex.InstrumentAnalytics
import java.util.Date
import kotlin.reflect.KClass
import options.data.OptionTableViewPreferences
import table.ColumnSettingsMapper
import table.RowsPlaceholderProvider

/**
 * Keeps no state of its own. Each call reads headers, placeholders, the view type, the layout
 * direction and the time from these dependencies.
 */
internal class InstrumentOptionsReducer(
    private val tableHeaderFactory: ColumnSettingsMapper,
    private val skeletonFactory: RowsPlaceholderProvider,
    private val viewTypeSettingsRepository: OptionTableViewPreferences,
    private val languageManager: LanguageSettings,
    private val dateTimeProvider: TimeProvider,
    private val analyticsEventSender: InstrumentAnalytics,
    private val footerBannerManager: FooterBannerManager,
    ) : Reducer<TableAction.InitScreenAction, ScreenState, TableAction, MiscAction> {

    /**
     * Declares InitScreenAction as the one action type this reducer takes, matching the first type
     * argument of Reducer.
     */
    override val actionClass: KClass<TableAction.InitScreenAction> = TableAction.InitScreenAction::class

    /**
     * The analytics and banner calls run on every call, before the state is examined, so a screen
     * that is already loaded logs and refreshes again.
     */
    override suspend fun process(action: TableAction.InitScreenAction, state: ScreenState): Reducer.Result< ScreenState, TableAction, MiscAction > {
        //analytics
        analyticsEventSender.logInstrumentOptionsView(action.instrumentId)
        //banners
        footerBannerManager.refreshBanner(screenKey = "instrument_options|instrument:" + action.instrumentId) {
            // The banner's screen key joins a fixed prefix with the id. For example, id 42 gives
            // "instrument_options|instrument:42", so each instrument gets its own key.
            setInstrumentId(action.instrumentId)
            // The same fixed screen id is used for every instrument; only setInstrumentId varies
            // per call.
            setScreenId(1010)
            setSecondLevel("options")
        }
        // Both branches set indexToScroll to the placeholder row count. The copy branch leaves
        // isRtl, data and currentTableViewType as they were instead of reading them again.
        val newState = when (state) {
            is ScreenState.SuccessState -> {
                // A loaded screen keeps its other fields. Only rows, headers, the scroll index and
                // detailsModel are reset, and scrollKey rises by one.
                state.copy(
                    rows = skeletonFactory.getPlaceholderRows(),
                    tableHeadersRight = tableHeaderFactory.getVisibleColumns(),
                    tableHeadersLeft = tableHeaderFactory.getDistinctVisibleColumns(),
                    indexToScroll = skeletonFactory.getPlaceholderRowCount(),
                    detailsModel = null,
                    scrollKey = state.scrollKey + 1,
                )
            }
            else -> {
                // Any other state becomes a fresh SuccessState with no options, all counters at
                // zero, the current time as the data's date, and scrollKey at 0.
                ScreenState.SuccessState(
                    rows = skeletonFactory.getPlaceholderRows(),
                    data = OptionTableDataModel(
                        options = emptyList(),
                        selectedDate = Date(dateTimeProvider.getCurrentTimeMillis()),
                        loadedCounterModel = LoadedCounterModel(
                            topLoaded = 0,
                            topTotal = 0,
                            bottomLoaded = 0,
                            bottomTotal = 0,
                        ),
                        previousDate = null,
                        nextDate = null,
                    ),
                    instrumentId = action.instrumentId,
                    selectedDate = null,
                    tableHeadersRight = tableHeaderFactory.getVisibleColumns(),
                    tableHeadersLeft = tableHeaderFactory.getDistinctVisibleColumns(),
                    currentTableViewType = viewTypeSettingsRepository.getViewType(),
                    indexToScroll = skeletonFactory.getPlaceholderRowCount(),
                    detailsModel = null,
                    lastLoadingType = null,
                    isRtl = languageManager.isRtlLayout(),
                    scrollKey = 0,
                    dateSelectorModel = null,
                )

            }
        }
        // LoadDataAction is created anew on each call and follows whichever branch built the
        // state.
        return result(newState, TableAction.LoadDataAction())




    }


}
