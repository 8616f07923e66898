/*
 * Sealed set of table-screen actions: field-less objects for plain commands and data classes
 * carrying a row, view filter, scroll state, instrument id or date; being sealed, a when over it
 * can be exhaustive.
 */
package app.ui.action

import app.options.DataOptionPositionModel
import app.options.OptionFilter
import java.util.Date

sealed interface TableAction {

    object ClearAction : TableAction

    object BackAction : TableAction

    object FocusAction : TableAction

    object ResumeAction : TableAction


    data class ClickOnRowAction(
        val data: DataOptionPositionModel
    ) : TableAction


    data class ClickTableViewAction(val selectedTableViewType: OptionFilter) : TableAction

    object ExpandAction : TableAction

    object CollapseAction : TableAction

    object SelectAllAction : TableAction

    data class HorizontalScrollAction(val isScrollInProgress: Boolean) : TableAction

    data class InitScreenAction(
        val instrumentId: Long,
    ) : TableAction

    object SubmitAction : TableAction

    /**
     * Date defaults to null, so LoadDataAction() builds an action with no date.
     */
    data class LoadDataAction(val date: Date? = null) : TableAction

    object CloseAction : TableAction

    data class OnChangeDateAction(
        val selectedDate: Date,
    ) : TableAction

    object OpenAction : TableAction

    object SaveAction : TableAction

    object DeleteAction : TableAction

    /**
     * Declared as a data object, so its toString gives its name, unlike the plain objects here.
     */
    data object ReLoadDataAction : TableAction

    data class VerticalScrollAction(val dragAmount: Float) : TableAction
}
