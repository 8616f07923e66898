/*
 * Shows the resolved no-data message centred within all the space the parent allows, in the
 * primary text colour and regular-weight style.
 */
package app.ui3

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
import earnings.labels.EarningsLabels
import org.koin.compose.koinInject

@Composable
fun ShowTitle(
    term: TermResolver = koinInject()
) {
    // fillMaxSize lets Center place the message in the middle of the parent's full bounds rather
    // than only its own text size.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            text = term.resolve(EarningsLabels.noData),
            color = MaterialTheme.colors.resolveTheme().textColor.primary,
            style = AppTypography.B14Reg.textStyle
        )
    }
}
