package com.quaterex.investing.feature.comments.article.overview.model


/**
 * Text change in comment creator input field.
 *
 * @param text new text in the input field.
 */
data class `Action$TextChanged`(val text: String) : Action {
  /**
   * The whole current input text is included in the string.
   */
  override fun toString(): String = "TextChanged(text=$text)"
}
