/*
 * Lays out broker tiles in a wrapping row, sized so about three fit across, followed by a
 * full-width show-more button. Taps on a tile and on the button go straight to the caller's
 * callbacks, and no state is kept here.
 */
package app.brokers

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose3.AppTypography
import app.theme.appColors
import broker.BrokerItem
import com.google.accompanist.flowlayout.FlowMainAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.SizeMode
import kotlinx.collections.immutable.ImmutableList

@Composable
fun BrokerListSection(
    buttonText: String,
    brokers: ImmutableList<BrokerItem>,
    onClickShowMore: () -> Unit,
    onClickItem: ((String, Int) -> Unit)
) {
    // Gives the content maxWidth, the measured available width, which the tile and button widths
    // below are computed from.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
    ) {
        FlowRow(
            mainAxisSize = SizeMode.Expand,
            mainAxisAlignment = FlowMainAxisAlignment.Start
        ) {
            for (broker in brokers) {
                // Written out in full so the call resolves to the composable in this package, not
                // to the imported broker.BrokerItem type. Dividing by 3.1 rather than 3 leaves
                // slack: at 360dp each tile is about 116dp, three take about 348dp, and a fourth
                // wraps to the next row.
                app.brokers.BrokerItem(
                    modifier = Modifier.width(maxWidth / 3.1f),
                    brokerItem = broker,
                    onClickItem = onClickItem
                )
            }
            // At full width the button never shares a row with tiles, so it always sits on its own
            // line below them.
            TextButton(
                onClick = onClickShowMore,
                modifier = Modifier
                    .width(maxWidth)
                    .height(54.dp)
                    .padding(8.dp)
            ) {
                Text(
                    text = buttonText.uppercase(),
                    color = MaterialTheme.colorScheme.appColors.text.primary,
                    style = AppTypography.B15Med.style
                )

            }
        }
    }
}
