/*
 * Navigation targets that mirror ArticleEvent one for one: open a top story article, or open an
 * instrument by id.
 */
package app.news.action

import app.news.model2.TopStoryModel

sealed class NavigationAction {
    data class OpenArticle(val topStoryModel: TopStoryModel) : NavigationAction()
    data class OpenInstrument(val instrumentId: Long) : NavigationAction()
}
