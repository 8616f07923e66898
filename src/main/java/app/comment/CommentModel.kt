/*
 * Display data for one comment: author, text, date, like and dislike counts, vote status, report
 * flag, dropdown options and an optional image URL.
 */
package app.comment

import kotlinx.collections.immutable.ImmutableList

data class CommentModel(
    val avatarUrl: String,
    val username: String,
    val comment: String,
    val date: String,
    val replyLabel: String,
    val likeCount: Int,
    val dislikeCount: Int,
    val showVerticalLine: Boolean,
    val status: VoteType,
    val isReported: Boolean,
    val userId: Long,
    val parentId: Long?,
    val dropdownOptions: ImmutableList<CommentOption>,
    val commentImageUrl: String?,
)
