/*
 * Flattens an AnalyticsCommonProperties snapshot into a string-keyed map of analytics user
 * properties. toAnalyticsMap is the only public entry point. It builds the fixed key set through
 * buildPropertyMap, whose helpers turn booleans, enums and timestamps into fixed labels. It then
 * adds one flag entry for each permission. Values can be null where the source field is nullable
 * or where campaign fields are withheld.
 */
package app.analytics23

import app.analytics24.AnalyticsCommonProperties
import app.analytics4.SubscriptionStatus
import app.format.Timestamp
import java.text.SimpleDateFormat
import java.util.Locale

class AnalyticsPropertiesMapper {

    /**
     * Builds 35 distinct keys as a list of pairs and then calls toMap. If a key were ever added
     * twice, only its last value would be kept.
     */
    private fun buildPropertyMap(analyticsCommonProperties: AnalyticsCommonProperties): Map<String, String?> {

        return buildList {

            // Core / Authentication
            add("isLoggedIn" to analyticsCommonProperties.isUserSignedIn.toString())
            // A signed-out user always gets the literal "none", whatever userId holds.
            add("userID" to if (analyticsCommonProperties.isUserSignedIn) analyticsCommonProperties.userId else "none")

            // App / Device Info
            add("AppVersion" to analyticsCommonProperties.versionName)
            add("NewInstall" to analyticsCommonProperties.isNewInstall.toString())
            add("App_Build" to analyticsCommonProperties.versionCode.toString())
            add("Install_Date" to formatInstalledDate(analyticsCommonProperties.installedTimestamp))
            add("appsflyer_id" to analyticsCommonProperties.appsFlyerId)

            // User Permissions / Preferences
            add("user_push_status" to getPushStatus(analyticsCommonProperties))
            add("ad_free_user" to if (analyticsCommonProperties.isAdsFreeUser) "yes" else "no")
            add("investing_pro_user" to if (analyticsCommonProperties.isValdaToUser) "yes" else "no")
            add("app_theme" to if (analyticsCommonProperties.isDarkTheme) "dark" else "light")
            add("App_Registration_Plan" to analyticsCommonProperties.registrationPlan)

            // Device/App Unique Identifiers
            add("udid" to analyticsCommonProperties.udid)
            add("languageEdition" to analyticsCommonProperties.langEdition)

            // User Attributes
            add("inv_pro_user_score" to (analyticsCommonProperties.userAttrs?.bribeVoUserScore ?: ""))
            add("inv_pro_funnel" to (analyticsCommonProperties.userAttrs?.bribeVoFunnel ?: ""))
            add("main_ac" to (analyticsCommonProperties.userAttrs?.mainAc ?: ""))
            add("main_segment" to (analyticsCommonProperties.userAttrs?.mainSegment ?: ""))
            add("display_rfm" to (analyticsCommonProperties.userAttrs?.displayRfm ?: ""))
            add("pro_subscription_status" to getProStatus(analyticsCommonProperties))
            add("billing_period" to getSubscriptionPlan(analyticsCommonProperties))

            // Campaign / Acquisition Info (values are only set for PD traffic, null otherwise)
            add("traffic_type" to analyticsCommonProperties.trafficType)

            // Every campaign key below is always present in the map, but it holds null unless
            // trafficType equals "PD" exactly (case-sensitive). A null trafficType gives null for
            // all six keys.
            add(
                "campaign_name" to
                    if (analyticsCommonProperties.trafficType == "PD") analyticsCommonProperties.campaignName else null
            )
            add(
                "adgroup_name" to
                    if (analyticsCommonProperties.trafficType == "PD") analyticsCommonProperties.adGroupName else null
            )
            add(
                "campaign_id" to
                    if (analyticsCommonProperties.trafficType == "PD") analyticsCommonProperties.campaignId else null
            )
            add(
                "adgroup_id" to
                    if (analyticsCommonProperties.trafficType == "PD") analyticsCommonProperties.adGroupId else null
            )
            add(
                "media_source" to
                    if (analyticsCommonProperties.trafficType == "PD") analyticsCommonProperties.mediaSource else null
            )
            add(
                "ad_network_click_id" to
                    if (analyticsCommonProperties.trafficType == "PD") analyticsCommonProperties.adNetworkClickId else null
            )

            // Miscellaneous Flags
            add("wlNewsPushEnabled" to analyticsCommonProperties.isWlNewsNotificationsEnabled.toString())
            add("country_is_matched" to analyticsCommonProperties.isCountryMatched.toString())
            add("client_name" to analyticsCommonProperties.clientName)
            add("user_session_id" to analyticsCommonProperties.userSessionId)
            add("ga4_id" to analyticsCommonProperties.userPseudoId)

            // Portfolio Info
            add("portfolio_not_empty" to (analyticsCommonProperties.instrumentsInPortfolio > 0).toString())
            add("user_session_number" to analyticsCommonProperties.sessionNumber.toString())
        }.toMap()
    }

    // Helper to format installed date
    private fun formatInstalledDate(installedTimestamp: Timestamp?): String? {
        // A new formatter is created on each call, and it is fixed to Locale.US so the output does
        // not follow the device locale. A null timestamp makes Install_Date null.
        return installedTimestamp?.let { it.formatAsDate(SimpleDateFormat("yyyy-MM-dd", Locale.US)) }
    }

    // Helper to get push notification status
    private fun getPushStatus(props: AnalyticsCommonProperties): String =
        when (props.userPushStatus) {
            true -> "enabled"
            false -> "disabled"
            null -> "unknown"
        }

    // Helper to get Pro subscription status
    private fun getProStatus(props: AnalyticsCommonProperties): String =
        when (props.subscriptionStatus) {
            SubscriptionStatus.UNKNOWN -> "unknown"
            SubscriptionStatus.INACTIVE -> "inactive"
            SubscriptionStatus.TRIAL -> "trial"
            SubscriptionStatus.TRIAL_CANCELED -> "trial_canceled"
            SubscriptionStatus.ACTIVE -> "active"
            SubscriptionStatus.CANCELED -> "canceled"
        }

    // Helper to determine subscription plan (Ad-Free, Pro, None)
    private fun getSubscriptionPlan(props: AnalyticsCommonProperties): String =
        when {
            props.isAdsFreeUser && props.subscriptionPeriod == "MONTHLY" -> "ad_free_monthly"
            props.isAdsFreeUser && props.subscriptionPeriod == "YEARLY" -> "ad_free_yearly"
            props.isValdaToUser && props.subscriptionPeriod == "MONTHLY" -> "pro_monthly"
            props.isValdaToUser && props.subscriptionPeriod == "YEARLY" -> "pro_yearly"
            else -> "none"
        }

    /**
     * Every dot in a permission name becomes an underscore, so "a.b.c" becomes the key "a_b_c"
     * with the value "1". These entries are added after the fixed keys, so a converted name equal
     * to a fixed key overwrites it. Repeated permissions collapse into one entry.
     */
    fun toAnalyticsMap(properties: AnalyticsCommonProperties): Map<String, String?> {
        return buildPropertyMap(properties).toMutableMap().apply {
            for (permission in properties.permissions) {
                put(permission.replace(".", "_"), "1")
            }
        }
    }
}
