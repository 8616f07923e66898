/*
 * Stateless Action singleton whose generated toString prints just the object's name.
 */
package com.quaterex.investing.feature.price.momentum.overview.model

data object OpenTooltip : Action
