/*
 * Defines the closed set of events for the settings feature as one sealed interface. Most cases
 * are data objects with no payload, and a few are data classes that carry a value. Because the
 * interface is sealed, a `when` over Action can be checked for exhaustiveness, so adding a case
 * forces every such `when` to handle it.
 */
package com.quaterex.investing.feature.settings.model

import app.theme2.Theme

internal sealed interface Action {

  // - - - User actions - - -
  data object GoBack : Action
  data object RestorePurchasesClicked : Action
  data object RemoveAdsClicked : Action
  data object RateUsStoreClicked : Action
  data object UiDemoClicked : Action
  data object ThemeClicked : Action
  /**
   * Carries the chosen Theme as a value, while ThemeClicked carries nothing.
   */
  data class ThemeSelected(val theme: Theme) : Action
  data object NetworkSettingsClicked : Action
  data object SendAnalyticsClicked : Action
  data object ShowAdsLogsClicked : Action
  data object EnableTestAnalyticsClicked : Action
  data object NetworkRequestsClicked : Action
  data object LeaksWarningsClicked : Action
  /**
   * The url is nullable, so handlers must accept a null value.
   */
  data class ChangeAnalyticsUrlValue(val url: String?) : Action
  data object RemoteConfigClicked : Action
  data object CopyDeviceIdClicked : Action
  data object CopyFirebaseInstallationTokenClicked : Action
  data object CopyFirebaseMessagingTokenClicked : Action
  data object CopyFirebaseInstallationIdClicked : Action
  /**
   * Holds the session number as raw String text rather than a number.
   */
  data class ChangeSessionNumberValue(val sessionNumber: String) : Action
  data object ChangeSessionNumberClicked : Action
  data object CustomizeMarketTabsClicked : Action
  data object WebVariantIdClicked : Action
  data class ChangeWebVariantIdValue(val webVariantId: String) : Action
  data object PrivacyManagementClicked : Action
  data object DisableInterstitialClicked : Action
  data object ShowDealIdClicked : Action
  data object ShowRealAdsClicked : Action
  data object ShowAmazonAdsClicked : Action
  data object ShowSocketLogsClicked : Action
  data object ShowLogsWindowClicked : Action
  /**
   * This is a separate case from RestorePurchasesClicked, so each needs its own branch.
   */
  data object RestorePurchases : Action
  data object AlwaysOnClicked : Action
  data object DeleteAccountClicked: Action
  data object DeleteAccountLinkClicked: Action
  /**
   * This is a separate case from DeleteAccountClicked and DeleteAccountLinkClicked.
   */
  data object DeleteAccount: Action
  data object DismissDialog: Action

  // - - - System actions - - -
  data object ScreenLoad : Action

}
