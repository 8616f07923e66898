package com.quaterex.investing.feature.comments.article.overview.model


/**
 * Responds to the comment.
 *
 * @param id id of the comment to reply to.
 *
 */
data class `Action$ReplyToComment`(val id: Long) : Action {
  /**
   * The field prints as id, not commentId, matching the property name.
   */
  override fun toString(): String = "ReplyToComment(id=$id)"
}
