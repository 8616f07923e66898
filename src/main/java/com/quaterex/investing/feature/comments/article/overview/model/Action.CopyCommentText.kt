package com.quaterex.investing.feature.comments.article.overview.model


/**
 * Copies text of the comment.
 *
 * @param text - [String] with text of the comment to be copied.
 *
 */
data class `Action$CopyCommentText`(val text: String) : Action {
  /**
   * The result carries the whole comment text, whatever its length.
   */
  override fun toString(): String = "CopyCommentText(text=$text)"
}
