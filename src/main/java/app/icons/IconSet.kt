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
    val expanded: Int = R.drawable.ic_chevron_up
    val collapsed: Int = R.drawable.ic_chevron_down_large
}
