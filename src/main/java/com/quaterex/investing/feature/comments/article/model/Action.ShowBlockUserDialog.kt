/*
 * Action holding a user id; instances with the same id are equal and hash alike, since hashCode is
 * the id's hash.
 */
package com.quaterex.investing.feature.comments.article.model


class ShowBlockUserDialog(val userId: Long) : Action {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShowBlockUserDialog) return false
    return userId == other.userId
  }

  override fun hashCode(): Int {
    return userId.hashCode()
  }

  override fun toString(): String {
    return "ShowBlockUserDialog(userId=$userId)"
  }
}
