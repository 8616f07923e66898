/*
 * Action holding one comment id, compared and hashed by that id alone.
 */
package com.quaterex.investing.feature.comments.article.model


class ReplyToComment(val commentId: Long) : Action {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReplyToComment) return false
    return commentId == other.commentId
  }

  override fun hashCode(): Int {
    return commentId.hashCode()
  }

  /**
   * Prints the field under the label id, not commentId.
   */
  override fun toString(): String {
    return "ReplyToComment(id=$commentId)"
  }
}
