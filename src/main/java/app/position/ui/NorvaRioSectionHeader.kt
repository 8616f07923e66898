/*
 * Draws the section title in a row, followed by an info button that opens a tooltip holding an
 * InfoDialog. Whether the tooltip is open is local UI state kept with remember inside the row. It
 * is not reported to any caller, and it returns to false if the header leaves composition. The
 * anchor's click only ever sets the flag to true, and closing happens only through the dismiss
 * callbacks.
 */
package app.position.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.tooltip.TooltipBox
import app.ui4.ActionButton.showActionButton

@Composable
internal fun renderSectionHeader(
    title: String, tooltip: String
) {
    Row(
        modifier = Modifier.padding(top = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Starts false, so the tooltip is hidden when the header first appears.
        var isTooltipShown by remember { mutableStateOf(false) }

        // The test tag lets UI tests find the title. Its 5dp end padding plus the 4dp spacer put
        // 9dp between the title and the info button.
        Text(
            text = title,
            modifier = Modifier
                .padding(start = 16.dp, end = 5.dp)
                .testTag("norvaRioSectionTitle"),
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.H17Bold.style
        )
        Spacer(modifier = Modifier.width(4.dp))

        // Both the dialog's onDismiss and the box's onDismissRequest clear the flag, so either path hides the
        // tooltip. The header's title is reused as the dialog title, and the tooltip text becomes
        // its body.
        TooltipBox(
            expanded = isTooltipShown,
            anchor = {
                showActionButton(
                    isTooltipShown,
                    { isTooltipShown = true }
                )
            },
            tooltipContent = {
                InfoDialog(
                    title = title,
                    body = tooltip,
                    onDismiss = { isTooltipShown = false }
                )
            },
            modifier = Modifier.width(260.dp),
            onDismissRequest = { isTooltipShown = false })

    }
}
