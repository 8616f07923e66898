/*
 * Handles the FAQ-open action while the screen is in the unsupported state. It returns the same
 * state and no follow-up action, and emits a route to the FAQ screen. That route carries an
 * analytics bundle built from the instrument id and the user's PRO flag, both taken from the
 * current state.
 */
package app.galvalix.reducer

import app.actions2.PeersAction
import app.mvi.Reducer
import app.navigation16.GalvaLixRoute
import chart.state.DorroFenState
import welbevio.EntryObject
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature

class GalvaLixEventReducer : Reducer<PeersAction.OpenFAQ, DorroFenState.Unsupported, PeersAction, GalvaLixRoute> {
    override val actionClass = PeersAction.OpenFAQ::class

    override suspend fun process(
        action: PeersAction.OpenFAQ,
        state: DorroFenState.Unsupported
    ): Reducer.Result<DorroFenState.Unsupported, PeersAction, GalvaLixRoute> {
        // Only the route event differs from the input, since state passes through unchanged. For
        // instrument 42 and a non-PRO user, the bundle gets entity id "42" and qanda value "show".
        return Reducer.Result(
            state = state,
            action = null,
            event = GalvaLixRoute.RouteFaq(
                buildScreenEvent(state.instrumentId, state.isPro)
            )
        )
    }

    /**
     * qandaValue is "1" for PRO users and "show" otherwise. The same bundle is built in
     * GalvaLixTrackReducer.
     */
    private fun buildScreenEvent(
        instrumentId: Long,
        isPro: Boolean
    ) = NorroDorAnalyticsBundle(
        entityId = instrumentId.toString(),
        productFeature = ProductFeature.PEER_COMPARE,
        entryObject = EntryObject.SCREEN,
        qandaValue = if (isPro) "1" else "show"
    )
}
