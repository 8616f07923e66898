/*
 * A closed set of actions for the summary analysis feature, so a when over Action can be
 * exhaustive; only BannerClicked carries data.
 */
package com.quaterex.investing.feature.instrument.technical.summaryanalysis.model

internal sealed interface Action {
  data object CreateConversation : Action

  data object CheckUserBalance : Action

  data object UpgradeClicked : Action

  data object SignUpClicked : Action

  data object SubscribeClicked : Action

  data object HideBottomDrawer : Action

  data class BannerClicked(val instrumentId: Long) : Action

  data object DismissDialog : Action
}
