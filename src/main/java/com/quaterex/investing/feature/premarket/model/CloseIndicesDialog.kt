/*
 * Payload-free singleton PreMarketAction; as a data object, its toString is its bare name.
 */
package com.quaterex.investing.feature.premarket.model


data object CloseIndicesDialog : PreMarketAction
