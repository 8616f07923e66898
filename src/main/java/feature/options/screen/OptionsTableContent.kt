/*
 * Lays out the options table for a loaded screen state: a toolbar, the calls/puts header with date
 * navigation, the table itself, then a filter dialog, a details dialog and a date-chooser dialog.
 * The state object supplies the data and each dialog's visibility. Each child reports its own
 * action type, and the lambdas here turn it into a TableAction and pass it to onTableAction. The
 * only value computed locally is the column width, which is derived from the measured width and
 * the header counts. Column order fixes the vertical order, and the dialogs come last.
 */
package feature.options.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dateChooser.DateChooserDialog
import app.details.show as DetailsDialog
import app.filterdialog.FilterDialog
import app.options.OptionFilter
import app.options.table.OptionsTable
import app.table.state.ScreenState
import app.tableview.CallsPutsTable
import app.tableview.tableToolbar
import app.ui.action.DateNavigationAction
import app.ui.action.DateSelectAction
import app.ui.action.TableAction
import app.ui.action.TableTypeAction

/** Minimum width of a table column. */
private val minColumnWidth = 72.dp

@Composable
fun OptionsTableContent(
    getTerm: (String) -> String,
    screenState: ScreenState.SuccessState,
    onTableAction: (TableAction) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Choosing a table type becomes ClickTableViewAction with that type. The default-type
        // action becomes DeleteAction, and any other toolbar action becomes SaveAction.
        tableToolbar(
            getTerm = getTerm,
            currentTableViewType = screenState.currentTableViewType,
            onAction = { action ->
                when (action) {
                    is TableTypeAction.SelectTableTypeAction -> onTableAction(
                        TableAction.ClickTableViewAction(
                            action.selectedType
                        )
                    )

                    is TableTypeAction.DefaultTableTypeAction -> onTableAction(
                        TableAction.DeleteAction
                    )
                    else -> onTableAction(TableAction.SaveAction)
                }
            },
        )
        // The previous-date and next-date clicks both become OnChangeDateAction carrying the
        // action's date. Any other header action becomes OpenAction.
        CallsPutsTable(
            isCard = screenState.isRtl,
            tableViewType = screenState.currentTableViewType,
            getTerm = getTerm,
            headerDateModel = screenState.dateSelectorModel,
            onAction = { action ->
                when (action) {
                    is DateNavigationAction.PreviousDateClick -> onTableAction(
                        TableAction.OnChangeDateAction(
                            action.selectedDate
                        )
                    )

                    is DateNavigationAction.NextDateClick -> onTableAction(
                        TableAction.OnChangeDateAction(
                            action.selectedDate
                        )
                    )
                    else -> onTableAction(TableAction.OpenAction)
                }
            },
        )
        Spacer(modifier = Modifier.fillMaxWidth().height(4.dp))
        // BoxWithConstraints provides maxWidth, the width available to the table below, which
        // feeds the column-width calculation.
        BoxWithConstraints {
            val leftCount = screenState.tableHeadersLeft.size
            val rightCount = screenState.tableHeadersRight.size
            val filter = screenState.currentTableViewType
            // Spread the available width over the visible columns, but never below the minimum.
            val columnWidth by remember(maxWidth, leftCount, rightCount, filter) {
                derivedStateOf {
                    // The when is exhaustive over OptionFilter, so a new filter value needs a
                    // branch here. FULL with 3 left and 3 right headers at 420 dp gives 420 / 7 =
                    // 60 dp, which is raised to 72 dp. CALLS with 3 right headers at 400 dp gives
                    // 100 dp.
                    when (filter) {
                        OptionFilter.FULL -> maxWidth / (leftCount + rightCount + 1)
                        OptionFilter.CALLS -> maxWidth / (rightCount + 1)
                        OptionFilter.PUTS -> maxWidth / (leftCount + 1)
                    }.coerceAtLeast(minColumnWidth)
                }
            }
            OptionsTable(
                getTerm = getTerm,
                screenState = screenState,
                columnWidth = columnWidth,
                onTableAction = onTableAction
            )
        }
        // Closing the filter dialog sends SelectAllAction.
        FilterDialog(
            getTerm = getTerm,
            isVisible = screenState.isFilterDialogOpen,
            onClose = {
                onTableAction(TableAction.SelectAllAction)
            },
        )
        // Closing the details dialog sends CollapseAction.
        DetailsDialog(
            getTerm = getTerm,
            term = screenState.detailsModel,
            onClose = {
                onTableAction(TableAction.CollapseAction)
            },
        )
        // Every date-chooser action sends ExpandAction. A date selection also sends the chosen
        // date afterwards.
        DateChooserDialog(
            getTerm = getTerm,
            date = screenState.selectedDate,
            organizationId = screenState.instrumentId,
            isDialogVisible = screenState.isDateChooserDialogOpen,
            onAction = { action ->
                when (action) {
                    is DateSelectAction.DefaultDateSelectAction -> onTableAction(TableAction.ExpandAction)
                    else -> {
                        // ExpandAction goes out before the date change, so handlers see these two
                        // actions in this order.
                        onTableAction(TableAction.ExpandAction)
                        onTableAction(TableAction.OnChangeDateAction((action as DateSelectAction.OnDateSelectedAction).date))
                    }
                }
            },
        )
    }
}
