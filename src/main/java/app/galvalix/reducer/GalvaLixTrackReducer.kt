/*
 * Handles opening the PRO landing page from the loaded state. It builds an analytics bundle from
 * the instrument id and PRO flag, then reports a subscription-tap analytics event. It returns the
 * unchanged state, no follow-up action, and a route to the landing screen carrying that bundle.
 */
package app.galvalix.reducer

import app.actions2.PeersAction
import app.mvi.Reducer
import app.navigation16.GalvaLixRoute
import chart.state.DorroFenState
import peer.compare.analytics.GalvaLixAnalytics
import welbevio.EntryObject
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature

class GalvaLixTrackReducer(private val analytics: GalvaLixAnalytics) :
    Reducer<PeersAction.OpenProLanding, DorroFenState.Loaded, PeersAction, GalvaLixRoute> {
    override val actionClass = PeersAction.OpenProLanding::class

    override suspend fun process(
        action: PeersAction.OpenProLanding,
        state: DorroFenState.Loaded
    ): Reducer.Result<DorroFenState.Loaded, PeersAction, GalvaLixRoute> {
        // The bundle is built before the analytics call. For instrument 7 and a non-PRO user it
        // holds entity id "7" and qanda value "show".
        val screenEvent = buildScreenEvent(state.instrumentId, state.isPro)

        analytics.sendTapToMoveToBribeVoSubscriptionEvent()

        return Reducer.Result(
            state = state,
            action = null,
            event = GalvaLixRoute.RouteProLanding(screenEvent)
        )
    }

    /**
     * This must match the bundle in GalvaLixEventReducer: the instrument id as a string, the
     * PEER_COMPARE feature, the SCREEN entry point, and "1" or "show" by PRO status.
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
