/*
 * Action holding one comment id; instances with the same id are equal and hash alike, since
 * hashCode is the id's hash.
 */
package com.quaterex.investing.feature.comments.article.model


class ReportSpam(val commentId: Long) : Action {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReportSpam) return false
    return commentId == other.commentId
  }

  override fun hashCode(): Int {
    return commentId.hashCode()
  }

  override fun toString(): String {
    return "ReportSpam(commentId=$commentId)"
  }
}
