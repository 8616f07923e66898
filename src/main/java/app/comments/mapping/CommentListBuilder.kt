/*
 * Builds the flat list of items a comment screen shows, and returns updated copies of it after
 * paging, loading replies, hiding an author, reporting, voting or replying. A CommentItem is
 * followed by an optional ShowPreviousItem and then ReplyItems holding their parent.
 * buildCommentItems and filterByAuthor strip old ads and re-insert them when shouldShowAd is true;
 * the other methods keep ads where they are.
 */
package app.comments.mapping

import ads.request.AdRequestBuilder
import app.comments.data.VoteType
import app.comments.items.ListItem
import com.quaterex.investing.features.comments.data.Comment

class CommentListBuilder(
    private val commentsAdManager: AdRequestBuilder,
) {

    // Toggles the user's vote and adjusts the like/dislike counters accordingly
    private fun applyVote(comment: Comment, vote: VoteType): Comment = comment.copy(
        likes = ((comment.likes?.toIntOrNull() ?: 0) + if (!comment.isUserVotedLike && vote == VoteType.Like) 1 else if (comment.isUserVotedLike) -1 else 0).toString(),
        isUserVotedLike = !comment.isUserVotedLike && vote == VoteType.Like,
        disLikes = ((comment.disLikes?.toIntOrNull() ?: 0) + if (!comment.isUserVotedDisLike && vote == VoteType.Dislike) 1 else if (comment.isUserVotedDisLike) -1 else 0).toString(),
        isUserVotedDisLike = !comment.isUserVotedDisLike && vote == VoteType.Dislike
    )

    // Drops existing ad items and inserts a new one after every full chunk of items
    private fun addAdPlaceholders(items: List<ListItem>): List<ListItem> {
        val listWithAds = mutableListOf<ListItem>()
        // Removing old ads first keeps repeated calls from stacking them.
        val commentItems = items.filter { it !is ListItem.AdItem }
        // adFrequency must be positive or chunked throws. With a frequency of 3 and 7 items the
        // chunks are 3, 3 and 1, so ads follow items 3 and 6, and the short last chunk gets none.
        commentItems.chunked(commentsAdManager.adFrequency).forEach { chunkedItems ->
            listWithAds.addAll(chunkedItems)
            if (chunkedItems.size == commentsAdManager.adFrequency) {
                listWithAds.add(ListItem.AdItem())
            }
        }
        return listWithAds
    }

    fun buildCommentItems(
        listToUpdate: List<ListItem>?,
        comments: List<Comment>,
        isMoreComments: Boolean,
    ): List<ListItem> = buildList {
        // Paging appends to the current list, with null read as empty; otherwise the new comments
        // replace it.
        if (isMoreComments) addAll(listToUpdate.orEmpty())
        comments.forEach { newComment ->
            add(ListItem.CommentItem(newComment))
            // A totalReplies of 4 or more puts a ShowPreviousItem before the shown replies.
            if (newComment.totalReplies > 3) newComment.replies?.run { add(ListItem.ShowPreviousItem(newComment)) }
            newComment.replies?.forEach { reply ->
                add(ListItem.ReplyItem(reply, newComment))
            }
        }
    }.let { listItems ->
        if (commentsAdManager.shouldShowAd) {
            addAdPlaceholders(listItems)
        } else {
            listItems
        }
    }

    fun insertReplies(data: List<ListItem>?, replies: List<Comment>, parentComment: Comment): List<ListItem> = buildList {
        // Footers, every ShowPreviousItem and the parent's old replies are dropped so the new
        // replies replace them; a null list gives an empty result.
        data?.filter { it !is ListItem.FooterItem && it !is ListItem.ShowPreviousItem && (it !is ListItem.ReplyItem || it.parent.commentId != parentComment.commentId) }?.forEach { comment ->
            add(comment)
            if (comment is ListItem.CommentItem && comment.comment.commentId == parentComment.commentId) {
                // With totalReplies 10 and 5 replies loaded, a ShowPreviousItem is added.
                parentComment.copy(replies = replies).also { newComment ->
                    if (replies.size < newComment.totalReplies) {
                        add(ListItem.ShowPreviousItem(newComment))
                    }
                }
                addAll(replies.map { ListItem.ReplyItem(it, parentComment) })
            }
        }
    }

    /**
     * Drops all ads, the author's comments and their ShowPreviousItems, and replies written by the
     * author or placed under the author's comments. Embedded reply lists are trimmed, and
     * totalReplies is set to what is left, or 0.
     */
    fun filterByAuthor(currentList: List<ListItem>?, authorToFilter: String): List<ListItem> =
        currentList
            ?.filter { listItem -> listItem !is ListItem.AdItem && (listItem !is ListItem.CommentItem || listItem.comment.authorId != authorToFilter) && (listItem !is ListItem.ShowPreviousItem || listItem.comment.authorId != authorToFilter) && (listItem !is ListItem.ReplyItem || (listItem.comment.authorId != authorToFilter && listItem.parent.authorId != authorToFilter)) }
            ?.map { listItem ->
                if (listItem !is ListItem.CommentItem) listItem else {
                    val replies: List<Comment>? = listItem.comment.replies?.filter { it.authorId != authorToFilter }
                    listItem.copy(comment = listItem.comment.copy(totalReplies = replies?.size ?: 0, replies = replies))
                }
            }
            .orEmpty()
            .let { if (commentsAdManager.shouldShowAd) addAdPlaceholders(it) else it }

    /**
     * A null list stays null; only a CommentItem or ReplyItem whose own comment has the id is
     * marked.
     */
    fun markCommentFlagged(list: List<ListItem>?, commentId: String): List<ListItem>? =
        list?.map { listItem ->
            if (listItem is ListItem.CommentItem && listItem.comment.commentId == commentId) {
                listItem.copy(comment = listItem.comment.copy(isReported = true))
            } else if (listItem is ListItem.ReplyItem) {
                if (listItem.comment.commentId == commentId) listItem.copy(comment = listItem.comment.copy(isReported = true)) else listItem
            } else {
                listItem
            }
        }

    fun applyVoteToComment(list: List<ListItem>?, commentId: String, vote: VoteType): List<ListItem>? =
        list?.map { listItem ->
            if (listItem is ListItem.CommentItem && listItem.comment.commentId == commentId) {
                // Likes of "4" with no vote and a Like become "5"; a second Like makes them "3". A
                // Dislike while liked takes 1 from likes and adds 1 to disLikes. Null or
                // non-numeric counts are read as 0.
                listItem.copy(comment = applyVote(listItem.comment, vote))
            } else if (listItem is ListItem.ReplyItem) {
                if (listItem.comment.commentId == commentId) listItem.copy(comment = applyVote(listItem.comment, vote)) else listItem
            } else {
                listItem
            }
        }

    /**
     * The reply goes at the list's end. The parent's totalReplies becomes its embedded reply
     * count, so 2 embedded replies become 3 whatever the old total was.
     */
    fun addReply(list: List<ListItem>?, reply: Comment, parentComment: Comment) =
        ((list ?: listOf()) + listOf(ListItem.ReplyItem(reply, parentComment))).map { listItem ->
            if (listItem is ListItem.CommentItem && listItem.comment.commentId == parentComment.commentId) {
                val replies = (listItem.comment.replies ?: listOf()) + listOf(reply)
                listItem.copy(
                    comment = listItem.comment.copy(totalReplies = replies.size, replies = replies)
                )
            } else {
                listItem
            }
        }
}
