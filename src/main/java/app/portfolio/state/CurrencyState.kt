/*
 * Currency list state: Idle before anything is set, or Loaded carrying a currency list.
 */
package app.portfolio.state

import model.CurrencyModel

sealed interface CurrencyState {

    object Idle : CurrencyState

    data class Loaded(
        val currencies: List<CurrencyModel>
    ) : CurrencyState
}
