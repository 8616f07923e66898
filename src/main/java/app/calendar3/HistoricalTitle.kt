/*
 * Shows the resolved no-data text centred across the full width. It uses the AppTypography.B14Reg
 * style and the theme's primary text colour.
 */
package app.calendar3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.content.TermResolver
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.historical.strings.HistoricalStrings
import org.koin.compose.koinInject
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

@Composable
public fun HistoricalTitle(
    termResolver: TermResolver = koinInject()
) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Text(
            text = termResolver.resolve(HistoricalStrings.noData),
            style = AppTypography.B14Reg.style,
            color = resolveTheme(MaterialTheme.colorScheme).textColor.primary
        )
    }
}
