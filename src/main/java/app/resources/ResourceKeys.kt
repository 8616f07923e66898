package app.resources

import app.content.Term
import app.labels.NewsSectionLabels

/**
 * Text keys of the analysis article's messages: the saved confirmation with its action (the same terms as the
 * news article's), and the unfollow outcome, whose text names the author through %author_name%.
 */
object ResourceKeys {
    val analysisTitle = NewsSectionLabels.articleSavedConfirmation
    val analysisSubtitle = NewsSectionLabels.savedItems
    val unFollowedMessage = Term(define = "unfollowed_author", preview = "You unfollowed %author_name%")
    val unFollowFailedMessage = Term(define = "something_went_wrong_text", preview = "Something went wrong")
}
