/*
 * Stateless singleton Action that carries no data to its handler.
 */
package com.quaterex.investing.feature.peer.compare.overview.model

data object OpenFAQ : Action
