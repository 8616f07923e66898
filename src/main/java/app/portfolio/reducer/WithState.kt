package app.portfolio.reducer

import app.mvi.Reducer
import portfolio5.PortfolioAction
import portfolio5.PortfolioEffect

/**
 * The portfolio screen reducers' result: this state, optionally followed by a next action; no
 * effect.
 */
internal fun <S> withState(state: S, next: PortfolioAction? = null): Reducer.Result<S, PortfolioAction, PortfolioEffect> =
    Reducer.Result(state, next)
