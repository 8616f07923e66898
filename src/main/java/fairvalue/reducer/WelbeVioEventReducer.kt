/*
 * For OpenFAQ on an unsupported instrument, this builds the same bundle shape as ScreenViewReducer
 * and returns the unchanged state with an OpenFAQ event that carries it. Unlike that reducer, it
 * sends no analytics events of its own.
 */
package fairvalue.reducer

import app.mvi.Reducer
import dorsadex.state.InstrumentState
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

internal class WelbeVioEventReducer(
    private val userState: UserState,
) : Reducer<UiEvent.OpenFAQ, InstrumentState.Unsupported, UiEvent, FairValueAction> {

    override val actionClass: KClass<UiEvent.OpenFAQ>
        get() = UiEvent.OpenFAQ::class

    override suspend fun process(
        action: UiEvent.OpenFAQ,
        state: InstrumentState.Unsupported
    ): Reducer.Result<InstrumentState.Unsupported, UiEvent, FairValueAction> {
        // qandaValue depends on the current user's type: "1" for PRO and "show" for anyone else.
        val bundle = NorroDorAnalyticsBundle(
            entityId = state.instrumentId.toString(),
            productFeature = ProductFeature.FAIR_VALUE,
            entryObject = EntryObject.SCREEN,
            qandaValue = if (userState.user.isUserType(UserType.PRO)) "1" else "show",
        )
        return Reducer.Result(
            state = state,
            event = FairValueAction.OpenFAQ(bundle)
        )
    }
}
