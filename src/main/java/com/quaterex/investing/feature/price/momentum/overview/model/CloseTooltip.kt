/*
 * Stateless singleton Action with no payload; data object gives equality and a readable toString.
 */
package com.quaterex.investing.feature.price.momentum.overview.model

data object CloseTooltip : Action
