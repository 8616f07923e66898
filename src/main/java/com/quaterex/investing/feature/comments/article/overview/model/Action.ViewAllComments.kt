/*
 * Stateless singleton Action; equality comes from an identity or type check, with a fixed hash and
 * label.
 */
package com.quaterex.investing.feature.comments.article.overview.model


/**
 * Opens full commentary.
 *
 */
object `Action$ViewAllComments` : Action {
  /**
   * The reference check returns early, and the type check covers any other instance of this class.
   */
  override fun equals(other: Any?): Boolean = this === other || other is `Action$ViewAllComments`

  override fun hashCode(): Int = -328644428

  override fun toString(): String = "ViewAllComments"
}
