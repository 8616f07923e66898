/*
 * Action holding a comment id and a liked flag, where equality needs both fields to match.
 */
package com.quaterex.investing.feature.comments.article.model


class CommentVote(val commentId: Long, val liked: Boolean) : Action {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CommentVote) return false
    if (commentId != other.commentId) return false
    if (liked != other.liked) return false
    return true
  }

  override fun hashCode(): Int {
    var result = commentId.hashCode()
    // Combines both hashes, e.g. id 1 and liked true give 31 * 1 + 1231 = 1262.
    result = 31 * result + liked.hashCode()
    return result
  }

  override fun toString(): String {
    return "CommentVote(commentId=$commentId, liked=$liked)"
  }
}
