package articles

import com.quaterex.investing.R

/**
 * The pictures of the news upgrade banner's pages, one for each page's topic.
 */
object ArticleNavigationDataParser {
    val welcomeImage = R.drawable.news_banner_welcome
    val upDowngradesImage = R.drawable.news_banner_up_downgrades
    val mergersAcquisitionsImage = R.drawable.news_banner_mergers_acquisitions
    val optionsAlertsImage = R.drawable.news_banner_options_alerts
}
