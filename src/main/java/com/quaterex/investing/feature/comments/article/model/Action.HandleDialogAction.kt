/*
 * Action wrapping one DialogAction; equals and hashCode both delegate to that value, so equality
 * here is exactly as strict as DialogAction's own equals implementation.
 */
package com.quaterex.investing.feature.comments.article.model

import unnamed.DialogAction

class HandleDialogAction(val dialogAction: DialogAction) : Action {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HandleDialogAction) return false
    if (dialogAction != other.dialogAction) return false
    return true
  }

  override fun hashCode(): Int {
    return dialogAction.hashCode()
  }

  override fun toString(): String {
    return "HandleDialogAction(dialogAction=$dialogAction)"
  }
}
