package com.quaterex.investing.feature.comments.article.overview.model


/**
 * Like/dislike of the comment by user.
 *
 * @param commentId - [Long] id of chosen comment.
 * @param liked - [Boolean] is like clicked or dislike.
 *
 */
data class `Action$CommentVote`(
  val commentId: Long,
  val liked: Boolean,
) : Action {
  /**
   * Short name; two votes are equal only when commentId and liked both match.
   */
  override fun toString(): String = "CommentVote(commentId=$commentId, liked=$liked)"
}
