/*
 * Draws one row that pairs a consent switch with a label naming the broker. The switch shows
 * data.isConsented but never changes it; each toggle only sends ConsentEvent.ConsentClicked
 * through onAction, so the caller must update the data before the switch moves. The label comes
 * from the term resolver, with its %BROKER_NAME% placeholder replaced by the webinar company name.
 */
package app.investing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.consent.ConsentData
import app.consent.ConsentEvent
import app.content.TermResolver
import app.enrollment.EnrollmentStrings
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun renderBrokerHeader(
    data: ConsentData,
    termProvider : TermResolver,
    onAction: (ConsentEvent) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Drops the minimum touch target padding around the switch
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // onCheckedChange ignores the new boolean and sends the same ConsentClicked event
            // whether the user turns consent on or off, so the handler must flip isConsented
            // itself.
            Switch(
                checked = data.isConsented,
                onCheckedChange = { onAction(ConsentEvent.ConsentClicked) },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = resolveTheme(MaterialTheme.colors).textColor.primary,
                    checkedTrackColor = resolveTheme(MaterialTheme.colors).accent.highlight,
                    uncheckedThumbColor = resolveTheme(MaterialTheme.colors).backgroundColor.primary
                )
            )
        }
        // replace swaps every occurrence of the placeholder; if the resolved term has none, the
        // text appears unchanged.
        Text(
            text = termProvider.resolve(EnrollmentStrings.sponsorOptin)
                .replace("%BROKER_NAME%", data.webinarData.companyName),
            color = resolveTheme(MaterialTheme.colors).textColor.secondary,
            style = AppTypography.B14Med.style
        )
    }
}
