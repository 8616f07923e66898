/*
 * Action carrying one FilterRange, compared by that range through data class equality.
 */
package com.quaterex.investing.feature.galroza.filter.model

import unnamed.FilterRange

data class OneYearReturnChanged(val range: FilterRange) : Action
