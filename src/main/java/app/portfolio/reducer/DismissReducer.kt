/*
 * Turns a SignIn action into the OpenSignIn effect and leaves portfolio state untouched.
 */
package app.portfolio.reducer

import app.mvi.Reducer
import kotlin.reflect.KClass
import portfolio5.PortfolioAction
import portfolio5.PortfolioEffect
import portfolio5.PortfolioState

class DismissReducer : Reducer<PortfolioAction.SignIn, PortfolioState, PortfolioAction, PortfolioEffect> {
    override val actionClass: KClass<PortfolioAction.SignIn> =
        PortfolioAction.SignIn::class

    /**
     * Returns the incoming state unchanged, null in the follow-up action slot, and OpenSignIn as
     * the single effect.
     */
    override suspend fun process(action: PortfolioAction.SignIn, state: PortfolioState) =
        Reducer.Result<PortfolioState, PortfolioAction, PortfolioEffect>(
            state,
            null,
            PortfolioEffect.OpenSignIn
        )
}
