package app.article.mapper

import app.article.event.AnalysisItem
import app.article.event.NewsArticle
import app.article.event.NewsItem
import app.article.event.TickerModel
import app.core.TimeFormatter
import app.database.entity.SavedItemType
import app.edition2.LanguageSettings
import app.news.comments.ArticleCommentsData
import app.zoom.ZoomControl
import saveditemsapi.SavedItemsManager
import colors.PriceChangeColorResolver
import com.quaterex.investing.feature.article.details.data.response.ArticleResponse
import com.quaterex.investing.feature.article.details.data.response.RelatedArticlesResponse
import kotlinx.collections.immutable.toImmutableMap as toImmutable
import newsarticle.NewsArticlePaths
import ui.text2.NameProvider
import java.util.concurrent.TimeUnit

/**
 * Maps raw API [ArticleResponse] models into the app's [NewsArticle].
 *
 * ### Responsibilities
 * - Formats timestamps via [dateFormatter] using the current [languageManager] locale and a
 *   “MMM dd, yyyy HH:mm” pattern (see [formatTimestamp]).
 * - Resolves ticker change colors via [priceResourcesProvider] (see [colorForChange]).
 * - Builds related News and Analysis item lists from [RelatedArticlesResponse] (see [mapNewsItems], [mapAnalysisItems]).
 * - Pulls commentary summary into [ArticleCommentsData] (see [mapNews]).
 * - Aggregates ad parameters, disclaimer, zoom config, and saved-state into the final model.
 */
class ArticleResponseMapper(
    private val languageManager: LanguageSettings,
    private val dateFormatter: TimeFormatter,
    private val legalContentRepository: NameProvider,
    private val articleZoomPreferencesRepository: ZoomControl,
    private val savedItemsManager: SavedItemsManager,
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val newsArticleAdParametersFactory: NewsArticlePaths,
) {

    /**
     * Formats a UNIX epoch timestamp (seconds) using the current app locale and a human-readable pattern.
     *
     * Converts seconds → milliseconds via [TimeUnit.SECONDS.toMillis].
     *
     * @param uts Epoch time in seconds.
     * @return The formatted date string.
     */
    private fun formatTimestamp(uts: Long) =
        dateFormatter.formatBestPattern(
            TimeUnit.SECONDS.toMillis(uts),
            "MMM dd, yyyy HH:mm",
            languageManager.getLocale()
        )

    /**
     * Chooses the ticker change color based on the sign of a percentage/change string.
     *
     * Rules:
     * - If it contains `"+"` → [PriceChangeColorResolver.upBackgroundColor]
     * - If it contains `"-"` → [PriceChangeColorResolver.downBackgroundColor]
     * - Otherwise → [PriceChangeColorResolver.defaultColor]
     */
    private fun colorForChange(change: String): Int = when {
        // "+" is tested before "-", so a string holding both, such as "+-0.1", gets the up color.
        // "-1.25%" gets the down color, and "0.00%" or an empty string gets the default.
        change.contains("+") -> priceResourcesProvider.upBackgroundColor
        // Any "-" counts, not only a leading one, so a hyphen anywhere in the text also selects
        // the down color.
        change.contains("-") -> priceResourcesProvider.downBackgroundColor
        else -> priceResourcesProvider.defaultColor
    }

    /**
     * Extracts the “main article” comment metadata from [ArticleResponse.News].
     *
     * Maps:
     * - `newsId`, `headline`, `newsProviderName`, `lastUpdatedUts`
     * - `commentsCnt` → `Int` (safe default `0`)
     * - `newsLink`, current [LanguageSettings.langId]
     * - Sets `isCommentProcessed=false`; the remaining fields keep their defaults
     */
    private fun mapNews(articlesResponse: ArticleResponse.News): ArticleCommentsData {
        // A count that is empty or not a whole number, such as "1.2k", becomes 0 and does not stop
        // the article from mapping.
        return ArticleCommentsData(
            articleId = articlesResponse.newsId,
            title = articlesResponse.headline,
            providerName = articlesResponse.newsProviderName,
            lastUpdatedUts = articlesResponse.lastUpdatedUts,
            commentsCnt = articlesResponse.commentsCnt.toIntOrNull() ?: 0,
            newsLink = articlesResponse.newsLink,
            langId = languageManager.getLangId(),
            isAnalysis = false
        )
    }

    /**
     * Maps related analysis items from [RelatedArticlesResponse.Data] into [AnalysisItem] list.
     *
     * - Formats `articleTime` seconds → `"yyyy-MM-dd HH:mm"` using [TimeFormatter.formatWithLocale].
     * - Returns an empty list if the section is null.
     */
    private fun mapAnalysisItems(relatedArticlesResponse: RelatedArticlesResponse.Data?): List<AnalysisItem> {
        // A null section and a null analysis list inside it both yield an empty list, and each
        // call returns a new mutable list. Times arrive in seconds and are scaled to milliseconds
        // before formatting: 1_700_000_000 becomes 1_700_000_000_000.
        return (relatedArticlesResponse?.analysis?.map {
            // One item is built per response entry, in response order. commentsCount is passed
            // through without conversion.
            AnalysisItem(
                id = it.articleId,
                title = it.articleTitle,
                imageUrl = it.relatedImage,
                author = it.articleAuthor,
                date = dateFormatter.formatWithLocale(
                    TimeUnit.SECONDS.toMillis(it.articleTime),
                    "yyyy-MM-dd HH:mm"
                ),
                commentsCount = it.commentsCnt
            )
        } ?: emptyList()).toMutableList()
    }

    /**
     * Maps related news items from [RelatedArticlesResponse.Data].
     *
     * - Formats `lastUpdatedUts` seconds → `"yyyy-MM-dd HH:mm"`.
     * - Converts `commentsCnt` string → `Int` via `String.toIntOrNull()` (safe default `0`).
     * - Returns an empty list if the section is null.
     */
    private fun mapNewsItems(relatedArticlesResponse: RelatedArticlesResponse.Data?): List<NewsItem> {
        // Null handling and the seconds-to-milliseconds step work the same way as in
        // mapAnalysisItems.
        return (relatedArticlesResponse?.news?.map {
            // A commentsCnt that is not a whole number, such as "" or "1.2k", becomes 0 and does
            // not end the map call. A null proArticle counts as not
            // an article.
            NewsItem(
                id = it.newsId,
                title = it.headline,
                source = it.newsProviderName,
                date = dateFormatter.formatWithLocale(
                    TimeUnit.SECONDS.toMillis(it.lastUpdatedUts),
                    "yyyy-MM-dd HH:mm"
                ),
                imageUrl = it.relatedImage,
                commentsCount = it.commentsCnt.toIntOrNull() ?: 0,
                isPro = it.proArticle == true
            )
        } ?: emptyList()).toMutableList()
    }

    /**
     * Converts API tickers to [TickerModel] and enriches each with an `"in-watchlist"` flag.
     *
     * @param tickers Source list from [ArticleResponse.News.tickers] (nullable).
     * @param tickerExistInWatchlist Map of `pairId -> existsInWatchlist`.
     * @return A non-null list of [TickerModel]; `emptyList()` if [tickers] is null.
     */
    private fun mapTickers(
        tickers: List<ArticleResponse.Ticker>?,
        tickerExistInWatchlist: Map<Long, Boolean>
    ): List<TickerModel> {
        // A pairId missing from tickerExistInWatchlist counts as not in the watchlist, so the map
        // only needs entries for known tickers.
        return tickers?.map {
            // The color comes from the raw chg text, so the sign must still be in the string when
            // it arrives here.
            TickerModel(
                instrumentId = it.pairId,
                symbol = it.symbol,
                change = it.chg,
                color = colorForChange(it.chg),
                isInWatchlist = tickerExistInWatchlist[it.pairId] == true
            )
        } ?: emptyList()
    }

    /**
     * Maps a full page's models into a [NewsArticle].
     *
     * This function:
     * - Converts timestamps and tickers (with color and watchlist state)
     * - Reads current “zoom” preference
     * - Pulls disclaimer text from [legalContentRepository]
     * - Maps related News + Analysis lists
     * - Computes saved status via [SavedItemsManager]
     * - Builds comment summary ([ArticleCommentsData]) and ad-parameters
     *
     * @param articlesResponse News payload ([ArticleResponse.News]).
     * @param relatedArticlesResponse Related items ([RelatedArticlesResponse.Data]) — may be null.
     * @param tickerExistInWatchlist Map of `pairId -> Boolean` used to flag [TickerModel.inWatchlist].
     * @param source Optional upstream “source” string to seed ad parameters.
     * @return The mapped [NewsArticle].
     */
    suspend fun map(
        source: String?,
        articlesResponse: ArticleResponse.News,
        relatedArticlesResponse: RelatedArticlesResponse.Data?,
        tickerExistInWatchlist: Map<Long, Boolean>
    ): NewsArticle = NewsArticle(
        id = articlesResponse.newsId,
        langId = languageManager.getLangId(),

        isPro = articlesResponse.proArticle,
        title = articlesResponse.headline,
        providerId = articlesResponse.providerId,
        provider = articlesResponse.newsProviderName,
        type = articlesResponse.type,
        date = formatTimestamp(articlesResponse.lastUpdatedUts),
        imageUrl = articlesResponse.relatedImageBig,
        htmlContent = articlesResponse.body,
        tickers = mapTickers(articlesResponse.tickers, tickerExistInWatchlist),
        zoom = articleZoomPreferencesRepository.get(),
        disclaimer = legalContentRepository.getName(),
        relatedNews = mapNewsItems(relatedArticlesResponse),
        teltaRo = mapAnalysisItems(relatedArticlesResponse),
        newsLink = articlesResponse.newsLink,
        isSaved = savedItemsManager.isItemSavedWithSync(articlesResponse.newsId.toString(), SavedItemType.NEWS),
        commentsData = mapNews(articlesResponse),
        adParameters = newsArticleAdParametersFactory.screenTrackingParams(
            source,
            articlesResponse.newsId
        ).toImmutable()
    )
}
