/*
 * Handles a tab switch. It stores the new selected index in the success state, reports the newly
 * selected tab and the author's name to the tracker, and passes the updated state on with no
 * follow-up action.
 */
package author.profile.reducer

import analysis.author.AuthorProfileTracker
import app.mvi.Reducer
import author.profile.AuthorProfileAction
import author.profile.NavigationEvent
import author.profile.ScreenState

class AnalyticsTrackingReducer(
    private val analytics: AuthorProfileTracker
) : Reducer<AuthorProfileAction.TabChanged, ScreenState.Success, AuthorProfileAction,
    NavigationEvent> {

    override val actionClass = AuthorProfileAction.TabChanged::class

    override suspend fun process(
        action: AuthorProfileAction.TabChanged,
        state: ScreenState.Success
    ): Reducer.Result<ScreenState.Success, AuthorProfileAction, NavigationEvent> {
        val updatedState = state.copy(
            data = state.data.copy(selectedTabIndex = action.index)
        )

        // The tab is read from the updated copy, so action.index must lie inside the tabs list or
        // this lookup throws.
        val currentTab = updatedState.data.tabs[updatedState.data.selectedTabIndex]
        val authorName = updatedState.data.info.name

        analytics.trackTabChange(currentTab, authorName)

        return next(updatedState)
    }
}
