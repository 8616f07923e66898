/*
 * Action holding one user id; two instances are equal, and hash alike, exactly when their user ids
 * match.
 */
package com.quaterex.investing.feature.comments.article.model


class BlockUser(val userId: Long) : Action {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BlockUser) return false
    return userId == other.userId
  }

  override fun hashCode(): Int {
    return userId.hashCode()
  }

  override fun toString(): String {
    return "BlockUser(userId=$userId)"
  }
}
