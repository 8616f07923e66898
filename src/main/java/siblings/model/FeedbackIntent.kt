/*
 * Feedback actions: open the feedback flow, or select a sibling by its id.
 */
package siblings.model

internal sealed interface FeedbackIntent {

    data object OpenFeedback : FeedbackIntent
    data class SiblingSelected(val siblingId: Long) : FeedbackIntent
}
