package app.preview

import app.feed2.FeedItem
import app.feed2.FeedState
import app.feed2.InstrumentData
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import resources.ColorTokens

/**
 * Fixed feed content for previews, with no network or storage behind it.
 */
internal object SampleData {

    fun sampleScreen(): FeedState {
        // The first article has no instruments and the second has two, so both layouts can be
        // shown.
        val feedItems = persistentListOf(
            FeedItem.Article(
                id = 1,
                title = "title 1",
                subtitle = "1 hour ago",
                authorTitle = "author 1",
                imageUrl = "",
                pageNumber = 0,
                instruments = persistentListOf()
            ),
            FeedItem.Article(
                id = 2,
                title = "title 2",
                subtitle = "2 hours ago",
                authorTitle = "author 2",
                imageUrl = "",
                pageNumber = 1,
                instruments = persistentListOf(
                    InstrumentData(
                        id = 3,
                        changePercent = "+0.3",
                        changeDirection = ColorTokens.positiveChange,
                        symbol = "symbol3"
                    ),
                    InstrumentData(
                        id = 4,
                        changePercent = "-0.4",
                        changeDirection = ColorTokens.negativeChange,
                        symbol = "symbol4"
                    )
                )
            )
        )

        return FeedState(
            pageTitle = "title",
            nextPage = 1,
            "",
            feedItems = feedItems,
            adParams = persistentMapOf(),
            dynamicToolbar = null,
            isClosePopUpFailed = false,
            false
        )
    }
}
