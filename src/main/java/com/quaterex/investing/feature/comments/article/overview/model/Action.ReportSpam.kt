package com.quaterex.investing.feature.comments.article.overview.model


/**
 * Reports the comment as spam.
 *
 * @param commentId - [Long] with the comment id.
 *
 */
data class `Action$ReportSpam`(val commentId: Long) : Action {
  /**
   * Short name without the Action$ prefix, followed by the commentId value.
   */
  override fun toString(): String = "ReportSpam(commentId=$commentId)"
}
