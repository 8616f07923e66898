package com.quaterex.investing.feature.stock.screener.model

import unnamed.Action

/**
 * Has no fields, so dismissing always carries the same information.
 */
data object DismissAddCriteriaDialog : Action
