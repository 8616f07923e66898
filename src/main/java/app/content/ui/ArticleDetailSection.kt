/*
 * Shows one article's detail view as a scrolling column on the themed primary background. The
 * column holds the title, the date, a divider and then the article's tickers. An analytics sender
 * taken from the current Koin scope records a screen view for the shown article.
 */
package app.content.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.article.event.NewsArticle
import app.analytics6.ArticleAnalytics as AnalyticsEventSender
import app.theme.AppPalettes
import org.koin.compose.LocalKoinScope

@Composable
fun showDetails(model: NewsArticle) {
    val scope = LocalKoinScope.current
    // The sender is looked up once per Koin scope. remember keeps the same instance across
    // recompositions instead of resolving it each time.
    val tracker: AnalyticsEventSender = remember(scope) { scope.get<AnalyticsEventSender>() }

    val surfaceColor = AppPalettes.resolveTheme(MaterialTheme.colors)
      .backgroundColor.primary

    // Background comes before padding in the chain, so the 10dp padding area is painted with
    // surfaceColor too. verticalScroll lets the content grow taller than the screen.
    val rootModifier = Modifier
      .fillMaxWidth()
      .verticalScroll(rememberScrollState())
      .background(surfaceColor)
      .padding(10.dp)

    Column(
      modifier = rootModifier,
      horizontalAlignment = Alignment.Start
    ) {

        ArticleTitle(title = model.title)
        Spacer(modifier = Modifier.height(5.dp))
        DateHeader(date = model.date)
        Spacer(modifier = Modifier.height(10.dp))
        Divider()
        Spacer(modifier = Modifier.height(10.dp))
        TickerList(tickers = model.tickers)
        // Runs as an effect keyed on the article, so recomposition does not call it again.
        LaunchedEffect(model) { tracker.trackScreenView(model) }
        Spacer(modifier = Modifier.height(10.dp))
    }
    
}
