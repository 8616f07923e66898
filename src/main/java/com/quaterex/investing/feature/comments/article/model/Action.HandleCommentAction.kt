/*
 * Action wrapping one CommentAction; equals and hashCode both delegate to that value, so equality
 * here is exactly as strict as CommentAction's own equals implementation.
 */
package com.quaterex.investing.feature.comments.article.model

import unnamed.CommentAction

class HandleCommentAction(val commentAction: CommentAction) : Action {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HandleCommentAction) return false
    if (commentAction != other.commentAction) return false
    return true
  }

  override fun hashCode(): Int {
    return commentAction.hashCode()
  }

  override fun toString(): String {
    return "HandleCommentAction(commentAction=$commentAction)"
  }
}
