/*
 * On a FocusAction, rebuilds a loaded screen's rows from its current options with a loading marker
 * at the bottom edge, refreshes the column headers, and clears detailsModel. Any other state is
 * kept unchanged but still gets a SubmitAction as the follow-up.
 */
package options.reducer

import app.mvi.Reducer
import app.options.EdgePosition
import app.table.state.ScreenState
import app.ui.action.MiscAction
import app.ui.action.TableAction
import kotlin.reflect.KClass
import table.ColumnSettingsMapper
import table.RowsLoadingDecorator

/**
 * Holds only the header mapper and the row decorator; each call reads from them and nothing is
 * cached between calls.
 */
internal class TableMoveBottomReducer(
    private val tableHeaderFactory: ColumnSettingsMapper,
    private val tableActionFactory: RowsLoadingDecorator,


    ) : Reducer<TableAction.FocusAction, ScreenState, TableAction, MiscAction> {

    override val actionClass: KClass<TableAction.FocusAction> = TableAction.FocusAction::class

    override suspend fun process(
        action: TableAction.FocusAction,
        state: ScreenState
    ): Reducer.Result<ScreenState, TableAction, MiscAction> {
        // Rows come from state.data.options, so the options already loaded stay and only the
        // bottom marker is added. indexToScroll is -1 here rather than a row count. scrollKey
        // rises by one, for example from 3 to 4, so each call yields a state unequal to the last.
        val newState = when (state) {
            is ScreenState.SuccessState ->
                state.copy(
                    rows = tableActionFactory.addTypeDataLoading(state.data.options, EdgePosition.BOTTOM),
                    tableHeadersRight = tableHeaderFactory.getVisibleColumns(),
                    tableHeadersLeft = tableHeaderFactory.getDistinctVisibleColumns(),
                    indexToScroll = -1,
                    detailsModel = null,
                    scrollKey = state.scrollKey + 1,
                )

            else -> state
        }
        // SubmitAction follows in both branches, whether or not the state was changed.
        return result(newState, TableAction.SubmitAction)
    }
}
