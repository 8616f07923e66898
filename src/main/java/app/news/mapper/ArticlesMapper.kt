/*
 * Builds one feed page from an articles response by reading the response's layout string as an
 * ordered list of slot codes. mapToFeed turns each slot into a list item. Image slots take the
 * next article through a cursor shared across the loop. The analysis slot wraps all analysis
 * articles, and price slots become ad banners. The article helpers format timestamps, pick images
 * and color instrument changes through the injected providers. A page with no layout or no items
 * yields a failure instead of data.
 */
package app.news.mapper

import app.core.TimeFormatter as DateFormatter
import app.feed.ArticleData
import app.feed.InstrumentData2 as InstrumentData
import app.feed.ListItem
import app.feed.PageData
import app.monitoring.Result
import app.utils.ListUtils
import colors.PriceChangeColorResolver as PriceColorResourcesProvider
import com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse
import com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse.AnalysisArticle
import com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse.Article
import com.quaterex.investing.feature.news.pager.articles.model.NoDataException
import com.quaterex.investing.services.ads.AdReadinessCheck as AdsVisibilityState
import java.util.concurrent.TimeUnit
import news2.FeaturedProBannerChecker as FeaturedProBannerFactory

class ArticlesMapper(
    private val priceResourcesProvider: PriceColorResourcesProvider,
    private val proBannerItemFactory: FeaturedProBannerFactory,
    private val adsVisibilityState: AdsVisibilityState,
    private val dateFormatter: DateFormatter,
) {
    /**
     * Large-image slots pass true so bigImage is used, and a missing isPro counts as not pro.
     */
    private fun mapArticle(
        article: Article,
        useBigImage: Boolean,
    ) = ArticleData(
        id = article.id,
        title = article.title,
        date = article.timestamp.formatToDate(),
        author = article.author,
        image = if (useBigImage) article.bigImage else article.image,
        isPro = article.isPro ?: false,
        commentsCount = article.commentsCount,
        instruments = article.instruments.mapInstruments(),
    )

    /**
     * Analysis items are never marked pro and always use the regular image.
     */
    private fun mapAnalysisArticle(article: AnalysisArticle) = ArticleData(
        id = article.id,
        title = article.title,
        date = article.timestamp.formatToDate(),
        author = article.author,
        image = article.image,
        isPro = false,
        commentsCount = article.commentsCount,
        instruments = article.instruments.mapInstruments(),
    )

    /**
     * A null instrument list stays null rather than becoming empty.
     */
    private fun List<ArticlesResponse.Instrument>?.mapInstruments() =
        this?.map {
            InstrumentData(
                id = it.id,
                change = it.change,
                changeColor = it.change.changeColor(),
                symbol = it.symbol,
            )
        }?.let { ListUtils.toImmutableList(it) }

    /**
     * Returns null for a null or empty list, so an AS slot then adds no item.
     */
    private fun List<AnalysisArticle>?.mapAnalysis(): ListItem.Analysis? =
        this
            ?.map { analysisArticle -> mapAnalysisArticle(analysisArticle) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { ListUtils.toImmutableList(it) }
            ?.let { ListItem.Analysis(it) }

    /**
     * The plus sign is checked first: "+1.2%" gets the up color, "-0.5%" the down color, and
     * "0.00%" the default.
     */
    private fun String.changeColor() =
        when {
            this.contains("+") -> priceResourcesProvider.getUpColor()
            this.contains("-") -> priceResourcesProvider.getDownColor()
            else -> priceResourcesProvider.getDefaultColor()
        }

    /**
     * The timestamp is taken as seconds and converted to milliseconds before formatting, so 1700
     * becomes 1700000.
     */
    private fun Long.formatToDate(): String =
        dateFormatter.formatWithOptionalLocale(TimeUnit.SECONDS.toMillis(this), "MMM dd, yyyy HH:mm")

    fun mapToFeed(
        screenId: Int,
        page: Int,
        response: ArticlesResponse.Data,
    ): Result<PageData> {
        // Read once so every slot on this page sees the same readiness.
        val adVisibility = adsVisibilityState.isReady()

        // Removes brackets, braces and asterisks, then splits on commas, so "[{W1,B1}]" becomes W1
        // and B1. Price slots are dropped while ads aren't ready.
        val screenLayout =
            response.screenLayout
                .replace("[", "")
                .replace("]", "")
                .replace("{", "")
                .replace("}", "")
                .replace("*", "")
                .split(",")
                .filter {
                    // Filter out price slots if ads are not ready
                    adVisibility || !ArticleSlots.priceSlots.contains(it)
                }

        // Cursor into the article list, advanced only by image slots that found an article.
        var articleIndex = 0
        // Set when a B1 pair used the article that the following B1 slot would take, so that slot
        // yields nothing.
        var articleSkipped = false

        val mappedArticles =
            screenLayout
                .mapIndexed { index, slot ->
                    when {
                        slot in ArticleSlots.allImageSlots -> {
                            // When articles run out, the slot yields no item and the cursor stays
                            // put.
                            val article = response.screenData.articles.getOrNull(articleIndex) ?: return@mapIndexed null
                            articleIndex++
                            when {
                                slot in ArticleSlots.largeImageSlots -> {
                                    ListItem.WideImage(mapArticle(article, true))
                                }
                                slot == "L1" -> {
                                    ListItem.ImageLast(mapArticle(article, false))
                                }
                                slot == "L2" -> {
                                    ListItem.ImageFirst(mapArticle(article, false))
                                }
                                slot == "B1" -> {
                                    if (articleSkipped) {
                                        articleSkipped = false
                                        return@mapIndexed null
                                    }
                                    // The lookahead reads the filtered layout, so index is a
                                    // position after price slots were removed.
                                    val secondItemValue = screenLayout.getOrNull(index + 1)
                                    val secondArticle = response.screenData.articles.getOrNull(articleIndex)
                                    // With layout B1,B1 and articles a,b, the first slot takes a,
                                    // finds b at the cursor and builds one row of a and b. The
                                    // second slot then takes b, moves the cursor past it, and
                                    // returns null because of the flag.
                                    if (secondItemValue == slot && secondArticle != null) {
                                        articleSkipped = true
                                        ListItem.TwoInRow(article1 = mapArticle(article, true), article2 = mapArticle(secondArticle, true))
                                    } else {
                                        // A lone B1, or a pair with no second article, fills only
                                        // the first place.
                                        ListItem.TwoInRow(article1 = mapArticle(article, true), article2 = null)
                                    }
                                }
                                else -> null
                            }
                        }

                        slot == "AS" -> {
                            response.screenData.analysisArticles.mapAnalysis()
                        }

                        slot == "P50" -> {
                            ListItem.SlimAdBanner
                        }

                        slot == "P100" -> {
                            ListItem.AdBanner
                        }

                        slot == "P250" -> {
                            ListItem.FooterAdBanner
                        }
                        else -> {
                            null
                        }
                    }
                }.mapNotNull { it }

        // Requested on every call, even when the page then fails; a null result adds no item.
        val topOfFeedItem: ListItem? = proBannerItemFactory.getFeaturedProBanner(screenId, page)

        // The layout can only be empty once filtering removed every token, since splitting always
        // yields at least one.
        return if (screenLayout.isEmpty() || mappedArticles.isEmpty()) {
            Result.Failure(NoDataException())
        } else {
            // firstUiTemplate is the first remaining slot code, even if that slot produced no
            // item.
            val pageData =
                PageData(
                    items = listOfNotNull(topOfFeedItem) + mappedArticles,
                    nextPage = response.screenData.nextPage,
                    firstUiTemplate = screenLayout.first(),
                )
            Result.Success(pageData)
        }
    }
}
