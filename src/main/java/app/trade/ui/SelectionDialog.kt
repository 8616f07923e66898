/*
 * Shows the leverage options as a rounded, themed list inside a modal dialog and reports the
 * outcome through onDismiss. Picking a row passes that row's leverageValue, while a back press or
 * a tap outside passes the model's current leverage, so every close yields a value. The dialog
 * stays open until the caller sets visible to false.
 */
package app.trade.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.position.LeverageFieldModel
import app.theme.AppPalettes

@Composable
fun showSelectionDialog(
    visible: Boolean,
    model: LeverageFieldModel,
    onDismiss: (Int) -> Unit,
) {
    if (visible) {
        // Cancelling returns model.leverage, so a dismissed dialog leaves the caller with the
        // leverage it already had.
        Dialog(
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
            ),
            onDismissRequest = { onDismiss(model.leverage) },
        ) {
            LazyColumn(
                modifier = Modifier
                    .background(
                        color = AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.value(),
                        shape = RoundedCornerShape(8.dp),
                    ),
            ) {
                buildLazyList(model, onDismiss)
            }
        }
    }
}

private fun LazyListScope.buildLazyList(
    model: LeverageFieldModel,
    onDismiss: (leverage: Int) -> Unit,
) {
    // Rows are keyed by leverageText, so each item's text must be distinct, because LazyColumn
    // needs unique keys.
    itemsIndexed(
        items = model.leveragesSelectionsItems,
        key = { _, item -> item.leverageText },
    ) { index, item ->
        ChoiceItem(model = item, onSelect = { onDismiss(item.leverageValue) })

        // With three items, indices 0 and 1 get a divider and index 2 does not, so dividers appear
        // only between rows.
        val isNotLast = index < model.leveragesSelectionsItems.size - 1

        if (isNotLast) {
            Divider(
                color = AppPalettes.resolveTheme(MaterialTheme.colors).divider().color(),
            )
        }
    }
}
