/*
 * Action holding an image url and its description; two instances are equal only when both strings
 * match.
 */
package com.quaterex.investing.feature.comments.article.model


class OpenImage(val url: String, val description: String) : Action {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OpenImage) return false
    if (url != other.url) return false
    if (description != other.description) return false
    return true
  }

  override fun hashCode(): Int {
    // Consistent with equals: 31 * hash(url) + hash(description).
    var result = url.hashCode()
    result = 31 * result + description.hashCode()
    return result
  }

  override fun toString(): String {
    return "OpenImage(url=$url, description=$description)"
  }
}
