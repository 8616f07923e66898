/*
 * Takes navigation actions from a flow and turns each into a navigator call that opens either a
 * top story or an instrument.
 */
package topstories.ui

import app.news.action.NavigationAction as NewsAction
import app.topstories.TopStoryNavigator as TopStoriesNavigator
import kotlinx.coroutines.flow.FlowCollector

class StoriesEventCollector(
    private val navigator: TopStoriesNavigator
) : FlowCollector<NewsAction> {

    /**
     * emit calls the handler directly, so navigation runs on the collecting coroutine.
     */
    override suspend fun emit(value: NewsAction) = handleEvent(value)

    private fun handleEvent(action: NewsAction) {
        when (action) {
            is NewsAction.OpenArticle -> navigator.openTopStory(action.topStoryModel)
            is NewsAction.OpenInstrument -> navigator.openInstrument(action.instrumentId)
        }
    }
}
