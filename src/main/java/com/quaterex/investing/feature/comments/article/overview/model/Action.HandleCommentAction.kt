package com.quaterex.investing.feature.comments.article.overview.model

import unnamed.CommentAction

/**
 * Action triggered by the action menu action on comment.
 *
 * @param commentAction comment UI action that was performed.
 *
 */
data class `Action$HandleCommentAction`(val commentAction: CommentAction) : Action {
  /**
   * Nests commentAction's own toString, so the output format depends on that type.
   */
  override fun toString(): String = "HandleCommentAction(commentAction=$commentAction)"
}
