/*
 * Sealed set of navigation targets; OpenArticle also passes the feed's screen id and link, while
 * OpenProLp carries no data.
 */
package app.feed

sealed interface OpenEvent {
    data class OpenArticle(
        val id: Long,
        val title: String,
        val screenId: Int,
        val smlLink: String,
    ) : OpenEvent
    data class OpenAnalysisArticle(
        val id: Long,
    ) : OpenEvent
    data class OpenInstrument(val id: Long) : OpenEvent
    data object OpenProLp : OpenEvent
    data class OpenAnalysisPager(val screenId: Int) : OpenEvent
}
