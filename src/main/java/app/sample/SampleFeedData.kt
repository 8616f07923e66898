/*
 * Holds one fixed BreakingNewsData value of sample feed content, built when the object is first
 * accessed and then shared by every reader. Its two articles cover both states: the first is live
 * and lists two instruments with signed, preformatted change percentages, and the second is not
 * live and has an empty instrument list. All of its collections are persistent lists, so callers
 * cannot change them.
 */
package app.sample

import kotlinx.collections.immutable.persistentListOf
import news.ArticleData
import news.BreakingNewsData
import news.InstrumentData as InstrumentData2
import resources.Logos

object SampleFeedData {

    /**
     * Titles and authors carry the article's id as a suffix, so title1 and author1 belong to id 1;
     * the trailing false, false and null are passed by position into the constructor's remaining
     * parameters.
     */
    val feed = BreakingNewsData(
            articles = persistentListOf(
                    ArticleData(
                            id = 1L,
                            isLive = true,
                            elapsedTime = "2h ago",
                            title = "title1",
                            author = "author1",
                            thumbnail = 0,
                            instruments = persistentListOf(
                                    InstrumentData2(
                                            id = 2L,
                                            symbol = "TSLA",
                                            roundLogoResId = Logos.tslaLogo,
                                            changePercent = "-0.7%"
                                    ),
                                    InstrumentData2(
                                            id = 3L,
                                            symbol = "AAPL",
                                            roundLogoResId = Logos.aaplLogo,
                                            changePercent = "+0.7%"
                                    ),
                            )
                    ),
                    ArticleData(
                            id = 2L,
                            isLive = false,
                            elapsedTime = "3h ago",
                            title = "title2",
                            author = "author2",
                            thumbnail = 1,
                            instruments = persistentListOf(),
                    )
            ),
            false,
            false,
            null,
    )
}
