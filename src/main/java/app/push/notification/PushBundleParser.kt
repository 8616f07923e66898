/*
 * Reads a push message's data Bundle and turns it into navigation extras and an analytics record.
 * Each getter reads one key and returns null when the bundle or the key is absent. The screen key
 * drives both getMmtId and getScreenId. applyPushExtras is the entry point. It acts only on
 * intents whose origin is firebase and writes the derived values back onto the same intent.
 * Watchlist ideas route by the user's pro state at the time of the call.
 */
package app.push.notification

import android.content.Intent
import android.os.Bundle
import analysis.container.Screen2
import com.quaterex.investing.data.enums.ScreenType
import welbevio.CampaignAnalyticsBundle
import welbevio.EntryObject
import welbevio.MessageBundle
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature
import user.UserState
import user.isPro

class PushBundleParser(private val userManager: UserState) {

    private fun getScreenName(remoteMessage: Bundle?): String? {
        return remoteMessage?.getString("screen")
    }

    fun buildAnalyticsEvent(remoteMessage: Bundle?): NorroDorAnalyticsBundle {
        // Only watchlist_ideas maps to a product feature. Any other or missing screen gives null.
        val productFeature = when (getScreenName(remoteMessage)) {
            "watchlist_ideas" -> ProductFeature.WATCHLIST_IDEAS
            else -> null
        }

        return NorroDorAnalyticsBundle(
            productFeature = productFeature,
            entryPoint = "push_notification",
            entryObject = EntryObject.PUSH,
            campaignBundle = CampaignAnalyticsBundle(
                source = remoteMessage?.getString("campaign_source"),
                campaign = remoteMessage?.getString("campaign_name"),
                medium = remoteMessage?.getString("campaign_medium"),
                content = remoteMessage?.getString("campaign_content"),
                term = remoteMessage?.getString("campaign_term")
            ),
            messageBundle = MessageBundle(
                id = getMessageId(remoteMessage),
                title = getPushTitle(remoteMessage)
            )
        )
    }

    fun parseItemId(remoteMessageData: Bundle?): Long? {
        // Ids arrive as strings. "123" gives 123L, while "abc", blank text or a value beyond Long
        // range gives null.
        return remoteMessageData?.getString("id")?.toLongOrNull()
    }

    fun getMmtId(remoteMessage: Bundle?): Int? {
        // The three markets screens share one mmt and are told apart by getScreenId.
        return when (getScreenName(remoteMessage)) {
            "markets-stocks", "markets-indices", "markets-crypto" -> ScreenType.MARKETS_INDICES.getMMT()
            "news" -> ScreenType.NEWS_COMMODITIES.getMMT()
            "watchlist" -> ScreenType.PORTFOLIO.getMMT()
            "search_explore" -> ScreenType.SEARCH_EXPLORE_HOME.getMMT()
            "markets_custom_tabs" -> Screen2.MARKETS_CUSTOM_TABS.code
            "pro_purchase" -> Screen2.BUY_INV_PRO.code
            "watchlist_ideas" -> {
                // Non-pro users go to the purchase screen instead. That also makes applyPushExtras
                // attach the analytics bundle.
                if (userManager.user.isPro()) Screen2.WATCHLIST_IDEAS.code else Screen2.BUY_INV_PRO.code
            }
            else -> null
        }
    }

    fun getNotificationBody(remoteMessage: Bundle?): String? {
        return remoteMessage?.getString("gcm.notification.body")
    }

    fun getMessageId(remoteMessage: Bundle?): String? {
        return remoteMessage?.getString("google.message_id")
    }

    fun getOrigin(remoteMessage: Bundle?): String? {
        return remoteMessage?.getString("origin")
    }

    fun getPushTitle(remoteMessage: Bundle?): String? {
        return remoteMessage?.getString("push_title")
    }


    fun getScreenId(remoteMessage: Bundle?): Int? {
        return when (getScreenName(remoteMessage)) {
            "markets-stocks" -> ScreenType.MARKETS_STOCKS.getScreenId()
            "markets-indices" -> ScreenType.MARKETS_INDICES.getScreenId()
            "markets-crypto" -> ScreenType.MARKETS_CRYPTOCURRENCY.getScreenId()
            else -> null
        }
    }

    fun isFirebaseOrigin(remoteMessage: Bundle?): Boolean {
        // This is an exact, case-sensitive match, and a missing origin gives false.
        return getOrigin(remoteMessage) == "firebase"
    }

    fun applyPushExtras(intent: Intent) {
        if (!isFirebaseOrigin(
                remoteMessage = intent.extras
            )
        ) return
        // With no recognised screen, nothing is added, not even from_push.
        getMmtId(intent.extras)?.let { mmt ->
            intent.putExtra("from_push", true)
            intent.putExtra("mmt", mmt)
            // item_id is stored as a Long and screen_id as an Int. Absent values are skipped
            // rather than written as defaults.
            parseItemId(intent.extras)?.let {
                intent.putExtra("item_id", it)
            }
            getScreenId(intent.extras)?.let {
                intent.putExtra("screen_id", it)
            }
            // True for pro_purchase, and for watchlist_ideas when the user is not pro.
            if (mmt == Screen2.BUY_INV_PRO.code) {
                intent.putExtra("ANALYTICS_BUNDLE", buildAnalyticsEvent(intent.extras))
            }
        }
    }
}
