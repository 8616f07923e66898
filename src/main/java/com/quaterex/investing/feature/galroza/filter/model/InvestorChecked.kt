/*
 * Action wrapping one Investor value, imported under the local alias InvestorFilter.
 */
package com.quaterex.investing.feature.galroza.filter.model

import app.watchlist9.Investor as InvestorFilter

data class InvestorChecked(val investor: InvestorFilter) : Action
