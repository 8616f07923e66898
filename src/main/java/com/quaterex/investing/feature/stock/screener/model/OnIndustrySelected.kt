/*
 * Action carrying an industry key String; equal keys give equal actions.
 */
package com.quaterex.investing.feature.stock.screener.model


data class OnIndustrySelected(val industryKey: String) : Action
