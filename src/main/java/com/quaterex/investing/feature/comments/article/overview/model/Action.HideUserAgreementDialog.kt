package com.quaterex.investing.feature.comments.article.overview.model


/**
 * Hides user agreement dialog.
 *
 * @param isAgreed user agreed with terms and conditions
 *
 */
data class `Action$HideUserAgreementDialog`(val isAgreed: Boolean) : Action {
  /**
   * The isAgreed flag appears as true or false after the short name.
   */
  override fun toString(): String = "HideUserAgreementDialog(isAgreed=$isAgreed)"
}
