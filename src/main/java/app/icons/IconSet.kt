package app.icons

import com.quaterex.investing.R

/**
 * The pictures of the Pro paywall screens: the pair icon of their feature lists and the header
 * images of the key statistics and real-time quotes paywalls.
 */
object IconSet {
    val pairIcon: Int = R.drawable.pair_icon
    val keyStatisticsImage: Int = R.drawable.key_statistics_image
    val realtimeQuotesIcon: Int = R.drawable.realtime_quotes_icon

    /** The open and closed arrows of the paywall FAQ rows. */
    val expanded: Int = R.drawable.ic_expand
    val collapsed: Int = R.drawable.chevron_down

    /** The slides of the fair value paywall header. */
    val fairValueImage: Int = R.drawable.fair_value_title_icon
    val keyIdeasImage: Int = R.drawable.ic_strategy_title
    val finHealthImage: Int = R.drawable.financial_health_icon
    val compareImage: Int = R.drawable.ic_peer_compare_bubble
    val analystNewsImage: Int = R.drawable.ic_news_new
    val adFreeImage: Int = R.drawable.ic_ad_free
}
