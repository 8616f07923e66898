/*
 * Renders the header row above the holdings list: two muted labels resolved through the
 * TermResolver from FundLabels, one wide and one narrow and right-aligned. It uses the same 16 dp
 * padding and the same 4:1 weights as InstrumentAllocation, so the header columns line up with the
 * instrument rows below.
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
import app.content.TermResolver
import app.funds.FundLabels
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

/**
 * testTagValue tags the row and is added after a different prefix to each text's tag, so the row
 * and its two texts get three distinct tags for any one value.
 */
@Composable
 fun AllocationText(
    termProvider: TermResolver,
    testTagValue: String,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .testTag(testTagValue),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 4 of a total of 5 gives this label four fifths of the width left after padding.
        // For example, a 360 dp row minus 32 dp of padding leaves 328 dp, which splits into about
        // 262 dp here and 66 dp for the second label.
        Text(
            modifier = Modifier
                .weight(4f)
                .testTag("allocation_text:$testTagValue"),
            text = termProvider.resolve(FundLabels.name),
            style = AppTypography.B14Med.style,
            color = MaterialTheme.colors.appColors.labelColor.muted
        )
        // End alignment pushes this label to the right edge of its fifth, so it sits above the
        // right-aligned values in the instrument rows.
        Text(
            modifier = Modifier
                .weight(1f)
                .testTag("allocation_text_second:$testTagValue"),
            text = termProvider.resolve(FundLabels.netPercent),
            style = AppTypography.B14Med.style,
            color = MaterialTheme.colors.appColors.labelColor.muted,
            textAlign = TextAlign.End
        )
    }
}
