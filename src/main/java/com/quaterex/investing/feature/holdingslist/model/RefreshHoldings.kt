/*
 * Payload-free action, and as a data object it has a single instance.
 */
package com.quaterex.investing.feature.holdingslist.model

data object RefreshHoldings : Action
