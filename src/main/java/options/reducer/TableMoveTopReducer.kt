/*
 * On a ResumeAction, rebuilds a loaded screen's rows from its current options with a loading
 * marker at the top edge, refreshes the column headers, and clears detailsModel. Any other state
 * is kept unchanged, and a CloseAction follows either way.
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
 * Uses the same two dependencies as the bottom-edge reducer. The two differ only in the edge
 * passed to the decorator and in the follow-up action.
 */
internal class TableMoveTopReducer(
    private val tableHeaderFactory: ColumnSettingsMapper,
    private val tableActionFactory: RowsLoadingDecorator,

    ) : Reducer<TableAction.ResumeAction, ScreenState, TableAction, MiscAction> {

    override val actionClass: KClass<TableAction.ResumeAction> = TableAction.ResumeAction::class

    override suspend fun process(
        action: TableAction.ResumeAction,
        state: ScreenState
    ): Reducer.Result<ScreenState, TableAction, MiscAction> {
        // Rows come from state.data.options with the marker placed at EdgePosition.TOP.
        // indexToScroll becomes -1 and scrollKey rises by one, for example from 0 to 1, so the
        // copy never equals the prior state.
        val newState = when (state) {
            is ScreenState.SuccessState ->
                state.copy(
                    rows = tableActionFactory.addTypeDataLoading(state.data.options, EdgePosition.TOP),
                    tableHeadersRight = tableHeaderFactory.getVisibleColumns(),
                    tableHeadersLeft = tableHeaderFactory.getDistinctVisibleColumns(),
                    indexToScroll = -1,
                    detailsModel = null,
                    scrollKey = state.scrollKey + 1,
                )

            else -> state
        }

        // CloseAction is returned even when the state is not a SuccessState and nothing changed.
        return result(newState, TableAction.CloseAction)
    }
}
