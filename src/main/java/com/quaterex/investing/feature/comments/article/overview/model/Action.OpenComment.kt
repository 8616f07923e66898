package com.quaterex.investing.feature.comments.article.overview.model


/**
 * Action signaling that comment has requested to be opened.
 *
 * @param commentId - [Long] with id of the comment to be opened.
 *
 */
data class `Action$OpenComment`(val commentId: Long) : Action {
  /**
   * Prints the short name followed by the comment id as a number.
   */
  override fun toString(): String = "OpenComment(commentId=$commentId)"
}
