package com.quaterex.investing.feature.prostrategyinstruments.pager.model

import unnamed.Action

/**
 * Equality is by strategyId, so two clicks on the same strategy compare equal.
 */
internal data class InfoClicked(val strategyId: String) : Action
