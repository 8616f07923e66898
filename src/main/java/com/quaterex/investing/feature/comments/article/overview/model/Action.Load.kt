package com.quaterex.investing.feature.comments.article.overview.model


/**
 * Loads article comments.
 *
 * @param articleId - [Long] id of the article.
 * @param isAnalysis type of the article.
 *
 */
data class `Action$Load`(
  val articleId: Long,
  val isAnalysis: Boolean,
) : Action {
  /**
   * Two loads are equal only when articleId and isAnalysis both match.
   */
  override fun toString(): String = "Load(articleId=$articleId, isAnalysis=$isAnalysis)"
}
