/*
 * Action carrying a country as an Int id, unlike the String keys elsewhere.
 */
package com.quaterex.investing.feature.stock.screener.model


data class CountrySelected(val countryId: Int) : Action
