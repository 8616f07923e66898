/*
 * Binds ActionProcessor to the web promo state, action and effect types, passing the injected
 * reducer set straight through to it.
 */
package app.store

import app.mvi.ActionProcessor
import app.mvi.Reducer
import web.promo.mvi.WebPromoAction
import web.promo.mvi.WebPromoEffect
import web.promo.mvi.WebPromoState

class AppStore(
    reducers: Set<Reducer<
            out WebPromoAction,
            out WebPromoState,
            WebPromoAction,
            WebPromoEffect>>
) : ActionProcessor<WebPromoState, WebPromoAction, WebPromoEffect>(reducers)
