package com.quaterex.investing.feature.comments.article.overview.model


/**
 * Opens the image at [url] with its [description].
 */
data class `Action$OpenImage`(val url: String, val description: String) : Action {
  /**
   * Both url and description appear in the string exactly as given.
   */
  override fun toString(): String = "OpenImage(url=$url, description=$description)"
}
