/*
 * Stateless singleton Action; as a data object its toString prints its own name.
 */
package com.quaterex.investing.feature.markets.brokers.model


data object ViewAllBrokersClicked : Action
