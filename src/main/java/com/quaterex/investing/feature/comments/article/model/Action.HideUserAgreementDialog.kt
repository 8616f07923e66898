/*
 * Action holding one isAgreed flag; equality and hashCode depend on the flag alone, so only two
 * distinguishable values exist, true and false.
 */
package com.quaterex.investing.feature.comments.article.model


class HideUserAgreementDialog(val isAgreed: Boolean) : Action {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HideUserAgreementDialog) return false
    if (isAgreed != other.isAgreed) return false
    return true
  }

  override fun hashCode(): Int {
    return isAgreed.hashCode()
  }

  override fun toString(): String {
    return "HideUserAgreementDialog(isAgreed=$isAgreed)"
  }
}
