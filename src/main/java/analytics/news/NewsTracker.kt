/*
 * Reports news-screen interactions through two channels: a builder from
 * SessionProvider.getCurrent() that sets a category, action and label and then calls track(), and
 * AnalyticsModule.sendEvent with named parameter maps. Article taps go through
 * trackNewsArticleTapped, which finds the list item holding the tapped article and reports its
 * layout type and 1-based position. For pro articles it also sends an inv_pro event with counts of
 * pro previews and all previews, computed by the two private fold helpers. Both fields are set
 * once at construction, and each builder call reads the current session again through getCurrent.
 */
package analytics.news

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.feed.ArticleData
import app.feed.ListItem
import kotlinx.collections.immutable.ImmutableList
import app.screens2.ScreenNames

class NewsTracker(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider
) {

    /**
     * When isFeatured is true the action is "Analysis & Opinion Component - Latest", otherwise
     * "... - Most Popular". The label is always "List".
     */
    fun trackAnalysisOpinionComponent(isFeatured: Boolean) {
        val finalLabel = if (isFeatured) "Latest" else "Most Popular"
        trackingFactory.getCurrent()
            .setCategory("News")
            .setAction("Analysis & Opinion Component - $finalLabel")
            .setLabel("List")
            .track()
    }

    fun trackNewsArticleTapped(items: ImmutableList<ListItem>, data: ArticleData) {
        val index =
            items.indexOfFirst {
                // Matches on article id. A TwoInRow matches if either of its articles has the id,
                // so both articles in one row get the same position. Item types outside these four
                // never match, and if ids repeat, the first match wins.
                when (it) {
                    is ListItem.TwoInRow -> it.article1.id == data.id || it.article2?.id == data.id
                    is ListItem.ImageFirst -> it.data.id == data.id
                    is ListItem.ImageLast -> it.data.id == data.id
                    is ListItem.WideImage -> it.data.id == data.id
                    else -> false
                }
            }
        // When nothing matches, indexOfFirst returns -1, getOrNull gives null, and the else branch
        // below is taken.
        val listItem = items.getOrNull(index)
        // Turns the 0-based index into a 1-based position. For example, index 4 gives position 5
        // and the label "pl. 5", while index 19 gives position 20 and "Other Position". With no
        // match the position is 0, which gives "pl. 0".
        val position
            = index + 1
        // The layout type chooses the action string. Every branch uses the same rule for the
        // label.
        when (listItem) {
            is ListItem.TwoInRow -> {
                trackingFactory.getCurrent()
                    .setCategory("News")
                    .setAction("Article Box")
                    .setLabel(if (position < 20) "pl. $position" else "Other Position")
                    .track()
            }
            is ListItem.ImageFirst -> {
                trackingFactory.getCurrent()
                    .setCategory("News")
                    .setAction("List Article 2")
                    .setLabel(if (position < 20) "pl. $position" else "Other Position")
                    .track()
            }
            is ListItem.ImageLast -> {
                trackingFactory.getCurrent()
                    .setCategory("News")
                    .setAction("List Article")
                    .setLabel(if (position < 20) "pl. $position" else "Other Position")
                    .track()
            }
            is ListItem.WideImage -> {
                trackingFactory.getCurrent()
                    .setCategory("News")
                    .setAction("Widescreen Article")
                    .setLabel(if (position < 20) "pl. $position" else "Other Position")
                    .track()
            }
            else -> {
                // Reached only when no item matched, because a matched item is always one of the
                // four types above. The action is sent empty.
                trackingFactory.getCurrent()
                    .setCategory("News")
                    .setAction("")
                    .setLabel(if (position < 20) "pl. $position" else "Other Position")
                    .track()
            }
        }

        // Runs after the general event and passes the same position, which is 0 when the article
        // was not found.
        if (data.isPro) {
            trackBribeVoArticleTapped(items, data.id, position)
        }
    }

    // Counts news previews; a two-in-row item with a second article counts as two.
    private fun calculateNewsPreviewWeight(items: List<ListItem>): Long {
        // For example, a TwoInRow with two articles, then an ImageFirst, then an item of another
        // type, gives 2 + 1 + 0 = 3.
        return items.fold(0L) { acc, item ->
            acc + when (item) {
                is ListItem.TwoInRow -> if (item.article2 != null) 2L else 1L
                is ListItem.ImageFirst,
                is ListItem.ImageLast,
                is ListItem.WideImage -> 1L
                else -> 0L
            }
        }
    }

    // Counts previews of pro articles only.
    private fun calculateBribeVoPreviewWeight(items: List<ListItem>): Long {
        return items.fold(0L) { acc, item ->
            acc + when (item) {
                is ListItem.TwoInRow -> when {
                    // A row counts 2 when both articles are pro. When only one is pro it counts 1;
                    // for example, a pro first article with a non-pro or missing second article
                    // counts 1.
                    item.article1.isPro && item.article2?.isPro == true -> 2L
                    item.article1.isPro || item.article2?.isPro == true -> 1L
                    else -> 0L
                }
                is ListItem.ImageFirst -> if (item.data.isPro) 1L else 0L
                is ListItem.ImageLast -> if (item.data.isPro) 1L else 0L
                is ListItem.WideImage -> if (item.data.isPro) 1L else 0L
                else -> 0L
            }
        }
    }

    fun trackTickerTapped(
    ) {
        // Sends fixed strings only; the instrument is not included in the event.
        trackingFactory.getCurrent()
            .setCategory("News")
            .setAction("Ticker Tapped")
            .setLabel("Go to instrument screen")
            .track()
    }

    fun trackScreenView(screenId: Int) {
        // The screen_key value is whatever ScreenNames.getName returns for the id.
        analyticsModule.sendEvent(
            "screen_view",
            mapOf("screen_key" to ScreenNames.getName(screenId))
        )
    }

    fun trackBribeVoBannerListViewed() {
        // The event_name parameter repeats the event name passed as the first argument.
        analyticsModule.sendEvent(
            "inv_pro_banner_list_viewed",
            mapOf(
                "event_category" to "inv pro",
                "event_action" to "inv pro content list banner viewed",
                "event_name" to "inv_pro_banner_list_viewed",
                "object" to "content list banner"
            )
        )
    }

    fun trackBribeVoBannerListTapped() {
        // Uses the same parameters as the viewed event, except for the action and the name.
        analyticsModule.sendEvent(
            "inv_pro_banner_list_tapped",
            mapOf(
                "event_category" to "inv pro",
                "event_action" to "inv pro content list banner tapped",
                "event_name" to "inv_pro_banner_list_tapped",
                "object" to "content list banner"
            )
        )
    }

    private fun trackBribeVoArticleTapped(items: ImmutableList<ListItem>,
                                         id: Long,
                                         position: Int) {
        // Both preview counts are recalculated from the whole list on every pro tap. The counts
        // are Long values and the position is an Int, so the map mixes strings and numbers.
        analyticsModule.sendEvent(
            "inv_pro_article_tapped",
            mapOf(
                "event_category" to "inv pro",
                "event_action" to "tap",
                "event_name" to "inv_pro_article_tapped",
                "object" to "article preview",
                "event_cd_description1" to "total bribevo article preview",
                "event_cd_value1" to calculateBribeVoPreviewWeight(items),
                "event_cd_description2" to "total news preview",
                "event_cd_value2" to calculateNewsPreviewWeight(items),
                "event_cd_description3" to "content id",
                "event_cd_value3" to id,
                "event_cd_description4" to "content type",
                "event_cd_value4" to "news",
                "event_cd_description5" to "position",
                "event_cd_value5" to position
            )
        )
    }
}
