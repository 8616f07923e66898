/*
 * Stacks the clickable rating band above the bottom section for a loaded screen, and passes both
 * of them the same data, resolver and event callback.
 */
package app.fairvalue

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.content.TermResolver
import instrument.screen2.ScreenEvent
import instrument.screen2.WatchlistAnalysisData
import org.koin.compose.koinInject

/**
 * By default the resolver is injected through Koin, so StateContent can call this with only data
 * and onAction.
 */
@Composable
internal fun ScreenContent(
    data: WatchlistAnalysisData, 
    onAction: (ScreenEvent) -> Unit,
    termProvider: TermResolver = koinInject()
) {
    Column {
        ClickableRatingBand(data, termProvider, onAction)
        BottomSection(data = data, termProvider = termProvider, onAction = onAction)
    }
}
