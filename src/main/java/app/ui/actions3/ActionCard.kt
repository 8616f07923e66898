/*
 * Renders a tappable row with a resolved label followed by a chevron icon, and reports every tap
 * to the caller as SentimentEvent.MySentimentsClicked. The text colour and the icon tint both come
 * from the palette that ThemePalettes resolves from the current MaterialTheme colors.
 */
package app.ui.actions3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.sentiment.SentimentEvent
import app.sentiment2.SentimentLabels
import app.theme.ThemePalettes
import app.ui.compose3.AppTypography
import weldetro.ArrowIcons
import org.koin.compose.koinInject

/**
 * The tap is handed to onAction as an event rather than handled here, so the caller decides what
 * happens. termResolver defaults to the Koin-injected instance, and a caller can pass its own.
 */
@Composable
fun ActionCard(
    onAction: (SentimentEvent) -> Unit,
    termResolver: TermResolver = koinInject(),
) {
    // The clickable modifier wraps the whole Row, so the label, the 10dp gap and the chevron all
    // fire the same event.
    Row(
        modifier =
            Modifier.clickable(
                onClick = { onAction(SentimentEvent.MySentimentsClicked) },
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = termResolver.resolve(SentimentLabels.mySentiments),
            color = ThemePalettes.resolveTheme(appTheme = MaterialTheme.colors).textColor.value,
            style = AppTypography.B14Med.style(),
        )
        Spacer(modifier = Modifier.width(10.dp))

        // The chevron has a null contentDescription, so it is treated as decorative and the label
        // is the row's only accessible text.
        Icon(
            imageVector = ImageVector.vectorResource(id = ArrowIcons.chevron),
            contentDescription = null,
            tint = ThemePalettes.resolveTheme(appTheme = MaterialTheme.colors).icons.tint,
        )
    }
}
