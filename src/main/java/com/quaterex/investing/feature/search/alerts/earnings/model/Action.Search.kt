/*
 * EarningsSearchAction carrying a String key; data class equality makes instances with equal keys
 * equal.
 */
package com.quaterex.investing.feature.search.alerts.earnings.model


internal data class Search(val key: String) : EarningsSearchAction
