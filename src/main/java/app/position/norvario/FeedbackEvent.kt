/*
 * A single one-off event that asks for feedback to be opened.
 */
package app.position.norvario

internal sealed interface FeedbackEvent {
    data object OpenFeedback : FeedbackEvent
}
