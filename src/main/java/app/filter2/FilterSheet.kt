/*
 * Shows a filter picker inside a confirmation dialog. FilterSheet draws one switch row per item in
 * the visible state, each followed by a divider. Rows keep no checked state of their own: tapping
 * a row only reports its id through onCheckedChange, so the caller must update FilterState and
 * recompose before the switch changes. Apply and dismiss are passed straight to the dialog's
 * confirm and dismiss actions.
 */
package app.filter2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.filter.FilterItem
import app.filter.FilterState
import app.theme.appPalette
import app.ui.compose3.AppTypography
import app.ui4.ConfirmDialog
import app.labels.SavedItemTypeLabels

/**
 * The whole row is the tap target, marked selectable with a checkbox role, so screen readers treat
 * the row as one toggle that sends back the row's id.
 */
@Composable
private fun FilterCheckboxRow(
    id: String,
    iconResId: Int,
    title: String,
    isChecked: Boolean,
    onCheckedChange: (id: String) -> Unit,
) {
    val theme = MaterialTheme.colors.appPalette()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = isChecked,
                role = Role.Checkbox,
                onClick = { onCheckedChange(id) }
            )
            .padding(vertical = 12.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has a null content description, so it is skipped by accessibility services and
        // the title text gives the row its meaning.
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )

        Spacer(modifier = Modifier.size(8.dp))

        Text(
            text = title, color = theme.textColor.primary,
            style = AppTypography.B16Reg.style,
        )

        // The weighted spacer fills the leftover width and pushes the switch to the end edge,
        // whatever the title's length.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )

        // Passing null for onCheckedChange makes the switch only show isChecked, so taps go to the
        // row's handler rather than to the switch.
        Switch(
            checked = isChecked,
            onCheckedChange = null,
        )
    }
}

/**
 * Passes every argument unchanged to the private row.
 */
@Composable
fun showFilterItem(id: String, iconResId: Int, title: String, isChecked: Boolean, onCheckedChange: (id: String) -> Unit) {
    FilterCheckboxRow(id, iconResId, title, isChecked, onCheckedChange)
}

@Composable
fun FilterSheet(
    uiState: FilterState.Visible,
    onCheckedChange: (id: String) -> Unit = {},
    onApply: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The dialog's destructive styling follows hasActiveApplyButton, and the title and confirm
    // text come straight from the state.
    ConfirmDialog(
        title = uiState.title,
        confirmActionText = uiState.confirmActionText,
        onDismissAction = onDismiss,
        isDestructive = uiState.hasActiveApplyButton,
        onConfirmAction = onApply,
    ) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
            // Items are drawn in list order, and every one, including the last, gets a divider
            // under it; an empty list leaves the column empty.
            uiState.items
                .forEach { item ->
                    showFilterItem(
                        id = item.id,
                        iconResId = item.iconResId,
                        title = item.title,
                        isChecked = item.isChecked,
                        onCheckedChange = onCheckedChange,
                    )
                    Divider(
                        color = MaterialTheme.colors.appPalette().backgroundColor.secondary,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
        }
    }
}

/**
 * A fixed sample state with one checked item and literal strings for the title and button.
 */
private val DefaultFilterState = FilterState.Visible(
    title = "Select filter",
    confirmActionText = "Apply",
    items = listOf(
        FilterItem(
            id = "1",
            iconResId = SavedItemTypeLabels.NEWS,
            title = "News",
            isChecked = true,
        ),
    ),
)
