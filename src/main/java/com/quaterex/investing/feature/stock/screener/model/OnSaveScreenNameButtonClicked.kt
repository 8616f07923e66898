/*
 * Action carrying the entered screen name; the String is passed through unvalidated here.
 */
package com.quaterex.investing.feature.stock.screener.model


data class OnSaveScreenNameButtonClicked(val screenName: String) : Action
