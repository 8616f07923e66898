package com.quaterex.investing.feature.comments.article.overview.model


/**
 * Blocks selected user
 *
 * @param userId - [Long] id of chosen user.
 *
 */
data class `Action$BlockUser`(val userId: Long) : Action {
  /**
   * Prints the short name instead of the Action$BlockUser class name.
   */
  override fun toString(): String = "BlockUser(userId=$userId)"
}
