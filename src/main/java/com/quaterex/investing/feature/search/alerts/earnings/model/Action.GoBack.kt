/*
 * Stateless EarningsSearchAction singleton, distinct from the GoBack objects in the saved-items
 * and authors packages.
 */
package com.quaterex.investing.feature.search.alerts.earnings.model


internal data object GoBack : EarningsSearchAction
