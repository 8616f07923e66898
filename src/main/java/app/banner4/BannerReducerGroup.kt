/*
 * Gathers the banner reducers into one ActionProcessor over SubscriptionState; each reducer names
 * the action class it handles.
 */
package app.banner4

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.news.model.BannerAction
import app.news.model.HelpAction
import app.news.model.SubscriptionState

internal class BannerReducerGroup(
    reducers: Set<Reducer<out BannerAction, out SubscriptionState, BannerAction, HelpAction>>
) : ActionProcessor<SubscriptionState, BannerAction, HelpAction>(reducers)
