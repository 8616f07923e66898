/*
 * Draws a tappable add icon that sends the add-position action to the caller's callback; the icon
 * keeps no state of its own and only forwards the tap.
 */
package app.summary.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.holdings.model.DetailAction
import app.theme.AppPalettes

object ActionButton {
    @Composable
    fun renderActionButton(onAction: (DetailAction) -> Unit) {
        // Clickable comes before padding in the modifier chain, so the 8dp end gap is part of the
        // tap area; the tint is read from the current MaterialTheme colours on each composition.
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = null,
            modifier = Modifier
                .clickable(
                    onClick = { onAction(DetailAction.AddPositionAction) }
                )
                .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
            tint = AppPalettes.resolveTheme(MaterialTheme.colors).iconColors.primary
        )
    }
}
