/*
 * Routes each feed open event to the matching navigator call; the articles list uses it to collect
 * its view model's event flow.
 */
package app.news5

import app.analysis2.AnalysisNavigator
import app.feed.OpenEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ArticlesFlowCollector(private val navigator: AnalysisNavigator) : FlowCollector<OpenEvent> {
    /**
     * The when has no else branch, so it must cover every OpenEvent subtype; a new subtype will
     * not compile until it is handled here.
     */
    override suspend fun emit(value: OpenEvent) = when (value) {
        is OpenEvent.OpenAnalysisArticle -> navigator.openAnalysisArticle(value.id)
        is OpenEvent.OpenAnalysisPager -> navigator.openAnalysisPager(value.screenId)
        is OpenEvent.OpenArticle -> navigator.openNewsArticle(value)
        is OpenEvent.OpenInstrument -> navigator.openInstrument(value.id)
        OpenEvent.OpenProLp -> navigator.openStreetInsider()
    }
}
