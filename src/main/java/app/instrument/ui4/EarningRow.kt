/*
 * Draws a one-line earnings banner with a calendar icon and the earning's message on the left, and
 * an action label and a close icon pushed to the right edge. Every tap goes upward through
 * onAction as an InstrumentAction. The row keeps no state of its own, so the caller decides what
 * each tap does.
 */
package app.instrument.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.fairvalue.state.InstrumentAction
import app.fairvalue.state.InstrumentModel
import com.quaterex.investing.R

@Composable
fun EarningRow(
    earning: InstrumentModel.Earning,
    onAction: (InstrumentAction) -> Unit,
) {
    val theme = MaterialTheme.colors.appColors
    Row(
        modifier = Modifier
            .background(theme.backgroundColor.highlight)
            .padding(horizontal = 0.dp, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This 16dp spacer and the close icon's 16dp end padding provide the side insets, since
        // the Row's own horizontal padding is 0dp.
        Spacer(Modifier.width(16.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic_calendar_blue),
            contentDescription = null,
            tint = theme.textColor.primary,
        )
        Spacer(Modifier.width(10.dp))
        // The 10dp end padding keeps a gap before the action label even when the weighted spacer
        // has no width left.
        Text(
            text = earning.message,
            style = AppTypography.B14Med.style,
            color = theme.textColor.primary,
            modifier = Modifier.padding(end = 10.dp)
        )
        Spacer(Modifier.weight(1f))
        Text(
            text = earning.actionText,
            style = AppTypography.B14Med.style,
            color = theme.accentColor.action,
            modifier = Modifier.clickable {
                // isCreateAction chooses the intent: true sends AddEarningAlert and false sends
                // ViewEarnings, and both carry the whole earning.
                if (earning.isCreateAction) {
                    onAction(InstrumentAction.AddEarningAlert(earning))
                } else {
                    onAction(InstrumentAction.ViewEarnings(earning))
                }
            }
        )
        // Because clickable comes before padding and size, the touch area includes the padding: 10
        // + 16 + 16 = 42dp wide and 16dp tall, while the drawn icon stays 16dp.
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            modifier = Modifier
                .clickable { onAction(InstrumentAction.CloseEarning) }
                .padding(start = 10.dp, end = 16.dp)
                .size(16.dp),
            tint = theme.iconColor.primary,
        )
    }
}
