package com.quaterex.investing.feature.comments.article.overview.model


/**
 * Shares the comment.
 *
 * @param commentId - [Long] with the comment id.
 * @param content - [String] with the content of the comment.
 *
 */
data class `Action$ShareComment`(
  val commentId: Long,
  val content: String,
) : Action {
  /**
   * The full content is included, so long comments produce long strings.
   */
  override fun toString(): String = "ShareComment(commentId=$commentId, content=$content)"
}
