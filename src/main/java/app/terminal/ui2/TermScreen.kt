/*
 * Draws the webinar list from a LoadState. Loading shows a StatusBanner, no data shows
 * renderTitle, an error shows ErrorScreen whose refresh sends ReloadIntent, and success shows a
 * LazyColumn with one WebinarRow and a Divider per webinar. All user input leaves through
 * onIntent: a row tap sends WebinarClickedIntent with the webinar's id, and the trailing control
 * from renderState gets the same callback.
 */
package app.terminal.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.error.ErrorScreen
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui4.StatusBanner
import org.koin.compose.koinInject
import webinar2.LoadState
import webinar2.WebinarData
import webinar2.WebinarIntent

/**
 * The webinar list: a banner while loading, the no-webinars message, the error screen with retry,
 * or one row per webinar with its title, company, expert and time beside its register, registered
 * or start control.
 */
@Composable
internal fun TermScreen(state: LoadState, onIntent: (WebinarIntent) -> Unit) {
    // The term resolver comes from Koin in composition and is passed down, so rows don't look it
    // up again.
    val termProvider = koinInject<TermResolver>()
    when (state) {
        LoadState.LoadingState -> StatusBanner(modifier = Modifier.fillMaxWidth())
        LoadState.NoDataState -> renderTitle(termProvider)
        is LoadState.ErrorState -> ErrorScreen(
            errorType = state.errorType,
            onRefresh = { onIntent(WebinarIntent.ReloadIntent) },
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        is LoadState.SuccessState -> LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Items are keyed by webinar id, so a row keeps its place and state when the list
            // changes. Ids must be unique within the list, because LazyColumn throws on duplicate
            // keys.
            items(state.data.webinars, key = { it.id }) { webinar ->
                WebinarRow(webinar, termProvider, onIntent)
                // The Divider sits inside each item, so the last webinar also has one under it.
                Divider()
            }
        }
    }
}

@Composable
private fun WebinarRow(data: WebinarData, termProvider: TermResolver, onIntent: (WebinarIntent) -> Unit) {
    val colors = resolveTheme(MaterialTheme.colors)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onIntent(WebinarIntent.WebinarClickedIntent(data.id)) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column the width left after the trailing control and the 12dp
        // gap.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = data.title, color = colors.textColor.primary, style = AppTypography.B16Med.style)
            // Company and expert share one line with " · " between them, for example "companyName
            // · expertName".
            Text(text = data.companyName + " · " + data.expertName, color = colors.textColor.secondary, style = AppTypography.C12Reg.style)
            Text(text = data.time, color = colors.textColor.secondary, style = AppTypography.C12Reg.style)
        }
        // The trailing control gets the same onIntent, so its register or start actions reach the
        // caller directly.
        renderState(data = data, termProvider = termProvider, onAction = onIntent)
    }
}
