/*
 * Builds the right-hand fair-value block of a row: a value line, a status label and an arrow, all
 * chosen or coloured by the fair value's status type, in a column with its own tap handler
 * separate from the row's.
 */
package app.fairvalue

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import app.content.TermResolver
import app.ui.compose3.AppTypography
import instrument.screen2.InstrumentData as InstrumentData2
import instrument.screen2.ItemStatus
import instrument.screen2.ScreenEvent

@Composable
internal fun SessionItemContent(
    data: InstrumentData2,
    showFairValuePercent: Boolean,
    termResolver: TermResolver,
    onAction: (ScreenEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .clickable(enabled = data.fairValue.type != ItemStatus.UNKNOWN) {
                onAction(ScreenEvent.FairValueClicked(data.info))
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The list-level flag picks the percent or plain string; Ltr direction keeps signs and
        // digits in left-to-right order.
        Text(
            text = if (showFairValuePercent) data.fairValue.percentValueStr else data.fairValue.valueStr,
            color = colorResource(data.fairValue.type.colorRes),
            style = AppTypography.B13Med.style.copy(
                textDirection = TextDirection.Ltr
            )
        )
        // The label is the status type's term resolved through termResolver.
        Text(
            text = termResolver.resolve(data.fairValue.type.term),
            color = colorResource(data.fairValue.type.colorRes),
            style = AppTypography.B13Med.style,
        )
        Spacer(modifier = Modifier.height(8.dp))
        PointerArrow(data.fairValue.type.arrow)
    }
}
