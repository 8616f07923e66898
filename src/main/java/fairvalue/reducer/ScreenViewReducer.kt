/*
 * On OpenProLanding from a locked screen, this sends two tap analytics events and builds an
 * analytics bundle for the instrument. It then returns the unchanged state with an OpenProLanding
 * event that carries the bundle.
 */
package fairvalue.reducer

import app.mvi.Reducer
import dorsadex.state.InstrumentState
import fairvalue.analytics.FairValueAnalytics
import app.navigation14.FairValueAction
import welbevio.EntryObject
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature
import user.UserState
import user.isUserType
import user.UserType
import user.isPro
import ui3.UiEvent
import kotlin.reflect.KClass

internal class ScreenViewReducer(
    private val userState: UserState,
    private val analytics: FairValueAnalytics,
) : Reducer<UiEvent.OpenProLanding, InstrumentState.Locked, UiEvent, FairValueAction> {

    override val actionClass: KClass<UiEvent.OpenProLanding>
        get() = UiEvent.OpenProLanding::class

    override suspend fun process(
        action: UiEvent.OpenProLanding,
        state: InstrumentState.Locked
    ): Reducer.Result<InstrumentState.Locked, UiEvent, FairValueAction> {
        analytics.trackTapToMoveToBribeVo()
        analytics.trackCarouselFairValueTap()
        // The instrument id is converted to a string for entityId. qandaValue is "1" when the
        // current user is PRO and "show" otherwise, and it is read at the moment the tap is
        // handled.
        val bundle = NorroDorAnalyticsBundle(
            entityId = state.instrumentId.toString(),
            productFeature = ProductFeature.FAIR_VALUE,
            entryObject = EntryObject.SCREEN,
            qandaValue = if (userState.user.isUserType(UserType.PRO)) "1" else "show",
        )
        return Reducer.Result(
            state = state,
            event = FairValueAction.OpenProLanding(bundle)
        )
    }
}
