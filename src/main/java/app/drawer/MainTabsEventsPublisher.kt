/*
 * Turns each MainTabsApi call into a UiAction queued on MainTabsEventsRepository; every method
 * adds exactly one event and returns, leaving the handling to whatever consumes the repository.
 */
package app.drawer

import app.ui.actions4.UiAction
import app.maintabs.MainTabsEventsRepository
import app.toolbar2.MainTabsApi

class MainTabsEventsPublisher(private val mainTabsEventsRepository: MainTabsEventsRepository) : MainTabsApi {
    override fun refresh() {
        mainTabsEventsRepository.addEvent(UiAction.Refresh)
    }

    override fun retry() {
        mainTabsEventsRepository.addEvent(UiAction.Retry)
    }

    /**
     * The count is passed on unchecked inside the action, like the flag in setSavedIcon.
     */
    override fun setCommentsCount(count: Int) {
        mainTabsEventsRepository.addEvent(UiAction.SetCommentsCount(count))
    }

    override fun expand() {
        mainTabsEventsRepository.addEvent(UiAction.Expand)
    }

    override fun follow() {
        mainTabsEventsRepository.addEvent(UiAction.Follow)
    }

    override fun open() {
        mainTabsEventsRepository.addEvent(UiAction.Open)
    }

    override fun share() {
        mainTabsEventsRepository.addEvent(UiAction.Share)
    }

    override fun dismiss() {
        mainTabsEventsRepository.addEvent(UiAction.Dismiss)
    }

    override fun setSavedIcon(isSaved: Boolean) {
        mainTabsEventsRepository.addEvent(UiAction.SetSavedIcon(isSaved))
    }

    override fun bookmark() {
        mainTabsEventsRepository.addEvent(UiAction.Bookmark)
    }

    override fun collapse() {
        mainTabsEventsRepository.addEvent(UiAction.Collapse)
    }

}
