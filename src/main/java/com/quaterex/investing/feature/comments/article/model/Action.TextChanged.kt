/*
 * Action holding one text string; equals compares it by content, and hashCode is the string's own
 * hash.
 */
package com.quaterex.investing.feature.comments.article.model


class TextChanged(val text: String) : Action {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextChanged) return false
    if (text != other.text) return false
    return true
  }

  override fun hashCode(): Int {
    return text.hashCode()
  }

  override fun toString(): String {
    return "TextChanged(text=$text)"
  }
}
