/*
 * Action wrapping one CommentsData; equals and hashCode delegate to it, so two instances match
 * whenever their CommentsData values are equal.
 */
package com.quaterex.investing.feature.comments.article.model

import com.quaterex.investing.feature.comments.data.response.CommentsData

class ReloadScreen(val data: CommentsData) : Action {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReloadScreen) return false
    if (data != other.data) return false
    return true
  }

  override fun hashCode(): Int {
    return data.hashCode()
  }

  override fun toString(): String {
    return "ReloadScreen(data=$data)"
  }
}
