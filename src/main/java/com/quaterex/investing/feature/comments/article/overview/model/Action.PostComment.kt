package com.quaterex.investing.feature.comments.article.overview.model


/**
 * Posts the comment.
 *
 * @param isAgreed flag indicating if the user agreed with terms and conditions.
 *
 */
data class `Action$PostComment`(val isAgreed: Boolean) : Action {
  /**
   * Short name, with isAgreed printed as true or false.
   */
  override fun toString(): String = "PostComment(isAgreed=$isAgreed)"
}
