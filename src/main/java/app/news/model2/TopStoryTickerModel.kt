/*
 * Data holder for one ticker shown with a story, with change text, color and pair id.
 */
package app.news.model2

data class TopStoryTickerModel(
    val change: String,
    val changeColor: Int,
    val symbol: String,
    val pairId: Long
)
