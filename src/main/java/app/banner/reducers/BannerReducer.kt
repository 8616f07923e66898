/*
 * Bundles the banner reducers by handing the injected set straight to ActionProcessor; it adds no
 * logic of its own.
 */
package app.banner.reducers

import app.obvedex.model.BannerAction
import app.obvedex.model.ContentState
import app.obvedex.model.ScreenAction
import app.mvi.ActionProcessor
import app.mvi.Reducer

internal class BannerReducer(
    reducers: Set<Reducer<out BannerAction, ContentState, BannerAction, ScreenAction>>
) : ActionProcessor<ContentState, BannerAction, ScreenAction>(reducers)
