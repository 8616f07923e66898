/*
 * Action holding one isAgreed flag; equality and hashCode follow that flag alone, giving two
 * distinguishable values.
 */
package com.quaterex.investing.feature.comments.article.model


class PostComment(val isAgreed: Boolean) : Action {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PostComment) return false
    if (isAgreed != other.isAgreed) return false
    return true
  }

  override fun hashCode(): Int {
    return isAgreed.hashCode()
  }

  override fun toString(): String {
    return "PostComment(isAgreed=$isAgreed)"
  }
}
