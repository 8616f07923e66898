package com.quaterex.investing.feature.galroza.filter.model

import unnamed.Action
import unnamed.InvestorFilter

/**
 * Carries the single investor filter this action refers to.
 */
data class InvestorChecked(val investor: InvestorFilter) : Action
