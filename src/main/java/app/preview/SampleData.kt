/*
 * Builds a fixed feed state for previews: two articles, the second holding two instruments with
 * green and red change colors, and no next page or loading.
 */
package app.preview

import app.feed2.FeedItem
import app.feed2.ArticlesData as FeedState
import app.feed2.InstrumentData
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import app.theme.ColorTokens

internal object SampleData {

    fun sampleScreen(): FeedState {
        // The first article has no instruments and zero comments, so the empty case sits beside a
        // populated one; ids 1 to 4 do not repeat across articles and instruments.
        val feedItems = persistentListOf(
            FeedItem.Article(
                id = 1,
                title = "title 1",
                date = "1 hour ago",
                author = "author 1",
                image = "",
                commentsCount = 0,
                instruments = persistentListOf()
            ),
            FeedItem.Article(
                id = 2,
                title = "title 2",
                date = "2 hours ago",
                author = "author 2",
                image = "",
                commentsCount = 1,
                instruments = persistentListOf(
                    InstrumentData(
                        id = 3,
                        change = "+0.3",
                        changeColor = ColorTokens.GREEN,
                        symbol = "symbol3"
                    ),
                    InstrumentData(
                        id = 4,
                        change = "-0.4",
                        changeColor = ColorTokens.RED,
                        symbol = "symbol4"
                    )
                )
            )
        )

        // Two arguments are positional among named ones, which Kotlin allows only while each stays
        // at its declared parameter position. Reordering FeedState's parameters would change what
        // they fill.
        return FeedState(
            title = "title",
            screenId = 1,
            "",
            items = feedItems,
            adParams = persistentMapOf(),
            nextPage = null,
            isLoadingPage = false,
            false
        )
    }
}
