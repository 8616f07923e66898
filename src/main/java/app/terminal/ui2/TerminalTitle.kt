/*
 * Shows the no-webinars message centered in all the space the parent gives it, using the theme's
 * primary text color and the B14Reg style. The resolver defaults to one injected through Koin, so
 * callers may leave it out.
 */
package app.terminal.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.content.TermResolver
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.webinars.WebinarStrings
import org.koin.compose.koinInject

@Composable
fun renderTitle(termProvider: TermResolver = koinInject()) {
    // fillMaxSize makes the box take the parent's full bounds, so the text is centered in that
    // whole area.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = termProvider.resolve(WebinarStrings.webinarsNoWebinars),
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            style = AppTypography.B14Reg.toTextStyle()
        )
    }
}
