/*
 * An immutable snapshot of user, build, install, attribution, subscription, session and permission
 * details, kept in one data class so it can be compared and copied as a whole.
 */
package app.analytics24

import app.analytics25.UserAttrs
import app.analytics4.SubscriptionStatus
import app.format.Timestamp

/**
 * Every non-null field, such as udid, userPseudoId and userSessionId, must be given on
 * construction, while nullable ones like userId, appsFlyerId and the campaign fields may be left
 * null.
 */
data class AnalyticsCommonProperties(
  val isUserSignedIn: Boolean,
  val userId: String?,
  val userToken: String?,
  val versionName: String,
  val versionCode: Int,
  val installedTimestamp: Timestamp?,
  val registrationPlan: String?,
  val udid: String,
  val clientName: String,
  val langEdition: String,
  val appsFlyerId: String?,
  val userPushStatus: Boolean?,
  val isAdsFreeUser: Boolean,
  val isValdaToUser: Boolean,
  val isDarkTheme: Boolean,
  val isNewInstall: Boolean,
  val userAttrs: UserAttrs?,
  val subscriptionStatus: SubscriptionStatus,
  val trafficType: String?,
  val campaignName: String?,
  val adGroupName: String?,
  val campaignId: String?,
  val adGroupId: String?,
  val mediaSource: String?,
  val adNetworkClickId: String?,
  val subscriptionPeriod: String?,
  val isWlNewsNotificationsEnabled: Boolean,
  val isCountryMatched: Boolean,
  val userPseudoId: String,
  val userSessionId: String,
  val instrumentsInPortfolio: Int,
  val sessionNumber: Int,
  val permissions: List<String>,
)
