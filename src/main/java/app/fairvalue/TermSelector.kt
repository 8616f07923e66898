package app.fairvalue

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bribevo.InvestmentProStrings
import app.content.TermResolver
import app.theme.appColors
import app.ui.compose3.AppTypography
import instrument.screen2.ScreenEvent
import instrument.screen2.WatchlistAnalysisData

/**
 * The watchlist's overall verdict, e.g. "12 companies overall undervalued": %NUMBER% takes the
 * instrument count and %PARAMETER% is blanked. While locked the verdict is the unlock prompt; the
 * row around it turns a tap into UnlockClicked, so onAction is not used here.
 */
@Composable
internal fun RowScope.TermSelector(
    data: WatchlistAnalysisData,
    termProvider: TermResolver,
    @Suppress("UNUSED_PARAMETER") onAction: (ScreenEvent) -> Unit,
) {
    val overall = termProvider.resolve(InvestmentProStrings.overall)
        .replace("%NUMBER%", data.instruments.size.toString())
        .replace("%PARAMETER%", "")
        .trim()
    Text(
        text = "$overall ${termProvider.resolve(data.fairValue.type.term)}",
        modifier = Modifier.weight(1f).padding(end = 16.dp),
        style = AppTypography.B13Reg.style,
        color = MaterialTheme.colors.appColors.textColor.primary,
    )
}
