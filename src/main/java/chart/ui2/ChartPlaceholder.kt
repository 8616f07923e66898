/*
 * Answers each quote listener callback by rendering the article promo composable with the same
 * instrument id and index.
 */
package chart.ui2

import androidx.compose.runtime.Composable
import app.events.QuoteListener

class ChartPlaceholder : QuoteListener {
    @Composable
    override fun onQuoteUpdated(instrumentId: Long, index: Int) {
        news.promo.ui.ArticlePromoView(instrumentId, index)
    }
}
