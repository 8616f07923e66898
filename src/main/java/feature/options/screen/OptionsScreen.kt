/*
 * Lays out the options screen as a themed Scaffold with a title bar and back button; the content
 * fills the padded area below it. Only the success state renders the options table and the details
 * dialog; any other state leaves the area empty. The column width comes from the box's maxWidth
 * and the number of visible columns, and is remembered until the width, view type or header counts
 * change. Every table action and the dialog's close go through the single onAction callback.
 */
package feature.options.screen

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.details.show as DetailsDialog
import app.options.table.OptionsTable
import app.ui.compose3.AppTypography
import app.theme.ThemedPreview
import app.theme.resolveTheme
import app.table.state.ScreenState
import app.ui.action.TableAction
import app.options.OptionFilter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * This is the lower bound for a column. With a narrow screen or many columns every column takes
 * this width, so the table can be wider than maxWidth.
 */
private val MinColumnWidth = 72.dp

@Composable
fun optionsScaffold(
    title: String,
    screenState: ScreenState,
    getTerm: (String) -> String,
    onAction: (TableAction) -> Unit,
    onClose: () -> Unit
) {
    ThemedPreview {
        Scaffold(
            topBar = { optionsTopBar(title, onClose) },
            backgroundColor = resolveTheme(MaterialTheme.colors).backgroundColor.primary,
            content = { paddingValues ->
                optionsContent(paddingValues, screenState, getTerm, onAction)
            }
        )
    }
}

@Composable
private fun optionsContent(
    paddingValues: PaddingValues,
    screenState: ScreenState,
    getTerm: (String) -> String,
    onAction: (TableAction) -> Unit
) {
    BoxWithConstraints(
        modifier = Modifier.padding(paddingValues)
    ) {
        if (screenState is ScreenState.SuccessState) {
            // Keyed on maxWidth, view type and header counts, so a change in any of them, such as
            // on rotation, recomputes the column width.
            val defaultColumnWidth by remember(
                maxWidth,
                screenState.currentTableViewType,
                screenState.tableHeadersLeft.size,
                screenState.tableHeadersRight.size
            ) {
                derivedStateOf {
                    calculateDefaultColumnWidth(screenState)
                }
            }
            OptionsTable(
                getTerm = getTerm,
                screenState = screenState,
                columnWidth = defaultColumnWidth,
                onTableAction = onAction
            )
            // Closing sends CollapseAction instead of hiding the dialog locally, so what
            // detailsModel holds next is up to whoever handles the action.
            DetailsDialog(
                getTerm = getTerm,
                term = screenState.detailsModel,
                onClose = { onAction(TableAction.CollapseAction) }
            )
        }
    }
}

// Splits the available width evenly over the visible columns, never below MinColumnWidth.
private fun BoxWithConstraintsScope.calculateDefaultColumnWidth(screenState: ScreenState): Dp {
    // The cast only holds because the caller runs inside the SuccessState branch. Each view counts
    // its headers plus one column. For example, FULL with 4 left and 4 right headers gives 9
    // columns, while CALLS with 4 right headers gives 5.
    val tableSize360 = when ((screenState as ScreenState.SuccessState).currentTableViewType) {
        OptionFilter.FULL -> screenState.tableHeadersLeft.size + screenState.tableHeadersRight.size + 1
        OptionFilter.CALLS -> screenState.tableHeadersRight.size + 1
        OptionFilter.PUTS -> screenState.tableHeadersLeft.size + 1
    }
    // At 360dp, 9 columns give 40dp, which is raised to 72dp. At 400dp, 5 columns give 80dp, which
    // is kept.
    val defaultColumnWidth = maxWidth / tableSize360
    return if (defaultColumnWidth <= MinColumnWidth)
        MinColumnWidth
    else
        defaultColumnWidth
}

@Composable
private fun optionsTopBar(
    title: String,
    onClose: () -> Unit
) {
    TopAppBar(
        title = {
            Text(
                text = title,
                color = resolveTheme(MaterialTheme.colors).textColor.primary,
                style = AppTypography.H17Bold.style
            )
        },
        navigationIcon = {
            IconButton(onClick = { onClose() }) {
                // The content description is fixed text and is not looked up through getTerm.
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Back",
                    tint = resolveTheme(MaterialTheme.colors).textColor.primary
                )
            }
        },
        backgroundColor = resolveTheme(MaterialTheme.colors).backgroundColor.secondary
    )
}
