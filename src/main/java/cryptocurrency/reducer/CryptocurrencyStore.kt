/*
 * Combines the given reducers into an ActionProcessor over LoadState; each reducer names the
 * action type it takes via actionClass.
 */
package cryptocurrency.reducer

import app.markets.contract.Action as Action2
import app.markets.contract.Command
import app.markets.contract.LoadState
import app.mvi.ActionProcessor
import app.mvi.Reducer

class CryptocurrencyStore(
		reducers: Set<Reducer<out Action2, out LoadState, Action2, Command>>,
) : ActionProcessor<LoadState, Action2, Command>(
		reducers = reducers,
)
