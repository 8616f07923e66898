/*
 * Sealed set of article interactions: a clicked top story, or a ticker click carrying an
 * instrument id.
 */
package app.news.action

import app.news.model2.TopStoryModel

sealed interface ArticleEvent {
    data class OnArticleClicked(val topStoryModel: TopStoryModel) : ArticleEvent
    data class OnTickerClick(val instrumentId: Long) : ArticleEvent
}
