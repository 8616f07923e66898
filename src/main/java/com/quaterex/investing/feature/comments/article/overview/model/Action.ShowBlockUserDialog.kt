package com.quaterex.investing.feature.comments.article.overview.model


/**
 * Shows block user dialog.
 *
 * @param userId user's id
 *
 */
data class `Action$ShowBlockUserDialog`(val userId: Long) : Action {
  /**
   * Short name without the Action$ prefix, followed by the userId value.
   */
  override fun toString(): String = "ShowBlockUserDialog(userId=$userId)"
}
