package app.markets.state

import app.interstitial.model.InterstitialAction
import app.interstitial.model.InterstitialEvent
import app.interstitial.model.InterstitialState
import app.mvi.ActionProcessor
import app.mvi.Reducer

/**
 * Store that processes interstitial actions through the given reducers.
 */
class MarketsStore(
    reducers: Set<Reducer<out InterstitialAction, InterstitialState, InterstitialAction, InterstitialEvent>>
) : ActionProcessor<InterstitialState, InterstitialAction, InterstitialEvent>(
    reducers = reducers
)
