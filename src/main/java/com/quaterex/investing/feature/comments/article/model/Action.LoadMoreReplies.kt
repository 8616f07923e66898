/*
 * Action holding an item id, a comment id and an OptionItemList of reply ids; it equals another
 * instance only when all three fields match.
 */
package com.quaterex.investing.feature.comments.article.model

import unnamed.OptionItemList

class LoadMoreReplies(
  val itemId: Long,
  val commentId: Long,
  val replyIds: OptionItemList,
) : Action {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoadMoreReplies) return false
    if (itemId != other.itemId) return false
    if (commentId != other.commentId) return false
    if (replyIds != other.replyIds) return false
    return true
  }

  override fun hashCode(): Int {
    // Folds the fields in declaration order: 31 * (31 * h(itemId) + h(commentId)) + h(replyIds).
    var result = itemId.hashCode()
    result = 31 * result + commentId.hashCode()
    result = 31 * result + replyIds.hashCode()
    return result
  }

  override fun toString(): String {
    return "LoadMoreReplies(itemId=$itemId, commentId=$commentId, replyIds=$replyIds)"
  }
}
