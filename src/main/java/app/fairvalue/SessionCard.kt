/*
 * Renders one tappable watchlist row, with the instrument's name and price on the left and its
 * fair-value block on the right; a tap on the row reports the instrument's id through onAction.
 */
package app.fairvalue

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import instrument.screen2.InstrumentData as InstrumentData2
import instrument.screen2.ScreenEvent

@Composable
internal fun SessionCardContent(
    data: InstrumentData2,
    showFairValuePercent: Boolean,
    termResolver: TermResolver,
    onAction: (ScreenEvent) -> Unit,
) {
    // Because clickable comes before padding in the chain, the touch target and ripple cover the
    // 16dp and 8dp padding as well as the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onAction(ScreenEvent.InstrumentClicked(data.info.id)) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SessionHeaderContent(data.info)
        SessionItemContent(data, showFairValuePercent, termResolver, onAction)
    }
}
