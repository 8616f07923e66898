/*
 * Models the option table screen as one of three states: initial, loaded with table data, or
 * failed for an instrument. Because the interface is sealed, a when over ScreenState can cover
 * every case without an else branch. All fields are val, so changing the screen means building a
 * new state, typically with copy on SuccessState.
 */
package app.table.state

import app.options.ColumnHeaderItemModel
import app.options.EdgePosition
import app.options.HeaderDateSelectorModel
import app.options.IdentifiedRowModel
import app.options.OptionFilter
import app.options.OptionTableDataModel
import app.options.RowDetailsModel
import java.util.Date

sealed interface ScreenState {
    data object InitState : ScreenState

    /**
     * The dialog flags, detailsModel, isRtl and tableSettingsHash have defaults, so a new success
     * state starts with dialogs closed and no row details.
     */
    data class SuccessState(
        val rows: List<IdentifiedRowModel>,
        val data: OptionTableDataModel,

        val instrumentId: Long,
        val selectedDate: Date?,

        val tableHeadersRight: List<ColumnHeaderItemModel>,
        val tableHeadersLeft: List<ColumnHeaderItemModel>,
        val currentTableViewType: OptionFilter,

        val isFilterDialogOpen: Boolean = false,
        val detailsModel: RowDetailsModel? = null,
        val isDateChooserDialogOpen: Boolean = false,
        val indexToScroll: Int,
        val lastLoadingType: EdgePosition?,
        val scrollKey: Int,
        val dateSelectorModel: HeaderDateSelectorModel?,
        val isRtl: Boolean = false,
        val tableSettingsHash: Int = 0,
    ) : ScreenState

    /**
     * Only the instrument id is kept here, so no rows or headers carry over into the error state.
     */
    data class ErrorState(val instrumentId: Long) : ScreenState
}
