package com.quaterex.investing.feature.comments.article.overview.model

import unnamed.DialogAction

/**
 * Action triggered by the dialog action button chosen by the user.
 *
 * @param dialogAction dialog UI action that was performed.
 *
 */
data class `Action$HandleDialogAction`(val dialogAction: DialogAction) : Action {
  /**
   * Nests dialogAction's own toString, so the output format depends on that type.
   */
  override fun toString(): String = "HandleDialogAction(dialogAction=$dialogAction)"
}
