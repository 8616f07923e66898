/*
 * Closed set of screen inputs; only ScreenLoad and VoteClicked carry values, the rest are
 * singletons.
 */
package app.sentiment

sealed interface SentimentEvent {

    data class ScreenLoad(
        val instrumentId: Long,
    ) : SentimentEvent

    data object Vote : SentimentEvent

    data class VoteClicked(
        val isBear: Boolean,
    ) : SentimentEvent

    data object MySentimentsClicked : SentimentEvent
}
