/*
 * Reports a bull or bear sentiment tap twice: first as a category, action and label hit on the
 * current session, then as a named event whose key-value map goes to the analytics module. The map
 * is built from the instrument's detail state, and a pro grade entry is added only when a fair
 * value score is present.
 */
package analytics6

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.attribution.DetailViewState
import app.attribution.FairValueScoreHolder
import java.util.Locale

class SentimentAnalytics(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider,
    private val instrumentAnalyticsData: DetailViewState,
    private val proStripAnalyticsModel: FairValueScoreHolder,
) {

    fun trackSentiment(isBear: Boolean) {
        trackingFactory.getCurrent()
            .setCategory("Social Buttons")
            .setAction("My Sentiment")
            .setLabel(if (isBear) "Bear - Not Logged In" else "Bull - Not Logged In")
            .send()

        // The symbol is lowercased with Locale.US and matched to a plural section name, so
        // "IndexFuture" gives "indices-futures"; "financialfuture" also maps to "bonds", and a
        // null or unlisted symbol leaves first_level null.
        val firstLevel = when (instrumentAnalyticsData.symbol?.lowercase(Locale.US)) {
            "etf" -> "etfs"
            "currency" -> "currencies"
            "bond" -> "bonds"
            "stock" -> "stocks"
            "commodity" -> "commodities"
            "index" -> "indices"
            "fund" -> "funds"
            "indexfuture" -> "indices-futures"
            "financialfuture" -> "bonds"
            else -> null
        }
        val screenType = "instrument"
        // The symbol is used as it is, while the exchange has spaces replaced and is lowercased,
        // so symbol "stock" on exchange "New York" gives "/stock/new_york/overview".
        val screenName = "/" + instrumentAnalyticsData.symbol + "/" + instrumentAnalyticsData.exchange?.replace(" ", "_")?.lowercase() + "/overview"

        val tapType = if (isBear) "bearish" else "bullish"
        // The map is typed with nullable values so that a null first_level, id or currency can
        // still be put in it; both custom values carry the same bullish or bearish tap type.
        val dataMap = mutableMapOf<String, Any?>(
            "event_name" to "tap_on_sentiment_button",
            "event_category" to "instrument",
            "event_action" to "tap",
            "object" to "sentiment icon",
            "screen_type" to screenType,
            "first_level" to firstLevel,
            "second_level" to "overview",
            "screen_name" to screenName,
            "instrument_type" to instrumentAnalyticsData.symbol,
            "instrument_id" to instrumentAnalyticsData.id,
            "instrument_trend" to instrumentAnalyticsData.currency,
            "event_cd_description1" to "tap type",
            "event_cd_value1" to tapType,
            "event_cd_description2" to "bullish/bearish",
            "event_cd_value2" to tapType)
        // The third description and value pair is added only when a score exists, so events
        // without one carry two custom pairs.
        proStripAnalyticsModel.fairValueScore?.let {
            dataMap["event_cd_description3"] = "investing pro grade"
            dataMap["event_cd_value3"] = it
        }
        analyticsModule.sendEvent("tap_on_sentiment_button", dataMap)
    }
}
