/*
 * Action wrapping one text string; equals compares the strings by content, so instances with
 * identical text are equal, and toString prints the whole text.
 */
package com.quaterex.investing.feature.comments.article.model


class CopyCommentText(val text: String) : Action {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CopyCommentText) return false
    if (text != other.text) return false
    return true
  }

  override fun hashCode(): Int {
    return text.hashCode()
  }

  override fun toString(): String {
    return "CopyCommentText(text=$text)"
  }
}
