package com.quaterex.investing.feature.comments.article.overview.model


/**
 * Saves the comment.
 *
 * @param commentId id of the comment.
 *
 */
data class `Action$SaveComment`(val commentId: Long) : Action {
  /**
   * Short name without the Action$ prefix, followed by the commentId value.
   */
  override fun toString(): String = "SaveComment(commentId=$commentId)"
}
