/*
 * Submits the portfolio form. For a loaded state, it asks the use case to create a portfolio from
 * the model's name and selected tab. A failure becomes an error state. A success records
 * analytics, may store the new id as the default, and chains a Created action with a Done effect.
 */
package portfolio.reducers

import app.monitoring.Result
import app.mvi.Reducer
import app.portfolio.analytics2.PortfolioCreationTracker
import errors.ExceptionClassifier
import kotlin.reflect.KClass
import portfolio.BindingType
import portfolio.usecase.CreatePortfolioUseCase
import ui.state.PortfolioAction
import ui.state.PortfolioEffect
import ui.state.UiState

internal class CreatePortfolioReducer(
    private val useCase: CreatePortfolioUseCase,
    private val defaultPortfoliosRepository: BindingType,
    private val errorMapper: ExceptionClassifier,
    private val analytics: PortfolioCreationTracker
) : Reducer<PortfolioAction.Create, UiState, PortfolioAction, PortfolioEffect> {

    override val actionClass: KClass<PortfolioAction.Create> =
        PortfolioAction.Create::class

    override suspend fun process(
        action: PortfolioAction.Create,
        state: UiState
    ): Reducer.Result<UiState, PortfolioAction, PortfolioEffect> {
        // Only a loaded form can be submitted
        if (state !is UiState.SuccessState) return result(state, null)
        val model = state.model
        // The when branches on the use case's Result, so each call ends in exactly one of the two
        // outcomes below.
        return when (val result = useCase.createPortfolio(model.name, model.selectedTab)) {
            is Result.Failure -> Reducer.Result(
                state = UiState.ErrorState(errorMapper.classify(result.error)),
                action = null,
                event = null
            )

            is Result.Success -> {
                // Analytics are recorded only after a successful creation, using the model's
                // origin and selected tab.
                analytics.trackPortfolioCreated(model.origin, model.selectedTab)

                // The returned id is stored as the default only when the form's isDefault flag is
                // set.
                if (model.isDefault) {
                    defaultPortfoliosRepository.setDefaultPortfolioId(result.value)
                }
                // The state is kept as it is, and a Created action carrying name, new id and tab
                // id is chained; ResultReducer declares Created as its actionClass.
                Reducer.Result(
                    state,
                    PortfolioAction.Created(
                        model.name,
                        result.value,
                        model.selectedTab.id
                    ),
                    PortfolioEffect.Done
                )
            }
        }
    }
}
