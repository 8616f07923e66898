/*
 * Action holding one UnlockProType value; equal when the types match.
 */
package com.quaterex.investing.feature.pro.strategy.details.model

data class OpenProLP(val unlockProType: UnlockProType) : Action
