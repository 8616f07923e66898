/*
 * Payload-free Action; as a data object, its toString prints its name.
 */
package com.quaterex.investing.feature.stock.screener.model


data object CountriesSelectorClicked : Action
