/*
 * Stateless EarningsSearchAction singleton with no payload; data object toString prints its name.
 */
package com.quaterex.investing.feature.search.alerts.earnings.model


internal data object ScreenLoad : EarningsSearchAction
