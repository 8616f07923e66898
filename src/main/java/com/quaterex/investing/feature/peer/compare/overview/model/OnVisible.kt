/*
 * Payload-free singleton Action, so every use refers to one shared instance.
 */
package com.quaterex.investing.feature.peer.compare.overview.model

data object OnVisible : Action
