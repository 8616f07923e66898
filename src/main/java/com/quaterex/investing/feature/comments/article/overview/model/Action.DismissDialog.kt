/*
 * Data-free singleton Action, so every instance compares equal and prints one fixed name.
 */
package com.quaterex.investing.feature.comments.article.overview.model


/**
 * Dismisses onscreen dialog.
 *
 */
object `Action$DismissDialog` : Action {
  override fun equals(other: Any?): Boolean = this === other || other is `Action$DismissDialog`

  /**
   * Constant hash stays consistent with equals, which matches on type alone.
   */
  override fun hashCode(): Int = 542715734

  override fun toString(): String = "DismissDialog"
}
