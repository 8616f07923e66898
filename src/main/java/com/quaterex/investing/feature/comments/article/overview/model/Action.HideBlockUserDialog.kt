package com.quaterex.investing.feature.comments.article.overview.model


/**
 * Hides block user dialog.
 *
 * @param userId user's id
 *
 */
data class `Action$HideBlockUserDialog`(val userId: Long) : Action {
  /**
   * Short name without the Action$ prefix, followed by the userId value.
   */
  override fun toString(): String = "HideBlockUserDialog(userId=$userId)"
}
