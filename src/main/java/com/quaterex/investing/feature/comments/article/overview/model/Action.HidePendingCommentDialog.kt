/*
 * Singleton Action without fields, so equality depends only on the type and never on state.
 */
package com.quaterex.investing.feature.comments.article.overview.model


/**
 * Hides pending comment dialog.
 *
 */
object `Action$HidePendingCommentDialog` : Action {
  override fun equals(other: Any?): Boolean = this === other || other is `Action$HidePendingCommentDialog`

  override fun hashCode(): Int = -45331666

  /**
   * Prints the name only, since there are no field values to show.
   */
  override fun toString(): String = "HidePendingCommentDialog"
}
