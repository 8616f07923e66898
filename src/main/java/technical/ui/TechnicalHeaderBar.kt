/*
 * Fills the available space and centers a single line of text. The text is the no-data label,
 * looked up through the injected TermResolver and colored and styled from the app theme;
 * TechnicalContentSwitch shows it for the NoData state.
 */
package technical.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.content.TermResolver
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import fenmevia.strings.StringKeys
import org.koin.compose.koinInject

@Composable
fun TechnicalHeaderBar(
    contentState: TermResolver = koinInject(),
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The label is resolved during composition, and callers can pass their own TermResolver in
        // place of the Koin one.
        Text(
            text = contentState.resolve(StringKeys.noDataLabel),
            color = resolveTheme(MaterialTheme.colorScheme).textColor.primary,
            style = AppTypography.B14Reg.style,
        )
    }
}
