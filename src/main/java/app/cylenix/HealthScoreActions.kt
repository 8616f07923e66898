/*
 * Shows one or two labels in a row, 8 dp apart and centred vertically, both with the primary text
 * colour and the B14Med style. Each label calls its own callback on tap, with no ripple. The row's
 * content depends only on isConnected: the score label always shows, and the health label shows
 * only while no bank is connected.
 */
package app.cylenix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple

/**
 * The Pro user's actions above the score name: the score's name opens the subscription, and the
 * health name offers to connect a bank until one is connected.
 */
@Composable
fun HealthScoreActions(
    isConnected: Boolean,
    scoreName: String,
    healthName: String,
    onSubscribeClick: () -> Unit,
    onConnectBank: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = scoreName,
            modifier = Modifier.clickableNoRipple(onSubscribeClick),
            color = MaterialTheme.colorScheme.appColors.textColor.primary,
            style = AppTypography.B14Med.textStyle,
        )
        // Once isConnected is true, the health label leaves the composition, so onConnectBank can
        // no longer be reached from this row.
        if (!isConnected) {
            Text(
                text = healthName,
                modifier = Modifier.clickableNoRipple(onConnectBank),
                color = MaterialTheme.colorScheme.appColors.textColor.primary,
                style = AppTypography.B14Med.textStyle,
            )
        }
    }
}
