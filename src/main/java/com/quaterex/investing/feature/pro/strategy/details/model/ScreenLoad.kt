/*
 * Same payload as ReloadData, yet a distinct Action type.
 */
package com.quaterex.investing.feature.pro.strategy.details.model

data class ScreenLoad(val strategyId: String): Action
