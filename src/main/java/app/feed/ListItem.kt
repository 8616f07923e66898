/*
 * Defines the closed set of feed entries: article layouts wrapping ArticleData, argument-free
 * banner singletons, and an analysis group of articles.
 */
package app.feed

import kotlinx.collections.immutable.ImmutableList

sealed interface ListItem {

    data class ImageFirst(val data: ArticleData) : ListItem
    data class ImageLast(val data: ArticleData) : ListItem
    data class WideImage(val data: ArticleData) : ListItem
    /**
     * article2 is nullable, so this row can hold one article.
     */
    data class TwoInRow(
        val article1: ArticleData,
        val article2: ArticleData?
    ) : ListItem

    // Banner items
    data object AdBanner : ListItem
    data object SlimAdBanner : ListItem
    data object FooterAdBanner : ListItem
    data object ProBanner : ListItem

    data class Analysis(val articles: ImmutableList<ArticleData>) : ListItem
}
