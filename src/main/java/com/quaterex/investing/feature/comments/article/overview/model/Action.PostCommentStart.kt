/*
 * Payload-free singleton Action whose equality, hash and string form never vary between uses.
 */
package com.quaterex.investing.feature.comments.article.overview.model


/**
 * Starts posting the comment.
 *
 */
object `Action$PostCommentStart` : Action {
  override fun equals(other: Any?): Boolean = this === other || other is `Action$PostCommentStart`

  override fun hashCode(): Int = 1203194015

  /**
   * Printed without the Action$ prefix that the class name carries.
   */
  override fun toString(): String = "PostCommentStart"
}
