/*
 * Applies a tab change to a loaded news screen by setting selectedTabIndex. It also tracks a
 * headline tap when a user who is not PRO moves to a different tab whose content is Breaking.
 */
package app.news.reducers2

import analytics10.NewsFeedAnalytics
import app.mvi.Reducer
import app.mvi.Reducer.Result
import app.news.screen.ScreenEvent
import app.news.screen.ScreenState
import app.news.screen.SearchEvent
import app.news.screen.TabContent
import user.UserState
import user.UserType
import user.isUserType
import kotlin.reflect.KClass

class SelectionReducer(
    private val analytics: NewsFeedAnalytics,
    private val userState: UserState,
) : Reducer<ScreenEvent.TabChanged, ScreenState.Success, ScreenEvent, SearchEvent> {
    override val actionClass: KClass<ScreenEvent.TabChanged> = ScreenEvent.TabChanged::class

    override suspend fun process(
        action: ScreenEvent.TabChanged,
        state: ScreenState.Success
    ): Result<ScreenState.Success, ScreenEvent, SearchEvent> {
        // action.index must be a valid index into tabs. Example: selected tab 0, and a non-PRO
        // user taps index 2, which is Breaking, so this tracks once. Tapping tab 2 again tracks
        // nothing.
        if (state.data.tabs[action.index] is TabContent.Breaking &&
            action.index != state.data.selectedTabIndex &&
            !userState.user.isUserType(UserType.PRO)) {
                analytics.trackHeadlineTap()
        }

        // The index is written even when it is unchanged or no tracking happened.
        return state.copy(data = state.data.copy(selectedTabIndex = action.index)).toResult()
    }
}
