/*
 * Defines the closed set of events a currency converter screen can send: loading, going back,
 * reloading, picking either of two currencies through a searchable dialog, swapping direction, and
 * typing an amount in either field.
 */
package com.quaterex.investing.feature.currency.converter.model

sealed interface Action {
    data object ScreenLoad : Action
    data object GoBack : Action
    data object Reload : Action

    data object Currency1SelectorClicked : Action
    data class CurrencyClicked(val id: String) : Action
    data object DismissCurrenciesDialog : Action

    data class SearchTyped(val key: String) : Action

    data class ChangeCurrency1(val id: String) : Action
    data class ChangeCurrency2(val id: String) : Action

    data object ChangeDirection : Action

    data object Currency2SelectorClicked : Action

    data class Currency1ValueTyped(val text: String) : Action
    data class Currency2ValueTyped(val text: String) : Action
}
