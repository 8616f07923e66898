/*
 * Action wrapping one CommentsData; equals and hashCode delegate to it, and toString embeds that
 * object's own full toString output.
 */
package com.quaterex.investing.feature.comments.article.model

import com.quaterex.investing.feature.comments.data.response.CommentsData

class Load(val data: CommentsData) : Action {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Load) return false
    if (data != other.data) return false
    return true
  }

  override fun hashCode(): Int {
    return data.hashCode()
  }

  override fun toString(): String {
    return "Load(data=$data)"
  }
}
