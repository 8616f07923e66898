/*
 * Wraps the view model as a function that forwards every article event to onAction.
 */
package topstories.ui

import app.news.action.ArticleEvent
import topstories.viewmodel.TopStoriesViewModel

internal class ActionDispatcher(val vm: TopStoriesViewModel) : (ArticleEvent) -> Unit {

    override fun invoke(action: ArticleEvent) {
        vm.onAction(action)
    }
}
