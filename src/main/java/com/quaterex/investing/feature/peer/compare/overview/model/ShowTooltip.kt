/*
 * Fieldless singleton Action, so all references point to one instance.
 */
package com.quaterex.investing.feature.peer.compare.overview.model

data object ShowTooltip : Action
