/*
 * Builds the comment menu from three flags, adding options in the fixed order SAVE, SHARE, REPORT,
 * BLOCK and returning them as an immutable list.
 */
package app.comments

import app.comment.CommentOption
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class CommentActionsBuilder {

    fun buildActions(
        isSaved: Boolean,
        isReported: Boolean,
        isOwnComment: Boolean,
    ): ImmutableList<CommentOption> {
        val options = mutableListOf<CommentOption>()

        if (!isSaved) {
            options.add(CommentOption.SAVE)
        }
        // SHARE is added unconditionally, so the list is never empty; for example, saved,
        // unreported and own gives SHARE, REPORT.
        options.add(CommentOption.SHARE)
        if (!isReported) {
            options.add(CommentOption.REPORT)
        }
        if (!isOwnComment) {
            options.add(CommentOption.BLOCK)
        }

        return options.toImmutableList()
    }
}
