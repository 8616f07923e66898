/*
 * Renders a table toolbar row: a view-type selector that fills the leftover width, followed by two
 * icon buttons. Each user interaction becomes a TableTypeAction passed up through the single
 * onAction callback. The caller therefore owns the state and feeds the current selection back in
 * as currentTableViewType.
 */
package app.tableview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.options.OptionFilter
import app.theme.AppPalettes
import app.ui.action.TableTypeAction
import app.ui.modifiers.testTag

/**
 * Icon button whose content is ToolbarPreviews.iconPreview (the filter icon); the "filterButton"
 * test tag lets UI tests find it.
 */
@Composable
private fun filterButton(onClick: () -> Unit) {

    IconButton(
        onClick = onClick,
        modifier = Modifier.testTag("filterButton"),
        content = ToolbarPreviews.iconPreview
    )


}

/**
 * Icon button drawn with ToolbarPreviews.textPreview (the rotate icon), tagged "rotateButton" for
 * tests.
 */
@Composable
private fun rotateButton(onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.testTag("rotateButton"),
        content = ToolbarPreviews.textPreview
    )
}


@Composable
fun tableToolbar(
    getTerm: (String) -> String,
    currentTableViewType: OptionFilter,
    onAction: (TableTypeAction) -> Unit,
) {
    // The palette is resolved from the current MaterialTheme colors, so the row background follows
    // the surrounding theme.
    val theme = AppPalettes.resolveTheme(MaterialTheme.colors)

    Row(
        modifier = Modifier
            .background(theme.backgroundColor.color)
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Table view type selector takes the remaining width
        Box(
            modifier = Modifier.weight(1f)
        ) {
            // getTerm is passed through for the selector's labels, and a chosen value is wrapped
            // in SelectTableTypeAction before reaching onAction.
            TableViewTypeSelector(
                getTerm = getTerm,
                currentTableViewType = currentTableViewType,
                onSelected = {
                    onAction(
                        TableTypeAction.SelectTableTypeAction(
                            it
                        )
                    )
                })
        }

        // The inner row keeps the two buttons together after the weighted selector, at the
        // trailing end.
        Row {

            // The filter button emits DefaultTableTypeAction rather than a select action.
            filterButton(onClick = {
                onAction(
                    TableTypeAction.DefaultTableTypeAction
                )
            })

            // The rotate button emits ClearTableTypeAction.
            rotateButton(onClick = {
                onAction(
                    app.ui.action.TableTypeAction.ClearTableTypeAction
                )
            })
        }
    }
}
