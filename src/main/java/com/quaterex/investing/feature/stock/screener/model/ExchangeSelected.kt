/*
 * Action carrying an exchange id as a String; instances compare by value.
 */
package com.quaterex.investing.feature.stock.screener.model


data class ExchangeSelected(val exchangeId: String) : Action
