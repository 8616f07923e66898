/*
 * Action holding a comment id and a content string; two instances are equal only when both fields
 * match.
 */
package com.quaterex.investing.feature.comments.article.model


class ShareComment(
  val commentId: Long,
  val content: String,
) : Action {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShareComment) return false
    if (commentId != other.commentId) return false
    if (content != other.content) return false
    return true
  }

  override fun hashCode(): Int {
    // Consistent with equals: 31 * hash(commentId) + hash(content), e.g. id 1 and empty content
    // give 31.
    var result = commentId.hashCode()
    result = 31 * result + content.hashCode()
    return result
  }

  override fun toString(): String {
    return "ShareComment(commentId=$commentId, content=$content)"
  }
}
