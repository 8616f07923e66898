package analytics.appsflyer

/**
 * The pages an AppsFlyer deferred deep link can name: value() is the link's deep_link_value, and
 * deepLink the app's own link that opens the page.
 */
enum class DeepLinkPage(private val value: String, val deepLink: String) {
    BROKERS_PAGE("brokers_page", "https://www.markets.example/apps/?screen=top_brokers"),
    BRIBEVO_LANDING_PAGE_RETARGETING("pro_landing_page_retargeting", "https://www.markets.example/apps/?screen=pro_lp&analytics_source=retargeting"),
    BRIBEVO_LANDING_PAGE_USER_ACQUISITION("pro_landing_page_user_acquisition", "https://www.markets.example/apps/?screen=pro_lp&analytics_source=user_acquisition");

    fun value(): String = value
}
