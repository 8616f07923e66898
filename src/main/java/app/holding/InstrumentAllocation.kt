/*
 * Shows one instrument's name and value in a row laid out like the AllocationText header: the same
 * 16 dp padding, the same 4:1 weights, and the second column aligned to the end. Values therefore
 * line up under the header. The text here uses the primary colour rather than the header's muted
 * colour.
 */
package app.holding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.instruments4.AllocationData
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

@Composable
 fun InstrumentAllocation(data: AllocationData) {
    // All three test tags are built from data.name, so instruments with equal names share tags,
    // and a lookup by name then matches more than one node.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .testTag("instrument_allocation:${data.name}"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The name gets four fifths of the width and may wrap. Top alignment keeps the value level
        // with the name's first line.
        Text(
            modifier = Modifier
                .weight(4f)
                .testTag("instrument_allocation_text:${data.name}"),
            text = data.name,
            style = AppTypography.B14Med.style,
            color = MaterialTheme.colors.appColors.textColor.primary
        )
        // The value is shown exactly as given, with no formatting applied here.
        Text(
            modifier = Modifier
                .weight(1f)
                .testTag("instrument_allocation_text_second:${data.name}"),
            text = data.value,
            style = AppTypography.B14Med.style,
            color = MaterialTheme.colors.appColors.textColor.primary,
            textAlign = TextAlign.End
        )
    }
}
