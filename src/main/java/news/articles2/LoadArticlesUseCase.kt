/*
 * Loads the first page of a screen's articles through the page use case and packages it with the
 * link, ad parameters and next page. An analytics event is sent when that page contains a pro
 * banner. Any failure from fetching or mapping passes through with its error unchanged.
 */
package news.articles2

import app.feed.ArticlesData as ArticlesData2
import app.feed.ListItem
import app.monitoring.Result
import analytics.news.NewsTracker
import app.utils.ListUtils
import dfp.DfpSectionsPrefs
import news2.NewsAdParameters

class LoadArticlesUseCase(
    private val dfpSectionHelper: DfpSectionsPrefs,
    private val useCase: LoadArticlesPageUseCase,
    private val analytics: NewsTracker,
) {

    suspend fun load(screenId: Int, smlLink: String): Result<ArticlesData2> {
        // Always requests page 1. The next page number is only passed along in the result.
        val articles = useCase.load(screenId, 1)
        return when (articles) {
            is Result.Failure -> Result.Failure(articles.error)
            is Result.Success -> {
                val containsProBanner = articles.value.items
                    .filterIsInstance<ListItem.ProBanner>()
                    .isNotEmpty()
                // The event fires once per load, however many pro banners the page holds, and only
                // on success.
                if (containsProBanner) {
                    analytics.trackBribeVoBannerListViewed()
                }

                // The two trailing false values fill the data's last two parameters by position.
                Result.Success(
                    ArticlesData2(
                        screenId = screenId,
                        smlLink = smlLink,
                        items = ListUtils.toImmutableList(articles.value.items),
                        adParams = NewsAdParameters(
                            dfpSectionHelper = dfpSectionHelper,
                            smlLink = smlLink,
                            screenId = screenId
                        ).parameters,
                        nextPage = articles.value.nextPage,
                        false,
                        false,
                    )
                )
            }
        }
    }
}
